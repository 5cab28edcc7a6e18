/*
 * Root of the chart JSON. The chart attributes and an empty single-series data list are created
 * with the object, while categories, dataset and styles start null and are omitted under NON_NULL.
 * An empty data list is still written as [], since NON_NULL drops only nulls.
 */
package com.veldabex.cloud.pub.fusionChart;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 
 * @Description: fusionChart图表数据(返回给页面的JSON): chart属性, 单序列data, 多序列categories/dataset, styles
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FusionChart {
	/** 图表属性 */
	protected Chart chart = new Chart();
	/** 单序列数据 */
	protected List<Set> data;
	/** 多序列分类 */
	protected List<Category> categories;
	/** 多序列数据 */
	protected List<Dataset> dataset;
	/** 样式 */
	protected Styles styles;

	public FusionChart() {
		data = new java.util.ArrayList<Set>();
	}

	public Chart getChart() {
		return chart;
	}

	public List<Set> getData() {
		return data;
	}

	public List<Category> getCategories() {
		return categories;
	}

	public List<Dataset> getDataset() {
		return dataset;
	}

	public Styles getStyles() {
		return styles;
	}
}
