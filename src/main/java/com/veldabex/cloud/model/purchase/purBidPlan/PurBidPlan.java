package com.veldabex.cloud.model.purchase.purBidPlan;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * <pre>
 * 对象功能:招标计划 Model对象
 * </pre>
 */
public class PurBidPlan extends BaseModel {
	// ID
	protected Long id;
	// 编号
	protected String code;
	// 操作日期
	protected Date operatedate;
	// 操作者的ID
	protected Long operaterId;
	// 操作者的名称
	protected String operaterName;
	// 源单据CODE
	protected String sourceformCode;
	// 源单据的ID
	protected Long sourceformId;
	// 源单据的类型: 字典值
	protected String sourceformType;
	// 发布日期
	protected Date releasedate;
	// 发布模式
	protected String releaseModel;
	// 投标截止时间
	protected Date bidEndtime;
	// 开标截止时间
	protected Date doobidEndtime;
	// 运费承担方
	protected String freightBearer;
	// 币种
	protected String currencyType;
	// 状态
	protected String status;
	//状态说明
	protected String statusNote;
	// 采购联系人ID
	protected Long purchcontactorId;
	// 采购联系人名称
	protected String purchcontactorName;
	// 采购联系人电话
	protected String purchcontactorPhone;
	// 采购企业ID
	protected Long enterpriseId;
	// 采购企业名称
	protected String enterpriseName;
	// 服务企业 采购类型为集团统筹时，指定给哪家分子公司； 采购类型为直接采购时，指定给哪家供应商。
	protected String serviceEnterprise;


	// 招标文件下载链接
	protected String link;
	protected String attachment;
	// 保证金
	protected Double margins;
	//总价
	protected Double sumPrice;
	//审批表ID
	protected Long runId;
	//供应商范围, 供应商资质(数码字符串) 
	protected String qualifications;
	// 供应商列表值
	protected String entIds;
	// 招标计划详情列表
	protected List<PurBidPlanDetail> purBidPlanDetailList = new ArrayList<PurBidPlanDetail>();
	// 招标文件资质详情列表
	protected List<PurBidPlanCertificate> purBidPlanCertificateList = new ArrayList<PurBidPlanCertificate>();
	

	/** 任务的编号 */
	protected Long runid;

	/**
	 * 获取总价
	 * 
	 * @return Double
	 */
	public Double getSumPrice() {
		return this.sumPrice;
	}

	/**
	 * 设置总价
	 * 
	 * @param Double
	 */
	public void setSumPrice(Double value) {
		this.sumPrice = value;
	}

	/**
	 * 获取状态说明
	 * 
	 * @return String
	 */
	public String getStatusNote() {
		return this.statusNote;
	}

	/**
	 * 设置状态说明
	 * 
	 * @param String
	 */
	public void setStatusNote(String value) {
		this.statusNote = value;
	}

	/**
	 * 获取供应商资质
	 * 
	 * @return String
	 */
	public String getQualifications() {
		return this.qualifications;
	}

	/**
	 * 设置供应商资质
	 * 
	 * @param String
	 */
	public void setQualifications(String value) {
		this.qualifications = value;
	}

	/**
	 * 获取供应商列表值
	 * 
	 * @return String
	 */
	public String getEntIds() {
		return this.entIds;
	}

	/**
	 * 设置供应商列表值
	 * 
	 * @param String
	 */
	public void setEntIds(String value) {
		this.entIds = value;
	}

	/**
	 * 获取审批表ID
	 * 
	 * @return Long
	 */
	public Long getRunId() {
		// runId and runid are two separate fields that differ only in case. getRunId/setRunId and
		// getRunid/setRunid never touch each other's value, so setting one leaves the other
		// unchanged.
		return this.runId;
	}

	/**
	 * 设置审批表ID
	 * 
	 * @param Long
	 */
	public void setRunId(Long value) {
		this.runId = value;
	}

	/**
	 * 设置ID
	 * 
	 * @param Long
	 */
	public void setId(Long value) {
		this.id = value;
	}

	/**
	 * 获取ID值
	 * 
	 * @return Long
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 设置编号
	 * 
	 * @param String
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * 获取编号值
	 * 
	 * @return String
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * 设置操作日期
	 * 
	 * @param Date
	 */
	public void setOperatedate(Date value) {
		// Keeps the given Date object itself. Changing that Date later changes this plan and its
		// hashCode, and the same holds for the other date setters.
		this.operatedate = value;
	}

