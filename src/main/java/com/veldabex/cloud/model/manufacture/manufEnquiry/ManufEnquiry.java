/*
 * Models an outsourced-manufacturing enquiry header together with its list of ManufEnquiryDetail
 * rows, all held as plain mutable fields behind unchecked getters and setters. The detail list
 * starts empty and is exposed directly, so callers fill it in place or swap it out wholesale.
 * Besides the business fields there are run-tracking fields (a String runId, a Long runid,
 * runStatus and actInstId) and a String of supplier enterprise ids. equals, hashCode and toString
 * cover only the 22 business fields, so two enquiries that differ in details, run state or
 * suppliers still compare equal.
 */
package com.veldabex.cloud.model.manufacture.manufEnquiry;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.compass.annotations.SearchableProperty;

/**
 * 对象功能:外协询价(母表)
 */
public class ManufEnquiry extends BaseModel {
	protected Long id;// 主键
	protected String code;// 编码
	protected Long operatorId;// 询价人id
	protected String operatorName;// 询价人姓名
	protected java.util.Date operateDate;// 询价日期
	protected Long enterpriseId;// 询价企业id(自身)
	protected String enterpriseName;// 询价企业(自身)
	protected Long enterpriseUserid;// 企业联系人id
	protected String enterpriseUsername;// 企业联系人姓名
	protected java.util.Date offerEnddate;// 报价截止日期
	protected java.util.Date releaseDate;// 发布日期
	protected String releaseModel;// 公布模式
	protected String freightBearer;// 运费承担
	/**
	 * Compass annotation that indexes transportWay for search under that name. It is the only
	 * field in this class carrying such a mark.
	 */
	@SearchableProperty(name = "transportWay")
	protected String transportWay;// 运输方式
	protected String currencyType;// 币种
	protected Short isBringmaterial;// 带料加工
	protected String manufacturingType;// 制造方式
	protected String sourceformType;// 源单据类型
	protected Long sourceformId;// 源单据Id
	protected String sourceformCode;// 源单据号
	protected Short isReport;// 是否上报
	protected String comments;// 备注
	/**
	 * This String runId is separate from the Long runid below. Their accessors getRunId and
	 * getRunid differ only in letter case, so a caller must pick the right pair.
	 */
	protected String runId;
	
	/**
	 * Starts as an empty list so a new enquiry can take detail rows at once without a null check.
	 */
	protected List<ManufEnquiryDetail> manufEnquiryDetailList=new ArrayList<ManufEnquiryDetail>();// 外协询价子表
	/**
	 * Supplier enterprise ids kept as one String; this class never parses or splits it.
	 */
	protected String suppEnterpriseIds;
	protected Long runid;// 流程实例Id

	public String getRunId() {
		return runId;
	}

	public void setRunId(String runId) {
		this.runId = runId;
	}
	
	/**
	 * Leaves every field null except the empty detail list and runStatus, which starts at 0.
	 */
	public ManufEnquiry(){
		
	}

	/**
	 * 设置主键
	 * 
	 * @param 主键
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public String getSuppEnterpriseIds() {
		return suppEnterpriseIds;
	}

	public void setSuppEnterpriseIds(String suppEnterpriseIds) {
		this.suppEnterpriseIds = suppEnterpriseIds;
	}

	/**
	 * 获取主键
	 * 
	 * @return Long
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 设置编码
	 * 
	 * @param 编码
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 获取编码
	 * 
	 * @return String
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * 设置询价人id
	 * 
	 * @param 询价人id
	 */
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	/**
	 * 获取询价人id
	 * 
	 * @return Long
	 */
	public Long getOperatorId() {
		return this.operatorId;
	}

	/**
	 * 设置询价人姓名
	 * 
	 * @param 询价人姓名
	 */
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	/**
	 * 获取询价人姓名
	 * 
	 * @return String
	 */
	public String getOperatorName() {
		return this.operatorName;
	}

	/**
	 * 设置询价日期
	 * 
	 * @param 询价日期
	 */
	public void setOperateDate(java.util.Date operateDate) {
		this.operateDate = operateDate;
	}

	/**
	 * 获取询价日期
	 * 
	 * @return java.util.Date
	 */
	public java.util.Date getOperateDate() {
		return this.operateDate;
	}

