package com.veldabex.cloud.model.cloudResource.approvalResource;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:资源审批 Model对象
 */
public class ApprovalResource extends BaseModel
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
		if (!(object instanceof ApprovalResource)) 
		{
			return false;
		}
		ApprovalResource rhs = (ApprovalResource) object;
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
		return new HashCodeBuilder(-844243643, 37347167)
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
