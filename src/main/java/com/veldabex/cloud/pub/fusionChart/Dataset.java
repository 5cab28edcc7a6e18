/*
 * One named series of a multi-series chart, whose points callers add through the live list that
 * getData returns.
 */
package com.veldabex.cloud.pub.fusionChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description: 多序列图的一个序列(dataset节点)
 * 
 */
public class Dataset {
	/** 序列名称 */
	protected String seriesname;
	/** 序列数据 */
	protected List<Set> data = new ArrayList<Set>();

	public String getSeriesname() {
		return seriesname;
	}

	public List<Set> getData() {
		return data;
	}
}
