/*
 * Describes one material item: its name, code, unit, model and description text, plus ids and
 * names for its class, catalog, parent catalog node and creating organization, and its publisher,
 * time and state. Every field has a plain setter and getter with no checks. Two fields carry
 * Compass SearchableProperty annotations, name under "name" and code under "code"; no other field
 * is annotated. equals, hashCode and toString each cover all sixteen fields in the same order.
 */
package com.veldabex.cloud.model.config.material;

import com.hotent.core.model.BaseModel;
import org.compass.annotations.SearchableProperty;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:物品 Model对象
 */
public class Material extends BaseModel
{
	/**主键*/
	protected java.lang.Long  id;
	/**物品名称*/
	@SearchableProperty(name = "name")
	protected java.lang.String  name;
	/**物品编码*/
	@SearchableProperty(name = "code")
	protected java.lang.String  code;
	/**计量单位*/
	protected java.lang.String  unit;
	/**型号*/
	protected java.lang.String  model;
	/**属性描述*/
	protected java.lang.String  info;
	/**物品分类ID*/
	protected java.lang.Long  levlType;
	/**目录ID*/
	protected java.lang.Long  catalogId;
	/**目录名称*/
	protected java.lang.String  catalogName;
	/**目录父节ID*/
	protected java.lang.Long  parentId;
	/**目录父节名称*/
	protected java.lang.String  parentName;
	/**创建机构ID*/
	protected java.lang.Long  entId;
	/**创建机构名称*/
	protected java.lang.String  entName;
	/**发布人*/
	protected java.lang.String  publisher;
	/**发布时间*/
	protected java.util.Date  publishdate;
	/**发布状态(发布/草稿)*/
	protected java.lang.String  publishState;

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
	 * name is one of the two fields mapped for search. This setter only assigns the value, so any
	 * index update has to happen outside this class.
	 */
	public void setName(java.lang.String name) 
	{
		this.name = name;
	}
	/**
	 * 返回 物品名称
	 * @return
	 */
	public java.lang.String getName() 
	{
		return this.name;
	}
	/**
	 * code is the other search-mapped field. Any string, including null or a duplicate of another
	 * item's code, is accepted.
	 */
	public void setCode(java.lang.String code) 
	{
		this.code = code;
	}
	/**
	 * 返回 物品编码
	 * @return
	 */
	public java.lang.String getCode() 
	{
		return this.code;
	}
	public void setUnit(java.lang.String unit) 
	{
		this.unit = unit;
	}
	/**
	 * 返回 计量单位
	 * @return
	 */
	public java.lang.String getUnit() 
	{
		return this.unit;
	}
	public void setModel(java.lang.String model) 
	{
		this.model = model;
	}
	/**
	 * 返回 型号
	 * @return
	 */
	public java.lang.String getModel() 
	{
		return this.model;
	}
	public void setInfo(java.lang.String info) 
	{
		this.info = info;
	}
	/**
	 * 返回 属性描述
	 * @return
	 */
	public java.lang.String getInfo() 
	{
		return this.info;
	}
	/**
	 * levlType holds only an id. No check here ties it to an existing class.
	 */
	public void setLevlType(java.lang.Long levlType) 
	{
		this.levlType = levlType;
	}
	/**
	 * 返回 物品分类ID
	 * @return
	 */
	public java.lang.Long getLevlType() 
	{
		return this.levlType;
	}
	/**
	 * catalogId and catalogName are set separately. Nothing here keeps the name in step with the
	 * id, so callers who change one must change the other too.
	 */
	public void setCatalogId(java.lang.Long catalogId) 
	{
		this.catalogId = catalogId;
	}
	/**
	 * 返回 目录ID
	 * @return
	 */
	public java.lang.Long getCatalogId() 
	{
		return this.catalogId;
	}
	public void setCatalogName(java.lang.String catalogName) 
	{
		this.catalogName = catalogName;
	}
	/**
	 * 返回 目录名称
	 * @return
	 */
	public java.lang.String getCatalogName() 
	{
		return this.catalogName;
	}
	/**
	 * Like the catalog pair, parentId and parentName are independent fields with no consistency
	 * check between them.
	 */
	public void setParentId(java.lang.Long parentId) 
	{
		this.parentId = parentId;
	}
	/**
	 * 返回 目录父节ID
	 * @return
	 */
	public java.lang.Long getParentId() 
	{
		return this.parentId;
	}
	public void setParentName(java.lang.String parentName) 
	{
		this.parentName = parentName;
	}
	/**
	 * 返回 目录父节名称
	 * @return
	 */
	public java.lang.String getParentName() 
	{
		return this.parentName;
	}
	/**
	 * entId and entName form another unlinked id-and-name pair, and each is set on its own.
	 */
	public void setEntId(java.lang.Long entId) 
	{
		this.entId = entId;
	}
	/**
	 * 返回 创建机构ID
	 * @return
	 */
	public java.lang.Long getEntId() 
	{
		return this.entId;
	}
	public void setEntName(java.lang.String entName) 
	{
		this.entName = entName;
	}
	/**
	 * 返回 创建机构名称
	 * @return
	 */
	public java.lang.String getEntName() 
	{
		return this.entName;
	}
	public void setPublisher(java.lang.String publisher) 
	{
		this.publisher = publisher;
	}
	/**
	 * 返回 发布人
	 * @return
	 */
	public java.lang.String getPublisher() 
	{
		return this.publisher;
	}
	/**
	 * Keeps the caller's Date object itself, and getPublishdate returns that same instance.
	 */
	public void setPublishdate(java.util.Date publishdate) 
	{
		this.publishdate = publishdate;
	}
	/**
	 * 返回 发布时间
	 * @return
	 */
	public java.util.Date getPublishdate() 
	{
		return this.publishdate;
	}
	/**
	 * Any string is accepted. The field's comment names published and draft states, but no check
	 * limits the value to those.
	 */
	public void setPublishState(java.lang.String publishState) 
	{
		this.publishState = publishState;
	}
	/**
	 * 返回 发布状态(发布/草稿)
	 * @return
	 */
	public java.lang.String getPublishState() 
	{
		return this.publishState;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Equal only when all sixteen fields match. For example, two items with the same id but
		// different catalogName are unequal. Fields from BaseModel are not compared.
		if (!(object instanceof Material)) 
		{
			return false;
		}
		Material rhs = (Material) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.name, rhs.name)
		.append(this.code, rhs.code)
		.append(this.unit, rhs.unit)
		.append(this.model, rhs.model)
		.append(this.info, rhs.info)
		.append(this.levlType, rhs.levlType)
		.append(this.catalogId, rhs.catalogId)
		.append(this.catalogName, rhs.catalogName)
		.append(this.parentId, rhs.parentId)
		.append(this.parentName, rhs.parentName)
		.append(this.entId, rhs.entId)
		.append(this.entName, rhs.entName)
		.append(this.publisher, rhs.publisher)
		.append(this.publishdate, rhs.publishdate)
		.append(this.publishState, rhs.publishState)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Covers the same sixteen fields as equals. Editing any of them, such as publishState,
		// changes the hash.
		return new HashCodeBuilder(-226655249, 230147419)
		.append(id)
		.append(name)
		.append(code)
		.append(unit)
		.append(model)
		.append(info)
		.append(levlType)
		.append(catalogId)
		.append(catalogName)
		.append(parentId)
		.append(parentName)
		.append(entId)
		.append(entName)
		.append(publisher)
		.append(publishdate)
		.append(publishState)
		.toHashCode();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// Prints every field, including the long info text, so the output grows with that content.
		return new ToStringBuilder(this)
		.append("id", id)
		.append("name", name)
		.append("code", code)
		.append("unit", unit)
		.append("model", model)
		.append("info", info)
		.append("levlType", levlType)
		.append("catalogId", catalogId)
		.append("catalogName", catalogName)
		.append("parentId", parentId)
		.append("parentName", parentName)
		.append("entId", entId)
		.append("entName", entName)
		.append("publisher", publisher)
		.append("publishdate", publishdate)
		.append("publishState", publishState)
		.toString();
	}
}
