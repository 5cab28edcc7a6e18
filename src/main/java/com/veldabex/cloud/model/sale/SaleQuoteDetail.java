/*
 * Holds one line of a sales quote: material identity, quantity, unit, unit and total prices,
 * delivery dates and the id of the owning quote. Two constructors fill it from a purchase enquiry
 * line or a bid plan line. They copy only values that are present (non-empty strings, positive
 * numbers, non-null dates), so anything absent in the source stays null. Equality, hashing and the
 * string form all use the same fourteen fields, so any new field must be added to all three to
 * keep equal objects hashing alike.
 */
package com.veldabex.cloud.model.sale;

import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail;
import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**   
 * @Title: ENTITY
 * @Description: 销售报价单明细
 *
 */
public class SaleQuoteDetail extends BaseModel{
	
	/**主键*/
	protected java.lang.Long  id;
	/**具体物料id*/
	protected java.lang.Long  materielId;
	/**物料成品名称*/
	protected java.lang.String  materielName;
	/**物料库级别*/
	protected java.lang.Long  materielLev;
	/**成品规格*/
	protected java.lang.String  attributeInfo;
	/**计量单位*/
	protected java.lang.String  unit;
	/**数量*/
	protected java.lang.Long  orderNum;
	/**成品单价*/
	protected java.lang.Double  price;
	/**总价*/
	protected java.lang.Double  sumPrice;
	/**交货截止日期*/
	protected java.util.Date  deliveryEnddate;
	/**预交货日期*/
	protected java.util.Date  predeliverDate;
	/**销售报价单id*/
	protected  java.lang.Long  salequoteId;
	/**
	 * Both constructors copy this only when the source code is non-null and non-empty; otherwise
	 * it stays null.
	 */
	protected  java.lang.String materielCode;//物料编码
	/**
	 * The enquiry constructor skips an empty model, but the bid plan constructor copies any
	 * non-null model, so an empty string can reach this field only from a bid plan line.
	 */
	protected  java.lang.String model;  //型号

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * Builds a quote line from an enquiry line. A null argument throws NullPointerException at the
	 * first getter call. id, salequoteId and predeliverDate are never set here, so the caller must
	 * attach the line to its quote afterwards.
	 */
	public SaleQuoteDetail(PurEnquiryDetail purenqDetail) {
		if(purenqDetail.getMaterielCode()!=null&&!"".equals(purenqDetail.getMaterielCode()))
			this.materielCode=purenqDetail.getMaterielCode();//物料编码
		if(purenqDetail.getMaterielName()!=null&&!"".equals(purenqDetail.getMaterielName()))
			this.materielName=purenqDetail.getMaterielName();//物料名称
		if(purenqDetail.getAttributeInfo()!=null&&!"".equals(purenqDetail.getAttributeInfo()))
			this.attributeInfo=purenqDetail.getAttributeInfo();//规格
		// Ids, levels, quantities and prices must be strictly positive to be copied. For example,
		// a source price of 0.0 or -1.0 leaves price null rather than zero.
		if(purenqDetail.getMaterielId()!=null&&purenqDetail.getMaterielId()>0)
			this.materielId=purenqDetail.getMaterielId();//物料Id
		if(purenqDetail.getMaterielLev()!=null&&purenqDetail.getMaterielLev()>0)
			this.materielLev=purenqDetail.getMaterielLev();//级别
		if(purenqDetail.getPrice()!=null&&purenqDetail.getPrice()>0)
			this.price=purenqDetail.getPrice();//单价
		// Dates have no range check: any non-null date is taken as is, including one in the past.
		if(purenqDetail.getDeliveryEnddate()!=null)
			this.deliveryEnddate=purenqDetail.getDeliveryEnddate();//交货日期
		if(purenqDetail.getOrderNum()!=null&&purenqDetail.getOrderNum()>0)
			this.orderNum=purenqDetail.getOrderNum();//数量
		if(purenqDetail.getUnit()!=null&&!"".equals(purenqDetail.getUnit()))
			this.unit=purenqDetail.getUnit();//单位
		if(purenqDetail.getModel()!=null&&!"".equals(purenqDetail.getModel()))
			this.model=purenqDetail.getModel();//型号
		// The total is copied as given and not recomputed from price times quantity. For example,
		// price 2.5 with quantity 4 and a null source total leaves sumPrice null rather than 10.0.
		if(purenqDetail.getSumPrice()!=null&&purenqDetail.getSumPrice()>0)
			this.sumPrice=purenqDetail.getSumPrice();//总价
	}

