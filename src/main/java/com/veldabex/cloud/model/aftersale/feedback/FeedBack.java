/*
 * Holds one feedback record: who gave it and when, the product and its purchase details, the
 * comments, the follow-up result and status, plus two pairs of enterprise id and name. The class
 * declares no constructor and has only plain accessors that check no value. equals, hashCode and
 * toString rely on Commons Lang builders over twelve fields. purenter_name, enterprise_id and
 * enterprise_name are left out, so records that differ only in those fields compare equal and hash
 * alike.
 */
package com.veldabex.cloud.model.aftersale.feedback;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:客户反馈表 Model对象
 */
public class FeedBack extends BaseModel{
	// 主键
	protected Long id;
	//反馈单号
	protected String code;
	//反馈人
	protected String fdman;
	//反馈日期
	protected Date fddate;
	//商品名称
	protected String prodname;
	//商品代码
	protected String prodcode;
	//采购人
	protected String purchaseman;
	//采购日期
	protected Date purchasedate;	
	//反馈意见
	protected String descn;
	//跟进结果
	protected String result;
	//采购企业Id
	protected String purenter_id;
	//采购企业名称
	protected String purenter_name;
	//状态
	protected String statu;
	//供应企业ID
	protected String enterprise_id;
	//供应企业名称
	protected String enterprise_name;
	
	

	/**
	 * These enterprise fields are plain Strings, set independently of purenter_id and
	 * purenter_name. Nothing here keeps either id and name pair consistent.
	 */
	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	/**
	 * 设置:主键
	 *
	 */
	public void setId(Long id){
		this.id = id;
	}
	/**
	 * 获取:主键
	 *
	 */
	public Long getId(){
		return id;
	}
	
	/**
	 * 设置:反馈单号
	 *
	 */
	public void setCode(String code){
		this.code = code;
	}
	/**
	 * 获取:反馈单号
	 *
	 */
	public String getCode(){
		return code;
	}
	
	/**
	 * 设置:反馈人
	 *
	 */
	public void setFdman(String fdman){
		this.fdman = fdman;
	}
	/**
	 * 获取:反馈人
	 *
	 */
	public String getFdman(){
		return fdman;
	}
	
	/**
	 * 设置:反馈日期
	 *
	 */
	public void setFddate(Date fddate){
		// Stores the Date reference itself, so a caller that changes that Date afterwards changes
		// this record too.
		this.fddate = fddate;
	}
	/**
	 * 获取:反馈日期
	 *
	 */
	public Date getFddate(){
		return fddate;
	}
	
	/**
	 * 设置:商品名称
	 *
	 */
	public void setProdname(String prodname){
		this.prodname = prodname;
	}
	/**
	 * 获取:商品名称
	 *
	 */
	public String getProdname(){
		return prodname;
	}
	
	/**
	 * 设置:商品代码
	 *
	 */
	public void setProdcode(String prodcode){
		this.prodcode = prodcode;
	}
	/**
	 * 获取:商品代码
	 *
	 */
	public String getProdcode(){
		return prodcode;
	}
	
	/**
	 * 设置:采购人
	 *
	 */
	public void setPurchaseman(String purchaseman){
		this.purchaseman = purchaseman;
	}
	/**
	 * 获取:采购人
	 *
	 */
	public String getPurchaseman(){
		return purchaseman;
	}
	
	/**
	 * 设置:采购日期
	 *
	 */
	public void setPurchasedate(Date purchasedate){
		// The purchase date is held by reference in the same way as fddate, and no ordering
		// against fddate is checked.
		this.purchasedate = purchasedate;
	}
	/**
	 * 获取:采购日期
	 *
	 */
	public Date getPurchasedate(){
		return purchasedate;
	}
	
	/**
	 * 设置:反馈意见
	 *
	 */
	public void setDescn(String descn){
		this.descn = descn;
	}
	/**
	 * 获取:反馈意见
	 *
	 */
	public String getDescn(){
		return descn;
	}
	
	/**
	 * 设置:跟进结果
	 *
	 */
	public void setResult(String result){
		this.result = result;
	}
	/**
	 * 获取:跟进结果
	 *
	 */
	public String getResult(){
		return result;
	}
	
	/**
	 * 设置:状态
	 *
	 */
	public void setStatu(String statu){
		// The status is free text; no set of allowed values is enforced here.
		this.statu = statu;
	}

	public String getPurenter_id() {
		return purenter_id;
	}

	public void setPurenter_id(String purenter_id) {
		this.purenter_id = purenter_id;
	}

	public String getPurenter_name() {
		return purenter_name;
	}

	public void setPurenter_name(String purenter_name) {
		this.purenter_name = purenter_name;
	}

	/**
	 * 获取:状态
	 *
	 */
	public String getStatu(){
		return statu;
	}

	public boolean equals(Object object)
	{
		// instanceof fails for null, so equals(null) returns false.
		if(!(object instanceof FeedBack)) {
			return false;
		}
		FeedBack rhs = (FeedBack) object;
		// Dates compare through Date.equals, to the millisecond. Two records whose fddate differs
		// only in time of day are therefore unequal.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.fdman, rhs.fdman)
				.append(this.fddate, rhs.fddate)
				.append(this.prodname, rhs.prodname)
				.append(this.prodcode, rhs.prodcode)
				.append(this.purchaseman, rhs.purchaseman)
				.append(this.purchasedate, rhs.purchasedate)
				.append(this.descn, rhs.descn)
				.append(this.result, rhs.result)
				.append(this.purenter_id, rhs.purenter_id)
				.append(this.statu, rhs.statu)
				.isEquals();
	}

	public int hashCode() {
		// Field order matches equals, so equal records get equal hashes. Fields kept out of equals
		// must stay out of this builder too, or equal records could hash differently.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.code)
				.append(this.fdman)
				.append(this.fddate)
				.append(this.prodname)
				.append(this.prodcode)
				.append(this.purchaseman)
				.append(this.purchasedate)
				.append(this.descn)
				.append(this.result)
				.append(this.purenter_id)
				.append(this.statu)
				.toHashCode();
	}

	public String toString() {
		// Prints the same twelve fields as equals, with each null shown as <null>.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("fdman", this.fdman)
				.append("fddate", this.fddate)
				.append("prodname", this.prodname)
				.append("prodcode", this.prodcode)
				.append("purchaseman", this.purchaseman)
				.append("purchasedate", this.purchasedate)
				.append("descn", this.descn)
				.append("result", this.result)
				.append("purenter_id", this.purenter_id)
				.append("statu", this.statu)
				.toString();
	}

}
