/* Stand-in for the track upload SDK's client (not served on Maven Central): while started, takes the host's track data at the strategy's interval and
 * keeps it as uploaded; without a data channel the data waits in the pending cache (UploadCacheTask sends it later) and the listener hears why. */
package com.fenrano.api;

import com.fenrano.api.track.DMapTrackData;
import com.fenrano.api.track.DMapTrackError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TrackClientCore {
    static final List<DMapTrackData> pending = new ArrayList<>();
    static final List<DMapTrackData> uploaded = new ArrayList<>();

    private final TrackClientType clientType;
    private final String trackType;
    private TrackStrategy strategy;
    private TrackDataDelegateAdapter dataDelegate;
    private TrackEventListenerAdapter eventListener;
    private ScheduledExecutorService scheduler;
    private ScheduledFuture<?> task;

    TrackClientCore(TrackClientType clientType, String trackType) {
        this.clientType = clientType;
        this.trackType = trackType;
    }

    public void setStrategy(TrackStrategy strategy) {
        this.strategy = strategy;
    }

    public void setDataDelegate(TrackDataDelegateAdapter dataDelegate) {
        this.dataDelegate = dataDelegate;
    }

    public void setEventListener(TrackEventListenerAdapter eventListener) {
        this.eventListener = eventListener;
    }

    public synchronized boolean isRunning() {
        return task != null;
    }

    public synchronized int start() {
        if (task != null) {
            return DMapTrackError.ERROR_STATE_CLIENT_ALREADY_STARTED;
        }
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "TrackClient-" + trackType);
                t.setDaemon(true);
                return t;
            });
        }
        long interval = strategy == null ? TrackStrategy.UploadFrequency.HIGH_FREQUENCY.intervalMs : strategy.frequency.intervalMs;
        task = scheduler.scheduleWithFixedDelay(this::uploadOnce, interval, interval, TimeUnit.MILLISECONDS);
        return DMapTrackError.ERROR_OK;
    }

    public synchronized int stop() {
        if (task == null) {
            return DMapTrackError.ERROR_STATE_CLIENT_NOT_STARTED;
        }
        task.cancel(false);
        task = null;
        return DMapTrackError.ERROR_OK;
    }

    void uploadOnce() {
        DMapTrackData data = dataDelegate == null ? null : dataDelegate.getTrackData();
        TrackErrorCode code;
        if (data == null) {
            code = TrackErrorCode.ERR_STATE_BUILD_UPLOAD_REQ;
        } else {
            TrackInitParams config = SdkContext.getInstance().getConfig();
            synchronized (TrackClientCore.class) {
                if (config == null || config.getDataChannel() == null) {
                    pending.add(data);
                    code = TrackErrorCode.ERR_STATE_DATA_CHANNEL_NOT_INITED;
                } else {
                    uploaded.add(data);
                    code = TrackErrorCode.ERR_OK;
                }
            }
        }
        if (eventListener != null) {
            eventListener.onUpload(code);
        }
    }
}
