/*
 * Holds one step of a shipment's logistics record: the step's type and level, its start and end
 * times, the carrier company and its contact, the sending company, contact and warehouse, the
 * receiving company, contact and warehouse, and links to a ship order and a production plan order.
 * Data goes in and comes out only through the setter and getter pairs, which store and return each
 * field as given with no checks, so any field may be null. equals, hashCode and toString all walk
 * every declared field in the same order. Two instances are therefore equal exactly when all
 * fields match, and equal instances always get the same hash.
 */
package com.veldabex.cloud.model.logistics.logisticPlan;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:物流信息步骤详情
 */
public class LogisticsPlanDtl extends BaseModel {
	// id
	protected Long id;
	// 发货单Id
	protected Long shipOrderId; 
	// 步骤类型
	protected Long shipStepType;
	// 步骤级别
	protected Long shipStepLev;                        
	// 起始时间
	protected Date startTime;                      
	// 结束时间
	protected Date endTime;    
	// 运输企业Id                   					
	protected Long shipEnterpId;
	// 运输企业名称                           
	protected String shipEnterpName;  
	// 运输人Id                           
	protected Long shiperId; 
	// 运输人名称                            
	protected String shiperName;   
	// 运输人电话                                    
	protected String shiperPhone ;      
	// 发货企业Id                       
	protected Long postEnterpId;
	// 发货企业名称                                
	protected String postEnterpName ;
	// 发货操作人Id                              
	protected Long posterId         ;     
	// 发货人名称                              
	protected String posterName     ;      
	// 发货人电话                               
	protected String posterPhone    ;      
	// 发货仓库Id                              
	protected Long postWarehouseId;
	// 发货仓名称                               
	protected String postWarehouseName;
	// 发货地址                                
	protected String postAddress    ;      
	// 收货企业Id                               
	protected Long receiveEnterpId;
	// 收货企业名称                               
	protected String receiveEnterpName;      
	// 收货人Id                                  
	protected Long receiverId          ;      
	// 收货人名称                               
	protected String receiverName      ;        
	// 收货人电话                               
	protected String receiverPhone    ;        
	// 收货仓库Id                                
	protected Long receiveWarehouseId;
	// 收货仓库名称                               
	protected String receiveWarehouseName; 
	// 收货地址                                   
	protected String receiveAddress;     
	// 生产计划单Id                              
	protected Long planOrderId  ;


