/*
 * Holds one material row of a sales framework agreement: material id, name, two codes, level,
 * attribute text, unit, quantity, a price in prise, two alert thresholds, and the owning
 * agreement's id in copcontractId. The converting constructor seeds a row from a plan detail row,
 * reading its Material-spelled getters into the materiel fields. It copies only non-null positive
 * numbers and non-empty strings. It never sets id, creditLevel, stockEndline or copcontractId,
 * which stay null until their setters run. equals, hashCode and toString cover all thirteen
 * fields.
 */
package com.veldabex.cloud.model.sale.saleCopContract;

import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanDetail;
import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * <pre>
 * 描述：销售框架协议子表实体对象
 * </pre>
 */
public class SaleCopContractDetail extends BaseModel
{
    /**
	 * id
	 */
	protected Long id;
	
	/**
	 * 物料批次id
	 */
	protected Long materielId;
	
	/**
	 * 物料名称
	 */
	protected String materielName;
	
	/**
	 * 公司编号
	 */
	protected String materielCode;
	
	/**
	 * 供应商编号
	 */
	protected String materielCodenote;
	
	/**
	 * 物料层级
	 */
	protected Long materielLev;
	
	/**
	 * 属性信息
	 */
	protected String attributeInfo;
	
	/**
	 * 单位
	 */
	protected String unit;
	
	/**
	 * 物料数量
	 */
	protected Long materielNum;
	
	/**
	 * 补货警戒线
	 */
	protected Long creditLevel;
	
	/**
	 * 单价
	 */
	protected Double prise;
	
	/**
	 * 库存警戒线
	 */
	protected Long stockEndline;
	
	/**
	 * 所属合作协议
	 */
	protected Long copcontractId;
	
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
	
	public void setMaterielId(Long materielId)
	{
		this.materielId = materielId;
	}
	
	/**
	 * 获取 物料批次id
	 * @return Long
	 */
	public Long getMaterielId()
	{
		return materielId;
	}
	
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
	
	public void setMaterielCode(String materielCode)
	{
		this.materielCode = materielCode;
	}
	
	/**
	 * 获取 公司编号
	 * @return String
	 */
	public String getMaterielCode()
	{
		return materielCode;
	}
	
	public void setMaterielCodenote(String materielCodenote)
	{
		this.materielCodenote = materielCodenote;
	}
	
	/**
	 * 获取 供应商编号
	 * @return String
	 */
	public String getMaterielCodenote()
	{
		return materielCodenote;
	}
	
	public void setMaterielLev(Long materielLev)
	{
		this.materielLev = materielLev;
	}
	
	/**
	 * 获取 物料层级
	 * @return Long
	 */
	public Long getMaterielLev()
	{
		return materielLev;
	}
	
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
	
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	
	/**
	 * 获取 单位
	 * @return String
	 */
	public String getUnit()
	{
		return unit;
	}
	
	public void setMaterielNum(Long materielNum)
	{
		this.materielNum = materielNum;
	}
	
	/**
	 * 获取 物料数量
	 * @return Long
	 */
	public Long getMaterielNum()
	{
		return materielNum;
	}
	
	public void setCreditLevel(Long creditLevel)
	{
		this.creditLevel = creditLevel;
	}
	
	/**
	 * 获取 补货警戒线
	 * @return Long
	 */
	public Long getCreditLevel()
	{
		return creditLevel;
	}
	
	/**
	 * The constructor fills this field from the plan row's getPrise, and equals, hashCode and
	 * toString read it under the same name.
	 */
	public void setPrise(Double prise)
	{
		this.prise = prise;
	}
	
	/**
	 * 获取 单价
	 * @return Double
	 */
	public Double getPrise()
	{
		return prise;
	}
	
	public void setStockEndline(Long stockEndline)
	{
		this.stockEndline = stockEndline;
	}
	
	/**
	 * 获取 库存警戒线
	 * @return Long
	 */
	public Long getStockEndline()
	{
		return stockEndline;
	}
	
	/**
	 * The converting constructor leaves this null, so a row built from a plan row has no owning
	 * agreement until this setter is called.
	 */
	public void setCopcontractId(Long copcontractId)
	{
		this.copcontractId = copcontractId;
	}
	
	/**
	 * 获取 所属合作协议
	 * @return Long
	 */
	public Long getCopcontractId()
	{
		return copcontractId;
	}
	
	/**
	 * Leaves all thirteen fields null.
	 */
	public SaleCopContractDetail() {

    }

