/*
 * Models one material line of a plan as fourteen nullable wrapper-typed fields with plain setters.
 * Besides the empty constructor, a second constructor seeds a line from a SaleCopPlanDetail,
 * copying ten fields and only when they hold a non-empty string or a positive number. equals,
 * hashCode and toString cover all fourteen fields in one fixed order through the Commons Lang
 * builders.
 */
package com.veldabex.cloud.model.sale.saleReCopPlan;

import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlanDetail;
import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SaleReCopPlanDetail extends BaseModel{
	protected Long id;
	protected Long materialId;
	protected String materialName;
	protected String materialCode;
	protected String materialCodenote;
	protected Long materielLev;
	protected String attributeInfo;
	protected String unit;
	protected Long materielNum;
	protected Long firstNumber;
	/**
	 * Being a Double compared through Double.equals in equals, 0.0 and -0.0 count as different
	 * values and NaN counts as equal to NaN.
	 */
	protected Double prise;
	protected Long recopplanId;
	protected Long priseRegion;
	protected String accountType;
	
	/**
	 * Declared explicitly because adding the copying constructor removes Java's implicit
	 * no-argument one, so new SaleReCopPlanDetail() would not compile without it.
	 */
	public SaleReCopPlanDetail(){}

	/**
	 * id, recopplanId, priseRegion and accountType are never copied and stay null until set. A
	 * null argument throws a NullPointerException at the first getter call. Each source getter is
	 * read twice, once for the check and once for the copy.
	 */
	public SaleReCopPlanDetail(SaleCopPlanDetail copPlanDetail){
		
		// String fields are copied only when non-null and not equal to "", so an empty source
		// leaves null here, while a whitespace-only value such as " " passes the check and is
		// copied.
		if(copPlanDetail.getMaterialCode()!=null&&!"".equals(copPlanDetail.getMaterialCode())){
			this.materialCode = copPlanDetail.getMaterialCode();
		}
		if(copPlanDetail.getMaterialName()!=null&&!"".equals(copPlanDetail.getMaterialName())){
			this.materialName = copPlanDetail.getMaterialName();
		}
		if(copPlanDetail.getAttributeInfo()!=null&&!"".equals(copPlanDetail.getAttributeInfo())){
			this.attributeInfo = copPlanDetail.getAttributeInfo();
		}
		// Numeric fields are copied only when strictly positive. Example: a source materielNum of
		// 12 is copied, but 0 or -2 leaves materielNum null, the same result as a missing value.
		if(copPlanDetail.getMaterialId()!=null&&copPlanDetail.getMaterialId().longValue()>0){
			this.materialId = copPlanDetail.getMaterialId();
		}
		if(copPlanDetail.getMaterielLev()!=null&&copPlanDetail.getMaterielLev().longValue()>0){
			this.materielLev = copPlanDetail.getMaterielLev();
		}
		// The same strictly-positive rule applies to the double value, so a source price of 0.0
		// becomes null and cannot be told apart from an absent price on the copy.
		if(copPlanDetail.getPrise()!=null&&copPlanDetail.getPrise().doubleValue()>0){
			this.prise = copPlanDetail.getPrise();
		}
		if(copPlanDetail.getFirstNumber()!=null&&copPlanDetail.getFirstNumber().longValue()>0){
			this.firstNumber = copPlanDetail.getFirstNumber();
		}
		if(copPlanDetail.getMaterialCodenote()!=null&&!"".equals(copPlanDetail.getMaterialCodenote())){
			this.materialCodenote = copPlanDetail.getMaterialCodenote();
		}
		if(copPlanDetail.getMaterielNum()!=null&&copPlanDetail.getMaterielNum().longValue()>0){
			this.materielNum = copPlanDetail.getMaterielNum();
		}
		if(copPlanDetail.getUnit()!=null&&!"".equals(copPlanDetail.getUnit())){
			this.unit = copPlanDetail.getUnit();
		}
	}
	public void setId (Long id ) {
		this.id=id;
	}
	public Long getId() {
		return this.id;
	}
	public void setMaterialId (Long materialId ) {
		this.materialId=materialId;
	}
	public Long getMaterialId() {
		return this.materialId;
	}
	public void setMaterialName (String materialName ) {
		this.materialName=materialName;
	}
	public String getMaterialName() {
		return this.materialName;
	}
	public void setMaterialCode (String materialCode ) {
		this.materialCode=materialCode;
	}
	public String getMaterialCode() {
		return this.materialCode;
	}
	public void setMaterialCodenote (String materialCodenote ) {
		this.materialCodenote=materialCodenote;
	}
	public String getMaterialCodenote() {
		return this.materialCodenote;
	}
	public void setMaterielLev (Long materielLev ) {
		this.materielLev=materielLev;
	}
	public Long getMaterielLev() {
		return this.materielLev;
	}
	public void setAttributeInfo (String attributeInfo ) {
		this.attributeInfo=attributeInfo;
	}
	public String getAttributeInfo() {
		return this.attributeInfo;
	}
	public void setUnit (String unit ) {
		this.unit=unit;
	}
	public String getUnit() {
		return this.unit;
	}
	public void setMaterielNum (Long materielNum ) {
		this.materielNum=materielNum;
	}
	public Long getMaterielNum() {
		return this.materielNum;
	}
	public void setFirstNumber (Long firstNumber ) {
		this.firstNumber=firstNumber;
	}
	public Long getFirstNumber() {
		return this.firstNumber;
	}
	public void setPrise (Double prise ) {
		this.prise=prise;
	}
	public Double getPrise() {
		return this.prise;
	}
	public void setRecopplanId (Long recopplanId ) {
		this.recopplanId=recopplanId;
	}
	public Long getRecopplanId() {
		return this.recopplanId;
	}
	public void setPriseRegion (Long priseRegion ) {
		this.priseRegion=priseRegion;
	}
	public Long getPriseRegion() {
		return this.priseRegion;
	}
	public void setAccountType (String accountType ) {
		this.accountType=accountType;
	}
	public String getAccountType() {
		return this.accountType;
	}
	
	/**
	 * Two lines are equal only if all fourteen fields match, including id and recopplanId.
	 * Example: two lines copied from the same SaleCopPlanDetail compare equal until their ids are
	 * set, because both ids are still null.
	 */
	@Override
	public boolean equals(Object object	){
		if(!(object instanceof SaleReCopPlanDetail)){
			return false;
		}
		SaleReCopPlanDetail rhs=(SaleReCopPlanDetail)object;
		return new EqualsBuilder().append(this.id, rhs.id)
		.append(this.materialId, rhs.materialId)
		.append(this.materialName, rhs.materialName)
		.append(this.materialCode, rhs.materialCode)
		.append(this.materialCodenote, rhs.materialCodenote)
		.append(this.materielLev, rhs.materielLev)
		.append(this.attributeInfo, rhs.attributeInfo)
		.append(this.unit, rhs.unit)
		.append(this.materielNum, rhs.materielNum)
		.append(this.firstNumber, rhs.firstNumber)
		.append(this.prise, rhs.prise)
		.append(this.recopplanId, rhs.recopplanId)
		.append(this.priseRegion, rhs.priseRegion)
		.append(this.accountType, rhs.accountType)
		.isEquals();
	}
	
	/**
	 * Hashes the same fourteen fields as equals, so setting id or recopplanId on a line after
	 * adding it to a HashSet changes its hash and leaves it unreachable there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
		.append(this.materialId)
		.append(this.materialName)
		.append(this.materialCode)
		.append(this.materialCodenote)
		.append(this.materielLev)
		.append(this.attributeInfo)
		.append(this.unit)
		.append(this.materielNum)
		.append(this.firstNumber)
		.append(this.prise)
		.append(this.recopplanId)
		.append(this.priseRegion)
		.append(this.accountType)
		.toHashCode();
	}
	
	/**
	 * Prints all fourteen fields in the default ToStringBuilder style, showing unset fields as
	 * <null>.
	 */
	@Override
	public String toString(){
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("materialId", this.materialId)
		.append("materialName", this.materialName)
		.append("materialCode", this.materialCode)
		.append("materialCodenote", this.materialCodenote)
		.append("materielLev", this.materielLev)
		.append("attributeInfo", this.attributeInfo)
		.append("unit", this.unit)
		.append("materielNum", this.materielNum)
		.append("firstNumber", this.firstNumber)
		.append("prise", this.prise)
		.append("recopplanId", this.recopplanId)
		.append("priseRegion", this.priseRegion)
		.append("accountType", this.accountType)
		.toString();
	}
}
