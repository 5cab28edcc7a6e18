/*
 * Models one qualification entry of a plan as five nullable fields with plain setters. A
 * one-argument constructor fills only qualificationName and leaves the other four null. equals,
 * hashCode and toString use all five fields in the same order through the Commons Lang builders.
 */
package com.veldabex.cloud.model.sale.saleReCopPlan;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 合作资质要求
 */
public class SaleReCopPlanQualification extends BaseModel{
	protected Long id;
	protected String qualificationName;
	protected String qualificationAttachment;
	protected String qualificationNote;
	protected Long recopplanId;

	/**
	 * Declared explicitly because the name constructor removes Java's implicit no-argument
	 * constructor.
	 */
	public SaleReCopPlanQualification(){}

	/**
	 * Stores the name as given, with null accepted. Two entries built with the same name compare
	 * equal until their id, attachment, note or recopplanId differ.
	 */
	public SaleReCopPlanQualification(String qualificationName){
		this.qualificationName = qualificationName;
	}

	public void setId (Long id ) {
		this.id=id;
	}
	public Long getId() {
		return this.id;
	}
	public void setQualificationName (String qualificationName ) {
		this.qualificationName=qualificationName;
	}
	public String getQualificationName() {
		return this.qualificationName;
	}
	public void setQualificationAttachment (String qualificationAttachment ) {
		this.qualificationAttachment=qualificationAttachment;
	}
	public String getQualificationAttachment() {
		return this.qualificationAttachment;
	}
	public void setQualificationNote (String qualificationNote ) {
		this.qualificationNote=qualificationNote;
	}
	public String getQualificationNote() {
		return this.qualificationNote;
	}
	public void setRecopplanId (Long recopplanId ) {
		this.recopplanId=recopplanId;
	}
	public Long getRecopplanId() {
		return this.recopplanId;
	}
	
	/**
	 * instanceof rejects null and other types, and then each of the five fields must match, with
	 * null equal only to null.
	 */
	@Override
	public boolean equals(Object object	){
		if(!(object instanceof SaleReCopPlanQualification)){
			return false;
		}
		SaleReCopPlanQualification rhs=(SaleReCopPlanQualification)object;
		return new EqualsBuilder().append(this.id, rhs.id)
		.append(this.qualificationName, rhs.qualificationName)
		.append(this.qualificationAttachment, rhs.qualificationAttachment)
		.append(this.qualificationNote, rhs.qualificationNote)
		.append(this.recopplanId, rhs.recopplanId)
		.isEquals();
	}
	
	/**
	 * Hashes the same five fields as equals, so assigning an id after putting the entry in a
	 * hash-based collection changes its hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
		.append(this.qualificationName)
		.append(this.qualificationAttachment)
		.append(this.qualificationNote)
		.append(this.recopplanId)
		.toHashCode();
	}
	
	@Override
	public String toString(){
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("qualificationName", this.qualificationName)
		.append("qualificationAttachment", this.qualificationAttachment)
		.append("qualificationNote", this.qualificationNote)
		.append("recopplanId", this.recopplanId)
		.toString();
	}
}
