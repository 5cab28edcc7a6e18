/*
 * Holds one enquiry order's header as a mutable bean built on BaseModel, plus two in-memory child
 * lists of ManufEnquiryorderDetail and ManufEnquiryorderSupplies rows. Every accessor reads or
 * writes its field directly with no validation, so any value may be null unless a caller sets it.
 * equals, hashCode and toString all cover the same thirty-one header fields in the same order.
 * They leave out runId, runid, runStatus, actInstId and both child lists. Each child carries the
 * order's id in its own enquiryorderId, which nothing in this class fills in.
 */
package com.veldabex.cloud.model.manufacture.manufEnquiryorder;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Header record of an enquiry order; its workflow fields are kept apart from the fields used for
 * equality, so two objects can compare equal while holding different run states.
 */
public class ManufEnquiryorder extends BaseModel {
	
	/** ID */
	protected Long id;

	/**
	 * Writes runId only; runid, declared further down with its own getRunid and setRunid, is a
	 * separate field, so a value set here is not returned by getRunid.
	 */
	public void setRunId(Long runId) {
		this.runId = runId;
	}

	/**
	 * Not used by equals, hashCode or toString, so two orders that differ only here compare equal.
	 */
	protected Long runId;
	public Long getRunId() {
		return runId;
	}

	/** 询价单号 */
	protected String code;
	/** 采购企业用户Id */
	protected Long operatorId;
	/** 采购企业用户名称 */
	protected String operatorName;
	/** 制单日期 */
	protected java.util.Date operateDate;
	/** 供应商企业Id */
	protected Long selectedenterpId;
	/** 供应商企业名 */
	protected String selectedenterpName;
	/** 供应商企业用户Id */
	protected Long selectedenterpUserid;
	/** 供应商企业用户名称 */
	protected String selectedenterpUsername;
	/** 运费承担方 */
	protected String freightBearer;
	/** 运输方式 */
	protected String transportWay;
	/** 货币类型 */
	protected String currencyType;
	/** 货款总计 */
	protected Long sumPrice;
	/** 预付比例(%) */
	protected Long advancePay;
	/** 预付金额备注 */
	protected String advancepayNote;
	/** 是否带料加工 */
	protected Short isBringmaterial;
	/** 制造类型 */
	protected String manufacturingType;
	/** 源业务单类型 */
	protected String sourceformType;
	/** 源业务单据 */
	protected Long sourceformId;
	/**
	 * Forms the source-form reference together with sourceformType and sourceformId; all three are
	 * compared in equals, so the same content taken from a different source form makes the orders
	 * unequal.
	 */
	protected String sourceformCode;
	/** 需求企业Id */
	protected Long enterpriseId;
	/** 需求企业名称 */
	protected String enterpriseName;
	/** 需求企业用户Id */
	protected Long enterpriseUserid;
	/** 需求企业用户名称 */
	protected String enterpriseUsername;
	/** 是否报送质量报告 */
	protected Short isReport;
	/** 接收仓库ID */
	protected Long receivewarehouseId;
	/** 接收仓库 */
	protected String receivewarehouseName;
	/** 收货地址 */
	protected String receivewarehouseAddress;
	/** 接收仓库联系人ID */
	protected Long receivewarehouseUserid;
	/** 接收仓库联系人 */
	protected String receivewarehouseUsername;
	/** 图号备注 */
	protected String comments;
	/** 询价单明细 */
	protected List<ManufEnquiryorderDetail> manufEnquiryorderDetailList = new ArrayList<ManufEnquiryorderDetail>();
	/** 询价单辅料零散 */
	protected List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList = new ArrayList<ManufEnquiryorderSupplies>();

	
	/**锁定状态/申请状态**/
	protected Short runStatus=0;
	
	/**
	 * Returns runid, the field commented as the process instance ID, which stays null until
	 * setRunid is called; setRunId does not change it.
	 */
	public Long getRunid() {
		return runid;
	}

	public void setRunid(Long runid) {
		this.runid = runid;
	}

	/**
	 * Starts at 0 from the field initializer, so a newly built order reports 0 until setRunStatus
	 * is called; the setter accepts null, after which this returns null.
	 */
	public Short getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(Short runStatus) {
		this.runStatus = runStatus;
	}
	/**流程实例ID**/
	protected Long runid;
	/**最新动作实例ID**/
	protected Long actInstId; 
	
	/**
	 * Like the other workflow fields, the latest action instance ID is left out of equals,
	 * hashCode and toString.
	 */
	public Long getActInstId() {
		return actInstId;
	}

	public void setActInstId(Long actInstId) {
		this.actInstId = actInstId;
	}
	/**
	 * Leaves every field null except runStatus, which is 0, and the two child lists, which are
	 * fresh empty ArrayLists for each instance.
	 */
	public ManufEnquiryorder() {
	}
	
    public void setId(Long id){
    		this.id=id;
    }

