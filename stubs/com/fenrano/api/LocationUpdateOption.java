/* Stands in for the map SDK's location engine (not rebuilt): a request for location updates. */
package com.fenrano.api;

public class LocationUpdateOption {
    private String source = "";
    private UpdateInterval options = UpdateInterval.HIGH_FREQUENCY;

    public void setSource(String source) { this.source = source; }
    public String getSource() { return source; }
    public void setOptions(UpdateInterval options) { this.options = options; }
    public UpdateInterval getOptions() { return options; }

    /** How often the platform is asked for a fix. */
    public enum UpdateInterval {
        HIGH_FREQUENCY(1000L), NORMAL(3000L), LOW_FREQUENCY(5000L);

        public final long intervalMs;

        UpdateInterval(long intervalMs) {
            this.intervalMs = intervalMs;
        }

        public long getValue() {
            return intervalMs;
        }
    }

    public void setModuleKey(String moduleKey) { setSource(moduleKey); }
    public void addOption(UpdateInterval option) { setOptions(option); }

    private String requestKey;

    /** The keys of the callers the request is made for, joined by "|". */
    public void setRequestKey(String requestKey) { this.requestKey = requestKey; }
    public String getRequestKey() { return requestKey; }
}
