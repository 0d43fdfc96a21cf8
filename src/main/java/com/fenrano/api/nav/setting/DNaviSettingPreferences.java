/*
 * Stores the map heading mode in a private SharedPreferences file through one shared Editor; 1
 * means follow the heading and 2 means north up.
 */
package com.fenrano.api.nav.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class DNaviSettingPreferences {

    /** 导航车头方向：跟随 和 正北*/
    private static final String MAP_NAVIGATION_DIRECTION = "map_setting_navigation_direction";
    public static final int MAP_NAVIGATION_DIRECTION_FOLLOW = 1; // 跟随方向，默认
    public static final int MAP_NAVIGATION_DIRECTION_NORTH = 2; // 正北方向

    private static final String PJ_NAME = "map_setting_driver_config";
    private final SharedPreferences mPref;
    /**
     * One editor is reused for every write, and each put is flushed by commit().
     */
    private final SharedPreferences.Editor mEditor;

    protected DNaviSettingPreferences(Context context) {
        mPref = context.getApplicationContext().getSharedPreferences(PJ_NAME, Context.MODE_PRIVATE);
        mEditor = mPref.edit();
    }

    private void commit() {
        // apply() updates memory at once and writes to disk in the background; commit() is the
        // blocking path for API levels below 9.
        if (Build.VERSION.SDK_INT >= 9) {
            mEditor.apply();
        } else {
            mEditor.commit();
        }
    }

    protected int getNavigationDirection() {
        // Returns follow mode when no value has been stored yet.
        return mPref != null ? mPref.getInt(MAP_NAVIGATION_DIRECTION, MAP_NAVIGATION_DIRECTION_FOLLOW) : MAP_NAVIGATION_DIRECTION_FOLLOW;
    }

    /**
     * Stores the value as given; nothing limits it to the two direction constants.
     */
    protected void setNavigationDirection(int value) {
        if (mEditor != null) {
            mEditor.putInt(MAP_NAVIGATION_DIRECTION, value);
            commit();
        }
    }
}
