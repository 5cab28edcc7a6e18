/*
 * Carries the header of a plan record as mutable fields, together with two child lists of
 * SaleReCopPlanDetail and SaleReCopPlanQualification items that start empty and are held by
 * reference. Identity comes from the 27 scalar header fields: equals, hashCode and toString walk
 * the same fields in the same order through the Commons Lang builders. The child lists and the
 * runid, runStatus and actInstId fields declared at the end are left out of all three. Nothing in
 * the class checks or relates field values, so for example cooperationStarttime may be later than
 * cooperationEndtime.
 */
package com.veldabex.cloud.model.sale.saleReCopPlan;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 合作意向书
 */
public class SaleReCopPlan extends BaseModel{
	protected Long id;
	protected String code;
	/**
	 * The Date fields are mutable java.util.Date objects, and their getters and setters pass the
	 * same instance in and out, so changing a returned Date changes this plan and its hashCode.
	 */
	protected Date operateDate;
	protected Long operaterId;
	protected String operaterName;
	protected String sourceformType;
	protected Long sourceformId;
	protected String sourceformCode;
	protected String deliveryType;
	protected Date deliveryDate;
	protected Date offerEndtime;
	protected Date doofferEndtime;
	protected Long cooperationArea;
	protected Date cooperationStarttime;
	protected Date cooperationEndtime;
	protected Long reportstockTimespace;
	protected Long reportsalesTimespace;
	protected String comments;
	protected Long enterpriseId;
	protected String enterpriseName;
	protected String enterpriseUsername;
	protected Long enterpriseUserid;
	protected String type;
	protected Long copenterpriseId;
	protected String copenterpriseName;
	protected Long copenterpriseUserid;
	protected String copenterpriseUsername;//合作企业负责人
	/**
	 * Starts as an empty ArrayList, so a newly built plan returns an empty list rather than null;
	 * this only holds until the setter is called with null.
	 */
	protected List<SaleReCopPlanDetail> saleReCopPlanDetailList=new ArrayList<SaleReCopPlanDetail>();
	/**
	 * Same empty-list start as the detail list, with the same exception when the setter is given
	 * null.
	 */
	protected List<SaleReCopPlanQualification> saleReCopPlanQualificationList=new ArrayList<SaleReCopPlanQualification>();

	
	public void setId (Long id ) {
		this.id=id;
	}
	public Long getId() {
		return this.id;
	}
	public void setCode (String code ) {
		this.code=code;
	}
	public String getCode() {
		return this.code;
	}
	public void setOperateDate (Date operateDate ) {
		this.operateDate=operateDate;
	}
	public Date getOperateDate() {
		return this.operateDate;
	}
	public void setOperaterId (Long operaterId ) {
		this.operaterId=operaterId;
	}
	public Long getOperaterId() {
		return this.operaterId;
	}
	public void setOperaterName (String operaterName ) {
		this.operaterName=operaterName;
	}
	public String getOperaterName() {
		return this.operaterName;
	}
	public void setSourceformType (String sourceformType ) {
		this.sourceformType=sourceformType;
	}
	public String getSourceformType() {
		return this.sourceformType;
	}
	public void setSourceformId (Long sourceformId ) {
		this.sourceformId=sourceformId;
	}
	public Long getSourceformId() {
		return this.sourceformId;
	}
	public void setSourceformCode (String sourceformCode ) {
		this.sourceformCode=sourceformCode;
	}
	public String getSourceformCode() {
		return this.sourceformCode;
	}
	public void setDeliveryType (String deliveryType ) {
		this.deliveryType=deliveryType;
	}
	public String getDeliveryType() {
		return this.deliveryType;
	}
	public void setDeliveryDate (Date deliveryDate ) {
		this.deliveryDate=deliveryDate;
	}
	public Date getDeliveryDate() {
		return this.deliveryDate;
	}
	public void setOfferEndtime (Date offerEndtime ) {
		this.offerEndtime=offerEndtime;
	}
	public Date getOfferEndtime() {
		return this.offerEndtime;
	}
	public void setDoofferEndtime (Date doofferEndtime ) {
		this.doofferEndtime=doofferEndtime;
	}
	public Date getDoofferEndtime() {
		return this.doofferEndtime;
	}
	public void setCooperationArea (Long cooperationArea ) {
		this.cooperationArea=cooperationArea;
	}
	public Long getCooperationArea() {
		return this.cooperationArea;
	}
	public void setCooperationStarttime (Date cooperationStarttime ) {
		this.cooperationStarttime=cooperationStarttime;
	}
	public Date getCooperationStarttime() {
		return this.cooperationStarttime;
	}
	public void setCooperationEndtime (Date cooperationEndtime ) {
		this.cooperationEndtime=cooperationEndtime;
	}
	public Date getCooperationEndtime() {
		return this.cooperationEndtime;
	}
	public void setReportstockTimespace (Long reportstockTimespace ) {
		this.reportstockTimespace=reportstockTimespace;
	}
	public Long getReportstockTimespace() {
		return this.reportstockTimespace;
	}
	public void setReportsalesTimespace (Long reportsalesTimespace ) {
		this.reportsalesTimespace=reportsalesTimespace;
	}
	public Long getReportsalesTimespace() {
		return this.reportsalesTimespace;
	}
	public void setComments (String comments ) {
		this.comments=comments;
	}
	public String getComments() {
		return this.comments;
	}
	public void setEnterpriseId (Long enterpriseId ) {
		this.enterpriseId=enterpriseId;
	}
	public Long getEnterpriseId() {
		return this.enterpriseId;
	}
	public void setEnterpriseName (String enterpriseName ) {
		this.enterpriseName=enterpriseName;
	}
	public String getEnterpriseName() {
		return this.enterpriseName;
	}
	public void setEnterpriseUsername (String enterpriseUsername ) {
		this.enterpriseUsername=enterpriseUsername;
	}
	public String getEnterpriseUsername() {
		return this.enterpriseUsername;
	}
	public void setEnterpriseUserid (Long enterpriseUserid ) {
		this.enterpriseUserid=enterpriseUserid;
	}
	public Long getEnterpriseUserid() {
		return this.enterpriseUserid;
	}
	public void setType (String type ) {
		this.type=type;
	}
	public String getType() {
		return this.type;
	}
	public void setCopenterpriseId (Long copenterpriseId ) {
		this.copenterpriseId=copenterpriseId;
	}
	public Long getCopenterpriseId() {
		return this.copenterpriseId;
	}
	public void setCopenterpriseName (String copenterpriseName ) {
		this.copenterpriseName=copenterpriseName;
	}
	public String getCopenterpriseName() {
		return this.copenterpriseName;
	}
	public void setCopenterpriseUserid (Long copenterpriseUserid ) {
		this.copenterpriseUserid=copenterpriseUserid;
	}
	public Long getCopenterpriseUserid() {
		return this.copenterpriseUserid;
	}
	public void setCopenterpriseUsername (String copenterpriseUsername ) {
		this.copenterpriseUsername=copenterpriseUsername;
	}
	public String getCopenterpriseUsername() {
		return this.copenterpriseUsername;
	}
	/**
	 * Stores the caller's list reference as passed, so later changes the caller makes to that list
	 * show up here, and null is kept as null.
	 */
	public void setSaleReCopPlanDetailList(
			List<SaleReCopPlanDetail> saleReCopPlanDetailList) {
		this.saleReCopPlanDetailList = saleReCopPlanDetailList;
	}
	/**
	 * Returns the live list, so items added through it change this plan without a setter call;
	 * this never affects equals or hashCode because the lists are not part of them.
	 */
	public List<SaleReCopPlanDetail> getSaleReCopPlanDetailList() {
		return saleReCopPlanDetailList;
	}
	public void setSaleReCopPlanQualificationList(
			List<SaleReCopPlanQualification> saleReCopPlanQualificationList) {
		this.saleReCopPlanQualificationList = saleReCopPlanQualificationList;
	}
	public List<SaleReCopPlanQualification> getSaleReCopPlanQualificationList() {
		return saleReCopPlanQualificationList;
	}
	
