/* Stand-in for the track upload SDK's location requests: a normal and a high-rate channel, each polling the GPS provider's last fix at its interval (ms) and handing it, or an error without one, to its listener. */
package com.fenrano.api;

import android.location.Location;

import com.didi.trackupload.sdk.datachannel.protobuf.TrackLocationInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class LocationRequestManager {
    private static final LocationRequestManager INSTANCE = new LocationRequestManager();

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TrackLocationRequests");
        t.setDaemon(true);
        return t;
    });
    private Channel normal;
    private Channel direct;
    private TrackLocationInfo lastLocation;

    private LocationRequestManager() {
    }

    public static LocationRequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerNormal(TrackLocationListener listener, int intervalMs) {
        cancel(normal);
        normal = new Channel(listener, intervalMs);
    }

    public synchronized void removeNormal() {
        cancel(normal);
        normal = null;
    }

    /** 0 while no normal request is registered. */
    public synchronized int getNormalInterval() {
        return normal == null ? 0 : normal.interval;
    }

    public synchronized void registerDirect(TrackLocationListener listener, int intervalMs) {
        cancel(direct);
        direct = new Channel(listener, intervalMs);
    }

    public synchronized void removeDirect() {
        cancel(direct);
        direct = null;
    }

    /** 0 while no high-rate request is registered. */
    public synchronized int getDirectInterval() {
        return direct == null ? 0 : direct.interval;
    }

    public synchronized TrackLocationInfo getLastLocation() {
        return lastLocation;
    }

    private static void cancel(Channel channel) {
        if (channel != null) {
            channel.task.cancel(false);
        }
    }

    private void poll(TrackLocationListener listener) {
        LocationFix fix = PlatformGpsProvider.getInstance().getLastLocation();
        if (fix == null) {
            listener.onLocationError(-1, "no GPS fix");
            return;
        }
        Location l = fix.getLocation();
        TrackLocationInfo info = new TrackLocationInfo(l.getLongitude(), l.getLatitude(), l.getAccuracy(),
                l.getTime(), l.getProvider());
        synchronized (this) {
            lastLocation = info;
        }
        listener.onLocationChanged(info);
    }

    private final class Channel {
        final int interval;
        final ScheduledFuture<?> task;

        Channel(TrackLocationListener listener, int interval) {
            this.interval = interval;
            this.task = timer.scheduleAtFixedRate(() -> poll(listener), 0, interval, TimeUnit.MILLISECONDS);
        }
    }
}
