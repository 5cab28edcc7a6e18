package com.veldabex.cloud.model.sale.delivernote;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**   
 * @Title: ENTITY
 * @Description: 销售模块
 *
 */
public class Delivernote extends BaseModel{
	
	/**编号*/
	protected java.lang.Long  id;
	/**单据编号*/
	protected java.lang.String  code;
	/**单据日期*/
	protected java.util.Date  operateDate;
	/**经办id*/
	protected java.lang.Long  operatorId;
	/**经办人*/
	protected java.lang.String  operatorName;
	/**原始单据种类*/
	protected java.lang.String  sourceformType;
	/**原始单据id*/
	protected java.lang.Long  sourceformId;
	/**原始单据编号*/
	protected java.lang.String  sourceformCode;
	/**采购方企业编号*/
	protected java.lang.Long  purenterpId;
	/**采购方企业名称*/
	protected java.lang.String  purenterpName;
	/**采购方用户ID*/
	protected java.lang.Long  purenterpUserid;
	/**采购方企业帐号*/
	protected java.lang.String  purenterpUsername;
	/**供应方企业ID*/
	protected java.lang.Long  suppenterpId;
	/**供应方企业名称*/
	protected java.lang.String  suppenterpName;
	/**供应方ID*/
	protected java.lang.Long  suppenterpUserid;
	/**供应方帐号*/
	protected java.lang.String  suppenterpUsername;
	/**收货仓库编号*/
	protected java.lang.Long  receivewarehouseId;
	/**收货仓库名*/
	protected java.lang.String  receivewarehouseName;
	/**收货仓库地址*/
	protected java.lang.String  receivewarehouseAddress;
	/**接收人ID*/
	protected java.lang.Long  receiverId;
	/**接收人姓名*/
	protected java.lang.String  receiverName;
	/**接收人电话*/
	protected java.lang.Long  receiverPhone;
	/**接收人邮箱*/
	protected java.lang.String  receiverMail;
	/**接收人邮编*/
	protected java.lang.Long  receiverPostcode;
	/**发货仓库id*/
	protected java.lang.Long  deliverwarehouseId;
	/**发货仓库名称*/
	protected java.lang.String  deliverwarehouseName;
	/**发货仓库地址*/
	protected java.lang.String  deliverwarehouseAddress;
	/**发货人id*/
	protected java.lang.Long  delivererId;
	/**发货人*/
	protected java.lang.String  delivererName;
	/**发货人电话*/
	protected java.lang.Long  delivererPhone;
	/**发货人邮箱*/
	protected java.lang.String  delivererMail;
	/**发货人邮编*/
	protected java.lang.Long  delivererPostcode;
	/**运费承担方*/
	protected java.lang.String  freightBearer;
	/**支付方式*/
	protected java.lang.String  payType;
	/**结算方式*/
	protected java.lang.String  billType;
	/**发货单详情列表*/
	protected List<DelivernoteDetail> delivernoteDetailList =  new ArrayList<DelivernoteDetail>();

	public java.lang.String getPayType() {
		return payType;
	}

	/**
	 * payType and billType are free strings with no check on their value. They take part in
	 * equals, hashCode and toString like the other header fields.
	 */
	public void setPayType(java.lang.String payType){
		this.payType = payType;
	}

	public java.lang.String getBillType() {
		return billType;
	}

	public void setBillType(java.lang.String billType) {
		this.billType = billType;
	}

	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long id:编号
	 */
	
