/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.common.utils;

import android.content.Context;
import android.os.Looper;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static boolean isUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private static Context appContext;

    /** Keeps the application context for the engine's later look-ups. */
    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Dips to pixels at the context's display density. */
    public static float dip2px(Context context, float dp) {
        return dp * getDensity(context);
    }
}
