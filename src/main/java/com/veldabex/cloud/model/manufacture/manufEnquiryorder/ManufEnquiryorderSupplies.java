/*
 * Describes one supplies row of an enquiry order: its code, name, spec and unit, a planned
 * delivery date, a planned arrival deadline and comments. Its enquiryorderId holds the owning
 * order's id. Accessors store values without checks, and equals, hashCode and toString cover all
 * ten fields.
 */
package com.veldabex.cloud.model.manufacture.manufEnquiryorder;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Instances are the elements of ManufEnquiryorder's supplies list and are linked back to the order
 * only through enquiryorderId.
 */
public class ManufEnquiryorderSupplies extends BaseModel {
	
	/** ID */
	protected Long id;
	/** 物料代码 */
	protected String suppliesCode;
	/** 图号 */
	protected String suppliesCodenotation;
	/** 物料名称 */
	protected String suppliesName;
	/** 规格型号 */
	protected String suppliesSpec;
	/** 计量单位 */
	protected String suppliesUnit;
	/** 交货日期 */
	protected Date planDeliverydate;
	/** 到货期限 */
	protected Date planAogdate;
	/** 备注 */
	protected String comments;
	/** 询价单 */
	protected Long enquiryorderId;

	/**
	 * Leaves all ten fields null.
	 */
	public ManufEnquiryorderSupplies() {
	}

    public void setId(Long id){
    		this.id=id;
    }

    public Long getId(){
        return    this.id;
    }
    public void setSuppliesCode(String suppliesCode){
    		this.suppliesCode=suppliesCode;
    }

    public String getSuppliesCode(){
        return    this.suppliesCode;
    }
    public void setSuppliesCodenotation(String suppliesCodenotation){
    		this.suppliesCodenotation=suppliesCodenotation;
    }

    public String getSuppliesCodenotation(){
        return    this.suppliesCodenotation;
    }
    public void setSuppliesName(String suppliesName){
    		this.suppliesName=suppliesName;
    }

    public String getSuppliesName(){
        return    this.suppliesName;
    }
    public void setSuppliesSpec(String suppliesSpec){
    		this.suppliesSpec=suppliesSpec;
    }

    public String getSuppliesSpec(){
        return    this.suppliesSpec;
    }
    public void setSuppliesUnit(String suppliesUnit){
    		this.suppliesUnit=suppliesUnit;
    }

    public String getSuppliesUnit(){
        return    this.suppliesUnit;
    }
    /**
     * Stored as given with no check against planAogdate, so either date may fall before the other.
     */
    public void setPlanDeliverydate(java.util.Date planDeliverydate){
    		this.planDeliverydate=planDeliverydate;
    }

    public java.util.Date getPlanDeliverydate(){
        return    this.planDeliverydate;
    }
    public void setPlanAogdate(java.util.Date planAogdate){
    		this.planAogdate=planAogdate;
    }

    public java.util.Date getPlanAogdate(){
        return    this.planAogdate;
    }
    public void setComments(String comments){
    		this.comments=comments;
    }

    public String getComments(){
        return    this.comments;
    }
    /**
     * Because equals compares this id, changing it to move a row to another order makes the row
     * unequal to a copy taken before the change.
     */
    public void setEnquiryorderId(Long enquiryorderId){
    		this.enquiryorderId=enquiryorderId;
    }

    public Long getEnquiryorderId(){
        return    this.enquiryorderId;
    }
    
    /**
     * Returns false for null and for any object that is not a ManufEnquiryorderSupplies; subclass
     * instances pass the instanceof check.
     */
    @Override
	public boolean equals(Object object){
		if(!(object instanceof ManufEnquiryorderSupplies)) {
			return false;
		}
		ManufEnquiryorderSupplies rhs = ( ManufEnquiryorderSupplies ) object;
		// Each of the ten fields is compared with equals, with nulls matching nulls; two rows
		// differing only in suppliesUnit, "kg" against "KG", are unequal because String.equals is
		// case-sensitive.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.suppliesCode, rhs.suppliesCode)
				.append(this.suppliesCodenotation, rhs.suppliesCodenotation)
				.append(this.suppliesName, rhs.suppliesName)
				.append(this.suppliesSpec, rhs.suppliesSpec)
				.append(this.suppliesUnit, rhs.suppliesUnit)
				.append(this.planDeliverydate, rhs.planDeliverydate)
				.append(this.planAogdate, rhs.planAogdate)
				.append(this.comments, rhs.comments)
				.append(this.enquiryorderId, rhs.enquiryorderId)				
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields as equals in the same order, so equal rows get equal hash codes;
		// changing a field while the row is in a HashSet leaves it under its old hash.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.suppliesCode)
				.append(this.suppliesCodenotation)
				.append(this.suppliesName)
				.append(this.suppliesSpec)
				.append(this.suppliesUnit)
				.append(this.planDeliverydate)
				.append(this.planAogdate)
				.append(this.comments)
				.append(this.enquiryorderId)				
				.toHashCode();
	}

	
	@Override
	public String toString() {
		// Lists the ten fields after the class name and identity hash, with null shown as <null>.
		return new ToStringBuilder(this)
				.append("id", this.id) 
				.append("suppliesCode", this.suppliesCode) 
				.append("suppliesCodenotation", this.suppliesCodenotation) 
				.append("suppliesName", this.suppliesName) 
				.append("suppliesSpec", this.suppliesSpec) 
				.append("suppliesUnit", this.suppliesUnit) 
				.append("planDeliverydate", this.planDeliverydate) 
				.append("planAogdate", this.planAogdate) 
				.append("comments", this.comments) 
				.append("enquiryorderId", this.enquiryorderId) 				
				.toString();
	}

}
