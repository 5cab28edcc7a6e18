/*
 * Holds one purchase enquiry as a mutable bean whose setters and getters store and return each
 * value unchanged, with no validation and no derived values. Its line items travel with it in a
 * list of PurEnquiryDetail that starts empty. equals, hashCode and toString all read the same
 * seventeen scalar fields and leave that list out. Because hashCode reads mutable fields, changing
 * any of them after the enquiry is put in a HashSet or used as a HashMap key leaves it filed under
 * its old hash.
 */
package com.veldabex.cloud.model.purchase;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * 对象功能:采购询价单 Model对象
 * </pre>
 */
public class PurEnquiry extends BaseModel {
	//主键
	protected Long id;
	//询价单编号
	protected String code;
	//采购企业ID
	protected Long enterpriseId;
	//采购企业名称
	protected String enterpriseName;
	//采购企业用户ID
	protected Long purenterpUserid;
	//采购企业用户名称
	protected String purenterpUsername;
	//操作员
	protected String operatorName;
	//询价的供应商企业ID(逗号分隔)
	protected String suppEnterpriseIds;
	//运费承担方
	protected String freightBearer;
	//币种
	protected String currencyType;
	//发布日期
	protected Date releaseDate;
	//报价截止时间
	protected Date offerEndtime;
	//报价处理截止时间
	protected Date doofferEndtime;
	//总价
	protected Double sumPrice;
	//附件
	protected String attachment;
	//流程运行ID
	protected Long runId;
	//流程状态
	protected String state;
	//采购询价单明细
	protected List<PurEnquiryDetail> purEnquiryDetailList = new ArrayList<PurEnquiryDetail>();

