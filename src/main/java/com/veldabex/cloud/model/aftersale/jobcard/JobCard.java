/*
 * Holds one job card: product identifiers, repair description fields, labour hours, three money
 * fields, several String fields, and two in-memory lists of related detail records that both start
 * empty. Accessors store and return values unchanged. None of the money fields is computed here,
 * so sumprice, manmoney and clmoney hold whatever callers set. equals, hashCode and toString use
 * Commons Lang builders over only twelve fields: id, taskid, the product fields, the text fields
 * and manhours. They leave out operatedate, the money fields, the enterprise fields, returntaskid,
 * isdl, istl, wxjg, qtwt, khpj and both lists.
 */
package com.veldabex.cloud.model.aftersale.jobcard;

import com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail;
import com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail;
import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:工作卡 Model对象
 */
public class JobCard extends BaseModel {
	// 主键
	protected Long id;
	//任务Id
	protected Long taskid;
	//机型
	protected String prodcode;
	//型号
	protected String prodname;
	//编号
	protected String prodmodel;
	//操作时间
	protected Date operatedate;
	//操作描述
	protected String descn;
	//维修类别
	protected String type;
	//维修原因
	protected String reason;
	//解决方法
	protected String measure;
	//维修内容
	protected String content;
	//人员、材料清单
	protected String man;
	//人力工时
	protected Double manhours;
	//人力工时总金额
	protected Double manmoney;
	//材料总金额
	protected Double clmoney;
	//企业id
	protected String enterprise_id;
	//企业名称
	protected String enterprise_name;
	//返回任务id
	protected String returntaskid;
	//总金额
	protected Double sumprice;
	//是否走流程
	protected String isdl;
	//是否图审
	protected String istl;	
	//维修结果
	protected String wxjg;
	//其他问题
	protected String qtwt;
	//客户评价
	protected String khpj;
	
	
	/**
	 * istl and isdl are Strings rather than booleans, so callers decide which values mean yes or
	 * no. Nothing here checks them.
	 */
	public String getIstl() {
		return istl;
	}

	public void setIstl(String istl) {
		this.istl = istl;
	}

	public String getWxjg() {
		return wxjg;
	}

	public void setWxjg(String wxjg) {
		this.wxjg = wxjg;
	}

	public String getQtwt() {
		return qtwt;
	}

	public void setQtwt(String qtwt) {
		this.qtwt = qtwt;
	}

	public String getKhpj() {
		return khpj;
	}

	public void setKhpj(String khpj) {
		this.khpj = khpj;
	}

	/**
	 * The total is stored as given and is not recomputed from manmoney and clmoney, so it can
	 * disagree with them if only one of them is updated.
	 */
	public Double getSumprice() {
		return sumprice;
	}

	public void setSumprice(Double sumprice) {
		this.sumprice = sumprice;
	}

	public String getIsdl() {
		return isdl;
	}

	public void setIsdl(String isdl) {
		this.isdl = isdl;
	}

	/**
	 * returntaskid is a String while taskid is a Long, so comparing the two needs a conversion
	 * first.
	 */
	public String getReturntaskid() {
		return returntaskid;
	}

	public void setReturntaskid(String returntaskid) {
		this.returntaskid = returntaskid;
	}

	//temp 工作卡与主卡关联表
	protected List<JobCardDetail> jobCardDetailList = new ArrayList<JobCardDetail>();
	
	//工作卡TL与耗材
	protected List<JobcardtlDetail> jobCardtlDetailList = new ArrayList<JobcardtlDetail>();
	



	/**
	 * 设置:主键
	 * 
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * 获取:主键
	 * 
	 */
	public Long getId() {
		return id;
	}
	/**
	 * 设置:任务Id
	 * 
	 */
	public void setTaskid(Long taskid) {
		// The task id is a boxed Long and may be null. It does take part in equals and hashCode.
		this.taskid = taskid;
	}

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	/**
	 * 获取:任务Id
	 * 
	 */
	public Long getTaskid() {
		return taskid;
	}
	/**
	 * 设置:机型
	 * 
	 */
	public void setProdcode(String prodcode) {
		this.prodcode = prodcode;
	}
	/**
	 * 获取:机型
	 * 
	 */
	public String getProdcode() {
		return prodcode;
	}
	/**
	 * 设置:型号
	 * 
	 */
	public void setProdname(String prodname) {
		this.prodname = prodname;
	}
	/**
	 * 获取:型号
	 * 
	 */
	public String getProdname() {
		return prodname;
	}
	/**
	 * 设置:编号
	 * 
	 */
	public void setProdmodel(String prodmodel) {
		this.prodmodel = prodmodel;
	}
	/**
	 * 获取:编号
	 * 
	 */
	public String getProdmodel() {
		return prodmodel;
	}
	
