/*
 * Carries one detail row of a plate record as plain fields, with getters and setters that store
 * and return values unchanged. Unlike WarehousePlate, equals, hashCode and toString here cover all
 * thirteen fields, oldnumsId included, so a difference in any single field, even remark, makes two
 * rows unequal. Quantities are boxed Long values and may be null, and nothing in the class relates
 * oldNums, actualNums and differences to one another.
 */
package com.veldabex.cloud.model.warehouse.warehousePlate;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehousePlateDetail extends BaseModel{
	protected Long id;
	protected Long plateStorageOrderId;
	protected  Long  serialNum;
	protected String  materialCode;
	protected String  materialName;
	protected String  attributeDes;
	protected String  units;
	protected Long  oldNums;
	protected Long  actualNums;
	/**
	 * Free-form string; the class does not check it against the sign of differences or against any
	 * fixed set of values.
	 */
	protected String profitLossType;
	/**
	 * Stored exactly as set: no code here derives it from oldNums and actualNums, so with oldNums
	 * 10 and actualNums 8 it stays whatever the caller supplied, null included, until
	 * setDifferences is called.
	 */
	protected Long  differences;
	protected String remark;
	protected Long oldnumsId;


	public Long getOldnumsId() {
		return oldnumsId;
	}

	public void setOldnumsId(Long oldnumsId) {
		this.oldnumsId = oldnumsId;
	}

	public void setId(Long id)
	{
		this.id=id;
	}
	/**
	* 获取   id 
	* @return java.lang.Long
	*/
	public Long getId()
	{
		return this.id;
	}
	
	public void setPlateStorageOrderId(Long plateStorageOrderId)
	{
		this.plateStorageOrderId=plateStorageOrderId;
	}
	/**
	* 获取   plateStorageOrderId 
	* @return java.lang.Long
	*/
	public Long getPlateStorageOrderId()
	{
		return this.plateStorageOrderId;
	}
	
	public void setSerialNum(Long serialNum)
	{
		this.serialNum=serialNum;
	}
	/**
	* 获取   serialNum 
	* @return java.lang.Long
	*/
	public Long getSerialNum()
	{
		return this.serialNum;
	}
	
	public void setMaterialCode(String materialCode)
	{
		this.materialCode=materialCode;
	}
	/**
	* 获取   materialCode 
	* @return java.lang.String
	*/
	public String getMaterialCode()
	{
		return this.materialCode;
	}
	
	public void setMaterialName(String materialName)
	{
		this.materialName=materialName;
	}
	/**
	* 获取   materialName 
	* @return java.lang.String
	*/
	public String getMaterialName()
	{
		return this.materialName;
	}
	
	public void setAttributeDes(String attributeDes)
	{
		this.attributeDes=attributeDes;
	}
	/**
	* 获取   attributeDes 
	* @return java.lang.String
	*/
	public String getAttributeDes()
	{
		return this.attributeDes;
	}
	
	public void setUnits(String units)
	{
		this.units=units;
	}
	/**
	* 获取   units 
	* @return java.lang.String
	*/
	public String getUnits()
	{
		return this.units;
	}
	
	public void setOldNums(Long oldNums)
	{
		this.oldNums=oldNums;
	}
	/**
	* 获取   oldNums 
	* @return java.lang.Long
	*/
	public Long getOldNums()
	{
		return this.oldNums;
	}
	
	public void setActualNums(Long actualNums)
	{
		this.actualNums=actualNums;
	}
	/**
	* 获取   actualNums 
	* @return java.lang.Long
	*/
	public Long getActualNums()
	{
		return this.actualNums;
	}
	
	public void setProfitLossType(String profitLossType)
	{
		this.profitLossType=profitLossType;
	}
	/**
	* 获取   profitLossType 
	* @return java.lang.String
	*/
	public String getProfitLossType()
	{
		return this.profitLossType;
	}
	
	public void setDifferences(Long differences)
	{
		this.differences=differences;
	}
	/**
	* 获取   differences 
	* @return java.lang.Long
	*/
	public Long getDifferences()
	{
		return this.differences;
	}
	
	public void setRemark(String remark)
	{
		this.remark=remark;
	}
	/**
	* 获取   remark 
	* @return java.lang.String
	*/
	public String getRemark()
	{
		return this.remark;
	}
	


    /**
     * org.apache.commons.lang.builder.EqualsBuilder类的equals：源自于org.apache.commons.lang包
     */
	@Override
	public boolean equals(Object object)
	{
		// instanceof returns false for null, so no separate null check is needed; any subclass
		// instance with matching fields also compares equal.
		if (!(object instanceof WarehousePlateDetail)) {
			return false;
		}
		WarehousePlateDetail rhs = (WarehousePlateDetail) object;
		// Each append compares with equals and treats two nulls as equal, so rows that differ only
		// in remark being null versus an empty string are unequal, and Long quantities are matched
		// by value, not identity.
		return new EqualsBuilder()
			.append(this.id, rhs.id)
			.append(this.plateStorageOrderId, rhs.plateStorageOrderId)
			.append(this.serialNum, rhs.serialNum)
			.append(this.materialCode, rhs.materialCode)
			.append(this.materialName, rhs.materialName)
			.append(this.attributeDes, rhs.attributeDes)
			.append(this.units, rhs.units)
			.append(this.oldNums, rhs.oldNums)
			.append(this.actualNums, rhs.actualNums)
			.append(this.profitLossType, rhs.profitLossType)
			.append(this.differences, rhs.differences)
			.append(this.remark, rhs.remark)
			.append(this.oldnumsId, rhs.oldnumsId)
			.isEquals();
	}
	
	/**
	 * commons-lang包的方法
	 * 提供 hashCode 方法的便捷方式
	 */
	@Override
	public int hashCode()
	{
        // Appends the same thirteen fields in the same order as equals, which keeps hash codes
        // consistent with equality; a null field contributes zero but still multiplies the running
        // total by the multiplier.
        return new HashCodeBuilder(-82280557, -700257973)
			.append(id)
			.append(plateStorageOrderId)
			.append(serialNum)
			.append(materialCode)
			.append(materialName)
			.append(attributeDes)
			.append(units)
			.append(oldNums)
			.append(actualNums)
			.append(profitLossType)
			.append(differences)
			.append(remark)
			.append(oldnumsId)
			.toHashCode();
		}
	
	/**
	 * commons-lang包的方法
	 * 以人类可读的格式创建一个 toString方法。
	 */
	@Override
	public String toString()
	{
		// Default builder style prints the class name and identity hash, then every field as
		// name=value, with nulls shown as <null>.
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("plateStorageOrderId", this.plateStorageOrderId)
			.append("serialNum", this.serialNum)
			.append("materialCode", this.materialCode)
			.append("materialName", this.materialName)
			.append("attributeDes", this.attributeDes)
			.append("units", this.units)
			.append("oldNums", this.oldNums)
			.append("actualNums", this.actualNums)
			.append("profitLossType", this.profitLossType)
			.append("differences", this.differences)
			.append("remark", this.remark)
			.append("oldnumsId", this.oldnumsId)
			.toString();
	}

}
