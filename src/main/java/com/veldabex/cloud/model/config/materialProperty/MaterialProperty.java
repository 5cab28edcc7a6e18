/*
 * Names one property that belongs to a material class, linked by classId. It is a mutable bean
 * with unchecked setters. equals, hashCode and toString compare and print exactly id, classId and
 * propertyName.
 */
package com.veldabex.cloud.model.config.materialProperty;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:物品分类属性 Model对象
 */
public class MaterialProperty extends BaseModel
{
	/**主键*/
	protected java.lang.Long  id;
	/**物品分类ID*/
	protected java.lang.Long  classId;
	/**属性名称*/
	protected java.lang.String  propertyName;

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
	/**
	 * Stores only the class id. Whether that class exists is not checked here.
	 */
	public void setClassId(java.lang.Long classId) 
	{
		this.classId = classId;
	}
	/**
	 * 返回 物品分类ID
	 * @return
	 */
	public java.lang.Long getClassId() 
	{
		return this.classId;
	}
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
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Two properties with the same name under different classId values are unequal, since all
		// three fields must match.
		if (!(object instanceof MaterialProperty)) 
		{
			return false;
		}
		MaterialProperty rhs = (MaterialProperty) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.classId, rhs.classId)
		.append(this.propertyName, rhs.propertyName)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Hashes the same three fields as equals.
		return new HashCodeBuilder(-869853823, -452417251)
		.append(id)
		.append(classId)
		.append(propertyName)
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
		.append("classId", classId)
		.append("propertyName", propertyName)
		.toString();
	}
}