	/**
	 * 获取操作日期值
	 * 
	 * @return Date
	 */
	public Date getOperatedate() {
		return this.operatedate;
	}

	/**
	 * 设置操作者的ID
	 * 
	 * @param Long
	 */
	public void setOperaterId(Long value) {
		this.operaterId = value;
	}

	/**
	 * 获取操作者的ID值
	 * 
	 * @return Long
	 */
	public Long getOperaterId() {
		return this.operaterId;
	}

	/**
	 * 设置操作者的名称
	 * 
	 * @param String
	 */
	public void setOperaterName(String value) {
		this.operaterName = value;
	}

	/**
	 * 获取操作者的名称值
	 * 
	 * @return String
	 */
	public String getOperaterName() {
		return this.operaterName;
	}

	/**
	 * 设置源单据CODE
	 * 
	 * @param String
	 */
	public void setSourceformCode(String value) {
		this.sourceformCode = value;
	}

	/**
	 * 获取源单据CODE值
	 * 
	 * @return String
	 */
	public String getSourceformCode() {
		return this.sourceformCode;
	}

	/**
	 * 设置源单据的ID
	 * 
	 * @param Long
	 */
	public void setSourceformId(Long value) {
		this.sourceformId = value;
	}

	/**
	 * 获取源单据的ID值
	 * 
	 * @return Long
	 */
	public Long getSourceformId() {
		return this.sourceformId;
	}

	/**
	 * 设置源单据的类型: 字典值
	 * 
	 * @param String
	 */
	public void setSourceformType(String value) {
		this.sourceformType = value;
	}

	/**
	 * 获取源单据的类型: 字典值值
	 * 
	 * @return String
	 */
	public String getSourceformType() {
		return this.sourceformType;
	}

	/**
	 * 设置发布日期
	 * 
	 * @param Date
	 */
	public void setReleasedate(Date value) {
		this.releasedate = value;
	}

	/**
	 * 获取发布日期值
	 * 
	 * @return Date
	 */
	public Date getReleasedate() {
		return this.releasedate;
	}

	/**
	 * 设置发布模式
	 * 
	 * @param String
	 */
	public void setReleaseModel(String value) {
		this.releaseModel = value;
	}

	/**
	 * 获取发布模式值
	 * 
	 * @return String
	 */
	public String getReleaseModel() {
		return this.releaseModel;
	}

	/**
	 * 设置投标截止时间
	 * 
	 * @param Date
	 */
	public void setBidEndtime(Date value) {
		this.bidEndtime = value;
	}

	/**
	 * 获取投标截止时间值
	 * 
	 * @return Date
	 */
	public Date getBidEndtime() {
		return this.bidEndtime;
	}

	/**
	 * 设置开标截止时间
	 * 
	 * @param Date
	 */
	public void setDoobidEndtime(Date value) {
		this.doobidEndtime = value;
	}

	/**
	 * 获取开标截止时间值
	 * 
	 * @return Date
	 */
	public Date getDoobidEndtime() {
		return this.doobidEndtime;
	}

	/**
	 * 设置运费承担方
	 * 
	 * @param String
	 */
	public void setFreightBearer(String value) {
		this.freightBearer = value;
	}

	/**
	 * 获取运费承担方值
	 * 
	 * @return String
	 */
	public String getFreightBearer() {
		return this.freightBearer;
	}

	/**
	 * 设置币种
	 * 
	 * @param String
	 */
	public void setCurrencyType(String value) {
		this.currencyType = value;
	}

	/**
	 * 获取币种值
	 * 
	 * @return String
	 */
	public String getCurrencyType() {
		return this.currencyType;
	}

	/**
	 * 设置状态
	 * 
	 * @param String
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * 获取状态值
	 * 
	 * @return String
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * 设置采购联系人ID
	 * 
	 * @param Long
	 */
	public void setPurchcontactorId(Long value) {
		this.purchcontactorId = value;
	}

	/**
	 * 获取采购联系人ID值
	 * 
	 * @return Long
	 */
	public Long getPurchcontactorId() {
		return this.purchcontactorId;
	}

	/**
	 * 设置采购联系人名称
	 * 
	 * @param String
	 */
	public void setPurchcontactorName(String value) {
		this.purchcontactorName = value;
	}

	/**
	 * 获取采购联系人名称值
	 * 
	 * @return String
	 */
	public String getPurchcontactorName() {
		return this.purchcontactorName;
	}

