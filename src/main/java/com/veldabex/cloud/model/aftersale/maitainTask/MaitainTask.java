/*
 * Holds one maintenance task as a bean: ids, source and feedback references, product fields, party
 * names and ids, several opinion texts, status strings, price fields and dates, plus a list of
 * MaitainTaskDetail lines. Each field is reached only through its getter and setter, which store
 * and return values with no checks or conversion. equals, hashCode and toString share one fixed
 * set of 29 fields; state, adate, ptate, sumprice, isdl and the detail list are outside it, so two
 * tasks that differ only in those compare equal.
 */
package com.veldabex.cloud.model.aftersale.maitainTask;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MaitainTask extends BaseModel
{
	// ID
	protected Long id;
	// 编号
	protected String code;
	/**
	 * source and sourceid are both Strings, while feedbackId and runId are Longs; each is stored
	 * as given, with no lookup of what it refers to.
	 */
	protected String source;
	protected String sourceid;
	protected Long feedbackId;
	protected String feedbackName;
	/**
	 * tdate and adate hold java.util.Date objects by reference: the setter keeps the caller's
	 * object, so changing that Date later also changes the task and, for tdate, its equals result
	 * and hash code.
	 */
	protected Date tdate;
	protected String prodcode;
	protected String prodname;
	protected String prodmodel;
	protected String descn;
	protected String purenterpId;
	protected String purenterName;
	protected String accendantId;
	protected String accendantName;
	protected String remark;
	protected String qualityopinion;
	protected String serviceopinion;
	protected String serviceenopinion;
	protected String enterpriseopinion;
	/**
	 * statu and state are two separate strings; only statu takes part in equals, hashCode and
	 * toString.
	 */
	protected String statu;
	protected String enterpriseId;
	protected String enterpriseName;
	protected Long runId;
	protected String tasktype;
	protected String isEnsure;
	/**
	 * taskPrice is kept as a String while sumprice is a Double; no code here converts between them
	 * or derives one from the other.
	 */
	protected String taskPrice;
	protected Long taskEmpid;
	protected String taskEmpname;
	protected String state;
	protected Date adate;
	protected String ptate;
	/**
	 * sumprice is stored as given; nothing in this class adds it up from the detail lines' prices.
	 */
	protected Double sumprice;
	protected String isdl;


	public Double getSumprice() {
		return sumprice;
	}

	public void setSumprice(Double sumprice) {
		this.sumprice = sumprice;
	}

	/**
	 * isdl is a free String with no limit on its values here.
	 */
	public String getIsdl() {
		return isdl;
	}

	public void setIsdl(String isdl) {
		this.isdl = isdl;
	}

	//维修任务明细记录
	protected List<MaitainTaskDetail> maitainTaskDetailList=new ArrayList<MaitainTaskDetail>() ;

	public Long getTaskEmpid() {
		return taskEmpid;
	}

	/**
	 * taskEmpid is a Long while taskEmpname is a String; the class does not keep the two
	 * consistent with each other.
	 */
	public void setTaskEmpid(Long taskEmpid) {
		this.taskEmpid = taskEmpid;
	}

	public String getTaskEmpname() {
		return taskEmpname;
	}

	public void setTaskEmpname(String taskEmpname) {
		this.taskEmpname = taskEmpname;
	}

	public String getTaskPrice() {
		return taskPrice;
	}

	public void setTaskPrice(String taskPrice) {
		this.taskPrice = taskPrice;
	}

	/**
	 * ID
	 * @param ID
	 */
	public void setId(Long id){
		 this.id= id;
	}
	
	/**
	 * ID
	 * @return ID
	 */
	public Long getId(){
 		return this.id;
	}
	/**
	 * 编号
	 * @param 编号
	 */
	public void setCode(String code){
		 this.code= code;
	}
	
	/**
	 * 编号
	 * @return 编号
	 */
	public String getCode(){
 		return this.code;
	}
	
	public void setSource(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}

	public void setSourceid(String sourceid) {
		this.sourceid = sourceid;
	}

	public String getSourceid() {
		return sourceid;
	}
	
	public void setFeedbackId(Long feedbackId) {
		this.feedbackId = feedbackId;
	}

	public Long getFeedbackId() {
		return feedbackId;
	}

	public void setFeedbackName(String feedbackName) {
		this.feedbackName = feedbackName;
	}

	public String getFeedbackName() {
		return feedbackName;
	}

	public void setTdate(Date tdate) {
		this.tdate = tdate;
	}

	public Date getTdate() {
		return tdate;
	}

	public void setProdcode(String prodcode) {
		this.prodcode = prodcode;
	}

	public String getProdcode() {
		return prodcode;
	}
	
	public void setProdname(String prodname) {
		this.prodname = prodname;
	}

	public String getProdname() {
		return prodname;
	}
	
	public void setProdmodel(String prodmodel) {
		this.prodmodel = prodmodel;
	}

	public String getProdmodel() {
		return prodmodel;
	}

	public void setDescn(String descn) {
		this.descn = descn;
	}

	public String getDescn() {
		return descn;
	}

	/**
	 * purenterpId, accendantId and enterpriseId are Strings, unlike the Long id and feedbackId, so
	 * equals compares them as text.
	 */
	public void setPurenterpId(String purenterpId) {
		this.purenterpId = purenterpId;
	}

	public String getPurenterpId() {
		return purenterpId;
	}

	public void setPurenterName(String purenterName) {
		this.purenterName = purenterName;
	}

	public String getPurenterName() {
		return purenterName;
	}

	public void setAccendantId(String accendantId) {
		this.accendantId = accendantId;
	}

	public String getAccendantId() {
		return accendantId;
	}

	public void setAccendantName(String accendantName) {
		this.accendantName = accendantName;
	}

	public String getAccendantName() {
		return accendantName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}
	
	public void setQualityopinion(String qualityopinion) {
		this.qualityopinion = qualityopinion;
	}

	public String getQualityopinion() {
		return qualityopinion;
	}
	
	public void setServiceopinion(String serviceopinion) {
		this.serviceopinion = serviceopinion;
	}

	public String getServiceopinion() {
		return serviceopinion;
	}
	
	public void setServiceenopinion(String serviceenopinion) {
		this.serviceenopinion = serviceenopinion;
	}

	public String getServiceenopinion() {
		return serviceenopinion;
	}

	public void setEnterpriseopinion(String enterpriseopinion) {
		this.enterpriseopinion = enterpriseopinion;
	}

	public String getEnterpriseopinion() {
		return enterpriseopinion;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	public String getStatu() {
		return statu;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public void setRunId(Long runId) {
		this.runId = runId;
	}

	public Long getRunId() {
		return runId;
	}
	
	/**
	 * 任务类型
	 * @param 任务类型 
	 */
	public void setTasktype(String tasktype){
		 this.tasktype= tasktype;
	}
	
	/**
	 * 任务类型
	 * @return 任务类型
	 */
	public String getTasktype(){
		return this.tasktype;
	}
	
	/**
	 * 是否外协
	 * @param 是否外协
	 */
	public void setIsEnsure(String isEnsure){
		 this.isEnsure= isEnsure;
	}
	
	/**
	 * 是否外协
	 * @return 是否外协
	 */
	public String getIsEnsure(){
		return this.isEnsure;
	}
	
	/**
	 * 维修任务明细记录
	 * @param maitainTaskDetailList
	 */
	public void setMaitainTaskDetailList(List<MaitainTaskDetail> maitainTaskDetailList) {
		// Keeps the list passed in rather than a copy, replacing the empty ArrayList the field
		// starts with; passing null makes getMaitainTaskDetailList return null.
		this.maitainTaskDetailList = maitainTaskDetailList;
	}

	/**
	 * 获取维修任务明细记录
	 * @return List<MaitainTaskDetail>
	 */
	public List<MaitainTaskDetail> getMaitainTaskDetailList() {
		// Returns the live list, so lines added through it belong to this task at once; until the
		// setter is called it is the empty ArrayList created with the object, never null.
		return maitainTaskDetailList;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@Override
	public boolean equals(Object object) {
        // instanceof rejects null and other types, so equals(null) is false.
        if(!(object instanceof MaitainTask))
        {
            return false;
        }
        MaitainTask rhs = (MaitainTask)object;
		// Compares the 29 fields in order with EqualsBuilder, which treats two nulls as equal;
		// Dates compare with Date.equals, so two tasks whose tdate is the same instant match even
		// when they hold different Date objects.
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.source, rhs.source)
				.append(this.sourceid, rhs.sourceid)
				.append(this.feedbackId, rhs.feedbackId)
				.append(this.feedbackName, rhs.feedbackName)
				.append(this.tdate, rhs.tdate)
				.append(this.prodcode, rhs.prodcode)
				.append(this.prodname, rhs.prodname)
				.append(this.prodmodel, rhs.prodmodel)
				.append(this.descn, rhs.descn)
				.append(this.purenterpId, rhs.purenterpId)
				.append(this.purenterName, rhs.purenterName)
				.append(this.accendantId, rhs.accendantId)
				.append(this.accendantName, rhs.accendantName)
				.append(this.remark, rhs.remark)
				.append(this.qualityopinion, rhs.qualityopinion)
				.append(this.serviceopinion, rhs.serviceopinion)
				.append(this.serviceenopinion, rhs.serviceenopinion)
				.append(this.enterpriseopinion, rhs.enterpriseopinion)
				.append(this.statu, rhs.statu)
				.append(this.enterpriseId, rhs.enterpriseId)
				.append(this.enterpriseName, rhs.enterpriseName)
				.append(this.runId, rhs.runId)
				.append(this.tasktype, rhs.tasktype)
				.append(this.isEnsure, rhs.isEnsure)
				.append(this.taskPrice, rhs.taskPrice)
				.append(this.taskEmpid, rhs.taskEmpid)
				.append(this.taskEmpname, rhs.taskEmpname)
				.isEquals();
	}

	@Override
	public int hashCode() {
        // Appends exactly the fields equals compares, in the same order, so equal tasks hash
        // alike; because state, sumprice and the detail list are left out, editing them does not
        // change a task's hash code.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
			.append(this.code)
			.append(this.source)
			.append(this.sourceid)
			.append(this.feedbackId)
			.append(this.feedbackName)
			.append(this.tdate)
			.append(this.prodcode)
			.append(this.prodname)
			.append(this.prodmodel)
			.append(this.descn)
			.append(this.purenterpId)
			.append(this.purenterName)
			.append(this.accendantId)
			.append(this.accendantName)
			.append(this.remark)
			.append(this.qualityopinion)
			.append(this.serviceopinion)
			.append(this.serviceenopinion)
			.append(this.enterpriseopinion)
			.append(this.statu)
			.append(this.enterpriseId)
			.append(this.enterpriseName)
			.append(this.runId)
			.append(this.tasktype)
			.append(this.isEnsure)
			.append(this.taskPrice)
			.append(this.taskEmpid)
			.append(this.taskEmpname)
			.toHashCode();
	}

	@Override
	public String toString() {
		// Prints the same 29 fields by name; the detail list, sumprice, state, adate, ptate and
		// isdl are not printed.
		return new ToStringBuilder(this).append("id", this.id)
			.append("code", this.code)
			.append("source", this.source)
			.append("sourceid", this.sourceid)
			.append("feedbackId", this.feedbackId)
			.append("feedbackName", this.feedbackName)
			.append("tdate", this.tdate)
			.append("prodcode", this.prodcode)
			.append("prodname", this.prodname)
			.append("prodmodel", this.prodmodel)
			.append("descn", this.descn)
			.append("purenterpId", this.purenterpId)
			.append("purenterName", this.purenterName)
			.append("accendantId", this.accendantId)
			.append("accendantName", this.accendantName)
			.append("remark", this.remark)
			.append("qualityopinion", this.qualityopinion)
			.append("serviceopinion", this.serviceopinion)
			.append("serviceenopinion", this.serviceenopinion)
			.append("enterpriseopinion", this.enterpriseopinion)
			.append("statu", this.statu)
			.append("enterpriseId", this.enterpriseId)
			.append("enterpriseName", this.enterpriseName)
			.append("runId", this.runId)
			.append("tasktype", this.tasktype)
			.append("isEnsure", this.isEnsure)
			.append("taskPrice", this.taskPrice)
			.append("taskEmpid", this.taskEmpid)
			.append("taskEmpname", this.taskEmpname)
		.toString();
			}

	/**
	 * adate and ptate are outside equals, hashCode and toString, so setting them changes neither
	 * comparison nor printed text.
	 */
	public Date getAdate() {
		return adate;
	}

	public void setAdate(Date adate) {
		this.adate = adate;
	}

	public String getPtate() {
		return ptate;
	}

	public void setPtate(String ptate) {
		this.ptate = ptate;
	}

}
