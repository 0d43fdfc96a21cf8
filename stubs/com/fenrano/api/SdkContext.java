/* Stand-in for the track upload SDK's context (not served on Maven Central): holds the init parameters the SDK was started with. */
package com.fenrano.api;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private volatile TrackInitParams config;

    private SdkContext() {
    }

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public TrackInitParams getConfig() {
        return config;
    }

    void setConfig(TrackInitParams config) {
        this.config = config;
    }
}
