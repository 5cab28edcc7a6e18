/*
 * Maps a chart type string to a FusionChart subclass by exact match; any other string yields a
 * plain FusionChart.
 */
package com.veldabex.cloud.pub.fusionChart;

/**
 * 
 * @Description:fusionChart工厂类
 *
 */
public class FusionChartFactory {
	public static FusionChart getInstance(String type) {
		if (type.equals("Column3D6")) {
			return new Column3D6();
		} else if (type.equals("Line2")) {
			return new Line2();
		} else if (type.equals("Line2D")) {
			return new Line2D();
		} else {
			return new FusionChart();
		}
	}
}
