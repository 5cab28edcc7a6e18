/*
 * Holds one quote line item as a mutable bean: material identity and amount, unit and total price,
 * delivery, plan and pre-completion dates, drawing and BOM references, and quoteId pointing to a
 * parent quote. Besides the empty constructor, a second constructor copies the matching fields of
 * a ManufEnquiryDetail, skipping any that are null or empty strings, so a quote line can start
 * from an enquiry line and get its prices and remaining dates through setters afterwards. equals,
 * hashCode and toString read all 21 fields, id and quoteId included.
 */
package com.veldabex.cloud.model.manufacture.manufQuote;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiryDetail;
import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  实体类
 */
public class ManufQuoteDetail extends BaseModel{


	protected Long  id ;
	protected String  materialCode ;  //物料编码
	protected String  materialCodenotation ;  //物料编码备注
	protected String  materialName ;  //物料名称
	protected String  materialAttribute ;  //物料属性
	protected String  materialUnit ;  //单位
	protected Long  materialNumber ;  //数量
	/**
	 * Unit price as a Long; this class never multiplies it by materialNumber, so sumPrice holds
	 * whatever the caller last set.
	 */
	protected Long  price ;  //单价
	protected Long  sumPrice ;  //总价
	protected Date  deliveryEnddate ;  //交货期(截至时间)
	protected Date  predeliveryEnddate ;  //预出货期
	protected String  crafts ;  //工装
	protected String  craftAttachment ;  //加工件附图
	protected String  bom ;  //BOM文件
	protected Date  planStartdate ;  //计划开工时间
	protected Date  planEnddate ;  //计划完工时间
	protected Long  planInrate ;  //计划合格率
	protected Date  preStartdate ;  //预完工开始时间
	protected Date  preEnddate ;  //预完工结束时间
	protected String  comments ;  //备注
	/**
	 * Parent quote's id; stays null after either constructor until setQuoteId is called, and since
	 * equals compares it, the same line content under two different quotes compares unequal.
	 */
	protected Long  quoteId ;  //报价单Id
	

	/**
	 * Leaves every field null, for callers that fill the item entirely through setters.
	 */
	public ManufQuoteDetail() {
	}
	//由询价单明细中非空的字段构造报价单明细
	public ManufQuoteDetail(ManufEnquiryDetail manufEnquiryDetail) {
		// Each string field is copied only when it is neither null nor empty, so an empty source
		// value leaves the target null rather than empty; for example an enquiry line with
		// materialCode "" and materialNumber 5 gives materialCode null and materialNumber 5. A
		// null argument throws NullPointerException on this first getter call.
		if (manufEnquiryDetail.getMaterialCode()!=null&&!"".equals(manufEnquiryDetail.getMaterialCode())){
			this.materialCode=manufEnquiryDetail.getMaterialCode();
		}
		if (manufEnquiryDetail.getMaterialName()!=null&&!"".equals(manufEnquiryDetail.getMaterialName())){
			this.materialName=manufEnquiryDetail.getMaterialName();
		}
		if(manufEnquiryDetail.getMaterialCodenotation()!=null&&!"".equals(manufEnquiryDetail.getMaterialCodenotation())){
			this.materialCodenotation=manufEnquiryDetail.getMaterialCodenotation();
		}if(manufEnquiryDetail.getMaterialAttribute()!=null&&!"".equals(manufEnquiryDetail.getMaterialAttribute())){
			this.materialAttribute=manufEnquiryDetail.getMaterialAttribute();
		}if(manufEnquiryDetail.getMaterialUnit()!=null&&!"".equals(manufEnquiryDetail.getMaterialUnit())){
			this.materialUnit=manufEnquiryDetail.getMaterialUnit();
		}if(manufEnquiryDetail.getMaterialNumber()!=null){
			this.materialNumber=manufEnquiryDetail.getMaterialNumber();
		}if(manufEnquiryDetail.getDeliveryEnddate()!=null){
			this.deliveryEnddate=manufEnquiryDetail.getDeliveryEnddate();
		}if(manufEnquiryDetail.getCrafts()!=null&&!"".equals(manufEnquiryDetail.getCrafts())){
			this.crafts=manufEnquiryDetail.getCrafts();
		}if(manufEnquiryDetail.getCraftAttachment()!=null&&!"".equals(manufEnquiryDetail.getCraftAttachment())){
			this.craftAttachment=manufEnquiryDetail.getCraftAttachment();
		}if(manufEnquiryDetail.getBom()!=null&&!"".equals(manufEnquiryDetail.getBom())){
			this.bom=manufEnquiryDetail.getBom();
		}if(manufEnquiryDetail.getPlanStartdate()!=null&&!"".equals(manufEnquiryDetail.getPlanStartdate())){
			this.planStartdate=manufEnquiryDetail.getPlanStartdate();
		}if(manufEnquiryDetail.getPlanEnddate()!=null&&!"".equals(manufEnquiryDetail.getPlanStartdate())){
			this.planEnddate=manufEnquiryDetail.getPlanEnddate();
		}if(manufEnquiryDetail.getPlanInrate()!=null&&!"".equals(manufEnquiryDetail.getPlanInrate())){
			this.planInrate=manufEnquiryDetail.getPlanInrate();
		}
	}

