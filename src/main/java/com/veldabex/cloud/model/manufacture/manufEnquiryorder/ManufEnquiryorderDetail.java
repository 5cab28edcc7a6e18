/*
 * Describes one material line of an enquiry order: what is requested, how much and by when, how it
 * is to be made, and the planned start, finish and pass rate. Its enquiryorderId holds the owning
 * order's id. It is a plain mutable bean on BaseModel whose accessors store values without checks.
 * equals, hashCode and toString cover all sixteen fields, id and enquiryorderId included.
 */
package com.veldabex.cloud.model.manufacture.manufEnquiryorder;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Instances are the elements of ManufEnquiryorder's detail list; the order class does not set
 * enquiryorderId, so a caller fills it in to tie a row to its order.
 */
public class ManufEnquiryorderDetail extends BaseModel {

	/** ID */
	protected Long id;
	/** 物料代码 */
	protected String materialCode;
	/** 图号 */
	protected String materialCodenotation;
	/** 物料名称 */
	protected String materialName;
	/** 规格型号 */
	protected String materialSpec;
	/** 计量单位 */
	protected String materialUnit;
	/** 需求数量 */
	protected Long materialQuantity;
	/** 要求交货日期 */
	protected java.util.Date deliveryEnddate;
	/** 生产工艺 */
	protected String crafts;
	/** 工艺文件名称 */
	protected String craftAttachment;
	/** 配方、BOM */
	protected String bom;
	/** 开工日期 */
	protected java.util.Date planStartdate;
	/** 完工日期 */
	protected java.util.Date planEnddate;
	/** 合格率(%) */
	protected Long planInrate;
	/** 备注 */
	protected String comments;
	/** 询价单 */
	protected Long enquiryorderId;

	/**
	 * Leaves all sixteen fields null.
	 */
	public ManufEnquiryorderDetail() {
	}

    public void setId(Long id){
    		this.id=id;
    }

    public Long getId(){
        return    this.id;
    }
    public void setMaterialCode(String materialCode){
    		this.materialCode=materialCode;
    }

    public String getMaterialCode(){
        return    this.materialCode;
    }
    public void setMaterialCodenotation(String materialCodenotation){
    		this.materialCodenotation=materialCodenotation;
    }

    public String getMaterialCodenotation(){
        return    this.materialCodenotation;
    }
    public void setMaterialName(String materialName){
    		this.materialName=materialName;
    }

    public String getMaterialName(){
        return    this.materialName;
    }
    public void setMaterialSpec(String materialSpec){
    		this.materialSpec=materialSpec;
    }

    public String getMaterialSpec(){
        return    this.materialSpec;
    }
    public void setMaterialUnit(String materialUnit){
    		this.materialUnit=materialUnit;
    }

    public String getMaterialUnit(){
        return    this.materialUnit;
    }
    /**
     * Whole-number Long with no sign check, so fractional quantities cannot be stored, and 0 or
     * negative values are kept as given.
     */
    public void setMaterialQuantity(Long materialQuantity){
    		this.materialQuantity=materialQuantity;
    }

    public Long getMaterialQuantity(){
        return    this.materialQuantity;
    }
    public void setDeliveryEnddate(java.util.Date deliveryEnddate){
    		this.deliveryEnddate=deliveryEnddate;
    }

    public java.util.Date getDeliveryEnddate(){
        return    this.deliveryEnddate;
    }
    public void setCrafts(String crafts){
    		this.crafts=crafts;
    }

    public String getCrafts(){
        return    this.crafts;
    }
    public void setCraftAttachment(String craftAttachment){
    		this.craftAttachment=craftAttachment;
    }

    public String getCraftAttachment(){
        return    this.craftAttachment;
    }
    public void setBom(String bom){
    		this.bom=bom;
    }

    public String getBom(){
        return    this.bom;
    }
    /**
     * No check ties the start date to the end date or the delivery date; an end that falls before
     * the start is stored as given.
     */
    public void setPlanStartdate(java.util.Date planStartdate){
    		this.planStartdate=planStartdate;
    }