	/**
	 * 设置采购联系人电话
	 * 
	 * @param String
	 */
	public void setPurchcontactorPhone(String value) {
		this.purchcontactorPhone = value;
	}

	/**
	 * 获取采购联系人电话值
	 * 
	 * @return String
	 */
	public String getPurchcontactorPhone() {
		return this.purchcontactorPhone;
	}

	/**
	 * 设置采购企业ID
	 * 
	 * @param Long
	 */
	public void setEnterpriseId(Long value) {
		this.enterpriseId = value;
	}

	/**
	 * 获取采购企业ID值
	 * 
	 * @return Long
	 */
	public Long getEnterpriseId() {
		return this.enterpriseId;
	}

	/**
	 * 设置采购企业名称
	 * 
	 * @param String
	 */
	public void setEnterpriseName(String value) {
		this.enterpriseName = value;
	}

	/**
	 * 获取采购企业名称值
	 * 
	 * @return String
	 */
	public String getEnterpriseName() {
		return this.enterpriseName;
	}

	/**
	 * 设置服务企业 采购类型为集团统筹时，指定给哪家分子公司； 采购类型为直接采购时，指定给哪家供应商。
	 * 
	 * @param String
	 */
	public void setServiceEnterprise(String value) {
		this.serviceEnterprise = value;
	}

	/**
	 * 获取服务企业 采购类型为集团统筹时，指定给哪家分子公司； 采购类型为直接采购时，指定给哪家供应商。值
	 * 
	 * @return String
	 */
	public String getServiceEnterprise() {
		return this.serviceEnterprise;
	}

	/**
	 * 设置招标文件下载链接
	 * 
	 * @param String
	 */
	public void setLink(String value) {
		this.link = value;
	}

	/**
	 * 获取招标文件下载链接值
	 * 
	 * @return String
	 */
	public String getLink() {
		return this.link;
	}

	public void setAttachment(String value) {
		this.attachment = value;
	}

	public String getAttachment() {
		return this.attachment;
	}

	/**
	 * 设置保证金
	 * 
	 * @param Double
	 */
	public void setMargins(Double value) {
		this.margins = value;
	}

	/**
	 * 获取保证金值
	 * 
	 * @return Double
	 */
	public Double getMargins() {
		return this.margins;
	}

	/**
	 * 设置 招标计划详情列表
	 * 
	 * @param List<PurBidPlanDetail>
	 */
	public void setPurBidPlanDetailList(
			List<PurBidPlanDetail> purBidPlanDetailList) {
		// Stores the caller's list itself, not a copy, so later changes to that list show up here.
		// Passing null replaces the empty list the field starts with, and the getter then returns
		// null.
		this.purBidPlanDetailList = purBidPlanDetailList;
	}

	/**
	 * 获取 招标计划详情列表
	 * 
	 * @return List<PurBidPlanDetail> 招标计划详情列表
	 */
	public List<PurBidPlanDetail> getPurBidPlanDetailList() {
		// Returns the live list, so adding to it changes this plan directly. It is never null
		// unless null was passed to the setter.
		return this.purBidPlanDetailList;
	}

	/**
	 * 设置 招标文件资质详情列表
	 * 
	 * @param List<PurBidPlanCertificate>
	 */
	public void setPurBidPlanCertificateList(
			List<PurBidPlanCertificate> purBidPlanCertificateList) {
		// Same rules as the detail list: the given list is kept as is, and null replaces the
		// initial empty list.
		this.purBidPlanCertificateList = purBidPlanCertificateList;
	}

	/**
	 * 获取 招标文件资质详情列表
	 * 
	 * @return List<PurBidPlanCertificate> 招标文件资质详情列表
	 */
	public List<PurBidPlanCertificate> getPurBidPlanCertificateList() {
		// Returns the live list; changes to it change this plan.
		return this.purBidPlanCertificateList;
	}

	/**
	 * Starts at 0, so getRunStatus returns 0, not null, for a plan whose status was never set.
	 * setRunStatus(null) can still make it null.
	 */
	protected Short runStatus = (short) 0;
	
	/** 流程实例ID */
	protected Long actInstId;

	/**
	 * 获取任务的编号
	 * 
	 * @return Long
	 */
	public Long getRunid() {
		// This reads runid, not runId; the two are kept apart.
		return runid;
	}

	public void setRunid(Long runid) {
		this.runid = runid;
	}

	/**
	 * 获取流程状态
	 * 
	 * @return Short
	 */
	public Short getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(Short runStatus) {
		this.runStatus = runStatus;
	}

