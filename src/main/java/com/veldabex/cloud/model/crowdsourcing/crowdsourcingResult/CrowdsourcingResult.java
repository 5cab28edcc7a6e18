package com.veldabex.cloud.model.crowdsourcing.crowdsourcingResult;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:众包成果 Model对象
 */
public class CrowdsourcingResult extends BaseModel {
	// 主键
	protected Long id;

	public CrowdsourcingResult() {
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public boolean equals(Object object) {
		if (!(object instanceof CrowdsourcingResult)) {
			return false;
		}
		CrowdsourcingResult rhs = (CrowdsourcingResult) object;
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