    /**
     * @param saleReCopPlanDetail
     * @Description 从框架协议计划子表转成框架协议子表
     */
    public SaleCopContractDetail(SaleReCopPlanDetail saleReCopPlanDetail) {
        //公司编号
        if (saleReCopPlanDetail.getMaterialCode() != null && !"".equals(saleReCopPlanDetail.getMaterialCode())) {
            // The plan row's getMaterialCode feeds materielCode; a null or empty code leaves the
            // field null.
            this.materielCode = saleReCopPlanDetail.getMaterialCode();
        }
        //物料名称
        if (saleReCopPlanDetail.getMaterialName() != null && !"".equals(saleReCopPlanDetail.getMaterialName())) {
            this.materielName = saleReCopPlanDetail.getMaterialName();
        }
        //属性信息
        if (saleReCopPlanDetail.getAttributeInfo() != null && !"".equals(saleReCopPlanDetail.getAttributeInfo())) {
            this.attributeInfo = saleReCopPlanDetail.getAttributeInfo();
        }
        //物料id
        if (saleReCopPlanDetail.getMaterialId() != null && saleReCopPlanDetail.getMaterialId() > 0) {
            // A material id of 0 or below is skipped, so materielId stays null in that case.
            this.materielId = saleReCopPlanDetail.getMaterialId();
        }
        //物料层级
        if (saleReCopPlanDetail.getMaterielLev() != null && saleReCopPlanDetail.getMaterielLev() > 0) {
            // Assigned without a cast, unlike the delivery notice constructors; a level must be
            // above zero to be copied.
            this.materielLev = saleReCopPlanDetail.getMaterielLev();
        }
        //单价
        if (saleReCopPlanDetail.getPrise() != null && saleReCopPlanDetail.getPrise() > 0) {
            // Worked case: a plan price of 0.0 fails the greater-than-zero test and prise stays
            // null, while 12.5 is copied unchanged.
            this.prise = saleReCopPlanDetail.getPrise();
        }
        //供应商编号
        if (saleReCopPlanDetail.getMaterialCodenote() != null && !"".equals(saleReCopPlanDetail.getMaterialCodenote())) {
            // The second code is filled from getMaterialCodenote only when it is non-empty.
            this.materielCodenote = saleReCopPlanDetail.getMaterialCodenote();
        }
        //数量
        if (saleReCopPlanDetail.getMaterielNum() != null && saleReCopPlanDetail.getMaterielNum() > 0) {
            // Quantities must be positive; a plan quantity of 0 leaves materielNum null rather
            // than 0.
            this.materielNum = saleReCopPlanDetail.getMaterielNum();
        }
        //单位
        if (saleReCopPlanDetail.getUnit() != null && !"".equals(saleReCopPlanDetail.getUnit())) {
            // Last copy step; the two thresholds and the parent id have no source here and remain
            // null.
            this.unit = saleReCopPlanDetail.getUnit();
        }
    }
	
	/**
	 * Compares the thirteen fields with EqualsBuilder, with two nulls counting as equal; the
	 * instanceof test turns null and other types into false.
	 */
	@Override
	public boolean equals(Object object)
	{
	    if (!(object instanceof SaleCopContractDetail))
		{
			return false;
		}
		SaleCopContractDetail rhs = (SaleCopContractDetail) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.materielId, rhs.materielId)
		.append(this.materielName, rhs.materielName)
		.append(this.materielCode, rhs.materielCode)
		.append(this.materielCodenote, rhs.materielCodenote)
		.append(this.materielLev, rhs.materielLev)
		.append(this.attributeInfo, rhs.attributeInfo)
		.append(this.unit, rhs.unit)
		.append(this.materielNum, rhs.materielNum)
		.append(this.creditLevel, rhs.creditLevel)
		.append(this.prise, rhs.prise)
		.append(this.stockEndline, rhs.stockEndline)
		.append(this.copcontractId, rhs.copcontractId)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same odd seeds and the same thirteen fields as equals, so equal rows hash
		// alike. Changing a field while the row is a HashSet member or a HashMap key breaks later
		// lookups.
		return new HashCodeBuilder(-82280557, -700257973)
		.append(id)
		.append(materielId)
		.append(materielName)
		.append(materielCode)
		.append(materielCodenote)
		.append(materielLev)
		.append(attributeInfo)
		.append(unit)
		.append(materielNum)
		.append(creditLevel)
		.append(prise)
		.append(stockEndline)
		.append(copcontractId)
		.toHashCode();
	}

	@Override
	public String toString()
	{
		// Prints the class name and identity hash, then each of the thirteen fields as name=value
		// in the order equals uses.
		return new ToStringBuilder(this)
		.append("id", id) 
		.append("materielId", materielId) 
		.append("materielName", materielName) 
		.append("materielCode", materielCode) 
		.append("materielCodenote", materielCodenote) 
		.append("materielLev", materielLev) 
		.append("attributeInfo", attributeInfo) 
		.append("unit", unit) 
		.append("materielNum", materielNum) 
		.append("creditLevel", creditLevel) 
		.append("prise", prise) 
		.append("stockEndline", stockEndline) 
		.append("copcontractId", copcontractId) 
		.toString();
	}

}
