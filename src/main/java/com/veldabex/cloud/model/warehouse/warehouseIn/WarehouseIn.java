/*
 * Models one inbound warehouse record, a header carrying codes, types, an order reference,
 * operator and dates, warehouse data and company ids, together with a list of WarehouseInDetail
 * lines. Setters and getters pass references straight through, and the detail list starts out
 * empty. equals, hashCode and toString all cover the same fourteen header fields. setState,
 * shipEnterpId and the detail list are left out of all three, so two records with different lines
 * or states compare equal.
 */
package com.veldabex.cloud.model.warehouse.warehouseIn;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Equality is by value over the fourteen header fields, so records differing only in their detail
 * lines are treated as the same object by collections.
 */
public class WarehouseIn extends BaseModel {
    protected Long id;
    protected String code;
	protected String inType;
    protected String type;
    protected Long inOrderId;
    protected String inOrderCode;
    protected String operator;
    /**
     * operatedate and arrivatedDate keep the caller's Date objects, so changing a Date after
     * setting it also changes this record's equality and hash.
     */
    protected Date operatedate;
    protected Date arrivatedDate;
    protected Long warehouseId;
    protected String warehouseName;
    protected String warehouseAddress;
    protected Long inspectid;
    protected Long companyid;
    /**
     * Not compared, hashed or printed by the overrides below.
     */
    protected Long shipEnterpId;
    /**
     * The accessors come before the field's declaration, which Java allows inside methods.
     * setState is left out of equals, hashCode and toString.
     */
    public String getSetState() {
		return setState;
	}

	public void setSetState(String setState) {
		this.setState = setState;
	}

	protected String setState;

    /**
     * Starts as an empty ArrayList, so a new record's getter never returns null until null is
     * passed to the setter. The setter keeps the given list itself, and the getter returns the
     * live list, so adding or removing lines through either reference changes this record
     * directly.
     */
    protected List<WarehouseInDetail> warehouseInDetailList = new ArrayList<WarehouseInDetail>();

    public Long getShipEnterpId() {
		return shipEnterpId;
	}

	public void setShipEnterpId(Long shipEnterpId) {
		this.shipEnterpId = shipEnterpId;
	}

	public void setId(Long id){
       this.id=id;
    }

    /**
     * @return id
     */
    public Long getId(){
        return this.id;
    }

    public void setCode(String code){
       this.code=code;
    }

    /**
     * @return code
     */
    public String getCode(){
        return this.code;
    }

    public void setInType(String inType){
       this.inType=inType;
    }

    /**
     * @return inType
     */
    public String getInType(){
        return this.inType;
    }

    public void setType(String type){
       this.type=type;
    }

    /**
     * @return type
     */
    public String getType(){
        return this.type;
    }

    public void setInOrderId(Long inOrderId){
       this.inOrderId=inOrderId;
    }

    /**
     * @return inOrderId
     */
    public Long getInOrderId(){
        return this.inOrderId;
    }

    public void setInOrderCode(String inOrderCode){
       this.inOrderCode=inOrderCode;
    }

    /**
     * @return inOrderCode
     */
    public String getInOrderCode(){
        return this.inOrderCode;
    }

    public void setOperator(String operator){
       this.operator=operator;
    }

    /**
     * @return operator
     */
    public String getOperator(){
        return this.operator;
    }

    public void setOperatedate(Date operatedate){
       this.operatedate=operatedate;
    }

    /**
     * @return operatedate
     */
    public Date getOperatedate(){
        return this.operatedate;
    }

    public void setArrivatedDate(Date arrivatedDate){
       this.arrivatedDate=arrivatedDate;
    }

    /**
     * @return arrivatedDate
     */
    public Date getArrivatedDate(){
        return this.arrivatedDate;
    }

    public void setWarehouseId(Long warehouseId){
       this.warehouseId=warehouseId;
    }

    /**
     * @return warehouseId
     */
    public Long getWarehouseId(){
        return this.warehouseId;
    }

    public void setWarehouseName(String warehouseName){
       this.warehouseName=warehouseName;
    }

    /**
     * @return warehouseName
     */
    public String getWarehouseName(){
        return this.warehouseName;
    }

    public void setWarehouseAddress(String warehouseAddress){
       this.warehouseAddress=warehouseAddress;
    }

    /**
     * @return warehouseAddress
     */
    public String getWarehouseAddress(){
        return this.warehouseAddress;
    }

    public void setInspectid(Long inspectid){
       this.inspectid=inspectid;
    }

    /**
     * @return inspectid
     */
    public Long getInspectid(){
        return this.inspectid;
    }

    public void setCompanyid(Long companyid){
       this.companyid=companyid;
    }

    /**
     * @return companyid
     */
    public Long getCompanyid(){
        return this.companyid;
    }

    /**
     * Replaces the whole list reference. Later changes the caller makes to its own list show up
     * here too, and passing null makes later getter calls return null.
     */
    public void setWarehouseInDetailList(List<WarehouseInDetail> warehouseInDetailList){
       this.warehouseInDetailList=warehouseInDetailList;
    }

    /**
     * @return warehouseInDetailList
     */
    public List<WarehouseInDetail> getWarehouseInDetailList(){
        return this.warehouseInDetailList;
    }

    /**
     * The instanceof check returns false for null and other types. Only the fourteen header fields
     * are compared, so the detail lists are never looked at.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WarehouseIn)) {
            return false;
        }
        WarehouseIn rhs = (WarehouseIn) object;
        // A null field equals only another null. Comparison stops at the first unequal pair, so
        // putting cheap, often-differing fields such as id first keeps mismatches quick.
        return new EqualsBuilder().append(this.id, rhs.id)
                .append(this.code, rhs.code)
                .append(this.inType, rhs.inType)
                .append(this.type, rhs.type)
                .append(this.inOrderId, rhs.inOrderId)
                .append(this.inOrderCode, rhs.inOrderCode)
                .append(this.operator, rhs.operator)
                .append(this.operatedate, rhs.operatedate)
                .append(this.arrivatedDate, rhs.arrivatedDate)
                .append(this.warehouseId, rhs.warehouseId)
                .append(this.warehouseName, rhs.warehouseName)
                .append(this.warehouseAddress, rhs.warehouseAddress)
                .append(this.inspectid, rhs.inspectid)
                .append(this.companyid, rhs.companyid)
                .isEquals();
    }

    /**
     * Hashes exactly the fields equals compares, keeping equal records at equal hash codes. The
     * hash shifts whenever one of these fields is set, so do not mutate a record that is held as a
     * map key or set member.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
                .append(this.code)
                .append(this.inType)
                .append(this.type)
                .append(this.inOrderId)
                .append(this.inOrderCode)
                .append(this.operator)
                .append(this.operatedate)
                .append(this.arrivatedDate)
                .append(this.warehouseId)
                .append(this.warehouseName)
                .append(this.warehouseAddress)
                .append(this.inspectid)
                .append(this.companyid)
                .toHashCode();
    }

    /**
     * The detail list, setState and shipEnterpId are not printed, so a logged record shows only
     * its header values.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("code", this.code)
                .append("inType", this.inType)
                .append("type", this.type)
                .append("inOrderId", this.inOrderId)
                .append("inOrderCode", this.inOrderCode)
                .append("operator", this.operator)
                .append("operatedate", this.operatedate)
                .append("arrivatedDate", this.arrivatedDate)
                .append("warehouseId", this.warehouseId)
                .append("warehouseName", this.warehouseName)
                .append("warehouseAddress", this.warehouseAddress)
                .append("inspectid", this.inspectid)
                .append("companyid", this.companyid)
                .toString();
    }
}
