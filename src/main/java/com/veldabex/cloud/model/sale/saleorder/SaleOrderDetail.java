/*
 * Holds one sale order line: material identity, quantity, prices and delivery dates, tied to an
 * order through saleorderId; SaleOrder keeps these in its saleOrderDetailList. Besides the empty
 * constructor, two constructors build a line from a purchase order line or from a sale contract
 * line. They copy a field only when the source value is non-empty or above zero and leave the rest
 * null. equals, hashCode and toString cover 13 of the 15 fields and leave out bargain and model,
 * so lines that differ only in those two compare equal.
 */
package com.veldabex.cloud.model.sale.saleorder;

import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail;
import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre> 
 * 描述：销售订单明细 model
 * </pre>
 */
public class SaleOrderDetail extends BaseModel
{
	
	protected Long id;		
			
	protected Long materielId;		
			
	protected String materielName;		
			
	protected Long materielLev;		
	
	protected String attributeInfo;		
			
	protected String unit;		
			
	protected Long orderNum;		
			
	protected Double price;		
			
	/**
	 * bargain is kept apart from price; nothing here derives one from the other, and neither
	 * equals, hashCode nor toString reads it.
	 */
	protected Double bargain;		//议价
	
	public Double getBargain() {
		return bargain;
	}

	public void setBargain(Double bargain) {
		this.bargain = bargain;
	}

	/**
	 * sumPrice is never computed here from price and orderNum. The purchase-line conversion copies
	 * a positive source total, and the contract conversion leaves it null.
	 */
	protected Double sumPrice;		
	
	protected Date deliveryEnddate;		
			
	protected Date predeliveryEnddate;		
			
	/**
	 * No constructor sets saleorderId or id, so a converted line starts with both null and is tied
	 * to no order until the setters fill them.
	 */
	protected Long saleorderId;		
			
	protected String materielCode;		
	protected String model;  //型号

	
	
	public SaleOrderDetail() {
		super();
	}

	
	/**
	 * 采购订单明细转化销售订单明细
	 * @param purchaseOrderDetail
	 */
	public SaleOrderDetail(PurOrderDetail purchaseOrderDetail) {
		// A null argument throws NullPointerException at the first getter call below. A field
		// whose source value fails its check keeps its default null, not an empty string or zero.
		super();
		// Strings are copied only when non-null and not exactly "", so a value of a single space
		// passes the check and is copied as it is.
		if (purchaseOrderDetail.getMaterielCode()!= null&&!"".equals(purchaseOrderDetail.getMaterielCode())) {
			materielCode = purchaseOrderDetail.getMaterielCode();
		}
		if (purchaseOrderDetail.getModel() != null && !"".equals(purchaseOrderDetail.getModel())) {
			model = purchaseOrderDetail.getModel();
		}
		if (purchaseOrderDetail.getMaterielName()!= null && !"".equals(purchaseOrderDetail.getMaterielName())) {
			materielName = purchaseOrderDetail.getMaterielName();
		}
		if (purchaseOrderDetail.getAttributeInfo()!= null && !"".equals(purchaseOrderDetail.getAttributeInfo())) {
			attributeInfo = purchaseOrderDetail.getAttributeInfo();
		}
		// Numbers are copied only when non-null and greater than zero. The null test must come
		// first because the comparison unboxes the value and would throw on null.
		if (purchaseOrderDetail.getMaterielId()!= null && purchaseOrderDetail.getMaterielId() > 0) {
			materielId = purchaseOrderDetail.getMaterielId();
		}
		if (purchaseOrderDetail.getMaterielLev()!= null && purchaseOrderDetail.getMaterielLev() > 0) {
			materielLev = purchaseOrderDetail.getMaterielLev();
		}
		// Example: a source price of 0.0 fails the > 0 test, so price stays null rather than 0.0,
		// and a line priced at zero looks the same as one never priced.
		if (purchaseOrderDetail.getPrice()!= null && purchaseOrderDetail.getPrice() > 0) {
			price = purchaseOrderDetail.getPrice();
		}
		if (purchaseOrderDetail.getBargain()!= null && purchaseOrderDetail.getBargain() > 0) {
			bargain = purchaseOrderDetail.getBargain();
		}
		if (purchaseOrderDetail.getUnit()!= null && !"".equals(purchaseOrderDetail.getUnit())) {
			unit = purchaseOrderDetail.getUnit();
		}
		if (purchaseOrderDetail.getOrderNum()!= null && purchaseOrderDetail.getOrderNum() > 0) {
			orderNum = purchaseOrderDetail.getOrderNum();
		}
		if (purchaseOrderDetail.getSumPrice()!= null && purchaseOrderDetail.getSumPrice() > 0) {
			sumPrice = purchaseOrderDetail.getSumPrice();
		}
		// The delivery end date is the only value copied after a null check alone.
		// predeliveryEnddate is not read from the source and stays null.
		if (purchaseOrderDetail.getDeliveryEnddate()!= null) {
			deliveryEnddate = purchaseOrderDetail.getDeliveryEnddate();
		}
	}
	
