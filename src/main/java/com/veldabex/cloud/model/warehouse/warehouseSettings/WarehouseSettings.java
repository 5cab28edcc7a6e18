/*
 * Carries one settings record: scalar header fields plus a mutable list of WarehouseSettingsDetail
 * rows, with getters and setters that store and return values unchanged. equals, hashCode and
 * toString use commons-lang builders over seven fields: id, companyid, code, operatorId, operator,
 * operatedate and setState. warehouseId, warehouseName and the detail list are left out of all
 * three, so two records that differ only in warehouse or rows compare equal, hash alike and print
 * alike.
 */
package com.veldabex.cloud.model.warehouse.warehouseSettings;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehouseSettings extends BaseModel{
	protected Long id;
	protected Long  companyid;
	protected String  code;
	protected Long  operatorId;
	protected String  operator;
	protected Date  operatedate;
	protected String setState;
	protected Long  warehouseId;
	protected String  warehouseName;

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	/**
	 * Initialized to an empty ArrayList so the getter returns no null on a new object;
	 * setWarehouseSettingsDetailList can replace it with any list, null included.
	 */
	protected List<WarehouseSettingsDetail> warehouseSettingsDetailList=new ArrayList<WarehouseSettingsDetail>();

	public String getSetState() {
		return setState;
	}

	public void setSetState(String setState) {
		this.setState = setState;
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
	
	public void setCompanyid(Long companyid)
	{
		this.companyid=companyid;
	}
	/**
	* 获取   companyid 
	* @return java.lang.Long
	*/
	public Long getCompanyid()
	{
		return this.companyid;
	}
	
	public void setCode(String code)
	{
		this.code=code;
	}
	/**
	* 获取   code 
	* @return java.lang.String
	*/
	public String getCode()
	{
		return this.code;
	}
	
	public void setOperatorId(Long operatorId)
	{
		this.operatorId=operatorId;
	}
	/**
	* 获取   operatorId 
	* @return java.lang.Long
	*/
	public Long getOperatorId()
	{
		return this.operatorId;
	}
	
	public void setOperator(String operator)
	{
		this.operator=operator;
	}
	/**
	* 获取   operator 
	* @return java.lang.String
	*/
	public String getOperator()
	{
		return this.operator;
	}
	
	public void setOperatedate(Date operatedate)
	{
		this.operatedate=operatedate;
	}
	/**
	* 获取   operatedate 
	* @return java.util.Date
	*/
	public Date getOperatedate()
	{
		return this.operatedate;
	}
	


	public void setWarehouseSettingsDetailList(List<WarehouseSettingsDetail> warehouseSettingsDetailList) {
		this.warehouseSettingsDetailList = warehouseSettingsDetailList;
	}
	/**
	 * Returns the held list itself, so changes made through it alter this record.
	 */
	public List<WarehouseSettingsDetail> getWarehouseSettingsDetailList() {
		return warehouseSettingsDetailList;
	}


    /**
     * org.apache.commons.lang.builder.EqualsBuilder类的equals：源自于org.apache.commons.lang包
     */
	@Override
	public boolean equals(Object object)
	{
		// instanceof yields false for null, covering that case; subclass instances with equal
		// fields also match.
		if (!(object instanceof WarehouseSettings)) {
			return false;
		}
		WarehouseSettings rhs = (WarehouseSettings) object;
		// Two nulls count as equal and other values use equals, so a record with code null and
		// another with code set to an empty string are unequal.
		return new EqualsBuilder()
			.append(this.id, rhs.id)
			.append(this.companyid, rhs.companyid)
			.append(this.code, rhs.code)
			.append(this.operatorId, rhs.operatorId)
			.append(this.operator, rhs.operator)
			.append(this.operatedate, rhs.operatedate)
			.append(this.setState, rhs.setState)
			.isEquals();
	}
	
	/**
	 * commons-lang包的方法
	 * 提供 hashCode 方法的便捷方式
	 */
	@Override
	public int hashCode()
	{
        // Hashes the same seven fields as equals; because warehouseId is left out of both, records
        // that differ only in warehouseId get the same hash, as equality requires.
        return new HashCodeBuilder(-82280557, -700257973)
			.append(id)
			.append(companyid)
			.append(code)
			.append(operatorId)
			.append(operator)
			.append(operatedate)
			.append(setState)
			.toHashCode();
		}
	
	/**
	 * commons-lang包的方法
	 * 以人类可读的格式创建一个 toString方法。
	 */
	@Override
	public String toString()
	{
		// Prints only the seven compared fields in default builder style, so the warehouse and the
		// rows never appear in its output.
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("companyid", this.companyid)
			.append("code", this.code)
			.append("operatorId", this.operatorId)
			.append("operator", this.operator)
			.append("operatedate", this.operatedate)
			.append("setState", this.setState)
			.toString();
	}

}
