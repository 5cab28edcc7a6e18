/*
 * Holds one line of a manufacturing order as a mutable bean. It carries the material's code, name,
 * spec and unit, a quantity with a unit price and a total, several planned and delivery dates,
 * craft and BOM text, and an orderId field. Values move only through plain setters and getters
 * with no checks. equals, hashCode and toString each cover every field, orderId and id included,
 * in the same order.
 */
package com.veldabex.cloud.model.manufacture.manufOrder;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:制造订单明细 Model对象
 */
public class ManufOrderDetail extends BaseModel
{
	// id
	protected Long id;
	// 物料编码
	protected String materialCode;
	// 物料：编码注释
	protected String materialCodenotation;
	// 物料名称
	protected String materialName;
	// 物料：规格
	protected String materialSpec;
	// 物料单位
	protected String materialUnit;
	// 数量
	protected Long materialNumber;
	// 单价
	protected Long price;
	// 汇总价
	protected Long sumPrice;
	// 实际交货日期
	protected Date deliveryEnddate;
	// 预计交货日期
	protected Date predeliveryEnddate;
	// 工艺要求
	protected String crafts;
	// 工艺附件
	protected String craftAttachment;
	// BOM表
	protected String bom;
	// 计划开始时间
	protected Date planStartdate;
	// 计划结束时间
	protected Date planEnddate;
	// 计划转入率
	protected Long planInrate;
	// 预开始时间
	protected Date preStartdate;
	// 预结束时间
	protected Date preEnddate;
	// 备注
	protected String comments;
	// 制造订单Id
	protected Long orderId;

	/**
	 * Every accessor below stores or returns the given value unchanged. Setters accept null, and
	 * none of them validates or derives anything.
	 */
	public void setId(Long id) 
	{
		this.id = id;
	}
	
	public Long getId() 
	{
		return this.id;
	}
	public void setMaterialCode(String materialCode) 
	{
		this.materialCode = materialCode;
	}
	
	public String getMaterialCode() 
	{
		return this.materialCode;
	}
	public void setMaterialCodenotation(String materialCodenotation) 
	{
		this.materialCodenotation = materialCodenotation;
	}
	
	public String getMaterialCodenotation() 
	{
		return this.materialCodenotation;
	}
	public void setMaterialName(String materialName) 
	{
		this.materialName = materialName;
	}
	
	public String getMaterialName() 
	{
		return this.materialName;
	}
	public void setMaterialSpec(String materialSpec) 
	{
		this.materialSpec = materialSpec;
	}
	
	public String getMaterialSpec() 
	{
		return this.materialSpec;
	}
	public void setMaterialUnit(String materialUnit) 
	{
		this.materialUnit = materialUnit;
	}
	
	public String getMaterialUnit() 
	{
		return this.materialUnit;
	}
	/**
	 * Stored as given. This is not multiplied by price anywhere in this class.
	 */
	public void setMaterialNumber(Long materialNumber) 
	{
		this.materialNumber = materialNumber;
	}
	
	public Long getMaterialNumber() 
	{
		return this.materialNumber;
	}
	public void setPrice(Long price) 
	{
		this.price = price;
	}
	
	public Long getPrice() 
	{
		return this.price;
	}
	/**
	 * Not derived from price and materialNumber. After setPrice(5) and setMaterialNumber(3) with
	 * no call to this setter, getSumPrice returns null rather than 15, so callers must compute and
	 * set the total themselves.
	 */
	public void setSumPrice(Long sumPrice) 
	{
		this.sumPrice = sumPrice;
	}
	
	public Long getSumPrice() 
	{
		return this.sumPrice;
	}
	/**
	 * Keeps the caller's Date object rather than a copy. The same sharing applies to every Date
	 * setter and getter here, so mutating a returned or passed-in Date changes this line, its
	 * equals result and its hash.
	 */
	public void setDeliveryEnddate(Date deliveryEnddate) 
	{
		this.deliveryEnddate = deliveryEnddate;
	}
	
	public Date getDeliveryEnddate() 
	{
		return this.deliveryEnddate;
	}
	public void setPredeliveryEnddate(Date predeliveryEnddate) 
	{
		this.predeliveryEnddate = predeliveryEnddate;
	}
	
	public Date getPredeliveryEnddate() 
	{
		return this.predeliveryEnddate;
	}
	public void setCrafts(String crafts) 
	{
		this.crafts = crafts;
	}
	
	public String getCrafts() 
	{
		return this.crafts;
	}
	public void setCraftAttachment(String craftAttachment) 
	{
		this.craftAttachment = craftAttachment;
	}
	
	public String getCraftAttachment() 
	{
		return this.craftAttachment;
	}
	public void setBom(String bom) 
	{
		this.bom = bom;
	}
	
	public String getBom() 
	{
		return this.bom;
	}
	public void setPlanStartdate(Date planStartdate) 
	{
		this.planStartdate = planStartdate;
	}
	
