/*
 * Pairs an own enterprise with a cooperating enterprise, keeping each one's id and name. It is a
 * mutable bean whose setters accept any value. equals, hashCode and toString cover all five fields
 * in the same order, with no fields from BaseModel.
 */
package com.veldabex.cloud.model.console.busiarea;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:业务域(合作企业) Model对象
 */
public class Busiarea extends BaseModel
{
	/**主键*/
	protected java.lang.Long  id;
	/**本企业ID*/
	protected java.lang.Long  mainEnt;
	/**本企业名称*/
	protected java.lang.String  mainEntName;
	/**合作企业ID*/
	protected java.lang.Long  corpEnt;
	/**合作企业名称*/
	protected java.lang.String  corpEntName;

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
	 * mainEnt and mainEntName are set on their own, and nothing keeps the name matching the id.
	 */
	public void setMainEnt(java.lang.Long mainEnt) 
	{
		this.mainEnt = mainEnt;
	}
	/**
	 * 返回 本企业ID
	 * @return
	 */
	public java.lang.Long getMainEnt() 
	{
		return this.mainEnt;
	}
	public void setMainEntName(java.lang.String mainEntName) 
	{
		this.mainEntName = mainEntName;
	}
	/**
	 * 返回 本企业名称
	 * @return
	 */
	public java.lang.String getMainEntName() 
	{
		return this.mainEntName;
	}
	/**
	 * The same applies to corpEnt and corpEntName. A pair may even name the same enterprise on
	 * both sides, since no check compares them.
	 */
	public void setCorpEnt(java.lang.Long corpEnt) 
	{
		this.corpEnt = corpEnt;
	}
	/**
	 * 返回 合作企业ID
	 * @return
	 */
	public java.lang.Long getCorpEnt() 
	{
		return this.corpEnt;
	}
	public void setCorpEntName(java.lang.String corpEntName) 
	{
		this.corpEntName = corpEntName;
	}
	/**
	 * 返回 合作企业名称
	 * @return
	 */
	public java.lang.String getCorpEntName() 
	{
		return this.corpEntName;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Order matters. A record with mainEnt 1 and corpEnt 2 is not equal to one with 2 and 1,
		// because each field is matched only against the same field.
		if (!(object instanceof Busiarea)) 
		{
			return false;
		}
		Busiarea rhs = (Busiarea) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.mainEnt, rhs.mainEnt)
		.append(this.mainEntName, rhs.mainEntName)
		.append(this.corpEnt, rhs.corpEnt)
		.append(this.corpEntName, rhs.corpEntName)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Also order-sensitive: swapping the two sides generally gives a different hash, matching
		// how equals treats the pair.
		return new HashCodeBuilder(929885337, -454829401)
		.append(id)
		.append(mainEnt)
		.append(mainEntName)
		.append(corpEnt)
		.append(corpEntName)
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
		.append("mainEnt", mainEnt)
		.append("mainEntName", mainEntName)
		.append("corpEnt", corpEnt)
		.append("corpEntName", corpEntName)
		.toString();
	}
}