	/**
	 * 设置:操作描述
	 * 
	 */
	public void setDescn(String descn) {
		this.descn = descn;
	}
	/**
	 * 获取:操作时间
	 * 
	 */
	public Date getOperatedate() {
		// Returns the stored Date itself, so changing the returned object changes this card.
		return operatedate;
	}
	/**
	 * 设置:操作时间
	 * 
	 */
	public void setOperatedate(Date operatedate) {
		this.operatedate = operatedate;
	}
	/**
	 * 获取:人力工时总金额
	 * 
	 */
	public Double getManmoney() {
		return manmoney;
	}
	/**
	 * 设置:人力工时总金额
	 * 
	 */
	public void setManmoney(Double manmoney) {
		// The labour money is stored independently of manhours; no rate is applied here.
		this.manmoney = manmoney;
	}
	/**
	 * 获取:操作描述
	 * 
	 */
	public String getDescn() {
		return descn;
	}
	/**
	 * 设置:维修类别
	 * 
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * 获取:维修类别
	 * 
	 */
	public String getType() {
		return type;
	}
	/**
	 * 设置:维修原因
	 * 
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}
	/**
	 * 获取:维修原因
	 * 
	 */
	public String getReason() {
		return reason;
	}
	/**
	 * 设置:解决方法
	 * 
	 */
	public void setMeasure(String measure) {
		this.measure = measure;
	}
	/**
	 * 获取:解决方法
	 * 
	 */
	public String getMeasure() {
		return measure;
	}
	/**
	 * 设置:维修内容
	 * 
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * 获取:维修内容
	 * 
	 */
	public String getContent() {
		return content;
	}
	/**
	 * 设置:人员、材料清单
	 * 
	 */
	public void setMan(String man) {
		this.man = man;
	}
	/**
	 * 获取:人员、材料清单
	 * 
	 */
	public String getMan() {
		return man;
	}
	/**
	 * 设置:人力工时
	 * 
	 */
	public void setManhours(Double manhours) {
		// Hours are a Double and may be null. No range is enforced.
		this.manhours = manhours;
	}
	/**
	 * 获取:人力工时
	 * 
	 */
	public Double getManhours() {
		return manhours;
	}
	/**
	 * 设置:temp 工作卡与主卡关联表
	 * 
	 */
	public void setJobCardDetailList(List<JobCardDetail> jobCardDetailList) {
		// Stores the caller's list itself. Passing null replaces the empty default, and later
		// getters then return null.
		this.jobCardDetailList = jobCardDetailList;
	}
	/**
	 * 获取:temp 工作卡与主卡关联表
	 * 
	 */
	public List<JobCardDetail> getJobCardDetailList()
	{
		// Returns the live list, so changes made through it change this card's contents.
		return jobCardDetailList;
	}
	
	
	
	public boolean equals(Object object)
	{
		// null and objects that are not JobCard instances fail the check and yield false.
		if(!(object instanceof JobCard)) {
			return false;
		}
		JobCard rhs = (JobCard) object;
		// Two cards with the same id, task, product, text fields and hours compare equal even when
		// their money totals, dates or detail lists differ. For example, manmoney 100.0 on one
		// card and 250.0 on the other still gives true.
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.taskid, rhs.taskid)
		.append(this.prodcode, rhs.prodcode)
		.append(this.prodname, rhs.prodname)
		.append(this.prodmodel, rhs.prodmodel)
		.append(this.descn, rhs.descn)
		.append(this.type, rhs.type)
		.append(this.reason, rhs.reason)
		.append(this.measure, rhs.measure)
		.append(this.content, rhs.content)
		.append(this.man, rhs.man)
		.append(this.manhours, rhs.manhours)
		.isEquals();
	}

	public int hashCode() {
		// Appends exactly the fields used in equals, in the same order. Adding a field to equals
		// or hashCode without adding it to the other would break the rule that equal cards hash
		// alike.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.taskid)
		.append(this.prodcode)
		.append(this.prodname)
		.append(this.prodmodel)
		.append(this.descn)
		.append(this.type)
		.append(this.reason)
		.append(this.measure)
		.append(this.content)
		.append(this.man)
		.append(this.manhours)
		.toHashCode();
	}

	public String toString() {
		// Omits the money totals, operatedate and both lists, so a logged card does not show them.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("taskid", this.taskid)
				.append("prodcode", this.prodcode)
				.append("prodname", this.prodname)
				.append("prodmodel", this.prodmodel)
				.append("descn", this.descn)
				.append("type", this.type)
				.append("reason", this.reason)
				.append("measure", this.measure)
				.append("content", this.content)
				.append("man", this.man)
				.append("manhours", this.manhours)
				.toString();
	}

	/**
	 * The second list follows the same rules as the first: the getter returns the live reference
	 * and the setter stores the given list as is.
	 */
	public List<JobcardtlDetail> getJobCardtlDetailList() {
		return jobCardtlDetailList;
	}

	public void setJobCardtlDetailList(List<JobcardtlDetail> jobCardtlDetailList) {
		this.jobCardtlDetailList = jobCardtlDetailList;
	}

	/**
	 * The material total is stored independently and, like sumprice, is never derived here.
	 */
	public Double getClmoney() {
		return clmoney;
	}

	public void setClmoney(Double clmoney) {
		this.clmoney = clmoney;
	}

	

	
	
}
