/* Stand-in for the track upload SDK's manager (not served on Maven Central): keeps the init parameters and creates the track clients. */
package com.fenrano.api;

import android.content.Context;

public final class TrackSdkManager {
    private static final TrackSdkManager INSTANCE = new TrackSdkManager();

    private TrackSdkManager() {
    }

    public static TrackSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, TrackInitParams params) {
        SdkContext.getInstance().setConfig(params);
    }

    public TrackClientCore createClient(TrackClientType clientType, String trackType) {
        return new TrackClientCore(clientType, trackType);
    }
}
