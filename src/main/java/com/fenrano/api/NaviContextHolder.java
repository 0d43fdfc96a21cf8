/*
 * A plain public static field, null until assigned; nothing here limits how often it is set.
 */
package com.fenrano.api;

import android.content.Context;

/**
 * The application context the navigation side reads; set once by whoever starts it.
 */
public final class NaviContextHolder {

    public static Context context;

    private NaviContextHolder() {
    }
}
