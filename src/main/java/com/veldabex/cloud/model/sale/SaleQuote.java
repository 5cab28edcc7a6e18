/*
 * Carries one sales quote: where it came from, who made it, whom it is for, its dates, currency,
 * freight terms and money amounts, plus a list of SaleQuoteDetail lines. Every accessor simply
 * stores or returns the value with no check, so nulls, negative amounts or a deadline before the
 * quote date all pass through. equals, hashCode and toString are built with commons-lang builders
 * over the twenty-one header fields in one order. The detail list takes no part in any of them, so
 * two quotes with equal headers but different lines compare equal.
 */
package com.veldabex.cloud.model.sale;

import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @Description: 销售报价单
 */
public class SaleQuote extends BaseModel {

	/** 主键 */
	protected Long id;
	/** 报价单编号 */
	protected String code;
	/** 源单类型 */
	protected String sourceformType;
	/** 源单id */
	protected Long sourceformId;
	/** 源单编号 */
	protected String sourceformCode;
	/** 报价日期 */
	protected Date operateDate;
	/** 操作员id */
	protected Long operatorId;
	/** 操作员 */
	protected String operatorName;
	/** 币种 */
	protected String currencyType;
	/** 运费承担方 */
	protected String freightBearer;
	/** 报价截止时间 */
	protected Date offerEndtime;
	/** 询价发布日期 */
	protected Date purenqReleasedate;
	/** 采购企业id */
	protected Long purenterpId;
	/** 采购企业名称 */
	protected String purenterpName;
	/** 采购联系人id */
	protected Long purenterpUserid;
	/** 采购联系人 */
	protected String purenterpUsername;
	/** 总价 */
	protected Double sumPrice;
	/** 预付款 */
	protected Double advancePay;
	/** 预付款说明 */
	protected String advancepayNotes;
	/** 报价企业id */
	protected Long enterpriseId;
	/** 报价企业名称 */
	protected String enterpriseName;
	/** 明细 */
	protected List<SaleQuoteDetail> saleQuoteDetailList = new ArrayList<SaleQuoteDetail>();

	/**
	 * A null id is accepted. Because id takes part in equals and hashCode, setting it after the
	 * quote has been put in a HashSet or used as a HashMap key leaves it in the wrong bucket, and
	 * lookups stop finding it.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	/**
	 * Source type, id and code are set independently, and nothing here checks that they describe
	 * the same source document, so a caller changing the source should set all three.
	 */
	public void setSourceformType(String sourceformType) {
		this.sourceformType = sourceformType;
	}

	public String getSourceformType() {
		return this.sourceformType;
	}

	public void setSourceformId(Long sourceformId) {
		this.sourceformId = sourceformId;
	}

	public Long getSourceformId() {
		return this.sourceformId;
	}

	public void setSourceformCode(String sourceformCode) {
		this.sourceformCode = sourceformCode;
	}

	public String getSourceformCode() {
		return this.sourceformCode;
	}

