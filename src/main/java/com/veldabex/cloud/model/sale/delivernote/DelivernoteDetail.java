/*
 * Holds one line of a delivery notice: material identity, unit, quantity, unit and total price,
 * two delivery deadlines, a model string and the id of the notice it belongs to. Two converting
 * constructors seed a new line from a sale order line or a purchase order line. Each source value
 * is copied only when it is non-null and either above zero (numbers) or non-empty (strings), so
 * skipped fields stay null. Neither constructor sets id or saledelivernoteId; the caller fills
 * those through the setters. equals, hashCode and toString all work over the same fourteen fields.
 */
package com.veldabex.cloud.model.sale.delivernote;

import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * <pre>
 * 描述：销售发货通知明细实体对象
 * </pre>
 */
public class DelivernoteDetail extends BaseModel
{
    /**
	 * id
	 */
	protected Long id;
	
	/**
	 * 物料id
	 */
	protected Long materielId;
	
	/**
	 * 物料名称
	 */
	protected String materielName;
	
	/**
	 * 物料第几层
	 */
	protected Long materielLev;
	
	/**
	 * 属性信息
	 */
	protected String attributeInfo;
	
	/**
	 * 计价单位
	 */
	protected String unit;
	
	/**
	 * 订单数量
	 */
	protected Long orderNum;
	
	/**
	 * 单价
	 */
	protected Double price;
	
	/**
	 * 总价
	 */
	protected Double sumPrice;
	
	/**
	 * 发货截止时间
	 */
	protected Date deliveryEnddate;
	
	/**
	 * 近期发货截止时间
	 */
	protected Date predeliveryEnddate;
	
	/**
	 * 所属销售发货通知id
	 */
	protected Long saledelivernoteId;
	
	/**
	 * 物料编码
	 */
	protected String materielCode;

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * Filled by both converting constructors when non-empty, and compared in equals and hashCode
	 * like every other field, so two lines differing only in this value are unequal.
	 */
	protected String model;
	
	/**
	 * Leaves every field null; values arrive later through the setters.
	 */
	public DelivernoteDetail() {
		
	}

	/**
	 * Copies each sale order line value only if it passes its guard: numbers must be non-null and
	 * greater than zero, strings non-null and not empty. For example, an orderNum of 0 or a price
	 * of -1.5 leaves that field null rather than copying the value, and an empty unit leaves unit
	 * null. id and saledelivernoteId are not touched. A null argument fails with
	 * NullPointerException at the first getter call.
	 */
	public DelivernoteDetail(SaleOrderDetail saleOrderDetail) {
		/**
		 * 物料批次id
		 */
		if(saleOrderDetail.getMaterielId()!=null && saleOrderDetail.getMaterielId()>0){
			this.materielId = saleOrderDetail.getMaterielId();
		}
		
		/**
		 * 物料层级
		 */
		if(saleOrderDetail.getMaterielLev()!=null && saleOrderDetail.getMaterielLev()>0){
			// The (long) cast yields a primitive long that is boxed into the Long field; because
			// of the guard above, a level of 0 leaves materielLev null.
			this.materielLev = (long) saleOrderDetail.getMaterielLev();
		}
		
		/**
		 *物料名称
		 */
		if(saleOrderDetail.getMaterielName()!=null &&!"".equals(saleOrderDetail.getMaterielName())){
			this.materielName = saleOrderDetail.getMaterielName();
		}
		
		/**
		 * 物料编码
		 */
		if(saleOrderDetail.getMaterielCode()!=null &&!"".equals(saleOrderDetail.getMaterielCode())){
			this.materielCode = saleOrderDetail.getMaterielCode();
		}
		
		/**
		 *属性信息
		 */
		if(saleOrderDetail.getAttributeInfo()!=null &&!"".equals(saleOrderDetail.getAttributeInfo())){
			this.attributeInfo = saleOrderDetail.getAttributeInfo();
		}
		
		/**
		 *单价
		 */
		if(saleOrderDetail.getPrice()!=null &&saleOrderDetail.getPrice()>0){
			this.price =saleOrderDetail.getPrice();
		}
		
		/**
		 *总价
		 */
		if(saleOrderDetail.getSumPrice()!=null &&saleOrderDetail.getSumPrice()>0){
			this.sumPrice =saleOrderDetail.getSumPrice();
		}
		
		/**
		 *数量
		 */
		if(saleOrderDetail.getOrderNum()!=null &&saleOrderDetail.getOrderNum()>0){
			this.orderNum =saleOrderDetail.getOrderNum();
		}
		
		/**
		 *计价单位
		 */
		if(saleOrderDetail.getUnit()!=null &&!"".equals(saleOrderDetail.getUnit())){
			this.unit = saleOrderDetail.getUnit();
		}
		
		/**
		 * 发货截止时间
		 */
		if(saleOrderDetail.getDeliveryEnddate()!=null &&!"".equals(saleOrderDetail.getDeliveryEnddate())){
			this.deliveryEnddate = saleOrderDetail.getDeliveryEnddate();
		}
		
		/**
		 * 近期发货时间
		 */
		if(saleOrderDetail.getPredeliveryEnddate()!=null &&!"".equals(saleOrderDetail.getPredeliveryEnddate())){
			// Only this constructor fills predeliveryEnddate; a line built from a purchase order
			// line keeps it null.
			this.predeliveryEnddate = saleOrderDetail.getPredeliveryEnddate();
		}
		/**
		 * 型号规格
		 */
		if(saleOrderDetail.getModel()!=null &&!"".equals(saleOrderDetail.getModel())){
			this.model = saleOrderDetail.getModel();
		}
	}

