/*
 * Holds one purchase order as a mutable bean: source document, supplier and buyer parties,
 * operator, money and payment terms, delivery details, creation time and workflow fields, plus a
 * list of PurOrderDetail that starts empty. Setters and getters store and return values unchanged,
 * so no field is checked, defaulted or computed from another. equals, hashCode and toString read
 * the same thirty-five scalar fields in the same order and leave the detail list out. Because
 * hashCode reads mutable fields, editing an order while it sits in a HashSet or serves as a
 * HashMap key strands it under its old hash.
 */
package com.veldabex.cloud.model.purchase.purorder;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * 对象功能:采购订单 Model对象
 * </pre>
 */
public class PurOrder extends BaseModel {
	//主键
	protected Long id;
	//采购订单编号
	protected String code;
	//来源单据ID
	protected Long sourceformId;
	//来源单据类型
	protected String sourceformType;
	//来源单据编号
	protected String sourceformCode;
	//供应商企业ID
	protected Long suppenterpId;
	//供应商企业名称
	protected String suppenterpName;
	//供应商用户ID
	protected Long suppenterpUserid;
	//供应商用户名称
	protected String suppenterpUsername;
	//采购企业ID
	protected Long purenterpId;
	//采购企业名称
	protected String purenterpName;
	//采购企业用户ID
	protected Long purenterpUserid;
	//采购企业用户名称
	protected String purenterpUsername;
	//操作员ID
	protected Long operatorId;
	//操作员
	protected String operatorName;
	//操作日期
	protected Date operateDate;
	//总价
	protected Double sumPrice;
	//预付款
	protected Double advancePay;
	//预付款说明
	protected String advancepayNotes;
	//币种
	protected String currencyType;
	//运费承担方
	protected String freightBearer;
	//付款方式
	protected String payType;
	//是否免票
	protected String billType;
	//税率
	protected String taxRate;
	//备注
	protected String remark1;
	//收货仓库ID
	protected Long receivewarehouseId;
	//收货仓库名称
	protected String receivewarehouseName;
	//收货仓库地址
	protected String receivewarehouseAddress;
	//收货人
	protected String receiverName;
	//收货人电话
	protected Long receiverPhone;
	//收货人邮箱
	protected String receiverMail;
	//邮编
	protected Long postcode;
	//创建时间
	protected Date createtime;
	//流程运行ID
	protected Long runId;
	//流程状态
	protected String state;
	//采购订单明细
	protected List<PurOrderDetail> purOrderDetailList = new ArrayList<PurOrderDetail>();

