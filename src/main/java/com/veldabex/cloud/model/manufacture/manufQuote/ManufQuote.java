/*
 * Holds one quote record and its line items as a mutable bean: each scalar field has a plain
 * getter and setter, the line items sit in a list of ManufQuoteDetail that starts empty, and three
 * workflow fields track a process run. The two parties are stored separately, the publishing
 * enterprise and the enquiring enterprise, each as an id, a name, a user id and a user name, while
 * the source-form fields hold the type, id and code of another form. equals, hashCode and toString
 * all read the same 29 scalar fields and leave out the line-item list and the workflow fields, so
 * two quotes that differ only there compare equal.
 */
package com.veldabex.cloud.model.manufacture.manufQuote;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  实体类
 */
public class ManufQuote extends BaseModel{


	/**
	 * Compared first in equals; only setId assigns it, so a new instance has a null id until the
	 * caller sets one.
	 */
	protected Long  id ;
	protected String  code ;  //询价编号
	protected Long  operatorId ;  //操作者id
	protected String  operatorName ;  //操作者姓名
	protected Date  operateDate ;  //操作时间
	protected Long  enterpriseId ;  //发布企业Id
	protected String  enterpriseName ;  //发布企业
	protected Long  enterpriseUserid ;  //发布企业用户ID
	protected String  enterpriseUsername ;  //发布企业用户姓名
	protected Date  offerEnddate ;  //报价截至时间
	protected Date  releaseDate ;  //期望发布时间
	protected String  releaseModel ;  //发布范围(公开,邀标)
	protected String  freightBearer ;  //运费承担方
	protected String  transportWay ;  //运输方式
	protected String  currencyType ;  //币种
	/**
	 * Held as a whole number in a Long; this class never adds up the items' sumPrice values, so
	 * keeping the two in step is up to the caller.
	 */
	protected Long  sumPrice ;  //总价
	/**
	 * Also a Long, so the value must be a whole number; nothing here checks its range.
	 */
	protected Long  advancePay ;  //预付比例
	protected String  advancepayNote ;  //预付说明
	/**
	 * Short flag that accepts any value, null included; no meaning is attached to particular
	 * numbers in this class.
	 */
	protected Short  isBringmaterial ;  //是否携带材料
	protected String  manufacturingType ;  //加工类型
	protected String  sourceformType ;  //来源表单类型(询价单)
	protected Long  sourceformId ;  //来源表单Id
	protected String  sourceformCode ;  //来源表单编号
	protected Long  enquiryenterpId ;  //询价企业Id
	protected String  enquiryenterpName ;  //询价企业
	protected Long  enquiryenterpUserid ;  //询价企业用户Id
	protected String  enquiryenterpUsername ;  //询价企业用户姓名
	/**
	 * Same kind of Short flag as isBringmaterial, stored and compared as given.
	 */
	protected Short  isReport ;  //是否上报
	protected String  comments ;  //备注
	//子表集合
	protected List<ManufQuoteDetail> manufQuoteDetailList = new ArrayList<>();
	/*******流程状态*****/
	protected Long runid;

	/**
	 * Starts at 0 rather than null, so a quote that never entered a process still reports status
	 * 0; runid, runStatus and actInstId take no part in equals, hashCode or toString.
	 */
	protected Short runStatus = 0;

	/**
	 * Kept apart from runid; this class never derives either one from the other.
	 */
	protected Long actInstId;
	

	public void setId(Long id) 
	{
		this.id  = id;
	}

	public Long getId() 
	{
		return this.id;
	}
	
	/**
	 * 询价编号
	 * @param code 
	 * 
     */
	public void setCode(String code) 
	{
		this.code  = code;
	}
	/**
	 * 获取 询价编号
	 * @return code
	 *
	 */
	public String getCode() 
	{
		return this.code;
	}
	
	/**
	 * 操作者id
	 * @param operatorId 
	 * 
     */
	public void setOperatorId(Long operatorId) 
	{
		this.operatorId  = operatorId;
	}
	/**
	 * 获取 操作者id
	 * @return operatorId
	 *
	 */
	public Long getOperatorId() 
	{
		return this.operatorId;
	}
	
	/**
	 * 操作者姓名
	 * @param operatorName 
	 * 
     */
	public void setOperatorName(String operatorName) 
	{
		this.operatorName  = operatorName;
	}
	/**
	 * 获取 操作者姓名
	 * @return operatorName
	 *
	 */
	public String getOperatorName() 
	{
		return this.operatorName;
	}
	
	/**
	 * 操作时间
	 * @param operateDate 
	 * 
     */
	public void setOperateDate(Date operateDate) 
	{
		this.operateDate  = operateDate;
	}
	/**
	 * 获取 操作时间
	 * @return operateDate
	 *
	 */
	public Date getOperateDate() 
	{
		return this.operateDate;
	}
	
