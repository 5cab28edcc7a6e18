/*
 * Holds one return-order detail line carrying an exchangeId, a seq number, product fields, price,
 * quantity, rank, reason and an amount. Getters and setters copy values unchanged and check
 * nothing. equals, hashCode and toString use Commons Lang builders over every field except
 * prodname. As a result, two lines that differ only in product name compare equal, hash alike and
 * print the same.
 */
package com.veldabex.cloud.model.aftersale.exchangedetail;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:退货单子 Model对象
 */
public class ExChangeDetail extends BaseModel {
    // 主键
    protected Long id;
    //订单Id
    protected Long exchangeId;
    //序号
    protected Long seq;
    //商品编码
    protected String prodcode;
    //商品名称
    protected String prodname;
    //单价
    protected String price;
    //数量
    protected Long nums;
    //等级
    protected String rank;
    //原因
    protected String reason;
    //金额
    protected Double sum;

    /**
     * The no-argument constructor leaves every field null, including the numeric ones, because
     * they are boxed types.
     */
    public ExChangeDetail() {
    }

    /**
     * 设置:主键
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取:主键
     */
    public Long getId() {
        return id;
    }

    /**
     * 设置:订单Id
     */
    public void setExchangeId(Long exchangeId) {
        this.exchangeId = exchangeId;
    }

    /**
     * 获取:订单Id
     */
    public Long getExchangeId() {
        return exchangeId;
    }

    /**
     * 设置:序号
     */
    public void setSeq(Long seq) {
        this.seq = seq;
    }

    /**
     * 获取:序号
     */
    public Long getSeq() {
        return seq;
    }

    /**
     * 设置:商品编码
     */
    public void setProdcode(String prodcode) {
        this.prodcode = prodcode;
    }

    /**
     * 获取:商品编码
     */
    public String getProdcode() {
        return prodcode;
    }

    /**
     * 设置:价格
     */
    public void setPrice(String price) {
        // Price is kept as a String while sum is a Double, so any arithmetic between them needs
        // parsing by the caller.
        this.price = price;
    }

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    /**
     * 获取:价格
     */
    public String getPrice() {
        return price;
    }

    /**
     * 设置:数量
     */
    public void setNums(Long nums) {
        // Quantity is a boxed Long and may be null. Nothing here rejects zero or negative values.
        this.nums = nums;
    }

    /**
     * 获取:数量
     */
    public Long getNums() {
        return nums;
    }

    /**
     * 设置:等级
     */
    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * 获取:等级
     */
    public String getRank() {
        return rank;
    }

    /**
     * 设置:原因
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * 获取:原因
     */
    public String getReason() {
        return reason;
    }

    /**
     * 设置:金额
     */
    public void setSum(Double sum) {
        // The amount is stored as given and is not derived from price and nums, so keeping the
        // three consistent is up to the caller.
        this.sum = sum;
    }

    /**
     * 获取:金额
     */
    public Double getSum() {
        return sum;
    }

    public boolean equals(Object object) {
        // Rejects null and objects of other types before the cast below.
        if (!(object instanceof ExChangeDetail)) {
            return false;
        }
        ExChangeDetail rhs = (ExChangeDetail) object;
        // Each pair is compared with equals, and nulls match nulls. Because sum compares as a
        // Double, 0.0 and -0.0 differ while NaN matches NaN.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.exchangeId, rhs.exchangeId)
                .append(this.seq, rhs.seq)
                .append(this.prodcode, rhs.prodcode)
                .append(this.price, rhs.price)
                .append(this.nums, rhs.nums)
                .append(this.rank, rhs.rank)
                .append(this.reason, rhs.reason)
                .append(this.sum, rhs.sum)
                .isEquals();
    }

    public int hashCode() {
        // Uses the same initial value and multiplier as the other models here. Appending fields in
        // equals order keeps equal lines hashing alike.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.exchangeId)
                .append(this.seq)
                .append(this.prodcode)
                .append(this.price)
                .append(this.nums)
                .append(this.rank)
                .append(this.reason)
                .append(this.sum)
                .toHashCode();
    }

    public String toString() {
        // The output omits prodname as well, so a logged line does not show the product name.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("exchangeId", this.exchangeId)
                .append("seq", this.seq)
                .append("prodcode", this.prodcode)
                .append("price", this.price)
                .append("nums", this.nums)
                .append("rank", this.rank)
                .append("reason", this.reason)
                .append("sum", this.sum)
                .toString();
    }

}
