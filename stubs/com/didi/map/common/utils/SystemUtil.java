/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.common.utils;

import android.os.Looper;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static boolean isUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
