package com.fenrano.api;

import android.content.Context;

import com.didi.sdk.base.privatelib.R;

public class BackPressHelper {

    private static final long EXIT_INTERVAL_MS = 3000;
    private static long lastBackPressTime = 0;

    public static void reset() {
    }

    /**
     * Shows the exit hint on the first press; returns true when pressed again within the interval.
     */
    public static boolean shouldExit(Context context) {
        long currentTime = System.currentTimeMillis();
        // True on the first press because lastBackPressTime starts at 0, or when over 3000 ms
        // passed since the last recorded press.
        boolean shouldExit = currentTime - lastBackPressTime > EXIT_INTERVAL_MS;
        if (shouldExit) {
            if (context != null) {
                ToastUtils.showToastRes(context, R.string.exit_tip);
            }
            // Recorded only when the hint shows, so a press within the interval returns true.
            lastBackPressTime = currentTime;
        }
        // A null context skips the hint but still arms the timer.
        return !shouldExit;
    }
}
