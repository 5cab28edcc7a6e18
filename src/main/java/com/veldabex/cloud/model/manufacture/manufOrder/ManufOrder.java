/*
 * Holds one manufacturing order as a mutable bean. It keeps flat fields for the operator, the
 * inquiring and the own enterprise with their contacts, money amounts, the source form, and the
 * receiving and shipping warehouses, plus a list of ManufOrderDetail lines and the runid,
 * runStatus and actInstId fields. Values go in and out only through plain setters and getters that
 * do no checking or conversion. equals, hashCode and toString all walk the same scalar fields in
 * the same order. They leave out the detail list and the runid, runStatus and actInstId fields, so
 * two orders that differ only in their lines or in those three fields compare equal and hash
 * alike.
 */
package com.veldabex.cloud.model.manufacture.manufOrder;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:制造订单 Model对象
 */
public class ManufOrder extends BaseModel
{
	// id
	protected Long id;
	// 订单号
	protected String code;
	// 操作人
	protected Long operatorId;
	// 操作人姓名
	protected String operatorName;
	// 操作时间
	protected Date operateDate;
	// 询价单企业id
	protected Long enquiryenterpriseId;
	// 询价单企业名称
	protected String enquiryenterpriseName;
	// 询价单企业联系人id
	protected Long enquiryenterpriseUserid;
	// 询价单企业联系人姓名
	protected String enquiryenterpriseUsername;
	// 运费承担方
	protected String freightBearer;
	// 运输方式
	protected String transportWay;
	// 币种
	protected String currencyType;
	// 订单总价
	protected Long sumPrice;
	// 预付账款
	protected Long advancePay;
	// 预付账款备注
	protected String advancepayNote;
	// 是否带料
	protected Short isBringmaterial;
	// 制造类型
	protected String manufacturingType;
	// 源表单类型
	protected String sourceformType;
	// 源表单id
	protected Long sourceformId;
	// 源表单编号
	protected String sourceformCode;
	// 企业id
	protected Long enterpriseId;
	// 企业名称
	protected String enterpriseName;
	// 企业联系人id
	protected Long enterpriseUserid;
	// 企业联系人姓名
	protected String enterpriseUsername;
	// 是否上报
	protected Short isReport;
	// 收货仓库id
	protected Long receivewarehouseId;
	// 收货仓库名称
	protected String receivewarehouseName;
	// 收货仓库地址
	protected String receivewarehouseAddress;
	// 收货仓库联系人id
	protected Long receivewarehouseUserid;
	// 收货仓库联系人姓名
	protected String receivewarehouseUsername;
	// 发货仓库id
	protected Long deliverwarehouseId;
	// 发货仓库名称
	protected String deliverwarehouseName;
	// 发货仓库地址
	protected String deliverwarehouseAddress;
	// 发货仓库联系人id
	protected Long deliverwarehouseUserid;
	// 发货仓库联系人姓名
	protected String deliverwarehouseUsername;
	// 备注
	protected String comments;
	// 订单明细
	protected List<ManufOrderDetail> manufOrderDetailList=new ArrayList<ManufOrderDetail>();

	/**
	 * Every accessor below works the same way: the setter stores the argument as given, null
	 * included, and the getter hands back that same reference. Callers must supply valid values
	 * themselves.
	 */
	public void setId(Long id) 
	{
		this.id = id;
	}
	
	public Long getId() 
	{
		return this.id;
	}
	public void setCode(String code) 
	{
		this.code = code;
	}
	
	public String getCode() 
	{
		return this.code;
	}
	public void setOperatorId(Long operatorId) 
	{
		this.operatorId = operatorId;
	}
	
	public Long getOperatorId() 
	{
		return this.operatorId;
	}
	public void setOperatorName(String operatorName) 
	{
		this.operatorName = operatorName;
	}
	
	public String getOperatorName() 
	{
		return this.operatorName;
	}
	/**
	 * Stores the caller's Date object itself, not a copy. Mutating that Date afterwards silently
	 * changes this order's operateDate, and with it the result of equals and hashCode.
	 */
	public void setOperateDate(Date operateDate) 
	{
		this.operateDate = operateDate;
	}
	
