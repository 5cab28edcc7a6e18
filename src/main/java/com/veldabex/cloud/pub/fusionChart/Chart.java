/*
 * Holds the chart-level attributes that Jackson writes as the chart node. Under NON_NULL
 * inclusion, any attribute left unset is left out of the JSON rather than written as null.
 */
package com.veldabex.cloud.pub.fusionChart;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 
 * @Description: fusionChart图表属性(chart节点)
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Chart {
	/** 标题 */
	protected String caption;
	/** X轴名称 */
	protected String xaxisname;
	/** Y轴名称 */
	protected String yaxisname;
	/** 是否交替显示水平网格颜色 */
	protected String showalternatehgridcolor;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getXaxisname() {
		return xaxisname;
	}

	public void setXaxisname(String xaxisname) {
		this.xaxisname = xaxisname;
	}

	public String getYaxisname() {
		return yaxisname;
	}

	public void setYaxisname(String yaxisname) {
		this.yaxisname = yaxisname;
	}

	public String getShowalternatehgridcolor() {
		return showalternatehgridcolor;
	}

	/**
	 * Takes the flag as text, such as the "1" that Column3D6 sets, since every attribute here is a
	 * string.
	 */
	public void setShowalternatehgridcolor(String showalternatehgridcolor) {
		this.showalternatehgridcolor = showalternatehgridcolor;
	}
}
