package com.selrazo.nav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

@Keep
public final class SDKSystem {
    private static final String TAG = "SDKSystem";

    static {
        Log.d(SDKSystem.class.getSimpleName(), "SDKSystem being loaded");
    }

    /**
     * Only the application context is ever stored, never an Activity, which is why the static
     * field leak warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sGlobalHawaiiContext;

    /**
     * Get the application context, or null before init.
     */
    public synchronized static Context getContext() {
        return sGlobalHawaiiContext;
    }

    /**
     * 初始化全局变量
     */
    public synchronized static void init(Context context) {
        // We are only interested in getting the application context
        if (sGlobalHawaiiContext == null && context != null) {
            // Only the first non-null context is kept. Later calls never replace it, and a null
            // argument leaves the field unset.
            sGlobalHawaiiContext = context.getApplicationContext();
        }
    }
}
