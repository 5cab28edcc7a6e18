// Stand-in for the framework's StringUtil: the one check the code calls.
package com.hotent.core.util;

public class StringUtil {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
