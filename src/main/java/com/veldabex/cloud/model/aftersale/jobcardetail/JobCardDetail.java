package com.veldabex.cloud.model.aftersale.jobcardetail;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JobCardDetail extends BaseModel
{
	// ID
	protected Long id;
	// 维修任务ID
	protected Long taskid;
	// JOB CARD ID
	protected Long jobcardId;
	// 序号
	protected Long seq;
	// 名称
	protected String prodname;
	// 规格
	protected String prodcode;
	// 数量
	protected Long nums;
	/**
	 * sumprice and price are left out of equals, hashCode and toString. Two rows that differ only
	 * in money therefore compare equal and print alike.
	 */
	protected Double sumprice;
	protected Double price;
	public Double getSumprice() {
		return sumprice;
	}
	public void setSumprice(Double sumprice) {
		this.sumprice = sumprice;
	}
	/**
	 * id
	 * @param id id
	 */
	public void setId(Long id){
		 this.id= id;
	}
	
	/**
	 * id
	 * @return id
	 */
	public Long getId(){
 		return this.id;
	}
	/**
	 * 维修任务ID
	 * @param 维修任务ID
	 */
	public void setTaskid(Long taskid){
		 this.taskid= taskid;
	}
	
	/**
	 * 维修任务ID
	 * @return 维修任务ID
	 */
	public Long getTaskid(){
 		return this.taskid;
	}
	/**
	 * JOB CARD ID
	 * @param JOB CARD ID
	 */
	public void setJobcardId(Long jobcardId){
		 this.jobcardId= jobcardId;
	}
	
	/**
	 * JOB CARD ID
	 * @return JOB CARD ID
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
	/**
	 * 数量
	 * @param 数量
	 */
	public void setNums(Long nums){
		 this.nums= nums;
	}
	
	/**
	 * 数量
	 * @return 数量
	 */
	public Long getNums(){
 		return this.nums;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	/**
	 * Compares id, taskid, jobcardId, seq, prodname, prodcode and nums. A null field matches only
	 * a null field, and instanceof already returns false for a null argument.
	 */
	@Override
	public boolean equals(Object object) {
        if(!(object instanceof JobCardDetail))
        {
            return false;
        }
        JobCardDetail rhs = (JobCardDetail)object;
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.taskid, rhs.taskid)
				.append(this.jobcardId, rhs.jobcardId)
				.append(this.seq, rhs.seq)
				.append(this.prodname, rhs.prodname)
				.append(this.prodcode, rhs.prodcode)
				.append(this.nums, rhs.nums)
				.isEquals();
	}
	
	/**
	 * This must use the same fields as equals so that equal objects hash alike. HashCodeBuilder
	 * rejects even seeds, so both constants have to stay odd.
	 */
	@Override
	public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
			.append(this.taskid)
			.append(this.jobcardId)
			.append(this.seq)
			.append(this.prodname)
			.append(this.prodcode)
			.append(this.nums)
			.toHashCode();
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("id", this.id)
			.append("taskid", this.taskid)
			.append("jobcardId", this.jobcardId)
			.append("seq", this.seq)
			.append("prodname", this.prodname)
			.append("prodcode", this.prodcode)
			.append("nums", this.nums)
		.toString();
			}

}