	/**
	 * 设置询价企业id(自身)
	 * 
	 * @param 询价企业id
	 *            (自身)
	 */
	public void setEnterpriseId(Long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	/**
	 * 获取询价企业id(自身)
	 * 
	 * @return Long
	 */
	public Long getEnterpriseId() {
		return this.enterpriseId;
	}

	/**
	 * 设置询价企业(自身)
	 * 
	 * @param 询价企业
	 *            (自身)
	 */
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	/**
	 * 获取询价企业(自身)
	 * 
	 * @return String
	 */
	public String getEnterpriseName() {
		return this.enterpriseName;
	}

	/**
	 * 设置企业联系人id
	 * 
	 * @param 企业联系人id
	 */
	public void setEnterpriseUserid(Long enterpriseUserid) {
		this.enterpriseUserid = enterpriseUserid;
	}

	/**
	 * 获取企业联系人id
	 * 
	 * @return Long
	 */
	public Long getEnterpriseUserid() {
		return this.enterpriseUserid;
	}

	/**
	 * 设置企业联系人姓名
	 * 
	 * @param 企业联系人姓名
	 */
	public void setEnterpriseUsername(String enterpriseUsername) {
		this.enterpriseUsername = enterpriseUsername;
	}

	/**
	 * 获取企业联系人姓名
	 * 
	 * @return String
	 */
	public String getEnterpriseUsername() {
		return this.enterpriseUsername;
	}

	/**
	 * 设置报价截止日期
	 * 
	 * @param 报价截止日期
	 */
	public void setOfferEnddate(java.util.Date offerEnddate) {
		this.offerEnddate = offerEnddate;
	}

	/**
	 * 获取报价截止日期
	 * 
	 * @return java.util.Date
	 */
	public java.util.Date getOfferEnddate() {
		return this.offerEnddate;
	}

	/**
	 * 设置发布日期
	 * 
	 * @param 发布日期
	 */
	public void setReleaseDate(java.util.Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	/**
	 * 获取发布日期
	 * 
	 * @return java.util.Date
	 */
	public java.util.Date getReleaseDate() {
		return this.releaseDate;
	}

	/**
	 * 设置公布模式
	 * 
	 * @param 公布模式
	 */
	public void setReleaseModel(String releaseModel) {
		this.releaseModel = releaseModel;
	}

	/**
	 * 获取公布模式
	 * 
	 * @return String
	 */
	public String getReleaseModel() {
		return this.releaseModel;
	}

	/**
	 * 设置运费承担
	 * 
	 * @param 运费承担
	 */
	public void setFreightBearer(String freightBearer) {
		this.freightBearer = freightBearer;
	}

	/**
	 * 获取运费承担
	 * 
	 * @return String
	 */
	public String getFreightBearer() {
		return this.freightBearer;
	}

	/**
	 * 设置运输方式
	 * 
	 * @param 运输方式
	 */
	public void setTransportWay(String transportWay) {
		this.transportWay = transportWay;
	}

	/**
	 * 获取运输方式
	 * 
	 * @return String
	 */
	public String getTransportWay() {
		return this.transportWay;
	}

	/**
	 * 设置币种
	 * 
	 * @param 币种
	 */
	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	/**
	 * 获取币种
	 * 
	 * @return String
	 */
	public String getCurrencyType() {
		return this.currencyType;
	}

	/**
	 * 设置带料加工
	 * 
	 * @param 带料加工
	 */
	public void setIsBringmaterial(Short isBringmaterial) {
		this.isBringmaterial = isBringmaterial;
	}

	/**
	 * 获取带料加工
	 * 
	 * @return Short
	 */
	public Short getIsBringmaterial() {
		return this.isBringmaterial;
	}

	/**
	 * 设置制造方式
	 * 
	 * @param 制造方式
	 */
	public void setManufacturingType(String manufacturingType) {
		this.manufacturingType = manufacturingType;
	}

	/**
	 * 获取制造方式
	 * 
	 * @return String
	 */
	public String getManufacturingType() {
		return this.manufacturingType;
	}

	/**
	 * 设置源单据类型
	 * 
	 * @param 源单据类型
	 */
	public void setSourceformType(String sourceformType) {
		this.sourceformType = sourceformType;
	}

	/**
	 * 获取源单据类型
	 * 
	 * @return String
	 */
	public String getSourceformType() {
		return this.sourceformType;
	}

	/**
	 * 设置源单据Id
	 * 
	 * @param 源单据Id
	 */
	public void setSourceformId(Long sourceformId) {
		this.sourceformId = sourceformId;
	}

	/**
	 * 获取源单据Id
	 * 
	 * @return Long
	 */
	public Long getSourceformId() {
		return this.sourceformId;
	}

	/**
	 * 设置源单据号
	 * 
	 * @param 源单据号
	 */
	public void setSourceformCode(String sourceformCode) {
		this.sourceformCode = sourceformCode;
	}

	/**
	 * 获取源单据号
	 * 
	 * @return String
	 */
	public String getSourceformCode() {
		return this.sourceformCode;
	}

	/**
	 * 设置是否上报
	 * 
	 * @param 是否上报
	 */
	public void setIsReport(Short isReport) {
		this.isReport = isReport;
	}

	/**
	 * 获取是否上报
	 * 
	 * @return Short
	 */
	public Short getIsReport() {
		return this.isReport;
	}

	/**
	 * 设置备注
	 * 
	 * @param 备注
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * 获取备注
	 * 
	 * @return String
	 */
	public String getComments() {
		return this.comments;
	}

	/**
	 * 外协询价子表的相关列表
	 */
	public void setManufEnquiryDetailList(
			List<ManufEnquiryDetail> manufEnquiryDetailList) {
		this.manufEnquiryDetailList = manufEnquiryDetailList;
	}

	/**
	 * 外协询价子表的相关列表
	 */
	public List<ManufEnquiryDetail> getManufEnquiryDetailList() {
		return manufEnquiryDetailList;
	}

	/**
	 * Defaults to 0, so a fresh enquiry reports a status before any is set; like the other run
	 * fields it is left out of equals, hashCode and toString.
	 */
	protected Short runStatus = 0;

	public Long getRunid() {
		return runid;
	}

	public void setRunid(Long runid) {
		this.runid = runid;
	}

	public Short getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(Short runStatus) {
		this.runStatus = runStatus;
	}
	protected Long actInstId;

	public Long getActInstId() {
		return actInstId;
	}
	public void setActInstId(Long actInstId) {
		this.actInstId = actInstId;
	}
	/**
	 * Compares the 22 business fields from id through comments with null-safe equality; Dates are
	 * compared by their millisecond value. runId, runid, runStatus, actInstId, suppEnterpriseIds
	 * and the detail list are not compared, so two enquiries with different detail rows can still
	 * be equal. Null or any non-ManufEnquiry gives false.
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ManufEnquiry)) {
			return false;
		}
		ManufEnquiry rhs = (ManufEnquiry) object;
		return new EqualsBuilder().append(this.id, rhs.id)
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
				.append(this.isBringmaterial, rhs.isBringmaterial)
				.append(this.manufacturingType, rhs.manufacturingType)
				.append(this.sourceformType, rhs.sourceformType)
				.append(this.sourceformId, rhs.sourceformId)
				.append(this.sourceformCode, rhs.sourceformCode)
				.append(this.isReport, rhs.isReport)
				.append(this.comments, rhs.comments).isEquals();
	}

	/**
	 * Hashes the same 22 fields in the same order as equals, so equal enquiries hash alike. A
	 * field added to equals must be added here too, or equal objects could land in different hash
	 * buckets. Changing any of these fields while the enquiry sits in a hash set or map moves it
	 * to a different bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.code).append(this.operatorId)
				.append(this.operatorName).append(this.operateDate)
				.append(this.enterpriseId).append(this.enterpriseName)
				.append(this.enterpriseUserid).append(this.enterpriseUsername)
				.append(this.offerEnddate).append(this.releaseDate)
				.append(this.releaseModel).append(this.freightBearer)
				.append(this.transportWay).append(this.currencyType)
				.append(this.isBringmaterial).append(this.manufacturingType)
				.append(this.sourceformType).append(this.sourceformId)
				.append(this.sourceformCode).append(this.isReport)
				.append(this.comments).toHashCode();
	}

	/**
	 * Prints the same 22 fields in ToStringBuilder's default style. The detail rows, run fields
	 * and supplier ids are not shown, so a log line from this method does not reveal them.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("id", this.id)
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
				.append("isBringmaterial", this.isBringmaterial)
				.append("manufacturingType", this.manufacturingType)
				.append("sourceformType", this.sourceformType)
				.append("sourceformId", this.sourceformId)
				.append("sourceformCode", this.sourceformCode)
				.append("isReport", this.isReport)
				.append("comments", this.comments).toString();
	}

}