    public java.util.Date getPlanStartdate(){
        return    this.planStartdate;
    }
    public void setPlanEnddate(java.util.Date planEnddate){
    		this.planEnddate=planEnddate;
    }

    public java.util.Date getPlanEnddate(){
        return    this.planEnddate;
    }
    /**
     * Whole-number percentage with no range check; 95 stands for 95 percent, per the field's own
     * comment.
     */
    public void setPlanInrate(Long planInrate){
    		this.planInrate=planInrate;
    }

    public Long getPlanInrate(){
        return    this.planInrate;
    }
    public void setComments(String comments){
    		this.comments=comments;
    }

    public String getComments(){
        return    this.comments;
    }
    /**
     * Because equals compares this id, the same line attached to two different orders gives two
     * unequal objects.
     */
    public void setEnquiryorderId(Long enquiryorderId){
    		this.enquiryorderId=enquiryorderId;
    }

    public Long getEnquiryorderId(){
        return    this.enquiryorderId;
    }
    
    /**
     * instanceof makes equals(null) return false and lets subclass instances through to the field
     * comparison.
     */
    @Override
	public boolean equals(Object object){
		if(!(object instanceof ManufEnquiryorderDetail)) {
			return false;
		}
		ManufEnquiryorderDetail rhs = ( ManufEnquiryorderDetail ) object;
		// Every field, id included, must match by equals, with two nulls counting as a match; two
		// unsaved lines with identical content and null ids are therefore equal, so a Set would
		// keep only one of them.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.materialCode, rhs.materialCode)
				.append(this.materialCodenotation, rhs.materialCodenotation)
				.append(this.materialName, rhs.materialName)
				.append(this.materialSpec, rhs.materialSpec)
				.append(this.materialUnit, rhs.materialUnit)
				.append(this.materialQuantity, rhs.materialQuantity)
				.append(this.deliveryEnddate, rhs.deliveryEnddate)
				.append(this.crafts, rhs.crafts)
				.append(this.craftAttachment, rhs.craftAttachment)
				.append(this.bom, rhs.bom)
				.append(this.planStartdate, rhs.planStartdate)
				.append(this.planEnddate, rhs.planEnddate)
				.append(this.planInrate, rhs.planInrate)
				.append(this.comments, rhs.comments)
				.append(this.enquiryorderId, rhs.enquiryorderId)				
				.isEquals();
	}

	/**
	 * Covers the same sixteen fields as equals, so editing any of them while the row is in a
	 * hash-based collection leaves it under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.materialCode)
				.append(this.materialCodenotation)
				.append(this.materialName)
				.append(this.materialSpec)
				.append(this.materialUnit)
				.append(this.materialQuantity)
				.append(this.deliveryEnddate)
				.append(this.crafts)
				.append(this.craftAttachment)
				.append(this.bom)
				.append(this.planStartdate)
				.append(this.planEnddate)
				.append(this.planInrate)
				.append(this.comments)
				.append(this.enquiryorderId)				
				.toHashCode();
	}

	
	@Override
	public String toString() {
		// Prints all sixteen fields in declaration order, with null values shown as <null> by
		// ToStringBuilder's default style.
		return new ToStringBuilder(this)
				.append("id", this.id) 
				.append("materialCode", this.materialCode) 
				.append("materialCodenotation", this.materialCodenotation) 
				.append("materialName", this.materialName) 
				.append("materialSpec", this.materialSpec) 
				.append("materialUnit", this.materialUnit) 
				.append("materialQuantity", this.materialQuantity) 
				.append("deliveryEnddate", this.deliveryEnddate) 
				.append("crafts", this.crafts) 
				.append("craftAttachment", this.craftAttachment) 
				.append("bom", this.bom) 
				.append("planStartdate", this.planStartdate) 
				.append("planEnddate", this.planEnddate) 
				.append("planInrate", this.planInrate) 
				.append("comments", this.comments) 
				.append("enquiryorderId", this.enquiryorderId) 				
				.toString();
	}

}
