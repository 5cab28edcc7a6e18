/*
 * Holds one detail line of a maintenance task: ids, a text sequence number, product code, name,
 * specifications and units, a quantity, task and client text, two staff codes, addper and getper,
 * and a unit price and total. Fields go in and out unchanged through their setters and getters.
 * equals, hashCode and toString use the same 14 fields; price and sumprice are left out, so two
 * lines that differ only in money compare equal and print alike.
 */
package com.veldabex.cloud.model.aftersale.maitainTask;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MaitainTaskDetail extends BaseModel
{
	// ID
	protected Long id;
	// 维修任务ID
	protected Long cstId;
	// 序号
	protected String seq;
	// 编码
	protected String prodcode;
	// 名称
	protected String prodname;
	// 规格
	protected String specifications;
	protected String units;
	// 数量
	protected Long nums;
	protected String taskProject;
	protected String client;
	// 审核员工号
	protected String cashCode;
	// 执行者工号
	protected String serCode;
	protected String addper;
	protected String getper;
	/**
	 * sumprice and price are stored separately; nothing here computes sumprice from price and
	 * nums, so a caller updating one must update the other.
	 */
	protected Double sumprice;
	protected Double price;
	public Double getSumprice() {
		return sumprice;
	}
	public void setSumprice(Double sumprice) {
		this.sumprice = sumprice;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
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
	 * 维修任务ID
	 * @param 维修任务ID
	 */
	public void setCstId(Long cstId){
		 // cstId is a Long with no check here that it refers to an existing task.
		 this.cstId= cstId;
	}
	
	/**
	 * 维修任务ID
	 * @return 维修任务ID
	 */
	public Long getCstId(){
 		return this.cstId;
	}
	/**
	 * 序号
	 * @param 序号
	 */
	public void setSeq(String seq){
		 // seq is a String, so comparing two values as text puts "10" before "9"; no number
		 // parsing happens here.
		 this.seq= seq;
	}
	
	/**
	 * 序号
	 * @return 序号
	 */
	public String getSeq(){
 		return this.seq;
	}
	/**
	 * 编码
	 * @param 编码
	 */
	public void setProdcode(String prodcode){
		 this.prodcode= prodcode;
	}
	
	/**
	 * 编码
	 * @return 编码
	 */
	public String getProdcode(){
 		return this.prodcode;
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
	public void setSpecifications(String specifications){
		 this.specifications= specifications;
	}
	
	public String getSpecifications(){
 		return this.specifications;
	}
	public void setUnits(String units){
		 this.units= units;
	}
	
	public String getUnits(){
 		return this.units;
	}
	/**
	 * nums is a Long and may be null or negative; the setter stores it unchanged.
	 */
	public void setNums(Long nums){
		 this.nums= nums;
	}
	
	public Long getNums(){
 		return this.nums;
	}
	public void setTaskProject(String taskProject){
		 this.taskProject= taskProject;
	}
	
	public String getTaskProject(){
 		return this.taskProject;
	}
	public void setClient(String client){
		 this.client= client;
	}
	
	public String getClient(){
 		return this.client;
	}
	/**
	 * 审核员工号
	 * @param 审核员工号
	 */
	public void setCashCode(String cashCode){
		 this.cashCode= cashCode;
	}
	
	/**
	 * 审核员工号
	 * @return 审核员工号
	 */
	public String getCashCode(){
 		return this.cashCode;
	}
	/**
	 * 执行者工号
	 * @param 执行者工号
	 */
	public void setSerCode(String serCode){
		 this.serCode= serCode;
	}
	
	/**
	 * 执行者工号
	 * @return 执行者工号
	 */
	public String getSerCode(){
 		return this.serCode;
	}
	public void setAddper(String addper){
		 this.addper= addper;
	}
	
	public String getAddper(){
 		return this.addper;
	}
	public void setGetper(String getper){
		 this.getper= getper;
	}
	
	public String getGetper(){
 		return this.getper;
	}
	
	@Override
	public boolean equals(Object object) {
        // Null and objects of other types are unequal; instanceof also lets subclass instances
        // through.
        if(!(object instanceof MaitainTaskDetail))
        {
            return false;
        }
        MaitainTaskDetail rhs = (MaitainTaskDetail)object;
		// Compares the fourteen fields with EqualsBuilder, which treats two nulls as equal, so two
		// lines whose fields are all null are equal.
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.cstId, rhs.cstId)
				.append(this.seq, rhs.seq)
				.append(this.prodcode, rhs.prodcode)
				.append(this.prodname, rhs.prodname)
				.append(this.specifications, rhs.specifications)
				.append(this.units, rhs.units)
				.append(this.nums, rhs.nums)
				.append(this.taskProject, rhs.taskProject)
				.append(this.client, rhs.client)
				.append(this.cashCode, rhs.cashCode)
				.append(this.serCode, rhs.serCode)
				.append(this.addper, rhs.addper)
				.append(this.getper, rhs.getper)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
        // Hashes the same fourteen fields in the same order as equals, so equal lines share a hash
        // code, and changing price or sumprice leaves it unchanged.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
			.append(this.cstId)
			.append(this.seq)
			.append(this.prodcode)
			.append(this.prodname)
			.append(this.specifications)
			.append(this.units)
			.append(this.nums)
			.append(this.taskProject)
			.append(this.client)
			.append(this.cashCode)
			.append(this.serCode)
			.append(this.addper)
			.append(this.getper)
			.toHashCode();
	}
	
	@Override
	public String toString() {
		// Prints the same fourteen fields; price and sumprice do not appear in the text.
		return new ToStringBuilder(this).append("id", this.id)
			.append("cstId", this.cstId)
			.append("seq", this.seq)
			.append("prodcode", this.prodcode)
			.append("prodname", this.prodname)
			.append("specifications", this.specifications)
			.append("units", this.units)
			.append("nums", this.nums)
			.append("taskProject", this.taskProject)
			.append("client", this.client)
			.append("cashCode", this.cashCode)
			.append("serCode", this.serCode)
			.append("addper", this.addper)
			.append("getper", this.getper)
		.toString();
			}

}
