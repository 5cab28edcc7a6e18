/*
 * Holds a sales framework agreement between an enterprise and a cooperating enterprise: agreement
 * code, operator, cooperation area and period, two reporting time spans, a credit line, an
 * attachment, and the linked plan's id and code. Child rows sit in saleCopContractDetailList,
 * which starts as an empty ArrayList. runid, runStatus and actInstId record process run data, with
 * runStatus starting at 0. equals, hashCode and toString use only the twenty scalar fields from id
 * through coopenterpUsername. The child list, the plan id and code, and the three process fields
 * are left out, so contracts differing only there compare equal.
 */
package com.veldabex.cloud.model.sale.saleCopContract;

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
 * 描述：销售框架协议实体对象
 * </pre>
 */
public class SaleCopContract extends BaseModel
{
    /**
	 * id
	 */
	protected Long id;
	
	/**
	 * 框架协议编号
	 */
	protected String code;
	
	/**
	 * 操作时间
	 */
	protected Date operateDate;
	
	/**
	 * 操作人Id
	 */
	protected Long operaterId;
	
	/**
	 * 操作人
	 */
	protected String operaterName;
	
	/**
	 * 合作领域
	 */
	protected Long cooperationArea;
	
	/**
	 * 合作开始时间
	 */
	protected Date cooperationStarttime;
	
	/**
	 * 合作结束时间
	 */
	protected Date cooperationEndtime;
	
	/**
	 * 供货库存报警时间跨度
	 */
	protected Long reportstockTimespace;
	
	/**
	 * 上报销售订货计划时间跨度
	 */
	protected Long reportsalesTimespace;
	
	/**
	 * 信用警戒线 
	 */
	protected Double creditEndline;
	
	/**
	 * 附件
	 */
	protected String attachment;
	
	/**
	 * 企业Id
	 */
	protected Long enterpriseId;
	
	/**
	 * 企业名称
	 */
	protected String enterpriseName;
	
	/**
	 * 企业用户Id
	 */
	protected Long enterpriseUserid;
	
	/**
	 * 企业用户名
	 */
	protected String enterpriseUsername;
	
	/**
	 * 协作企业Id
	 */
	protected Long coopenterpId;
	
	/**
	 * 协作企业名称
	 */
	protected String coopenterpName;
	
	/**
	 * 协作企业用户Id
	 */
	protected Long coopenterpUserid;
	
	/**
	 * 协作企业用户名
	 */
	protected String coopenterpUsername;
	
	/**
	 * 框架协作计划表主键ID
	 */
	protected Long reCopPlanId;

    /**
     * The linked plan's id and code are stored for reference only; they are absent from equals,
     * hashCode and toString.
     */
    public Long getReCopPlanId() {
        return reCopPlanId;
    }

    public void setReCopPlanId(Long reCopPlanId) {
        this.reCopPlanId = reCopPlanId;
    }

    /**
     * reCopPlanCode is declared below these accessors, which Java allows because a method body may
     * use a field declared later in the class.
     */
    public String getReCopPlanCode() {
        return reCopPlanCode;
    }

    public void setReCopPlanCode(String reCopPlanCode) {
        this.reCopPlanCode = reCopPlanCode;
    }

    /**
	 * 框架协作计划表编号
	 */
	protected String reCopPlanCode;

	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	/**
	 * 获取 id
	 * @return Long
	 */
	public Long getId()
	{
		return id;
	}
	
	public void setCode(String code)
	{
		this.code = code;
	}
	
	/**
	 * 获取 框架协议编号
	 * @return String
	 */
	public String getCode()
	{
		return code;
	}
	
	public void setOperateDate(Date operateDate)
	{
		this.operateDate = operateDate;
	}
	
	/**
	 * 获取 操作时间
	 * @return Date
	 */
	public Date getOperateDate()
	{
		return operateDate;
	}
	
	public void setOperaterId(Long operaterId)
	{
		this.operaterId = operaterId;
	}
	
	/**
	 * 获取 操作人Id
	 * @return Long
	 */
	public Long getOperaterId()
	{
		return operaterId;
	}
	
	public void setOperaterName(String operaterName)
	{
		this.operaterName = operaterName;
	}
	
	/**
	 * 获取 操作人
	 * @return String
	 */
	public String getOperaterName()
	{
		return operaterName;
	}
	
	/**
	 * cooperationArea is stored as a Long rather than as text, and is passed through without any
	 * check.
	 */
	public void setCooperationArea(Long cooperationArea)
	{
		this.cooperationArea = cooperationArea;
	}
	
	/**
	 * 获取 合作领域
	 * @return Long
	 */
	public Long getCooperationArea()
	{
		return cooperationArea;
	}
	
	public void setCooperationStarttime(Date cooperationStarttime)
	{
		this.cooperationStarttime = cooperationStarttime;
	}
	
