/*
 * Switches MIUI dark status bar icons by reading a dark-mode flag from
 * MiuiWindowManager.LayoutParams through reflection and passing it to the window's setExtraFlags;
 * on other ROMs the lookup throws and the stack trace is printed.
 */
package com.fenrano.api;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarMiuiStyle implements StatusBarStyle {

    @Override
    public void apply(Activity activity, boolean darkIcons) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag always goes in the second argument; the first is the flag for dark icons
            // and 0 otherwise.
            extraFlagField.invoke(activity.getWindow(), darkIcons ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
