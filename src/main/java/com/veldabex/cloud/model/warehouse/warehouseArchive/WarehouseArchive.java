/*
 * Holds one warehouse archive record as a mutable bean of operator, warehouse, contact, company
 * and parent values. Each setter stores the given reference as is and each getter returns it, with
 * no checks or conversion. The equals, hashCode and toString overrides read the same fifteen
 * fields in the same order and leave parentId out of all three. A field added later must be
 * appended to each of the three builder chains, or equality and hashing stop agreeing.
 */
package com.veldabex.cloud.model.warehouse.warehouseArchive;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two instances are equal when all fifteen compared fields are equal, with null matching null, so
 * equality tracks the current field values rather than object identity.
 */
public class WarehouseArchive extends BaseModel {
    protected Long id;

    protected String operateid;

    protected String operatename;

    /**
     * The setter keeps the caller's Date object and the getter hands back that same object, so
     * changing it outside this class also changes this record's equals and hashCode results.
     */
    protected Date operatedate;

    protected String warehouseid;

    protected String warehousename;

    protected String address;

    protected String zipcode;

    protected String contactid;

    protected String contactname;

    protected String contactlandlilne;

    protected String contactphone;

    protected String contactemail;

    protected String remark;

    protected Long companyid;

    /**
     * Not read by equals, hashCode or toString, so two archives that differ only in parentId
     * compare equal, hash alike and print alike.
     */
    protected Long parentId;

    public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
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

    public void setOperateid(String operateid){
       this.operateid=operateid;
    }

    /**
     * @return operateid
     */
    public String getOperateid(){
        return this.operateid;
    }

    public void setOperatename(String operatename){
       this.operatename=operatename;
    }

    /**
     * @return operatename
     */
    public String getOperatename(){
        return this.operatename;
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

    public void setWarehouseid(String warehouseid){
       this.warehouseid=warehouseid;
    }

    /**
     * @return warehouseid
     */
    public String getWarehouseid(){
        return this.warehouseid;
    }

    public void setWarehousename(String warehousename){
       this.warehousename=warehousename;
    }

    /**
     * @return warehousename
     */
    public String getWarehousename(){
        return this.warehousename;
    }

    public void setAddress(String address){
       this.address=address;
    }

    /**
     * @return address
     */
    public String getAddress(){
        return this.address;
    }

    public void setZipcode(String zipcode){
       this.zipcode=zipcode;
    }

    /**
     * @return zipcode
     */
    public String getZipcode(){
        return this.zipcode;
    }

    public void setContactid(String contactid){
       this.contactid=contactid;
    }

    /**
     * @return contactid
     */
    public String getContactid(){
        return this.contactid;
    }

    public void setContactname(String contactname){
       this.contactname=contactname;
    }

    /**
     * @return contactname
     */
    public String getContactname(){
        return this.contactname;
    }

    public void setContactlandlilne(String contactlandlilne){
       this.contactlandlilne=contactlandlilne;
    }

    /**
     * @return contactlandlilne
     */
    public String getContactlandlilne(){
        return this.contactlandlilne;
    }

    public void setContactphone(String contactphone){
       this.contactphone=contactphone;
    }

    /**
     * @return contactphone
     */
    public String getContactphone(){
        return this.contactphone;
    }

    public void setContactemail(String contactemail){
       this.contactemail=contactemail;
    }

    /**
     * @return contactemail
     */
    public String getContactemail(){
        return this.contactemail;
    }

    public void setRemark(String remark){
       this.remark=remark;
    }

    /**
     * @return remark
     */
    public String getRemark(){
        return this.remark;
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
     * The instanceof test makes null or any other type return false, and it also lets an instance
     * of a subclass compare equal on these fields.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WarehouseArchive)) {
            return false;
        }
        WarehouseArchive rhs = (WarehouseArchive) object;
        // EqualsBuilder stops comparing once a pair differs, so the append order changes only how
        // much work is done, not the result. Each object pair is compared with equals after a null
        // check, so a null field equals only another null.
        return new EqualsBuilder().append(this.id, rhs.id)
                .append(this.operateid, rhs.operateid)
                .append(this.operatename, rhs.operatename)
                .append(this.operatedate, rhs.operatedate)
                .append(this.warehouseid, rhs.warehouseid)
                .append(this.warehousename, rhs.warehousename)
                .append(this.address, rhs.address)
                .append(this.zipcode, rhs.zipcode)
                .append(this.contactid, rhs.contactid)
                .append(this.contactname, rhs.contactname)
                .append(this.contactlandlilne, rhs.contactlandlilne)
                .append(this.contactphone, rhs.contactphone)
                .append(this.contactemail, rhs.contactemail)
                .append(this.remark, rhs.remark)
                .append(this.companyid, rhs.companyid)
                .isEquals();
    }

    /**
     * Built from exactly the fields equals compares, so equal records always get equal hash codes.
     * Because every field is mutable, a setter call changes the hash, and a record changed while
     * it is a HashMap key or a HashSet member can no longer be found there.
     */
    @Override
    public int hashCode() {
        // The builder starts from the first constant and, for each field in turn, multiplies the
        // running total by the second constant and adds that field's hashCode. A null field adds
        // nothing but still takes its multiply, so the same value in a different field gives a
        // different hash.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
                .append(this.operateid)
                .append(this.operatename)
                .append(this.operatedate)
                .append(this.warehouseid)
                .append(this.warehousename)
                .append(this.address)
                .append(this.zipcode)
                .append(this.contactid)
                .append(this.contactname)
                .append(this.contactlandlilne)
                .append(this.contactphone)
                .append(this.contactemail)
                .append(this.remark)
                .append(this.companyid)
                .toHashCode();
    }

    /**
     * Uses ToStringBuilder's default style: the class name and identity hash, then name=value
     * pairs in brackets, with null fields printed as <null>. parentId is not printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("operateid", this.operateid)
                .append("operatename", this.operatename)
                .append("operatedate", this.operatedate)
                .append("warehouseid", this.warehouseid)
                .append("warehousename", this.warehousename)
                .append("address", this.address)
                .append("zipcode", this.zipcode)
                .append("contactid", this.contactid)
                .append("contactname", this.contactname)
                .append("contactlandlilne", this.contactlandlilne)
                .append("contactphone", this.contactphone)
                .append("contactemail", this.contactemail)
                .append("remark", this.remark)
                .append("companyid", this.companyid)
                .toString();
    }
}
