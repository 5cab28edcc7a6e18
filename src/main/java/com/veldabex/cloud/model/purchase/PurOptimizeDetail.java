/*
 * Holds one line of a quote-approval record: a supplier's quoted material with its quantity, unit,
 * unit price, amount and two delivery dates, plus a 0/1 preferred flag and its reason. An instance
 * is either built empty and filled through setters, or seeded from a SaleQuoteDetail by the
 * copying constructor. That constructor takes only positive numbers, non-empty strings and
 * non-null dates. equals, hashCode and toString each walk the same 21 fields in the same order, so
 * a new field must be added to all three to keep them consistent.
 */
package com.veldabex.cloud.model.purchase;

import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 * <pre>
*对象功能:审批报价明细表 Model对象
 * </pre>
 */
public class PurOptimizeDetail extends BaseModel{
	//标识
	protected Long id;
	//供应商编号
	protected Long supplierId;
	//供应商名称
	protected String supplierName;
	//物料的索引
	protected Long materielIndex;
	//物料id
	protected Long materielId;
	//物料代码
	protected String materielCode;
	//物料名称
	protected String materielName;
	//物料版本
	protected Long materielLev;
	//物料特征信息
	protected String attributeInfo;
	//计量单位: 字典值
	protected String unit;
	//数量
	protected Long orderNum;
	//单价(元)
	protected Double price;
	//金额(元)
	protected Double sumPrice;
	//供应商评价的交付时间
	protected Date deliveryEnddate;
	//洽谈交付时间
	protected Date predeliveryEnddate;
	//0,不优选，1,优选
	protected Long resulte;
	//审批报价表的ID
	protected Long puroptimizeId;
	//供应商代码
	protected String supplierCode;
	//备注(优选理由)
	protected String resulteNote;
	//询价单ID
	protected Long quoteformId;
	//询价单Code
	protected String quoteformCode;

	/**
	 * Leaves every field null; callers fill what they need through the setters.
	 */
	public PurOptimizeDetail() {

	}

	//报价明细转为审批报价明细，只取有效值
	public PurOptimizeDetail(SaleQuoteDetail saledetail) {
		// Each source value is copied only if it passes its own check, and a failing value leaves
		// the field null rather than zero. For example, a materielId of 0 or -3 stays null while
		// 42 is copied. Supplier fields, materielName, materielIndex, resulte, resulteNote,
		// puroptimizeId and the quote-form fields are never read from the source, so they stay
		// null until set. A null saledetail throws NullPointerException on this first getter call.
		if(saledetail.getMaterielId() != null && saledetail.getMaterielId() > 0) {
			this.materielId = saledetail.getMaterielId();
		}
		// Same positive-only rule as materielId: a level of 0 is treated as absent.
		if(saledetail.getMaterielLev() != null && saledetail.getMaterielLev() > 0) {
			this.materielLev = saledetail.getMaterielLev();
		}
		// Only the exact empty string is skipped, so a value of " " (a single space) is still
		// copied.
		if(saledetail.getMaterielCode() != null && !"".equals(saledetail.getMaterielCode())) {
			this.materielCode = saledetail.getMaterielCode();
		}
		// Same non-null, non-empty rule as materielCode.
		if(saledetail.getAttributeInfo() != null && !"".equals(saledetail.getAttributeInfo())) {
			this.attributeInfo = saledetail.getAttributeInfo();
		}
		// A price of 0.0 or below stays null, so a free item arrives here with no price at all,
		// not with 0.
		if(saledetail.getPrice() != null && saledetail.getPrice() > 0) {
			this.price = saledetail.getPrice();
		}
		// sumPrice is copied on its own and never recomputed from price and orderNum. For example,
		// a source with price 2.5, orderNum 4 and sumPrice 0 yields price 2.5, orderNum 4 and
		// sumPrice null.
		if(saledetail.getSumPrice() != null && saledetail.getSumPrice() > 0) {
			this.sumPrice = saledetail.getSumPrice();
		}
		// Dates are taken whenever non-null, with no check of their order against
		// predeliveryEnddate.
		if(saledetail.getDeliveryEnddate() != null) {
			this.deliveryEnddate = saledetail.getDeliveryEnddate();
		}
		// The source's getPredeliverDate value lands in predeliveryEnddate, the negotiated
		// delivery date.
		if(saledetail.getPredeliverDate() != null) {
			this.predeliveryEnddate = saledetail.getPredeliverDate();
		}
		// A quantity of 0 or less is left null, the same as a missing quantity.
		if(saledetail.getOrderNum() != null && saledetail.getOrderNum() > 0) {
			this.orderNum = saledetail.getOrderNum();
		}
		// Same non-null, non-empty rule as the other string fields.
		if(saledetail.getUnit() != null && !"".equals(saledetail.getUnit())) {
			this.unit = saledetail.getUnit();
		}
	}


