/*
 * Holds one pairing that links a material of a source enterprise to a material of a target
 * enterprise. Each side is carried as an enterprise id and name plus a material id, code and name.
 * Plain setters and getters store and return the fields as given, with no checks, so any field may
 * be null. Equality, hash code and text form all read the same eleven fields, the row id included,
 * so equal objects always get equal hashes.
 */
package com.veldabex.cloud.model.warehouse.warehouseMaterialMapping;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehouseMaterialMapping extends BaseModel {
	
	/**
	 * Row id, the only field without a descriptive comment, yet it takes part in equality, so two
	 * mappings with the same source and target but different ids are not equal.
	 */
	protected Long id;
	/** 
	 * 源企业id
	 */
	protected Long srcEntId;
	/** 
	 * 源企业名称
	 */
	protected String srcEntName;
	/** 
	 * 源物料id
	 */
	protected Long srcProdId;
	/** 
	 * 源物料编码
	 */
	protected String srcProdCode;
	/** 
	 * 源物料名称
	 */
	protected String srcProdName;
	/** 
	 * 对应目标企业id
	 */
	protected Long tgtEntId;
	/** 
	 * 对应目标名称
	 */
	protected String tgtEntName;
	/** 
	 * 对应目标物料id
	 */
	protected Long tgtProdId;
	/** 
	 * 对应目标物料编码
	 */
	protected String tgtProdCode;
	/** 
	 * 对应目标物料名称
	 */
	protected String tgtProdName;

	public void setId(Long id) {
		this.id = id;
	}
	
    public Long getId() {
		return this.id;
	}
	public void setSrcEntId(Long srcEntId) {
		this.srcEntId = srcEntId;
	}
	
    public Long getSrcEntId() {
		return this.srcEntId;
	}
	public void setSrcEntName(String srcEntName) {
		this.srcEntName = srcEntName;
	}
	
    public String getSrcEntName() {
		return this.srcEntName;
	}
	public void setSrcProdId(Long srcProdId) {
		this.srcProdId = srcProdId;
	}
	
    public Long getSrcProdId() {
		return this.srcProdId;
	}
	public void setSrcProdCode(String srcProdCode) {
		this.srcProdCode = srcProdCode;
	}
	
    public String getSrcProdCode() {
		return this.srcProdCode;
	}
	public void setSrcProdName(String srcProdName) {
		this.srcProdName = srcProdName;
	}
	
    public String getSrcProdName() {
		return this.srcProdName;
	}
	public void setTgtEntId(Long tgtEntId) {
		this.tgtEntId = tgtEntId;
	}
	
    public Long getTgtEntId() {
		return this.tgtEntId;
	}
	public void setTgtEntName(String tgtEntName) {
		this.tgtEntName = tgtEntName;
	}
	
    public String getTgtEntName() {
		return this.tgtEntName;
	}
	public void setTgtProdId(Long tgtProdId) {
		this.tgtProdId = tgtProdId;
	}
	
    public Long getTgtProdId() {
		return this.tgtProdId;
	}
	public void setTgtProdCode(String tgtProdCode) {
		this.tgtProdCode = tgtProdCode;
	}
	
    public String getTgtProdCode() {
		return this.tgtProdCode;
	}
	public void setTgtProdName(String tgtProdName) {
		this.tgtProdName = tgtProdName;
	}
	
    public String getTgtProdName() {
		return this.tgtProdName;
	}


	/**
	 * Compares field by field in declaration order, stopping at the first difference.
	 * EqualsBuilder counts two nulls as equal, so two fresh objects with nothing set are equal.
	 * The instanceof test turns a null argument into false and also accepts subclass instances.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof WarehouseMaterialMapping)) {
			return false;
		}
		WarehouseMaterialMapping rhs = (WarehouseMaterialMapping) object;
		return new EqualsBuilder().append(this.id, rhs.id).append(
				this.srcEntId, rhs.srcEntId).append(this.srcEntName,
				rhs.srcEntName).append(this.srcProdId, rhs.srcProdId).append(
				this.srcProdCode, rhs.srcProdCode).append(this.srcProdName,
				rhs.srcProdName).append(this.tgtEntId, rhs.tgtEntId).append(
				this.tgtEntName, rhs.tgtEntName).append(this.tgtProdId,
				rhs.tgtProdId).append(this.tgtProdCode, rhs.tgtProdCode)
				.append(this.tgtProdName, rhs.tgtProdName).isEquals();
	}

	/**
	 * Hashes the same fields that equals compares, so equal mappings hash alike. Every field is
	 * mutable, so changing one while the object is held in a HashSet or used as a HashMap key
	 * leaves it filed under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.srcEntId).append(this.srcEntName).append(
						this.srcProdId).append(this.srcProdCode).append(
						this.srcProdName).append(this.tgtEntId).append(
						this.tgtEntName).append(this.tgtProdId).append(
						this.tgtProdCode).append(this.tgtProdName)
				.toHashCode();
	}

	/**
	 * Prints the class name and identity followed by name=value for each field, in the order
	 * listed here.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("id", this.id).append(
				"srcEntId", this.srcEntId).append("srcEntName",
				this.srcEntName).append("srcProdId", this.srcProdId).append(
				"srcProdCode", this.srcProdCode).append("srcProdName",
				this.srcProdName).append("tgtEntId", this.tgtEntId).append(
				"tgtEntName", this.tgtEntName).append("tgtProdId",
				this.tgtProdId).append("tgtProdCode", this.tgtProdCode).append(
				"tgtProdName", this.tgtProdName).toString();
	}

}
