/*
 * Process-wide holder for the preferences editor and cache that ConfigStore works against; both
 * stay null until their setters run.
 */
package com.fenrano.api;

import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Write side of ConfigStore: the preferences editor and the read cache it keeps in step.
 */
public final class ConfigManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    private SharedPreferences.Editor editor;
    private ConcurrentHashMap<String, Object> cache;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public void setCache(ConcurrentHashMap<String, Object> cache) {
        this.cache = cache;
    }
}
