/*
 * Holds one stock ledger row: a company, a warehouse, a product with its code, name and
 * specification, a batch number, a unit price, unit, shelf and quantity on hand. Values go in and
 * out through plain accessors with no checks. equals, hashCode and toString use all thirteen
 * fields in one order, so the row's value identity changes whenever its quantity or price does.
 */
package com.veldabex.cloud.model.warehouse.warehouseAccounts;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 台账: the stock held of one product in one warehouse, kept by the stock documents' dep handlers.
 */
public class WarehouseAccounts extends BaseModel {

	/**
	 * Row id. It takes part in equals, so rows with the same stock but different ids are unequal.
	 */
	protected Long id;
	/** 企业id */
	protected Long companyid;
	/** 仓库id */
	protected Long warehouseid;
	/** 仓库名称 */
	protected String warehousename;
	/** 物品id */
	protected Long productid;
	/** 物品编码 */
	protected String productcode;
	/** 物品名称 */
	protected String productname;
	/** 规格 */
	protected String specifications;
	/** 批次号 */
	protected String batchnumber;
	/** 单价 */
	protected Double price;
	/** 计量单位 */
	protected String units;
	/** 货架 */
	protected String shelves;
	/** 数量 */
	protected Long nums;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return this.companyid;
	}

	public void setWarehouseid(Long warehouseid) {
		this.warehouseid = warehouseid;
	}

	public Long getWarehouseid() {
		return this.warehouseid;
	}

	public void setWarehousename(String warehousename) {
		this.warehousename = warehousename;
	}

	public String getWarehousename() {
		return this.warehousename;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public Long getProductid() {
		return this.productid;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductcode() {
		return this.productcode;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getProductname() {
		return this.productname;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public String getSpecifications() {
		return this.specifications;
	}

	/**
	 * The batch number is free text that equals compares exactly, so the same product held in
	 * batches "A1" and "A2" gives two unequal rows.
	 */
	public void setBatchnumber(String batchnumber) {
		this.batchnumber = batchnumber;
	}

	public String getBatchnumber() {
		return this.batchnumber;
	}

	/**
	 * Price is stored alone and no stock value is derived here, so price times nums, for example
	 * 3.5 × 20 = 70.0, is worked out by callers.
	 */
	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getPrice() {
		return this.price;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getUnits() {
		return this.units;
	}

	public void setShelves(String shelves) {
		this.shelves = shelves;
	}

	public String getShelves() {
		return this.shelves;
	}

	/**
	 * No increment or decrement exists, so stock changes by reading nums and setting the new
	 * total: 10 on hand plus 5 received gives setNums(15L). Null, zero and negative values are all
	 * accepted.
	 */
	public void setNums(Long nums) {
		this.nums = nums;
	}

	public Long getNums() {
		return this.nums;
	}

	/**
	 * Compares all thirteen fields null-safely, nums and price included. So a row whose nums goes
	 * from 10 to 15 is no longer equal to a copy taken before the change.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof WarehouseAccounts)) {
			return false;
		}
		WarehouseAccounts rhs = (WarehouseAccounts) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.companyid, rhs.companyid)
				.append(this.warehouseid, rhs.warehouseid)
				.append(this.warehousename, rhs.warehousename)
				.append(this.productid, rhs.productid)
				.append(this.productcode, rhs.productcode)
				.append(this.productname, rhs.productname)
				.append(this.specifications, rhs.specifications)
				.append(this.batchnumber, rhs.batchnumber)
				.append(this.price, rhs.price)
				.append(this.units, rhs.units)
				.append(this.shelves, rhs.shelves)
				.append(this.nums, rhs.nums).isEquals();
	}

	/**
	 * Hashes the same fields as equals. A row kept in a HashSet must not have its nums or price
	 * changed there, or lookups miss it.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-1209615031, 1402733657)
				.append(this.id)
				.append(this.companyid)
				.append(this.warehouseid)
				.append(this.warehousename)
				.append(this.productid)
				.append(this.productcode)
				.append(this.productname)
				.append(this.specifications)
				.append(this.batchnumber)
				.append(this.price)
				.append(this.units)
				.append(this.shelves)
				.append(this.nums).toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("companyid", this.companyid)
				.append("warehouseid", this.warehouseid)
				.append("warehousename", this.warehousename)
				.append("productid", this.productid)
				.append("productcode", this.productcode)
				.append("productname", this.productname)
				.append("specifications", this.specifications)
				.append("batchnumber", this.batchnumber)
				.append("price", this.price)
				.append("units", this.units)
				.append("shelves", this.shelves)
				.append("nums", this.nums).toString();
	}
}