	/**
	 * Applies the same guards as the sale order constructor to a purchase order line. The copy
	 * order differs, but each step writes a different field, so the order has no effect. There is
	 * no predeliveryEnddate step here, and id and saledelivernoteId again stay null.
	 */
	public DelivernoteDetail(PurOrderDetail purOrderDetail) {
		/**
		 * 物料编码
		 */
		if(purOrderDetail.getMaterielCode()!=null &&!"".equals(purOrderDetail.getMaterielCode())){
			this.materielCode = purOrderDetail.getMaterielCode();
		}
		
		/**
		 *物料名称
		 */
		if(purOrderDetail.getMaterielName()!=null &&!"".equals(purOrderDetail.getMaterielName())){
			this.materielName = purOrderDetail.getMaterielName();
		}
		
		/**
		 * 属性信息
		 */
		if(purOrderDetail.getAttributeInfo()!=null &&!"".equals(purOrderDetail.getAttributeInfo())){
			this.attributeInfo = purOrderDetail.getAttributeInfo();
		}
		
		/**
		 * 物料id
		 */
		if(purOrderDetail.getMaterielId()!=null && purOrderDetail.getMaterielId()>0){
			this.materielId = purOrderDetail.getMaterielId();
		}
		
		/**
		 * 物料层级
		 */

		if(purOrderDetail.getMaterielLev()!=null && purOrderDetail.getMaterielLev()>0){
			// Same cast and guard as the sale order path: a level must be above zero to be copied.
			this.materielLev = (long) purOrderDetail.getMaterielLev();
		}
		/**
		 *单价
		 */
		if(purOrderDetail.getPrice()!=null &&purOrderDetail.getPrice()>0){
			this.price =purOrderDetail.getPrice();
		}
		
		/**
		 *总价
		 */
		if(purOrderDetail.getSumPrice()!=null &&purOrderDetail.getSumPrice()>0){
			this.sumPrice =purOrderDetail.getSumPrice();
		}
		
		/**
		 *计价单位
		 */
		if(purOrderDetail.getUnit()!=null &&!"".equals(purOrderDetail.getUnit())){
			this.unit = purOrderDetail.getUnit();
		}
		
		/**
		 *数量
		 */
		if(purOrderDetail.getOrderNum()!=null &&purOrderDetail.getOrderNum()>0){
			this.orderNum =purOrderDetail.getOrderNum();
		}
		
		/**
		 * 发货截止日期
		 */
		if(purOrderDetail.getDeliveryEnddate()!=null &&!"".equals(purOrderDetail.getDeliveryEnddate())){
			// As in the sale order path, any non-null deadline passes, since the empty-string test
			// never matches a Date.
			this.deliveryEnddate = purOrderDetail.getDeliveryEnddate();
		}
		
		/**
		 * 型号规格
		 */
		if(purOrderDetail.getModel()!=null &&!"".equals(purOrderDetail.getModel())){
			this.model = purOrderDetail.getModel();
		}
	}
	/**
	 * 设置 id
	 * @param id 
	 */
	public void setId(Long id)
	{
		this.id = id;
	}
	
	/**
	 * 获取 id
	 * @return Long
	 */
	public Long getId()
	{
		return id;
	}
	/**
	 * 设置 物料id
	 * @param materielId 
	 */
	public void setMaterielId(Long materielId)
	{
		this.materielId = materielId;
	}
	
	/**
	 * 获取 物料id
	 * @return Long
	 */
	public Long getMaterielId()
	{
		return materielId;
	}
	/**
	 * 设置 物料名称
	 * @param materielName 
	 */
	public void setMaterielName(String materielName)
	{
		this.materielName = materielName;
	}
	
	/**
	 * 获取 物料名称
	 * @return String
	 */
	public String getMaterielName()
	{
		return materielName;
	}
	/**
	 * 设置 物料第几层
	 * @param materielLev 
	 */
	public void setMaterielLev(Long materielLev)
	{
		this.materielLev = materielLev;
	}
	
	/**
	 * 获取 物料第几层
	 * @return Long
	 */
	public Long getMaterielLev()
	{
		return materielLev;
	}
	/**
	 * 设置 属性信息
	 * @param attributeInfo 
	 */
	public void setAttributeInfo(String attributeInfo)
	{
		this.attributeInfo = attributeInfo;
	}
	