	/**
	 * 设置主键
	 */
	public void setId(Long value) {
		this.id = value;
	}
	/**
	 * 获取主键
	 */
	public Long getId() {
		return this.id;
	}
	/**
	 * 设置采购订单编号
	 */
	public void setCode(String value) {
		this.code = value;
	}
	/**
	 * 获取采购订单编号
	 */
	public String getCode() {
		return this.code;
	}
	/**
	 * 设置来源单据ID
	 */
	public void setSourceformId(Long value) {
		this.sourceformId = value;
	}
	/**
	 * 获取来源单据ID
	 */
	public Long getSourceformId() {
		return this.sourceformId;
	}
	/**
	 * 设置来源单据类型
	 */
	public void setSourceformType(String value) {
		// The type is a free string checked against nothing. It is set apart from sourceformId and
		// sourceformCode, and the three are not kept consistent here.
		this.sourceformType = value;
	}
	/**
	 * 获取来源单据类型
	 */
	public String getSourceformType() {
		return this.sourceformType;
	}
	/**
	 * 设置来源单据编号
	 */
	public void setSourceformCode(String value) {
		this.sourceformCode = value;
	}
	/**
	 * 获取来源单据编号
	 */
	public String getSourceformCode() {
		return this.sourceformCode;
	}
	/**
	 * 设置供应商企业ID
	 */
	public void setSuppenterpId(Long value) {
		// Supplier enterprise and user are stored as separate ID and name fields, so setting a new
		// ID does not refresh the matching name; the buyer fields follow the same pattern.
		this.suppenterpId = value;
	}
	/**
	 * 获取供应商企业ID
	 */
	public Long getSuppenterpId() {
		return this.suppenterpId;
	}
	/**
	 * 设置供应商企业名称
	 */
	public void setSuppenterpName(String value) {
		this.suppenterpName = value;
	}
	/**
	 * 获取供应商企业名称
	 */
	public String getSuppenterpName() {
		return this.suppenterpName;
	}
	/**
	 * 设置供应商用户ID
	 */
	public void setSuppenterpUserid(Long value) {
		this.suppenterpUserid = value;
	}
	/**
	 * 获取供应商用户ID
	 */
	public Long getSuppenterpUserid() {
		return this.suppenterpUserid;
	}
	/**
	 * 设置供应商用户名称
	 */
	public void setSuppenterpUsername(String value) {
		this.suppenterpUsername = value;
	}
	/**
	 * 获取供应商用户名称
	 */
	public String getSuppenterpUsername() {
		return this.suppenterpUsername;
	}
	/**
	 * 设置采购企业ID
	 */
	public void setPurenterpId(Long value) {
		this.purenterpId = value;
	}
	/**
	 * 获取采购企业ID
	 */
	public Long getPurenterpId() {
		return this.purenterpId;
	}
	/**
	 * 设置采购企业名称
	 */
	public void setPurenterpName(String value) {
		this.purenterpName = value;
	}
	/**
	 * 获取采购企业名称
	 */
	public String getPurenterpName() {
		return this.purenterpName;
	}
	/**
	 * 设置采购企业用户ID
	 */
	public void setPurenterpUserid(Long value) {
		this.purenterpUserid = value;
	}
	/**
	 * 获取采购企业用户ID
	 */
	public Long getPurenterpUserid() {
		return this.purenterpUserid;
	}
	/**
	 * 设置采购企业用户名称
	 */
	public void setPurenterpUsername(String value) {
		this.purenterpUsername = value;
	}
	/**
	 * 获取采购企业用户名称
	 */
	public String getPurenterpUsername() {
		return this.purenterpUsername;
	}
	/**
	 * 设置操作员ID
	 */
	public void setOperatorId(Long value) {
		this.operatorId = value;
	}
	/**
	 * 获取操作员ID
	 */
	public Long getOperatorId() {
		return this.operatorId;
	}
	/**
	 * 设置操作员
	 */
	public void setOperatorName(String value) {
		this.operatorName = value;
	}
	/**
	 * 获取操作员
	 */
	public String getOperatorName() {
		return this.operatorName;
	}
	/**
	 * 设置操作日期
	 */
	public void setOperateDate(Date value) {
		// Keeps the caller's Date object, not a copy. operateDate and createtime are independent
		// of each other, and neither is filled in automatically.
		this.operateDate = value;
	}
	/**
	 * 获取操作日期
	 */
	public Date getOperateDate() {
		return this.operateDate;
	}
	/**
	 * 设置总价
	 */
	public void setSumPrice(Double value) {
		// The total is stored as given and is not summed from purOrderDetailList, so it matches
		// the lines only when the caller keeps it so.
		this.sumPrice = value;
	}
	/**
	 * 获取总价
	 */
	public Double getSumPrice() {
		return this.sumPrice;
	}
	/**
	 * 设置预付款
	 */
	public void setAdvancePay(Double value) {
		// No range check ties the advance to the total: an advancePay of 150.0 against a sumPrice
		// of 100.0 is stored without complaint, as is a negative value.
		this.advancePay = value;
	}
	/**
	 * 获取预付款
	 */
	public Double getAdvancePay() {
		return this.advancePay;
	}
	/**
	 * 设置预付款说明
	 */
	public void setAdvancepayNotes(String value) {
		this.advancepayNotes = value;
	}
	/**
	 * 获取预付款说明
	 */
	public String getAdvancepayNotes() {
		return this.advancepayNotes;
	}
	/**
	 * 设置币种
	 */
	public void setCurrencyType(String value) {
		this.currencyType = value;
	}
	/**
	 * 获取币种
	 */
	public String getCurrencyType() {
		return this.currencyType;
	}
	/**
	 * 设置运费承担方
	 */
	public void setFreightBearer(String value) {
		this.freightBearer = value;
	}
	/**
	 * 获取运费承担方
	 */
	public String getFreightBearer() {
		return this.freightBearer;
	}
	/**
	 * 设置付款方式
	 */
	public void setPayType(String value) {
		this.payType = value;
	}
	/**
	 * 获取付款方式
	 */
	public String getPayType() {
		return this.payType;
	}
	/**
	 * 设置是否免票
	 */
	public void setBillType(String value) {
		// Held as free text rather than a Boolean, so any string is accepted and equals compares
		// it case-sensitively.
		this.billType = value;
	}
	/**
	 * 获取是否免票
	 */
	public String getBillType() {
		return this.billType;
	}
	/**
	 * 设置税率
	 */
	public void setTaxRate(String value) {
		// The rate is a string that is never parsed here, so "13%" and "0.13" are both accepted
		// and compare as different values.
		this.taxRate = value;
	}
	/**
	 * 获取税率
	 */
	public String getTaxRate() {
		return this.taxRate;
	}
	/**
	 * 设置备注
	 */
	public void setRemark1(String value) {
		this.remark1 = value;
	}
	/**
	 * 获取备注
	 */
	public String getRemark1() {
		return this.remark1;
	}
	/**
	 * 设置收货仓库ID
	 */
	public void setReceivewarehouseId(Long value) {
		// The warehouse ID, name and address are three separate fields; setting the ID does not
		// look up or change the name or address.
		this.receivewarehouseId = value;
	}
	/**
	 * 获取收货仓库ID
	 */
	public Long getReceivewarehouseId() {
		return this.receivewarehouseId;
	}
	/**
	 * 设置收货仓库名称
	 */
	public void setReceivewarehouseName(String value) {
		this.receivewarehouseName = value;
	}
	/**
	 * 获取收货仓库名称
	 */
	public String getReceivewarehouseName() {
		return this.receivewarehouseName;
	}
	/**
	 * 设置收货仓库地址
	 */
	public void setReceivewarehouseAddress(String value) {
		this.receivewarehouseAddress = value;
	}
	/**
	 * 获取收货仓库地址
	 */
	public String getReceivewarehouseAddress() {
		return this.receivewarehouseAddress;
	}
	/**
	 * 设置收货人
	 */
	public void setReceiverName(String value) {
		this.receiverName = value;
	}
	/**
	 * 获取收货人
	 */
	public String getReceiverName() {
		return this.receiverName;
	}
	/**
	 * 设置收货人电话
	 */
	public void setReceiverPhone(Long value) {
		// The phone is held as a number, so a leading zero is dropped (0123 becomes 123), and
		// characters such as + or - cannot be stored.
		this.receiverPhone = value;
	}
	/**
	 * 获取收货人电话
	 */
	public Long getReceiverPhone() {
		return this.receiverPhone;
	}
	/**
	 * 设置收货人邮箱
	 */
	public void setReceiverMail(String value) {
		this.receiverMail = value;
	}
	/**
	 * 获取收货人邮箱
	 */
	public String getReceiverMail() {
		return this.receiverMail;
	}
	/**
	 * 设置邮编
	 */
	public void setPostcode(Long value) {
		// Held as a Long like the phone, so a postcode typed as 010020 is stored as 10020.
		this.postcode = value;
	}
	/**
	 * 获取邮编
	 */
	public Long getPostcode() {
		return this.postcode;
	}
	/**
	 * 设置创建时间
	 */
	public void setCreatetime(Date value) {
		this.createtime = value;
	}
	/**
	 * 获取创建时间
	 */
	public Date getCreatetime() {
		return this.createtime;
	}
	/**
	 * 设置流程运行ID
	 */
	public void setRunId(Long value) {
		// Null until set. equals treats two null run IDs as matching, so two orders without a run
		// ID are equal when every other field matches.
		this.runId = value;
	}
	/**
	 * 获取流程运行ID
	 */
	public Long getRunId() {
		return this.runId;
	}
	/**
	 * 设置流程状态
	 */
	public void setState(String value) {
		// A free string; nothing here limits it to known states or orders the transitions between
		// them.
		this.state = value;
	}
	/**
	 * 获取流程状态
	 */
	public String getState() {
		return this.state;
	}
	/**
	 * 设置采购订单明细
	 */
	public void setPurOrderDetailList(List<PurOrderDetail> value) {
		// Replaces the list reference as given, so passing null here makes getPurOrderDetailList
		// return null instead of an empty list.
		this.purOrderDetailList = value;
	}
	/**
	 * 获取采购订单明细
	 */
	public List<PurOrderDetail> getPurOrderDetailList() {
		// Returns the held list itself, so adding or removing lines through the result changes
		// this order directly.
		return this.purOrderDetailList;
	}