	public void setId(Long id) 
	{
		this.id  = id;
	}

	public Long getId() 
	{
		return this.id;
	}
	
	/**
	 * 物料编码
	 * @param materialCode 
	 * 
     */
	public void setMaterialCode(String materialCode) 
	{
		this.materialCode  = materialCode;
	}
	/**
	 * 获取 物料编码
	 * @return materialCode
	 *
	 */
	public String getMaterialCode() 
	{
		return this.materialCode;
	}
	
	/**
	 * 物料编码备注
	 * @param materialCodenotation 
	 * 
     */
	public void setMaterialCodenotation(String materialCodenotation) 
	{
		this.materialCodenotation  = materialCodenotation;
	}
	/**
	 * 获取 物料编码备注
	 * @return materialCodenotation
	 *
	 */
	public String getMaterialCodenotation() 
	{
		return this.materialCodenotation;
	}
	
	/**
	 * 物料名称
	 * @param materialName 
	 * 
     */
	public void setMaterialName(String materialName) 
	{
		this.materialName  = materialName;
	}
	/**
	 * 获取 物料名称
	 * @return materialName
	 *
	 */
	public String getMaterialName() 
	{
		return this.materialName;
	}
	
	/**
	 * 物料属性
	 * @param materialAttribute 
	 * 
     */
	public void setMaterialAttribute(String materialAttribute) 
	{
		this.materialAttribute  = materialAttribute;
	}
	/**
	 * 获取 物料属性
	 * @return materialAttribute
	 *
	 */
	public String getMaterialAttribute() 
	{
		return this.materialAttribute;
	}
	
	/**
	 * 单位
	 * @param materialUnit 
	 * 
     */
	public void setMaterialUnit(String materialUnit) 
	{
		this.materialUnit  = materialUnit;
	}
	/**
	 * 获取 单位
	 * @return materialUnit
	 *
	 */
	public String getMaterialUnit() 
	{
		return this.materialUnit;
	}
	
	/**
	 * 数量
	 * @param materialNumber 
	 * 
     */
	public void setMaterialNumber(Long materialNumber) 
	{
		// Changing the quantity does not touch sumPrice; the caller recomputes and sets it if
		// needed.
		this.materialNumber  = materialNumber;
	}
	/**
	 * 获取 数量
	 * @return materialNumber
	 *
	 */
	public Long getMaterialNumber() 
	{
		return this.materialNumber;
	}
	
	/**
	 * 单价
	 * @param price 
	 * 
     */
	public void setPrice(Long price) 
	{
		// Does not update sumPrice either; for example price 20 with materialNumber 5 leaves
		// sumPrice unchanged until setSumPrice(100L) is called.
		this.price  = price;
	}
	/**
	 * 获取 单价
	 * @return price
	 *
	 */
	public Long getPrice() 
	{
		return this.price;
	}
	
	/**
	 * 总价
	 * @param sumPrice 
	 * 
     */
	public void setSumPrice(Long sumPrice) 
	{
		this.sumPrice  = sumPrice;
	}
	/**
	 * 获取 总价
	 * @return sumPrice
	 *
	 */
	public Long getSumPrice() 
	{
		return this.sumPrice;
	}
	
	/**
	 * 交货期(截至时间)
	 * @param deliveryEnddate 
	 * 
     */
	public void setDeliveryEnddate(Date deliveryEnddate) 
	{
		this.deliveryEnddate  = deliveryEnddate;
	}
	/**
	 * 获取 交货期(截至时间)
	 * @return deliveryEnddate
	 *
	 */
	public Date getDeliveryEnddate() 
	{
		return this.deliveryEnddate;
	}
	
	/**
	 * 预出货期
	 * @param predeliveryEnddate 
	 * 
     */
	public void setPredeliveryEnddate(Date predeliveryEnddate) 
	{
		this.predeliveryEnddate  = predeliveryEnddate;
	}
	/**
	 * 获取 预出货期
	 * @return predeliveryEnddate
	 *
	 */
	public Date getPredeliveryEnddate() 
	{
		return this.predeliveryEnddate;
	}
	
	/**
	 * 工装
	 * @param crafts 
	 * 
     */
	public void setCrafts(String crafts) 
	{
		this.crafts  = crafts;
	}
	/**
	 * 获取 工装
	 * @return crafts
	 *
	 */
	public String getCrafts() 
	{
		return this.crafts;
	}
	
