// Stand-in for the framework's request helpers: a missing string parameter reads as null, a missing number as 0
// (or the default the caller gives).
package com.hotent.core.web.util;

import javax.servlet.http.HttpServletRequest;

public class RequestUtil {
    public static String getString(HttpServletRequest request, String name) {
        return getString(request, name, null);
    }

    public static String getString(HttpServletRequest request, String name, String def) {
        String value = request.getParameter(name);
        return value == null || value.trim().isEmpty() ? def : value.trim();
    }

    public static long getLong(HttpServletRequest request, String name) {
        return getLong(request, name, 0L);
    }

    public static long getLong(HttpServletRequest request, String name, long def) {
        String value = getString(request, name);
        return value == null ? def : Long.parseLong(value);
    }

    public static int getInt(HttpServletRequest request, String name, int def) {
        String value = getString(request, name);
        return value == null ? def : Integer.parseInt(value);
    }

    /** One parameter holding comma-separated ids; null when it is missing. */
    public static Long[] getLongAryByStr(HttpServletRequest request, String name) {
        String value = getString(request, name);
        return value == null ? null : toLongs(value.split(","));
    }

    /** A parameter given several times; null when it is missing. */
    public static Long[] getLongAry(HttpServletRequest request, String name) {
        String[] values = getStringAry(request, name);
        return values == null ? null : toLongs(values);
    }

    private static Long[] toLongs(String[] values) {
        Long[] ids = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            ids[i] = Long.valueOf(values[i].trim());
        }
        return ids;
    }

    public static String[] getStringAry(HttpServletRequest request, String name) {
        return request.getParameterValues(name);
    }

    /** The page the request came from. */
    public static String getPrePage(HttpServletRequest request) {
        String referer = request.getHeader("Referer");
        return referer == null ? request.getContextPath() + "/" : referer;
    }
}
