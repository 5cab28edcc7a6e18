/*
 * Holds one line of a return-for-repair order as a mutable bean. Setters store each value as
 * given, with no checks, and getters hand the same reference back. equals, hashCode and toString
 * all walk the same seven fields in the same order, so they stay consistent with one another.
 * Fields inherited from BaseModel take part in none of them.
 */
package com.veldabex.cloud.model.aftersale.returntaskdetail;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:返厂维修单明细 Model对象
 */
public class ReturnTaskDetail extends BaseModel {
	// 主键
	protected Long id;
	// 返厂维修单Id
	protected Long returntaskid;
	// 序号
	protected Long seq;
	// 商品编码
	protected String prodcdoe;
	// 商品名称
	protected String prodname;
	// 单价
	protected Double price;
	// 数量
	protected Long nums;

	public ReturnTaskDetail() {
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setReturntaskid(Long returntaskid) {
		this.returntaskid = returntaskid;
	}

	public Long getReturntaskid() {
		return returntaskid;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public Long getSeq() {
		return seq;
	}

	public void setProdcdoe(String prodcdoe) {
		this.prodcdoe = prodcdoe;
	}

	public String getProdcdoe() {
		return prodcdoe;
	}

	public void setProdname(String prodname) {
		this.prodname = prodname;
	}

	public String getProdname() {
		return prodname;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getPrice() {
		return price;
	}

	public void setNums(Long nums) {
		this.nums = nums;
	}

	public Long getNums() {
		return nums;
	}

	/**
	 * Equal only when the other object is a ReturnTaskDetail, or a subclass, and all seven fields
	 * match. A null argument is never equal because instanceof is false for null, while two null
	 * fields count as equal. price is compared with Double.equals, so 0.0 and -0.0 differ.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof ReturnTaskDetail)) {
			return false;
		}
		ReturnTaskDetail rhs = (ReturnTaskDetail) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.returntaskid, rhs.returntaskid)
				.append(this.seq, rhs.seq)
				.append(this.prodcdoe, rhs.prodcdoe)
				.append(this.prodname, rhs.prodname)
				.append(this.price, rhs.price)
				.append(this.nums, rhs.nums)
				.isEquals();
	}

	/**
	 * Built from the same fields as equals, so equal objects share a hash. Changing any field
	 * changes the hash, so an instance should not be mutated while it is a key in a hash-based
	 * collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.returntaskid)
				.append(this.seq)
				.append(this.prodcdoe)
				.append(this.prodname)
				.append(this.price)
				.append(this.nums)
				.toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("returntaskid", this.returntaskid)
				.append("seq", this.seq)
				.append("prodcdoe", this.prodcdoe)
				.append("prodname", this.prodname)
				.append("price", this.price)
				.append("nums", this.nums)
				.toString();
	}
}