	/**
	 * 设置 流程实例ID
	 * 
	 * @param Long
	 */
	public void setActInstId(Long actInstId) {
		this.actInstId = actInstId;
	}

	/**
	 * 获取 流程实例ID
	 * 
	 * @return Long 流程实例ID
	 */
	public Long getActInstId() {
		return this.actInstId;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is also false for null, so equals(null) returns false.
		if (!(object instanceof PurBidPlan)) {
			return false;
		}
		PurBidPlan rhs = (PurBidPlan) object;
		// Only the 25 scalar fields below are compared. statusNote, qualifications, entIds, runId,
		// runid, runStatus, actInstId and both lists are left out, so two plans that differ only
		// in those count as equal.
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.operatedate, rhs.operatedate)
				.append(this.operaterId, rhs.operaterId)
				.append(this.operaterName, rhs.operaterName)
				.append(this.sourceformCode, rhs.sourceformCode)
				.append(this.sourceformId, rhs.sourceformId)
				.append(this.sourceformType, rhs.sourceformType)
				.append(this.releasedate, rhs.releasedate)
				.append(this.releaseModel, rhs.releaseModel)
				.append(this.bidEndtime, rhs.bidEndtime)
				.append(this.doobidEndtime, rhs.doobidEndtime)
				.append(this.freightBearer, rhs.freightBearer)
				.append(this.currencyType, rhs.currencyType)
				.append(this.status, rhs.status)
				.append(this.purchcontactorId, rhs.purchcontactorId)
				.append(this.purchcontactorName, rhs.purchcontactorName)
				.append(this.purchcontactorPhone, rhs.purchcontactorPhone)
				.append(this.enterpriseId, rhs.enterpriseId)
				.append(this.enterpriseName, rhs.enterpriseName)
				.append(this.serviceEnterprise, rhs.serviceEnterprise)
				.append(this.link, rhs.link)
				.append(this.attachment, rhs.attachment)
				.append(this.margins, rhs.margins)
				.append(this.sumPrice, rhs.sumPrice)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same 25 fields as equals, in the same order; a field added to one must be added
		// to the other. Both seeds must stay odd and non-zero for HashCodeBuilder. Fields left out
		// of equals can change without moving the hash, but a change to any included field moves
		// an object already stored in a HashSet or used as a HashMap key.
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.code).append(this.operatedate)
				.append(this.operaterId).append(this.operaterName)
				.append(this.sourceformCode).append(this.sourceformId)
				.append(this.sourceformType).append(this.releasedate)
				.append(this.releaseModel).append(this.bidEndtime)
				.append(this.doobidEndtime).append(this.freightBearer)
				.append(this.currencyType).append(this.status)
				.append(this.purchcontactorId)
				.append(this.purchcontactorName)
				.append(this.purchcontactorPhone).append(this.enterpriseId)
				.append(this.enterpriseName).append(this.serviceEnterprise)
				.append(this.link).append(this.attachment).append(this.margins)
				.append(this.sumPrice).toHashCode();
	}

	@Override
	public String toString() {
		// Prints the same fields as equals. statusNote, qualifications, entIds, the run fields and
		// the lists never appear in the output.
		return new ToStringBuilder(this).append("id", this.id)
				.append("code", this.code)
				.append("operatedate", this.operatedate)
				.append("operaterId", this.operaterId)
				.append("operaterName", this.operaterName)
				.append("sourceformCode", this.sourceformCode)
				.append("sourceformId", this.sourceformId)
				.append("sourceformType", this.sourceformType)
				.append("releasedate", this.releasedate)
				.append("releaseModel", this.releaseModel)
				.append("bidEndtime", this.bidEndtime)
				.append("doobidEndtime", this.doobidEndtime)
				.append("freightBearer", this.freightBearer)
				.append("currencyType", this.currencyType)
				.append("status", this.status)
				.append("purchcontactorId", this.purchcontactorId)
				.append("purchcontactorName", this.purchcontactorName)
				.append("purchcontactorPhone", this.purchcontactorPhone)
				.append("enterpriseId", this.enterpriseId)
				.append("enterpriseName", this.enterpriseName)
				.append("serviceEnterprise", this.serviceEnterprise)
				.append("link", this.link)
				.append("attachment", this.attachment)
				.append("margins", this.margins)
				.append("sumPirce", this.sumPrice)
				.toString();
	}
}
