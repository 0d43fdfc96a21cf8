/*
 * Switches only the light-status-bar bit of the decor view's system UI flags, leaving every other
 * flag as it was.
 */
package com.fenrano.api;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * The standard way from Android 6.0: the light-status-bar flag gives dark icons.
 */
public class StatusBarMarshmallowStyle implements StatusBarStyle {

    @Override
    public void apply(Activity activity, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read first so that bits set elsewhere, such as fullscreen or
        // layout flags, are written back unchanged.
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