	/**
	 * 加工件附图
	 * @param craftAttachment 
	 * 
     */
	public void setCraftAttachment(String craftAttachment) 
	{
		this.craftAttachment  = craftAttachment;
	}
	/**
	 * 获取 加工件附图
	 * @return craftAttachment
	 *
	 */
	public String getCraftAttachment() 
	{
		return this.craftAttachment;
	}
	
	/**
	 * BOM文件
	 * @param bom 
	 * 
     */
	public void setBom(String bom) 
	{
		this.bom  = bom;
	}
	/**
	 * 获取 BOM文件
	 * @return bom
	 *
	 */
	public String getBom() 
	{
		return this.bom;
	}
	
	/**
	 * 计划开工时间
	 * @param planStartdate 
	 * 
     */
	public void setPlanStartdate(Date planStartdate) 
	{
		this.planStartdate  = planStartdate;
	}
	/**
	 * 获取 计划开工时间
	 * @return planStartdate
	 *
	 */
	public Date getPlanStartdate() 
	{
		return this.planStartdate;
	}
	
	/**
	 * 计划完工时间
	 * @param planEnddate 
	 * 
     */
	public void setPlanEnddate(Date planEnddate) 
	{
		this.planEnddate  = planEnddate;
	}
	/**
	 * 获取 计划完工时间
	 * @return planEnddate
	 *
	 */
	public Date getPlanEnddate() 
	{
		return this.planEnddate;
	}
	
	/**
	 * 计划合格率
	 * @param planInrate 
	 * 
     */
	public void setPlanInrate(Long planInrate) 
	{
		this.planInrate  = planInrate;
	}
	/**
	 * 获取 计划合格率
	 * @return planInrate
	 *
	 */
	public Long getPlanInrate() 
	{
		return this.planInrate;
	}
	
	/**
	 * 预完工开始时间
	 * @param preStartdate 
	 * 
     */
	public void setPreStartdate(Date preStartdate) 
	{
		this.preStartdate  = preStartdate;
	}
	/**
	 * 获取 预完工开始时间
	 * @return preStartdate
	 *
	 */
	public Date getPreStartdate() 
	{
		return this.preStartdate;
	}
	
	/**
	 * 预完工结束时间
	 * @param preEnddate 
	 * 
     */
	public void setPreEnddate(Date preEnddate) 
	{
		this.preEnddate  = preEnddate;
	}
	/**
	 * 获取 预完工结束时间
	 * @return preEnddate
	 *
	 */
	public Date getPreEnddate() 
	{
		return this.preEnddate;
	}
	
	/**
	 * 备注
	 * @param comments 
	 * 
     */
	public void setComments(String comments) 
	{
		this.comments  = comments;
	}
	/**
	 * 获取 备注
	 * @return comments
	 *
	 */
	public String getComments() 
	{
		return this.comments;
	}
	
	/**
	 * 报价单Id
	 * @param quoteId 
	 * 
     */
	public void setQuoteId(Long quoteId) 
	{
		// Links this item to a parent quote by id only; it does not add the item to any quote's
		// detail list.
		this.quoteId  = quoteId;
	}
	/**
	 * 获取 报价单Id
	 * @return quoteId
	 *
	 */
	public Long getQuoteId() 
	{
		return this.quoteId;
	}
	
	
	/**
	 * 重写equals()
	 */
	@Override
	public boolean equals(Object object) {
		// instanceof rejects null and any type other than ManufQuoteDetail or its subclasses, so
		// comparing an item with a quote returns false.
		if (!(object instanceof ManufQuoteDetail)) {
			return false;
		}
		ManufQuoteDetail rhs = (ManufQuoteDetail) object;
		// Compares every field, id and quoteId included, so two items with identical material data
		// but different ids are unequal; nulls on both sides count as equal.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.materialCode, rhs.materialCode)
				.append(this.materialCodenotation, rhs.materialCodenotation)
				.append(this.materialName, rhs.materialName)
				.append(this.materialAttribute, rhs.materialAttribute)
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
				.append(this.quoteId, rhs.quoteId)
				.isEquals();
	}

	/**
	 * 重写hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same 21 fields equals compares, keeping equal items on equal hashes; because
		// each field is mutable, changing one after the item is stored in a hash-based set or map
		// leaves it unfindable there.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.materialCode)
				.append(this.materialCodenotation)
				.append(this.materialName)
				.append(this.materialAttribute)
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
				.append(this.quoteId)
				.toHashCode();
	}

	/**
	 * 重写toString(), 方便查看日志输出.
	 */
	@Override
	public String toString() {
		// Prints every field by name, including null ones, in the builder's default style, which
		// makes item contents visible in logs field by field.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("materialCode", this.materialCode)
				.append("materialCodenotation", this.materialCodenotation)
				.append("materialName", this.materialName)
				.append("materialAttribute", this.materialAttribute)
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
				.append("quoteId", this.quoteId)
				.toString();
	}

}