	/**
	 * 获取 合作开始时间
	 * @return Date
	 */
	public Date getCooperationStarttime()
	{
		return cooperationStarttime;
	}
	
	public void setCooperationEndtime(Date cooperationEndtime)
	{
		this.cooperationEndtime = cooperationEndtime;
	}
	
	/**
	 * 获取 合作结束时间
	 * @return Date
	 */
	public Date getCooperationEndtime()
	{
		return cooperationEndtime;
	}
	
	/**
	 * Both time spans are plain Long values with no unit or range check here; null, zero and
	 * negative values are all stored as given.
	 */
	public void setReportstockTimespace(Long reportstockTimespace)
	{
		this.reportstockTimespace = reportstockTimespace;
	}
	
	/**
	 * 获取 供货库存报警时间跨度
	 * @return Long
	 */
	public Long getReportstockTimespace()
	{
		return reportstockTimespace;
	}
	
	public void setReportsalesTimespace(Long reportsalesTimespace)
	{
		this.reportsalesTimespace = reportsalesTimespace;
	}
	
	/**
	 * 获取 上报销售订货计划时间跨度
	 * @return Long
	 */
	public Long getReportsalesTimespace()
	{
		return reportsalesTimespace;
	}
	
	/**
	 * The credit line is a Double stored without checks; equals compares it with Double.equals, so
	 * 0.0 and -0.0 count as different values.
	 */
	public void setCreditEndline(Double creditEndline)
	{
		this.creditEndline = creditEndline;
	}
	
	/**
	 * 获取 信用警戒线 
	 * @return Double
	 */
	public Double getCreditEndline()
	{
		return creditEndline;
	}
	
	/**
	 * The attachment is kept as a single String exactly as given, and it takes part in equals and
	 * hashCode.
	 */
	public void setAttachment(String attachment)
	{
		this.attachment = attachment;
	}
	
	/**
	 * 获取 附件
	 * @return String
	 */
	public String getAttachment()
	{
		return attachment;
	}
	
	public void setEnterpriseId(Long enterpriseId)
	{
		this.enterpriseId = enterpriseId;
	}
	
	/**
	 * 获取 企业Id
	 * @return Long
	 */
	public Long getEnterpriseId()
	{
		return enterpriseId;
	}
	
	public void setEnterpriseName(String enterpriseName)
	{
		this.enterpriseName = enterpriseName;
	}
	
	/**
	 * 获取 企业名称
	 * @return String
	 */
	public String getEnterpriseName()
	{
		return enterpriseName;
	}
	
	public void setEnterpriseUserid(Long enterpriseUserid)
	{
		this.enterpriseUserid = enterpriseUserid;
	}
	
	/**
	 * 获取 企业用户Id
	 * @return Long
	 */
	public Long getEnterpriseUserid()
	{
		return enterpriseUserid;
	}
	
	public void setEnterpriseUsername(String enterpriseUsername)
	{
		this.enterpriseUsername = enterpriseUsername;
	}
	
	/**
	 * 获取 企业用户名
	 * @return String
	 */
	public String getEnterpriseUsername()
	{
		return enterpriseUsername;
	}
	
	public void setCoopenterpId(Long coopenterpId)
	{
		this.coopenterpId = coopenterpId;
	}
	
	/**
	 * 获取 协作企业Id
	 * @return Long
	 */
	public Long getCoopenterpId()
	{
		return coopenterpId;
	}
	
	public void setCoopenterpName(String coopenterpName)
	{
		this.coopenterpName = coopenterpName;
	}
	
	/**
	 * 获取 协作企业名称
	 * @return String
	 */
	public String getCoopenterpName()
	{
		return coopenterpName;
	}
	
	public void setCoopenterpUserid(Long coopenterpUserid)
	{
		this.coopenterpUserid = coopenterpUserid;
	}
	
	/**
	 * 获取 协作企业用户Id
	 * @return Long
	 */
	public Long getCoopenterpUserid()
	{
		return coopenterpUserid;
	}
	
	public void setCoopenterpUsername(String coopenterpUsername)
	{
		this.coopenterpUsername = coopenterpUsername;
	}
	
	/**
	 * 获取 协作企业用户名
	 * @return String
	 */
	public String getCoopenterpUsername()
	{
		return coopenterpUsername;
	}
	
	/**
	 * 框架协议子表的子实体对象集合
	 */
	protected List<SaleCopContractDetail> saleCopContractDetailList = new ArrayList<SaleCopContractDetail>();
	
	/**
	 * 设置 框架协议子表的子实体对象集合
	 */
	public void setSaleCopContractDetailList(List<SaleCopContractDetail> saleCopContractDetailList)
	{
		// Replaces the list reference rather than copying entries, so later changes to the
		// caller's list show up here. Passing null replaces the empty default, and
		// getSaleCopContractDetailList then returns null.
		this.saleCopContractDetailList = saleCopContractDetailList;
	}
	
