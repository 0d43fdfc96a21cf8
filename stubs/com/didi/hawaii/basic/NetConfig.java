/* Stand-in for the map engine's network config: the config text a debug panel loads from a URL,
 * kept in the engine's preferences (HWSharedPreference) and in memory. */
package com.didi.hawaii.basic;

import android.content.SharedPreferences;

public final class NetConfig {
    private static final String KEY = "net_config";
    private static String config;

    private NetConfig() {
    }

    /** Loads the saved config, if any, into memory. */
    public static synchronized void init() {
        SharedPreferences prefs = HWSharedPreference.getSharePreference();
        if (prefs != null) {
            config = prefs.getString(KEY, null);
        }
    }

    public static synchronized void setNetConfig(String content) {
        config = content;
        SharedPreferences prefs = HWSharedPreference.getSharePreference();
        if (prefs != null) {
            prefs.edit().putString(KEY, content).apply();
        }
    }

    public static synchronized void removeConfig() {
        config = null;
        SharedPreferences prefs = HWSharedPreference.getSharePreference();
        if (prefs != null) {
            prefs.edit().remove(KEY).apply();
        }
    }
}
