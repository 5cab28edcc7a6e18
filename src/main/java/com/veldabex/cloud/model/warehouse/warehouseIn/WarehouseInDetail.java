/*
 * Models one line of an inbound warehouse record, with a material's identity and description, its
 * units, received amount and price, a shelf location and a serial number. Values pass through
 * setters and getters unchanged. equals, hashCode and toString cover nine fields and leave out
 * shelves and materialid, so lines that differ only in those two fields compare equal.
 */
package com.veldabex.cloud.model.warehouse.warehouseIn;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WarehouseInDetail extends BaseModel {
    protected Long id;

    protected Long inOrderId;

    /**
     * Left out of equals, hashCode and toString.
     */
    protected String shelves;

	protected Long serialnumber;

    /**
     * Left out of equals, hashCode and toString, although materialcode and materialname are
     * compared.
     */
    protected Long materialid;
	
    protected String materialcode;

    protected String materialname;

    protected String attributedes;

    protected String units;

    /**
     * A nullable Long. Null is kept as null and is not treated as zero.
     */
    protected Long receivedamount;

    /**
     * Compared through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ. Computed prices
     * can also differ by rounding: 0.1+0.2 is stored as 0.30000000000000004, which is not equal to
     * 0.3.
     */
    protected Double price;

    public void setId(Long id){
       this.id=id;
    }

    /**
     * @return id
     */
    public Long getId(){
        return this.id;
    }

	public Long getMaterialid() {
		return materialid;
	}

	public void setMaterialid(Long materialid) {
		this.materialid = materialid;
	}

	public void setInOrderId(Long inOrderId){
       this.inOrderId=inOrderId;
    }

    public String getShelves() {
		return shelves;
	}

	public void setShelves(String shelves) {
		this.shelves = shelves;
	}

    /**
     * @return inOrderId
     */
    public Long getInOrderId(){
        return this.inOrderId;
    }

    public void setSerialnumber(Long serialnumber){
       this.serialnumber=serialnumber;
    }

    /**
     * @return serialnumber
     */
    public Long getSerialnumber(){
        return this.serialnumber;
    }

    public void setMaterialcode(String materialcode){
       this.materialcode=materialcode;
    }

    /**
     * @return materialcode
     */
    public String getMaterialcode(){
        return this.materialcode;
    }

    public void setMaterialname(String materialname){
       this.materialname=materialname;
    }

    /**
     * @return materialname
     */
    public String getMaterialname(){
        return this.materialname;
    }

    public void setAttributedes(String attributedes){
       this.attributedes=attributedes;
    }

    /**
     * @return attributedes
     */
    public String getAttributedes(){
        return this.attributedes;
    }

    public void setUnits(String units){
       this.units=units;
    }

    /**
     * @return units
     */
    public String getUnits(){
        return this.units;
    }

    public void setReceivedamount(Long receivedamount){
       this.receivedamount=receivedamount;
    }

    /**
     * @return receivedamount
     */
    public Long getReceivedamount(){
        return this.receivedamount;
    }

    public void setPrice(Double price){
       this.price=price;
    }

    /**
     * @return price
     */
    public Double getPrice(){
        return this.price;
    }

    /**
     * The instanceof check returns false for null and other types. Nine fields are compared, with
     * null matching only null.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WarehouseInDetail)) {
            return false;
        }
        WarehouseInDetail rhs = (WarehouseInDetail) object;
        return new EqualsBuilder().append(this.id, rhs.id)
                .append(this.inOrderId, rhs.inOrderId)
                .append(this.serialnumber, rhs.serialnumber)
                .append(this.materialcode, rhs.materialcode)
                .append(this.materialname, rhs.materialname)
                .append(this.attributedes, rhs.attributedes)
                .append(this.units, rhs.units)
                .append(this.receivedamount, rhs.receivedamount)
                .append(this.price, rhs.price)
                .isEquals();
    }

    /**
     * Hashes the same nine fields equals uses, so equal lines share a hash code. Because the
     * fields are mutable, setting one changes the hash of a line already held in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
                .append(this.inOrderId)
                .append(this.serialnumber)
                .append(this.materialcode)
                .append(this.materialname)
                .append(this.attributedes)
                .append(this.units)
                .append(this.receivedamount)
                .append(this.price)
                .toHashCode();
    }

    /**
     * Prints the nine compared fields in the default ToStringBuilder style, with nulls shown as
     * <null>. shelves and materialid do not appear.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("inOrderId", this.inOrderId)
                .append("serialnumber", this.serialnumber)
                .append("materialcode", this.materialcode)
                .append("materialname", this.materialname)
                .append("attributedes", this.attributedes)
                .append("units", this.units)
                .append("receivedamount", this.receivedamount)
                .append("price", this.price)
                .toString();
    }
}
