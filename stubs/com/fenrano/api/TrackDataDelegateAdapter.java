/* Stand-in for the track upload SDK's data delegate adapter (not served on Maven Central): hands the client the host's track data. */
package com.fenrano.api;

import com.fenrano.api.track.DMapTrackData;
import com.fenrano.api.track.IDMapTrackDataDelegate;

public class TrackDataDelegateAdapter {
    private final IDMapTrackDataDelegate delegate;

    public TrackDataDelegateAdapter(IDMapTrackDataDelegate delegate) {
        this.delegate = delegate;
    }

    DMapTrackData getTrackData() {
        return delegate == null ? null : delegate.getTrackData();
    }
}
