/*
 * Models one line of an outsourced-manufacturing enquiry: material identity and unit, a quantity,
 * a delivery date, craft text and attachment, a bom string, planned start and end dates, a planned
 * input rate, and an enquiryId. It is a plain bean with unchecked getters and setters. The class
 * does not link enquiryId to a ManufEnquiry object, nor to the list ManufEnquiry holds these rows
 * in. equals, hashCode and toString all use the same 16 fields in the same order.
 */
package com.veldabex.cloud.model.manufacture.manufEnquiry;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
* 对象功能:外协询价子表
*/
public class ManufEnquiryDetail extends BaseModel
{
	protected Long id;//主键
	protected String materialCode;//物料编码
	protected String materialCodenotation;//物料代号
	protected String materialName;//物料名称
	protected String materialAttribute;//物料属性
	protected String materialUnit;//物料单位
	/**
	 * A whole-number Long, so fractional quantities cannot be stored; neither zero nor negative
	 * values are rejected.
	 */
	protected Long materialNumber;//物料数量
	protected java.util.Date deliveryEnddate;//交货日期
	protected String crafts;//工艺说明
	protected String craftAttachment;//工艺要求附件
	protected String bom;//bom
	protected java.util.Date planStartdate;//计划开始日期
	/**
	 * Nothing here checks that planEnddate follows planStartdate, or how either relates to
	 * deliveryEnddate.
	 */
	protected java.util.Date planEnddate;//计划结束日期
	/**
	 * Held as a whole-number Long, with no scale or range applied in this class.
	 */
	protected Long planInrate;//计划投入率
	/**
	 * Never set by this class. Adding a row to a ManufEnquiry's detail list does not fill it, so
	 * whoever builds the rows must set it.
	 */
	protected Long enquiryId;//询价Id
	protected String comments;//备注
	
	/**
	 * 设置主键
	 * @param 主键
	 */
	public void setId(Long id)
	{
		this.id = id;
	}
	/**
	 * 获取主键
	 * @return Long
	 */
	public Long getId() 
	{
		return this.id;
	}
	/**
	 * 设置物料编码
	 * @param 物料编码
	*/
	public void setMaterialCode(String materialCode)
	{
		this.materialCode = materialCode;
	}
	/**
	 * 获取物料编码
	 * @return String
	*/
	public String getMaterialCode() 
	{
		return this.materialCode;
	}
	/**
	 * 设置物料代号
	 * @param 物料代号
	*/
	public void setMaterialCodenotation(String materialCodenotation)
	{
		this.materialCodenotation = materialCodenotation;
	}
	/**
	 * 获取物料代号
	 * @return String
	*/
	public String getMaterialCodenotation() 
	{
		return this.materialCodenotation;
	}
	/**
	 * 设置物料名称
	 * @param 物料名称
	*/
	public void setMaterialName(String materialName)
	{
		this.materialName = materialName;
	}
	/**
	 * 获取物料名称
	 * @return String
	*/
	public String getMaterialName() 
	{
		return this.materialName;
	}
	/**
	 * 设置物料属性
	 * @param 物料属性
	*/
	public void setMaterialAttribute(String materialAttribute)
	{
		this.materialAttribute = materialAttribute;
	}
	/**
	 * 获取物料属性
	 * @return String
	*/
	public String getMaterialAttribute() 
	{
		return this.materialAttribute;
	}
	/**
	 * 设置物料单位
	 * @param 物料单位
	*/
	public void setMaterialUnit(String materialUnit)
	{
		this.materialUnit = materialUnit;
	}
	/**
	 * 获取物料单位
	 * @return String
	*/
	public String getMaterialUnit() 
	{
		return this.materialUnit;
	}
	/**
	 * 设置物料数量
	 * @param 物料数量
	*/
	public void setMaterialNumber(Long materialNumber)
	{
		this.materialNumber = materialNumber;
	}
	/**
	 * 获取物料数量
	 * @return Long
	*/
	public Long getMaterialNumber() 
	{
		return this.materialNumber;
	}
	/**
	 * 设置交货日期
	 * @param 交货日期
	*/
	public void setDeliveryEnddate(java.util.Date deliveryEnddate)
	{
		this.deliveryEnddate = deliveryEnddate;
	}
	/**
	 * 获取交货日期
	 * @return java.util.Date
	*/
	public java.util.Date getDeliveryEnddate() 
	{
		return this.deliveryEnddate;
	}
	/**
	 * 设置工艺说明
	 * @param 工艺说明
	*/
	public void setCrafts(String crafts)
	{
		this.crafts = crafts;
	}
	/**
	 * 获取工艺说明
	 * @return String
	*/
	public String getCrafts() 
	{
		return this.crafts;
	}
	/**
	 * 设置工艺要求附件
	 * @param 工艺要求附件
	*/
	public void setCraftAttachment(String craftAttachment)
	{
		this.craftAttachment = craftAttachment;
	}
	/**
	 * 获取工艺要求附件
	 * @return String
	*/
	public String getCraftAttachment() 
	{
		return this.craftAttachment;
	}
	/**
	 * 设置bom
	 * @param bom
	*/
	public void setBom(String bom)
	{
		this.bom = bom;
	}
	/**
	 * 获取bom
	 * @return String
	*/
	public String getBom() 
	{
		return this.bom;
	}
	/**
	 * 设置计划开始日期
	 * @param 计划开始日期
	*/
	public void setPlanStartdate(java.util.Date planStartdate)
	{
		this.planStartdate = planStartdate;
	}
	/**
	 * 获取计划开始日期
	 * @return java.util.Date
	*/
	public java.util.Date getPlanStartdate() 
	{
		return this.planStartdate;
	}
	/**
	 * 设置计划结束日期
	 * @param 计划结束日期
	*/
	public void setPlanEnddate(java.util.Date planEnddate)
	{
		this.planEnddate = planEnddate;
	}
	/**
	 * 获取计划结束日期
	 * @return java.util.Date
	*/
	public java.util.Date getPlanEnddate() 
	{
		return this.planEnddate;
	}
	/**
	 * 设置计划投入率
	 * @param 计划投入率
	*/
	public void setPlanInrate(Long planInrate)
	{
		this.planInrate = planInrate;
	}
	/**
	 * 获取计划投入率
	 * @return Long
	*/
	public Long getPlanInrate() 
	{
		return this.planInrate;
	}
	/**
	 * 设置询价Id
	 * @param 询价Id
	*/
	public void setEnquiryId(Long enquiryId)
	{
		this.enquiryId = enquiryId;
	}
	/**
	 * 获取询价Id
	 * @return Long
	*/
	public Long getEnquiryId() 
	{
		return this.enquiryId;
	}
	/**
	 * 设置备注
	 * @param 备注
	*/
	public void setComments(String comments)
	{
		this.comments = comments;
	}
	/**
	 * 获取备注
	 * @return String
	*/
	public String getComments() 
	{
		return this.comments;
	}
	
	
	
