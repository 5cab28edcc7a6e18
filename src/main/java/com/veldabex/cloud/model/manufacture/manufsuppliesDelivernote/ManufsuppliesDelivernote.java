/*
 * Holds one delivery-note record as plain mutable state: it is linked to a supplies record and
 * carries a code, the operator and operation time, a source form, the receiving and supplying
 * enterprises with their users, both warehouses, receiver and deliverer contact details, and the
 * freight bearer. Every setter stores its argument as given and every getter returns the stored
 * field, with no checks or conversions. The equals, hashCode and toString methods each walk the
 * same 34 fields, from id to freightBearer, in the same order. The three fields runid, runStatus
 * and actInstId are left out of all three.
 */
package com.veldabex.cloud.model.manufacture.manufsuppliesDelivernote;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Equality is defined only by the field values listed in equals. It does not call the parent
 * class's equals or hashCode. Two notes that differ only in runid, runStatus or actInstId
 * therefore compare equal and get the same hash code.
 */
public class ManufsuppliesDelivernote extends BaseModel {
	/**
	 * Fields of wrapper type such as Long start as null and may be set back to null. The equals
	 * and hashCode builders accept nulls, and two nulls in the same field count as a match.
	 */
	protected Long id;
	protected Long suppliesId;
	protected String code;
	/**
	 * The setter keeps the caller's Date object itself and the getter hands that same object back.
	 * Mutating it afterwards changes this note's equality and hash code without going through
	 * setOperateDate. Equality between two dates is decided by Date.equals, which compares their
	 * millisecond instants.
	 */
	protected Date operateDate;
	protected Long operatorId;
	protected String operatorName;
	protected String sourceformType;
	protected Long sourceformId;
	protected String sourceformCode;
	protected Long recenterpId;
	protected String recenterpName;
	protected Long recenterpUserid;
	protected String recenterpUsername;
	protected Long suppenterpId;
	protected String suppenterpName;
	protected Long suppenterpUserid;
	protected String suppenterpUsername;
	protected Long receivewarehouseId;
	protected String receivewarehouseName;
	protected String receivewarehouseAddress;
	protected Long receiverId;
	protected String receiverName;
	/**
	 * Phone numbers and postcodes in this class are held as Long rather than String. Any value set
	 * must fit a signed 64-bit integer, and null stands for no value.
	 */
	protected Long receiverPhone;
	protected String receiverMail;
	protected Long receiverPostcode;
	protected Long deliverwarehouseId;
	protected String deliverwarehouseName;
	protected String deliverwarehouseAddress;
	protected Long delivererId;
	protected String delivererName;
	protected Long delivererPhone;
	protected String delivererMail;
	protected Long delivererPostcode;
	protected String freightBearer;
	/**
	 * Its accessors appear further down, next to runStatus and actInstId, and like them it takes
	 * no part in equals, hashCode or toString.
	 */
	protected Long runid;

	/**
	 * 设置 ID
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * 获取 ID
	 * @return Long
	 */
	public Long getId() {
		return this.id;
	}
	/**
	 * 设置 物资流转主表ID
	 * @param suppliesId
	 */
	public void setSuppliesId(Long suppliesId) {
		this.suppliesId = suppliesId;
	}
	