	/**
	 * Like every setter below, this stores the argument unchanged with no validation, so null,
	 * zero or negative values are accepted; nothing in this class assigns id, so it stays null
	 * until a caller sets it.
	 */
	public void setId(Long id) 
	{
		this.id = id;
	}
	/**
	 * 返回 id
	 * @return
	 */
	public Long getId() 
	{
		return this.id;
	}
	/**
	 * The ship order id is a bare Long link; this class never checks that such an order exists,
	 * and several step rows may carry the same value.
	 */
	public void setShipOrderId(Long shipOrderId) 
	{
		this.shipOrderId = shipOrderId;
	}
	/**
	 * 返回 发货单Id
	 * @return
	 */
	public Long getShipOrderId() 
	{
		return this.shipOrderId;
	}
	/**
	 * No range or list of allowed values is enforced for the step type or the step level, so any
	 * Long, or null, is kept exactly as passed.
	 */
	public void setShipStepType(Long shipStepType) 
	{
		this.shipStepType = shipStepType;
	}
	/**
	 * 返回 步骤类型
	 * @return
	 */
	public Long getShipStepType() 
	{
		return this.shipStepType;
	}
	public void setShipStepLev(Long shipStepLev) 
	{
		this.shipStepLev = shipStepLev;
	}
	/**
	 * 返回 步骤级别
	 * @return
	 */
	public Long getShipStepLev() 
	{
		return this.shipStepLev;
	}
	/**
	 * Start and end times are not checked against each other, so an end time earlier than the
	 * start, or an end time with no start time, is stored as given.
	 */
	public void setStartTime(Date startTime) 
	{
		this.startTime = startTime;
	}
	/**
	 * 返回 起始时间
	 * @return
	 */
	public Date getStartTime() 
	{
		// Returns the stored Date instance itself, not a copy, so calling setTime on the result
		// changes this object's start time and therefore its equals and hashCode results.
		return this.startTime;
	}
	public void setEndTime(Date endTime) 
	{
		this.endTime = endTime;
	}
	/**
	 * 返回 结束时间
	 * @return
	 */
	public Date getEndTime() 
	{
		return this.endTime;
	}
	/**
	 * The carrier company id, name and the carrier contact's id, name and phone are independent
	 * fields; setting an id does not fill in the matching name or phone, so callers must set each
	 * value they need.
	 */
	public void setShipEnterpId(Long shipEnterpId) 
	{
		this.shipEnterpId = shipEnterpId;
	}
	/**
	 * 返回 运输企业Id
	 * @return
	 */
	public Long getShipEnterpId() 
	{
		return this.shipEnterpId;
	}
	public void setShipEnterpName(String shipEnterpName) 
	{
		this.shipEnterpName = shipEnterpName;
	}
	/**
	 * 返回 运输企业名称
	 * @return
	 */
	public String getShipEnterpName() 
	{
		return this.shipEnterpName;
	}
	public void setShiperId(Long shiperId) 
	{
		this.shiperId = shiperId;
	}
	/**
	 * 返回 运输人Id
	 * @return
	 */
	public Long getShiperId() 
	{
		return this.shiperId;
	}
	public void setShiperName(String shiperName) 
	{
		this.shiperName = shiperName;
	}
	/**
	 * 返回 运输人名称
	 * @return
	 */
	public String getShiperName() 
	{
		return this.shiperName;
	}
	public void setShiperPhone(String shiperPhone) 
	{
		this.shiperPhone = shiperPhone;
	}
	/**
	 * 返回 运输人电话
	 * @return
	 */
	public String getShiperPhone() 
	{
		return this.shiperPhone;
	}
	/**
	 * The sending side mirrors the receiving side field for field: company, contact person,
	 * warehouse and address, each kept separately with no link between the id and name values.
	 */
	public void setPostEnterpId(Long postEnterpId) 
	{
		this.postEnterpId = postEnterpId;
	}
	/**
	 * 返回 发货企业Id
	 * @return
	 */
	public Long getPostEnterpId() 
	{
		return this.postEnterpId;
	}
	public void setPostEnterpName(String postEnterpName) 
	{
		this.postEnterpName = postEnterpName;
	}
	/**
	 * 返回 发货企业名称
	 * @return
	 */
	public String getPostEnterpName() 
	{
		return this.postEnterpName;
	}
	public void setPosterId(Long posterId) 
	{
		this.posterId = posterId;
	}
	/**
	 * 返回 发货操作人Id
	 * @return
	 */
	public Long getPosterId() 
	{
		return this.posterId;
	}
	public void setPosterName(String posterName) 
	{
		this.posterName = posterName;
	}
	/**
	 * 返回 发货人名称
	 * @return
	 */
	public String getPosterName() 
	{
		return this.posterName;
	}
	public void setPosterPhone(String posterPhone) 
	{
		this.posterPhone = posterPhone;
	}
	/**
	 * 返回 发货人电话
	 * @return
	 */
	public String getPosterPhone() 
	{
		return this.posterPhone;
	}
	/**
	 * The warehouse id and name are optional here; leaving them null does not affect the address
	 * fields, which are free text of any length.
	 */
	public void setPostWarehouseId(Long postWarehouseId) 
	{
		this.postWarehouseId = postWarehouseId;
	}
	/**
	 * 返回 发货仓库Id
	 * @return
	 */
	public Long getPostWarehouseId() 
	{
		return this.postWarehouseId;
	}
	public void setPostWarehouseName(String postWarehouseName) 
	{
		this.postWarehouseName = postWarehouseName;
	}
	/**
	 * 返回 发货仓名称
	 * @return
	 */
	public String getPostWarehouseName() 
	{
		return this.postWarehouseName;
	}
	public void setPostAddress(String postAddress) 
	{
		this.postAddress = postAddress;
	}
	/**
	 * 返回 发货地址
	 * @return
	 */
	public String getPostAddress() 
	{
		return this.postAddress;
	}
	public void setReceiveEnterpId(Long receiveEnterpId) 
	{
		this.receiveEnterpId = receiveEnterpId;
	}
	/**
	 * 返回 收货企业Id
	 * @return
	 */
	public Long getReceiveEnterpId() 
	{
		return this.receiveEnterpId;
	}
	public void setReceiveEnterpName(String receiveEnterpName) 
	{
		this.receiveEnterpName = receiveEnterpName;
	}
	/**
	 * 返回 收货企业名称
	 * @return
	 */
	public String getReceiveEnterpName() 
	{
		return this.receiveEnterpName;
	}
	public void setReceiverId(Long receiverId) 
	{
		this.receiverId = receiverId;
	}
	/**
	 * 返回 收货人Id
	 * @return
	 */
	public Long getReceiverId() 
	{
		return this.receiverId;
	}
	public void setReceiverName(String receiverName) 
	{
		this.receiverName = receiverName;
	}
	/**
	 * 返回 收货人名称
	 * @return
	 */
	public String getReceiverName() 
	{
		return this.receiverName;
	}
	public void setReceiverPhone(String receiverPhone) 
	{
		this.receiverPhone = receiverPhone;
	}
	/**
	 * 返回 收货人电话
	 * @return
	 */
	public String getReceiverPhone() 
	{
		return this.receiverPhone;
	}
	public void setReceiveWarehouseId(Long receiveWarehouseId) 
	{
		this.receiveWarehouseId = receiveWarehouseId;
	}
	/**
	 * 返回 收货仓库Id
	 * @return
	 */
	public Long getReceiveWarehouseId() 
	{
		return this.receiveWarehouseId;
	}
	public void setReceiveWarehouseName(String receiveWarehouseName) 
	{
		this.receiveWarehouseName = receiveWarehouseName;
	}
	/**
	 * 返回 收货仓库名称
	 * @return
	 */
	public String getReceiveWarehouseName() 
	{
		return this.receiveWarehouseName;
	}
	public void setReceiveAddress(String receiveAddress) 
	{
		this.receiveAddress = receiveAddress;
	}
	/**
	 * 返回 收货地址
	 * @return
	 */
	public String getReceiveAddress() 
	{
		return this.receiveAddress;
	}
	/**
	 * The production plan order id is the last field, and equals, hashCode and toString all handle
	 * it last as well.
	 */
	public void setPlanOrderId(Long planOrderId) 
	{
		this.planOrderId = planOrderId;
	}
	/**
	 * 返回 生产计划单Id
	 * @return
	 */
	public Long getPlanOrderId() 
	{
		return this.planOrderId;
	}

