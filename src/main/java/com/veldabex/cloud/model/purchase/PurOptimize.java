/*
 * Holds one purchase selection record as a mutable bean: a source document, the chosen quote and
 * supplier, the buying enterprise, the operator and two dates, plus a list of PurOptimizeDetail
 * that starts empty. Setters and getters store and return values unchanged and derive nothing.
 * equals, hashCode and toString read the same fourteen scalar fields in the same order and ignore
 * the detail list, so the list plays no part in equality, hashing or printed output.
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
 * 对象功能:采购优选单 Model对象
 * </pre>
 */
public class PurOptimize extends BaseModel {
	//主键
	protected Long id;
	//优选单编号
	protected String code;
	//来源单据ID
	protected Long sourceformId;
	//来源单据编号
	protected String sourceformCode;
	//来源单据类型
	protected String sourceformType;
	//选中的报价单ID
	protected Long quoteformId;
	//选中的报价单编号
	protected String quoteformCode;
	//选中的供应商ID
	protected Long supplierId;
	//选中的供应商名称
	protected String supplierName;
	//采购企业ID
	protected Long enterpriseId;
	//操作员ID
	protected Long operatorId;
	//操作员
	protected String operatorName;
	//操作日期
	protected Date operateDate;
	//报价截止时间
	protected Date doofferEndtime;
	//审批报价明细
	protected List<PurOptimizeDetail> purOptimizeDetailList = new ArrayList<PurOptimizeDetail>();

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
	 * 设置优选单编号
	 */
	public void setCode(String value) {
		this.code = value;
	}
	/**
	 * 获取优选单编号
	 */
	public String getCode() {
		return this.code;
	}
	/**
	 * 设置来源单据ID
	 */
	public void setSourceformId(Long value) {
		this.sourceformId = value;
	}
	/**
	 * 获取来源单据ID
	 */
	public Long getSourceformId() {
		return this.sourceformId;
	}
	/**
	 * 设置来源单据编号
	 */
	public void setSourceformCode(String value) {
		this.sourceformCode = value;
	}
	/**
	 * 获取来源单据编号
	 */
	public String getSourceformCode() {
		return this.sourceformCode;
	}
	/**
	 * 设置来源单据类型
	 */
	public void setSourceformType(String value) {
		// A free string with no check against a fixed set. It is set separately from sourceformId
		// and sourceformCode, and nothing here keeps the three consistent.
		this.sourceformType = value;
	}
	/**
	 * 获取来源单据类型
	 */
	public String getSourceformType() {
		return this.sourceformType;
	}
	/**
	 * 设置选中的报价单ID
	 */
	public void setQuoteformId(Long value) {
		// The chosen quote's ID and code, like the supplier's ID and name, are separate fields, so
		// updating one leaves its partner unchanged.
		this.quoteformId = value;
	}
	/**
	 * 获取选中的报价单ID
	 */
	public Long getQuoteformId() {
		return this.quoteformId;
	}
	/**
	 * 设置选中的报价单编号
	 */
	public void setQuoteformCode(String value) {
		this.quoteformCode = value;
	}
	/**
	 * 获取选中的报价单编号
	 */
	public String getQuoteformCode() {
		return this.quoteformCode;
	}
	/**
	 * 设置选中的供应商ID
	 */
	public void setSupplierId(Long value) {
		this.supplierId = value;
	}
	/**
	 * 获取选中的供应商ID
	 */
	public Long getSupplierId() {
		return this.supplierId;
	}
	/**
	 * 设置选中的供应商名称
	 */
	public void setSupplierName(String value) {
		this.supplierName = value;
	}
	/**
	 * 获取选中的供应商名称
	 */
	public String getSupplierName() {
		return this.supplierName;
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
	 * 设置操作员ID
	 */
	public void setOperatorId(Long value) {
		this.operatorId = value;
	}
	/**
	 * 获取操作员ID
	 */
	public Long getOperatorId() {
		return this.operatorId;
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
	 * 设置操作日期
	 */
	public void setOperateDate(Date value) {
		// Keeps the caller's Date object, so later changes to that object alter this operation
		// date and the hash code.
		this.operateDate = value;
	}
	/**
	 * 获取操作日期
	 */
	public Date getOperateDate() {
		return this.operateDate;
	}
	/**
	 * 设置报价截止时间
	 */
	public void setDoofferEndtime(Date value) {
		this.doofferEndtime = value;
	}
	/**
	 * 获取报价截止时间
	 */
	public Date getDoofferEndtime() {
		return this.doofferEndtime;
	}
	/**
	 * 设置审批报价明细
	 */
	public void setPurOptimizeDetailList(List<PurOptimizeDetail> value) {
		// Replaces the list reference as given; after a null is passed, getPurOptimizeDetailList
		// returns null rather than an empty list.
		this.purOptimizeDetailList = value;
	}
	/**
	 * 获取审批报价明细
	 */
	public List<PurOptimizeDetail> getPurOptimizeDetailList() {
		// Returns the held list itself, so changes made through it are seen by every holder of
		// this PurOptimize.
		return this.purOptimizeDetailList;
	}

	@Override
	public boolean equals(Object object) {
		// Returns false for null and for any object that is neither a PurOptimize nor a subclass
		// of one.
		if (!(object instanceof PurOptimize)) {
			return false;
		}
		PurOptimize rhs = (PurOptimize) object;
		// Compares the fourteen scalar fields null-safely with each value's own equals. Two
		// records with the same fields but different detail lists are equal.
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.code, rhs.code)
		.append(this.sourceformId, rhs.sourceformId)
		.append(this.sourceformCode, rhs.sourceformCode)
		.append(this.sourceformType, rhs.sourceformType)
		.append(this.quoteformId, rhs.quoteformId)
		.append(this.quoteformCode, rhs.quoteformCode)
		.append(this.supplierId, rhs.supplierId)
		.append(this.supplierName, rhs.supplierName)
		.append(this.enterpriseId, rhs.enterpriseId)
		.append(this.operatorId, rhs.operatorId)
		.append(this.operatorName, rhs.operatorName)
		.append(this.operateDate, rhs.operateDate)
		.append(this.doofferEndtime, rhs.doofferEndtime)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field only multiplies the running total by the second seed, so with all fourteen
		// fields null the hash depends on the two seeds alone. Equal records always hash alike
		// because these fields match those in equals.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.code)
		.append(this.sourceformId)
		.append(this.sourceformCode)
		.append(this.sourceformType)
		.append(this.quoteformId)
		.append(this.quoteformCode)
		.append(this.supplierId)
		.append(this.supplierName)
		.append(this.enterpriseId)
		.append(this.operatorId)
		.append(this.operatorName)
		.append(this.operateDate)
		.append(this.doofferEndtime)
		.toHashCode();
	}

	@Override
	public String toString() {
		// The default style puts the identity hash after the class name, so two equal instances
		// still print different prefixes.
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("code", this.code)
		.append("sourceformId", this.sourceformId)
		.append("sourceformCode", this.sourceformCode)
		.append("sourceformType", this.sourceformType)
		.append("quoteformId", this.quoteformId)
		.append("quoteformCode", this.quoteformCode)
		.append("supplierId", this.supplierId)
		.append("supplierName", this.supplierName)
		.append("enterpriseId", this.enterpriseId)
		.append("operatorId", this.operatorId)
		.append("operatorName", this.operatorName)
		.append("operateDate", this.operateDate)
		.append("doofferEndtime", this.doofferEndtime)
		.toString();
	}

}