	/**
	 * Returns the live Date, so changing it through the returned reference alters this order in
	 * place.
	 */
	public Date getOperateDate() 
	{
		return this.operateDate;
	}
	public void setEnquiryenterpriseId(Long enquiryenterpriseId) 
	{
		this.enquiryenterpriseId = enquiryenterpriseId;
	}
	
	public Long getEnquiryenterpriseId() 
	{
		return this.enquiryenterpriseId;
	}
	public void setEnquiryenterpriseName(String enquiryenterpriseName) 
	{
		this.enquiryenterpriseName = enquiryenterpriseName;
	}
	
	public String getEnquiryenterpriseName() 
	{
		return this.enquiryenterpriseName;
	}
	public void setEnquiryenterpriseUserid(Long enquiryenterpriseUserid) 
	{
		this.enquiryenterpriseUserid = enquiryenterpriseUserid;
	}
	
	public Long getEnquiryenterpriseUserid() 
	{
		return this.enquiryenterpriseUserid;
	}
	public void setEnquiryenterpriseUsername(String enquiryenterpriseUsername) 
	{
		this.enquiryenterpriseUsername = enquiryenterpriseUsername;
	}
	
	public String getEnquiryenterpriseUsername() 
	{
		return this.enquiryenterpriseUsername;
	}
	public void setFreightBearer(String freightBearer) 
	{
		this.freightBearer = freightBearer;
	}
	
	public String getFreightBearer() 
	{
		return this.freightBearer;
	}
	public void setTransportWay(String transportWay) 
	{
		this.transportWay = transportWay;
	}
	
	public String getTransportWay() 
	{
		return this.transportWay;
	}
	public void setCurrencyType(String currencyType) 
	{
		this.currencyType = currencyType;
	}
	
	public String getCurrencyType() 
	{
		return this.currencyType;
	}
	/**
	 * Kept as a whole-number Long and stored exactly as set. Nothing here sums the detail lines
	 * into it: with two details whose sumPrice values are 100 and 250, this field still holds
	 * whatever was last set, or null, rather than 350.
	 */
	public void setSumPrice(Long sumPrice) 
	{
		this.sumPrice = sumPrice;
	}
	
	public Long getSumPrice() 
	{
		return this.sumPrice;
	}
	/**
	 * Stored independently of sumPrice; no code in this class compares the two amounts or relates
	 * them to advancepayNote.
	 */
	public void setAdvancePay(Long advancePay) 
	{
		this.advancePay = advancePay;
	}
	
	public Long getAdvancePay() 
	{
		return this.advancePay;
	}
	public void setAdvancepayNote(String advancepayNote) 
	{
		this.advancepayNote = advancepayNote;
	}
	
	public String getAdvancepayNote() 
	{
		return this.advancepayNote;
	}
	/**
	 * A Short flag with no range check, and null is a distinct value. In equals a null flag and a
	 * flag of 0 do not match, so an order with isBringmaterial unset is not equal to an otherwise
	 * identical one holding 0.
	 */
	public void setIsBringmaterial(Short isBringmaterial) 
	{
		this.isBringmaterial = isBringmaterial;
	}
	
	public Short getIsBringmaterial() 
	{
		return this.isBringmaterial;
	}
	public void setManufacturingType(String manufacturingType) 
	{
		this.manufacturingType = manufacturingType;
	}
	
	public String getManufacturingType() 
	{
		return this.manufacturingType;
	}
	public void setSourceformType(String sourceformType) 
	{
		this.sourceformType = sourceformType;
	}
	
	public String getSourceformType() 
	{
		return this.sourceformType;
	}
	public void setSourceformId(Long sourceformId) 
	{
		this.sourceformId = sourceformId;
	}
	
	public Long getSourceformId() 
	{
		return this.sourceformId;
	}
	public void setSourceformCode(String sourceformCode) 
	{
		this.sourceformCode = sourceformCode;
	}
	
	public String getSourceformCode() 
	{
		return this.sourceformCode;
	}
	public void setEnterpriseId(Long enterpriseId) 
	{
		this.enterpriseId = enterpriseId;
	}
	
