/*
 * A mutable bean for one logistics plan: when and by whom it was made, the source form it comes
 * from, forecast post and receive dates, carrier, weight and price, who pays freight, the sending
 * and receiving parties and warehouses, and a logistics model. Two child lists, material rows and
 * plan detail rows, hang off the plan and are read and replaced only through their getters and
 * setters. Workflow state (runid, runStatus, actInstId) sits beside the business fields. Value
 * equality, the hash code and the text form come from Commons Lang builders, and all three cover
 * the same 33 scalar fields in the same order.
 */
package com.veldabex.cloud.model.logistics.logisticPlan;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Extends BaseModel, so whatever that base class supplies is inherited here; none of the methods
 * below call into it.
 */
public class LogisticPlan extends BaseModel{
	
	/**
	 * Primary identity of the plan, but equality never rests on id alone: two plans with the same
	 * id and any other differing compared field are unequal.
	 */
	protected Long	id	;	
	protected String	code	;	
	protected Date	operateDate	;	
	protected Long	operaterId	;	
	protected String	operaterName	;	
	/**
	 * The source form fields (type, id, code) are stored as three independent values; no method
	 * checks that they refer to the same form.
	 */
	protected String	sourceformType	;	
	protected Long	sourceformId	;	
	protected String	sourceformCode	;	
	protected Date	forecastPostDate	;	
	protected Date	forecastReceiveDate	;	
	protected Long	logisticsEnterpId	;	
	protected String	logisticsEnterpName	;	
	/**
	 * Weight and shipPrise are boxed Doubles, so they may be null; equals compares them with
	 * Double.equals, which for example treats 0.0 and -0.0 as different.
	 */
	protected Double	weight	;	
	protected Double	shipPrise	;	
	/**
	 * Plain string with no validation in this class; any value, including null, is accepted by the
	 * setter.
	 */
	protected String	freightBearer	;	
	protected Long	startPostEnterpId	;	
	protected String	startPostEnterpName	;	
	protected Long	startPosterId	;	
	protected String	startPosterName	;	
	protected String	startPosterPhone	;	
	protected String	startPostAddress	;	
	protected Long	startPostWarehouseId	;	
	protected String	startPostWarehouseName	;	
	protected Long	endReceiveEnterpId	;	
	protected String	endReceiveEnterpName	;	
	protected Long	endReceiverId	;	
	protected String	endReceiverName	;	
	protected String	endReceiverPhone	;	
	protected String	endReceiveAddress	;	
	protected Long	endReceiveWarehouseId	;	
	protected String	endReceiveWarehouseName	;	
	/**
	 * Included in equals, hashCode and toString, unlike the separately declared runid field
	 * further down.
	 */
	protected Long	runId	;	
	protected String   logisticsModel ;
	/**
	 * Starts as an empty ArrayList, so a freshly built plan returns an empty list rather than null
	 * until the setter replaces it.
	 */
	protected List<LogisticMaterial> logisticMaterialList = new ArrayList<LogisticMaterial>();
	