    public Long getId(){
        return    this.id;
    }
    public void setCode(String code){
    		this.code=code;
    }

    public String getCode(){
        return    this.code;
    }
    public void setOperatorId(Long operatorId){
    		this.operatorId=operatorId;
    }

    public Long getOperatorId(){
        return    this.operatorId;
    }
    public void setOperatorName(String operatorName){
    		this.operatorName=operatorName;
    }

    public String getOperatorName(){
        return    this.operatorName;
    }
    public void setOperateDate(java.util.Date operateDate){
    		this.operateDate=operateDate;
    }

    public java.util.Date getOperateDate(){
        return    this.operateDate;
    }
    public void setSelectedenterpId(Long selectedenterpId){
    		this.selectedenterpId=selectedenterpId;
    }

    public Long getSelectedenterpId(){
        return    this.selectedenterpId;
    }
    public void setSelectedenterpName(String selectedenterpName){
    		this.selectedenterpName=selectedenterpName;
    }

    public String getSelectedenterpName(){
        return    this.selectedenterpName;
    }
    public void setSelectedenterpUserid(Long selectedenterpUserid){
    		this.selectedenterpUserid=selectedenterpUserid;
    }

    public Long getSelectedenterpUserid(){
        return    this.selectedenterpUserid;
    }
    public void setSelectedenterpUsername(String selectedenterpUsername){
    		this.selectedenterpUsername=selectedenterpUsername;
    }

    public String getSelectedenterpUsername(){
        return    this.selectedenterpUsername;
    }
    public void setFreightBearer(String freightBearer){
    		this.freightBearer=freightBearer;
    }

    public String getFreightBearer(){
        return    this.freightBearer;
    }
    public void setTransportWay(String transportWay){
    		this.transportWay=transportWay;
    }

    public String getTransportWay(){
        return    this.transportWay;
    }
    public void setCurrencyType(String currencyType){
    		this.currencyType=currencyType;
    }

    public String getCurrencyType(){
        return    this.currencyType;
    }
    /**
     * Stored as a Long, so the total holds whole numbers only; any rounding of a fractional amount
     * has to happen before this call.
     */
    public void setSumPrice(Long sumPrice){
    		this.sumPrice=sumPrice;
    }

    public Long getSumPrice(){
        return    this.sumPrice;
    }
    /**
     * The percentage is a whole-number Long with no range check here, so 30 means 30 percent and
     * values below 0 or above 100 are kept as given.
     */
    public void setAdvancePay(Long advancePay){
    		this.advancePay=advancePay;
    }

    public Long getAdvancePay(){
        return    this.advancePay;
    }
    public void setAdvancepayNote(String advancepayNote){
    		this.advancepayNote=advancepayNote;
    }

    public String getAdvancepayNote(){
        return    this.advancepayNote;
    }
    /**
     * Any Short or null is accepted; nothing here limits the flag to particular values, and equals
     * compares it by value, so 1 and null differ.
     */
    public void setIsBringmaterial(Short isBringmaterial){
    		this.isBringmaterial=isBringmaterial;
    }

    public Short getIsBringmaterial(){
        return    this.isBringmaterial;
    }
    public void setManufacturingType(String manufacturingType){
    		this.manufacturingType=manufacturingType;
    }

    public String getManufacturingType(){
        return    this.manufacturingType;
    }
    public void setSourceformType(String sourceformType){
    		this.sourceformType=sourceformType;
    }

    public String getSourceformType(){
        return    this.sourceformType;
    }
    public void setSourceformId(Long sourceformId){
    		this.sourceformId=sourceformId;
    }

    public Long getSourceformId(){
        return    this.sourceformId;
    }
    public void setSourceformCode(String sourceformCode){
    		this.sourceformCode=sourceformCode;
    }

    public String getSourceformCode(){
        return    this.sourceformCode;
    }
    public void setEnterpriseId(Long enterpriseId){
    		this.enterpriseId=enterpriseId;
    }

    public Long getEnterpriseId(){
        return    this.enterpriseId;
    }
    public void setEnterpriseName(String enterpriseName){
    		this.enterpriseName=enterpriseName;
    }

    public String getEnterpriseName(){
        return    this.enterpriseName;
    }
    public void setEnterpriseUserid(Long enterpriseUserid){
    		this.enterpriseUserid=enterpriseUserid;
    }

    public Long getEnterpriseUserid(){
        return    this.enterpriseUserid;
    }
    public void setEnterpriseUsername(String enterpriseUsername){
    		this.enterpriseUsername=enterpriseUsername;
    }

    public String getEnterpriseUsername(){
        return    this.enterpriseUsername;
    }
    public void setIsReport(Short isReport){
    		this.isReport=isReport;
    }

    public Short getIsReport(){
        return    this.isReport;
    }
    public void setReceivewarehouseId(Long receivewarehouseId){
    		this.receivewarehouseId=receivewarehouseId;
    }