	/**
	 * 设置标识
	 *@param Long
	 */
	public void setId(Long value) {
		this.id=value;
	}
	/**
	 * 获取标识值
	 *@return Long
	 */
	public Long getId() {
		return this.id;
	}
	/**
	 * 设置供应商编号
	 *@param Long
	 */
	public void setSupplierId(Long value) {
		this.supplierId=value;
	}
	/**
	 * 获取供应商编号值
	 *@return Long
	 */
	public Long getSupplierId() {
		return this.supplierId;
	}
	/**
	 * 设置供应商名称
	 *@param String
	 */
	public void setSupplierName(String value) {
		this.supplierName=value;
	}
	/**
	 * 获取供应商名称值
	 *@return String
	 */
	public String getSupplierName() {
		return this.supplierName;
	}
	/**
	 * 设置物料的索引
	 *@param Long
	 */
	public void setMaterielIndex(Long value) {
		this.materielIndex=value;
	}
	/**
	 * 获取物料的索引值
	 *@return Long
	 */
	public Long getMaterielIndex() {
		return this.materielIndex;
	}
	/**
	 * 设置物料id
	 *@param Long
	 */
	public void setMaterielId(Long value) {
		this.materielId=value;
	}
	/**
	 * 获取物料id值
	 *@return Long
	 */
	public Long getMaterielId() {
		return this.materielId;
	}
	/**
	 * 设置物料代码
	 *@param String
	 */
	public void setMaterielCode(String value) {
		this.materielCode=value;
	}
	/**
	 * 获取物料代码值
	 *@return String
	 */
	public String getMaterielCode() {
		return this.materielCode;
	}
	/**
	 * 设置物料名称
	 *@param String
	 */
	public void setMaterielName(String value) {
		this.materielName=value;
	}
	/**
	 * 获取物料名称值
	 *@return String
	 */
	public String getMaterielName() {
		return this.materielName;
	}
	/**
	 * 设置物料版本
	 *@param Long
	 */
	public void setMaterielLev(Long value) {
		this.materielLev=value;
	}
	/**
	 * 获取物料版本值
	 *@return Long
	 */
	public Long getMaterielLev() {
		return this.materielLev;
	}
	/**
	 * 设置物料特征信息
	 *@param String
	 */
	public void setAttributeInfo(String value) {
		this.attributeInfo=value;
	}
	/**
	 * 获取物料特征信息值
	 *@return String
	 */
	public String getAttributeInfo() {
		return this.attributeInfo;
	}
	/**
	 * 设置计量单位
	 *@param String
	 */
	public void setUnit(String value) {
		this.unit=value;
	}
	/**
	 * 获取计量单位值
	 *@return String
	 */
	public String getUnit() {
		return this.unit;
	}
	/**
	 * 设置数量
	 *@param Long
	 */
	public void setOrderNum(Long value) {
		this.orderNum=value;
	}
	/**
	 * 获取数量值
	 *@return Long
	 */
	public Long getOrderNum() {
		return this.orderNum;
	}
	/**
	 * 设置单价(元)
	 *@param Double
	 */
	public void setPrice(Double value) {
		this.price=value;
	}
	/**
	 * 获取单价(元)值
	 *@return Double
	 */
	public Double getPrice() {
		return this.price;
	}
	/**
	 * 设置金额(元)
	 *@param Double
	 */
	public void setSumPrice(Double value) {
		this.sumPrice=value;
	}
	/**
	 * 获取金额(元)值
	 *@return Double
	 */
	public Double getSumPrice() {
		return this.sumPrice;
	}
	/**
	 * 设置供应商评价的交付时间
	 *@param Date
	 */
	public void setDeliveryEnddate(Date value) {
		this.deliveryEnddate=value;
	}
	/**
	 * 获取供应商评价的交付时间值
	 *@return Date
	 */
	public Date getDeliveryEnddate() {
		return this.deliveryEnddate;
	}
	/**
	 * 设置洽谈交付时间
	 *@param Date
	 */
	public void setPredeliveryEnddate(Date value) {
		this.predeliveryEnddate=value;
	}
	/**
	 * 获取洽谈交付时间值
	 *@return Date
	 */
	public Date getPredeliveryEnddate() {
		return this.predeliveryEnddate;
	}
	/**
	 * 设置0,不优选，1,优选
	 *@param Long
	 */
	public void setResulte(Long value) {
		// Stores any Long as given, null included; the 0/1 meaning comes only from the field's
		// comment.
		this.resulte=value;
	}
	/**
	 * 获取0,不优选，1,优选值
	 *@return Long
	 */
	public Long getResulte() {
		return this.resulte;
	}
	/**
	 * 设置审批报价表的ID
	 *@param Long
	 */
	public void setPuroptimizeId(Long value) {
		this.puroptimizeId=value;
	}
	/**
	 * 获取审批报价表的ID值
	 *@return Long
	 */
	public Long getPuroptimizeId() {
		return this.puroptimizeId;
	}
	/**
	 * 设置供应商代码
	 *@param String
	 */
	public void setSupplierCode(String value) {
		this.supplierCode=value;
	}
	/**
	 * 获取供应商代码值
	 *@return String
	 */
	public String getSupplierCode() {
		return this.supplierCode;
	}
	/**
	 * 设置备注(优选理由)
	 *@param String
	 */
	public void setResulteNote(String value) {
		this.resulteNote=value;
	}
	/**
	 * 获取备注(优选理由)值
	 *@return String
	 */
	public String getResulteNote() {
		return this.resulteNote;
	}