	/**
	 * 销售协同合同明细转化销售订单明细
	 * @param saleOrderDetail
	 */
	public SaleOrderDetail(SaleCopContractDetail saleOrderDetail) {
		super();
		// From a contract line, only the material fields, price, quantity and unit are taken;
		// bargain, model, sumPrice and both dates stay null.
		if (saleOrderDetail.getMaterielId()!= null && saleOrderDetail.getMaterielId() > 0) {
			materielId = saleOrderDetail.getMaterielId();
		}
		if (saleOrderDetail.getMaterielLev()!= null && saleOrderDetail.getMaterielLev() > 0) {
			materielLev = saleOrderDetail.getMaterielLev();
		}
		if (saleOrderDetail.getMaterielName() != null && !"".equals(saleOrderDetail.getMaterielName())) {
			materielName = saleOrderDetail.getMaterielName();
		}
		if (saleOrderDetail.getMaterielCode()!= null&&!"".equals(saleOrderDetail.getMaterielCode())) {
			materielCode = saleOrderDetail.getMaterielCode();
		}
		if (saleOrderDetail.getAttributeInfo()!= null && !"".equals(saleOrderDetail.getAttributeInfo())) {
			attributeInfo = saleOrderDetail.getAttributeInfo();
		}
		// The contract line's getPrise feeds price, and its getMaterielNum feeds orderNum, under
		// the same greater-than-zero rule as the other numbers.
		if (saleOrderDetail.getPrise()!= null && saleOrderDetail.getPrise() > 0) {
			price = saleOrderDetail.getPrise();
		}
		if (saleOrderDetail.getMaterielNum()!= null && saleOrderDetail.getMaterielNum() > 0) {
			orderNum = saleOrderDetail.getMaterielNum();
		}
		if (saleOrderDetail.getUnit()!= null && !"".equals(saleOrderDetail.getUnit())) {
			this.unit = saleOrderDetail.getUnit();
		}
	}
	
	
	public void setId(Long id) {
		this.id = id;
	}
				
	public Long getId()
	{
		return this.id;
	}

			
	public void setMaterielId(Long materielId) {
		this.materielId = materielId;
	}
		
	public Long getMaterielId()
	{
		return this.materielId;
	}

			
	public void setMaterielName(String materielName) {
		this.materielName = materielName;
	}
		
	public String getMaterielName()
	{
		return this.materielName;
	}

			
	public void setMaterielLev(Long materielLev) {
		this.materielLev = materielLev;
	}
		
	public Long getMaterielLev()
	{
		return this.materielLev;
	}

			
	public void setAttributeInfo(String attributeInfo) {
		this.attributeInfo = attributeInfo;
	}
		
	public String getAttributeInfo()
	{
		return this.attributeInfo;
	}

			
	public void setUnit(String unit) {
		this.unit = unit;
	}
		