	/**
	 * 发布企业Id
	 * @param enterpriseId 
	 * 
     */
	public void setEnterpriseId(Long enterpriseId) 
	{
		this.enterpriseId  = enterpriseId;
	}
	/**
	 * 获取 发布企业Id
	 * @return enterpriseId
	 *
	 */
	public Long getEnterpriseId() 
	{
		return this.enterpriseId;
	}
	
	/**
	 * 发布企业
	 * @param enterpriseName 
	 * 
     */
	public void setEnterpriseName(String enterpriseName) 
	{
		this.enterpriseName  = enterpriseName;
	}
	/**
	 * 获取 发布企业
	 * @return enterpriseName
	 *
	 */
	public String getEnterpriseName() 
	{
		return this.enterpriseName;
	}
	
	/**
	 * 发布企业用户ID
	 * @param enterpriseUserid 
	 * 
     */
	public void setEnterpriseUserid(Long enterpriseUserid) 
	{
		this.enterpriseUserid  = enterpriseUserid;
	}
	/**
	 * 获取 发布企业用户ID
	 * @return enterpriseUserid
	 *
	 */
	public Long getEnterpriseUserid() 
	{
		return this.enterpriseUserid;
	}
	
	/**
	 * 发布企业用户姓名
	 * @param enterpriseUsername 
	 * 
     */
	public void setEnterpriseUsername(String enterpriseUsername) 
	{
		this.enterpriseUsername  = enterpriseUsername;
	}
	/**
	 * 获取 发布企业用户姓名
	 * @return enterpriseUsername
	 *
	 */
	public String getEnterpriseUsername() 
	{
		return this.enterpriseUsername;
	}
	
	/**
	 * 报价截至时间
	 * @param offerEnddate 
	 * 
     */
	public void setOfferEnddate(Date offerEnddate) 
	{
		this.offerEnddate  = offerEnddate;
	}
	/**
	 * 获取 报价截至时间
	 * @return offerEnddate
	 *
	 */
	public Date getOfferEnddate() 
	{
		return this.offerEnddate;
	}
	
	/**
	 * 期望发布时间
	 * @param releaseDate 
	 * 
     */
	public void setReleaseDate(Date releaseDate) 
	{
		this.releaseDate  = releaseDate;
	}
	/**
	 * 获取 期望发布时间
	 * @return releaseDate
	 *
	 */
	public Date getReleaseDate() 
	{
		return this.releaseDate;
	}
	
	/**
	 * 发布范围(公开,邀标)
	 * @param releaseModel 
	 * 
     */
	public void setReleaseModel(String releaseModel) 
	{
		this.releaseModel  = releaseModel;
	}
	/**
	 * 获取 发布范围(公开,邀标)
	 * @return releaseModel
	 *
	 */
	public String getReleaseModel() 
	{
		return this.releaseModel;
	}
	
	/**
	 * 运费承担方
	 * @param freightBearer 
	 * 
     */
	public void setFreightBearer(String freightBearer) 
	{
		this.freightBearer  = freightBearer;
	}
	/**
	 * 获取 运费承担方
	 * @return freightBearer
	 *
	 */
	public String getFreightBearer() 
	{
		return this.freightBearer;
	}
	
	/**
	 * 运输方式
	 * @param transportWay 
	 * 
     */
	public void setTransportWay(String transportWay) 
	{
		this.transportWay  = transportWay;
	}
	/**
	 * 获取 运输方式
	 * @return transportWay
	 *
	 */
	public String getTransportWay() 
	{
		return this.transportWay;
	}
	
	/**
	 * 币种
	 * @param currencyType 
	 * 
     */
	public void setCurrencyType(String currencyType) 
	{
		this.currencyType  = currencyType;
	}
	/**
	 * 获取 币种
	 * @return currencyType
	 *
	 */
	public String getCurrencyType() 
	{
		return this.currencyType;
	}
	
	/**
	 * 总价
	 * @param sumPrice 
	 * 
     */
	public void setSumPrice(Long sumPrice) 
	{
		this.sumPrice  = sumPrice;
	}
	/**
	 * 获取 总价
	 * @return sumPrice
	 *
	 */
	public Long getSumPrice() 
	{
		return this.sumPrice;
	}
	
	/**
	 * 预付比例
	 * @param advancePay 
	 * 
     */
	public void setAdvancePay(Long advancePay) 
	{
		this.advancePay  = advancePay;
	}
	/**
	 * 获取 预付比例
	 * @return advancePay
	 *
	 */
	public Long getAdvancePay() 
	{
		return this.advancePay;
	}
	
