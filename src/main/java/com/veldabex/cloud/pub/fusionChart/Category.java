/*
 * Wraps the label list for one categories entry of a multi-series chart; callers fill it through
 * the live list that getCategory returns.
 */
package com.veldabex.cloud.pub.fusionChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description: 多序列图的分类(categories节点)
 * 
 */
public class Category {
	/** 分类标签 */
	protected List<LabelValue> category = new ArrayList<LabelValue>();

	public List<LabelValue> getCategory() {
		return category;
	}
}