	/**
	 * Builds a quote line from a bid plan line with the same present-value rules as the enquiry
	 * constructor. It never copies a total, so sumPrice always starts null here and must be set
	 * through setSumPrice if needed.
	 */
	public SaleQuoteDetail(PurBidPlanDetail purbidDetail) {
		if(purbidDetail.getMaterielCode()!=null&&!"".equals(purbidDetail.getMaterielCode()))
			this.materielCode=purbidDetail.getMaterielCode();//物料编码
		if(purbidDetail.getMaterielName()!=null&&!"".equals(purbidDetail.getMaterielName()))
			this.materielName=purbidDetail.getMaterielName();//物料名称
		if(purbidDetail.getAttributeInfo()!=null&&!"".equals(purbidDetail.getAttributeInfo()))
			this.attributeInfo=purbidDetail.getAttributeInfo();//规格
		if(purbidDetail.getMaterielId()!=null&&purbidDetail.getMaterielId()>0)
			this.materielId=purbidDetail.getMaterielId();//物料Id
		if(purbidDetail.getMaterielLev()!=null&&purbidDetail.getMaterielLev()>0)
			this.materielLev=purbidDetail.getMaterielLev();//级别
		if(purbidDetail.getPrice()!=null&&purbidDetail.getPrice()>0)
			this.price=purbidDetail.getPrice();//单价
		if(purbidDetail.getOrderNum()!=null&&purbidDetail.getOrderNum()>0)
			this.orderNum=purbidDetail.getOrderNum();//数量
		if(purbidDetail.getUnit()!=null&&!"".equals(purbidDetail.getUnit()))
			this.unit=purbidDetail.getUnit();//单位
		if(purbidDetail.getDeliveryEnddate()!=null)
			this.deliveryEnddate = purbidDetail.getDeliveryEnddate();//交货日期
		// Only a null check, unlike the other string fields, which also reject the empty string.
		if(purbidDetail.getModel()!=null)
			this.model = purbidDetail.getModel();//型号
	}

	/**
	 * Leaves every field null, including the material fields that the other constructors seed; all
	 * values are then supplied through the setters.
	 */
	public SaleQuoteDetail() {

	}

	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long id:主键
	 */

