/*
 * Holds one qualification requirement tied to a bid plan through purbidplanId, with a supplier id
 * and name, a required flag, the qualification's name and grade, and a note. Fields are set and
 * read only through plain setters and getters. equals, hashCode and toString all use the same
 * eight fields, and num is in none of them.
 */
package com.veldabex.cloud.model.purchase.purBidPlan;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 * <pre>
*对象功能:招标文件资质 Model对象
 * </pre>
 */
public class PurBidPlanCertificate extends BaseModel{
	//编号
	protected Long id;
	//招标文件编号
	protected Long num;
	//招标管理id
	protected Long purbidplanId;
	//供应商id
	protected Long suppenterpriseId;
	//供应商名称
	protected String suppenterpriseName;
	//是否必须
	protected String attract;
	//资质名称
	protected String name;
	//资质等级
	protected String type;
	//备注
	protected String note;


/**
 * num is stored and returned like any other field. Because equality, hashing and the string form
 * skip it, two certificates that differ only in num compare equal and hash alike.
 */
public Long getNum() {
	return num;
}

	public void setNum(Long num) {
		this.num = num;
	}
/**
 * 设置编号
 *@param Long
 */
public void setId(Long value) {
	this.id=value;
}
/**
 * 获取编号值
 *@return Long
 */
public Long getId() {
	return this.id;
}
/**
 * 设置招标管理id
 *@param Long
 */
public void setPurbidplanId(Long value) {
	this.purbidplanId=value;
}
/**
 * 获取招标管理id值
 *@return Long
 */
public Long getPurbidplanId() {
	return this.purbidplanId;
}
/**
 * 设置供应商id
 *@param Long
 */
public void setSuppenterpriseId(Long value) {
	this.suppenterpriseId=value;
}
/**
 * 获取供应商id值
 *@return Long
 */
public Long getSuppenterpriseId() {
	return this.suppenterpriseId;
}
/**
 * 设置供应商名称
 *@param String
 */
public void setSuppenterpriseName(String value) {
	this.suppenterpriseName=value;
}
/**
 * 获取供应商名称值
 *@return String
 */
public String getSuppenterpriseName() {
	return this.suppenterpriseName;
}
/**
 * 设置是否必须
 *@param String
 */
public void setAttract(String value) {
	this.attract=value;
}
/**
 * 获取是否必须值
 *@return String
 */
public String getAttract() {
	return this.attract;
}
/**
 * 设置资质名称
 *@param String
 */
public void setName(String value) {
	this.name=value;
}
/**
 * 获取资质名称值
 *@return String
 */
public String getName() {
	return this.name;
}
/**
 * 设置资质等级
 *@param String
 */
public void setType(String value) {
	this.type=value;
}
/**
 * 获取资质等级值
 *@return String
 */
public String getType() {
	return this.type;
}
/**
 * 设置备注
 *@param String
 */
public void setNote(String value) {
	this.note=value;
}
/**
 * 获取备注值
 *@return String
 */
public String getNote() {
	return this.note;
}

@Override
public boolean equals(Object object) {
    // Returns false for null and for any object that is not a PurBidPlanCertificate or a subclass
    // of it.
    if(!(object instanceof PurBidPlanCertificate)) {
        return false;
    }
    PurBidPlanCertificate rhs = (PurBidPlanCertificate) object;
	// Compares the eight fields pairwise with each value's equals, where two nulls count as equal.
	// The attract and type strings are compared exactly, so case and spacing matter.
	return new EqualsBuilder()
        .append(this.id, rhs.id)
        .append(this.purbidplanId, rhs.purbidplanId)
        .append(this.suppenterpriseId, rhs.suppenterpriseId)
        .append(this.suppenterpriseName, rhs.suppenterpriseName)
        .append(this.attract, rhs.attract)
        .append(this.name, rhs.name)
        .append(this.type, rhs.type)
        .append(this.note, rhs.note)
	.isEquals();
}

@Override
public int hashCode() {
    // Uses the same eight fields as equals, which keeps equal objects on equal hashes.
    return new HashCodeBuilder(-82280557, -700257973)
        .append(this.id) 
        .append(this.purbidplanId) 
        .append(this.suppenterpriseId) 
        .append(this.suppenterpriseName) 
        .append(this.attract) 
        .append(this.name) 
        .append(this.type) 
        .append(this.note)
	.toHashCode();
}

@Override
	public String toString() {
	// Prints the same eight fields, so num never appears in logs built from this string.
	return new ToStringBuilder(this)
		.append("id", this.id) 
		.append("purbidplanId", this.purbidplanId) 
		.append("suppenterpriseId", this.suppenterpriseId) 
		.append("suppenterpriseName", this.suppenterpriseName) 
		.append("attract", this.attract) 
		.append("name", this.name) 
		.append("type", this.type) 
		.append("note", this.note) 
	.toString();
	}
}