	@Override
	public boolean equals(Object object) {
		// A null argument fails instanceof and returns false. An object of a PurOrder subclass
		// passes and is compared on these fields alone.
		if (!(object instanceof PurOrder)) {
			return false;
		}
		PurOrder rhs = (PurOrder) object;
		// Compares the thirty-five scalar fields null-safely with each value's own equals, and
		// does no more work after the first mismatch. Money fields are Doubles, so a sumPrice
		// built as 0.1 + 0.2 is unequal to one set to 0.3. The detail lines are not compared at
		// all.
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.code, rhs.code)
		.append(this.sourceformId, rhs.sourceformId)
		.append(this.sourceformType, rhs.sourceformType)
		.append(this.sourceformCode, rhs.sourceformCode)
		.append(this.suppenterpId, rhs.suppenterpId)
		.append(this.suppenterpName, rhs.suppenterpName)
		.append(this.suppenterpUserid, rhs.suppenterpUserid)
		.append(this.suppenterpUsername, rhs.suppenterpUsername)
		.append(this.purenterpId, rhs.purenterpId)
		.append(this.purenterpName, rhs.purenterpName)
		.append(this.purenterpUserid, rhs.purenterpUserid)
		.append(this.purenterpUsername, rhs.purenterpUsername)
		.append(this.operatorId, rhs.operatorId)
		.append(this.operatorName, rhs.operatorName)
		.append(this.operateDate, rhs.operateDate)
		.append(this.sumPrice, rhs.sumPrice)
		.append(this.advancePay, rhs.advancePay)
		.append(this.advancepayNotes, rhs.advancepayNotes)
		.append(this.currencyType, rhs.currencyType)
		.append(this.freightBearer, rhs.freightBearer)
		.append(this.payType, rhs.payType)
		.append(this.billType, rhs.billType)
		.append(this.taxRate, rhs.taxRate)
		.append(this.remark1, rhs.remark1)
		.append(this.receivewarehouseId, rhs.receivewarehouseId)
		.append(this.receivewarehouseName, rhs.receivewarehouseName)
		.append(this.receivewarehouseAddress, rhs.receivewarehouseAddress)
		.append(this.receiverName, rhs.receiverName)
		.append(this.receiverPhone, rhs.receiverPhone)
		.append(this.receiverMail, rhs.receiverMail)
		.append(this.postcode, rhs.postcode)
		.append(this.createtime, rhs.createtime)
		.append(this.runId, rhs.runId)
		.append(this.state, rhs.state)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Each append multiplies the running total by the second seed before adding the field's
		// hash, with overflow wrapping, so swapping two appends changes the result. The field list
		// must stay in step with equals so that equal orders hash alike.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.code)
		.append(this.sourceformId)
		.append(this.sourceformType)
		.append(this.sourceformCode)
		.append(this.suppenterpId)
		.append(this.suppenterpName)
		.append(this.suppenterpUserid)
		.append(this.suppenterpUsername)
		.append(this.purenterpId)
		.append(this.purenterpName)
		.append(this.purenterpUserid)
		.append(this.purenterpUsername)
		.append(this.operatorId)
		.append(this.operatorName)
		.append(this.operateDate)
		.append(this.sumPrice)
		.append(this.advancePay)
		.append(this.advancepayNotes)
		.append(this.currencyType)
		.append(this.freightBearer)
		.append(this.payType)
		.append(this.billType)
		.append(this.taxRate)
		.append(this.remark1)
		.append(this.receivewarehouseId)
		.append(this.receivewarehouseName)
		.append(this.receivewarehouseAddress)
		.append(this.receiverName)
		.append(this.receiverPhone)
		.append(this.receiverMail)
		.append(this.postcode)
		.append(this.createtime)
		.append(this.runId)
		.append(this.state)
		.toHashCode();
	}

	@Override
	public String toString() {
		// Prints all thirty-five scalar fields, including receiver name, phone, mail and address,
		// in the default layout with null shown as <null>; detail lines are omitted.
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("code", this.code)
		.append("sourceformId", this.sourceformId)
		.append("sourceformType", this.sourceformType)
		.append("sourceformCode", this.sourceformCode)
		.append("suppenterpId", this.suppenterpId)
		.append("suppenterpName", this.suppenterpName)
		.append("suppenterpUserid", this.suppenterpUserid)
		.append("suppenterpUsername", this.suppenterpUsername)
		.append("purenterpId", this.purenterpId)
		.append("purenterpName", this.purenterpName)
		.append("purenterpUserid", this.purenterpUserid)
		.append("purenterpUsername", this.purenterpUsername)
		.append("operatorId", this.operatorId)
		.append("operatorName", this.operatorName)
		.append("operateDate", this.operateDate)
		.append("sumPrice", this.sumPrice)
		.append("advancePay", this.advancePay)
		.append("advancepayNotes", this.advancepayNotes)
		.append("currencyType", this.currencyType)
		.append("freightBearer", this.freightBearer)
		.append("payType", this.payType)
		.append("billType", this.billType)
		.append("taxRate", this.taxRate)
		.append("remark1", this.remark1)
		.append("receivewarehouseId", this.receivewarehouseId)
		.append("receivewarehouseName", this.receivewarehouseName)
		.append("receivewarehouseAddress", this.receivewarehouseAddress)
		.append("receiverName", this.receiverName)
		.append("receiverPhone", this.receiverPhone)
		.append("receiverMail", this.receiverMail)
		.append("postcode", this.postcode)
		.append("createtime", this.createtime)
		.append("runId", this.runId)
		.append("state", this.state)
		.toString();
	}

}