	public void setId(java.lang.Long id) {
		this.id = id;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 主键
	 */

	public java.lang.Long getId() {
		return this.id;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long materielId:具体物料id
	 */

	public void setMaterielId(java.lang.Long materielId) {
		this.materielId = materielId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 具体物料id
	 */

	public java.lang.Long getMaterielId() {
		return this.materielId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String materielName:物料成品名称
	 */

	public void setMaterielName(java.lang.String materielName) {
		this.materielName = materielName;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 物料成品名称
	 */

	public java.lang.String getMaterielName() {
		return this.materielName;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long materielLev:物料库级别
	 */

	public void setMaterielLev(java.lang.Long materielLev) {
		this.materielLev = materielLev;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 物料库级别
	 */

	public java.lang.Long getMaterielLev() {
		return this.materielLev;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String attributeInfo:成品规格
	 */

	public void setAttributeInfo(java.lang.String attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 成品规格
	 */

	public java.lang.String getAttributeInfo() {
		return this.attributeInfo;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String unit:计量单位
	 */

	public void setUnit(java.lang.String unit) {
		this.unit = unit;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 计量单位
	 */

	public java.lang.String getUnit() {
		return this.unit;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long orderNum:数量
	 */

	public void setOrderNum(java.lang.Long orderNum) {
		this.orderNum = orderNum;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 数量
	 */

	public java.lang.Long getOrderNum() {
		return this.orderNum;
	}
	/**
	 * 方法: 设置java.lang.Double
	 * 
	 * @param: java.lang.Double price:成品单价
	 */

	public void setPrice(java.lang.Double price) {
		this.price = price;
	}

	/**
	 * 方法: 获取java.lang.Double
	 * 
	 * @return: java.lang.Double 成品单价
	 */

	public java.lang.Double getPrice() {
		return this.price;
	}
	/**
	 * 方法: 设置java.lang.Double
	 * 
	 * @param: java.lang.Double sumPrice:总价
	 */

	public void setSumPrice(java.lang.Double sumPrice) {
		this.sumPrice = sumPrice;
	}

	/**
	 * 方法: 获取java.lang.Double
	 * 
	 * @return: java.lang.Double 总价
	 */

	public java.lang.Double getSumPrice() {
		return this.sumPrice;
	}
	/**
	 * 方法: 设置java.util.Date
	 * 
	 * @param: java.util.Date deliveryEnddate:交货截止日期
	 */

	public void setDeliveryEnddate(java.util.Date deliveryEnddate) {
		this.deliveryEnddate = deliveryEnddate;
	}

	/**
	 * 方法: 获取java.util.Date
	 * 
	 * @return: java.util.Date 交货截止日期
	 */

	public java.util.Date getDeliveryEnddate() {
		return this.deliveryEnddate;
	}
	/**
	 * 方法: 设置java.util.Date
	 * 
	 * @param: java.util.Date predeliverDate:预交货日期
	 */

	public void setPredeliverDate(java.util.Date predeliverDate) {
		this.predeliverDate = predeliverDate;
	}

	/**
	 * 方法: 获取java.util.Date
	 * 
	 * @return: java.util.Date 预交货日期
	 */

	public java.util.Date getPredeliverDate() {
		return this.predeliverDate;
	}
	/**
	 * 方法: 设置java.lang.Long
	 * 
	 * @param: java.lang.Long salequoteId:销售报价单id
	 */

	public void setSalequoteId(java.lang.Long salequoteId) {
		// Neither copying constructor sets this, so this setter is the only place in this class
		// that links a line to its parent quote.
		this.salequoteId = salequoteId;
	}

	/**
	 * 方法: 获取java.lang.Long
	 * 
	 * @return: java.lang.Long 销售报价单id
	 */

	public java.lang.Long getSalequoteId() {
		return this.salequoteId;
	}
	/**
	 * 方法: 设置java.lang.String
	 * 
	 * @param: java.lang.String materielCode:物料编码
	 */

	public void setMaterielCode(java.lang.String materielCode) {
		this.materielCode = materielCode;
	}

	/**
	 * 方法: 获取java.lang.String
	 * 
	 * @return: java.lang.String 物料编码
	 */

	public java.lang.String getMaterielCode() {
		return this.materielCode;
	}
	
	/**
	 * The instanceof test returns false for null and for other types, but it accepts subclasses.
	 * Fields held in the base class take no part in the comparison.
	 */
	public boolean equals(Object object){
  		if(!(object instanceof SaleQuoteDetail)) {
			return false;
		}
		SaleQuoteDetail rhs = (SaleQuoteDetail) object;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal. Dates
		// therefore match only at the same millisecond, and Double values must be exactly equal,
		// so 0.1 + 0.2 does not equal 0.3.
		return new EqualsBuilder()
						.append(this.id, rhs.id)
						.append(this.materielId, rhs.materielId)
						.append(this.materielName, rhs.materielName)
						.append(this.materielLev, rhs.materielLev)
						.append(this.attributeInfo, rhs.attributeInfo)
						.append(this.unit, rhs.unit)
						.append(this.orderNum, rhs.orderNum)
						.append(this.price, rhs.price)
						.append(this.sumPrice, rhs.sumPrice)
						.append(this.deliveryEnddate, rhs.deliveryEnddate)
						.append(this.predeliverDate, rhs.predeliverDate)
						.append(this.salequoteId, rhs.salequoteId)
						.append(this.materielCode, rhs.materielCode)
						.append(this.model, rhs.model)
						.isEquals();
	}
	
	/**
	 * The fields are hashed in the same set and order as equals, so two lines that compare equal
	 * give the same hash. Changing a field used here changes the hash, which can lose the object
	 * inside a HashSet or HashMap key that already holds it. The two builder arguments must stay
	 * odd, because HashCodeBuilder rejects even ones.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id)
						.append(this.materielId)
						.append(this.materielName)
						.append(this.materielLev)
						.append(this.attributeInfo)
						.append(this.unit)
						.append(this.orderNum)
						.append(this.price)
						.append(this.sumPrice)
						.append(this.deliveryEnddate)
						.append(this.predeliverDate)
						.append(this.salequoteId)
						.append(this.materielCode)
						.append(this.model)
						.toHashCode();
	}
	
	/**
	 * Output lists the fields by name in declaration order, with nulls shown as ToStringBuilder's
	 * null marker. It omits base-class state.
	 */
	public java.lang.String toString() {
		return new ToStringBuilder(this)
						.append("id",this.id)
						.append("materielId",this.materielId)
						.append("materielName",this.materielName)
						.append("materielLev",this.materielLev)
						.append("attributeInfo",this.attributeInfo)
						.append("unit",this.unit)
						.append("orderNum",this.orderNum)
						.append("price",this.price)
						.append("sumPrice",this.sumPrice)
						.append("deliveryEnddate",this.deliveryEnddate)
						.append("predeliverDate",this.predeliverDate)
						.append("salequoteId",this.salequoteId)
						.append("materielCode",this.materielCode)
						.append("model",this.model)
				.toString();
	}

}
