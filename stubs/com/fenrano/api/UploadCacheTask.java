/* Stand-in for the track upload SDK's cache upload task (not served on Maven Central): sends the track data left in the pending cache once a data channel is there. */
package com.fenrano.api;

public class UploadCacheTask implements Runnable {
    @Override
    public void run() {
        TrackInitParams config = SdkContext.getInstance().getConfig();
        if (config == null || config.getDataChannel() == null) {
            return;
        }
        synchronized (TrackClientCore.class) {
            TrackClientCore.uploaded.addAll(TrackClientCore.pending);
            TrackClientCore.pending.clear();
        }
    }
}
