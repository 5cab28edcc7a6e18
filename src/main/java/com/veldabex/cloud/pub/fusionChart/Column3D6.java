/*
 * Chart data that switches on alternating horizontal grid colours at construction.
 */
package com.veldabex.cloud.pub.fusionChart;

/**
 * 
 * @Description: 三维柱状图
 * 
 */
public class Column3D6 extends FusionChart {

	public Column3D6() {
		chart.setShowalternatehgridcolor("1");
	}
}