	public void setId(java.lang.Long id){
		// id takes part in equals and hashCode, so assigning it after the note is placed in a
		// hash-based collection moves its hash.
		this.id = id;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 编号
	 */
	
	public java.lang.Long getId(){
		return this.id;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String code:单据编号
	 */
	
	public void setCode(java.lang.String code){
		this.code = code;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 单据编号
	 */
	
	public java.lang.String getCode(){
		return this.code;
	}
	/**
	 * 方法: 设置java.util.Date
	 * 
	 * @param: java.util.Date operateDate:单据日期
	 */
	
	public void setOperateDate(java.util.Date operateDate){
		// The Date object is stored as passed, not copied. Changing it through another reference
		// changes this note, its equality and its hash.
		this.operateDate = operateDate;
	}

	/**
	 * 方法: 获取java.util.Date
	 * 
	 * @return: java.util.Date 单据日期
	 */
	
	public java.util.Date getOperateDate(){
		return this.operateDate;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long operatorId:经办id
	 */
	
	public void setOperatorId(java.lang.Long operatorId){
		// operatorId and operatorName are likewise independent, and updating one does not update
		// the other.
		this.operatorId = operatorId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 经办id
	 */
	
	public java.lang.Long getOperatorId(){
		return this.operatorId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String operatorName:经办人
	 */
	
	public void setOperatorName(java.lang.String operatorName){
		this.operatorName = operatorName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 经办人
	 */
	
	public java.lang.String getOperatorName(){
		return this.operatorName;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String sourceformType:原始单据种类
	 */
	
	public void setSourceformType(java.lang.String sourceformType){
		this.sourceformType = sourceformType;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 原始单据种类
	 */
	
	public java.lang.String getSourceformType(){
		return this.sourceformType;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long sourceformId:原始单据id
	 */
	
	public void setSourceformId(java.lang.Long sourceformId){
		// sourceformType, sourceformId and sourceformCode are set independently. Nothing here
		// checks that they describe the same source document.
		this.sourceformId = sourceformId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 原始单据id
	 */
	
	public java.lang.Long getSourceformId(){
		return this.sourceformId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String sourceformCode:原始单据编号
	 */
	
	public void setSourceformCode(java.lang.String sourceformCode){
		this.sourceformCode = sourceformCode;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 原始单据编号
	 */
	
	public java.lang.String getSourceformCode(){
		return this.sourceformCode;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long purenterpId:采购方企业编号
	 */
	
	public void setPurenterpId(java.lang.Long purenterpId){
		// Enterprise id, name, user id and user name are separate fields with no cross-check, so
		// setting one leaves the others as they were. The supplier fields follow the same rule.
		this.purenterpId = purenterpId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 采购方企业编号
	 */
	
	public java.lang.Long getPurenterpId(){
		return this.purenterpId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String purenterpName:采购方企业名称
	 */
	
	public void setPurenterpName(java.lang.String purenterpName){
		this.purenterpName = purenterpName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 采购方企业名称
	 */
	
	public java.lang.String getPurenterpName(){
		return this.purenterpName;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long purenterpUserid:采购方用户ID
	 */
	
	public void setPurenterpUserid(java.lang.Long purenterpUserid){
		this.purenterpUserid = purenterpUserid;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 采购方用户ID
	 */
	
	public java.lang.Long getPurenterpUserid(){
		return this.purenterpUserid;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String purenterpUsername:采购方企业帐号
	 */
	
	public void setPurenterpUsername(java.lang.String purenterpUsername){
		this.purenterpUsername = purenterpUsername;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 采购方企业帐号
	 */
	
	public java.lang.String getPurenterpUsername(){
		return this.purenterpUsername;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long suppenterpId:供应方企业ID
	 */
	
	public void setSuppenterpId(java.lang.Long suppenterpId){
		this.suppenterpId = suppenterpId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 供应方企业ID
	 */
	
	public java.lang.Long getSuppenterpId(){
		return this.suppenterpId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String suppenterpName:供应方企业名称
	 */
	
	public void setSuppenterpName(java.lang.String suppenterpName){
		this.suppenterpName = suppenterpName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 供应方企业名称
	 */
	
	public java.lang.String getSuppenterpName(){
		return this.suppenterpName;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long suppenterpUserid:供应方ID
	 */
	
	public void setSuppenterpUserid(java.lang.Long suppenterpUserid){
		this.suppenterpUserid = suppenterpUserid;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 供应方ID
	 */
	
	public java.lang.Long getSuppenterpUserid(){
		return this.suppenterpUserid;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String suppenterpUsername:供应方帐号
	 */
	
	public void setSuppenterpUsername(java.lang.String suppenterpUsername){
		this.suppenterpUsername = suppenterpUsername;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 供应方帐号
	 */
	
	public java.lang.String getSuppenterpUsername(){
		return this.suppenterpUsername;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long receivewarehouseId:收货仓库编号
	 */
	
	public void setReceivewarehouseId(java.lang.Long receivewarehouseId){
		// Warehouse id, name and address are stored separately, so changing the id does not
		// refresh the name or address. The same holds for the delivering warehouse.
		this.receivewarehouseId = receivewarehouseId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 收货仓库编号
	 */
	
	public java.lang.Long getReceivewarehouseId(){
		return this.receivewarehouseId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String receivewarehouseName:收货仓库名
	 */
	
	public void setReceivewarehouseName(java.lang.String receivewarehouseName){
		this.receivewarehouseName = receivewarehouseName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 收货仓库名
	 */
	
	public java.lang.String getReceivewarehouseName(){
		return this.receivewarehouseName;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String receivewarehouseAddress:收货仓库地址
	 */
	
	public void setReceivewarehouseAddress(java.lang.String receivewarehouseAddress){
		this.receivewarehouseAddress = receivewarehouseAddress;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 收货仓库地址
	 */
	
	public java.lang.String getReceivewarehouseAddress(){
		return this.receivewarehouseAddress;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long receiverId:接收人ID
	 */
	
	public void setReceiverId(java.lang.Long receiverId){
		this.receiverId = receiverId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 接收人ID
	 */
	
	public java.lang.Long getReceiverId(){
		return this.receiverId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String receiverName:接收人姓名
	 */
	
	public void setReceiverName(java.lang.String receiverName){
		this.receiverName = receiverName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 接收人姓名
	 */
	
	public java.lang.String getReceiverName(){
		return this.receiverName;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long receiverPhone:接收人电话
	 */
	
	public void setReceiverPhone(java.lang.Long receiverPhone){
		// The phone number is held as a Long, so leading zeros and characters such as '+', '-' or
		// spaces cannot be stored. A number written 0105550100 is held as 105550100.
		this.receiverPhone = receiverPhone;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 接收人电话
	 */
	
	public java.lang.Long getReceiverPhone(){
		return this.receiverPhone;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String receiverMail:接收人邮箱
	 */
	
	public void setReceiverMail(java.lang.String receiverMail){
		this.receiverMail = receiverMail;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 接收人邮箱
	 */
	
	public java.lang.String getReceiverMail(){
		return this.receiverMail;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long receiverPostcode:接收人邮编
	 */
	
	public void setReceiverPostcode(java.lang.Long receiverPostcode){
		// The postcode is a Long, so a leading zero is lost: 010010 is held as 10010.
		this.receiverPostcode = receiverPostcode;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 接收人邮编
	 */
	
	public java.lang.Long getReceiverPostcode(){
		return this.receiverPostcode;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long deliverwarehouseId:发货仓库id
	 */
	
	public void setDeliverwarehouseId(java.lang.Long deliverwarehouseId){
		this.deliverwarehouseId = deliverwarehouseId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 发货仓库id
	 */
	
	public java.lang.Long getDeliverwarehouseId(){
		return this.deliverwarehouseId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String deliverwarehouseName:发货仓库名称
	 */
	
	public void setDeliverwarehouseName(java.lang.String deliverwarehouseName){
		this.deliverwarehouseName = deliverwarehouseName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 发货仓库名称
	 */
	
	public java.lang.String getDeliverwarehouseName(){
		return this.deliverwarehouseName;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String deliverwarehouseAddress:发货仓库地址
	 */
	
	public void setDeliverwarehouseAddress(java.lang.String deliverwarehouseAddress){
		this.deliverwarehouseAddress = deliverwarehouseAddress;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 发货仓库地址
	 */
	
	public java.lang.String getDeliverwarehouseAddress(){
		return this.deliverwarehouseAddress;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long delivererId:发货人id
	 */
	
	public void setDelivererId(java.lang.Long delivererId){
		this.delivererId = delivererId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 发货人id
	 */
	
	public java.lang.Long getDelivererId(){
		return this.delivererId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String delivererName:发货人
	 */
	
	public void setDelivererName(java.lang.String delivererName){
		this.delivererName = delivererName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 发货人
	 */
	
	public java.lang.String getDelivererName(){
		return this.delivererName;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long delivererPhone:发货人电话
	 */
	
	public void setDelivererPhone(java.lang.Long delivererPhone){
		// Same Long rule as receiverPhone: leading zeros and non-digit characters cannot be kept.
		this.delivererPhone = delivererPhone;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 发货人电话
	 */
	
	public java.lang.Long getDelivererPhone(){
		return this.delivererPhone;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String delivererMail:发货人邮箱
	 */
	
	public void setDelivererMail(java.lang.String delivererMail){
		this.delivererMail = delivererMail;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 发货人邮箱
	 */
	
	public java.lang.String getDelivererMail(){
		return this.delivererMail;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long delivererPostcode:发货人邮编
	 */
	
	public void setDelivererPostcode(java.lang.Long delivererPostcode){
		// Same as receiverPostcode: a leading zero is lost.
		this.delivererPostcode = delivererPostcode;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 发货人邮编
	 */
	
	public java.lang.Long getDelivererPostcode(){
		return this.delivererPostcode;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String freightBearer:运费承担方
	 */
	
	public void setFreightBearer(java.lang.String freightBearer){
		this.freightBearer = freightBearer;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 运费承担方
	 */
	
	public java.lang.String getFreightBearer(){
		return this.freightBearer;
	}
	/**
	 * 方法: 设置List<DelivernoteDetail>
	 * 
	 * @param: List<DelivernoteDetail> delivernoteDetailList:发货单详情列表
	 */
	
	public void setDelivernoteDetailList(List<DelivernoteDetail> delivernoteDetailList){
		// Stores the caller's list itself rather than a copy, so later changes to that list show
		// up in this note. Passing null replaces the initial empty list, and the getter then
		// returns null.
		this.delivernoteDetailList = delivernoteDetailList;
	}

	/**
	 * 方法: 获取List<DelivernoteDetail>
	 * 
	 * @return: List<DelivernoteDetail> 发货单详情列表
	 */
	
	public List<DelivernoteDetail> getDelivernoteDetailList(){
		// Returns the live list, so callers can add detail lines to it directly. It is an empty
		// ArrayList from construction and is null only if the setter was given null.
		return this.delivernoteDetailList;
	}
	
	/**
	 * Equality covers the thirty-five header fields only; delivernoteDetailList is not compared,
	 * so two notes with the same header but different detail lines are equal. A null argument or
	 * any object that is not a Delivernote gives false, while a subclass instance with matching
	 * fields can compare equal. Notes without an id compare their null ids as equal, so two
	 * unsaved copies of the same header match.
	 */
	public boolean equals(Object object){
  		if(!(object instanceof Delivernote)) {
			return false;
		}
		Delivernote rhs = (Delivernote) object;
		return new EqualsBuilder()
						.append(this.id, rhs.id)
						.append(this.code, rhs.code)
						.append(this.operateDate, rhs.operateDate)
						.append(this.operatorId, rhs.operatorId)
						.append(this.operatorName, rhs.operatorName)
						.append(this.sourceformType, rhs.sourceformType)
						.append(this.sourceformId, rhs.sourceformId)
						.append(this.sourceformCode, rhs.sourceformCode)
						.append(this.purenterpId, rhs.purenterpId)
						.append(this.purenterpName, rhs.purenterpName)
						.append(this.purenterpUserid, rhs.purenterpUserid)
						.append(this.purenterpUsername, rhs.purenterpUsername)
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
						.append(this.payType, rhs.payType)
						.append(this.billType, rhs.billType)
						.isEquals();
	}
	
	/**
	 * Hashes the same thirty-five fields that equals compares and also leaves the detail list out,
	 * so adding or removing detail lines never changes the hash. A header field added to one
	 * method must be added to the other, or equal notes may hash differently. HashCodeBuilder
	 * rejects an even or zero seed, so both constants must stay odd. Changing a header field while
	 * the note is a HashSet member or HashMap key leaves it under the old hash, where lookups miss
	 * it.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
						.append(this.code)
						.append(this.operateDate)
						.append(this.operatorId)
						.append(this.operatorName)
						.append(this.sourceformType)
						.append(this.sourceformId)
						.append(this.sourceformCode)
						.append(this.purenterpId)
						.append(this.purenterpName)
						.append(this.purenterpUserid)
						.append(this.purenterpUsername)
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
						.append(this.payType)
						.append(this.billType)
						.toHashCode();
	}
	
	/**
	 * The detail list is not printed, so a logged note shows its header but not its lines.
	 */
	public java.lang.String toString() {
		return new ToStringBuilder(this)
						.append("id",this.id)
						.append("code",this.code)
						.append("operateDate",this.operateDate)
						.append("operatorId",this.operatorId)
						.append("operatorName",this.operatorName)
						.append("sourceformType",this.sourceformType)
						.append("sourceformId",this.sourceformId)
						.append("sourceformCode",this.sourceformCode)
						.append("purenterpId",this.purenterpId)
						.append("purenterpName",this.purenterpName)
						.append("purenterpUserid",this.purenterpUserid)
						.append("purenterpUsername",this.purenterpUsername)
						.append("suppenterpId",this.suppenterpId)
						.append("suppenterpName",this.suppenterpName)
						.append("suppenterpUserid",this.suppenterpUserid)
						.append("suppenterpUsername",this.suppenterpUsername)
						.append("receivewarehouseId",this.receivewarehouseId)
						.append("receivewarehouseName",this.receivewarehouseName)
						.append("receivewarehouseAddress",this.receivewarehouseAddress)
						.append("receiverId",this.receiverId)
						.append("receiverName",this.receiverName)
						.append("receiverPhone",this.receiverPhone)
						.append("receiverMail",this.receiverMail)
						.append("receiverPostcode",this.receiverPostcode)
						.append("deliverwarehouseId",this.deliverwarehouseId)
						.append("deliverwarehouseName",this.deliverwarehouseName)
						.append("deliverwarehouseAddress",this.deliverwarehouseAddress)
						.append("delivererId",this.delivererId)
						.append("delivererName",this.delivererName)
						.append("delivererPhone",this.delivererPhone)
						.append("delivererMail",this.delivererMail)
						.append("delivererPostcode",this.delivererPostcode)
						.append("freightBearer",this.freightBearer)
						.append("payType",this.payType)
						.append("billType",this.billType)
				.toString();
	}

}