	/**
	 * 获取 物资流转主表ID
	 * @return Long
	 */
	public Long getSuppliesId() {
		return this.suppliesId;
	}
	/**
	 * 设置 物资流转编码
	 * @param code
	 */
	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * 获取 物资流转编码
	 * @return String
	 */
	public String getCode() {
		return this.code;
	}
	/**
	 * 设置 操作时间
	 * @param operateDate
	 */
	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}
	
	/**
	 * 获取 操作时间
	 * @return Date
	 */
	public Date getOperateDate() {
		return this.operateDate;
	}
	/**
	 * 设置 操作人ID
	 * @param operatorId
	 */
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}
	
	/**
	 * 获取 操作人ID
	 * @return Long
	 */
	public Long getOperatorId() {
		return this.operatorId;
	}
	/**
	 * 设置 操作人名称
	 * @param operatorName
	 */
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	
	/**
	 * 获取 操作人名称
	 * @return String
	 */
	public String getOperatorName() {
		return this.operatorName;
	}
	/**
	 * 设置 源表单类型
	 * @param sourceformType
	 */
	public void setSourceformType(String sourceformType) {
		this.sourceformType = sourceformType;
	}
	
	/**
	 * 获取 源表单类型
	 * @return String
	 */
	public String getSourceformType() {
		return this.sourceformType;
	}
	/**
	 * 设置 源表单ID
	 * @param sourceformId
	 */
	public void setSourceformId(Long sourceformId) {
		this.sourceformId = sourceformId;
	}
	
	/**
	 * 获取 源表单ID
	 * @return Long
	 */
	public Long getSourceformId() {
		return this.sourceformId;
	}
	/**
	 * 设置 源表单编码
	 * @param sourceformCode
	 */
	public void setSourceformCode(String sourceformCode) {
		this.sourceformCode = sourceformCode;
	}
	
	/**
	 * 获取 源表单编码
	 * @return String
	 */
	public String getSourceformCode() {
		return this.sourceformCode;
	}
	/**
	 * 设置 接收者企业ID
	 * @param recenterpId
	 */
	public void setRecenterpId(Long recenterpId) {
		this.recenterpId = recenterpId;
	}
	
	/**
	 * 获取 接收者企业ID
	 * @return Long
	 */
	public Long getRecenterpId() {
		return this.recenterpId;
	}
	/**
	 * 设置 接收者企业名称
	 * @param recenterpName
	 */
	public void setRecenterpName(String recenterpName) {
		this.recenterpName = recenterpName;
	}
	
	/**
	 * 获取 接收者企业名称
	 * @return String
	 */
	public String getRecenterpName() {
		return this.recenterpName;
	}
	/**
	 * 设置 接收者企业管理员id
	 * @param recenterpUserid
	 */
	public void setRecenterpUserid(Long recenterpUserid) {
		this.recenterpUserid = recenterpUserid;
	}
	
	/**
	 * 获取 接收者企业管理员id
	 * @return Long
	 */
	public Long getRecenterpUserid() {
		return this.recenterpUserid;
	}
	/**
	 * 设置 接收者企业管理员姓名
	 * @param recenterpUsername
	 */
	public void setRecenterpUsername(String recenterpUsername) {
		this.recenterpUsername = recenterpUsername;
	}
	
	/**
	 * 获取 接收者企业管理员姓名
	 * @return String
	 */
	public String getRecenterpUsername() {
		return this.recenterpUsername;
	}
	/**
	 * 设置 供应者企业ID
	 * @param suppenterpId
	 */
	public void setSuppenterpId(Long suppenterpId) {
		this.suppenterpId = suppenterpId;
	}
	
	/**
	 * 获取 供应者企业ID
	 * @return Long
	 */
	public Long getSuppenterpId() {
		return this.suppenterpId;
	}
	/**
	 * 设置 供应者企业名称
	 * @param suppenterpName
	 */
	public void setSuppenterpName(String suppenterpName) {
		this.suppenterpName = suppenterpName;
	}
	
	/**
	 * 获取 供应者企业名称
	 * @return String
	 */
	public String getSuppenterpName() {
		return this.suppenterpName;
	}
	/**
	 * 设置 供应者企业管理员id
	 * @param suppenterpUserid
	 */
	public void setSuppenterpUserid(Long suppenterpUserid) {
		this.suppenterpUserid = suppenterpUserid;
	}
	
	/**
	 * 获取 供应者企业管理员id
	 * @return Long
	 */
	public Long getSuppenterpUserid() {
		return this.suppenterpUserid;
	}
	/**
	 * 设置 供应者企业管理员姓名
	 * @param suppenterpUsername
	 */
	public void setSuppenterpUsername(String suppenterpUsername) {
		this.suppenterpUsername = suppenterpUsername;
	}
	
	/**
	 * 获取 供应者企业管理员姓名
	 * @return String
	 */
	public String getSuppenterpUsername() {
		return this.suppenterpUsername;
	}
	/**
	 * 设置 接收方仓库id
	 * @param receivewarehouseId
	 */
	public void setReceivewarehouseId(Long receivewarehouseId) {
		this.receivewarehouseId = receivewarehouseId;
	}
	
	/**
	 * 获取 接收方仓库id
	 * @return Long
	 */
	public Long getReceivewarehouseId() {
		return this.receivewarehouseId;
	}
	/**
	 * 设置 接收方仓库名称
	 * @param receivewarehouseName
	 */
	public void setReceivewarehouseName(String receivewarehouseName) {
		this.receivewarehouseName = receivewarehouseName;
	}
	
	/**
	 * 获取 接收方仓库名称
	 * @return String
	 */
	public String getReceivewarehouseName() {
		return this.receivewarehouseName;
	}
	/**
	 * 设置 接收方仓库地址
	 * @param receivewarehouseAddress
	 */
	public void setReceivewarehouseAddress(String receivewarehouseAddress) {
		this.receivewarehouseAddress = receivewarehouseAddress;
	}
	
	/**
	 * 获取 接收方仓库地址
	 * @return String
	 */
	public String getReceivewarehouseAddress() {
		return this.receivewarehouseAddress;
	}
	/**
	 * 设置 接收人ID
	 * @param receiverId
	 */
	public void setReceiverId(Long receiverId) {
		this.receiverId = receiverId;
	}
	
	/**
	 * 获取 接收人ID
	 * @return Long
	 */
	public Long getReceiverId() {
		return this.receiverId;
	}
	/**
	 * 设置 接收人名称
	 * @param receiverName
	 */
	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}
	
	/**
	 * 获取 接收人名称
	 * @return String
	 */
	public String getReceiverName() {
		return this.receiverName;
	}
	/**
	 * 设置 接收人手机
	 * @param receiverPhone
	 */
	public void setReceiverPhone(Long receiverPhone) {
		this.receiverPhone = receiverPhone;
	}
	
	/**
	 * 获取 接收人手机
	 * @return Long
	 */
	public Long getReceiverPhone() {
		return this.receiverPhone;
	}
	/**
	 * 设置 接收人邮箱
	 * @param receiverMail
	 */
	public void setReceiverMail(String receiverMail) {
		this.receiverMail = receiverMail;
	}
	
	/**
	 * 获取 接收人邮箱
	 * @return String
	 */
	public String getReceiverMail() {
		return this.receiverMail;
	}
	/**
	 * 设置 接收人邮编
	 * @param receiverPostcode
	 */
	public void setReceiverPostcode(Long receiverPostcode) {
		this.receiverPostcode = receiverPostcode;
	}
	
	/**
	 * 获取 接收人邮编
	 * @return Long
	 */
	public Long getReceiverPostcode() {
		return this.receiverPostcode;
	}
	/**
	 * 设置 发货方仓库id
	 * @param deliverwarehouseId
	 */
	public void setDeliverwarehouseId(Long deliverwarehouseId) {
		this.deliverwarehouseId = deliverwarehouseId;
	}
	
	/**
	 * 获取 发货方仓库id
	 * @return Long
	 */
	public Long getDeliverwarehouseId() {
		return this.deliverwarehouseId;
	}
	/**
	 * 设置 发货方仓库名称
	 * @param deliverwarehouseName
	 */
	public void setDeliverwarehouseName(String deliverwarehouseName) {
		this.deliverwarehouseName = deliverwarehouseName;
	}
	
	/**
	 * 获取 发货方仓库名称
	 * @return String
	 */
	public String getDeliverwarehouseName() {
		return this.deliverwarehouseName;
	}
	/**
	 * 设置 发货方仓库地址
	 * @param deliverwarehouseAddress
	 */
	public void setDeliverwarehouseAddress(String deliverwarehouseAddress) {
		this.deliverwarehouseAddress = deliverwarehouseAddress;
	}
	
	/**
	 * 获取 发货方仓库地址
	 * @return String
	 */
	public String getDeliverwarehouseAddress() {
		return this.deliverwarehouseAddress;
	}
	/**
	 * 设置 配送人ID
	 * @param delivererId
	 */
	public void setDelivererId(Long delivererId) {
		this.delivererId = delivererId;
	}
	
	/**
	 * 获取 配送人ID
	 * @return Long
	 */
	public Long getDelivererId() {
		return this.delivererId;
	}
	/**
	 * 设置 配送人名称
	 * @param delivererName
	 */
	public void setDelivererName(String delivererName) {
		this.delivererName = delivererName;
	}
	
	/**
	 * 获取 配送人名称
	 * @return String
	 */
	public String getDelivererName() {
		return this.delivererName;
	}
	/**
	 * 设置 配送人手机
	 * @param delivererPhone
	 */
	public void setDelivererPhone(Long delivererPhone) {
		this.delivererPhone = delivererPhone;
	}
	
	/**
	 * 获取 配送人手机
	 * @return Long
	 */
	public Long getDelivererPhone() {
		return this.delivererPhone;
	}
	/**
	 * 设置 配送人邮箱
	 * @param delivererMail
	 */
	public void setDelivererMail(String delivererMail) {
		this.delivererMail = delivererMail;
	}
	
	/**
	 * 获取 配送人邮箱
	 * @return String
	 */
	public String getDelivererMail() {
		return this.delivererMail;
	}
	/**
	 * 设置 配送人邮编
	 * @param delivererPostcode
	 */
	public void setDelivererPostcode(Long delivererPostcode) {
		this.delivererPostcode = delivererPostcode;
	}
	
	/**
	 * 获取 配送人邮编
	 * @return Long
	 */
	public Long getDelivererPostcode() {
		return this.delivererPostcode;
	}
	/**
	 * 设置 运费承担方
	 * @param freightBearer
	 */
	public void setFreightBearer(String freightBearer) {
		this.freightBearer = freightBearer;
	}
	
	/**
	 * 获取 运费承担方
	 * @return String
	 */
	public String getFreightBearer() {
		return this.freightBearer;
	}
	
	/**
	 * A new instance starts with runStatus equal to 0 rather than null, while every other field
	 * starts null. Passing null to setRunStatus replaces that default, so callers that unbox the
	 * getter's result must allow for null.
	 */
	protected Short runStatus=(short)0;
	/**
	 * Starts null and has no default value.
	 */
	protected Long actInstId;
	
	/**
	 * Changing runid, runStatus or actInstId leaves the hash code untouched, so an instance held
	 * in a hash-based set or map stays findable afterwards. Changing any of the 34 compared fields
	 * while the instance sits in such a collection moves it to a different bucket, and lookups can
	 * then miss it.
	 */
	public Long getRunid () {
		return runid;
	}
	
	public void setRunid(Long runid) {
		this.runid = runid;
	}
	
	/**
	 * Returns the boxed value exactly as stored: 0 for a fresh instance, or whatever was last
	 * passed to setRunStatus, including null.
	 */
	public Short getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(Short runStatus) {
		this.runStatus = runStatus;
	}
	
	public Long getActInstId() {
		return actInstId;
	}

	public void setActInstId(Long actInstId) {
		this.actInstId = actInstId;
	}
	
	/**
	 * The instanceof test returns false for null and for any non-matching type without touching
	 * rhs, so the cast below cannot fail. It accepts subclass instances, which are then compared
	 * on these same fields.
	 */
	@Override
	public boolean equals(Object object) {
		if(!(object instanceof ManufsuppliesDelivernote)) {
			return false;
		}
		ManufsuppliesDelivernote rhs = (ManufsuppliesDelivernote) object;
		// EqualsBuilder compares each pair with the object's own equals method and stops checking
		// once one pair differs. For example, notes with id 5 and code A versus id 5 and code B
		// return false. If both codes were A and every other listed field also matched, the result
		// would be true, whatever the workflow fields hold.
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.suppliesId, rhs.suppliesId)
		.append(this.code, rhs.code)
		.append(this.operateDate, rhs.operateDate)
		.append(this.operatorId, rhs.operatorId)
		.append(this.operatorName, rhs.operatorName)
		.append(this.sourceformType, rhs.sourceformType)
		.append(this.sourceformId, rhs.sourceformId)
		.append(this.sourceformCode, rhs.sourceformCode)
		.append(this.recenterpId, rhs.recenterpId)
		.append(this.recenterpName, rhs.recenterpName)
		.append(this.recenterpUserid, rhs.recenterpUserid)
		.append(this.recenterpUsername, rhs.recenterpUsername)
		.append(this.suppenterpId, rhs.suppenterpId)
		.append(this.suppenterpName, rhs.suppenterpName)
		.append(this.suppenterpUserid, rhs.suppenterpUserid)
		.append(this.suppenterpUsername, rhs.suppenterpUsername)
		.append(this.receivewarehouseId, rhs.receivewarehouseId)
		.append(this.receivewarehouseName, rhs.receivewarehouseName)
		.append(this.receivewarehouseAddress, rhs.receivewarehouseAddress)
		.append(this.receiverId, rhs.receiverId)
		.append(this.receiverName, rhs.receiverName)
		.append(this.receiverPhone, rhs.receiverPhone)
		.append(this.receiverMail, rhs.receiverMail)
		.append(this.receiverPostcode, rhs.receiverPostcode)
		.append(this.deliverwarehouseId, rhs.deliverwarehouseId)
		.append(this.deliverwarehouseName, rhs.deliverwarehouseName)
		.append(this.deliverwarehouseAddress, rhs.deliverwarehouseAddress)
		.append(this.delivererId, rhs.delivererId)
		.append(this.delivererName, rhs.delivererName)
		.append(this.delivererPhone, rhs.delivererPhone)
		.append(this.delivererMail, rhs.delivererMail)
		.append(this.delivererPostcode, rhs.delivererPostcode)
		.append(this.freightBearer, rhs.freightBearer)
		.isEquals();
	}
	
	/**
	 * Hashes exactly the fields that equals compares, so equal notes always produce equal hash
	 * codes.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder requires both constructor numbers to be odd and rejects even ones with
		// an IllegalArgumentException. The first number is the starting total and the second is
		// the multiplier. For each appended field, total becomes total times the multiplier plus
		// that field's hashCode, with int overflow wrapping silently. A null field adds nothing
		// after the multiplication, so field order matters and reordering these appends changes
		// every hash.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.suppliesId)
		.append(this.code)
		.append(this.operateDate)
		.append(this.operatorId)
		.append(this.operatorName)
		.append(this.sourceformType)
		.append(this.sourceformId)
		.append(this.sourceformCode)
		.append(this.recenterpId)
		.append(this.recenterpName)
		.append(this.recenterpUserid)
		.append(this.recenterpUsername)
		.append(this.suppenterpId)
		.append(this.suppenterpName)
		.append(this.suppenterpUserid)
		.append(this.suppenterpUsername)
		.append(this.receivewarehouseId)
		.append(this.receivewarehouseName)
		.append(this.receivewarehouseAddress)
		.append(this.receiverId)
		.append(this.receiverName)
		.append(this.receiverPhone)
		.append(this.receiverMail)
		.append(this.receiverPostcode)
		.append(this.deliverwarehouseId)
		.append(this.deliverwarehouseName)
		.append(this.deliverwarehouseAddress)
		.append(this.delivererId)
		.append(this.delivererName)
		.append(this.delivererPhone)
		.append(this.delivererMail)
		.append(this.delivererPostcode)
		.append(this.freightBearer)
		.toHashCode();
	}
	
	/**
	 * Produces text in ToStringBuilder's default style: the class name and identity hash, then
	 * name=value pairs inside square brackets in the order appended. Null fields are printed as a
	 * null marker. The output includes every contact field, such as names, phones, mails and
	 * addresses, but never runid, runStatus or actInstId.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("suppliesId", this.suppliesId)
		.append("code", this.code)
		.append("operateDate", this.operateDate)
		.append("operatorId", this.operatorId)
		.append("operatorName", this.operatorName)
		.append("sourceformType", this.sourceformType)
		.append("sourceformId", this.sourceformId)
		.append("sourceformCode", this.sourceformCode)
		.append("recenterpId", this.recenterpId)
		.append("recenterpName", this.recenterpName)
		.append("recenterpUserid", this.recenterpUserid)
		.append("recenterpUsername", this.recenterpUsername)
		.append("suppenterpId", this.suppenterpId)
		.append("suppenterpName", this.suppenterpName)
		.append("suppenterpUserid", this.suppenterpUserid)
		.append("suppenterpUsername", this.suppenterpUsername)
		.append("receivewarehouseId", this.receivewarehouseId)
		.append("receivewarehouseName", this.receivewarehouseName)
		.append("receivewarehouseAddress", this.receivewarehouseAddress)
		.append("receiverId", this.receiverId)
		.append("receiverName", this.receiverName)
		.append("receiverPhone", this.receiverPhone)
		.append("receiverMail", this.receiverMail)
		.append("receiverPostcode", this.receiverPostcode)
		.append("deliverwarehouseId", this.deliverwarehouseId)
		.append("deliverwarehouseName", this.deliverwarehouseName)
		.append("deliverwarehouseAddress", this.deliverwarehouseAddress)
		.append("delivererId", this.delivererId)
		.append("delivererName", this.delivererName)
		.append("delivererPhone", this.delivererPhone)
		.append("delivererMail", this.delivererMail)
		.append("delivererPostcode", this.delivererPostcode)
		.append("freightBearer", this.freightBearer)
		.toString();
	}

}
