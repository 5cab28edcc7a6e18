/*
 * Sets up a FusionChart with empty categories and dataset lists, a fresh Styles object, and
 * alternate horizontal grid colour set to "1".
 */
package com.veldabex.cloud.pub.fusionChart;

import java.util.ArrayList;

/**
 * 
 * @Description: 二维折线图
 * 
 */
public class Line2D extends FusionChart {

	public Line2D() {
		categories = new ArrayList<Category>();
		dataset = new ArrayList<Dataset>();
		styles = new Styles();
		chart.setShowalternatehgridcolor("1");
	}
}
