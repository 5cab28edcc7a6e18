/*
 * Holds one entry of the detail list that ManufOptimize carries, as a mutable bean with one getter
 * and setter pair per field. An instance is created either empty or from a ManufQuote, whose
 * enterprise ID and name and whose own ID and code are copied in. equals, hashCode and toString
 * cover all 7 declared fields, so, unlike the parent class, the identifier fields id and
 * optimizeId take part in equality.
 */
package com.veldabex.cloud.model.manufacture.manufOptimize;

import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ManufOptimizeDetail extends BaseModel{
	public ManufOptimizeDetail() {
		super();
	}
	/**
	 * A null manufQuote throws NullPointerException at the first getter call; id, comments and
	 * optimizeId are not touched here and stay null until the caller sets them.
	 */
	public ManufOptimizeDetail(ManufQuote manufQuote) {
		super();
		// Each check only skips assigning null to a field that is already null, so a quote whose
		// getCode returns null still leaves quoteformCode null, exactly as a direct assignment
		// would.
		if ( manufQuote.getEnterpriseId() != null) {
			this.quoteenterpId =  manufQuote.getEnterpriseId();
		}
		if ( manufQuote.getEnterpriseName() != null) {
			this.quoteenterpName = manufQuote.getEnterpriseName();
		}
		if ( manufQuote.getId() != null) {
			this.quoteformId =  manufQuote.getId();
		}
		if ( manufQuote.getCode() != null) {
			this.quoteformCode =  manufQuote.getCode();
		}
	}


	/** 对应表: CLOUD_MANUF_OPTIMIZE_DETAIL */
    /** 主键ID ：ID */
	protected Long id;
    /** 功能描述：报价工厂ID:QUOTEENTERP_ID */
	protected Long quoteenterpId;
    /** 功能描述：报价工厂名称:QUOTEENTERP_NAME */
	protected String quoteenterpName;
    /** 功能描述：报价表单ID:QUOTEFORM_ID */
	protected Long quoteformId;
    /** 功能描述：报价表单编号:QUOTEFORM_CODE */
	protected String quoteformCode;
    /** 功能描述：备注:COMMENTS */
	protected String comments;
    /** 功能描述：优化选定ID:OPTIMIZE_ID */
	protected Long optimizeId;

    /** setter and getter methods */
	public void setId(Long id){
		this.id=id;
	}

	public Long getId(){
		return this.id;
	}
	public void setQuoteenterpId(Long quoteenterpId){
		this.quoteenterpId=quoteenterpId;
	}

	public Long getQuoteenterpId(){
		return this.quoteenterpId;
	}
	public void setQuoteenterpName(String quoteenterpName){
		this.quoteenterpName=quoteenterpName;
	}

	public String getQuoteenterpName(){
		return this.quoteenterpName;
	}
	public void setQuoteformId(Long quoteformId){
		this.quoteformId=quoteformId;
	}

	public Long getQuoteformId(){
		return this.quoteformId;
	}
	public void setQuoteformCode(String quoteformCode){
		this.quoteformCode=quoteformCode;
	}

	public String getQuoteformCode(){
		return this.quoteformCode;
	}
	public void setComments(String comments){
		this.comments=comments;
	}

	public String getComments(){
		return this.comments;
	}
	public void setOptimizeId(Long optimizeId){
		this.optimizeId=optimizeId;
	}

	public Long getOptimizeId(){
		return this.optimizeId;
	}


	/**
	 * Because all 7 fields are compared, two details built from the same ManufQuote and not
	 * changed afterwards compare equal: their copied fields match and id, comments and optimizeId
	 * are null in both.
	 */
	public boolean equals(Object object){
		if(!(object instanceof ManufOptimizeDetail)) {
			return false;
		}
		ManufOptimizeDetail rhs = (ManufOptimizeDetail) object;
		return new EqualsBuilder()
			.append(this.id, rhs.id) 
			.append(this.quoteenterpId, rhs.quoteenterpId) 
			.append(this.quoteenterpName, rhs.quoteenterpName) 
			.append(this.quoteformId, rhs.quoteformId) 
			.append(this.quoteformCode, rhs.quoteformCode) 
			.append(this.comments, rhs.comments) 
			.append(this.optimizeId, rhs.optimizeId) 
			.isEquals();
	}

	public int hashCode(){
		// Uses the same odd seeds as ManufOptimize; equal hash codes across the two classes never
		// make their instances equal, since equals first checks the type.
		return new HashCodeBuilder(-82280557, -700257973)
			.append(this.id) 
			.append(this.quoteenterpId) 
			.append(this.quoteenterpName) 
			.append(this.quoteformId) 
			.append(this.quoteformCode) 
			.append(this.comments) 
			.append(this.optimizeId) 
			.toHashCode();
	}

	public String toString(){
		ToStringBuilder builder = new ToStringBuilder(this);
			builder.append("id",this.id) 
			.append("quoteenterpId",this.quoteenterpId) 
			.append("quoteenterpName",this.quoteenterpName) 
			.append("quoteformId",this.quoteformId) 
			.append("quoteformCode",this.quoteformCode) 
			.append("comments",this.comments) 
			.append("optimizeId",this.optimizeId);
		return builder.toString();
	}

}
