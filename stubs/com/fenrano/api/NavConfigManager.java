/* Stands in for the navigation engine's remote configuration (not rebuilt): items set in memory; an unset key is not allowed. */
package com.fenrano.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NavConfigManager {
    private static final Map<String, NavConfigItem> ITEMS = new ConcurrentHashMap<>();

    private NavConfigManager() {
    }

    public static void setConfig(NavConfigItem item) {
        ITEMS.put(item.getName(), item);
    }

    public static NavConfigItem getConfig(String name) {
        NavConfigItem item = ITEMS.get(name);
        return item != null ? item : new NavConfigItem(name, false, null);
    }

    public static NavConfigItem getToggle(String name) {
        return getConfig(name);
    }
}
