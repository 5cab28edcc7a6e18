/*
 * Holds one sale order's header as plain mutable fields, together with its detail lines in
 * saleOrderDetailList and a runId. Nothing here validates, derives or cross-checks values, so
 * totals, party fields and the detail list stay exactly as callers set them. equals, hashCode and
 * toString all walk the same 33 header fields in the same order and leave out the detail list and
 * runId, so two orders with different lines or runIds still compare equal. Because hashCode reads
 * mutable fields, an order changed after it is put into a hash-based collection can no longer be
 * found there.
 */
package com.veldabex.cloud.model.sale.saleorder;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre> 
 * 描述：销售订单 model
 * </pre>
 */
public class SaleOrder extends BaseModel
{
	
	/**
	 * id is only the first of the 33 fields that equals compares, so two orders with the same id
	 * still differ if any other compared field differs.
	 */
	protected Long id;		
			
	protected String code;		
			
	protected Date operateDate;		
			
	protected String operatorName;		
			
	/**
	 * sourceformType, sourceformId and sourceformCode are each set through their own setter;
	 * nothing here checks that the three describe the same record.
	 */
	protected String sourceformType;		
			
	protected Long sourceformId;		
			
	protected String sourceformCode;		
			
	/**
	 * advancePay and sumPrice are nullable Double wrappers, so an unset amount is null rather than
	 * 0. equals compares them with Double.equals, under which 0.0 and -0.0 differ and NaN equals
	 * NaN.
	 */
	protected Double advancePay;		
			
	protected String advancepayNotes;		
			
	/**
	 * Nothing in this class adds up saleOrderDetailList into sumPrice. The value is whatever a
	 * caller last set, so it can disagree with the detail lines.
	 */
	protected Double sumPrice;		
			
	protected String freightBearer;		
			
	protected String currencyType;		
			
	/**
	 * The purenterp fields form an id, name, user id and user name set, like the suppenterp fields
	 * below. Each is set on its own, with no check that the four match one another.
	 */
	protected Long purenterpId;		
			
	protected String purenterpName;		
			
	protected Long purenterpUserid;		
			
	protected String purenterpUsername;		
			
	protected Long suppenterpId;		
			
	protected Long suppenterpUserid;		
			
	protected String suppenterpName;		
			
	protected String suppenterpUsername;		
			
	protected Long receivewarehouseId;		
			
	protected String receivewarehouseName;		
			
	/**
	 * postcode and receiverPhone are held as Long, so leading zeros are not kept: the digits 0123
	 * and 123 give the same Long, 123.
	 */
	protected Long postcode;		
			
	protected Long receiverId;		
			
	protected String receiverName;		
			
	protected Long receiverPhone;		
			
	protected String receiverMail;		
			
	protected String receivewarehouseAddress;		
			
	protected Long operatorId;		
	
	protected String payType;//付款方式
	
	protected String billType;//是否免票
	
	protected String taxRate;//选择的税率
	
	protected String remark1;//备注
	
	/**
	 * Starts as an empty ArrayList, so getSaleOrderDetailList returns a non-null list unless
	 * setSaleOrderDetailList is given null. The list takes no part in equals, hashCode or
	 * toString.
	 */
	protected List<SaleOrderDetail> saleOrderDetailList=new ArrayList<SaleOrderDetail>();
	/**
	 * runId is kept outside equals, hashCode and toString, so setting it never changes how an
	 * order compares, hashes or prints.
	 */
	protected Long runId;

	
	
	public String getRemark1() {
		return remark1;
	}

	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public void setRunId(Long runId) {
		this.runId = runId;
	}

	public Long getRunId() {
		return runId;
	}

	public void setId(Long id) {
		this.id = id;
	}
				
	public Long getId()
	{
		return this.id;
	}

			
	public void setCode(String code) {
		this.code = code;
	}
		
