/*
 * Holds a static, publicly writable TreeMap from month numbers 1 to 12 to Chinese month names,
 * filled once at class load; getByInteger looks a name up and returns null outside 1 to 12, and
 * listMonths copies all twelve names in order.
 */
package com.veldabex.cloud.pub.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * 
 * @Description: 根据Int返回月份,
 * 
 */
public class MonthUtil {
	public static Map<Integer, String> map = new TreeMap<Integer, String>();
	static {
		map.put(1, "一月");
		map.put(2, "二月");
		map.put(3, "三月");
		map.put(4, "四月");
		map.put(5, "五月");
		map.put(6, "六月");
		map.put(7, "七月");
		map.put(8, "八月");
		map.put(9, "九月");
		map.put(10, "十月");
		map.put(11, "十一月");
		map.put(12, "十二月");
	}

	public static String getByInteger(int i) {
		return map.get(i);
	}
	
	public static String[] listMonths() {
		String months[]=new String[12];
		for (int i = 1; i < 13; i++) {
			months[i-1]=getByInteger(i);
		}
		return months;
	}

}
