/*
 * Represents a material class in a tree: each class has an id, a name and the id of its parent
 * class. It is a mutable bean whose setters do no checks. equals, hashCode and toString all cover
 * those three fields.
 */
package com.veldabex.cloud.model.config.materialclass;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:物品分类 Model对象
 */
public class MaterialClass extends BaseModel
{
	/**主键*/
	protected java.lang.Long  id;
	/**分类名称*/
	protected java.lang.String  name;
	/**父分类ID*/
	protected java.lang.Long  parentId;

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
	public void setName(java.lang.String name) 
	{
		this.name = name;
	}
	/**
	 * 返回 分类名称
	 * @return
	 */
	public java.lang.String getName() 
	{
		return this.name;
	}
	/**
	 * Only the parent's id is kept. No check here guards against null, a missing parent or a class
	 * naming itself.
	 */
	public void setParentId(java.lang.Long parentId) 
	{
		this.parentId = parentId;
	}
	/**
	 * 返回 父分类ID
	 * @return
	 */
	public java.lang.Long getParentId() 
	{
		return this.parentId;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Two classes are equal only if id, name and parentId all match. Renaming one therefore
		// makes it unequal to an older copy.
		if (!(object instanceof MaterialClass)) 
		{
			return false;
		}
		MaterialClass rhs = (MaterialClass) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.name, rhs.name)
		.append(this.parentId, rhs.parentId)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Uses the same three fields as equals.
		return new HashCodeBuilder(-201934533, -885992861)
		.append(id)
		.append(name)
		.append(parentId)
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
		.append("name", name)
		.append("parentId", parentId)
		.toString();
	}
}