	public Date getPlanStartdate() 
	{
		return this.planStartdate;
	}
	public void setPlanEnddate(Date planEnddate) 
	{
		this.planEnddate = planEnddate;
	}
	
	public Date getPlanEnddate() 
	{
		return this.planEnddate;
	}
	public void setPlanInrate(Long planInrate) 
	{
		this.planInrate = planInrate;
	}
	
	public Long getPlanInrate() 
	{
		return this.planInrate;
	}
	public void setPreStartdate(Date preStartdate) 
	{
		this.preStartdate = preStartdate;
	}
	
	public Date getPreStartdate() 
	{
		return this.preStartdate;
	}
	public void setPreEnddate(Date preEnddate) 
	{
		this.preEnddate = preEnddate;
	}
	
	public Date getPreEnddate() 
	{
		return this.preEnddate;
	}
	public void setComments(String comments) 
	{
		this.comments = comments;
	}
	
	public String getComments() 
	{
		return this.comments;
	}
	/**
	 * Plain stored value. Neither this class nor ManufOrder fills it when a detail is put into an
	 * order's list, so keeping it in step with the owning order is up to the caller.
	 */
	public void setOrderId(Long orderId) 
	{
		this.orderId = orderId;
	}
	
	public Long getOrderId() 
	{
		return this.orderId;
	}
	
	
	
	
	
	/**
	 * Two details are equal only when all listed fields match. Because id and orderId are
	 * included, the same material line held under two different orders does not compare equal.
	 */
	@Override
	public boolean equals(Object object)
	 {
		// A null argument or any object that is not a ManufOrderDetail gives false here, so a
		// ManufOrder never equals a detail even when their hash codes collide.
		if (!(object instanceof ManufOrderDetail)) 
        {
            return false;
        }
		ManufOrderDetail rhs = (ManufOrderDetail) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.materialCode, rhs.materialCode)
				.append(this.materialCodenotation, rhs.materialCodenotation)
				.append(this.materialName, rhs.materialName)
				.append(this.materialSpec, rhs.materialSpec)
				.append(this.materialUnit, rhs.materialUnit)
				.append(this.materialNumber, rhs.materialNumber)
				.append(this.price, rhs.price)
				.append(this.sumPrice, rhs.sumPrice)
				.append(this.deliveryEnddate, rhs.deliveryEnddate)
				.append(this.predeliveryEnddate, rhs.predeliveryEnddate)
				.append(this.crafts, rhs.crafts)
				.append(this.craftAttachment, rhs.craftAttachment)
				.append(this.bom, rhs.bom)
				.append(this.planStartdate, rhs.planStartdate)
				.append(this.planEnddate, rhs.planEnddate)
				.append(this.planInrate, rhs.planInrate)
				.append(this.preStartdate, rhs.preStartdate)
				.append(this.preEnddate, rhs.preEnddate)
				.append(this.comments, rhs.comments)
				.append(this.orderId, rhs.orderId)
				.isEquals();
	}
	
	/**
	 * Covers the same fields as equals, in the same order, using the same odd seed pair as
	 * ManufOrder. If a field is added, it must be added to both methods.
	 */
	@Override 
	public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973)
            .append(this.id)
			.append(this.materialCode)
			.append(this.materialCodenotation)
			.append(this.materialName)
			.append(this.materialSpec)
			.append(this.materialUnit)
			.append(this.materialNumber)
			.append(this.price)
			.append(this.sumPrice)
			.append(this.deliveryEnddate)
			.append(this.predeliveryEnddate)
			.append(this.crafts)
			.append(this.craftAttachment)
			.append(this.bom)
			.append(this.planStartdate)
			.append(this.planEnddate)
			.append(this.planInrate)
			.append(this.preStartdate)
			.append(this.preEnddate)
			.append(this.comments)
			.append(this.orderId)
			.toHashCode();
	}

	/**
	 * Uses ToStringBuilder's default style, with the class name, an identity hash and name=value
	 * pairs. Null fields show as <null>.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("materialCode", this.materialCode)
				.append("materialCodenotation", this.materialCodenotation)
				.append("materialName", this.materialName)
				.append("materialSpec", this.materialSpec)
				.append("materialUnit", this.materialUnit)
				.append("materialNumber", this.materialNumber)
				.append("price", this.price)
				.append("sumPrice", this.sumPrice)
				.append("deliveryEnddate", this.deliveryEnddate)
				.append("predeliveryEnddate", this.predeliveryEnddate)
				.append("crafts", this.crafts)
				.append("craftAttachment", this.craftAttachment)
				.append("bom", this.bom)
				.append("planStartdate", this.planStartdate)
				.append("planEnddate", this.planEnddate)
				.append("planInrate", this.planInrate)
				.append("preStartdate", this.preStartdate)
				.append("preEnddate", this.preEnddate)
				.append("comments", this.comments)
				.append("orderId", this.orderId)
				.toString();
	}

}
