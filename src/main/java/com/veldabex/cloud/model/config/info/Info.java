/*
 * Holds an enterprise's id, name, address and phone as a mutable bean with unchecked setters.
 * equals, hashCode and toString each use those four fields in the same order. The phone number is
 * kept as free text, with no format enforced.
 */
package com.veldabex.cloud.model.config.info;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:企业信息 Model对象
 */
public class Info extends BaseModel
{
	/**企业ID*/
	protected java.lang.Long  id;
	/**企业名称*/
	protected java.lang.String  name;
	/**地址*/
	protected java.lang.String  address;
	/**电话*/
	protected java.lang.String  phone;

	public void setId(java.lang.Long id) 
	{
		this.id = id;
	}
	/**
	 * 返回 企业ID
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
	 * 返回 企业名称
	 * @return
	 */
	public java.lang.String getName() 
	{
		return this.name;
	}
	public void setAddress(java.lang.String address) 
	{
		this.address = address;
	}
	/**
	 * 返回 地址
	 * @return
	 */
	public java.lang.String getAddress() 
	{
		return this.address;
	}
	public void setPhone(java.lang.String phone) 
	{
		this.phone = phone;
	}
	/**
	 * 返回 电话
	 * @return
	 */
	public java.lang.String getPhone() 
	{
		return this.phone;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Matching needs all four fields, so the same id with a different phone string, even one
		// that differs only in spaces, is unequal.
		if (!(object instanceof Info)) 
		{
			return false;
		}
		Info rhs = (Info) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.name, rhs.name)
		.append(this.address, rhs.address)
		.append(this.phone, rhs.phone)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Hashes the same four fields as equals, keeping the two consistent.
		return new HashCodeBuilder(749404973, 47176129)
		.append(id)
		.append(name)
		.append(address)
		.append(phone)
		.toHashCode();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// The output includes address and phone verbatim, because every field is appended.
		return new ToStringBuilder(this)
		.append("id", id)
		.append("name", name)
		.append("address", address)
		.append("phone", phone)
		.toString();
	}
}
