/*
 * Holds one return-order header together with an in-memory list of its detail lines. Plain getters
 * and setters move each value in and out unchanged. equals, hashCode and toString are built with
 * Commons Lang builders over the same eight header fields. The two enterprise fields and the
 * detail list therefore take no part in comparison, hashing or printing. The detail list starts as
 * an empty ArrayList, so a new object can take lines before any setter runs.
 */
package com.veldabex.cloud.model.aftersale.exchange;

import com.veldabex.cloud.model.aftersale.exchangedetail.ExChangeDetail;
import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:退货单主 Model对象
 */
public class ExChange extends BaseModel {
    // 主键
    protected Long id;
    //退货单编号
    protected String code;
    //退货原因
    protected String reason;
    //经办人
    protected String operator;
    //操作时间
    protected Date operatedate;
    //源单类型
    protected String sourcetype;
    //源单Id
    protected Long sourceid;
    //源单编号
    protected String sourcecode;
    //退货企业id
    protected String enterprise_id;
    //退货企业名称
    protected String enterprise_name;
    //temp 退货单明细列表
    protected List<ExChangeDetail> exChangeDetailList = new ArrayList<ExChangeDetail>();

    /**
     * The no-argument constructor leaves every field null except the detail list, which its
     * initializer sets to an empty list.
     */
    public ExChange() {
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
     * 设置:退货单编号
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The enterprise id is a String, unlike the Long values used for id and sourceid.
     */
    public String getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    /**
     * 获取:退货单编号
     */
    public String getCode() {
        return code;
    }

    /**
     * 设置:退货原因
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * 获取:退货原因
     */
    public String getReason() {
        return reason;
    }

    /**
     * 设置:经办人
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * 获取:经办人
     */
    public String getOperator() {
        return operator;
    }

    /**
     * 设置:操作时间
     */
    public void setOperatedate(Date operatedate) {
        this.operatedate = operatedate;
    }

    /**
     * 获取:操作时间
     */
    public Date getOperatedate() {
        return operatedate;
    }

    /**
     * 设置:源单类型
     */
    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    /**
     * 获取:源单类型
     */
    public String getSourcetype() {
        return sourcetype;
    }

    /**
     * 设置:源单Id
     */
    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }

    /**
     * 获取:源单Id
     */
    public Long getSourceid() {
        return sourceid;
    }

    /**
     * 设置:源单编号
     */
    public void setSourcecode(String sourcecode) {
        this.sourcecode = sourcecode;
    }

    /**
     * 获取:源单编号
     */
    public String getSourcecode() {
        return sourcecode;
    }

    /**
     * 设置:temp 退货单明细列表
     */
    public void setExChangeDetailList(List<ExChangeDetail> exChangeDetailList) {
        // Stores the given list reference itself. Passing null replaces the empty default, so
        // callers of getExChangeDetailList must then cope with null.
        this.exChangeDetailList = exChangeDetailList;
    }

    /**
     * 获取:temp 退货单明细列表
     */
    public List<ExChangeDetail> getExChangeDetailList() {
        // Returns the live list, so adding to it or removing from it changes this object's detail
        // lines directly.
        return exChangeDetailList;
    }

    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(object instanceof ExChange)) {
            return false;
        }
        // A subclass instance also passes the check above, so equality is not limited to the exact
        // class.
        ExChange rhs = (ExChange) object;
        // EqualsBuilder compares each pair with equals after null checks, so two nulls in the same
        // field count as equal. operatedate compares as a Date, which means to the millisecond.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.code, rhs.code)
                .append(this.reason, rhs.reason)
                .append(this.operator, rhs.operator)
                .append(this.operatedate, rhs.operatedate)
                .append(this.sourcetype, rhs.sourcetype)
                .append(this.sourceid, rhs.sourceid)
                .append(this.sourcecode, rhs.sourcecode)
                .isEquals();
    }

    public int hashCode() {
        // The two constants are HashCodeBuilder's initial value and multiplier. Each field is
        // appended in the same order as in equals, so objects equal there produce the same hash. A
        // null field adds nothing beyond the multiplication step.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.code)
                .append(this.reason)
                .append(this.operator)
                .append(this.operatedate)
                .append(this.sourcetype)
                .append(this.sourceid)
                .append(this.sourcecode)
                .toHashCode();
    }

    public String toString() {
        // ToStringBuilder's default style prints the class name and identity hash, followed by
        // name=value pairs in brackets. A null field shows as <null>.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("code", this.code)
                .append("reason", this.reason)
                .append("operator", this.operator)
                .append("operatedate", this.operatedate)
                .append("sourcetype", this.sourcetype)
                .append("sourceid", this.sourceid)
                .append("sourcecode", this.sourcecode)
                .toString();
    }

}
