/* Stand-in for the track upload SDK's event listener adapter (not served on Maven Central): turns the client's upload codes into the host's upload results. */
package com.fenrano.api;

import com.fenrano.api.track.DMapTrackUploadResult;
import com.fenrano.api.track.IDMapTrackEventListener;

public class TrackEventListenerAdapter {
    private final IDMapTrackEventListener listener;

    public TrackEventListenerAdapter(IDMapTrackEventListener listener) {
        this.listener = listener;
    }

    void onUpload(TrackErrorCode code) {
        if (listener == null) {
            return;
        }
        DMapTrackUploadResult result = DMapTrackUploadResult.ERR_UNKNOWN;
        for (DMapTrackUploadResult r : DMapTrackUploadResult.values()) {
            if (r.getCode() == code.getCode()) {
                result = r;
                break;
            }
        }
        listener.onUpload(result);
    }
}
