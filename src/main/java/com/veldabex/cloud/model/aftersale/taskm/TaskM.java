/*
 * Holds one task record as a mutable bean on top of BaseModel: source and sourceid, feedback,
 * product code, name and model, a description, purenter, accendant and enterprise fields, four
 * opinion strings, a status, a run id, a task type and suppEnterpriseIds. Every setter stores its
 * argument unchanged and every getter returns the stored value. equals, hashCode and toString all
 * read the same thirteen fields, so a change to that set must be made in all three together.
 */
package com.veldabex.cloud.model.aftersale.taskm;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TaskM extends BaseModel {

	protected Long id;

	protected String code;

	/**
	 * source and sourceid are left out of equals and hashCode, so two tasks from different sources
	 * that match on every compared field are equal.
	 */
	protected String source;
	protected String sourceid;
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceid() {
		return sourceid;
	}

	public void setSourceid(String sourceid) {
		this.sourceid = sourceid;
	}

	protected String feedback_id;
	protected String feedback_name;
	/**
	 * tdate is kept by reference and is not compared, hashed or printed, so mutating the Date
	 * after setting it changes no equality result.
	 */
	protected Date tdate;
	
	
	public Date getTdate() {
		return tdate;
	}

	public void setTdate(Date tdate) {
		this.tdate = tdate;
	}
	
	protected String prodcode;
	protected String prodname;
	protected String prodmodel;	
	protected String descn;
	protected String purenterp_id;
	protected String purenter_name;	
	protected String accendant_id;
	protected String accendant_name;
	protected String remark;
	protected String qualityopinion;
	protected String serviceopinion;
	protected String serviceEnopinion;
/**
 * enterPriseopinion and serviceEnopinion are not compared, while qualityopinion and serviceopinion
 * are, so only the latter two affect equality and hashing.
 */
protected String enterPriseopinion;
	protected String statu;
	/**
	 * enterprise_id is compared but enterprise_name is not, so two tasks that match on the
	 * compared fields but hold different enterprise_name values stay equal.
	 */
	protected String enterprise_id;
	protected String enterprise_name;
    protected Long runId;
    protected String tasktype;
    protected String suppEnterpriseIds;

	

	public String getEnterPriseopinion() {
	return enterPriseopinion;
}

public void setEnterPriseopinion(String enterPriseopinion) {
	this.enterPriseopinion = enterPriseopinion;
}

	public String getEnterprise_id() {
		return enterprise_id;
	}

public String getPurenter_name() {
		return purenter_name;
	}

	public void setPurenter_name(String purenter_name) {
		this.purenter_name = purenter_name;
	}


	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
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

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	public void setId(Long id){
		this.id=id;
	}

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

    public Long getId(){
		return this.id;
	}
	
		public void setCode(String code){
		this.code=code;
	}
	
		
		

	public String getFeedback_name() {
		return feedback_name;
	}

	public void setFeedback_name(String feedback_name) {
		this.feedback_name = feedback_name;
	}

	public String getCode(){
		return this.code;
	}
	
		public void setProdcode(String prodcode){
		this.prodcode=prodcode;
	}
	
			public String getFeedback_id() {
		return feedback_id;
	}

	public void setFeedback_id(String feedback_id) {
		this.feedback_id = feedback_id;
	}

	public String getProdcode(){
		return this.prodcode;
	}
	
		public void setProdname(String prodname){
		this.prodname=prodname;
	}
	
	public String getProdname(){
		return this.prodname;
	}
	
		public void setProdmodel(String prodmodel){
		this.prodmodel=prodmodel;
	}
	
	public String getProdmodel(){
		return this.prodmodel;
	}
	
		public void setDescn(String descn){
		this.descn=descn;
	}
	
	public String getDescn(){
		return this.descn;
	}
	
		public void setPurenterp_id(String purenterp_id){
		this.purenterp_id=purenterp_id;
	}
	
	public String getPurenterp_id(){
		return this.purenterp_id;
	}
	
		public void setRemark(String remark){
		this.remark=remark;
	}
	
	public String getRemark(){
		return this.remark;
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

	public void setStatu(String statu){
		this.statu=statu;
	}

	public String getServiceEnopinion() {
		return serviceEnopinion;
	}

	public void setServiceEnopinion(String serviceEnopinion) {
		this.serviceEnopinion = serviceEnopinion;
	}
	
	public String getStatu(){
		return this.statu;
	}
	
	/**
	 * Returns false for null or any non-TaskM, so a TaskM never equals a ReturnTask even though
	 * both hash with the same seeds. Otherwise EqualsBuilder compares the thirteen fields pairwise
	 * with equals, with nulls matching nulls. A subclass instance passes the instanceof test and
	 * can be equal.
	 */
	public boolean equals(Object object)
	{
	  if(!(object instanceof TaskM))
	  {
	      return false;
	  }
	  TaskM rhs = (TaskM)object;
	  return new EqualsBuilder().append(this.id, rhs.id)
	    .append(this.code, rhs.code)
	    .append(this.feedback_id, rhs.feedback_id)
	    .append(this.prodcode, rhs.prodcode)
	    .append(this.prodname, rhs.prodname)
	    .append(this.prodmodel, rhs.prodmodel)
	    .append(this.descn, rhs.descn)
	    .append(this.purenterp_id, rhs.purenterp_id)
	    .append(this.remark, rhs.remark)
	    .append(this.qualityopinion, rhs.qualityopinion)
	    .append(this.serviceopinion, rhs.serviceopinion)
	    .append(this.statu, rhs.statu)
	    .append(this.enterprise_id, rhs.enterprise_id)
	    .isEquals();
	 }
	 /**
	  * Mirrors equals field for field and in the same order, which keeps equal tasks hashing
	  * alike; for example, two tasks that differ only in tdate or tasktype produce the same hash.
	  * Editing a compared field while the task is a hash key strands it in its old bucket.
	  */
	 public int hashCode()
	 {
	  return new HashCodeBuilder(-82280557, -700257973).append(this.id)
	    .append(this.code)
	    .append(this.feedback_id)
	    .append(this.prodcode)
	    .append(this.prodname)
	    .append(this.prodmodel)
	    .append(this.descn)
	    .append(this.purenterp_id)
	    .append(this.remark)
	    .append(this.qualityopinion)
	    .append(this.serviceopinion)
	    .append(this.statu)
	    .append(this.enterprise_id)
	    .toHashCode();
	  }

	 /**
	  * Prints the class name and identity hash, then name=value pairs for the thirteen compared
	  * fields only; feedback_name, the two uncompared opinions, runId and tasktype never appear.
	  */
	 public String toString()
	 {
	  return new ToStringBuilder(this)
	    .append("id", this.id)
	    .append("code", this.code)
	    .append("feedback_id", this.feedback_id)
	    .append("prodcode", this.prodcode)
	    .append("prodname", this.prodname)
	    .append("prodmodel", this.prodmodel)
	    .append("descn", this.descn)
	    .append("purenterp_id", this.purenterp_id)
	    .append("remark", this.remark)
	    .append("qualityopinion", this.qualityopinion)
	    .append("serviceopinion", this.serviceopinion)
	    .append("statu", this.statu)
	    .append("enterprise_id", this.enterprise_id)
	    .toString();
	  }
/**
 * tasktype, like runId and suppEnterpriseIds, stays out of equals, hashCode and toString, so
 * setting it never changes how the task compares or hashes.
 */
public String getTasktype() {
	return tasktype;
}

public void setTasktype(String tasktype) {
	this.tasktype = tasktype;
}

}
