/*
 * Holds one experiment's name, allow flag and parameters and renders them as JSON; TrackerImpl
 * builds these from ExperimentCache data.
 */
package com.fenrano.api;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExperimentImpl implements Experiment {
    public String mName = "";
    public boolean allowed = false;
    public ExperimentParams experimentParams = null;

    public ExperimentImpl() {
    }

    public ExperimentImpl(String name, boolean allow, Map<String, Object> params) {
        this.mName = name;
        this.allowed = allow;
        // The params wrapper takes the experiment name as its test key.
        this.experimentParams = new ExperimentParamsImpl(name, params);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("name", this.mName);
            json.put("allow", this.allowed);
            ExperimentParams params = this.experimentParams;
            // With no params an empty wrapper is written, giving "experiment":
            // {"testKey":"","params":{}}.
            if (params == null) {
                params = new ExperimentParamsImpl("", null);
            }

            json.put("experiment", params.toJson());
        } catch (JSONException e) {
            // On a JSON error the trace is printed and the keys added so far are returned.
            e.printStackTrace();
        }

        return json;
    }

    public ExperimentParams getExperimentParams() {
        // Never returns null; without params a new empty instance is made on each call and not
        // stored.
        return this.experimentParams == null ? new ExperimentParamsImpl("", null) : this.experimentParams;
    }

    public Integer getMinVersion() {
        // Both version bounds are fixed at 0.
        return 0;
    }

    public Integer getMaxVersion() {
        return 0;
    }

    public boolean allow() {
        return this.allowed;
    }

    public String getName() {
        return this.mName;
    }
}
