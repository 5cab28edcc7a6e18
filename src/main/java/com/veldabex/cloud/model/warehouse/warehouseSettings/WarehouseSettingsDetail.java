/*
 * Carries one detail row of a settings record as plain fields, with getters and setters that store
 * and return values unchanged. equals, hashCode and toString use commons-lang builders over every
 * field except price, the only Double here. Two rows that differ only in price therefore compare
 * equal and hash alike.
 */
package com.veldabex.cloud.model.warehouse.warehouseSettings;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehouseSettingsDetail extends BaseModel{
	protected Long id;
	protected String  batchnumber;
	/**
	 * Held alongside productcode and productname; the class does not check that the three agree.
	 */
	protected Long  productid;
	protected String  productcode;
	protected String  productname;
	protected String  specifications;
	protected String  units;
	protected String  shelves;
	/**
	 * Boxed Long, so an unset count is null rather than zero, and equals treats null and 0L as
	 * different.
	 */
	protected Long  nums;
	protected Long  settingsId;
	/**
	 * Excluded from equals, hashCode and toString: rows priced 1.5 and 2.0 but otherwise identical
	 * are equal, and the printed form never shows the price.
	 */
	protected Double price;

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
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
	
	public void setBatchnumber(String batchnumber)
	{
		this.batchnumber=batchnumber;
	}
	/**
	* 获取   batchnumber 
	* @return java.lang.String
	*/
	public String getBatchnumber()
	{
		return this.batchnumber;
	}
	
	public void setProductid(Long productid)
	{
		this.productid=productid;
	}
	/**
	* 获取   productid 
	* @return java.lang.Long
	*/
	public Long getProductid()
	{
		return this.productid;
	}
	
	public void setProductcode(String productcode)
	{
		this.productcode=productcode;
	}
	/**
	* 获取   productcode 
	* @return java.lang.String
	*/
	public String getProductcode()
	{
		return this.productcode;
	}
	
	public void setProductname(String productname)
	{
		this.productname=productname;
	}
	/**
	* 获取   productname 
	* @return java.lang.String
	*/
	public String getProductname()
	{
		return this.productname;
	}
	
	public void setSpecifications(String specifications)
	{
		this.specifications=specifications;
	}
	/**
	* 获取   specifications 
	* @return java.lang.String
	*/
	public String getSpecifications()
	{
		return this.specifications;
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
	
	public void setShelves(String shelves)
	{
		this.shelves=shelves;
	}
	/**
	* 获取   shelves 
	* @return java.lang.String
	*/
	public String getShelves()
	{
		return this.shelves;
	}
	
	public void setNums(Long nums)
	{
		this.nums=nums;
	}
	/**
	* 获取   nums 
	* @return java.lang.Long
	*/
	public Long getNums()
	{
		return this.nums;
	}
	
	public void setSettingsId(Long settingsId)
	{
		this.settingsId=settingsId;
	}
	/**
	* 获取   settingsId
	* @return java.lang.Long
	*/
	public Long getSettingsId()
	{
		return this.settingsId;
	}
	


    /**
     * org.apache.commons.lang.builder.EqualsBuilder类的equals：源自于org.apache.commons.lang包
     */
	@Override
	public boolean equals(Object object)
	{
		// instanceof gives false for null, so equals(null) is handled without an explicit check;
		// subclass instances with equal fields also match.
		if (!(object instanceof WarehouseSettingsDetail)) {
			return false;
		}
		WarehouseSettingsDetail rhs = (WarehouseSettingsDetail) object;
		// Compares ten fields with equals, with two nulls counting as equal, so rows for the same
		// productid but a different batchnumber or shelves are unequal.
		return new EqualsBuilder()
			.append(this.id, rhs.id)
			.append(this.batchnumber, rhs.batchnumber)
			.append(this.productid, rhs.productid)
			.append(this.productcode, rhs.productcode)
			.append(this.productname, rhs.productname)
			.append(this.specifications, rhs.specifications)
			.append(this.units, rhs.units)
			.append(this.shelves, rhs.shelves)
			.append(this.nums, rhs.nums)
			.append(this.settingsId, rhs.settingsId)
			.isEquals();
	}
	
	/**
	 * commons-lang包的方法
	 * 提供 hashCode 方法的便捷方式
	 */
	@Override
	public int hashCode()
	{
        // Hashes the same ten fields in the same order as equals, so equal rows always share a
        // hash; a null field contributes zero but still multiplies the running total.
        return new HashCodeBuilder(-82280557, -700257973)
			.append(id)
			.append(batchnumber)
			.append(productid)
			.append(productcode)
			.append(productname)
			.append(specifications)
			.append(units)
			.append(shelves)
			.append(nums)
			.append(settingsId)
			.toHashCode();
		}
	
	/**
	 * commons-lang包的方法
	 * 以人类可读的格式创建一个 toString方法。
	 */
	@Override
	public String toString()
	{
		// Default builder style: class name and identity hash, then the ten fields as name=value
		// pairs, with nulls printed as <null>.
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("batchnumber", this.batchnumber)
			.append("productid", this.productid)
			.append("productcode", this.productcode)
			.append("productname", this.productname)
			.append("specifications", this.specifications)
			.append("units", this.units)
			.append("shelves", this.shelves)
			.append("nums", this.nums)
			.append("settingsId", this.settingsId)
			.toString();
	}

}