	/**
	 * 预付说明
	 * @param advancepayNote 
	 * 
     */
	public void setAdvancepayNote(String advancepayNote) 
	{
		this.advancepayNote  = advancepayNote;
	}
	/**
	 * 获取 预付说明
	 * @return advancepayNote
	 *
	 */
	public String getAdvancepayNote() 
	{
		return this.advancepayNote;
	}
	
	/**
	 * 是否携带材料
	 * @param isBringmaterial 
	 * 
     */
	public void setIsBringmaterial(Short isBringmaterial) 
	{
		this.isBringmaterial  = isBringmaterial;
	}
	/**
	 * 获取 是否携带材料
	 * @return isBringmaterial
	 *
	 */
	public Short getIsBringmaterial() 
	{
		return this.isBringmaterial;
	}
	
	/**
	 * 加工类型
	 * @param manufacturingType 
	 * 
     */
	public void setManufacturingType(String manufacturingType) 
	{
		this.manufacturingType  = manufacturingType;
	}
	/**
	 * 获取 加工类型
	 * @return manufacturingType
	 *
	 */
	public String getManufacturingType() 
	{
		return this.manufacturingType;
	}
	
	/**
	 * 来源表单类型(询价单)
	 * @param sourceformType 
	 * 
     */
	public void setSourceformType(String sourceformType) 
	{
		this.sourceformType  = sourceformType;
	}
	/**
	 * 获取 来源表单类型(询价单)
	 * @return sourceformType
	 *
	 */
	public String getSourceformType() 
	{
		return this.sourceformType;
	}
	
	/**
	 * 来源表单Id
	 * @param sourceformId 
	 * 
     */
	public void setSourceformId(Long sourceformId) 
	{
		this.sourceformId  = sourceformId;
	}
	/**
	 * 获取 来源表单Id
	 * @return sourceformId
	 *
	 */
	public Long getSourceformId() 
	{
		return this.sourceformId;
	}
	
	/**
	 * 来源表单编号
	 * @param sourceformCode 
	 * 
     */
	public void setSourceformCode(String sourceformCode) 
	{
		this.sourceformCode  = sourceformCode;
	}
	/**
	 * 获取 来源表单编号
	 * @return sourceformCode
	 *
	 */
	public String getSourceformCode() 
	{
		return this.sourceformCode;
	}
	
	/**
	 * 询价企业Id
	 * @param enquiryenterpId 
	 * 
     */
	public void setEnquiryenterpId(Long enquiryenterpId) 
	{
		this.enquiryenterpId  = enquiryenterpId;
	}
	/**
	 * 获取 询价企业Id
	 * @return enquiryenterpId
	 *
	 */
	public Long getEnquiryenterpId() 
	{
		return this.enquiryenterpId;
	}
	
	/**
	 * 询价企业
	 * @param enquiryenterpName 
	 * 
     */
	public void setEnquiryenterpName(String enquiryenterpName) 
	{
		this.enquiryenterpName  = enquiryenterpName;
	}
	/**
	 * 获取 询价企业
	 * @return enquiryenterpName
	 *
	 */
	public String getEnquiryenterpName() 
	{
		return this.enquiryenterpName;
	}
	
	/**
	 * 询价企业用户Id
	 * @param enquiryenterpUserid 
	 * 
     */
	public void setEnquiryenterpUserid(Long enquiryenterpUserid) 
	{
		this.enquiryenterpUserid  = enquiryenterpUserid;
	}
	/**
	 * 获取 询价企业用户Id
	 * @return enquiryenterpUserid
	 *
	 */
	public Long getEnquiryenterpUserid() 
	{
		return this.enquiryenterpUserid;
	}
	
	/**
	 * 询价企业用户姓名
	 * @param enquiryenterpUsername 
	 * 
     */
	public void setEnquiryenterpUsername(String enquiryenterpUsername) 
	{
		this.enquiryenterpUsername  = enquiryenterpUsername;
	}
	/**
	 * 获取 询价企业用户姓名
	 * @return enquiryenterpUsername
	 *
	 */
	public String getEnquiryenterpUsername() 
	{
		return this.enquiryenterpUsername;
	}
	
	/**
	 * 是否上报
	 * @param isReport 
	 * 
     */
	public void setIsReport(Short isReport) 
	{
		this.isReport  = isReport;
	}
	/**
	 * 获取 是否上报
	 * @return isReport
	 *
	 */
	public Short getIsReport() 
	{
		return this.isReport;
	}
	
