/*
 * Holds one recovery form: header fields plus a list of RecoverDetail lines, with plain accessors.
 * equals, hashCode and toString are built with commons-lang builders from the seven scalar fields
 * only, so the detail list affects none of them. As a result, two forms with the same header but
 * different lines compare equal and hash alike.
 */
package com.veldabex.cloud.model.aftersale.recover;

import com.veldabex.cloud.model.aftersale.recoverdetail.RecoverDetail;
import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:回收单 Model对象
 */
public class Recover extends BaseModel {
	// 主键
	protected Long id;
	// 回收单编号
	protected String code;
	// 回收原因
	protected String reason;
	// 经办人
	protected String operator;
	// 操作时间
	protected Date operatedate;
	// 回收企业id
	protected String enterprise_id;
	// 回收企业名称
	protected String enterprise_name;
	/**
	 * Starts as an empty ArrayList, so a new form has no lines and the getter returns a non-null
	 * list until a caller sets null.
	 */
	protected List<RecoverDetail> recoverDetailList = new ArrayList<RecoverDetail>();

	public Recover() {
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperatedate(Date operatedate) {
		this.operatedate = operatedate;
	}

	public Date getOperatedate() {
		return operatedate;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setRecoverDetailList(List<RecoverDetail> recoverDetailList) {
		this.recoverDetailList = recoverDetailList;
	}

	public List<RecoverDetail> getRecoverDetailList() {
		return recoverDetailList;
	}

	public boolean equals(Object object) {
		// instanceof also rejects null, so equals(null) is false without a separate check; an
		// instance of a subclass passes this test.
		if (!(object instanceof Recover)) {
			return false;
		}
		Recover rhs = (Recover) object;
		// Each append compares the two values with their own equals after null checks, so two null
		// fields count as equal.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.reason, rhs.reason)
				.append(this.operator, rhs.operator)
				.append(this.operatedate, rhs.operatedate)
				.append(this.enterprise_id, rhs.enterprise_id)
				.append(this.enterprise_name, rhs.enterprise_name)
				.isEquals();
	}

	public int hashCode() {
		// The two constants are the builder's odd start value and multiplier; each append
		// multiplies the running total and adds the field's hash, with null adding 0. Because the
		// field set matches equals, equal forms get equal hashes.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.code)
				.append(this.reason)
				.append(this.operator)
				.append(this.operatedate)
				.append(this.enterprise_id)
				.append(this.enterprise_name)
				.toHashCode();
	}

	public String toString() {
		// The default style prints the class name and identity hash, then the named fields in
		// brackets; the detail list is not printed.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("reason", this.reason)
				.append("operator", this.operator)
				.append("operatedate", this.operatedate)
				.append("enterprise_id", this.enterprise_id)
				.append("enterprise_name", this.enterprise_name)
				.toString();
	}
}
