/*
 * Holds one logistics operation record as a plain bean: an id and code, a source reference by
 * sourceId, a creation date, and the date, type and details of the operation. Every field is set
 * and read through an unchecked getter and setter pair. equals, hashCode and toString are all
 * built from the same seven fields, and fields declared in BaseModel play no part in them.
 */
package com.veldabex.cloud.model.logistics.logisticsInfo;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class LogisticsInfo extends BaseModel
{
	
	protected Long id;
	protected String code;
	protected Date createDate;
	protected Long sourceId;
	protected Date operateDate;
	protected String operateType;
	protected String operateInfo;
		
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public Long getId() 
	{
		return id;
	}
	
	public void setCode(String code)
	{
		this.code = code;
	}
	
	public String getCode() 
	{
		return code;
	}
	
	public void setCreateDate(Date createDate)
	{
		this.createDate = createDate;
	}
	public Date getCreateDate() 
	{
		return createDate;
	}
	
	public void setSourceId(Long sourceId)
	{
		this.sourceId = sourceId;
	}
	
	public Long getSourceId() 
	{
		return sourceId;
	}
	
	public void setOperateDate(Date operateDate)
	{
		this.operateDate = operateDate;
	}
	public Date getOperateDate() 
	{
		return operateDate;
	}
	
	public void setOperateType(String operateType)
	{
		this.operateType = operateType;
	}
	
	public String getOperateType() 
	{
		return operateType;
	}
	
	public void setOperateInfo(String operateInfo)
	{
		this.operateInfo = operateInfo;
	}
	
	public String getOperateInfo() 
	{
		return operateInfo;
	}
	
	
	
	/**
	 * Gives false for null or any non-LogisticsInfo, because instanceof fails on null. Otherwise
	 * it compares all seven fields with null-safe equality, so two records that both lack an id
	 * but hold matching values are equal.
	 */
	public boolean equals(Object object )
	{
		if( !(object instanceof LogisticsInfo) ) 
		{
			return false;
		}
		LogisticsInfo rhs = (LogisticsInfo) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.createDate, rhs.createDate)
				.append(this.sourceId, rhs.sourceId)
				.append(this.operateDate, rhs.operateDate)
				.append(this.operateType, rhs.operateType)
				.append(this.operateInfo, rhs.operateInfo)
				.isEquals();
	}

	/**
	 * Hashes the same seven fields in the same order as equals, so equal records always hash
	 * alike; HashCodeBuilder requires both seeds to be odd and nonzero. Because every field is
	 * mutable, changing one after the record is stored in a hash set or used as a map key makes it
	 * unfindable there.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.code)
				.append(this.createDate)
				.append(this.sourceId)
				.append(this.operateDate)
				.append(this.operateType)
				.append(this.operateInfo)
				.toHashCode();
	}
	
	/**
	 * Uses ToStringBuilder's default style: the class name and identity hash, then each field as
	 * name=value in brackets, with null shown as <null>.
	 */
	public String toString() 
	{
		return new ToStringBuilder(this)
				.append("id",this.id)
				.append("code",this.code)
				.append("createDate",this.createDate)
				.append("sourceId",this.sourceId)
				.append("operateDate",this.operateDate)
				.append("operateType",this.operateType)
				.append("operateInfo",this.operateInfo)
				.toString();
	}

}
