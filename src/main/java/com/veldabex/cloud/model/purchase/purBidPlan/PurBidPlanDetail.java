/*
 * Carries one material line of a purchase bid plan as a mutable bean: material identity, level,
 * attributes, unit, quantity, unit price, total, required delivery date, model and a Long key to
 * another record. The class declares no constructor, so values go in only through setters and come
 * back out through getters. Equality, hashing and text output are built with commons-lang builders
 * over the same thirteen fields, which keeps the three consistent with each other.
 */
package com.veldabex.cloud.model.purchase.purBidPlan;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PurBidPlanDetail  extends BaseModel{
	
	/*主键ID*/
	protected Long  id;
	
	/*物料ID*/
	protected Long  materielId;
	
	/*物料名称*/
	protected String  materielName;
	
	/*物料编码*/
	protected String  materielCode;
	
	/*物料等级*/
	protected Long  materielLev;
	
	/*属性信息*/
	protected String  attributeInfo;
	
	/*单位*/
	protected String  unit;
	
	/*数量*/
	protected Long  orderNum;
	
	/*价格*/
	protected Double  price;
	
	/*要求交货时间*/
	protected Date  deliveryEnddate;
	/**
	 * Unlike its neighbours this key has no field comment; equals and hashCode compare it like
	 * every other field, so two lines that match on everything but this key are unequal.
	 */
	protected Long purbidplanId;
	
	/*物料型号*/
	protected String  model;
	/**
	 * Stored exactly as set; nothing in this class derives it from price and orderNum, so 3 units
	 * at 2.5 give a total of 7.5 only if a caller sets 7.5.
	 */
	protected Double  sumPrice;

	
	public Double getSumPrice() {
		return sumPrice;
	}

	public void setSumPrice(Double sumPrice) {
		this.sumPrice = sumPrice;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * 设置 主键ID
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * 返回  主键ID
	 */
	public Long getId() {
		return this.id;
	}
	
	/**
	 * 设置 物料ID
	 */
	public void setMaterielId(Long materielId) {
		this.materielId = materielId;
	}
	
	/**
	 * 返回  物料ID
	 */
	public Long getMaterielId() {
		return this.materielId;
	}
	
	/**
	 * 设置 物料名称
	 */
	public void setMaterielName(String materielName) {
		this.materielName = materielName;
	}
	
	/**
	 * 返回  物料名称
	 */
	public String getMaterielName() {
		return this.materielName;
	}
	
	/**
	 * 设置 物料编码
	 */
	public void setMaterielCode(String materielCode) {
		this.materielCode = materielCode;
	}
	
	/**
	 * 返回  物料编码
	 */
	public String getMaterielCode() {
		return this.materielCode;
	}
	
	/**
	 * 设置 物料等级
	 */
	public void setMaterielLev(Long materielLev) {
		this.materielLev = materielLev;
	}
	
	/**
	 * 返回  物料等级
	 */
	public Long getMaterielLev() {
		return this.materielLev;
	}
	
	/**
	 * 设置 属性信息
	 */
	public void setAttributeInfo(String attributeInfo) {
		this.attributeInfo = attributeInfo;
	}
	
	/**
	 * 返回  属性信息
	 */
	public String getAttributeInfo() {
		return this.attributeInfo;
	}
	
	/**
	 * 设置 单位
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	/**
	 * 返回  单位
	 */
	public String getUnit() {
		return this.unit;
	}
	
	/**
	 * 设置 数量
	 */
	public void setOrderNum(Long orderNum) {
		this.orderNum = orderNum;
	}
	
	/**
	 * 返回  数量
	 */
	public Long getOrderNum() {
		return this.orderNum;
	}
	
	/**
	 * 设置 价格
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	
	/**
	 * 返回  价格
	 */
	public Double getPrice() {
		return this.price;
	}
	
	/**
	 * 设置 要求交货时间
	 */
	public void setDeliveryEnddate(Date deliveryEnddate) {
		this.deliveryEnddate = deliveryEnddate;
	}
	
	/**
	 * 返回  要求交货时间
	 */
	public Date getDeliveryEnddate() {
		return this.deliveryEnddate;
	}
	
	
	public void setPurbidplanId(Long purbidplanId) {
		this.purbidplanId = purbidplanId;
	}
	
	public Long getPurbidplanId() {
		return this.purbidplanId;
	}
	
	

	/**
	 * A null argument or any non-PurBidPlanDetail returns false, because instanceof fails on null.
	 * Each field pair is compared with equals and two nulls count as a match, so two freshly
	 * created details compare equal.
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PurBidPlanDetail)) {
			return false;
		}
		PurBidPlanDetail rhs = (PurBidPlanDetail) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.materielId, rhs.materielId)
		.append(this.materielName, rhs.materielName)
		.append(this.materielCode, rhs.materielCode)
		.append(this.materielLev, rhs.materielLev)
		.append(this.attributeInfo, rhs.attributeInfo)
		.append(this.unit, rhs.unit)
		.append(this.orderNum, rhs.orderNum)
		.append(this.price, rhs.price)
		.append(this.deliveryEnddate, rhs.deliveryEnddate)
		.append(this.purbidplanId, rhs.purbidplanId)
		.append(this.model, rhs.model)
		.append(this.sumPrice, rhs.sumPrice)
		.isEquals();
	}

	/**
	 * Feeds exactly the thirteen fields that equals compares, so equal objects get equal hashes;
	 * HashCodeBuilder requires both seed constants to be odd and non-zero. Since every field
	 * counts, changing any value through a setter after the object is put in a HashSet or used as
	 * a HashMap key leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.materielId)
		.append(this.materielName)
		.append(this.materielCode)
		.append(this.materielLev)
		.append(this.attributeInfo)
		.append(this.unit)
		.append(this.orderNum)
		.append(this.price)
		.append(this.deliveryEnddate)
		.append(this.purbidplanId)
		.append(this.model)
		.append(this.sumPrice)
		
		
		.toHashCode();
	}
	
	/**
	 * Prints the class name and identity hash followed by name=value pairs in the equals order,
	 * with null fields shown as <null>.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("materielId", this.materielId)
		.append("materielName", this.materielName)
		.append("materielCode", this.materielCode)
		.append("materielLev", this.materielLev)
		.append("attributeInfo", this.attributeInfo)
		.append("unit", this.unit)
		.append("orderNum", this.orderNum)
		.append("price", this.price)
		.append("deliveryEnddate", this.deliveryEnddate)
		.append("purbidplanId", this.purbidplanId)
		.append("model", this.model)
		.append("sumPrice", this.sumPrice)
		
		.toString();
	}

}
