/*
 * A Set point with a label; label and value are fixed by the constructor.
 */
package com.veldabex.cloud.pub.fusionChart;

/**
 * 
 * @Description: 带标签的数据点
 * 
 */
public class LabelValue extends Set {
	/** 标签 */
	protected String label;

	public LabelValue(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}
}