	public Long getEnterpriseId() 
	{
		return this.enterpriseId;
	}
	public void setEnterpriseName(String enterpriseName) 
	{
		this.enterpriseName = enterpriseName;
	}
	
	public String getEnterpriseName() 
	{
		return this.enterpriseName;
	}
	public void setEnterpriseUserid(Long enterpriseUserid) 
	{
		this.enterpriseUserid = enterpriseUserid;
	}
	
	public Long getEnterpriseUserid() 
	{
		return this.enterpriseUserid;
	}
	public void setEnterpriseUsername(String enterpriseUsername) 
	{
		this.enterpriseUsername = enterpriseUsername;
	}
	
	public String getEnterpriseUsername() 
	{
		return this.enterpriseUsername;
	}
	/**
	 * Same as isBringmaterial: any Short or null is accepted, and null differs from 0 in equals
	 * and hashCode.
	 */
	public void setIsReport(Short isReport) 
	{
		this.isReport = isReport;
	}
	
	public Short getIsReport() 
	{
		return this.isReport;
	}
	public void setReceivewarehouseId(Long receivewarehouseId) 
	{
		this.receivewarehouseId = receivewarehouseId;
	}
	
	public Long getReceivewarehouseId() 
	{
		return this.receivewarehouseId;
	}
	public void setReceivewarehouseName(String receivewarehouseName) 
	{
		this.receivewarehouseName = receivewarehouseName;
	}
	
	public String getReceivewarehouseName() 
	{
		return this.receivewarehouseName;
	}
	public void setReceivewarehouseAddress(String receivewarehouseAddress) 
	{
		this.receivewarehouseAddress = receivewarehouseAddress;
	}
	
	public String getReceivewarehouseAddress() 
	{
		return this.receivewarehouseAddress;
	}
	public void setReceivewarehouseUserid(Long receivewarehouseUserid) 
	{
		this.receivewarehouseUserid = receivewarehouseUserid;
	}
	
	public Long getReceivewarehouseUserid() 
	{
		return this.receivewarehouseUserid;
	}
	public void setReceivewarehouseUsername(String receivewarehouseUsername) 
	{
		this.receivewarehouseUsername = receivewarehouseUsername;
	}
	
	public String getReceivewarehouseUsername() 
	{
		return this.receivewarehouseUsername;
	}
	public void setDeliverwarehouseId(Long deliverwarehouseId) 
	{
		this.deliverwarehouseId = deliverwarehouseId;
	}
	
	public Long getDeliverwarehouseId() 
	{
		return this.deliverwarehouseId;
	}
	public void setDeliverwarehouseName(String deliverwarehouseName) 
	{
		this.deliverwarehouseName = deliverwarehouseName;
	}
	
	public String getDeliverwarehouseName() 
	{
		return this.deliverwarehouseName;
	}
	public void setDeliverwarehouseAddress(String deliverwarehouseAddress) 
	{
		this.deliverwarehouseAddress = deliverwarehouseAddress;
	}
	
	public String getDeliverwarehouseAddress() 
	{
		return this.deliverwarehouseAddress;
	}
	public void setDeliverwarehouseUserid(Long deliverwarehouseUserid) 
	{
		this.deliverwarehouseUserid = deliverwarehouseUserid;
	}
	
	public Long getDeliverwarehouseUserid() 
	{
		return this.deliverwarehouseUserid;
	}
	public void setDeliverwarehouseUsername(String deliverwarehouseUsername) 
	{
		this.deliverwarehouseUsername = deliverwarehouseUsername;
	}
	
	public String getDeliverwarehouseUsername() 
	{
		return this.deliverwarehouseUsername;
	}
	public void setComments(String comments) 
	{
		this.comments = comments;
	}
	
	public String getComments() 
	{
		return this.comments;
	}
	
	

	/**
	 * Keeps the caller's list object rather than copying it, so later changes to that list show up
	 * in this order. Passing null replaces the initial empty ArrayList, and
	 * getManufOrderDetailList then returns null.
	 */
	public void setManufOrderDetailList(List<ManufOrderDetail> manufOrderDetailList) 
	{
		this.manufOrderDetailList =  manufOrderDetailList; 
	}