	public String getUnit()
	{
		return this.unit;
	}

			
	public void setOrderNum(Long orderNum) {
		this.orderNum = orderNum;
	}
		
	public Long getOrderNum()
	{
		return this.orderNum;
	}

			
	public void setPrice(Double price) {
		this.price = price;
	}
		
	public Double getPrice()
	{
		return this.price;
	}

			
	public void setSumPrice(Double sumPrice) {
		this.sumPrice = sumPrice;
	}
		
	public Double getSumPrice()
	{
		return this.sumPrice;
	}

			
	public void setDeliveryEnddate(Date deliveryEnddate) {
		this.deliveryEnddate = deliveryEnddate;
	}
		
	public Date getDeliveryEnddate()
	{
		return this.deliveryEnddate;
	}

			
	public void setPredeliveryEnddate(Date predeliveryEnddate) {
		this.predeliveryEnddate = predeliveryEnddate;
	}
		
	public Date getPredeliveryEnddate()
	{
		return this.predeliveryEnddate;
	}

			
	public void setSaleorderId(Long saleorderId) {
		this.saleorderId = saleorderId;
	}
		
	public Long getSaleorderId()
	{
		return this.saleorderId;
	}

			
	public void setMaterielCode(String materielCode) {
		this.materielCode = materielCode;
	}
		
	public String getMaterielCode()
	{
		return this.materielCode;
	}


	public String getModel() {
		return model;
	}


	public void setModel(String model) {
		this.model = model;
	}


	@Override
	public boolean equals(Object object) 
	{
		// instanceof rejects null and any object that is not a SaleOrderDetail before the cast.
		// The fields compared below must stay matched with hashCode so that equal lines always
		// hash alike.
		if(object instanceof SaleOrderDetail==false) return false;
		SaleOrderDetail other=(SaleOrderDetail)object;
		
		return new EqualsBuilder()
			.append(this.id,other.id)
			.append(this.materielId,other.materielId)
			.append(this.materielName,other.materielName)
			.append(this.materielLev,other.materielLev)
			.append(this.attributeInfo,other.attributeInfo)
			.append(this.unit,other.unit)
			.append(this.orderNum,other.orderNum)
			.append(this.price,other.price)
			.append(this.sumPrice,other.sumPrice)
			.append(this.deliveryEnddate,other.deliveryEnddate)
			.append(this.predeliveryEnddate,other.predeliveryEnddate)
			.append(this.saleorderId,other.saleorderId)
			.append(this.materielCode,other.materielCode)
			.isEquals();
	}
	
	@Override
	public int hashCode() 
	{
		// Uses the same odd seeds as SaleOrder and folds in the fields in the same order as
		// equals, with a null field counting as 0.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id) 
		.append(this.materielId) 
		.append(this.materielName) 
		.append(this.materielLev) 
		.append(this.attributeInfo) 
		.append(this.unit) 
		.append(this.orderNum) 
		.append(this.price) 
		.append(this.sumPrice) 
		.append(this.deliveryEnddate) 
		.append(this.predeliveryEnddate) 
		.append(this.saleorderId) 
		.append(this.materielCode) 
		.toHashCode();
	}
	
	@Override
	public String toString() 
	{
		// Prints the same 13 fields as equals; bargain and model are left out, so a logged line
		// does not show them.
		return new ToStringBuilder(this)
			.append("id",this.id) 
			.append("materielId",this.materielId) 
			.append("materielName",this.materielName) 
			.append("materielLev",this.materielLev) 
			.append("attributeInfo",this.attributeInfo) 
			.append("unit",this.unit) 
			.append("orderNum",this.orderNum) 
			.append("price",this.price) 
			.append("sumPrice",this.sumPrice) 
			.append("deliveryEnddate",this.deliveryEnddate) 
			.append("predeliveryEnddate",this.predeliveryEnddate) 
			.append("saleorderId",this.saleorderId) 
			.append("materielCode",this.materielCode) 
			.toString();
	}
}
