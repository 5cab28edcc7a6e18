package com.veldabex.cloud.pub.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties of a record as the shared page tags (WEB-INF/tags) show them: name to value, a map as it is,
 * dates as yyyy-MM-dd (the format the forms post back).
 */
public class PageUtil {
	@SuppressWarnings("unchecked")
	public static Map<String, Object> props(Object bean) throws Exception {
		if (bean instanceof Map) {
			return (Map<String, Object>) bean;
		}
		Map<String, Object> props = new LinkedHashMap<String, Object>();
		if (bean == null) {
			return props;
		}
		for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
			Method read = pd.getReadMethod();
			if (read != null) {
				Object value = read.invoke(bean);
				props.put(pd.getName(), value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format(value) : value);
			}
		}
		return props;
	}

	/** The properties of a new, empty record of that class (the blank row of a detail list). */
	public static Map<String, Object> propsOf(String className) throws Exception {
		return props(Class.forName(className).getDeclaredConstructor().newInstance());
	}
}
