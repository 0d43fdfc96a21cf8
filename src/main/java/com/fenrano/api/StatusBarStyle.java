/*
 * A single call sets the icons dark when darkIcons is true and light when it is false.
 */
package com.fenrano.api;

import android.app.Activity;

/**
 * One way of switching the status bar icons between dark and light (standard API or a vendor
 * ROM's own flag); StatusBarHelper picks the one that fits the device.
 */
public interface StatusBarStyle {
    void apply(Activity activity, boolean darkIcons);
}
