package com.veldabex.cloud.model.crowdsourcing.crowdsourcingRequire;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:众包需求 Model对象
 */
public class CrowdsourcingRequire extends BaseModel {
	// 主键
	protected Long id;

	public CrowdsourcingRequire() {
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public boolean equals(Object object) {
		if (!(object instanceof CrowdsourcingRequire)) {
			return false;
		}
		CrowdsourcingRequire rhs = (CrowdsourcingRequire) object;
		return new EqualsBuilder()
				.append(this.id, rhs.id)
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id)
				.toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.toString();
	}
}
