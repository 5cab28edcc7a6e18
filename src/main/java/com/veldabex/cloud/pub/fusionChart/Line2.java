/*
 * Sets up a FusionChart with an empty data list and alternate horizontal grid colour switched on.
 */
package com.veldabex.cloud.pub.fusionChart;

import java.util.ArrayList;

/**
 * 
 * @Description: 折线图
 * 
 */
public class Line2 extends FusionChart {

	public Line2() {
		data = new ArrayList<Set>();
		chart.setShowalternatehgridcolor("1");
	}
}