	/**
	 * 备注
	 * @param comments 
	 * 
     */
	public void setComments(String comments) 
	{
		this.comments  = comments;
	}
	/**
	 * 获取 备注
	 * @return comments
	 *
	 */
	public String getComments() 
	{
		return this.comments;
	}
	/***
	 * 子表集合set
	 * @param manufQuoteDetailList
	 */
	public void setManufQuoteDetailList(List<ManufQuoteDetail> manufQuoteDetailList){
		// Stores the caller's list itself rather than a copy, so later changes to that list show
		// up here; passing null replaces the empty default and later calls to the getter return
		// null.
		this.manufQuoteDetailList = manufQuoteDetailList;
	}
	
	/**
	 * 子表集合get
	 * @return manufQuoteDetailList
	 */
	public List<ManufQuoteDetail> getManufQuoteDetailList() {
		// Returns the live list, so adding or removing items through it changes this quote
		// directly; nothing here sets quoteId on the items it holds.
		return manufQuoteDetailList;
	}
	public Long getRunid() {
		return runid;
	}

	public void setRunid(Long runid) {
		this.runid = runid;
	}
	public Short getRunStatus() {
		// A fresh instance returns 0 from the field's default, unless setRunStatus has since been
		// given null.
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
	 * 重写equals()
	 */
	@Override
	public boolean equals(Object object) {
		// instanceof also rejects null, so equals(null) returns false without a separate check; an
		// instance of a subclass passes this test and is then compared on these fields alone.
		if (!(object instanceof ManufQuote)) {
			return false;
		}
		ManufQuote rhs = (ManufQuote) object;
		// Compares the fields one by one and stops being equal at the first mismatch;
		// EqualsBuilder treats two nulls as equal and a null against a value as unequal, and Date
		// fields go through Date.equals, so two dates match only when their millisecond values are
		// the same.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.operatorId, rhs.operatorId)
				.append(this.operatorName, rhs.operatorName)
				.append(this.operateDate, rhs.operateDate)
				.append(this.enterpriseId, rhs.enterpriseId)
				.append(this.enterpriseName, rhs.enterpriseName)
				.append(this.enterpriseUserid, rhs.enterpriseUserid)
				.append(this.enterpriseUsername, rhs.enterpriseUsername)
				.append(this.offerEnddate, rhs.offerEnddate)
				.append(this.releaseDate, rhs.releaseDate)
				.append(this.releaseModel, rhs.releaseModel)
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
				.append(this.enquiryenterpId, rhs.enquiryenterpId)
				.append(this.enquiryenterpName, rhs.enquiryenterpName)
				.append(this.enquiryenterpUserid, rhs.enquiryenterpUserid)
				.append(this.enquiryenterpUsername, rhs.enquiryenterpUsername)
				.append(this.isReport, rhs.isReport)
				.append(this.comments, rhs.comments)
				.isEquals();
	}

	/**
	 * 重写hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal quotes always get equal hashes; both
		// seeds are odd and non-zero as HashCodeBuilder requires. Every field is mutable, so
		// changing one after the quote is put in a hash-based set or used as a map key leaves it
		// unfindable there.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.code)
				.append(this.operatorId)
				.append(this.operatorName)
				.append(this.operateDate)
				.append(this.enterpriseId)
				.append(this.enterpriseName)
				.append(this.enterpriseUserid)
				.append(this.enterpriseUsername)
				.append(this.offerEnddate)
				.append(this.releaseDate)
				.append(this.releaseModel)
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
				.append(this.enquiryenterpId)
				.append(this.enquiryenterpName)
				.append(this.enquiryenterpUserid)
				.append(this.enquiryenterpUsername)
				.append(this.isReport)
				.append(this.comments)
				.toHashCode();
	}

	/**
	 * 重写toString(), 方便查看日志输出.
	 */
	@Override
	public String toString() {
		// Prints the 29 scalar fields by name in the builder's default style; line items and
		// workflow fields are not printed, so a log line does not show how many details a quote
		// holds.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("operatorId", this.operatorId)
				.append("operatorName", this.operatorName)
				.append("operateDate", this.operateDate)
				.append("enterpriseId", this.enterpriseId)
				.append("enterpriseName", this.enterpriseName)
				.append("enterpriseUserid", this.enterpriseUserid)
				.append("enterpriseUsername", this.enterpriseUsername)
				.append("offerEnddate", this.offerEnddate)
				.append("releaseDate", this.releaseDate)
				.append("releaseModel", this.releaseModel)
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
				.append("enquiryenterpId", this.enquiryenterpId)
				.append("enquiryenterpName", this.enquiryenterpName)
				.append("enquiryenterpUserid", this.enquiryenterpUserid)
				.append("enquiryenterpUsername", this.enquiryenterpUsername)
				.append("isReport", this.isReport)
				.append("comments", this.comments)
				.toString();
	}

}
