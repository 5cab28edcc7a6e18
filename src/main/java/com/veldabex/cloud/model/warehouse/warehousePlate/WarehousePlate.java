/*
 * Carries one plate record: scalar header fields plus a mutable list of WarehousePlateDetail rows,
 * with getters and setters that store and return values unchanged. equals, hashCode and toString
 * are built with commons-lang builders over the eight scalar fields only, so the detail list never
 * affects equality, hashing or the printed form. The list starts as an empty ArrayList, so rows
 * can be added to a freshly constructed object through the getter without a null check.
 */
package com.veldabex.cloud.model.warehouse.warehousePlate;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehousePlate extends BaseModel{
	protected Long id;
	protected String plateStorgeCode;
	protected String  operator;
	protected Date  operatedate;
	protected Long warehouseId;
	protected String warehouseName;
	protected Long  companyid;
	protected String pubState;
	/**
	 * Initialized eagerly so getWarehousePlateDetailList returns an empty list, not null, until a
	 * setter call replaces it; passing null to the setter removes that guarantee.
	 */
	protected List<WarehousePlateDetail> warehousePlateDetailList=new ArrayList<WarehousePlateDetail>();  

	public String getPubState() {
		return pubState;
	}

	public void setPubState(String pubState) {
		this.pubState = pubState;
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
	
	public void setPlateStorgeCode(String plateStorgeCode)
	{
		this.plateStorgeCode=plateStorgeCode;
	}
	/**
	* 获取   plateStorgeCode 
	* @return java.lang.String
	*/
	public String getPlateStorgeCode()
	{
		return this.plateStorgeCode;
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
	
	public void setWarehouseId(Long warehouseId)
	{
		this.warehouseId=warehouseId;
	}
	/**
	* 获取   warehouseId 
	* @return java.lang.Long
	*/
	public Long getWarehouseId()
	{
		return this.warehouseId;
	}
	
	public void setWarehouseName(String warehouseName)
	{
		this.warehouseName=warehouseName;
	}
	/**
	* 获取   warehouseName 
	* @return java.lang.String
	*/
	public String getWarehouseName()
	{
		return this.warehouseName;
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
	

	public void setWarehousePlateDetailList(List<WarehousePlateDetail> warehousePlateDetailList) {
		this.warehousePlateDetailList = warehousePlateDetailList;
	}
	/**
	 * Returns the field itself rather than a copy, so adding or removing rows through the result
	 * changes this object directly.
	 */
	public List<WarehousePlateDetail> getWarehousePlateDetailList() {
		return warehousePlateDetailList;
	}


    /**
     * org.apache.commons.lang.builder.EqualsBuilder类的equals：源自于org.apache.commons.lang包
     */
	@Override
	public boolean equals(Object object)
	{
		// instanceof also rejects null, so equals(null) returns false without a separate check; a
		// subclass instance with the same field values compares equal.
		if (!(object instanceof WarehousePlate)) {
			return false;
		}
		WarehousePlate rhs = (WarehousePlate) object;
		// Fields are compared with equals and two nulls count as equal, so a plate whose
		// operatedate differs from another's by one millisecond is unequal, while two plates with
		// every field null are equal.
		return new EqualsBuilder()
			.append(this.id, rhs.id)
			.append(this.plateStorgeCode, rhs.plateStorgeCode)
			.append(this.operator, rhs.operator)
			.append(this.operatedate, rhs.operatedate)
			.append(this.warehouseId, rhs.warehouseId)
			.append(this.warehouseName, rhs.warehouseName)
			.append(this.companyid, rhs.companyid)
			.append(this.pubState, rhs.pubState)
			.isEquals();
	}
	
	/**
	 * commons-lang包的方法
	 * 提供 hashCode 方法的便捷方式
	 */
	@Override
	public int hashCode()
	{
        // Hashes exactly the fields equals compares, which keeps the hashes of equal objects
        // equal; the two constants are the builder's odd seed and multiplier.
        return new HashCodeBuilder(-82280557, -700257973)
			.append(id)
			.append(plateStorgeCode)
			.append(operator)
			.append(operatedate)
			.append(warehouseId)
			.append(warehouseName)
			.append(companyid)
        	.append(pubState)
			.toHashCode();
		}
	
	/**
	 * commons-lang包的方法
	 * 以人类可读的格式创建一个 toString方法。
	 */
	@Override
	public String toString()
	{
		// Uses the builder's default style, printing the class name and identity hash followed by
		// name=value pairs; the detail rows are not printed.
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("plateStorgeCode", this.plateStorgeCode)
			.append("operator", this.operator)
			.append("operatedate", this.operatedate)
			.append("warehouseId", this.warehouseId)
			.append("warehouseName", this.warehouseName)
			.append("companyid", this.companyid)
        	.append("pubState", this.pubState)
			.toString();
	}

}
