/*
 * Models a business opportunity tied to an enterprise by enterprise_id, with title, type and
 * publish date. It is a plain mutable bean whose setters accept any value, including null. equals,
 * hashCode and toString cover exactly these five fields and ignore BaseModel's.
 */
package com.veldabex.cloud.model.config.business;

import com.hotent.core.model.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:商机 Model对象
 */
public class BusinessChance extends BaseModel {
	// 主键
	protected Long id;
	// 企业id
	protected Long enterprise_id;
	// 商机标题
	protected String title;
	// 商机类型
	protected String type;
	// 发布时间
	protected Date publishdate;

	public BusinessChance() {
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setEnterprise_id(Long enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public Long getEnterprise_id() {
		return enterprise_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * Stores the Date reference itself, and getPublishdate returns that same object. Later changes
	 * to it through either path show up here.
	 */
	public void setPublishdate(Date publishdate) {
		this.publishdate = publishdate;
	}

	public Date getPublishdate() {
		return publishdate;
	}

	/**
	 * Equal only when the other object is a BusinessChance and all five fields match. For example,
	 * two chances with id 7 but different type are unequal.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof BusinessChance)) {
			return false;
		}
		BusinessChance rhs = (BusinessChance) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.append(this.enterprise_id, rhs.enterprise_id)
				.append(this.title, rhs.title)
				.append(this.type, rhs.type)
				.append(this.publishdate, rhs.publishdate)
				.isEquals();
	}

	/**
	 * Uses the same fields as equals. Mutating a field while the object sits in a HashSet or
	 * HashMap key will hide it from lookups.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.append(this.enterprise_id)
				.append(this.title)
				.append(this.type)
				.append(this.publishdate)
				.toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("enterprise_id", this.enterprise_id)
				.append("title", this.title)
				.append("type", this.type)
				.append("publishdate", this.publishdate)
				.toString();
	}
}