	/**
	 * Returns the live list, empty by default. Lines added or removed through it change this order
	 * but not its equals, hashCode or toString result, because none of those read the list.
	 */
	public List<ManufOrderDetail> getManufOrderDetailList() 
	{
		return this.manufOrderDetailList;
	}
	
	
	/**
	 * runid, runStatus and actInstId are left out of equals, hashCode and toString, so changing
	 * them never changes equality or the printed form.
	 */
	protected Long runid;
	/**
	 * 处理状态
	 */
	protected Short runStatus=0;
	/**
	 * 工作流实例Id
	 */
	protected Long actInstId;
	
	public Long getRunid() {
		return runid;
	}
	public void setRunid(Long runid) {
		this.runid = runid;
	}
	/**
	 * runStatus starts at 0 from its field initializer, while runid and actInstId start as null.
	 * The setter still accepts null, which replaces that default.
	 */
	public Short getRunStatus() {
		return runStatus;
	}
	public void setRunStatus(Short runStatus) {
		this.runStatus = runStatus;
	}


	public Long getActInstId() 
	{
		return this.actInstId;
	}
	public void setActInstId(Long actInstId) 
	{
		this.actInstId = actInstId;
	}
	
	
	
	/**
	 * Two orders are equal when every scalar field listed in the builder matches. The detail list
	 * and the runid, runStatus and actInstId fields are ignored.
	 */
	@Override
	public boolean equals(Object object)
	 {
		// A null argument or any object that is not a ManufOrder gives false here; an instance of
		// a subclass passes this check.
		if (!(object instanceof ManufOrder)) 
        {
            return false;
        }
		ManufOrder rhs = (ManufOrder) object;
		// EqualsBuilder compares each pair with equals, treats two nulls as equal and stops
		// comparing once one pair differs. Date fields match only when their millisecond values
		// are the same.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.operatorId, rhs.operatorId)
				.append(this.operatorName, rhs.operatorName)
				.append(this.operateDate, rhs.operateDate)
				.append(this.enquiryenterpriseId, rhs.enquiryenterpriseId)
				.append(this.enquiryenterpriseName, rhs.enquiryenterpriseName)
				.append(this.enquiryenterpriseUserid, rhs.enquiryenterpriseUserid)
				.append(this.enquiryenterpriseUsername, rhs.enquiryenterpriseUsername)
				.append(this.freightBearer, rhs.freightBearer)
				.append(this.transportWay, rhs.transportWay)
				.append(this.currencyType, rhs.currencyType)
				.append(this.sumPrice, rhs.sumPrice)
				.append(this.advancePay, rhs.advancePay)
				.append(this.advancepayNote, rhs.advancepayNote)
				.append(this.isBringmaterial, rhs.isBringmaterial)
				.append(this.manufacturingType, rhs.manufacturingType)
				.append(this.sourceformType, rhs.sourceformType)
				.append(this.sourceformId, rhs.sourceformId)
				.append(this.sourceformCode, rhs.sourceformCode)
				.append(this.enterpriseId, rhs.enterpriseId)
				.append(this.enterpriseName, rhs.enterpriseName)
				.append(this.enterpriseUserid, rhs.enterpriseUserid)
				.append(this.enterpriseUsername, rhs.enterpriseUsername)
				.append(this.isReport, rhs.isReport)
				.append(this.receivewarehouseId, rhs.receivewarehouseId)
				.append(this.receivewarehouseName, rhs.receivewarehouseName)
				.append(this.receivewarehouseAddress, rhs.receivewarehouseAddress)
				.append(this.receivewarehouseUserid, rhs.receivewarehouseUserid)
				.append(this.receivewarehouseUsername, rhs.receivewarehouseUsername)
				.append(this.deliverwarehouseId, rhs.deliverwarehouseId)
				.append(this.deliverwarehouseName, rhs.deliverwarehouseName)
				.append(this.deliverwarehouseAddress, rhs.deliverwarehouseAddress)
				.append(this.deliverwarehouseUserid, rhs.deliverwarehouseUserid)
				.append(this.deliverwarehouseUsername, rhs.deliverwarehouseUsername)
				.append(this.comments, rhs.comments)
				.isEquals();
	}
	