	/**
	 * Compares the 27 header fields pairwise with EqualsBuilder, where null equals only null and
	 * Dates match on their millisecond value. The child lists and BaseModel state are not
	 * compared, and super.equals is not called. Example: two plans with id 5 and identical header
	 * fields are equal even if one holds three detail items and the other holds none.
	 */
	@Override
	public boolean equals(Object object	){
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException; subclasses of this class pass the check.
		if(!(object instanceof SaleReCopPlan)){
			return false;
		}
		SaleReCopPlan rhs=(SaleReCopPlan)object;
		return new EqualsBuilder().append(this.id, rhs.id)
		.append(this.code, rhs.code)
		.append(this.operateDate, rhs.operateDate)
		.append(this.operaterId, rhs.operaterId)
		.append(this.operaterName, rhs.operaterName)
		.append(this.sourceformType, rhs.sourceformType)
		.append(this.sourceformId, rhs.sourceformId)
		.append(this.sourceformCode, rhs.sourceformCode)
		.append(this.deliveryType, rhs.deliveryType)
		.append(this.deliveryDate, rhs.deliveryDate)
		.append(this.offerEndtime, rhs.offerEndtime)
		.append(this.doofferEndtime, rhs.doofferEndtime)
		.append(this.cooperationArea, rhs.cooperationArea)
		.append(this.cooperationStarttime, rhs.cooperationStarttime)
		.append(this.cooperationEndtime, rhs.cooperationEndtime)
		.append(this.reportstockTimespace, rhs.reportstockTimespace)
		.append(this.reportsalesTimespace, rhs.reportsalesTimespace)
		.append(this.comments, rhs.comments)
		.append(this.enterpriseId, rhs.enterpriseId)
		.append(this.enterpriseName, rhs.enterpriseName)
		.append(this.enterpriseUsername, rhs.enterpriseUsername)
		.append(this.enterpriseUserid, rhs.enterpriseUserid)
		.append(this.type, rhs.type)
		.append(this.copenterpriseId, rhs.copenterpriseId)
		.append(this.copenterpriseName, rhs.copenterpriseName)
		.append(this.copenterpriseUserid, rhs.copenterpriseUserid)
		.append(this.copenterpriseUsername, rhs.copenterpriseUsername)
		.isEquals();
	}
	
