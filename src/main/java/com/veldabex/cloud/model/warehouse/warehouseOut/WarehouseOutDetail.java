/*
 * Holds one line of a warehouse outbound order. A line carries the order id it belongs to, a
 * serial number, the material's id, code, name, specification and unit, the quantity sent out, the
 * unit price and a shelves value. Accessors store and return values unchecked. Equality, hash code
 * and text form cover nine fields and leave out materialid and shelves.
 */
package com.veldabex.cloud.model.warehouse.warehouseOut;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehouseOutDetail extends BaseModel {
	
	protected Long id;
	/** 
	 * 出库id
	 */
	protected Long outOrderId;
	/** 
	 * 序号
	 */
	protected String serialNum;
	/**
	 * 材料id
	 */
	protected Long materialid;
	/** 
	 * 材料编码
	 */
	protected String materialCode;
	/** 
	 * 材料名称
	 */
	protected String materialName;
	/** 
	 * 规格型号
	 */
	protected String attributeDes;
	/** 
	 * 单位
	 */
	protected String units;
	/** 
	 * 出库数量
	 */
	protected Long sendNum;
	/** 
	 * 单价
	 */
	protected Double price;

	/**
	 * The shelves value has no descriptive comment. It is only stored and returned, and no
	 * equality, hash or text output reads it.
	 */
	protected String shelves;

	public void setId(Long id) {
		this.id = id;
	}
	
    public Long getId() {
		return this.id;
	}
	public void setOutOrderId(Long outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getShelves() {
		return shelves;
	}

	public void setShelves(String shelves) {
		this.shelves = shelves;
	}

	public Long getOutOrderId() {
		return this.outOrderId;
	}
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	
    public String getSerialNum() {
		return this.serialNum;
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
	public void setAttributeDes(String attributeDes) {
		this.attributeDes = attributeDes;
	}
	
    public String getAttributeDes() {
		return this.attributeDes;
	}
	public void setUnits(String units) {
		this.units = units;
	}
	
    public String getUnits() {
		return this.units;
	}
	/**
	 * The quantity is a Long, so only whole amounts fit.
	 */
	public void setSendNum(Long sendNum) {
		this.sendNum = sendNum;
	}
	
    public Long getSendNum() {
		return this.sendNum;
	}
	/**
	 * The price is a Double. EqualsBuilder compares it with Double.equals, under which 0.0 and
	 * -0.0 differ and NaN equals NaN.
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	
    public Double getPrice() {
		return this.price;
	}

	/**
	 * The material id is left out of equals, hashCode and toString, so two lines with the same
	 * code but different material ids compare equal.
	 */
	public Long getMaterialid() {
		return materialid;
	}

	public void setMaterialid(Long materialid) {
		this.materialid = materialid;
	}

	/**
	 * Compares the nine covered fields, with two nulls counting as equal. The instanceof test
	 * turns a null argument into false and lets subclass instances through.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof WarehouseOutDetail)) {
			return false;
		}
		WarehouseOutDetail rhs = (WarehouseOutDetail) object;
		return new EqualsBuilder().append(this.id, rhs.id).append(
				this.outOrderId, rhs.outOrderId).append(this.serialNum,
				rhs.serialNum).append(this.materialCode, rhs.materialCode)
				.append(this.materialName, rhs.materialName).append(
						this.attributeDes, rhs.attributeDes).append(this.units,
						rhs.units).append(this.sendNum, rhs.sendNum).append(
						this.price, rhs.price).isEquals();
	}

	/**
	 * Hashes exactly the fields that equals compares. Changing any of them while a line is held in
	 * a hashed collection leaves it filed under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.outOrderId).append(this.serialNum).append(
						this.materialCode).append(this.materialName).append(
						this.attributeDes).append(this.units).append(
						this.sendNum).append(this.price).toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this).append("id", this.id).append(
				"outOrderId", this.outOrderId).append("serialNum",
				this.serialNum).append("materialCode", this.materialCode)
				.append("materialName", this.materialName).append(
						"attributeDes", this.attributeDes).append("units",
						this.units).append("sendNum", this.sendNum).append(
						"price", this.price).toString();
	}

}