	/**
	 * Same initialisation as the material list; not part of equals, hashCode or toString, so plans
	 * with different detail rows can still compare equal.
	 */
	protected List<LogisticsPlanDtl> logisticsPlanDtlList = new ArrayList<LogisticsPlanDtl>();
	public void setId(Long value) {
		this.id = value;
	}
	public Long getId() {
		return id;
	}
	public void setCode (String value) {
		this.code = value;
	}
	public String getCode() {
		return code;
	}
	public void setOperateDate (Date value) {
		this.operateDate = value;
	}
	public Date getOperateDate() {
		return operateDate;
	}
	public void setOperaterId (Long value) {
		this.operaterId = value;
	}
	public Long getOperaterId() {
		return operaterId;
	}
	public void setOperaterName (String value) {
		this.operaterName = value;
	}
	public String getOperaterName() {
		return operaterName;
	}
	public void setSourceformType (String value) {
		this.sourceformType = value;
	}
	public String getSourceformType() {
		return sourceformType;
	}
	public void setSourceformId (Long value) {
		this.sourceformId = value;
	}
	public Long getSourceformId() {
		return sourceformId;
	}
	public void setSourceformCode (String value) {
		this.sourceformCode = value;
	}
	public String getSourceformCode() {
		return sourceformCode;
	}
	public void setForecastPostDate (Date value) {
		this.forecastPostDate = value;
	}
	public Date getForecastPostDate() {
		return forecastPostDate;
	}
	public void setForecastReceiveDate (Date value) {
		this.forecastReceiveDate = value;
	}
	public Date getForecastReceiveDate() {
		return forecastReceiveDate;
	}
	public void setLogisticsEnterpId (Long value) {
		this.logisticsEnterpId = value;
	}
	public Long getLogisticsEnterpId() {
		return logisticsEnterpId;
	}
	public void setLogisticsEnterpName (String value) {
		this.logisticsEnterpName = value;
	}
	public String getLogisticsEnterpName() {
		return logisticsEnterpName;
	}
	public void setWeight (Double value) {
		this.weight = value;
	}
	public Double getWeight() {
		return weight;
	}
	public void setShipPrise (Double value) {
		this.shipPrise = value;
	}
	public Double getShipPrise() {
		return shipPrise;
	}
	public void setFreightBearer (String value) {
		this.freightBearer = value;
	}
	public String getFreightBearer() {
		return freightBearer;
	}
	public void setStartPostEnterpId (Long value) {
		this.startPostEnterpId = value;
	}
	public Long getStartPostEnterpId() {
		return startPostEnterpId;
	}
	public void setStartPostEnterpName (String value) {
		this.startPostEnterpName = value;
	}
	public String getStartPostEnterpName() {
		return startPostEnterpName;
	}
	public void setStartPosterId (Long value) {
		this.startPosterId = value;
	}
	public Long getStartPosterId() {
		return startPosterId;
	}
	public void setStartPosterName (String value) {
		this.startPosterName = value;
	}
	public String getStartPosterName() {
		return startPosterName;
	}
	public void setStartPosterPhone (String value) {
		this.startPosterPhone = value;
	}
	public String getStartPosterPhone() {
		return startPosterPhone;
	}
	public void setStartPostAddress (String value) {
		this.startPostAddress = value;
	}
	public String getStartPostAddress() {
		return startPostAddress;
	}
	public void setStartPostWarehouseId (Long value) {
		this.startPostWarehouseId = value;
	}
	public Long getStartPostWarehouseId() {
		return startPostWarehouseId;
	}
	public void setStartPostWarehouseName (String value) {
		this.startPostWarehouseName = value;
	}
	public String getStartPostWarehouseName() {
		return startPostWarehouseName;
	}
	public void setEndReceiveEnterpId (Long value) {
		this.endReceiveEnterpId = value;
	}
	public Long getEndReceiveEnterpId() {
		return endReceiveEnterpId;
	}
	public void setEndReceiveEnterpName (String value) {
		this.endReceiveEnterpName = value;
	}
	public String getEndReceiveEnterpName() {
		return endReceiveEnterpName;
	}
	public void setEndReceiverId (Long value) {
		this.endReceiverId = value;
	}
	public Long getEndReceiverId() {
		return endReceiverId;
	}
	public void setEndReceiverName (String value) {
		this.endReceiverName = value;
	}
	public String getEndReceiverName() {
		return endReceiverName;
	}
	public void setEndReceiverPhone (String value) {
		this.endReceiverPhone = value;
	}
	public String getEndReceiverPhone() {
		return endReceiverPhone;
	}
	public void setEndReceiveAddress (String value) {
		this.endReceiveAddress = value;
	}
	public String getEndReceiveAddress() {
		return endReceiveAddress;
	}
	public void setEndReceiveWarehouseId (Long value) {
		this.endReceiveWarehouseId = value;
	}
	public Long getEndReceiveWarehouseId() {
		return endReceiveWarehouseId;
	}
	public void setEndReceiveWarehouseName (String value) {
		this.endReceiveWarehouseName = value;
	}
	public String getEndReceiveWarehouseName() {
		return endReceiveWarehouseName;
	}
	public void setRunId (Long value) {
		this.runId = value;
	}
	public Long getRunId() {
		return runId;
	}
	public void setLogisticsModel(String value) {  
		this.logisticsModel=value; 
	}
    public String getLogisticsModel(){ 
    	
    	return logisticsModel; }
    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * through the getter, and passing null makes the getter return null.
     */
    public void setLogisticMaterialList(List<LogisticMaterial> value) {  
		this.logisticMaterialList=value; 
	}
	/**
	 * Returns the live internal list, so callers can add or remove rows in place without calling
	 * the setter.
	 */
	public List<LogisticMaterial> getLogisticMaterialList(){
		return logisticMaterialList;
	}
	/**
	 * Replaces the detail list reference without copying; null is stored as given.
	 */
	public void setLogisticsPlanDtlList(List<LogisticsPlanDtl> value) {  
		this.logisticsPlanDtlList=value; 
		}
	public List<LogisticsPlanDtl> getLogisticsPlanDtlList(){ 
		return logisticsPlanDtlList; 
	}
	/**
	 * A separate field from runId with its own accessor pair; setting one does not change the
	 * other, and only runId takes part in equals, hashCode and toString.
	 */
	protected Long runid;
	public Long getRunid() {
		return runid;
	}
	public void setRunid(Long runid) {
		this.runid = runid;
	}
	