    public Long getReceivewarehouseId(){
        return    this.receivewarehouseId;
    }
    public void setReceivewarehouseName(String receivewarehouseName){
    		this.receivewarehouseName=receivewarehouseName;
    }

    public String getReceivewarehouseName(){
        return    this.receivewarehouseName;
    }
    public void setReceivewarehouseAddress(String receivewarehouseAddress){
    		this.receivewarehouseAddress=receivewarehouseAddress;
    }

    public String getReceivewarehouseAddress(){
        return    this.receivewarehouseAddress;
    }
    public void setReceivewarehouseUserid(Long receivewarehouseUserid){
    	this.receivewarehouseUserid=receivewarehouseUserid;
    }

    public Long getReceivewarehouseUserid(){
        return    this.receivewarehouseUserid;
    }
    public void setReceivewarehouseUsername(String receivewarehouseUsername){
    		this.receivewarehouseUsername=receivewarehouseUsername;
    }

    public String getReceivewarehouseUsername(){
        return    this.receivewarehouseUsername;
    }
    public void setComments(String comments){
    		this.comments=comments;
    }

    public String getComments(){
        return    this.comments;
    }
    
	/**
	 * Stores the given list reference as is, replacing the initial empty list; later changes the
	 * caller makes to that list show up here, and passing null makes
	 * getManufEnquiryorderDetailList return null.
	 */
	public void setManufEnquiryorderDetailList(List<ManufEnquiryorderDetail> manufEnquiryorderDetailList){
		this.manufEnquiryorderDetailList=manufEnquiryorderDetailList;
	}
    
	/**
	 * Returns the held list itself, so adding or removing rows on the result changes this order's
	 * rows; the list takes no part in equals or hashCode.
	 */
	public  List<ManufEnquiryorderDetail> getManufEnquiryorderDetailList(){
		return this.manufEnquiryorderDetailList;
	}
	
	/**
	 * Works like the detail list: the reference is kept as given, and null replaces the empty
	 * default.
	 */
	public void setManufEnquiryorderSuppliesList(List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList){
		this.manufEnquiryorderSuppliesList=manufEnquiryorderSuppliesList;
	}
    
	public  List<ManufEnquiryorderSupplies> getManufEnquiryorderSuppliesList(){
		return this.manufEnquiryorderSuppliesList;
	}

	
    /**
     * Equality is by the content of the thirty-one header fields, not by identity or id alone; for
     * example, two orders that differ only in runStatus, 0 against 1, or only in their detail
     * lists, are equal.
     */
    @Override
	public boolean equals(Object object){
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException; an instance of a subclass passes this check.
		if(!(object instanceof ManufEnquiryorder)) {
			return false;
		}
		ManufEnquiryorder rhs = ( ManufEnquiryorder ) object;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal but a null
		// against a non-null as unequal, so two orders built with the no-argument constructor and
		// nothing set are equal.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.operatorId, rhs.operatorId)
				.append(this.operatorName, rhs.operatorName)
				.append(this.operateDate, rhs.operateDate)
				.append(this.selectedenterpId, rhs.selectedenterpId)
				.append(this.selectedenterpName, rhs.selectedenterpName)
				.append(this.selectedenterpUserid, rhs.selectedenterpUserid)
				.append(this.selectedenterpUsername, rhs.selectedenterpUsername)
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
				.append(this.comments, rhs.comments)				
				.isEquals();
	}

	/**
	 * Hashes exactly the fields equals compares, so equal orders get equal hash codes; changing
	 * any of these fields while the order sits in a HashSet or as a HashMap key leaves it filed
	 * under its old hash.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder requires an odd initial value and an odd multiplier; the same pair
		// appears in the detail and supplies classes.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.code)
				.append(this.operatorId)
				.append(this.operatorName)
				.append(this.operateDate)
				.append(this.selectedenterpId)
				.append(this.selectedenterpName)
				.append(this.selectedenterpUserid)
				.append(this.selectedenterpUsername)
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
				.append(this.comments)				
				.toHashCode();
	}

	
	@Override
	public String toString() {
		// ToStringBuilder's default style prints the class name and identity hash, then the
		// name=value pairs in brackets, with null shown as <null>; the workflow fields and child
		// lists are not printed.
		return new ToStringBuilder(this)
				.append("id", this.id) 
				.append("code", this.code) 
				.append("operatorId", this.operatorId) 
				.append("operatorName", this.operatorName) 
				.append("operateDate", this.operateDate) 
				.append("selectedenterpId", this.selectedenterpId) 
				.append("selectedenterpName", this.selectedenterpName) 
				.append("selectedenterpUserid", this.selectedenterpUserid) 
				.append("selectedenterpUsername", this.selectedenterpUsername) 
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
				.append("comments", this.comments) 				
				.toString();
	}

}