	/**
	 * Keeps the caller's Date object itself rather than a copy, so later changes to that Date also
	 * change this quote; the same holds for offerEndtime and purenqReleasedate.
	 */
	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}

	public Date getOperateDate() {
		return this.operateDate;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public Long getOperatorId() {
		return this.operatorId;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorName() {
		return this.operatorName;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public String getCurrencyType() {
		return this.currencyType;
	}

	public void setFreightBearer(String freightBearer) {
		this.freightBearer = freightBearer;
	}

	public String getFreightBearer() {
		return this.freightBearer;
	}

	public void setOfferEndtime(Date offerEndtime) {
		this.offerEndtime = offerEndtime;
	}

	public Date getOfferEndtime() {
		return this.offerEndtime;
	}

	public void setPurenqReleasedate(Date purenqReleasedate) {
		this.purenqReleasedate = purenqReleasedate;
	}

	public Date getPurenqReleasedate() {
		return this.purenqReleasedate;
	}

	public void setPurenterpId(Long purenterpId) {
		this.purenterpId = purenterpId;
	}

	public Long getPurenterpId() {
		return this.purenterpId;
	}

	public void setPurenterpName(String purenterpName) {
		this.purenterpName = purenterpName;
	}

	public String getPurenterpName() {
		return this.purenterpName;
	}

	public void setPurenterpUserid(Long purenterpUserid) {
		this.purenterpUserid = purenterpUserid;
	}

	public Long getPurenterpUserid() {
		return this.purenterpUserid;
	}

	public void setPurenterpUsername(String purenterpUsername) {
		this.purenterpUsername = purenterpUsername;
	}

	public String getPurenterpUsername() {
		return this.purenterpUsername;
	}

	/**
	 * The total is stored as given. Nothing here derives it from the detail lines or compares it
	 * with advancePay, so an advance of 120.0 on a total of 100.0 is kept as is.
	 */
	public void setSumPrice(Double sumPrice) {
		this.sumPrice = sumPrice;
	}

	public Double getSumPrice() {
		return this.sumPrice;
	}

	public void setAdvancePay(Double advancePay) {
		this.advancePay = advancePay;
	}

	public Double getAdvancePay() {
		return this.advancePay;
	}

	public void setAdvancepayNotes(String advancepayNotes) {
		this.advancepayNotes = advancepayNotes;
	}

	public String getAdvancepayNotes() {
		return this.advancepayNotes;
	}

	public void setEnterpriseId(Long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public Long getEnterpriseId() {
		return this.enterpriseId;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getEnterpriseName() {
		return this.enterpriseName;
	}

	/**
	 * Stores the caller's list reference, not a copy, so both sides see later additions. Passing
	 * null replaces the empty list set at construction, after which the getter returns null.
	 */
	public void setSaleQuoteDetailList(List<SaleQuoteDetail> saleQuoteDetailList) {
		this.saleQuoteDetailList = saleQuoteDetailList;
	}

	/**
	 * Returns the live list, initially an empty ArrayList, so callers add detail lines by calling
	 * add on the result.
	 */
	public List<SaleQuoteDetail> getSaleQuoteDetailList() {
		return this.saleQuoteDetailList;
	}

	/**
	 * Compares the twenty-one header fields pairwise. EqualsBuilder counts two nulls as equal and
	 * a null against a value as unequal, and otherwise uses each field's own equals. So Dates must
	 * match to the millisecond, and Doubles are compared by Double.equals, under which 0.0 and
	 * -0.0 differ. Fields inherited from BaseModel and the detail list are not compared, and a
	 * null or non-SaleQuote argument gives false.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof SaleQuote)) {
			return false;
		}
		SaleQuote rhs = (SaleQuote) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.sourceformType, rhs.sourceformType)
				.append(this.sourceformId, rhs.sourceformId)
				.append(this.sourceformCode, rhs.sourceformCode)
				.append(this.operateDate, rhs.operateDate)
				.append(this.operatorId, rhs.operatorId)
				.append(this.operatorName, rhs.operatorName)
				.append(this.currencyType, rhs.currencyType)
				.append(this.freightBearer, rhs.freightBearer)
				.append(this.offerEndtime, rhs.offerEndtime)
				.append(this.purenqReleasedate, rhs.purenqReleasedate)
				.append(this.purenterpId, rhs.purenterpId)
				.append(this.purenterpName, rhs.purenterpName)
				.append(this.purenterpUserid, rhs.purenterpUserid)
				.append(this.purenterpUsername, rhs.purenterpUsername)
				.append(this.sumPrice, rhs.sumPrice)
				.append(this.advancePay, rhs.advancePay)
				.append(this.advancepayNotes, rhs.advancepayNotes)
				.append(this.enterpriseId, rhs.enterpriseId)
				.append(this.enterpriseName, rhs.enterpriseName)
				.isEquals();
	}

	/**
	 * Hashes the same fields in the same order as equals, so equal quotes get equal hashes.
	 * HashCodeBuilder requires both seed numbers to be odd and throws IllegalArgumentException
	 * otherwise. Any field added here must also be compared in equals, or two equal quotes could
	 * hash differently.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-1327543451, 1104352819)
				.append(this.id)
				.append(this.code)
				.append(this.sourceformType)
				.append(this.sourceformId)
				.append(this.sourceformCode)
				.append(this.operateDate)
				.append(this.operatorId)
				.append(this.operatorName)
				.append(this.currencyType)
				.append(this.freightBearer)
				.append(this.offerEndtime)
				.append(this.purenqReleasedate)
				.append(this.purenterpId)
				.append(this.purenterpName)
				.append(this.purenterpUserid)
				.append(this.purenterpUsername)
				.append(this.sumPrice)
				.append(this.advancePay)
				.append(this.advancepayNotes)
				.append(this.enterpriseId)
				.append(this.enterpriseName)
				.toHashCode();
	}

	/**
	 * Lists each header field by name in the builder's default style. The detail lines are left
	 * out, so a logged quote does not show its items.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("sourceformType", this.sourceformType)
				.append("sourceformId", this.sourceformId)
				.append("sourceformCode", this.sourceformCode)
				.append("operateDate", this.operateDate)
				.append("operatorId", this.operatorId)
				.append("operatorName", this.operatorName)
				.append("currencyType", this.currencyType)
				.append("freightBearer", this.freightBearer)
				.append("offerEndtime", this.offerEndtime)
				.append("purenqReleasedate", this.purenqReleasedate)
				.append("purenterpId", this.purenterpId)
				.append("purenterpName", this.purenterpName)
				.append("purenterpUserid", this.purenterpUserid)
				.append("purenterpUsername", this.purenterpUsername)
				.append("sumPrice", this.sumPrice)
				.append("advancePay", this.advancePay)
				.append("advancepayNotes", this.advancepayNotes)
				.append("enterpriseId", this.enterpriseId)
				.append("enterpriseName", this.enterpriseName)
				.toString();
	}
}