	/**
	 * 设置主键
	 */
	public void setId(Long value) {
		this.id = value;
	}
	/**
	 * 获取主键
	 */
	public Long getId() {
		return this.id;
	}
	/**
	 * 设置询价单编号
	 */
	public void setCode(String value) {
		this.code = value;
	}
	/**
	 * 获取询价单编号
	 */
	public String getCode() {
		return this.code;
	}
	/**
	 * 设置采购企业ID
	 */
	public void setEnterpriseId(Long value) {
		this.enterpriseId = value;
	}
	/**
	 * 获取采购企业ID
	 */
	public Long getEnterpriseId() {
		return this.enterpriseId;
	}
	/**
	 * 设置采购企业名称
	 */
	public void setEnterpriseName(String value) {
		this.enterpriseName = value;
	}
	/**
	 * 获取采购企业名称
	 */
	public String getEnterpriseName() {
		return this.enterpriseName;
	}
	/**
	 * 设置采购企业用户ID
	 */
	public void setPurenterpUserid(Long value) {
		this.purenterpUserid = value;
	}
	/**
	 * 获取采购企业用户ID
	 */
	public Long getPurenterpUserid() {
		return this.purenterpUserid;
	}
	/**
	 * 设置采购企业用户名称
	 */
	public void setPurenterpUsername(String value) {
		this.purenterpUsername = value;
	}
	/**
	 * 获取采购企业用户名称
	 */
	public String getPurenterpUsername() {
		return this.purenterpUsername;
	}
	/**
	 * 设置操作员
	 */
	public void setOperatorName(String value) {
		this.operatorName = value;
	}
	/**
	 * 获取操作员
	 */
	public String getOperatorName() {
		return this.operatorName;
	}
	/**
	 * 设置询价的供应商企业ID(逗号分隔)
	 */
	public void setSuppEnterpriseIds(String value) {
		// The IDs stay one raw string that nothing here splits or checks, so "3,7" and "3, 7" are
		// both stored as given and count as different values in equals.
		this.suppEnterpriseIds = value;
	}
	/**
	 * 获取询价的供应商企业ID(逗号分隔)
	 */
	public String getSuppEnterpriseIds() {
		return this.suppEnterpriseIds;
	}
	/**
	 * 设置运费承担方
	 */
	public void setFreightBearer(String value) {
		this.freightBearer = value;
	}
	/**
	 * 获取运费承担方
	 */
	public String getFreightBearer() {
		return this.freightBearer;
	}
	/**
	 * 设置币种
	 */
	public void setCurrencyType(String value) {
		this.currencyType = value;
	}
	/**
	 * 获取币种
	 */
	public String getCurrencyType() {
		return this.currencyType;
	}
	/**
	 * 设置发布日期
	 */
	public void setReleaseDate(Date value) {
		// Keeps the caller's Date object itself rather than a copy, so a later setTime on that
		// object also moves this release date and changes the hash code.
		this.releaseDate = value;
	}
	/**
	 * 获取发布日期
	 */
	public Date getReleaseDate() {
		return this.releaseDate;
	}
	/**
	 * 设置报价截止时间
	 */
	public void setOfferEndtime(Date value) {
		this.offerEndtime = value;
	}
	/**
	 * 获取报价截止时间
	 */
	public Date getOfferEndtime() {
		return this.offerEndtime;
	}
	/**
	 * 设置报价处理截止时间
	 */
	public void setDoofferEndtime(Date value) {
		this.doofferEndtime = value;
	}
	/**
	 * 获取报价处理截止时间
	 */
	public Date getDoofferEndtime() {
		return this.doofferEndtime;
	}
	/**
	 * 设置总价
	 */
	public void setSumPrice(Double value) {
		// Stored as given, because nothing in this class adds up the detail lines; the total can
		// therefore differ from the items in purEnquiryDetailList unless the caller keeps them in
		// step.
		this.sumPrice = value;
	}
	/**
	 * 获取总价
	 */
	public Double getSumPrice() {
		return this.sumPrice;
	}
	/**
	 * 设置附件
	 */
	public void setAttachment(String value) {
		this.attachment = value;
	}
	/**
	 * 获取附件
	 */
	public String getAttachment() {
		return this.attachment;
	}
	/**
	 * 设置流程运行ID
	 */
	public void setRunId(Long value) {
		this.runId = value;
	}
	/**
	 * 获取流程运行ID
	 */
	public Long getRunId() {
		return this.runId;
	}
	/**
	 * 设置流程状态
	 */
	public void setState(String value) {
		this.state = value;
	}
	/**
	 * 获取流程状态
	 */
	public String getState() {
		return this.state;
	}
	/**
	 * 设置采购询价单明细
	 */
	public void setPurEnquiryDetailList(List<PurEnquiryDetail> value) {
		// Replaces the list reference outright. Passing null makes the getter return null instead
		// of a list, and the elements' purenqId values are left as they were.
		this.purEnquiryDetailList = value;
	}
	/**
	 * 获取采购询价单明细
	 */
	public List<PurEnquiryDetail> getPurEnquiryDetailList() {
		// Returns the held list itself, so items added or removed through the result change this
		// enquiry directly.
		return this.purEnquiryDetailList;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so a null argument returns false without a
		// NullPointerException; an instance of a subclass still passes this test.
		if (!(object instanceof PurEnquiry)) {
			return false;
		}
		PurEnquiry rhs = (PurEnquiry) object;
		// Each pair is compared null-safely with the value's own equals, so two nulls match, and
		// Double.equals treats NaN as equal to NaN but 0.0 as unequal to -0.0. The detail list is
		// not compared, so enquiries with equal header fields but different items are equal.
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.code, rhs.code)
		.append(this.enterpriseId, rhs.enterpriseId)
		.append(this.enterpriseName, rhs.enterpriseName)
		.append(this.purenterpUserid, rhs.purenterpUserid)
		.append(this.purenterpUsername, rhs.purenterpUsername)
		.append(this.operatorName, rhs.operatorName)
		.append(this.suppEnterpriseIds, rhs.suppEnterpriseIds)
		.append(this.freightBearer, rhs.freightBearer)
		.append(this.currencyType, rhs.currencyType)
		.append(this.releaseDate, rhs.releaseDate)
		.append(this.offerEndtime, rhs.offerEndtime)
		.append(this.doofferEndtime, rhs.doofferEndtime)
		.append(this.sumPrice, rhs.sumPrice)
		.append(this.attachment, rhs.attachment)
		.append(this.runId, rhs.runId)
		.append(this.state, rhs.state)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder requires both seeds to be odd. Starting from the first seed, each append
		// sets total = total * second seed + hash of the value; a null adds zero, and int overflow
		// wraps. It covers exactly the fields that equals compares, so equal enquiries give equal
		// hashes.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.code)
		.append(this.enterpriseId)
		.append(this.enterpriseName)
		.append(this.purenterpUserid)
		.append(this.purenterpUsername)
		.append(this.operatorName)
		.append(this.suppEnterpriseIds)
		.append(this.freightBearer)
		.append(this.currencyType)
		.append(this.releaseDate)
		.append(this.offerEndtime)
		.append(this.doofferEndtime)
		.append(this.sumPrice)
		.append(this.attachment)
		.append(this.runId)
		.append(this.state)
		.toHashCode();
	}

	@Override
	public String toString() {
		// Uses the default ToStringBuilder style: the fully qualified class name, @, the identity
		// hash in hex, then name=value pairs in brackets with null shown as <null>. The detail
		// list is not printed.
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("code", this.code)
		.append("enterpriseId", this.enterpriseId)
		.append("enterpriseName", this.enterpriseName)
		.append("purenterpUserid", this.purenterpUserid)
		.append("purenterpUsername", this.purenterpUsername)
		.append("operatorName", this.operatorName)
		.append("suppEnterpriseIds", this.suppEnterpriseIds)
		.append("freightBearer", this.freightBearer)
		.append("currencyType", this.currencyType)
		.append("releaseDate", this.releaseDate)
		.append("offerEndtime", this.offerEndtime)
		.append("doofferEndtime", this.doofferEndtime)
		.append("sumPrice", this.sumPrice)
		.append("attachment", this.attachment)
		.append("runId", this.runId)
		.append("state", this.state)
		.toString();
	}

}
