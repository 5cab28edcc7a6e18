// Stand-in for the framework's BeanUtils: the one check the code calls.
package com.hotent.core.util;

import java.util.Collection;

public class BeanUtils {
    public static boolean isNotEmpty(Object o) {
        if (o instanceof Collection) {
            return !((Collection<?>) o).isEmpty();
        }
        return o != null;
    }
}
