package com.veldabex.cloud.model.cloudResource.resourceManagement;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:云资源 Model对象
 */
public class CloudResource extends BaseModel
{
	/**主键*/
	protected java.lang.Long  id;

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
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		if (!(object instanceof CloudResource)) 
		{
			return false;
		}
		CloudResource rhs = (CloudResource) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		return new HashCodeBuilder(-504735383, -768302619)
		.append(id)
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
		.toString();
	}
}
