/*
 * Applies the MIUI icon style and then the Marshmallow one to the same activity, covering both
 * mechanisms.
 */
package com.fenrano.api;

import android.app.Activity;

public class StatusBarCompatStyle extends StatusBarMiuiStyle {

    @Override
    public void apply(Activity activity, boolean darkIcons) {
        super.apply(activity, darkIcons);
        StatusBarStyle compatStyle = new StatusBarMarshmallowStyle();
        compatStyle.apply(activity, darkIcons);
    }
}
