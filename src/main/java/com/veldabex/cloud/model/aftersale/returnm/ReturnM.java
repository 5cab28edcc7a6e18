/*
 * Holds one return form: header fields plus a list of ReturnDetail lines, with plain accessors.
 * equals, hashCode and toString use commons-lang builders over the seven scalar fields and leave
 * the line list out. Two forms with identical headers are therefore equal and hash alike, whatever
 * lines they hold.
 */
package com.veldabex.cloud.model.aftersale.returnm;

import com.veldabex.cloud.model.aftersale.returndetail.ReturnDetail;
import com.hotent.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:退货单 Model对象
 */
public class ReturnM extends BaseModel {
	// 主键
	protected Long id;
	// 退货单编号
	protected String code;
	// 退货原因
	protected String reason;
	// 经办人
	protected String operatename;
	// 操作时间
	protected Date operatedate;
	// 退货企业id
	protected String enterprise_id;
	// 退货企业名称
	protected String enterprise_name;
	/**
	 * Initialized to an empty ArrayList, so a new form reports zero lines rather than null until
	 * the setter replaces the list.
	 */
	protected List<ReturnDetail> returnDetailList = new ArrayList<ReturnDetail>();

	public ReturnM() {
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

	public void setOperatename(String operatename) {
		this.operatename = operatename;
	}

	public String getOperatename() {
		return operatename;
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

	public void setReturnDetailList(List<ReturnDetail> returnDetailList) {
		this.returnDetailList = returnDetailList;
	}

	public List<ReturnDetail> getReturnDetailList() {
		return returnDetailList;
	}

	public boolean equals(Object object) {
		// null and objects of other types fail instanceof and give false; a subclass instance is
		// still accepted.
		if (!(object instanceof ReturnM)) {
			return false;
		}
		ReturnM rhs = (ReturnM) object;
		// The line list is not compared, so adding or removing lines does not change equality.
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.code, rhs.code)
				.append(this.reason, rhs.reason)
				.append(this.operatename, rhs.operatename)
				.append(this.operatedate, rhs.operatedate)
				.append(this.enterprise_id, rhs.enterprise_id)
				.append(this.enterprise_name, rhs.enterprise_name)
				.isEquals();
	}

	public int hashCode() {
		// The two constants are HashCodeBuilder's odd seed and multiplier; each field multiplies
		// the total and adds its hash, with null adding 0, over exactly the fields equals uses.
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.code)
				.append(this.reason)
				.append(this.operatename)
				.append(this.operatedate)
				.append(this.enterprise_id)
				.append(this.enterprise_name)
				.toHashCode();
	}

	public String toString() {
		// Prints class name, identity hash and the seven header fields; the return lines are
		// omitted.
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("code", this.code)
				.append("reason", this.reason)
				.append("operatename", this.operatename)
				.append("operatedate", this.operatedate)
				.append("enterprise_id", this.enterprise_id)
				.append("enterprise_name", this.enterprise_name)
				.toString();
	}
}
