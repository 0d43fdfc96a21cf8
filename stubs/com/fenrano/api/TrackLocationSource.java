/* Stand-in for the track upload SDK's location source contract: the subscriber that takes normal and high-rate requests, the request and its callback. */
package com.fenrano.api;

import com.didi.trackupload.sdk.datachannel.protobuf.TrackLocationInfo;

public interface TrackLocationSource {
    interface LocationCallback {
        void deliver(long counter, TrackLocationInfo location);

        void onTick(long counter);
    }

    final class LocationRequest {
        public final LocationCallback callback;
        public final int interval;

        public LocationRequest(LocationCallback callback, int interval) {
            this.callback = callback;
            this.interval = interval;
        }
    }

    interface LocationSubscriber {
        int getNormalInterval();

        void clearNormal();

        int getDirectInterval();

        void clearDirect();

        void startNormal(LocationCallback callback, int intervalSecond);

        void startDirect(LocationCallback callback, int intervalSecond);
    }
}
