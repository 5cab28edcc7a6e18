/*
 * Holds one enquiry line as a mutable bean: material identity and description, quantity, unit
 * price, amount and a required delivery date, each stored and returned unchanged by its setter and
 * getter. equals, hashCode and toString all cover the same thirteen fields, and no value is
 * computed from another.
 */
package com.veldabex.cloud.model.purchase;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * 对象功能:采购询价单明细 Model对象
 * </pre>
 */
public class PurEnquiryDetail extends BaseModel {
	//主键
	protected Long id;
	//采购询价单ID
	protected Long purenqId;
	//物料ID
	protected Long materielId;
	//物料编码
	protected String materielCode;
	//物料名称
	protected String materielName;
	//物料版本
	protected Long materielLev;
	//物料型号
	protected String model;
	//物料特征信息
	protected String attributeInfo;
	//计量单位
	protected String unit;
	//数量
	protected Long orderNum;
	//单价(元)
	protected Double price;
	//金额(元)
	protected Double sumPrice;
	//要求交货时间
	protected Date deliveryEnddate;

	/**
	 * 设置主键
	 */
	public void setId(Long value) {
		this.id = value;
	}
	/**
	 * 获取主键
	 */
	public Long getId() {
		return this.id;
	}
	/**
	 * 设置采购询价单ID
	 */
	public void setPurenqId(Long value) {
		// Setting this ID does not put the line into any PurEnquiry detail list, and
		// PurEnquiry.setPurEnquiryDetailList does not fill it in, so the caller has to keep the
		// two in step.
		this.purenqId = value;
	}
	/**
	 * 获取采购询价单ID
	 */
	public Long getPurenqId() {
		return this.purenqId;
	}
	/**
	 * 设置物料ID
	 */
	public void setMaterielId(Long value) {
		this.materielId = value;
	}
	/**
	 * 获取物料ID
	 */
	public Long getMaterielId() {
		return this.materielId;
	}
	/**
	 * 设置物料编码
	 */
	public void setMaterielCode(String value) {
		this.materielCode = value;
	}
	/**
	 * 获取物料编码
	 */
	public String getMaterielCode() {
		return this.materielCode;
	}
	/**
	 * 设置物料名称
	 */
	public void setMaterielName(String value) {
		this.materielName = value;
	}
	/**
	 * 获取物料名称
	 */
	public String getMaterielName() {
		return this.materielName;
	}
	/**
	 * 设置物料版本
	 */
	public void setMaterielLev(Long value) {
		this.materielLev = value;
	}
	/**
	 * 获取物料版本
	 */
	public Long getMaterielLev() {
		return this.materielLev;
	}
	/**
	 * 设置物料型号
	 */
	public void setModel(String value) {
		this.model = value;
	}
	/**
	 * 获取物料型号
	 */
	public String getModel() {
		return this.model;
	}
	/**
	 * 设置物料特征信息
	 */
	public void setAttributeInfo(String value) {
		this.attributeInfo = value;
	}
	/**
	 * 获取物料特征信息
	 */
	public String getAttributeInfo() {
		return this.attributeInfo;
	}
	/**
	 * 设置计量单位
	 */
	public void setUnit(String value) {
		this.unit = value;
	}
	/**
	 * 获取计量单位
	 */
	public String getUnit() {
		return this.unit;
	}
	/**
	 * 设置数量
	 */
	public void setOrderNum(Long value) {
		// The quantity is a whole number held as a Long, so a fractional amount such as 2.5 cannot
		// be represented; null is accepted.
		this.orderNum = value;
	}
	/**
	 * 获取数量
	 */
	public Long getOrderNum() {
		return this.orderNum;
	}
	/**
	 * 设置单价(元)
	 */
	public void setPrice(Double value) {
		this.price = value;
	}
	/**
	 * 获取单价(元)
	 */
	public Double getPrice() {
		return this.price;
	}
	/**
	 * 设置金额(元)
	 */
	public void setSumPrice(Double value) {
		// Set on its own, not derived: with price 2.5 and orderNum 4, the amount stays whatever
		// was last passed here rather than becoming 10.0.
		this.sumPrice = value;
	}
	/**
	 * 获取金额(元)
	 */
	public Double getSumPrice() {
		return this.sumPrice;
	}
	/**
	 * 设置要求交货时间
	 */
	public void setDeliveryEnddate(Date value) {
		// Keeps the caller's Date object, not a copy, so changing that object later shifts this
		// delivery date and the line's hash code.
		this.deliveryEnddate = value;
	}
	/**
	 * 获取要求交货时间
	 */
	public Date getDeliveryEnddate() {
		return this.deliveryEnddate;
	}

	@Override
	public boolean equals(Object object) {
		// A null argument fails instanceof and yields false. There is no identity shortcut, so
		// comparing a line with itself still checks every field.
		if (!(object instanceof PurEnquiryDetail)) {
			return false;
		}
		PurEnquiryDetail rhs = (PurEnquiryDetail) object;
		// Fields compare null-safely through their own equals, so price and sumPrice match only
		// when the Double values are exactly equal; a total built as 0.1 + 0.2 does not equal 0.3.
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.purenqId, rhs.purenqId)
		.append(this.materielId, rhs.materielId)
		.append(this.materielCode, rhs.materielCode)
		.append(this.materielName, rhs.materielName)
		.append(this.materielLev, rhs.materielLev)
		.append(this.model, rhs.model)
		.append(this.attributeInfo, rhs.attributeInfo)
		.append(this.unit, rhs.unit)
		.append(this.orderNum, rhs.orderNum)
		.append(this.price, rhs.price)
		.append(this.sumPrice, rhs.sumPrice)
		.append(this.deliveryEnddate, rhs.deliveryEnddate)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same thirteen fields as equals, in the same order. Moving an append changes
		// the hash values produced, even though equality is unaffected.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.purenqId)
		.append(this.materielId)
		.append(this.materielCode)
		.append(this.materielName)
		.append(this.materielLev)
		.append(this.model)
		.append(this.attributeInfo)
		.append(this.unit)
		.append(this.orderNum)
		.append(this.price)
		.append(this.sumPrice)
		.append(this.deliveryEnddate)
		.toHashCode();
	}

	@Override
	public String toString() {
		// Prints all thirteen fields as name=value pairs in the default layout, with null shown as
		// <null> and dates in Date.toString form.
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("purenqId", this.purenqId)
		.append("materielId", this.materielId)
		.append("materielCode", this.materielCode)
		.append("materielName", this.materielName)
		.append("materielLev", this.materielLev)
		.append("model", this.model)
		.append("attributeInfo", this.attributeInfo)
		.append("unit", this.unit)
		.append("orderNum", this.orderNum)
		.append("price", this.price)
		.append("sumPrice", this.sumPrice)
		.append("deliveryEnddate", this.deliveryEnddate)
		.toString();
	}

}
