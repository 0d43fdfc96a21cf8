/* Stand-in for the track upload SDK's log formatter of a track location: "lng,lat,accuracy,time,provider". */
package com.fenrano.api;

import com.didi.trackupload.sdk.datachannel.protobuf.TrackLocationInfo;

public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static String format(TrackLocationInfo location) {
        if (location == null) {
            return "null";
        }
        return location.lng + "," + location.lat + "," + location.accuracy + "," + location.timestamp
                + "," + location.provider;
    }
}
