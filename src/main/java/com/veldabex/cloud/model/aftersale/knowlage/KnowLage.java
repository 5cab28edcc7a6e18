/*
 * Holds one knowledge record as a bean: an id and four free-text strings named phenomenon,
 * keyword, type and measure. Values go in and out only through the paired setters and getters,
 * with no checking or trimming, and equals, hashCode and toString all use the same five fields.
 */
package com.veldabex.cloud.model.aftersale.knowlage;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KnowLage extends BaseModel
{
	// ID
	protected Long id;
	// 故障现象
	protected String phenomenon;
	// 故障因素
	protected String keyword;
	// 故障类别
	protected String type;
	// 应对措施
	protected String measure;
	/**
	 * ID
	 * @param ID
	 */
	public void setId(Long id){
		 this.id= id;
	}
	
	/**
	 * ID
	 * @return ID
	 */
	public Long getId(){
 		return this.id;
	}
	/**
	 * 故障现象
	 * @param 故障现象
	 */
	public void setPhenomenon(String phenomenon){
		 this.phenomenon= phenomenon;
	}
	
	/**
	 * 故障现象
	 * @return 故障现象
	 */
	public String getPhenomenon(){
 		return this.phenomenon;
	}
	/**
	 * 故障因素
	 * @param 故障因素
	 */
	public void setKeyword(String keyword){
		 this.keyword= keyword;
	}
	
	/**
	 * 故障因素
	 * @return 故障因素
	 */
	public String getKeyword(){
 		return this.keyword;
	}
	/**
	 * 故障类别
	 * @param 故障类别
	 */
	public void setType(String type){
		 // type is a plain String; no set of allowed values is enforced here.
		 this.type= type;
	}
	
	/**
	 * 故障类别
	 * @return 故障类别
	 */
	public String getType(){
 		return this.type;
	}
	/**
	 * 应对措施
	 * @param 应对措施
	 */
	public void setMeasure(String measure){
		 this.measure= measure;
	}
	
	/**
	 * 应对措施
	 * @return 应对措施
	 */
	public String getMeasure(){
 		return this.measure;
	}
	
	
	@Override
	public boolean equals(Object object) {
        // Null or any object that is not a KnowLage is unequal; otherwise all five fields are
        // compared null-safely, so two records with the same text but different ids still differ.
        if(!(object instanceof KnowLage))
        {
            return false;
        }
        KnowLage rhs = (KnowLage)object;
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.phenomenon, rhs.phenomenon)
				.append(this.keyword, rhs.keyword)
				.append(this.type, rhs.type)
				.append(this.measure, rhs.measure)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
        // Built from the five fields equals uses, in the same order, so records that are equal
        // also share a hash code.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
			.append(this.phenomenon)
			.append(this.keyword)
			.append(this.type)
			.append(this.measure)
			.toHashCode();
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("id", this.id)
			.append("phenomenon", this.phenomenon)
			.append("keyword", this.keyword)
			.append("type", this.type)
			.append("measure", this.measure)
		.toString();
			}

}
