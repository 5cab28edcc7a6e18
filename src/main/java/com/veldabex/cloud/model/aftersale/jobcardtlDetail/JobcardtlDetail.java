/*
 * Holds one job card line as a plain bean: ids, a sequence number, a product name and code, and a
 * price, quantity and total ending in 1. Each field is set and read only through its setter and
 * getter, and equals, hashCode and toString all use the same eight fields, so two lines match only
 * when all eight match.
 */
package com.veldabex.cloud.model.aftersale.jobcardtlDetail;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JobcardtlDetail extends BaseModel
{
	// ID
	protected Long id;
	// JOBCARD ID
	protected Long jobcardId;
	// 序号
	protected Long seq;
	// 名称
	protected String prodname;
	// 规格
	protected String prodcode;
	/**
	 * price1, nums1 and sumprice1 are stored separately; nothing in this class computes sumprice1
	 * from price1 and nums1, so a caller changing one must set the others itself.
	 */
	protected Double price1;
	protected Long nums1;
	protected Double sumprice1;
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
	 * JOBCARD ID
	 * @param JOBCARD ID
	 */
	public void setJobcardId(Long jobcardId){
		 this.jobcardId= jobcardId;
	}
	
	/**
	 * JOBCARD ID
	 * @return JOBCARD ID
	 */
	public Long getJobcardId(){
 		return this.jobcardId;
	}
	/**
	 * 序号
	 * @param 序号
	 */
	public void setSeq(Long seq){
		 this.seq= seq;
	}
	
	/**
	 * 序号
	 * @return 序号
	 */
	public Long getSeq(){
 		return this.seq;
	}
	/**
	 * 名称
	 * @param 名称
	 */
	public void setProdname(String prodname){
		 this.prodname= prodname;
	}
	
	/**
	 * 名称
	 * @return 名称
	 */
	public String getProdname(){
 		return this.prodname;
	}
	/**
	 * 规格
	 * @param 规格
	 */
	public void setProdcode(String prodcode){
		 this.prodcode= prodcode;
	}
	
	/**
	 * 规格
	 * @return 规格
	 */
	public String getProdcode(){
 		return this.prodcode;
	}
	
	public Double getPrice1() {
		return price1;
	}
	public void setPrice1(Double price1) {
		this.price1 = price1;
	}
	public Long getNums1() {
		return nums1;
	}
	public void setNums1(Long nums1) {
		this.nums1 = nums1;
	}
	public Double getSumprice1() {
		return sumprice1;
	}
	public void setSumprice1(Double sumprice1) {
		this.sumprice1 = sumprice1;
	}
	@Override
	public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false before rhs is read.
        if(!(object instanceof JobcardtlDetail))
        {
            return false;
        }
        JobcardtlDetail rhs = (JobcardtlDetail)object;
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.jobcardId, rhs.jobcardId)
				.append(this.seq, rhs.seq)
				.append(this.prodname, rhs.prodname)
				.append(this.prodcode, rhs.prodcode)
				.append(this.price1, rhs.price1)
				.append(this.nums1, rhs.nums1)
				.append(this.sumprice1, rhs.sumprice1)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
        // Uses the same fields in the same order as equals, so equal lines get equal hash codes;
        // two new lines with every field null are equal and hash alike, because EqualsBuilder
        // treats two nulls as equal.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
			.append(this.jobcardId)
			.append(this.seq)
			.append(this.prodname)
			.append(this.prodcode)
			.append(this.price1)
			.append(this.nums1)
			.append(this.sumprice1)
			.toHashCode();
	}
	
	@Override
	public String toString() {
		// price1, nums1 and sumprice1 are printed under the labels price, nums and sumprice, not
		// under their field names.
		return new ToStringBuilder(this).append("id", this.id)
			.append("jobcardId", this.jobcardId)
			.append("seq", this.seq)
			.append("prodname", this.prodname)
			.append("prodcode", this.prodcode)
			.append("price", this.price1)
			.append("nums", this.nums1)
			.append("sumprice", this.sumprice1)
		.toString();
			}

}
