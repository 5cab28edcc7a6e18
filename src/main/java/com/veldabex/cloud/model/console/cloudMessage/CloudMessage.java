package com.veldabex.cloud.model.console.cloudMessage;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:消息 Model对象
 */
public class CloudMessage extends BaseModel {
	// 主键
	protected Long id;

	public CloudMessage() {
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public boolean equals(Object object) {
		if (!(object instanceof CloudMessage)) {
			return false;
		}
		CloudMessage rhs = (CloudMessage) object;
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