	/**
	 * 设置询价单ID
	 *@param Long
	 */
	public void setQuoteformId(Long value) {
		this.quoteformId=value;
	}
	/**
	 * 获取询价单ID值
	 *@return Long
	 */
	public Long getQuoteformId() {
		return this.quoteformId;
	}
	/**
	 * 设置询价单Code
	 *@param String
	 */
	public void setQuoteformCode(String value) {
		this.quoteformCode=value;
	}
	/**
	 * 获取询价单Code值
	 *@return String
	 */
	public String getQuoteformCode() {
		return this.quoteformCode;
	}

	@Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // passes this check.
        if(!(object instanceof PurOptimizeDetail)) {
            return false;
        }
        PurOptimizeDetail rhs = (PurOptimizeDetail) object;
		// Compares the 21 fields pairwise with each value's own equals. Two nulls match, but null
		// against a value does not. Dates match only on the same millisecond, and Doubles follow
		// Double.equals, so 0.0 and -0.0 differ.
		return new EqualsBuilder()
            .append(this.id, rhs.id)
            .append(this.supplierId, rhs.supplierId)
            .append(this.supplierName, rhs.supplierName)
            .append(this.materielIndex, rhs.materielIndex)
            .append(this.materielId, rhs.materielId)
            .append(this.materielCode, rhs.materielCode)
            .append(this.materielName, rhs.materielName)
            .append(this.materielLev, rhs.materielLev)
            .append(this.attributeInfo, rhs.attributeInfo)
            .append(this.unit, rhs.unit)
            .append(this.orderNum, rhs.orderNum)
            .append(this.price, rhs.price)
            .append(this.sumPrice, rhs.sumPrice)
            .append(this.deliveryEnddate, rhs.deliveryEnddate)
            .append(this.predeliveryEnddate, rhs.predeliveryEnddate)
            .append(this.resulte, rhs.resulte)
            .append(this.puroptimizeId, rhs.puroptimizeId)
            .append(this.supplierCode, rhs.supplierCode)
            .append(this.resulteNote, rhs.resulteNote)
            .append(this.quoteformId, rhs.quoteformId)
            .append(this.quoteformCode, rhs.quoteformCode)
			.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes. The same
        // seed pair is used by the other models here, so a hash alone does not tell the types
        // apart.
        return new HashCodeBuilder(-82280557, -700257973)
            .append(this.id)
            .append(this.supplierId)
            .append(this.supplierName)
            .append(this.materielIndex)
            .append(this.materielId)
            .append(this.materielCode)
            .append(this.materielName)
            .append(this.materielLev)
            .append(this.attributeInfo)
            .append(this.unit)
            .append(this.orderNum)
            .append(this.price)
            .append(this.sumPrice)
            .append(this.deliveryEnddate)
            .append(this.predeliveryEnddate)
            .append(this.resulte)
            .append(this.puroptimizeId)
            .append(this.supplierCode)
            .append(this.resulteNote)
            .append(this.quoteformId)
            .append(this.quoteformCode)
			.toHashCode();
    }

    @Override
	public String toString() {
		// The default ToStringBuilder style prints the class name, an identity hash and name=value
		// pairs, with null fields shown as <null>.
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("supplierId", this.supplierId)
		.append("supplierName", this.supplierName)
		.append("materielIndex", this.materielIndex)
		.append("materielId", this.materielId)
		.append("materielCode", this.materielCode)
		.append("materielName", this.materielName)
		.append("materielLev", this.materielLev)
		.append("attributeInfo", this.attributeInfo)
		.append("unit", this.unit)
		.append("orderNum", this.orderNum)
		.append("price", this.price)
		.append("sumPrice", this.sumPrice)
		.append("deliveryEnddate", this.deliveryEnddate)
		.append("predeliveryEnddate", this.predeliveryEnddate)
		.append("resulte", this.resulte)
		.append("puroptimizeId", this.puroptimizeId)
		.append("supplierCode", this.supplierCode)
		.append("resulteNote", this.resulteNote)
		.append("quoteformId", this.quoteformId)
		.append("quoteformCode", this.quoteformCode)
		.toString();
	}

}
