package com.fenrano.api;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class NavigationBarUtils {
    private static int navigationBarHeight = 0;

    public static boolean hasNavigationBar(Context context) {
        // A bar is assumed only when there is neither a menu key nor a back key, and both checks
        // always run.
        return !ViewConfiguration.get(context).hasPermanentMenuKey() & (!KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK));
    }

    /**
     * The height is cached once positive. A result of 0 is looked up again on the next call.
     */
    public static int getNavigationBarHeight(Context context) {
        int i = navigationBarHeight;
        if (i > 0) {
            return i;
        }
        if (hasNavigationBar(context)) {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(identifier);
            }
        }
        return navigationBarHeight;
    }
}
