/*
 * Holds one warehouse outbound order: its number, out and business types, the inbound order it
 * refers to, who made it and when, the warehouse, the owning and receiving enterprise ids, and its
 * detail lines. The detail list starts empty and its setter replaces it wholesale, so callers that
 * add lines work on whichever list was last set. Equality, hash code and text form use twelve
 * scalar fields. The state, the receiving enterprise id and the detail lines play no part in them.
 */
package com.veldabex.cloud.model.warehouse.warehouseOut;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehouseOut extends BaseModel {
	
	protected Long id;
	/** 
	 * 出库标号
	 */
	protected String code;
	/** 
	 * 出库类型
	 */
	protected String outType;
	/** 
	 * 业务类型
	 */
	protected String type;
	/** 
	 *  入库单id
	 */
	protected String inOrderId;
	/** 
	 *  入库单号
	 */
	protected String inOrderCode;
	/** 
	 * 制单人
	 */
	protected String makingPeople;
	/** 
	 * 制单日期
	 */
	protected Date makingDate;
	/** 
	 * 仓库id
	 */
	protected Long warehouseId;
	/** 
	 * 仓库名称
	 */
	protected String warehouseName;
	/** 
	 * 设置状态
	 */
	protected String setState;
	/** 
	 * 仓库地址
	 */
	protected String warehouseAddress;
	/** 
	 * 企业id
	 */
	protected Long companyid;
	/**
	 * 接受企业id
	 */
	protected Long receiveEnterpId;


	/**
	*出库详细
	*/
	protected List<WarehouseOutDetail> warehouseOutDetailList=new ArrayList<WarehouseOutDetail>();

	/**
	 * The state is only stored and returned here. It is left out of equals, hashCode and toString,
	 * so two orders that differ only in state compare equal.
	 */
	public String getSetState() {
		return setState;
	}

	public void setSetState(String setState) {
		this.setState = setState;
	}

	/**
	 * The receiving enterprise id is kept apart from companyid and is likewise excluded from
	 * equality, hashing and the text form.
	 */
	public Long getReceiveEnterpId() {
		return receiveEnterpId;
	}

	public void setReceiveEnterpId(Long receiveEnterpId) {
		this.receiveEnterpId = receiveEnterpId;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
    public Long getId() {
		return this.id;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
    public String getCode() {
		return this.code;
	}
	public void setOutType(String outType) {
		this.outType = outType;
	}
	
    public String getOutType() {
		return this.outType;
	}
	public void setType(String type) {
		this.type = type;
	}
	
    public String getType() {
		return this.type;
	}
	/**
	 * Takes the inbound order id as a String, although the other ids on this order are Long.
	 */
	public void setInOrderId(String inOrderId) {
		this.inOrderId = inOrderId;
	}
	
    public String getInOrderId() {
		return this.inOrderId;
	}
	public void setInOrderCode(String inOrderCode) {
		this.inOrderCode = inOrderCode;
	}
	
    public String getInOrderCode() {
		return this.inOrderCode;
	}
	public void setMakingPeople(String makingPeople) {
		this.makingPeople = makingPeople;
	}
	
    public String getMakingPeople() {
		return this.makingPeople;
	}
	/**
	 * Stores the Date reference as passed, so later changes to that Date object also change this
	 * order's equality and hash.
	 */
	public void setMakingDate(Date makingDate) {
		this.makingDate = makingDate;
	}
	
    public Date getMakingDate() {
		return this.makingDate;
	}
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}
	
    public Long getWarehouseId() {
		return this.warehouseId;
	}
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	
    public String getWarehouseName() {
		return this.warehouseName;
	}
	public void setWarehouseAddress(String warehouseAddress) {
		this.warehouseAddress = warehouseAddress;
	}
	
    public String getWarehouseAddress() {
		return this.warehouseAddress;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	
    public Long getCompanyid() {
		return this.companyid;
	}
	
	/**
	 * Replaces the list reference itself. Passing null makes the getter return null, which undoes
	 * the empty default.
	 */
	public void setWarehouseOutDetailList(List<WarehouseOutDetail> warehouseOutDetailList) {
		this.warehouseOutDetailList = warehouseOutDetailList;
	}
		
	/**
	 * Returns the live list, not a copy, so adding lines through it changes this order directly.
	 */
	public List<WarehouseOutDetail> getWarehouseOutDetailList() {
		return this.warehouseOutDetailList;
	}


	/**
	 * Compares the twelve scalar fields with EqualsBuilder, with two nulls counting as equal. The
	 * detail lines are not compared, so orders with identical headers but different lines are
	 * equal.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof WarehouseOut)) {
			return false;
		}
		WarehouseOut rhs = (WarehouseOut) object;
		return new EqualsBuilder().append(this.id, rhs.id).append(this.code,
				rhs.code).append(this.outType, rhs.outType).append(this.type,
				rhs.type).append(this.inOrderId, rhs.inOrderId).append(
				this.inOrderCode, rhs.inOrderCode).append(this.makingPeople,
				rhs.makingPeople).append(this.makingDate, rhs.makingDate)
				.append(this.warehouseId, rhs.warehouseId).append(
						this.warehouseName, rhs.warehouseName).append(
						this.warehouseAddress, rhs.warehouseAddress).append(
						this.companyid, rhs.companyid).isEquals();
	}

	/**
	 * Built from the same twelve fields as equals, which keeps equal orders at equal hashes. It
	 * uses the same seed pair as the other two model classes here, so objects of different types
	 * with matching field values can share a hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.code).append(this.outType).append(this.type)
				.append(this.inOrderId).append(this.inOrderCode).append(
						this.makingPeople).append(this.makingDate).append(
						this.warehouseId).append(this.warehouseName).append(
						this.warehouseAddress).append(this.companyid)
				.toHashCode();
	}

	/**
	 * Omits the state, the receiving enterprise id and the detail lines, so the output shows only
	 * the header fields.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("id", this.id).append("code",
				this.code).append("outType", this.outType).append("type",
				this.type).append("inOrderId", this.inOrderId).append(
				"inOrderCode", this.inOrderCode).append("makingPeople",
				this.makingPeople).append("makingDate", this.makingDate)
				.append("warehouseId", this.warehouseId).append("warehouseName",
						this.warehouseName).append("warehouseAddress",
						this.warehouseAddress).append("companyid",
						this.companyid).toString();
	}

}
