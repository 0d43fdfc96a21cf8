/*
 * Backs TrackerFacade with a minimal tracker: reporting, lifecycle and upload methods do nothing,
 * the query methods return null, and namespaces are passed through or absent. Only experiment
 * lookup has logic: it builds experiments from ExperimentCache and keeps the registered ones in a
 * map held by this instance.
 */
package com.fenrano.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TrackerImpl implements TrackerBackend {

    /**
     * Holds only experiments whose names were registered in ExperimentCache when first looked up.
     */
    private Map<String, Experiment> experiments = new HashMap();

    public TrackerImpl() {
    }

    public void reportStart(Object sessionId) {
    }

    public void reportStop(Object sessionId) {
    }

    public void reportPause(Object sessionId) {
    }

    public void reportResume(Object sessionId) {
    }

    public void reportError(Object sessionId) {
    }

    public void reportEvent(Object sessionId) {
    }

    public void reportFinish(Object sessionId) {
    }

    public Experiment queryExperimentWithParams(String experimentId, Map<String, String> params, int touid, int oid) {
        return null;
    }

    public void reportEventWithParams(String eventId, Map<String, String> properties, int touid, int oid, Object sessionId) {
    }

    public void setUserInfo(UserInfo userInfo) {

    }

    public void start() {

    }

    public void stop() {

    }

    public void setUploadCallback(boolean enableCallback, UploadCallback uploadCallback) {

    }

    public void setUploadInterval(boolean enable, long time) {

    }

    public void setEnabled(boolean enabled) {

    }

    public Experiment queryExperiment(String experimentId, Map<String, String> params) {
        return null;
    }

    public void flush() {

    }

    public Experiment getExperiment(String key) {
        return this.getOrCreateExperiment(key, false);
    }

    public String resolveNamespace(String text) {
        // Returns its argument unchanged.
        return text;
    }

    public void setNamespace(String namespace) {}

    public Experiment getOrCreateExperiment(String name, boolean ifNotExists) {
        // A cached entry is returned as it is, so later ExperimentCache.register calls for that
        // name are not seen.
        Experiment experiment = this.experiments.get(name);
        if (experiment == null) {
            Boolean enabled = ExperimentCache.isEnabled(name);
            // Registered name: after register("a", true, params), looking up "a" gives an allowed
            // experiment carrying those params, and it is stored.
            if (enabled != null) {
                Map params = ExperimentCache.getParams(name);
                experiment = new ExperimentImpl(name, enabled, params);
                this.experiments.put(name, experiment);
            } else {
                // Unregistered name: allow comes from ifNotExists, there are no params, and
                // nothing is stored, so a later register for the name still takes effect.
                experiment = new ExperimentImpl(name, ifNotExists, null);
            }
        }

        return experiment;
    }

    public String getNamespace() {
        // Returns null, and setNamespace keeps nothing.
        return null;
    }

    public void reportLog(Object text) {

    }

    public void setContext(Context context) {
    }

    public void shutdown() {
    }
}
