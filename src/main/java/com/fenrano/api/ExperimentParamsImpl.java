/*
 * Stores an experiment's test key and a map of named parameters, gives typed lookups that fall
 * back to a default, and renders both as JSON.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

public class ExperimentParamsImpl implements ExperimentParams {
    public String testKey = "";
    public Map<String, Object> params = null;

    public ExperimentParamsImpl() {
    }

    public ExperimentParamsImpl(String name, Map<String, Object> ps) {
        this.testKey = name;
        this.params = ps;
    }

    public String getTestKey() {
        return this.testKey;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("testKey", this.testKey);
            JSONObject jp = new JSONObject();
            if (this.params != null) {
                // Each entry is copied into a nested object under "params"; org.json removes a key
                // when its value is null, so null-valued entries do not appear.
                Iterator iterator = this.params.entrySet().iterator();

                while(iterator.hasNext()) {
                    Entry<String, Object> item = (Entry)iterator.next();
                    jp.put(item.getKey().toString(), item.getValue());
                }
            }

            json.put("params", jp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Returns the stored value only when it is non-null and an instance of defaultValue's runtime
     * class; with default 0 (Integer), a stored Long 5 or String "5" yields 0. defaultValue must
     * be non-null, because its class is read whenever a value is found.
     */
    public <T> T getParam(String key, @NonNull T defaultValue) {
        Object value;
        if (this.params != null) {
            value = this.params.get(key);
            if (value != null && defaultValue.getClass().isInstance(value)) {
                return (T)value;
            }
        }

        return defaultValue;
    }
}