	public String getCode()
	{
		return this.code;
	}

			
	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}
		
	public Date getOperateDate()
	{
		return this.operateDate;
	}

			
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
		
	public String getOperatorName()
	{
		return this.operatorName;
	}

			
	public void setSourceformType(String sourceformType) {
		this.sourceformType = sourceformType;
	}
		
	public String getSourceformType()
	{
		return this.sourceformType;
	}

			
	public void setSourceformId(Long sourceformId) {
		this.sourceformId = sourceformId;
	}
		
	public Long getSourceformId()
	{
		return this.sourceformId;
	}

			
	public void setSourceformCode(String sourceformCode) {
		this.sourceformCode = sourceformCode;
	}
		
	public String getSourceformCode()
	{
		return this.sourceformCode;
	}

			
	public void setAdvancePay(Double advancePay) {
		this.advancePay = advancePay;
	}
		
	public Double getAdvancePay()
	{
		return this.advancePay;
	}

			
	public void setAdvancepayNotes(String advancepayNotes) {
		this.advancepayNotes = advancepayNotes;
	}
		
	public String getAdvancepayNotes()
	{
		return this.advancepayNotes;
	}

			
	public void setSumPrice(Double sumPrice) {
		this.sumPrice = sumPrice;
	}
		
	public Double getSumPrice()
	{
		return this.sumPrice;
	}

			
	public void setFreightBearer(String freightBearer) {
		this.freightBearer = freightBearer;
	}
		
	public String getFreightBearer()
	{
		return this.freightBearer;
	}

			
	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}
		
	public String getCurrencyType()
	{
		return this.currencyType;
	}

			
	public void setPurenterpId(Long purenterpId) {
		this.purenterpId = purenterpId;
	}
		
	public Long getPurenterpId()
	{
		return this.purenterpId;
	}

			
	public void setPurenterpName(String purenterpName) {
		this.purenterpName = purenterpName;
	}
		
	public String getPurenterpName()
	{
		return this.purenterpName;
	}

			
	public void setPurenterpUserid(Long purenterpUserid) {
		this.purenterpUserid = purenterpUserid;
	}
		
	public Long getPurenterpUserid()
	{
		return this.purenterpUserid;
	}

			
	public void setPurenterpUsername(String purenterpUsername) {
		this.purenterpUsername = purenterpUsername;
	}
		
	public String getPurenterpUsername()
	{
		return this.purenterpUsername;
	}

			
	public void setSuppenterpId(Long suppenterpId) {
		this.suppenterpId = suppenterpId;
	}
		
	public Long getSuppenterpId()
	{
		return this.suppenterpId;
	}

			
	public void setSuppenterpUserid(Long suppenterpUserid) {
		this.suppenterpUserid = suppenterpUserid;
	}
		
	public Long getSuppenterpUserid()
	{
		return this.suppenterpUserid;
	}

			
	public void setSuppenterpName(String suppenterpName) {
		this.suppenterpName = suppenterpName;
	}
		
	public String getSuppenterpName()
	{
		return this.suppenterpName;
	}

			
	public void setSuppenterpUsername(String suppenterpUsername) {
		this.suppenterpUsername = suppenterpUsername;
	}
		
	public String getSuppenterpUsername()
	{
		return this.suppenterpUsername;
	}

			
	public void setReceivewarehouseId(Long receivewarehouseId) {
		this.receivewarehouseId = receivewarehouseId;
	}
		
	public Long getReceivewarehouseId()
	{
		return this.receivewarehouseId;
	}

			
	public void setReceivewarehouseName(String receivewarehouseName) {
		this.receivewarehouseName = receivewarehouseName;
	}
		
	public String getReceivewarehouseName()
	{
		return this.receivewarehouseName;
	}

			
	public void setPostcode(Long postcode) {
		this.postcode = postcode;
	}
		
	public Long getPostcode()
	{
		return this.postcode;
	}

			
	public void setReceiverId(Long receiverId) {
		this.receiverId = receiverId;
	}
		
	public Long getReceiverId()
	{
		return this.receiverId;
	}

			
	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}
		
	public String getReceiverName()
	{
		return this.receiverName;
	}

			
	public void setReceiverPhone(Long receiverPhone) {
		this.receiverPhone = receiverPhone;
	}
		
	public Long getReceiverPhone()
	{
		return this.receiverPhone;
	}

			
	public void setReceiverMail(String receiverMail) {
		this.receiverMail = receiverMail;
	}
		
	public String getReceiverMail()
	{
		return this.receiverMail;
	}

			
	public void setReceivewarehouseAddress(String receivewarehouseAddress) {
		this.receivewarehouseAddress = receivewarehouseAddress;
	}
		
	public String getReceivewarehouseAddress()
	{
		return this.receivewarehouseAddress;
	}

			
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}
		
	public Long getOperatorId()
	{
		return this.operatorId;
	}

		
	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show up in this order. Passing null replaces the empty default with null.
	 */
	public void setSaleOrderDetailList(List<SaleOrderDetail> saleOrderDetailList) {
		this.saleOrderDetailList = saleOrderDetailList;
	}
	
	/**
	 * Returns the live list, so adding or removing lines through it changes this order directly.
	 */
	public List<SaleOrderDetail> getSaleOrderDetailList() {
		return this.saleOrderDetailList;
	}
	@Override
	public boolean equals(Object object) 
	{
		// instanceof is false for null, so equals(null) returns false before the cast is reached.
		// It is true for subclasses, so a subclass instance is compared field by field like a
		// plain SaleOrder.
		if(object instanceof SaleOrder==false) return false;
		SaleOrder other=(SaleOrder)object;
		
		// Each append handles nulls and then compares one pair with equals, and the result stays
		// false once any pair differs. Any field added to this chain must also be added to
		// hashCode, so that equal orders keep hashing alike.
		return new EqualsBuilder()
			.append(this.id,other.id)
			.append(this.code,other.code)
			.append(this.operateDate,other.operateDate)
			.append(this.operatorName,other.operatorName)
			.append(this.sourceformType,other.sourceformType)
			.append(this.sourceformId,other.sourceformId)
			.append(this.sourceformCode,other.sourceformCode)
			.append(this.advancePay,other.advancePay)
			.append(this.advancepayNotes,other.advancepayNotes)
			.append(this.sumPrice,other.sumPrice)
			.append(this.freightBearer,other.freightBearer)
			.append(this.currencyType,other.currencyType)
			.append(this.purenterpId,other.purenterpId)
			.append(this.purenterpName,other.purenterpName)
			.append(this.purenterpUserid,other.purenterpUserid)
			.append(this.purenterpUsername,other.purenterpUsername)
			.append(this.suppenterpId,other.suppenterpId)
			.append(this.suppenterpUserid,other.suppenterpUserid)
			.append(this.suppenterpName,other.suppenterpName)
			.append(this.suppenterpUsername,other.suppenterpUsername)
			.append(this.receivewarehouseId,other.receivewarehouseId)
			.append(this.receivewarehouseName,other.receivewarehouseName)
			.append(this.postcode,other.postcode)
			.append(this.receiverId,other.receiverId)
			.append(this.receiverName,other.receiverName)
			.append(this.receiverPhone,other.receiverPhone)
			.append(this.receiverMail,other.receiverMail)
			.append(this.receivewarehouseAddress,other.receivewarehouseAddress)
			.append(this.operatorId,other.operatorId)
			.append(this.payType,other.payType)
			.append(this.billType,other.billType)
			.append(this.taxRate,other.taxRate)
			.append(this.remark1,other.remark1)
			
			.isEquals();
	}
	
	@Override
	public int hashCode() 
	{
		// HashCodeBuilder requires both seeds to be odd and non-zero, which these are. It starts
		// from the first seed, multiplies by the second and adds each field's hash in order, with
		// a null field counting as 0. SaleOrderDetail uses the same pair.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id) 
		.append(this.code) 
		.append(this.operateDate) 
		.append(this.operatorName) 
		.append(this.sourceformType) 
		.append(this.sourceformId) 
		.append(this.sourceformCode) 
		.append(this.advancePay) 
		.append(this.advancepayNotes) 
		.append(this.sumPrice) 
		.append(this.freightBearer) 
		.append(this.currencyType) 
		.append(this.purenterpId) 
		.append(this.purenterpName) 
		.append(this.purenterpUserid) 
		.append(this.purenterpUsername) 
		.append(this.suppenterpId) 
		.append(this.suppenterpUserid) 
		.append(this.suppenterpName) 
		.append(this.suppenterpUsername) 
		.append(this.receivewarehouseId) 
		.append(this.receivewarehouseName) 
		.append(this.postcode) 
		.append(this.receiverId) 
		.append(this.receiverName) 
		.append(this.receiverPhone) 
		.append(this.receiverMail) 
		.append(this.receivewarehouseAddress) 
		.append(this.operatorId) 
		.append(this.payType) 
		.append(this.billType) 
		.append(this.taxRate) 
		.append(this.remark1) 
		.toHashCode();
	}
	
	@Override
	public String toString() 
	{
		// Prints the same 33 fields as equals under their field names. Detail lines and runId do
		// not appear, so a logged order shows no line items.
		return new ToStringBuilder(this)
			.append("id",this.id) 
			.append("code",this.code) 
			.append("operateDate",this.operateDate) 
			.append("operatorName",this.operatorName) 
			.append("sourceformType",this.sourceformType) 
			.append("sourceformId",this.sourceformId) 
			.append("sourceformCode",this.sourceformCode) 
			.append("advancePay",this.advancePay) 
			.append("advancepayNotes",this.advancepayNotes) 
			.append("sumPrice",this.sumPrice) 
			.append("freightBearer",this.freightBearer) 
			.append("currencyType",this.currencyType) 
			.append("purenterpId",this.purenterpId) 
			.append("purenterpName",this.purenterpName) 
			.append("purenterpUserid",this.purenterpUserid) 
			.append("purenterpUsername",this.purenterpUsername) 
			.append("suppenterpId",this.suppenterpId) 
			.append("suppenterpUserid",this.suppenterpUserid) 
			.append("suppenterpName",this.suppenterpName) 
			.append("suppenterpUsername",this.suppenterpUsername) 
			.append("receivewarehouseId",this.receivewarehouseId) 
			.append("receivewarehouseName",this.receivewarehouseName) 
			.append("postcode",this.postcode) 
			.append("receiverId",this.receiverId) 
			.append("receiverName",this.receiverName) 
			.append("receiverPhone",this.receiverPhone) 
			.append("receiverMail",this.receiverMail) 
			.append("receivewarehouseAddress",this.receivewarehouseAddress) 
			.append("operatorId",this.operatorId)
			.append("payType",this.payType)
			.append("billType",this.billType)
			.append("taxRate",this.taxRate)
			.append("remark1",this.remark1)
			.toString();
	}
}