	/**
	 * 返回 框架协议子表的子实体对象集合
	 * @return List<SaleCopContractDetail>
	 */
	public List<SaleCopContractDetail> getSaleCopContractDetailList()
	{
		// Returns the live list itself, so callers can add detail rows directly; changes to it
		// never affect equals or hashCode.
		return this.saleCopContractDetailList;
	}
	
    /**
     * 流程runId
     */
    protected Long runid;

    /**
     * 流程实例状态
     */
    protected Short runStatus = (short) 0;

    /**
     * Kept together with runid and runStatus and, like them, left out of equals, hashCode and
     * toString.
     */
    protected Long actInstId;

    public Long getRunid()
    {
        return runid;
    }

    public void setRunid(Long runid)
    {
        this.runid = runid;
    }

    /**
     * Returns 0 for a new contract because of the field's default, until setRunStatus stores
     * another value, which may also be null.
     */
    public Short getRunStatus()
    {
        return runStatus;
    }

    public void setRunStatus(Short runStatus)
    {
        this.runStatus = runStatus;
    }

    public Long getActInstId()
    {
        return actInstId;
    }

    public void setActInstId(Long actInstId)
    {
        this.actInstId = actInstId;
    }


	/**
	 * Compares the twenty scalar fields with EqualsBuilder, treating two nulls as equal; the
	 * instanceof test rejects null and other types. Detail rows, the plan id and code, and the
	 * process fields do not count, so a contract with different child rows can still equal
	 * another.
	 */
	@Override
	public boolean equals(Object object)
	{
	    if (!(object instanceof SaleCopContract))
		{
			return false;
		}
		SaleCopContract rhs = (SaleCopContract) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.code, rhs.code)
		.append(this.operateDate, rhs.operateDate)
		.append(this.operaterId, rhs.operaterId)
		.append(this.operaterName, rhs.operaterName)
		.append(this.cooperationArea, rhs.cooperationArea)
		.append(this.cooperationStarttime, rhs.cooperationStarttime)
		.append(this.cooperationEndtime, rhs.cooperationEndtime)
		.append(this.reportstockTimespace, rhs.reportstockTimespace)
		.append(this.reportsalesTimespace, rhs.reportsalesTimespace)
		.append(this.creditEndline, rhs.creditEndline)
		.append(this.attachment, rhs.attachment)
		.append(this.enterpriseId, rhs.enterpriseId)
		.append(this.enterpriseName, rhs.enterpriseName)
		.append(this.enterpriseUserid, rhs.enterpriseUserid)
		.append(this.enterpriseUsername, rhs.enterpriseUsername)
		.append(this.coopenterpId, rhs.coopenterpId)
		.append(this.coopenterpName, rhs.coopenterpName)
		.append(this.coopenterpUserid, rhs.coopenterpUserid)
		.append(this.coopenterpUsername, rhs.coopenterpUsername)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same odd seeds as the other entities and the same twenty fields as equals, so
		// equal contracts hash alike. The detail list is not hashed, so editing child rows leaves
		// the hash unchanged.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(id)
		.append(code)
		.append(operateDate)
		.append(operaterId)
		.append(operaterName)
		.append(cooperationArea)
		.append(cooperationStarttime)
		.append(cooperationEndtime)
		.append(reportstockTimespace)
		.append(reportsalesTimespace)
		.append(creditEndline)
		.append(attachment)
		.append(enterpriseId)
		.append(enterpriseName)
		.append(enterpriseUserid)
		.append(enterpriseUsername)
		.append(coopenterpId)
		.append(coopenterpName)
		.append(coopenterpUserid)
		.append(coopenterpUsername)
		.toHashCode();
	}

	@Override
	public String toString()
	{
		// Lists the twenty scalar fields as name=value after the class name and identity hash.
		// Child rows and process fields are not printed, so the output is the same whatever the
		// detail list holds.
		return new ToStringBuilder(this)
		.append("id", id) 
		.append("code", code) 
		.append("operateDate", operateDate) 
		.append("operaterId", operaterId) 
		.append("operaterName", operaterName) 
		.append("cooperationArea", cooperationArea) 
		.append("cooperationStarttime", cooperationStarttime) 
		.append("cooperationEndtime", cooperationEndtime) 
		.append("reportstockTimespace", reportstockTimespace) 
		.append("reportsalesTimespace", reportsalesTimespace) 
		.append("creditEndline", creditEndline) 
		.append("attachment", attachment) 
		.append("enterpriseId", enterpriseId) 
		.append("enterpriseName", enterpriseName) 
		.append("enterpriseUserid", enterpriseUserid) 
		.append("enterpriseUsername", enterpriseUsername) 
		.append("coopenterpId", coopenterpId) 
		.append("coopenterpName", coopenterpName) 
		.append("coopenterpUserid", coopenterpUserid) 
		.append("coopenterpUsername", coopenterpUsername) 
		.toString();
	}

}
