/* Stand-in for the track upload SDK's location listener: a fix or an error per request. */
package com.fenrano.api;

import com.didi.trackupload.sdk.datachannel.protobuf.TrackLocationInfo;

public interface TrackLocationListener {
    void onLocationChanged(TrackLocationInfo location);

    void onLocationError(int errCode, String errMsg);
}
