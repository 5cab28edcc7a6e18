/*
 * Computes year boundaries and year numbers with the default-zone Calendar, so a year runs from
 * getFirstDate(y) to getLastDate(y), both ends included.
 */
package com.veldabex.cloud.pub.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 
 * @Description: 年度统计用的日期工具
 * 
 */
public class DateUtil {

	/**
	 * 当前年份
	 */
	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * 某年的第一刻: 1月1日 00:00:00.000
	 */
	public static Date getFirstDate(int year) {
		Calendar c = Calendar.getInstance();
		// clear() also zeroes milliseconds, which set() leaves untouched, so the result is exactly
		// midnight.
		c.clear();
		c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
		return c.getTime();
	}

	/**
	 * 某年的最后一刻: 12月31日 23:59:59.999
	 */
	public static Date getLastDate(int year) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year + 1, Calendar.JANUARY, 1, 0, 0, 0);
		// Stepping back one millisecond from next New Year avoids working out the last day of
		// December by hand.
		c.add(Calendar.MILLISECOND, -1);
		return c.getTime();
	}

	/**
	 * 日期所在年份
	 */
	public static int getYear(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(Calendar.YEAR);
	}
}
