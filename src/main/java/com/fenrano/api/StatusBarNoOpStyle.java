/*
 * Fits the StatusBarStyle contract where no switch applies; apply ignores both of its arguments.
 */
package com.fenrano.api;

import android.app.Activity;

/**
 * Devices without any way to switch the icon colour: the icons stay as the system draws them.
 */
public class StatusBarNoOpStyle implements StatusBarStyle {

    @Override
    public void apply(Activity activity, boolean darkIcons) {
    }
}