	/**
	 * 获取 属性信息
	 * @return String
	 */
	public String getAttributeInfo()
	{
		return attributeInfo;
	}
	/**
	 * 设置 计价单位
	 * @param unit 
	 */
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	
	/**
	 * 获取 计价单位
	 * @return String
	 */
	public String getUnit()
	{
		return unit;
	}
	/**
	 * 设置 订单数量
	 * @param orderNum 
	 */
	public void setOrderNum(Long orderNum)
	{
		this.orderNum = orderNum;
	}
	
	/**
	 * 获取 订单数量
	 * @return Long
	 */
	public Long getOrderNum()
	{
		return orderNum;
	}
	/**
	 * 设置 单价
	 * @param price 
	 */
	public void setPrice(Double price)
	{
		this.price = price;
	}
	
	/**
	 * 获取 单价
	 * @return Double
	 */
	public Double getPrice()
	{
		return price;
	}
	/**
	 * 设置 总价
	 * @param sumPrice 
	 */
	public void setSumPrice(Double sumPrice)
	{
		this.sumPrice = sumPrice;
	}
	
	/**
	 * 获取 总价
	 * @return Double
	 */
	public Double getSumPrice()
	{
		return sumPrice;
	}
	/**
	 * 设置 发货截止时间
	 * @param deliveryEnddate 
	 */
	public void setDeliveryEnddate(Date deliveryEnddate)
	{
		this.deliveryEnddate = deliveryEnddate;
	}
	
	/**
	 * 获取 发货截止时间
	 * @return Date
	 */
	public Date getDeliveryEnddate()
	{
		return deliveryEnddate;
	}
	/**
	 * 设置 近期发货截止时间
	 * @param predeliveryEnddate 
	 */
	public void setPredeliveryEnddate(Date predeliveryEnddate)
	{
		this.predeliveryEnddate = predeliveryEnddate;
	}
	
	/**
	 * 获取 近期发货截止时间
	 * @return Date
	 */
	public Date getPredeliveryEnddate()
	{
		return predeliveryEnddate;
	}
	/**
	 * 设置 所属销售发货通知id
	 * @param saledelivernoteId 
	 */
	public void setSaledelivernoteId(Long saledelivernoteId)
	{
		this.saledelivernoteId = saledelivernoteId;
	}
	
	/**
	 * 获取 所属销售发货通知id
	 * @return Long
	 */
	public Long getSaledelivernoteId()
	{
		return saledelivernoteId;
	}
	/**
	 * 设置 物料编码
	 * @param materielCode 
	 */
	public void setMaterielCode(String materielCode)
	{
		this.materielCode = materielCode;
	}
	
	/**
	 * 获取 物料编码
	 * @return String
	 */
	public String getMaterielCode()
	{
		return materielCode;
	}

	/**
	 * EqualsBuilder compares the fourteen fields in turn with null-safe equals, and two nulls
	 * count as equal. The instanceof test returns false for null and for unrelated types, and
	 * fields held by BaseModel play no part.
	 */
	@Override
	public boolean equals(Object object)
	{
	    if (!(object instanceof DelivernoteDetail))
		{
			return false;
		}
		DelivernoteDetail rhs = (DelivernoteDetail) object;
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
		.append(this.predeliveryEnddate, rhs.predeliveryEnddate)
		.append(this.saledelivernoteId, rhs.saledelivernoteId)
		.append(this.materielCode, rhs.materielCode)
		.append(this.model, rhs.model)
		.isEquals();
	}

	/**
	 * HashCodeBuilder needs odd, non-zero seeds and throws IllegalArgumentException for even ones,
	 * so keep both numbers odd if they change. The fields match those in equals, so equal objects
	 * get equal hashes. Changing one of these fields after the object is put in a HashSet or used
	 * as a HashMap key means later lookups will not find it.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder(-82280557, -700257973)
		.append(id)
		.append(materielId)
		.append(materielName)
		.append(materielLev)
		.append(attributeInfo)
		.append(unit)
		.append(orderNum)
		.append(price)
		.append(sumPrice)
		.append(deliveryEnddate)
		.append(predeliveryEnddate)
		.append(saledelivernoteId)
		.append(materielCode)
		.append(model)
		.toHashCode();
	}

	@Override
	public String toString()
	{
		// Prints the class name and identity hash code, followed by each of the fourteen fields as
		// name=value in the same order as equals.
		return new ToStringBuilder(this)
		.append("id", id) 
		.append("materielId", materielId) 
		.append("materielName", materielName) 
		.append("materielLev", materielLev) 
		.append("attributeInfo", attributeInfo) 
		.append("unit", unit) 
		.append("orderNum", orderNum) 
		.append("price", price) 
		.append("sumPrice", sumPrice) 
		.append("deliveryEnddate", deliveryEnddate) 
		.append("predeliveryEnddate", predeliveryEnddate) 
		.append("saledelivernoteId", saledelivernoteId) 
		.append("materielCode", materielCode) 
		.append("model", model) 
		.toString();
	}

}
