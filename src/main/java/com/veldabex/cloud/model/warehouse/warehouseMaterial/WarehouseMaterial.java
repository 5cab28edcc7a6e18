/*
 * Holds one received material: its code, name, specification and unit, the quantity, the receiving
 * warehouse by id and name, the arrival date and the operator's name. Accessors store and return
 * values unchecked, and equals, hashCode and toString all use the same ten fields in the same
 * order.
 */
package com.veldabex.cloud.model.warehouse.warehouseMaterial;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 物料信息: a material received into a warehouse (table cloud_warehouse_material).
 */
public class WarehouseMaterial extends BaseModel {

	/**
	 * Row id. It is one of the ten fields in equals, so two records of the same delivery with
	 * different ids are unequal.
	 */
	protected Long id;
	/** 物料编码 */
	protected String materialCode;
	/** 物料名称 */
	protected String materialName;
	/** 规格 */
	protected String specifications;
	/** 计量单位 */
	protected String units;
	/** 数量 */
	protected Long nums;
	/** 仓库id */
	protected Long warehouseId;
	/** 仓库名称 */
	protected String warehouseName;
	/** 到货日期 */
	protected Date arrivatedDate;
	/** 操作人 */
	protected String operator;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialCode() {
		return this.materialCode;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialName() {
		return this.materialName;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public String getSpecifications() {
		return this.specifications;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getUnits() {
		return this.units;
	}

	public void setNums(Long nums) {
		this.nums = nums;
	}

	public Long getNums() {
		return this.nums;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getWarehouseId() {
		return this.warehouseId;
	}

	/**
	 * The warehouse name is stored beside warehouseId with no check that they match, and both are
	 * compared in equals.
	 */
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseName() {
		return this.warehouseName;
	}

	/**
	 * Stores the caller's Date itself, not a copy. Later changes to that Date alter this record,
	 * and equals then compares the new time to the millisecond.
	 */
	public void setArrivatedDate(Date arrivatedDate) {
		this.arrivatedDate = arrivatedDate;
	}

	public Date getArrivatedDate() {
		return this.arrivatedDate;
	}

	/**
	 * The operator is held as a name string, not an id, and equals matches it exactly.
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperator() {
		return this.operator;
	}

	/**
	 * Compares the ten fields null-safely with EqualsBuilder. BaseModel fields are ignored, and a
	 * null or non-WarehouseMaterial argument gives false.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof WarehouseMaterial)) {
			return false;
		}
		WarehouseMaterial rhs = (WarehouseMaterial) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.materialCode, rhs.materialCode)
				.append(this.materialName, rhs.materialName)
				.append(this.specifications, rhs.specifications)
				.append(this.units, rhs.units)
				.append(this.nums, rhs.nums)
				.append(this.warehouseId, rhs.warehouseId)
				.append(this.warehouseName, rhs.warehouseName)
				.append(this.arrivatedDate, rhs.arrivatedDate)
				.append(this.operator, rhs.operator).isEquals();
	}

	/**
	 * Uses the same ten fields as equals, so equal records hash alike; HashCodeBuilder requires
	 * both seeds to stay odd.
	 */
	public int hashCode() {
		return new HashCodeBuilder(1578374813, -1634011351)
				.append(this.id)
				.append(this.materialCode)
				.append(this.materialName)
				.append(this.specifications)
				.append(this.units)
				.append(this.nums)
				.append(this.warehouseId)
				.append(this.warehouseName)
				.append(this.arrivatedDate)
				.append(this.operator).toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("materialCode", this.materialCode)
				.append("materialName", this.materialName)
				.append("specifications", this.specifications)
				.append("units", this.units)
				.append("nums", this.nums)
				.append("warehouseId", this.warehouseId)
				.append("warehouseName", this.warehouseName)
				.append("arrivatedDate", this.arrivatedDate)
				.append("operator", this.operator).toString();
	}
}
