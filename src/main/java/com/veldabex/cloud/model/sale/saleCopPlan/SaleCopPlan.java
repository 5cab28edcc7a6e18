/*
 * Carries one cooperative sales plan: its code and marketing type, the initiating company, and the
 * partner companies as one comma-separated id string. It also holds the cooperation area and date
 * range, how many days apart stock and sales reports fall, an attachment, a process run id and a
 * list of SaleCopPlanDetail lines. Accessors store and return values without checks. equals,
 * hashCode and toString use the thirteen header fields in one order and ignore the detail list.
 */
package com.veldabex.cloud.model.sale.saleCopPlan;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @Description: 营销-协同计划单
 */
public class SaleCopPlan extends BaseModel {

	/** 主键 */
	protected Long id;
	/** 计划单编号 */
	protected String code;
	/** 营销类型 */
	protected String type;
	/** 协同合作伙伴企业id(逗号分隔) */
	protected String suppEnterpriseIds;
	/** 发起企业id */
	protected Long enterpriseId;
	/** 发起企业名称 */
	protected String enterpriseName;
	/** 合作地区 */
	protected Long cooperationArea;
	/** 合作开始日期 */
	protected Date cooperationStarttime;
	/** 合作截止日期 */
	protected Date cooperationEndtime;
	/** 上报库存间隔天数 */
	protected Long reportstockTimespace;
	/** 上报销量间隔天数 */
	protected Long reportsalesTimespace;
	/** 附件 */
	protected String attachment;
	/** 流程运行id */
	protected Long runId;
	/** 明细 */
	protected List<SaleCopPlanDetail> saleCopPlanDetailList = new ArrayList<SaleCopPlanDetail>();

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	/**
	 * The partner ids are kept as one string and never split or checked here, so readers must
	 * split on commas themselves. "12,34" and "34,12" name the same partners yet make two plans
	 * unequal.
	 */
	public void setSuppEnterpriseIds(String suppEnterpriseIds) {
		this.suppEnterpriseIds = suppEnterpriseIds;
	}

	public String getSuppEnterpriseIds() {
		return this.suppEnterpriseIds;
	}

	public void setEnterpriseId(Long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public Long getEnterpriseId() {
		return this.enterpriseId;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getEnterpriseName() {
		return this.enterpriseName;
	}

	public void setCooperationArea(Long cooperationArea) {
		this.cooperationArea = cooperationArea;
	}

	public Long getCooperationArea() {
		return this.cooperationArea;
	}

	/**
	 * Start and end dates are stored independently and by reference, and nothing here checks that
	 * the start is not after the end.
	 */
	public void setCooperationStarttime(Date cooperationStarttime) {
		this.cooperationStarttime = cooperationStarttime;
	}

	public Date getCooperationStarttime() {
		return this.cooperationStarttime;
	}

	public void setCooperationEndtime(Date cooperationEndtime) {
		this.cooperationEndtime = cooperationEndtime;
	}

	public Date getCooperationEndtime() {
		return this.cooperationEndtime;
	}

	/**
	 * Any Long is accepted, including null, zero or negative, so any check on the interval lies
	 * with the caller; the sales interval behaves the same way.
	 */
	public void setReportstockTimespace(Long reportstockTimespace) {
		this.reportstockTimespace = reportstockTimespace;
	}

	public Long getReportstockTimespace() {
		return this.reportstockTimespace;
	}

	public void setReportsalesTimespace(Long reportsalesTimespace) {
		this.reportsalesTimespace = reportsalesTimespace;
	}

	public Long getReportsalesTimespace() {
		return this.reportsalesTimespace;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public String getAttachment() {
		return this.attachment;
	}

	/**
	 * The run id takes part in equals like the other header fields, so two plans differing only in
	 * run id compare unequal.
	 */
	public void setRunId(Long runId) {
		this.runId = runId;
	}

	public Long getRunId() {
		return this.runId;
	}

	/**
	 * Stores the given list reference, so the caller and this plan share one list; null replaces
	 * the initial empty list.
	 */
	public void setSaleCopPlanDetailList(List<SaleCopPlanDetail> saleCopPlanDetailList) {
		this.saleCopPlanDetailList = saleCopPlanDetailList;
	}

	public List<SaleCopPlanDetail> getSaleCopPlanDetailList() {
		return this.saleCopPlanDetailList;
	}

	/**
	 * Compares the thirteen header fields with null-safe EqualsBuilder checks. The detail list and
	 * BaseModel fields are ignored, and a null or non-SaleCopPlan argument gives false.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof SaleCopPlan)) {
			return false;
		}
		SaleCopPlan rhs = (SaleCopPlan) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.type, rhs.type)
				.append(this.suppEnterpriseIds, rhs.suppEnterpriseIds)
				.append(this.enterpriseId, rhs.enterpriseId)
				.append(this.enterpriseName, rhs.enterpriseName)
				.append(this.cooperationArea, rhs.cooperationArea)
				.append(this.cooperationStarttime, rhs.cooperationStarttime)
				.append(this.cooperationEndtime, rhs.cooperationEndtime)
				.append(this.reportstockTimespace, rhs.reportstockTimespace)
				.append(this.reportsalesTimespace, rhs.reportsalesTimespace)
				.append(this.attachment, rhs.attachment)
				.append(this.runId, rhs.runId)
				.isEquals();
	}

	/**
	 * Uses the same thirteen fields as equals, so equal plans hash alike; HashCodeBuilder requires
	 * both seeds to stay odd.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-1622357811, 1407296613)
				.append(this.id)
				.append(this.code)
				.append(this.type)
				.append(this.suppEnterpriseIds)
				.append(this.enterpriseId)
				.append(this.enterpriseName)
				.append(this.cooperationArea)
				.append(this.cooperationStarttime)
				.append(this.cooperationEndtime)
				.append(this.reportstockTimespace)
				.append(this.reportsalesTimespace)
				.append(this.attachment)
				.append(this.runId)
				.toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("type", this.type)
				.append("suppEnterpriseIds", this.suppEnterpriseIds)
				.append("enterpriseId", this.enterpriseId)
				.append("enterpriseName", this.enterpriseName)
				.append("cooperationArea", this.cooperationArea)
				.append("cooperationStarttime", this.cooperationStarttime)
				.append("cooperationEndtime", this.cooperationEndtime)
				.append("reportstockTimespace", this.reportstockTimespace)
				.append("reportsalesTimespace", this.reportsalesTimespace)
				.append("attachment", this.attachment)
				.append("runId", this.runId)
				.toString();
	}
}