	/**
	 * Hashes the same 27 fields that equals compares, so equal plans get equal hash codes.
	 * Changing any of these fields while the plan sits in a HashSet or serves as a HashMap key
	 * changes its hash, and the entry can no longer be found. The same two builder constants are
	 * used in all three model classes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
		.append(this.code)
		.append(this.operateDate)
		.append(this.operaterId)
		.append(this.operaterName)
		.append(this.sourceformType)
		.append(this.sourceformId)
		.append(this.sourceformCode)
		.append(this.deliveryType)
		.append(this.deliveryDate)
		.append(this.offerEndtime)
		.append(this.doofferEndtime)
		.append(this.cooperationArea)
		.append(this.cooperationStarttime)
		.append(this.cooperationEndtime)
		.append(this.reportstockTimespace)
		.append(this.reportsalesTimespace)
		.append(this.comments)
		.append(this.enterpriseId)
		.append(this.enterpriseName)
		.append(this.enterpriseUsername)
		.append(this.enterpriseUserid)
		.append(this.type)
		.append(this.copenterpriseId)
		.append(this.copenterpriseName)
		.append(this.copenterpriseUserid)
		.append(this.copenterpriseUsername)
		.toHashCode();
	}
	
	/**
	 * Uses the default ToStringBuilder style, which prints the class name, an identity hash and
	 * then name=value pairs in brackets. Dates print through their own toString, nulls print as
	 * <null>, and the child lists and run fields are not shown.
	 */
	@Override
	public String toString(){
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("code", this.code)
		.append("operateDate", this.operateDate)
		.append("operaterId", this.operaterId)
		.append("operaterName", this.operaterName)
		.append("sourceformType", this.sourceformType)
		.append("sourceformId", this.sourceformId)
		.append("sourceformCode", this.sourceformCode)
		.append("deliveryType", this.deliveryType)
		.append("deliveryDate", this.deliveryDate)
		.append("offerEndtime", this.offerEndtime)
		.append("doofferEndtime", this.doofferEndtime)
		.append("cooperationArea", this.cooperationArea)
		.append("cooperationStarttime", this.cooperationStarttime)
		.append("cooperationEndtime", this.cooperationEndtime)
		.append("reportstockTimespace", this.reportstockTimespace)
		.append("reportsalesTimespace", this.reportsalesTimespace)
		.append("comments", this.comments)
		.append("enterpriseId", this.enterpriseId)
		.append("enterpriseName", this.enterpriseName)
		.append("enterpriseUsername", this.enterpriseUsername)
		.append("enterpriseUserid", this.enterpriseUserid)
		.append("type", this.type)
		.append("copenterpriseId", this.copenterpriseId)
		.append("copenterpriseName", this.copenterpriseName)
		.append("copenterpriseUserid", this.copenterpriseUserid)
		.append("copenterpriseUsername", this.copenterpriseUsername)
		.toString();
	}

	/**
	 * runid, runStatus and actInstId are outside equals, hashCode and toString, so two plans that
	 * differ only in these compare equal and print the same.
	 */
	protected Long runid;
	
	/**
	 * Starts at 0 instead of null, so a new plan reports 0 until the setter runs; the setter
	 * accepts null.
	 */
	protected Short runStatus = 0;
	
	protected Long actInstId;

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

	public Long getActInstId() {
		return actInstId;
	}

	public void setActInstId(Long actInstId) {
		this.actInstId = actInstId;
	}
}
