/* Stand-in for the track upload SDK's network adapter (not served on Maven Central): the identity the SDK sends, taken from the default client's track data. */
package com.fenrano.api;

import com.fenrano.api.track.DMapTrackClient;
import com.fenrano.api.track.DMapTrackData;
import com.fenrano.api.track.IDMapTrackDataDelegate;

public class TrackNetworkAdapter implements CommonDelegate {

    private DMapTrackData trackData() {
        IDMapTrackDataDelegate delegate = DMapTrackClient.getDefaultClient().getTrackDataDelegate();
        return delegate == null ? null : delegate.getTrackData();
    }

    @Override
    public String getUid() {
        DMapTrackData data = trackData();
        return data == null ? null : data.getOpenUid();
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public long getEndTime() {
        return 0;
    }
}
