/*
 * Reads the private SharedPreferences file "imconfig" through a ConcurrentHashMap cache keyed by
 * preference key. Each typed getter checks the cache first. On a miss it reads prefs only when the
 * key exists and then caches the value it read. The constructor hands the same cache map and a
 * prefs editor to the ConfigManager singleton, which getConfigManager exposes.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

/**
 * SharedPreferences 包装类，读取过的值缓存在内存中
 *
 */
public class ConfigStore {

    /**
     * 实例
     */
    private static ConfigStore instance;

    /**
     * 配置文件名称
     */
    private static final String SCID = "imconfig";
    /**
     * Holds only keys that were found in the file, so default values are never cached and a
     * missing key is looked up in prefs again on every call.
     */
    private ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * 原始 SharedPreferences
     */
    private SharedPreferences prefs;

    private ConfigManager configManager;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ConfigStore(Context context) {

        prefs = context.getSharedPreferences(SCID, Context.MODE_PRIVATE);
        // The ConfigManager singleton and this store end up holding the same cache map.
        configManager= ConfigManager.getInstance();
        configManager.setEditor(prefs.edit());
        configManager.setCache(cache);
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    /**
     * Reads straight from prefs and neither uses nor fills the cache.
     */
    public String getRawString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object object = cache.get(key);
        // Cached values are turned into text before parsing, so Boolean.parseBoolean gives true
        // only for text equal to "true", ignoring case.
        if (object != null ) {
            return Boolean.parseBoolean(String.valueOf(object));
        } else {
            boolean value = defValue;
            if (prefs.contains(key)) {
                value = prefs.getBoolean(key, defValue);
                cache.put(key, value);
            }
            return value;
        }
    }

    public int getInt(String key, int defValue) {
        Object value = cache.get(key);
        if (value != null) {
            return Integer.parseInt(String.valueOf(value));
        } else {
            int v = Integer.MIN_VALUE ;
            if (prefs.contains(key)) {
                v = prefs.getInt(key, defValue);
                cache.put(key, v);
            }
            // A stored value equal to Integer.MIN_VALUE cannot be told apart from the sentinel, so
            // it returns defValue.
            return v != Integer.MIN_VALUE ? v : defValue;
        }
    }

    public long getLong(String key, long defValue) {
        Object value = cache.get(key);
        // A cached value of another numeric type still parses through its text, so a cached
        // Integer 5 gives 5L; text that is not a number throws NumberFormatException.
        if (value != null) {
            return Long.parseLong(String.valueOf(value));
        } else {
            long v = Long.MIN_VALUE;
            if (prefs.contains(key)) {
                v = prefs.getLong(key, defValue);
                cache.put(key, v);
            }
            return v != Long.MIN_VALUE ? v : defValue;
        }
    }

    public String getString(String key, String defValue) {
        Object value = cache.get(key);
        if (value != null ) {
            return String.valueOf(value);
        } else {
            String res = null;
            if (prefs.contains(key)) {
                res = prefs.getString(key, defValue);
                if (res != null) {
                    cache.put(key, res);
                }
            }
            // When the key is missing or prefs returns null, the result is defValue and nothing is
            // cached.
            return res != null ? res : defValue;
        }
    }

    /**
     * Works like getLong, except that the default is an int that is widened to long.
     */
    public long getLongValue(String key, int defValue) {

        Object obj = cache.get(key);
        if (obj!= null) {
            return Long.parseLong(String.valueOf(obj));
        } else {
            long value = Long.MIN_VALUE;
            if (prefs.contains(key)) {
                value = prefs.getLong(key, defValue);
                cache.put(key, value);
            }
            return value == Long.MIN_VALUE ? defValue : value;
        }
    }

    public float getFloatValue(String key, int defValue) {

        Object obj = cache.get(key);
        if (obj != null) {
            return Float.parseFloat(String.valueOf(obj));
        } else {
            // Float.MIN_VALUE, the smallest positive float, is the not-found sentinel, so a stored
            // value equal to it also returns defValue.
            float value = Float.MIN_VALUE;

            if (prefs.contains(key)) {
                value = prefs.getFloat(key, defValue);
                cache.put(key, value);
            }
            return value == Float.MIN_VALUE ? defValue : value;
        }
    }

}
