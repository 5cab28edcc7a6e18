/*
 * Holds the scalar fields of one selection record together with a list of ManufOptimizeDetail
 * rows, as a mutable bean with one getter and setter pair per field. Callers fill it through the
 * setters and read it through the getters. No method here validates or derives a value. Every
 * field starts null except runStatus, which is initialised to 0, and the detail list, which starts
 * as an empty ArrayList. equals, hashCode and toString are built with Commons Lang builders over
 * the same 30 scalar fields in the same order; the detail list, runid, runStatus and actInstId are
 * left out of all three.
 */
package com.veldabex.cloud.model.manufacture.manufOptimize;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ManufOptimize extends BaseModel{

	/** 对应表: CLOUD_MANUF_OPTIMIZE */
    /** 主键ID ：ID */
	protected Long id;
    /** 功能描述：供方征询表单优化选定定义结构编号 :CODE */
	protected String code;
    /** 功能描述：优化选定登记人员ID:OPERATOR_ID */
	protected Long operatorId;
    /** 功能描述：优化选定登记人员:OPERATOR_NAME */
	protected String operatorName;
    /** 功能描述：优化选定登记日期:OPERATE_DATE */
	protected Date operateDate;
    /** 功能描述：优化选定企业ID:SELECTEDENTERP_ID */
	protected Long selectedenterpId;
    /** 功能描述：优化选定企业名称:SELECTEDENTERP_NAME */
	protected String selectedenterpName;
    /** 功能描述：选出优化用户ID:SELECTEDENTERP_USERID */
	protected Long selectedenterpUserid;
    /** 功能描述：选出优化用户名称:SELECTEDENTERP_USERNAME */
	protected String selectedenterpUsername;
    /** 功能描述：报价表单ID:QUOTEFORM_ID */
	protected Long quoteformId;
    /** 功能描述：报价表单编号:QUOTEFORM_CODE */
	protected String quoteformCode;
    /** 功能描述：优选结果说明:RESULT_NOTE */
	protected String resultNote;
    /** 功能描述：运费承担方:FREIGHT_BEARER */
	protected String freightBearer;
    /** 功能描述：交易运输方式:TRANSPORT_WAY */
	protected String transportWay;
    /** 功能描述：币种:CURRENCY_TYPE */
	protected String currencyType;
    /** 功能描述：合计总额:SUM_PRICE */
	protected Long sumPrice;
    /** 功能描述：预付款:ADVANCE_PAY */
	protected Long advancePay;
    /** 功能描述：预付款说明:ADVANCEPAY_NOTE */
	protected String advancepayNote;
    /** 功能描述：是否携带实物:IS_BRINGMATERIAL */
	protected Short isBringmaterial;
    /** 功能描述：制造类型:MANUFACTURING_TYPE */
	protected String manufacturingType;
    /** 功能描述：源表单类型:SOURCEFORM_TYPE */
	protected String sourceformType;
    /** 功能描述：源表单ID:SOURCEFORM_ID */
	protected Long sourceformId;
    /** 功能描述：源表单编号:SOURCEFORM_CODE */
	protected String sourceformCode;
    /** 功能描述：发布日期:RELEASE_DATE */
	protected Date releaseDate;
    /** 功能描述：征询企业ID:ENQUIRYENTERP_ID */
	protected Long enquiryenterpId;
    /** 功能描述：征询企业名称:ENQUIRYENTERP_NAME */
	protected String enquiryenterpName;
    /** 功能描述：需方用户ID:ENQUIRYENTERP_USERID */
	protected Long enquiryenterpUserid;
    /** 功能描述：需方用户名:ENQUIRYENTERP_USERNAME */
	protected String enquiryenterpUsername;
    /** 功能描述：是否填写报告:IS_REPORT */
	protected Short isReport;
    /** 功能描述：优化说明:COMMENTS */
	protected String comments;
    /** 关联表：优选报价清单**/
    protected List<ManufOptimizeDetail> manufOptimizeDetailList=new ArrayList<ManufOptimizeDetail>();

    /** setter and getter methods */
	public void setId(Long id){
		// id and the other 29 fields compared in equals also feed hashCode, so changing any of
		// them on an instance already held in a HashSet or used as a HashMap key leaves it filed
		// under its old hash, where lookups no longer find it.
		this.id=id;
	}

	public Long getId(){
		return this.id;
	}
	public void setCode(String code){
		this.code=code;
	}

	public String getCode(){
		return this.code;
	}
	public void setOperatorId(Long operatorId){
		this.operatorId=operatorId;
	}

	public Long getOperatorId(){
		return this.operatorId;
	}
	public void setOperatorName(String operatorName){
		this.operatorName=operatorName;
	}

	public String getOperatorName(){
		return this.operatorName;
	}
	/**
	 * Stores the caller's Date reference as is, so a later setTime on that same Date object
	 * changes this record's operateDate, its equals result and its hashCode; releaseDate behaves
	 * the same way.
	 */
	public void setOperateDate(Date operateDate){
		this.operateDate=operateDate;
	}

	public Date getOperateDate(){
		return this.operateDate;
	}
	public void setSelectedenterpId(Long selectedenterpId){
		this.selectedenterpId=selectedenterpId;
	}

	public Long getSelectedenterpId(){
		return this.selectedenterpId;
	}
	public void setSelectedenterpName(String selectedenterpName){
		this.selectedenterpName=selectedenterpName;
	}

	public String getSelectedenterpName(){
		return this.selectedenterpName;
	}
	public void setSelectedenterpUserid(Long selectedenterpUserid){
		this.selectedenterpUserid=selectedenterpUserid;
	}

	public Long getSelectedenterpUserid(){
		return this.selectedenterpUserid;
	}
	public void setSelectedenterpUsername(String selectedenterpUsername){
		this.selectedenterpUsername=selectedenterpUsername;
	}

	public String getSelectedenterpUsername(){
		return this.selectedenterpUsername;
	}
	public void setQuoteformId(Long quoteformId){
		this.quoteformId=quoteformId;
	}

	public Long getQuoteformId(){
		return this.quoteformId;
	}
	public void setQuoteformCode(String quoteformCode){
		this.quoteformCode=quoteformCode;
	}

	public String getQuoteformCode(){
		return this.quoteformCode;
	}
	public void setResultNote(String resultNote){
		this.resultNote=resultNote;
	}

	public String getResultNote(){
		return this.resultNote;
	}
	public void setFreightBearer(String freightBearer){
		this.freightBearer=freightBearer;
	}

	public String getFreightBearer(){
		return this.freightBearer;
	}
	public void setTransportWay(String transportWay){
		this.transportWay=transportWay;
	}

	public String getTransportWay(){
		return this.transportWay;
	}
	public void setCurrencyType(String currencyType){
		this.currencyType=currencyType;
	}

	public String getCurrencyType(){
		return this.currencyType;
	}
	/**
	 * sumPrice and advancePay are Long, so an amount with a fractional part cannot be held, and
	 * neither setter relates one amount to the other.
	 */
	public void setSumPrice(Long sumPrice){
		this.sumPrice=sumPrice;
	}

	public Long getSumPrice(){
		return this.sumPrice;
	}
	public void setAdvancePay(Long advancePay){
		this.advancePay=advancePay;
	}

	public Long getAdvancePay(){
		return this.advancePay;
	}
	public void setAdvancepayNote(String advancepayNote){
		this.advancepayNote=advancepayNote;
	}

	public String getAdvancepayNote(){
		return this.advancepayNote;
	}
	/**
	 * isBringmaterial is a nullable Short rather than a boolean, so null, 0 and any other value
	 * are distinct states to equals and hashCode; isReport works the same way.
	 */
	public void setIsBringmaterial(Short isBringmaterial){
		this.isBringmaterial=isBringmaterial;
	}

	public Short getIsBringmaterial(){
		return this.isBringmaterial;
	}
	public void setManufacturingType(String manufacturingType){
		this.manufacturingType=manufacturingType;
	}

	public String getManufacturingType(){
		return this.manufacturingType;
	}
	public void setSourceformType(String sourceformType){
		this.sourceformType=sourceformType;
	}

	public String getSourceformType(){
		return this.sourceformType;
	}
	public void setSourceformId(Long sourceformId){
		this.sourceformId=sourceformId;
	}

	public Long getSourceformId(){
		return this.sourceformId;
	}
	public void setSourceformCode(String sourceformCode){
		this.sourceformCode=sourceformCode;
	}

	public String getSourceformCode(){
		return this.sourceformCode;
	}
	public void setReleaseDate(Date releaseDate){
		this.releaseDate=releaseDate;
	}

	public Date getReleaseDate(){
		return this.releaseDate;
	}
	public void setEnquiryenterpId(Long enquiryenterpId){
		this.enquiryenterpId=enquiryenterpId;
	}

	public Long getEnquiryenterpId(){
		return this.enquiryenterpId;
	}
	public void setEnquiryenterpName(String enquiryenterpName){
		this.enquiryenterpName=enquiryenterpName;
	}

	public String getEnquiryenterpName(){
		return this.enquiryenterpName;
	}
	public void setEnquiryenterpUserid(Long enquiryenterpUserid){
		this.enquiryenterpUserid=enquiryenterpUserid;
	}

	public Long getEnquiryenterpUserid(){
		return this.enquiryenterpUserid;
	}
	public void setEnquiryenterpUsername(String enquiryenterpUsername){
		this.enquiryenterpUsername=enquiryenterpUsername;
	}

	public String getEnquiryenterpUsername(){
		return this.enquiryenterpUsername;
	}
	public void setIsReport(Short isReport){
		this.isReport=isReport;
	}

	public Short getIsReport(){
		return this.isReport;
	}
	public void setComments(String comments){
		this.comments=comments;
	}

	public String getComments(){
		return this.comments;
	}    	
	/**
	 * Keeps the list passed in rather than a copy; passing null makes getManufOptimizeDetailList
	 * return null instead of the initial empty list.
	 */
	public void setManufOptimizeDetailList(List<ManufOptimizeDetail> list){
		this.manufOptimizeDetailList=list;
	}
	
	/**
	 * Returns the live list, so adding or removing details through it changes this object, yet
	 * equals and hashCode stay the same because neither reads the list.
	 */
	public List<ManufOptimizeDetail> getManufOptimizeDetailList(){
		return this.manufOptimizeDetailList;
	}





	/**
	 * runid, like runStatus and actInstId, is outside equals, hashCode and toString, so two
	 * records that differ only in these fields compare equal, hash alike and print the same.
	 */
	protected Long runid;
	public Long getRunid() {
		return runid;
	}
	public void setRunid(Long runid) {
		this.runid = runid;
	}

    /** 动态字段 */
	//业务重要状态标识:RUN_STATUS
    protected Short runStatus=0;
	//流程实例ID:ACT_INST_ID
    protected Long actInstId;

	/**
	 * A fresh instance reports 0 here until setRunStatus is called, while actInstId reports null;
	 * setRunStatus(null) still stores null.
	 */
	public Short getRunStatus() {
		return runStatus;
	}
	public void setRunStatus(Short runStatus) {
		this.runStatus = runStatus;
	}
	public Long getActInstId() {
		return actInstId;
	}
	public void setActInstId(Long actInstId) {
		this.actInstId = actInstId;
	}




	/**
	 * EqualsBuilder compares each pair with equals after a null check, treats two nulls as equal,
	 * and stops comparing once a pair differs.
	 */
	public boolean equals(Object object){
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException; it is true for any subclass, so a subclass instance with the same
		// 30 values also compares equal.
		if(!(object instanceof ManufOptimize)) {
			return false;
		}
		ManufOptimize rhs = (ManufOptimize) object;
		// The order of appends only affects how soon a mismatch stops the comparison, not the
		// outcome; for example, records differing only in comments are found unequal at the last
		// step.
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
			.append(this.quoteformId, rhs.quoteformId) 
			.append(this.quoteformCode, rhs.quoteformCode) 
			.append(this.resultNote, rhs.resultNote) 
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
			.append(this.releaseDate, rhs.releaseDate) 
			.append(this.enquiryenterpId, rhs.enquiryenterpId) 
			.append(this.enquiryenterpName, rhs.enquiryenterpName) 
			.append(this.enquiryenterpUserid, rhs.enquiryenterpUserid) 
			.append(this.enquiryenterpUsername, rhs.enquiryenterpUsername) 
			.append(this.isReport, rhs.isReport) 
			.append(this.comments, rhs.comments) 
			.isEquals();
	}

	/**
	 * Any field appended here must also be compared in equals, or two equal records could return
	 * different hash codes and misbehave in hash-based collections.
	 */
	public int hashCode(){
		// HashCodeBuilder rejects even seeds with IllegalArgumentException; each append multiplies
		// the running total by the second seed and adds the field's hashCode, adding nothing for
		// null, so int overflow simply wraps.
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
			.append(this.quoteformId) 
			.append(this.quoteformCode) 
			.append(this.resultNote) 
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
			.append(this.releaseDate) 
			.append(this.enquiryenterpId) 
			.append(this.enquiryenterpName) 
			.append(this.enquiryenterpUserid) 
			.append(this.enquiryenterpUsername) 
			.append(this.isReport) 
			.append(this.comments) 
			.toHashCode();
	}

	/**
	 * The default ToStringStyle prints the class name, an identity hash and then name=value pairs
	 * in brackets, showing null fields as <null>; the detail list and runid, runStatus and
	 * actInstId are not printed.
	 */
	public String toString(){
		ToStringBuilder builder = new ToStringBuilder(this);
			builder.append("id",this.id) 
			.append("code",this.code) 
			.append("operatorId",this.operatorId) 
			.append("operatorName",this.operatorName) 
			.append("operateDate",this.operateDate) 
			.append("selectedenterpId",this.selectedenterpId) 
			.append("selectedenterpName",this.selectedenterpName) 
			.append("selectedenterpUserid",this.selectedenterpUserid) 
			.append("selectedenterpUsername",this.selectedenterpUsername) 
			.append("quoteformId",this.quoteformId) 
			.append("quoteformCode",this.quoteformCode) 
			.append("resultNote",this.resultNote) 
			.append("freightBearer",this.freightBearer) 
			.append("transportWay",this.transportWay) 
			.append("currencyType",this.currencyType) 
			.append("sumPrice",this.sumPrice) 
			.append("advancePay",this.advancePay) 
			.append("advancepayNote",this.advancepayNote) 
			.append("isBringmaterial",this.isBringmaterial) 
			.append("manufacturingType",this.manufacturingType) 
			.append("sourceformType",this.sourceformType) 
			.append("sourceformId",this.sourceformId) 
			.append("sourceformCode",this.sourceformCode) 
			.append("releaseDate",this.releaseDate) 
			.append("enquiryenterpId",this.enquiryenterpId) 
			.append("enquiryenterpName",this.enquiryenterpName) 
			.append("enquiryenterpUserid",this.enquiryenterpUserid) 
			.append("enquiryenterpUsername",this.enquiryenterpUsername) 
			.append("isReport",this.isReport) 
			.append("comments",this.comments);
		return builder.toString();
	}

}
