/*
 * Carries one material line of a purchase order as a mutable bean, which can be built empty or
 * seeded from a sale quote line or a sale order line. Each copying constructor moves a field
 * across only when the source value is present: non-null and above zero for numbers, non-null and
 * not the empty string for text, and non-null for the date. Everything a constructor skips stays
 * null for setters to fill later, including id and purorderId. Equality, hashing and text output
 * cover fourteen fields through commons-lang builders, and bargain is outside all three.
 */
package com.veldabex.cloud.model.purchase.purorder;

import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PurOrderDetail  extends BaseModel{
	
	/*主键ID*/
	protected Long  id;
	
	/*物料ID*/
	protected Long  materielId;
	
	/*物料编码*/
	protected String  materielCode;
	
	/*型号*/
	protected String model;
	
	/*物料名称*/
	protected String  materielName;
	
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
	
	/*优惠价*/
	protected Double  bargain;
	
	/*总价*/
	protected Double  sumPrice;
	
	/*要求交货时间*/
	protected Date  deliveryEnddate;
	
	/*采购订单FK*/
	protected Long  purorderId;
	/**
	 * Free text with no field comment; no constructor fills it, yet it takes part in equals,
	 * hashCode and toString.
	 */
	protected String ismat;

	
	public String getIsmat() {
		return ismat;
	}

	public void setIsmat(String ismat) {
		this.ismat = ismat;
	}

	/**
	 * bargain is left out of equals, hashCode and toString, so two details that differ only here
	 * compare equal, hash alike and print alike.
	 */
	public Double getBargain() {
		return bargain;
	}

	public void setBargain(Double bargain) {
		this.bargain = bargain;
	}

	/**
	 * Leaves every field null, for callers that fill the line through setters.
	 */
	public PurOrderDetail(){
	
	}
	
	
	/**
	 * Copies eleven fields from a quote line, while id, purorderId, bargain and ismat stay null. A
	 * null argument throws NullPointerException at the first getter call. Example: a quote with
	 * price 12.5, orderNum 0 and unit "" yields price 12.5, while orderNum and unit stay null,
	 * because zero and the empty string count as absent.
	 */
	public PurOrderDetail(SaleQuoteDetail saleQuoteDetail) {
		// The null test must come first so that && stops before the Long is unboxed for the > 0
		// compare, which would throw NullPointerException on null.
		if(saleQuoteDetail.getMaterielId()!=null&&saleQuoteDetail.getMaterielId()>0){
			this.materielId=saleQuoteDetail.getMaterielId();
		}
		if(saleQuoteDetail.getMaterielLev()!=null&&saleQuoteDetail.getMaterielLev()>0){
			this.materielLev=saleQuoteDetail.getMaterielLev();
		}
		// Only the exact empty string is rejected; a name made only of spaces passes and is copied
		// unchanged.
		if(saleQuoteDetail.getMaterielName()!=null&&!"".equals(saleQuoteDetail.getMaterielName())){
			this.materielName=saleQuoteDetail.getMaterielName();
		}
		if(saleQuoteDetail.getMaterielCode()!=null&&!"".equals(saleQuoteDetail.getMaterielCode())){
			this.materielCode=saleQuoteDetail.getMaterielCode();
		}
		if(saleQuoteDetail.getAttributeInfo()!=null&&!"".equals(saleQuoteDetail.getAttributeInfo())){
			this.attributeInfo=saleQuoteDetail.getAttributeInfo();
		}
		// Zero and negative prices are dropped, so a quote price of 0.0 arrives here as null
		// rather than 0.0.
		if(saleQuoteDetail.getPrice()!=null&& saleQuoteDetail.getPrice()>0){
			this.price=saleQuoteDetail.getPrice();
		}
		// Only a null check applies, so any date, past or future, is accepted.
		if(saleQuoteDetail.getDeliveryEnddate()!=null){
			this.deliveryEnddate=saleQuoteDetail.getDeliveryEnddate();
		}
		if(saleQuoteDetail.getOrderNum()!=null&& saleQuoteDetail.getOrderNum()>0){
			this.orderNum=saleQuoteDetail.getOrderNum();
		}
		if(saleQuoteDetail.getUnit()!=null&&!"".equals(saleQuoteDetail.getUnit())){
			this.unit=saleQuoteDetail.getUnit();
		}
		// Taken from the quote and not recomputed, so a line whose orderNum was dropped as zero
		// can still carry a positive total.
		if(saleQuoteDetail.getSumPrice()!=null&& saleQuoteDetail.getSumPrice()>0){
			this.sumPrice=saleQuoteDetail.getSumPrice();
		}
		if(saleQuoteDetail.getModel()!=null&&!"".equals(saleQuoteDetail.getModel())){
			this.model=saleQuoteDetail.getModel();
		}
	}

	/**
	 * Copies ten fields from a sale order line under the same presence rules. It never sets
	 * deliveryEnddate, so that date stays null along with id, purorderId, bargain and ismat. Each
	 * check writes a different field, so their order does not affect the result.
	 */
	public PurOrderDetail(SaleOrderDetail saleOrderDetail) {
		if(saleOrderDetail.getMaterielCode()!=null&&!"".equals(saleOrderDetail.getMaterielCode())){
			this.materielCode=saleOrderDetail.getMaterielCode();
		}
		if(saleOrderDetail.getMaterielName()!=null&&!"".equals(saleOrderDetail.getMaterielName())){
			this.materielName=saleOrderDetail.getMaterielName();
		}
		if(saleOrderDetail.getModel()!=null&&!"".equals(saleOrderDetail.getModel())){
			this.model=saleOrderDetail.getModel();
		}
		if(saleOrderDetail.getAttributeInfo()!=null&&!"".equals(saleOrderDetail.getAttributeInfo())){
			this.attributeInfo=saleOrderDetail.getAttributeInfo();
		}
		if(saleOrderDetail.getMaterielId()!=null&&saleOrderDetail.getMaterielId()>0){
			this.materielId=saleOrderDetail.getMaterielId();
		}
		if(saleOrderDetail.getMaterielLev()!=null&& saleOrderDetail.getMaterielLev()>0){
			this.materielLev=saleOrderDetail.getMaterielLev();
		}
		if(saleOrderDetail.getPrice()!=null&& saleOrderDetail.getPrice()>0){
			this.price=saleOrderDetail.getPrice();
		}
		if(saleOrderDetail.getSumPrice()!=null&&saleOrderDetail.getSumPrice()>0){
			this.sumPrice=saleOrderDetail.getSumPrice();
		}
		if(saleOrderDetail.getUnit()!=null&&!"".equals(saleOrderDetail.getUnit())){
			this.unit=saleOrderDetail.getUnit();
		}
		if(saleOrderDetail.getOrderNum()!=null&&saleOrderDetail.getOrderNum()>0){
			this.orderNum=saleOrderDetail.getOrderNum();
		}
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
	 * 设置 物料名称
	 */
	public void setMaterielName(String materielName) {
		this.materielName = materielName;
	}
	public String getModel() {
		return model;
	}


	public void setModel(String model) {
		this.model = model;
	}


	/**
	 * 返回  物料名称
	 */
	public String getMaterielName() {
		return this.materielName;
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
	 * 设置 总价
	 */
	public void setSumPrice(Double sumPrice) {
		this.sumPrice = sumPrice;
	}
	
	/**
	 * 返回  总价
	 */
	public Double getSumPrice() {
		return this.sumPrice;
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
	
	/**
	 * 设置 采购订单FK
	 */
	public void setPurorderId(Long purorderId) {
		this.purorderId = purorderId;
	}
	
	/**
	 * 返回  采购订单FK
	 */
	public Long getPurorderId() {
		return this.purorderId;
	}
	

	/**
	 * Compares fourteen fields, with bargain excluded. Null or another type yields false, and a
	 * field that is null on both sides counts as a match.
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PurOrderDetail)) {
			return false;
		}
		PurOrderDetail rhs = (PurOrderDetail) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.materielId, rhs.materielId)
		.append(this.materielCode, rhs.materielCode)
		.append(this.materielName, rhs.materielName)
		.append(this.materielLev, rhs.materielLev)
		.append(this.attributeInfo, rhs.attributeInfo)
		.append(this.unit, rhs.unit)
		.append(this.orderNum, rhs.orderNum)
		.append(this.price, rhs.price)
		.append(this.sumPrice, rhs.sumPrice)
		.append(this.deliveryEnddate, rhs.deliveryEnddate)
		.append(this.purorderId, rhs.purorderId)
		.append(this.model, rhs.model)
		.append(this.ismat, rhs.ismat)
		.isEquals();
	}

	/**
	 * Hashes exactly the fields that equals compares, so changing bargain never alters the hash.
	 * Any other setter call on an object already held in a hash-based collection strands it in its
	 * old bucket. The seeds match those in PurBidPlanDetail and meet HashCodeBuilder's rule that
	 * both be odd and non-zero.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.materielId)
		.append(this.materielCode)
		.append(this.materielName)
		.append(this.materielLev)
		.append(this.attributeInfo)
		.append(this.unit)
		.append(this.orderNum)
		.append(this.price)
	    .append(this.sumPrice)
	    .append(this.deliveryEnddate)
	    .append(this.purorderId)
	    .append(this.model)
	    .append(this.ismat)
		
		.toHashCode();
	}
	
	/**
	 * Lists fields in the equals order; bargain does not appear, so log output never shows it.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("materielId", this.materielId)
		.append("materielCode", this.materielCode)
		.append("materielName", this.materielName)
		.append("materielLev", this.materielLev)
		.append("attributeInfo", this.attributeInfo)
		.append("unit", this.unit)
		.append("orderNum", this.orderNum)
		.append("price", this.price)
		.append("sumPrice", this.sumPrice)
		.append("deliveryEnddate", this.deliveryEnddate)
		.append("purorderId", this.purorderId)
		.append("model", this.model)
		.append("ismat", this.ismat)
		
		.toString();
	}

}
