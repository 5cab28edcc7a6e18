/*
 * One chart point whose string value is written to JSON only when it is not null.
 */
package com.veldabex.cloud.pub.fusionChart;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 
 * @Description: fusionChart数据点(set节点)
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Set {
	/** 值 */
	protected String value;

	public String getValue() {
		return value;
	}
}
