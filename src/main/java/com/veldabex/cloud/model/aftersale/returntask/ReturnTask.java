/*
 * Carries one return task as a mutable bean on top of BaseModel: codes, purenter and accendant
 * fields, dates, operator data, three opinion strings, a run id, suppEnterpriseIds and a list of
 * ReturnTaskDetail rows. Callers fill it through the setters and read it back through the getters,
 * and no setter validates or converts its argument. Equality, hashing and the string form read the
 * same eleven fields, from id to remark. The names, opinions, runId, suppEnterpriseIds,
 * currentpurenterid and the detail list take part in none of the three.
 */
package com.veldabex.cloud.model.aftersale.returntask;

import com.veldabex.cloud.model.aftersale.returntaskdetail.ReturnTaskDetail;
import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ReturnTask extends BaseModel {

	protected Long id;

	protected String code;

	protected String feedbackid;
	protected String purenterid;
	/**
	 * purenter_name sits outside equals, hashCode and toString, so two tasks that differ only here
	 * compare equal.
	 */
	protected String purenter_name;
	protected Date enddata;
	protected String currentpurenter;
	
	protected String accendant_id;
	protected String accendant_name;
	
	protected Date operatedate;
	protected String operator;
	protected String operatordata;
	protected String reason;
	protected String remark;
public String getPurenter_name() {
		return purenter_name;
	}
	public void setPurenter_name(String purenter_name) {
		this.purenter_name = purenter_name;
	}
protected String currentpurenterid;
    protected Long runId;
    protected String suppEnterpriseIds;

    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public String getSuppEnterpriseIds() {
        return suppEnterpriseIds;
    }

    public void setSuppEnterpriseIds(String suppEnterpriseIds) {
        this.suppEnterpriseIds = suppEnterpriseIds;
    }

    public String getCurrentpurenterid() {
        return currentpurenterid;
    }

    public void setCurrentpurenterid(String currentpurenterid) {
        this.currentpurenterid = currentpurenterid;
    }

    protected String qualityopinion;
	protected String serviceopinion;
	protected String serviceEnopinion;
	
	/**
	 * Starts as an empty ArrayList, so getReturntaskDetailList returns a usable list on a fresh
	 * object until a caller sets another value, including null.
	 */
	protected List<ReturnTaskDetail> returntaskDetailList=new ArrayList();

		public void setId(Long id){
		this.id=id;
	}
	
	public String getAccendant_id() {
		return accendant_id;
	}

	public void setAccendant_id(String accendant_id) {
		this.accendant_id = accendant_id;
	}

	public String getAccendant_name() {
		return accendant_name;
	}

	public void setAccendant_name(String accendant_name) {
		this.accendant_name = accendant_name;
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
	
		public void setFeedbackid(String feedbackid){
		this.feedbackid=feedbackid;
	}
	
	public String getFeedbackid(){
		return this.feedbackid;
	}
	
		public void setPurenterid(String purenterid){
		this.purenterid=purenterid;
	}
	
	public String getPurenterid(){
		return this.purenterid;
	}
	
		/**
		 * The Date is kept by reference, not copied, so a caller that later mutates its Date also
		 * changes this task's enddata and its hash.
		 */
		public void setEnddata(Date enddata){
		this.enddata=enddata;
	}
	
	public Date getEnddata(){
		return this.enddata;
	}
	
		public void setCurrentpurenter(String currentpurenter){
		this.currentpurenter=currentpurenter;
	}
	
	public String getCurrentpurenter(){
		return this.currentpurenter;
	}
	
		public void setOperatedate(Date operatedate){
		this.operatedate=operatedate;
	}
	
	public Date getOperatedate(){
		return this.operatedate;
	}
	
		public void setOperator(String operator){
		this.operator=operator;
	}
	
	public String getOperator(){
		return this.operator;
	}
	
		public void setOperatordata(String operatordata){
		this.operatordata=operatordata;
	}
	
	public String getOperatordata(){
		return this.operatordata;
	}
	
		public void setReason(String reason){
		this.reason=reason;
	}
	
	public String getReason(){
		return this.reason;
	}
	
		public void setRemark(String remark){
		this.remark=remark;
	}
	
		public String getQualityopinion() {
		return qualityopinion;
	}

	public void setQualityopinion(String qualityopinion) {
		this.qualityopinion = qualityopinion;
	}

	public String getServiceopinion() {
		return serviceopinion;
	}

	public void setServiceopinion(String serviceopinion) {
		this.serviceopinion = serviceopinion;
	}

	public String getServiceEnopinion() {
		return serviceEnopinion;
	}

	public void setServiceEnopinion(String serviceEnopinion) {
		this.serviceEnopinion = serviceEnopinion;
	}

	public String getRemark(){
		return this.remark;
	}

	/**
	 * Stores the given reference as is, dropping the default empty list; passing null makes the
	 * getter return null.
	 */
	public void setReturntaskDetailList(List<ReturnTaskDetail> returntaskDetailList) {
		this.returntaskDetailList = returntaskDetailList;
	}

	public List<ReturnTaskDetail> getReturntaskDetailList() {
		return returntaskDetailList;
	}

	/**
	 * Returns false for null and for any object that is not a ReturnTask. Otherwise EqualsBuilder
	 * compares the eleven fields pairwise with equals, treating two nulls as equal, and stops at
	 * the first mismatch. Because instanceof is used, a subclass instance can equal a ReturnTask.
	 * Any field added here must also be appended in hashCode.
	 */
	public boolean equals(Object object)
	{
	  if(!(object instanceof ReturnTask))
	  {
	      return false;
	  }
	  ReturnTask rhs = (ReturnTask)object;
	  return new EqualsBuilder().append(this.id, rhs.id)
	    .append(this.code, rhs.code)
	    .append(this.feedbackid, rhs.feedbackid)
	    .append(this.purenterid, rhs.purenterid)
	    .append(this.enddata, rhs.enddata)
	    .append(this.currentpurenter, rhs.currentpurenter)
	    .append(this.operatedate, rhs.operatedate)
	    .append(this.operator, rhs.operator)
	    .append(this.operatordata, rhs.operatordata)
	    .append(this.reason, rhs.reason)
	    .append(this.remark, rhs.remark)
	    .isEquals();
	 }
	 /**
	  * Appends exactly the fields equals compares, in the same order, so equal tasks hash alike;
	  * the two fixed odd seeds give the start value and the multiplier. Changing any of these
	  * fields while the task is a HashSet member or HashMap key leaves it in the wrong bucket.
	  */
	 public int hashCode()
	 {
	  return new HashCodeBuilder(-82280557, -700257973).append(this.id)
	    .append(this.code)
	    .append(this.feedbackid)
	    .append(this.purenterid)
	    .append(this.enddata)
	    .append(this.currentpurenter)
	    .append(this.operatedate)
	    .append(this.operator)
	    .append(this.operatordata)
	    .append(this.reason)
	    .append(this.remark)
	    .toHashCode();
	  }

	 /**
	  * ToStringBuilder's default style prints the class name and identity hash, then name=value
	  * pairs for the same eleven fields, so the detail list and opinions never appear in this
	  * output.
	  */
	 public String toString()
	 {
	  return new ToStringBuilder(this)
	    .append("id", this.id)
	    .append("code", this.code)
	    .append("feedbackid", this.feedbackid)
	    .append("purenterid", this.purenterid)
	    .append("enddata", this.enddata)
	    .append("currentpurenter", this.currentpurenter)
	    .append("operatedate", this.operatedate)
	    .append("operator", this.operator)
	    .append("operatordata", this.operatordata)
	    .append("reason", this.reason)
	    .append("remark", this.remark)
	    .toString();
	  }


}
