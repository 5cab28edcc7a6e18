/*
 * Holds one delivery record: its code, the operator and time of the operation, the delivering unit
 * and deliverer with a delivery time, the sending company, contact and address, the receiving
 * company, contact and address, and a link to a production plan detail. Values are set and read
 * only through the setter and getter pairs, which store and return each field unchanged, so any
 * field may be null. equals, hashCode and toString each cover every declared field in the same
 * order, so equality means all fields match and equal objects share a hash.
 */
package com.veldabex.cloud.model.logistics.logisticsDeliver;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Has no warehouse fields, and keeps a deliverer group (unit id and name, person id and name)
 * alongside a separate poster group; the two groups are not tied together here, so each must be
 * set on its own.
 */
public class LogisticsDeliver extends BaseModel {
	// id
	protected Long id;
	// 编号
	protected String code;
	// 操作时间
	protected java.util.Date operateDate;
	// 操作员Id
	protected Long operaterId;
	// 操作员姓名
	protected String operaterName;
	// 发货单位Id
	protected Long deliverEnterpId;
	// 发货单位名称
	protected String deliverEnterpName;
	// 发货人Id
	protected Long delivererId;
	// 发货人名称
	protected String delivererName;
	// 发货时间  
	protected java.util.Date deliverTime;
	 //发货企业Id
	protected Long postEnterpId;
	 //发货企业名称
	protected String postEnterpName;
	 //发货人Id
	protected Long posterId;
	 //发货人名称
	protected String posterName;
	 //发货人电话
	protected String posterPhone;
	 //发货地址
	protected String postAddress;
	 //收货企业Id
	protected Long receiveEnterpId;
	 //收货企业名称
	protected String receiveEnterpName;
	 //收货人Id
	protected Long receiverId;
	 //收货人名称
	protected String receiverName;
	 //收货人电话
	protected String receiverPhone;
	 //收货地址
	protected String receiveAddress;
	 //生产计划详情Id
	protected Long planDetailId;

	/**
	 * Like every setter in this class, it stores the argument without validation; null and any
	 * Long are accepted, and id stays null until a caller sets it.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 返回 id
	 * 
	 * @return
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * The code is free text with no uniqueness or format check here, so two deliveries may carry
	 * the same code and still differ on other fields.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 返回 编号
	 * 
	 * @return
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy, so later changes made through that
	 * reference show up in this object.
	 */
	public void setOperateDate(java.util.Date operateDate) {
		this.operateDate = operateDate;
	}

	/**
	 * 返回 操作时间
	 * 
	 * @return
	 */
	public java.util.Date getOperateDate() {
		return this.operateDate;
	}

	public void setOperaterId(Long operaterId) {
		this.operaterId = operaterId;
	}

	/**
	 * 返回 操作员Id
	 * 
	 * @return
	 */
	public Long getOperaterId() {
		return this.operaterId;
	}

	public void setOperaterName(String operaterName) {
		this.operaterName = operaterName;
	}

	/**
	 * 返回 操作员姓名
	 * 
	 * @return
	 */
	public String getOperaterName() {
		return this.operaterName;
	}

	public void setDeliverEnterpId(Long deliverEnterpId) {
		this.deliverEnterpId = deliverEnterpId;
	}

	/**
	 * 返回 发货单位Id
	 * 
	 * @return
	 */
	public Long getDeliverEnterpId() {
		return this.deliverEnterpId;
	}

	public void setDeliverEnterpName(String deliverEnterpName) {
		this.deliverEnterpName = deliverEnterpName;
	}

	/**
	 * 返回 发货单位名称
	 * 
	 * @return
	 */
	public String getDeliverEnterpName() {
		return this.deliverEnterpName;
	}

	public void setDelivererId(Long delivererId) {
		this.delivererId = delivererId;
	}

	/**
	 * 返回 发货人Id
	 * 
	 * @return
	 */
	public Long getDelivererId() {
		return this.delivererId;
	}

	public void setDelivererName(String delivererName) {
		this.delivererName = delivererName;
	}

