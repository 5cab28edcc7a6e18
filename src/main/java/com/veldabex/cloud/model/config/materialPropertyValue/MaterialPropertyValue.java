/*
 * Records the value of one property for one material, linked by materialId and propertyId. A copy
 * of the property's name sits alongside the ids. The value is held as a string whatever its kind.
 * equals, hashCode and toString use all five fields in one order, and BaseModel's fields are left
 * out.
 */
package com.veldabex.cloud.model.config.materialPropertyValue;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:物品属性值 Model对象
 */
public class MaterialPropertyValue extends BaseModel
{
	/**主键*/
	protected java.lang.Long  id;
	/**物品ID*/
	protected java.lang.Long  materialId;
	/**属性ID*/
	protected java.lang.Long  propertyId;
	/**属性名称*/
	protected java.lang.String  propertyName;
	/**属性值*/
	protected java.lang.String  propertyValue;

	public void setId(java.lang.Long id) 
	{
		this.id = id;
	}
	/**
	 * 返回 主键
	 * @return
	 */
	public java.lang.Long getId() 
	{
		return this.id;
	}
	public void setMaterialId(java.lang.Long materialId) 
	{
		this.materialId = materialId;
	}
	/**
	 * 返回 物品ID
	 * @return
	 */
	public java.lang.Long getMaterialId() 
	{
		return this.materialId;
	}
	public void setPropertyId(java.lang.Long propertyId) 
	{
		this.propertyId = propertyId;
	}
	/**
	 * 返回 属性ID
	 * @return
	 */
	public java.lang.Long getPropertyId() 
	{
		return this.propertyId;
	}
	/**
	 * propertyName is stored independently of propertyId. Nothing here looks it up or checks that
	 * it matches, so a caller renaming a property must update this copy too.
	 */
	public void setPropertyName(java.lang.String propertyName) 
	{
		this.propertyName = propertyName;
	}
	/**
	 * 返回 属性名称
	 * @return
	 */
	public java.lang.String getPropertyName() 
	{
		return this.propertyName;
	}
	/**
	 * The value is kept as text with no parsing, so a number such as 10 and "10.0" are different
	 * values.
	 */
	public void setPropertyValue(java.lang.String propertyValue) 
	{
		this.propertyValue = propertyValue;
	}
	/**
	 * 返回 属性值
	 * @return
	 */
	public java.lang.String getPropertyValue() 
	{
		return this.propertyValue;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Equal only when all five fields match. For example, the same material and property with
		// values "red" and "Red" are unequal, because String.equals is case-sensitive.
		if (!(object instanceof MaterialPropertyValue)) 
		{
			return false;
		}
		MaterialPropertyValue rhs = (MaterialPropertyValue) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.materialId, rhs.materialId)
		.append(this.propertyId, rhs.propertyId)
		.append(this.propertyName, rhs.propertyName)
		.append(this.propertyValue, rhs.propertyValue)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Built from the same fields as equals, so equal values share a hash.
		return new HashCodeBuilder(-432821775, 685509081)
		.append(id)
		.append(materialId)
		.append(propertyId)
		.append(propertyName)
		.append(propertyValue)
		.toHashCode();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		return new ToStringBuilder(this)
		.append("id", id)
		.append("materialId", materialId)
		.append("propertyId", propertyId)
		.append("propertyName", propertyName)
		.append("propertyValue", propertyValue)
		.toString();
	}
}
