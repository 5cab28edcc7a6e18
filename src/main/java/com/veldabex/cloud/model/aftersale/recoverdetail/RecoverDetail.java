/*
 * Holds one line of a recovery form: parent form id, sequence number, product code and name, unit
 * price, quantity and reason, with plain accessors. equals, hashCode and toString cover all eight
 * fields, using commons-lang builders.
 */
package com.veldabex.cloud.model.aftersale.recoverdetail;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:回收单明细 Model对象
 */
public class RecoverDetail extends BaseModel {
	// 主键
	protected Long id;
	// 回收单Id
	protected Long recover_id;
	// 序号
	protected Long seq;
	// 商品编码
	protected String prodcode;
	// 商品名称
	protected String prodname;
	// 单价
	protected Double price;
	// 数量
	protected Long nums;
	// 原因
	protected String reason;

	public RecoverDetail() {
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setRecover_id(Long recover_id) {
		this.recover_id = recover_id;
	}

	public Long getRecover_id() {
		return recover_id;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public Long getSeq() {
		return seq;
	}

	public void setProdcode(String prodcode) {
		this.prodcode = prodcode;
	}

	public String getProdcode() {
		return prodcode;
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

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}

	public boolean equals(Object object) {
		// A null argument fails instanceof, so equals(null) returns false.
		if (!(object instanceof RecoverDetail)) {
			return false;
		}
		RecoverDetail rhs = (RecoverDetail) object;
		// price is compared through Double.equals, so for example 0.0 and -0.0 are treated as
		// different values.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.recover_id, rhs.recover_id)
				.append(this.seq, rhs.seq)
				.append(this.prodcode, rhs.prodcode)
				.append(this.prodname, rhs.prodname)
				.append(this.price, rhs.price)
				.append(this.nums, rhs.nums)
				.append(this.reason, rhs.reason)
				.isEquals();
	}

	public int hashCode() {
		// Same field set as equals, so equal lines hash alike; each null field multiplies the
		// running total without adding to it.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.recover_id)
				.append(this.seq)
				.append(this.prodcode)
				.append(this.prodname)
				.append(this.price)
				.append(this.nums)
				.append(this.reason)
				.toHashCode();
	}

	public String toString() {
		// Prints the class name with identity hash followed by every field, including the parent
		// id.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("recover_id", this.recover_id)
				.append("seq", this.seq)
				.append("prodcode", this.prodcode)
				.append("prodname", this.prodname)
				.append("price", this.price)
				.append("nums", this.nums)
				.append("reason", this.reason)
				.toString();
	}
}