	/**
	 * Reads exactly the same fields as equals, in the same order. Any field added to or removed
	 * from one of the two methods must change in the other too, or equal orders could get
	 * different hash codes.
	 */
	@Override 
	public int hashCode() {
        // HashCodeBuilder requires both constructor arguments to be odd and throws
        // IllegalArgumentException otherwise. ManufOrderDetail uses the same pair.
        return new HashCodeBuilder(-82280557, -700257973)
            .append(this.id)
			.append(this.code)
			.append(this.operatorId)
			.append(this.operatorName)
			.append(this.operateDate)
			.append(this.enquiryenterpriseId)
			.append(this.enquiryenterpriseName)
			.append(this.enquiryenterpriseUserid)
			.append(this.enquiryenterpriseUsername)
			.append(this.freightBearer)
			.append(this.transportWay)
			.append(this.currencyType)
			.append(this.sumPrice)
			.append(this.advancePay)
			.append(this.advancepayNote)
			.append(this.isBringmaterial)
			.append(this.manufacturingType)
			.append(this.sourceformType)
			.append(this.sourceformId)
			.append(this.sourceformCode)
			.append(this.enterpriseId)
			.append(this.enterpriseName)
			.append(this.enterpriseUserid)
			.append(this.enterpriseUsername)
			.append(this.isReport)
			.append(this.receivewarehouseId)
			.append(this.receivewarehouseName)
			.append(this.receivewarehouseAddress)
			.append(this.receivewarehouseUserid)
			.append(this.receivewarehouseUsername)
			.append(this.deliverwarehouseId)
			.append(this.deliverwarehouseName)
			.append(this.deliverwarehouseAddress)
			.append(this.deliverwarehouseUserid)
			.append(this.deliverwarehouseUsername)
			.append(this.comments)
			.toHashCode();
	}

	/**
	 * Builds text in ToStringBuilder's default style, with the class name, an identity hash and
	 * then name=value pairs in square brackets. Null fields print as <null>. The detail list is
	 * not included, so printing an order never walks its lines.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("operatorId", this.operatorId)
				.append("operatorName", this.operatorName)
				.append("operateDate", this.operateDate)
				.append("enquiryenterpriseId", this.enquiryenterpriseId)
				.append("enquiryenterpriseName", this.enquiryenterpriseName)
				.append("enquiryenterpriseUserid", this.enquiryenterpriseUserid)
				.append("enquiryenterpriseUsername", this.enquiryenterpriseUsername)
				.append("freightBearer", this.freightBearer)
				.append("transportWay", this.transportWay)
				.append("currencyType", this.currencyType)
				.append("sumPrice", this.sumPrice)
				.append("advancePay", this.advancePay)
				.append("advancepayNote", this.advancepayNote)
				.append("isBringmaterial", this.isBringmaterial)
				.append("manufacturingType", this.manufacturingType)
				.append("sourceformType", this.sourceformType)
				.append("sourceformId", this.sourceformId)
				.append("sourceformCode", this.sourceformCode)
				.append("enterpriseId", this.enterpriseId)
				.append("enterpriseName", this.enterpriseName)
				.append("enterpriseUserid", this.enterpriseUserid)
				.append("enterpriseUsername", this.enterpriseUsername)
				.append("isReport", this.isReport)
				.append("receivewarehouseId", this.receivewarehouseId)
				.append("receivewarehouseName", this.receivewarehouseName)
				.append("receivewarehouseAddress", this.receivewarehouseAddress)
				.append("receivewarehouseUserid", this.receivewarehouseUserid)
				.append("receivewarehouseUsername", this.receivewarehouseUsername)
				.append("deliverwarehouseId", this.deliverwarehouseId)
				.append("deliverwarehouseName", this.deliverwarehouseName)
				.append("deliverwarehouseAddress", this.deliverwarehouseAddress)
				.append("deliverwarehouseUserid", this.deliverwarehouseUserid)
				.append("deliverwarehouseUsername", this.deliverwarehouseUsername)
				.append("comments", this.comments)
				.toString();
	}

}
