// Stand-in for the framework's id generator: unique, increasing longs (milliseconds * 1000 + a counter), also across restarts.
package com.hotent.core.util;

public class UniqueIdUtil {
    private static long last = 0;

    public static synchronized long genId() {
        last = Math.max(last + 1, System.currentTimeMillis() * 1000);
        return last;
    }
}
