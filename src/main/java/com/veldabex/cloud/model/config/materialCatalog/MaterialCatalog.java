/*
 * Represents a node in a material catalog tree. Each node holds its own id and name, the id of its
 * parent node and a material class id. Links are stored only as ids, with no object references, so
 * this class makes no check on cycles, depth or whether a parent exists. equals, hashCode and
 * toString use all four fields.
 */
package com.veldabex.cloud.model.config.materialCatalog;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:物品目录 Model对象
 */
public class MaterialCatalog extends BaseModel
{
	/**主键*/
	protected java.lang.Long  id;
	/**目录名称*/
	protected java.lang.String  name;
	/**父目录ID*/
	protected java.lang.Long  parentId;
	/**物品分类ID*/
	protected java.lang.Long  typeId;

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
	 * 返回 目录名称
	 * @return
	 */
	public java.lang.String getName() 
	{
		return this.name;
	}
	/**
	 * Any Long is accepted, including null or this node's own id.
	 */
	public void setParentId(java.lang.Long parentId) 
	{
		this.parentId = parentId;
	}
	/**
	 * 返回 父目录ID
	 * @return
	 */
	public java.lang.Long getParentId() 
	{
		return this.parentId;
	}
	public void setTypeId(java.lang.Long typeId) 
	{
		this.typeId = typeId;
	}
	/**
	 * 返回 物品分类ID
	 * @return
	 */
	public java.lang.Long getTypeId() 
	{
		return this.typeId;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Equal only if id, name, parentId and typeId all match. Moving a node under another
		// parent therefore makes it unequal to its earlier copy.
		if (!(object instanceof MaterialCatalog)) 
		{
			return false;
		}
		MaterialCatalog rhs = (MaterialCatalog) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.name, rhs.name)
		.append(this.parentId, rhs.parentId)
		.append(this.typeId, rhs.typeId)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Mirrors equals, so the hash also changes when a node is moved.
		return new HashCodeBuilder(-43329859, -858984095)
		.append(id)
		.append(name)
		.append(parentId)
		.append(typeId)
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
		.append("typeId", typeId)
		.toString();
	}
}