	/**
	 * Compares field by field, so two rows describing the same step but with different ids are not
	 * equal, while two unsaved rows whose ids are both null are equal when all other fields match.
	 */
	@Override
	public boolean equals(Object object)
	{
		// instanceof is false for null, so equals(null) returns false without throwing; it is true
		// for subclass instances as well.
		if (!(object instanceof LogisticsPlanDtl)) {
			return false;
		}
		// The cast cannot fail, because the instanceof test above has already returned for
		// anything that is not this type.
		LogisticsPlanDtl rhs = (LogisticsPlanDtl) object;
		// EqualsBuilder treats two nulls as equal and null versus a value as unequal, and it stops
		// comparing after the first mismatch; Date fields are compared by their millisecond value,
		// so two distinct Date objects for the same instant match. Example: instances that are
		// identical except receiverPhone "1" against null give false.
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.shipOrderId, rhs.shipOrderId)
				.append(this.shipStepType, rhs.shipStepType)
				.append(this.shipStepLev, rhs.shipStepLev)
				.append(this.startTime, rhs.startTime)
				.append(this.endTime, rhs.endTime)
				.append(this.shipEnterpId, rhs.shipEnterpId)
				.append(this.shipEnterpName, rhs.shipEnterpName)
				.append(this.shiperId, rhs.shiperId)
				.append(this.shiperName, rhs.shiperName)
				.append(this.shiperPhone, rhs.shiperPhone)
				.append(this.postEnterpId, rhs.postEnterpId)
				.append(this.postEnterpName, rhs.postEnterpName)
				.append(this.posterId, rhs.posterId)
				.append(this.posterName, rhs.posterName)
				.append(this.posterPhone, rhs.posterPhone)
				.append(this.postWarehouseId, rhs.postWarehouseId)
				.append(this.postWarehouseName, rhs.postWarehouseName)
				.append(this.postAddress, rhs.postAddress)
				.append(this.receiveEnterpId, rhs.receiveEnterpId)
				.append(this.receiveEnterpName, rhs.receiveEnterpName)
				.append(this.receiverId, rhs.receiverId)
				.append(this.receiverName, rhs.receiverName)
				.append(this.receiverPhone, rhs.receiverPhone)
				.append(this.receiveWarehouseId, rhs.receiveWarehouseId)
				.append(this.receiveWarehouseName, rhs.receiveWarehouseName)
				.append(this.receiveAddress, rhs.receiveAddress)
				.append(this.planOrderId, rhs.planOrderId).isEquals();
	}

	/**
	 * Uses exactly the fields equals uses, which keeps equal objects hashing alike; since every
	 * field is mutable, changing one after the object is placed in a HashSet or used as a HashMap
	 * key changes its hash and the entry can no longer be found.
	 */
	@Override
	public int hashCode() 
	{
		// HashCodeBuilder requires both constructor numbers to be odd and these are. For each
		// appended field it multiplies the running total by the second number and adds that
		// field's hashCode, adding nothing for a null field.
		return new HashCodeBuilder(-82280557, -700257973)
							.append(this.id)
							.append(this.shipOrderId) 
							.append(this.shipStepType)
							.append(this.shipStepLev)
							.append(this.startTime)
							.append(this.endTime)
							.append(this.shipEnterpId)
							.append(this.shipEnterpName)
							.append(this.shiperId)
							.append(this.shiperName)
							.append(this.shiperPhone)
							.append(this.postEnterpId)
							.append(this.postEnterpName)
							.append(this.posterId)
							.append(this.posterName)
							.append(this.posterPhone)
							.append(this.postWarehouseId)
							.append(this.postWarehouseName)
							.append(this.postAddress)
							.append(this.receiveEnterpId)
							.append(this.receiveEnterpName)
							.append(this.receiverId)
							.append(this.receiverName)
							.append(this.receiverPhone)
							.append(this.receiveWarehouseId)
							.append(this.receiveWarehouseName)
							.append(this.receiveAddress)
							.append(this.planOrderId) 
							.toHashCode();
	}

	/**
	 * Intended for logs and debugging; the output includes every field, contact names and phone
	 * numbers among them.
	 */
	@Override
	public String toString() 
	{
		// The default ToStringBuilder style prints the class name, an identity hash and name=value
		// pairs in brackets, with null shown as <null>, for example
		// LogisticsPlanDtl@1b6d3586[id=5,shipOrderId=<null>,...].
		return new ToStringBuilder(this)
        .append("id",this.id)
		.append("shipOrderId",this.shipOrderId) 
		.append("shipStepType",this.shipStepType)
		.append("shipStepLev",this.shipStepLev)
		.append("startTime",this.startTime)
		.append("endTime",this.endTime)
		.append("shipEnterpId",this.shipEnterpId)
		.append("shipEnterpName",this.shipEnterpName)
		.append("shiperId",this.shiperId)
		.append("shiperName",this.shiperName)
		.append("shiperPhone",this.shiperPhone)
		.append("postEnterpId",this.postEnterpId)
		.append("postEnterpName",this.postEnterpName)
		.append("posterId",this.posterId)
		.append("posterName",this.posterName)
		.append("posterPhone",this.posterPhone)
		.append("postWarehouseId",this.postWarehouseId)
		.append("postWarehouseName",this.postWarehouseName)
		.append("postAddress",this.postAddress)
		.append("receiveEnterpId",this.receiveEnterpId)
		.append("receiveEnterpName",this.receiveEnterpName)
		.append("receiverId",this.receiverId)
		.append("receiverName",this.receiverName)
		.append("receiverPhone",this.receiverPhone)
		.append("receiveWarehouseId",this.receiveWarehouseId)
		.append("receiveWarehouseName",this.receiveWarehouseName)
		.append("receiveAddress",this.receiveAddress)
		.append("planOrderId",this.planOrderId) 
		.toString();
	}

}
