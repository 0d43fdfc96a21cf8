/*
 * Keeps an enabled flag and a parameter map for each experiment name in two static maps, which
 * TrackerImpl reads when it builds experiments.
 */
package com.fenrano.api;

import java.util.HashMap;
import java.util.Map;

public class ExperimentCache {
    static Map<String, Map<String, Object>> paramsByName;
    static Map<String, Boolean> enabledByName;

    public ExperimentCache() {
    }

    /**
     * Creates both maps on the first call; a null name is skipped, and registering a name again
     * replaces its flag and params.
     */
    public static void register(String name, boolean enable, Map<String, Object> params) {
        if (paramsByName == null) {
            paramsByName = new HashMap();
        }

        if (enabledByName == null) {
            enabledByName = new HashMap();
        }

        if (name != null) {
            paramsByName.put(name, params);
            enabledByName.put(name, enable);
        }

    }

    /**
     * Returns null both before any register call and for unknown names, which TrackerImpl reads as
     * "not registered".
     */
    public static Boolean isEnabled(String name) {
        return enabledByName != null ? enabledByName.get(name) : null;
    }

    public static Map getParams(String name) {
        return paramsByName != null ? (Map)paramsByName.get(name) : null;
    }
}
