/*
 * Carries one product line of a cooperative sales plan: which material, how many, the first-batch
 * quantity, the unit price and unit, and the id of the owning plan. All accessors store and return
 * values unchecked, and equals, hashCode and toString cover the twelve fields in one order.
 */
package com.veldabex.cloud.model.sale.saleCopPlan;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @Description: 营销-备货计划表(产品清单)
 */
public class SaleCopPlanDetail extends BaseModel {

	/** 主键 */
	protected Long id;
	/** 协同计划单id */
	protected Long copplanId;
	/** 物料id */
	protected Long materialId;
	/** 物料名称 */
	protected String materialName;
	/** 物料编码 */
	protected String materialCode;
	/** 物料编码说明 */
	protected String materialCodenote;
	/** 物料库级别 */
	protected Long materielLev;
	/** 规格 */
	protected String attributeInfo;
	/** 数量 */
	protected Long materielNum;
	/** 首批数量 */
	protected Long firstNumber;
	/** 单价 */
	protected Double prise;
	/** 计量单位 */
	protected String unit;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Holds the owning plan's id. Nothing here checks it against the plan whose detail list holds
	 * this line, so the two links can disagree if only one is set.
	 */
	public void setCopplanId(Long copplanId) {
		this.copplanId = copplanId;
	}

	public Long getCopplanId() {
		return this.copplanId;
	}

	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}

	public Long getMaterialId() {
		return this.materialId;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialName() {
		return this.materialName;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialCode() {
		return this.materialCode;
	}

	public void setMaterialCodenote(String materialCodenote) {
		this.materialCodenote = materialCodenote;
	}

	public String getMaterialCodenote() {
		return this.materialCodenote;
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

	public void setMaterielNum(Long materielNum) {
		this.materielNum = materielNum;
	}

	public Long getMaterielNum() {
		return this.materielNum;
	}

	/**
	 * The first-batch quantity is not checked against materielNum, so a first batch of 80 on a
	 * line of 50 is stored as given; null is also accepted.
	 */
	public void setFirstNumber(Long firstNumber) {
		this.firstNumber = firstNumber;
	}

	public Long getFirstNumber() {
		return this.firstNumber;
	}

	/**
	 * Unit price as a Double. No line total is kept, so a caller wanting one multiplies it by
	 * materielNum, e.g. 2.5 × 40 = 100.0, and must allow for either being null.
	 */
	public void setPrise(Double prise) {
		this.prise = prise;
	}

	public Double getPrise() {
		return this.prise;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnit() {
		return this.unit;
	}

	/**
	 * Compares all twelve fields including id, so two lines for the same material and quantities
	 * but different ids are unequal. prise is compared by Double.equals, so 0.0 and -0.0 differ.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof SaleCopPlanDetail)) {
			return false;
		}
		SaleCopPlanDetail rhs = (SaleCopPlanDetail) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.copplanId, rhs.copplanId)
				.append(this.materialId, rhs.materialId)
				.append(this.materialName, rhs.materialName)
				.append(this.materialCode, rhs.materialCode)
				.append(this.materialCodenote, rhs.materialCodenote)
				.append(this.materielLev, rhs.materielLev)
				.append(this.attributeInfo, rhs.attributeInfo)
				.append(this.materielNum, rhs.materielNum)
				.append(this.firstNumber, rhs.firstNumber)
				.append(this.prise, rhs.prise)
				.append(this.unit, rhs.unit)
				.isEquals();
	}

	/**
	 * Hashes the same twelve fields in the same order as equals. Changing any of them while the
	 * line sits in a HashSet hides it from lookups.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-505921573, 1895093459)
				.append(this.id)
				.append(this.copplanId)
				.append(this.materialId)
				.append(this.materialName)
				.append(this.materialCode)
				.append(this.materialCodenote)
				.append(this.materielLev)
				.append(this.attributeInfo)
				.append(this.materielNum)
				.append(this.firstNumber)
				.append(this.prise)
				.append(this.unit)
				.toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("copplanId", this.copplanId)
				.append("materialId", this.materialId)
				.append("materialName", this.materialName)
				.append("materialCode", this.materialCode)
				.append("materialCodenote", this.materialCodenote)
				.append("materielLev", this.materielLev)
				.append("attributeInfo", this.attributeInfo)
				.append("materielNum", this.materielNum)
				.append("firstNumber", this.firstNumber)
				.append("prise", this.prise)
				.append("unit", this.unit)
				.toString();
	}
}
