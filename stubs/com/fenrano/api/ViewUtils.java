/* Stand-in for the map engine's view helper: whether a GL map view hands its pause and resume on
 * to its surface, from the "hawaii_map_surface_lifecycle" setting, else the caller's default. */
package com.fenrano.api;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isSurfaceLifecycleEnabled(View view, boolean defaultValue) {
        NavConfigItem item = NavConfigManager.getConfig("hawaii_map_surface_lifecycle");
        return item.getValues().getParam("enabled", defaultValue);
    }
}