	/**
	 * 返回 发货人名称
	 * 
	 * @return
	 */
	public String getDelivererName() {
		return this.delivererName;
	}

	/**
	 * The delivery time is independent of the operate date; neither one is checked against the
	 * other or filled in automatically.
	 */
	public void setDeliverTime(java.util.Date deliverTime) {
		this.deliverTime = deliverTime;
	}

	/**
	 * 返回 发货时间
	 * 
	 * @return
	 */
	public java.util.Date getDeliverTime() {
		return this.deliverTime;
	}

	public void setPostEnterpId(Long postEnterpId) {
		this.postEnterpId = postEnterpId;
	}

	/**
	 * 返回 发货企业Id
	 * 
	 * @return
	 */
	public Long getPostEnterpId() {
		return this.postEnterpId;
	}

	public void setPostEnterpName(String postEnterpName) {
		this.postEnterpName = postEnterpName;
	}

	/**
	 * 返回 发货企业名称
	 * 
	 * @return
	 */
	public String getPostEnterpName() {
		return this.postEnterpName;
	}

	public void setPosterId(Long posterId) {
		this.posterId = posterId;
	}

	/**
	 * 返回 发货人Id
	 * 
	 * @return
	 */
	public Long getPosterId() {
		return this.posterId;
	}

	public void setPosterName(String posterName) {
		this.posterName = posterName;
	}

	/**
	 * 返回 发货人名称
	 * 
	 * @return
	 */
	public String getPosterName() {
		return this.posterName;
	}

	public void setPosterPhone(String posterPhone) {
		this.posterPhone = posterPhone;
	}

	/**
	 * 返回 发货人电话
	 * 
	 * @return
	 */
	public String getPosterPhone() {
		return this.posterPhone;
	}

	public void setPostAddress(String postAddress) {
		this.postAddress = postAddress;
	}

	/**
	 * 返回 发货地址
	 * 
	 * @return
	 */
	public String getPostAddress() {
		return this.postAddress;
	}

	public void setReceiveEnterpId(Long receiveEnterpId) {
		this.receiveEnterpId = receiveEnterpId;
	}

	/**
	 * 返回 收货企业Id
	 * 
	 * @return
	 */
	public Long getReceiveEnterpId() {
		return this.receiveEnterpId;
	}

	public void setReceiveEnterpName(String receiveEnterpName) {
		this.receiveEnterpName = receiveEnterpName;
	}

	/**
	 * 返回 收货企业名称
	 * 
	 * @return
	 */
	public String getReceiveEnterpName() {
		return this.receiveEnterpName;
	}

	public void setReceiverId(Long receiverId) {
		this.receiverId = receiverId;
	}

