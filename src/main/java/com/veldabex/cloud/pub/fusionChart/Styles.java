/*
 * Holds the styles node as two lists of string maps, definitions and applications. Both start
 * empty and are filled by callers through the live lists the getters return.
 */
package com.veldabex.cloud.pub.fusionChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * @Description: 图表样式(styles节点)
 * 
 */
public class Styles {
	/** 样式定义 */
	protected List<Map<String, String>> definition = new ArrayList<Map<String, String>>();
	/** 样式应用 */
	protected List<Map<String, String>> application = new ArrayList<Map<String, String>>();

	public List<Map<String, String>> getDefinition() {
		return definition;
	}

	public List<Map<String, String>> getApplication() {
		return application;
	}
}