	/**
	 * Compares all 16 fields with null-safe equality, including id and enquiryId. Two otherwise
	 * identical rows under different enquiries are therefore unequal, while two unsaved rows with
	 * null ids and matching values are equal. Null or any non-ManufEnquiryDetail gives false.
	 */
	public boolean equals(Object object )
	{
		if( !(object instanceof ManufEnquiryDetail) ) 
		{
			return false;
		}
		ManufEnquiryDetail rhs = (ManufEnquiryDetail) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.materialCode, rhs.materialCode)
				.append(this.materialCodenotation, rhs.materialCodenotation)
				.append(this.materialName, rhs.materialName)
				.append(this.materialAttribute, rhs.materialAttribute)
				.append(this.materialUnit, rhs.materialUnit)
				.append(this.materialNumber, rhs.materialNumber)
				.append(this.deliveryEnddate, rhs.deliveryEnddate)
				.append(this.crafts, rhs.crafts)
				.append(this.craftAttachment, rhs.craftAttachment)
				.append(this.bom, rhs.bom)
				.append(this.planStartdate, rhs.planStartdate)
				.append(this.planEnddate, rhs.planEnddate)
				.append(this.planInrate, rhs.planInrate)
				.append(this.enquiryId, rhs.enquiryId)
				.append(this.comments, rhs.comments)
				.isEquals();
	}

	/**
	 * Hashes the same 16 fields in the same order as equals, using the same seeds as the two other
	 * model classes. Mutating a field while the row is held in a hash-based collection leaves it
	 * in the wrong bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.materialCode)
				.append(this.materialCodenotation)
				.append(this.materialName)
				.append(this.materialAttribute)
				.append(this.materialUnit)
				.append(this.materialNumber)
				.append(this.deliveryEnddate)
				.append(this.crafts)
				.append(this.craftAttachment)
				.append(this.bom)
				.append(this.planStartdate)
				.append(this.planEnddate)
				.append(this.planInrate)
				.append(this.enquiryId)
				.append(this.comments)
				.toHashCode();
	}
	
	/**
	 * Prints every field, including the craft text and bom strings, in full in ToStringBuilder's
	 * default name=value style, so long values make long log lines.
	 */
	public String toString() 
	{
		return new ToStringBuilder(this)
				.append("id",this.id)
				.append("materialCode",this.materialCode)
				.append("materialCodenotation",this.materialCodenotation)
				.append("materialName",this.materialName)
				.append("materialAttribute",this.materialAttribute)
				.append("materialUnit",this.materialUnit)
				.append("materialNumber",this.materialNumber)
				.append("deliveryEnddate",this.deliveryEnddate)
				.append("crafts",this.crafts)
				.append("craftAttachment",this.craftAttachment)
				.append("bom",this.bom)
				.append("planStartdate",this.planStartdate)
				.append("planEnddate",this.planEnddate)
				.append("planInrate",this.planInrate)
				.append("enquiryId",this.enquiryId)
				.append("comments",this.comments)
				.toString();
	}

}
