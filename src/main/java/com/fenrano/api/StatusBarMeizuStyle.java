/*
 * Toggles dark status bar icons by reflecting on hidden WindowManager.LayoutParams members: it
 * reads a dark-icon bit from a static field, sets or clears that bit in meizuFlags, and writes the
 * attributes back. If the fields are absent, the exception is printed before anything changes.
 */
package com.fenrano.api;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class StatusBarMeizuStyle implements StatusBarStyle {
    @Override
    public void apply(Activity activity, boolean darkIcons) {
        //get the current window attributes
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //get the meizuFlags value
        try {
            Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field tempField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            tempField.setAccessible(true);

            // The field is static, so no instance is passed.
            int flag = field.getInt(null);
            int value = tempField.getInt(lp);

            if (darkIcons) {
                // OR sets only the dark-icon bit; the AND with its complement clears just that
                // bit, leaving the other meizuFlags bits intact.
                tempField.setInt(lp, value | flag);
            } else {
                tempField.setInt(lp, value & (~flag));
            }
            activity.getWindow().setAttributes(lp);
            field.setAccessible(false);
            tempField.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
