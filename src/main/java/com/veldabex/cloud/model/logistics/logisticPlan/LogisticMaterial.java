/*
 * Holds one material line of a logistics plan, linked to the plan by planId. Each line carries the
 * material's code, name, level, attribute text, unit and quantity. Setters assign without checks,
 * and getters return the stored values. equals, hashCode and toString all cover the eight fields
 * in one order and ignore BaseModel's.
 */
package com.veldabex.cloud.model.logistics.logisticPlan;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 物流计划单的物品明细 (planId = LogisticPlan.id).
 */
public class LogisticMaterial extends BaseModel {

	/**
	 * The id is compared like every other field, so two lines with the same id but different num
	 * are unequal.
	 */
	protected Long id;
	/** 物流计划单id */
	protected Long planId;
	/** 物品编码 */
	protected String materielCode;
	/** 物品名称 */
	protected String materielName;
	/** 物品级别 */
	protected Long materielLev;
	/** 物品属性 */
	protected String attributeInfo;
	/** 计量单位 */
	protected String unit;
	/** 数量 */
	protected Long num;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Only the plan's id is stored. No check here confirms that the plan exists.
	 */
	public void setPlanId(Long planId) {
		this.planId = planId;
	}

	public Long getPlanId() {
		return this.planId;
	}

	public void setMaterielCode(String materielCode) {
		this.materielCode = materielCode;
	}

	public String getMaterielCode() {
		return this.materielCode;
	}

	public void setMaterielName(String materielName) {
		this.materielName = materielName;
	}

	public String getMaterielName() {
		return this.materielName;
	}

	public void setMaterielLev(Long materielLev) {
		this.materielLev = materielLev;
	}

	public Long getMaterielLev() {
		return this.materielLev;
	}

	public void setAttributeInfo(String attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

	public String getAttributeInfo() {
		return this.attributeInfo;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnit() {
		return this.unit;
	}

	/**
	 * num is a Long that may be null. Zero or negative quantities are accepted, since no range is
	 * checked.
	 */
	public void setNum(Long num) {
		this.num = num;
	}

	public Long getNum() {
		return this.num;
	}

	/**
	 * Equal only when the other object is a LogisticMaterial and all eight fields match, with two
	 * nulls counting as equal.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof LogisticMaterial)) {
			return false;
		}
		LogisticMaterial rhs = (LogisticMaterial) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.planId, rhs.planId)
				.append(this.materielCode, rhs.materielCode)
				.append(this.materielName, rhs.materielName)
				.append(this.materielLev, rhs.materielLev)
				.append(this.attributeInfo, rhs.attributeInfo)
				.append(this.unit, rhs.unit)
				.append(this.num, rhs.num).isEquals();
	}

	/**
	 * Built from the same eight fields as equals, so changing num or unit changes the hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-436251287, 1853010413)
				.append(this.id)
				.append(this.planId)
				.append(this.materielCode)
				.append(this.materielName)
				.append(this.materielLev)
				.append(this.attributeInfo)
				.append(this.unit)
				.append(this.num).toHashCode();
	}

	/**
	 * The default style prints every field by name, with null ones shown as <null>.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("planId", this.planId)
				.append("materielCode", this.materielCode)
				.append("materielName", this.materielName)
				.append("materielLev", this.materielLev)
				.append("attributeInfo", this.attributeInfo)
				.append("unit", this.unit)
				.append("num", this.num).toString();
	}
}
