package com.veldabex.cloud.model.config.aptitude;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:企业资质配制 Model对象
 */
public class Aptitude extends BaseModel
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
		if (!(object instanceof Aptitude)) 
		{
			return false;
		}
		Aptitude rhs = (Aptitude) object;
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
		return new HashCodeBuilder(-106451121, 264926385)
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