	/**
	 * 返回 收货人Id
	 * 
	 * @return
	 */
	public Long getReceiverId() {
		return this.receiverId;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	/**
	 * 返回 收货人名称
	 * 
	 * @return
	 */
	public String getReceiverName() {
		return this.receiverName;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	/**
	 * 返回 收货人电话
	 * 
	 * @return
	 */
	public String getReceiverPhone() {
		return this.receiverPhone;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	/**
	 * 返回 收货地址
	 * 
	 * @return
	 */
	public String getReceiveAddress() {
		return this.receiveAddress;
	}

	/**
	 * The plan detail id is a bare Long link, with no check here that the referenced detail
	 * exists.
	 */
	public void setPlanDetailId(Long planDetailId) {
		this.planDetailId = planDetailId;
	}

	/**
	 * 返回 生产计划详情Id
	 * 
	 * @return
	 */
	public Long getPlanDetailId() {
		return this.planDetailId;
	}

	/**
	 * Compares every field, id included, so the same delivery data saved under two ids is not
	 * equal, while two objects whose ids are both null can be.
	 */
	@Override
	public boolean equals(Object object) {
		// Returns false for null because instanceof is false for null; subclass instances pass the
		// test.
		if (!(object instanceof LogisticsDeliver)) {
			return false;
		}
		LogisticsDeliver rhs = (LogisticsDeliver) object;
		// EqualsBuilder treats two nulls as equal and stops at the first mismatch; Date fields
		// match when they hold the same millisecond. For example, two objects that differ only in
		// deliverTime by one millisecond are not equal.
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.operateDate, rhs.operateDate)
				.append(this.operaterId, rhs.operaterId)
				.append(this.operaterName, rhs.operaterName)
				.append(this.deliverEnterpId, rhs.deliverEnterpId)
				.append(this.deliverEnterpName, rhs.deliverEnterpName)
				.append(this.delivererId, rhs.delivererId)
				.append(this.delivererName, rhs.delivererName)
				.append(this.deliverTime, rhs.deliverTime)
				.append(this.postEnterpId, rhs.postEnterpId)
				.append(this.postEnterpName, rhs.postEnterpName)
				.append(this.posterId, rhs.posterId)
				.append(this.posterName, rhs.posterName)
				.append(this.posterPhone, rhs.posterPhone)
				.append(this.postAddress, rhs.postAddress)
				.append(this.receiveEnterpId, rhs.receiveEnterpId)
				.append(this.receiveEnterpName, rhs.receiveEnterpName)
				.append(this.receiverId, rhs.receiverId)
				.append(this.receiverName, rhs.receiverName)
				.append(this.receiverPhone, rhs.receiverPhone)
				.append(this.receiveAddress, rhs.receiveAddress)
				.append(this.planDetailId, rhs.planDetailId).isEquals();
	}

	/**
	 * Built from the same fields as equals so equal objects hash alike; because the fields are
	 * mutable, changing one while the object sits in a hash-based collection can make it
	 * impossible to find there.
	 */
	@Override
	public int hashCode() {
		// Both constructor arguments must be odd for HashCodeBuilder, and they are; each append
		// multiplies the running total by the second number and adds the field's hashCode, or adds
		// zero for a null field.
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
				.append(this.code).append(this.operateDate)
				.append(this.operaterId).append(this.operaterName)
				.append(this.deliverEnterpId).append(this.deliverEnterpName)
				.append(this.delivererId).append(this.delivererName)
				.append(this.deliverTime).append(this.postEnterpId)
				.append(this.postEnterpName).append(this.posterId)
				.append(this.posterName).append(this.posterPhone)
				.append(this.postAddress).append(this.receiveEnterpId)
				.append(this.receiveEnterpName).append(this.receiverId)
				.append(this.receiverName).append(this.receiverPhone)
				.append(this.receiveAddress).append(this.planDetailId)
				.toHashCode();
	}

	/**
	 * The string exposes every field, including names, phone numbers and addresses, so keep this
	 * in mind when writing it to logs.
	 */
	@Override
	public String toString() {
		// With the default style the result looks like
		// LogisticsDeliver@1b6d3586[id=7,code=<null>,...], listing fields in declaration order and
		// printing null as <null>.
		return new ToStringBuilder(this).append("id", this.id)
				.append("code", this.code)
				.append("operateDate", this.operateDate)
				.append("operaterId", this.operaterId)
				.append("operaterName", this.operaterName)
				.append("deliverEnterpId", this.deliverEnterpId)
				.append("deliverEnterpName", this.deliverEnterpName)
				.append("delivererId", this.delivererId)
				.append("delivererName", this.delivererName)
				.append("deliverTime", this.deliverTime)
				.append("postEnterpId", this.postEnterpId)
				.append("postEnterpName", this.postEnterpName)
				.append("posterId", this.posterId)
				.append("posterName", this.posterName)
				.append("posterPhone", this.posterPhone)
				.append("postAddress", this.postAddress)
				.append("receiveEnterpId", this.receiveEnterpId)
				.append("receiveEnterpName", this.receiveEnterpName)
				.append("receiverId", this.receiverId)
				.append("receiverName", this.receiverName)
				.append("receiverPhone", this.receiverPhone)
				.append("receiveAddress", this.receiveAddress)
				.append("planDetailId", this.planDetailId).toString();
	}

}
