/*
 * Developer-only toast; it does nothing unless NaviState.debugMode is on and NaviContextHolder
 * holds a context.
 */
package com.fenrano.api;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast for the developer: shown only while the navigation runs in debug mode.
 */
public final class DebugToast {

    private DebugToast() {
    }

    public static void show(String text) {
        Context context = NaviContextHolder.context;
        if (NaviState.debugMode && context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
