/*
 * Reads and writes long and string values in one private SharedPreferences file, so keys of both
 * types share a single namespace. Writes use apply(), which updates memory at once and saves to
 * disk in the background.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private static final String PREFS_NAME = "com.didimap.api.auth";

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Returns defaultValue when the key is absent. Reading a key that was stored as a string
     * throws ClassCastException.
     */
    public static long getLong2(Context context, String key, long defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns defaultValue when the key is absent. Reading a key that was stored as a long throws
     * ClassCastException.
     */
    public static String getString2(Context context, String key, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, defaultValue);
    }

}
