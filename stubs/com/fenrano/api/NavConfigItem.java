/* Stands in for the navigation engine's remote configuration item (not rebuilt): a name, an allow flag and its parameters. */
package com.fenrano.api;

import java.util.HashMap;
import java.util.Map;

public class NavConfigItem {
    private final String name;
    private final boolean allowed;
    private final Map<String, Object> params;

    public NavConfigItem(String name, boolean allowed, Map<String, Object> params) {
        this.name = name;
        this.allowed = allowed;
        this.params = params == null ? new HashMap<String, Object>() : params;
    }

    public String getName() {
        return name;
    }

    public boolean allow() {
        return allowed;
    }

    public ExperimentParams getExperiment() {
        return getValues();
    }

    public ExperimentParams getValues() {
        return new ExperimentParams() {
            @Override
            public String getTestKey() {
                return name;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> T getParam(String paramName, T defaultValue) {
                Object value = params.get(paramName);
                return value != null && defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
            }

            @Override
            public org.json.JSONObject toJson() {
                return new org.json.JSONObject(params);
            }
        };
    }
}