	/**
	 * Defaults to 0 for a newly built plan; boxed Short, so it can still be set to null through
	 * the setter.
	 */
	protected Short runStatus = 0;
	public Short getRunStatus() {
		return runStatus;
	}
	public void setRunStatus(Short runStatus) {
		this.runStatus = runStatus;
	}
	/**
	 * Holds an instance id with no default; null until set, and not part of equality.
	 */
	protected Long actInstId ;
	public Long getActInstId() {
		return actInstId;
	}
	public void setActInstId(Long actInstId) {
		this.actInstId = actInstId;
	}
	
	
	/**
	 * Value equality over the 33 scalar fields from id through logisticsModel; the two child
	 * lists, runid, runStatus and actInstId are ignored.
	 */
	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false; subclass instances pass
		// this check and are compared on the same fields.
		if (!(object instanceof LogisticPlan)) {
			return false;
		}
		LogisticPlan rhs = (LogisticPlan) object;
		// EqualsBuilder compares each pair with null handling, so two null fields count as equal
		// and null against a value counts as unequal; Dates compare by their millisecond value.
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.operateDate, rhs.operateDate)
				.append(this.operaterId, rhs.operaterId)
				.append(this.operaterName, rhs.operaterName)
				.append(this.sourceformType, rhs.sourceformType)
				.append(this.sourceformId, rhs.sourceformId)
				.append(this.sourceformCode, rhs.sourceformCode)
				.append(this.forecastPostDate, rhs.forecastPostDate)
				.append(this.forecastReceiveDate, rhs.forecastReceiveDate)
				.append(this.logisticsEnterpId, rhs.logisticsEnterpId)
				.append(this.logisticsEnterpName, rhs.logisticsEnterpName)
				.append(this.weight, rhs.weight)
				.append(this.shipPrise, rhs.shipPrise)
				.append(this.freightBearer, rhs.freightBearer)
				.append(this.startPostEnterpId, rhs.startPostEnterpId)
				.append(this.startPostEnterpName, rhs.startPostEnterpName)
				.append(this.startPosterId, rhs.startPosterId)
				.append(this.startPosterName, rhs.startPosterName)
				.append(this.startPosterPhone, rhs.startPosterPhone)
				.append(this.startPostAddress, rhs.startPostAddress)
				.append(this.startPostWarehouseId, rhs.startPostWarehouseId)
				.append(this.startPostWarehouseName, rhs.startPostWarehouseName)
				.append(this.endReceiveEnterpId, rhs.endReceiveEnterpId)
				.append(this.endReceiveEnterpName, rhs.endReceiveEnterpName)
				.append(this.endReceiverId, rhs.endReceiverId)
				.append(this.endReceiverName, rhs.endReceiverName)
				.append(this.endReceiverPhone, rhs.endReceiverPhone)
				.append(this.endReceiveAddress, rhs.endReceiveAddress)
				.append(this.endReceiveWarehouseId, rhs.endReceiveWarehouseId)
				.append(this.endReceiveWarehouseName, rhs.endReceiveWarehouseName)
				.append(this.runId, rhs.runId)
				.append(this.logisticsModel, rhs.logisticsModel)
				.isEquals();
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal plans always get the same hash;
	 * changing any of these fields after putting a plan in a hash-based set or map key makes it
	 * unfindable there.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder requires both seed numbers to be odd and non-zero, which these are;
		// adding or removing a field here must be mirrored in equals to keep the two in step.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.code)
				.append(this.operateDate)
				.append(this.operaterId)
				.append(this.operaterName)
				.append(this.sourceformType)
				.append(this.sourceformId)
				.append(this.sourceformCode)
				.append(this.forecastPostDate)
				.append(this.forecastReceiveDate)
				.append(this.logisticsEnterpId)
				.append(this.logisticsEnterpName)
				.append(this.weight)
				.append(this.shipPrise)
				.append(this.freightBearer)
				.append(this.startPostEnterpId)
				.append(this.startPostEnterpName)
				.append(this.startPosterId)
				.append(this.startPosterName)
				.append(this.startPosterPhone)
				.append(this.startPostAddress)
				.append(this.startPostWarehouseId)
				.append(this.startPostWarehouseName)
				.append(this.endReceiveEnterpId)
				.append(this.endReceiveEnterpName)
				.append(this.endReceiverId)
				.append(this.endReceiverName)
				.append(this.endReceiverPhone)
				.append(this.endReceiveAddress)
				.append(this.endReceiveWarehouseId)
				.append(this.endReceiveWarehouseName)
				.append(this.runId)
				.append(this.logisticsModel)
				.toHashCode();
	}

	/**
	 * Builds a readable dump for logging with the default ToStringBuilder style: class name,
	 * identity hash and name=value pairs.
	 */
	@Override
	public String toString() {
		// Lists only the same 33 scalar fields as equals, so child rows and workflow fields
		// (runid, runStatus, actInstId) never appear in the output; null fields print as a null
		// marker.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("operateDate", this.operateDate)
				.append("operaterId", this.operaterId)
				.append("operaterName", this.operaterName)
				.append("sourceformType", this.sourceformType)
				.append("sourceformId", this.sourceformId)
				.append("sourceformCode", this.sourceformCode)
				.append("forecastPostDate", this.forecastPostDate)
				.append("forecastReceiveDate", this.forecastReceiveDate)
				.append("logisticsEnterpId", this.logisticsEnterpId)
				.append("logisticsEnterpName", this.logisticsEnterpName)
				.append("weight", this.weight)
				.append("shipPrise", this.shipPrise)
				.append("freightBearer", this.freightBearer)
				.append("startPostEnterpId", this.startPostEnterpId)
				.append("startPostEnterpName", this.startPostEnterpName)
				.append("startPosterId", this.startPosterId)
				.append("startPosterName", this.startPosterName)
				.append("startPosterPhone", this.startPosterPhone)
				.append("startPostAddress", this.startPostAddress)
				.append("startPostWarehouseId", this.startPostWarehouseId)
				.append("startPostWarehouseName", this.startPostWarehouseName)
				.append("endReceiveEnterpId", this.endReceiveEnterpId)
				.append("endReceiveEnterpName", this.endReceiveEnterpName)
				.append("endReceiverId", this.endReceiverId)
				.append("endReceiverName", this.endReceiverName)
				.append("endReceiverPhone", this.endReceiverPhone)
				.append("endReceiveAddress", this.endReceiveAddress)
				.append("endReceiveWarehouseId", this.endReceiveWarehouseId)
				.append("endReceiveWarehouseName", this.endReceiveWarehouseName)
				.append("runId", this.runId)
				.append("logisticsModel", this.logisticsModel)
				.toString();
	}

}
