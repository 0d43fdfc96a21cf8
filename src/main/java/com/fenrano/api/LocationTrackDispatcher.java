/*
 * Implements TrackLocationSource.LocationSubscriber with two independent subscriptions, normal and
 * direct, each holding a callback and an interval in seconds. Start and clear calls store or drop
 * a request, then refreshRegistrations brings the listeners registered with LocationRequestManager
 * in line, using milliseconds. Location fixes and errors reach the two listeners and are handed to
 * TaskExecutor. The deliver methods then advance a counter for that stream and pass the fix and
 * the counter to the callback.
 */
package com.fenrano.api;

import com.didi.trackupload.sdk.datachannel.protobuf.TrackLocationInfo;

class LocationTrackDispatcher implements TrackLocationSource.LocationSubscriber {
    /**
     * Counter in seconds for the normal stream; -1 means nothing has been delivered since the last
     * clear, so the next delivery starts at 0.
     */
    private long normalCounter = -1;
    private TrackLocationSource.LocationRequest normalConfig;
    /**
     * Follows the same rule as normalCounter, for the direct stream.
     */
    private long directCounter = -1;
    private TrackLocationSource.LocationRequest directConfig;

    /**
     * Receives normal fixes and hands each delivery to TaskExecutor as a Runnable.
     */
    private TrackLocationListener normalListener = new TrackLocationListener() {
        @Override
        public void onLocationChanged(final TrackLocationInfo location) {
            DebugLog.logWarnQuietly("TrackLoc", "onNormalLocChanged loc=" + LocationFormatter.format(location));
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    deliverNormalLocation(location);
                }
            });
        }

        // An error delivers null, which still advances the counter but skips the callback.
        @Override
        public void onLocationError(int errCode, String errMsg) {
            DebugLog.logWarnQuietly("TrackLoc", "onNormalLocError errCode=" + errCode + " errMsg=" + errMsg);

            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    deliverNormalLocation(null);
                }
            });
        }
    };

    /**
     * Direct-stream counterpart of normalListener; errors here also deliver null.
     */
    private TrackLocationListener directListener = new TrackLocationListener() {
        @Override
        public void onLocationChanged(final TrackLocationInfo location) {
            DebugLog.logWarnQuietly("TrackLoc", "onDirectNotifyLocChanged loc=" + LocationFormatter.format(location));
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    deliverDirectLocation(location);
                }
            });
        }

        @Override
        public void onLocationError(int errCode, String errMsg) {
            DebugLog.logWarnQuietly("TrackLoc", "onDirectNotifyLocError errCode=" + errCode + " errMsg=" + errMsg);
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    deliverDirectLocation(null);
                }
            });
        }
    };


    private void refreshRegistrations() {
        // Converts seconds to milliseconds; an unset stream gives -1 * 1000 = -1000, which falls
        // into the remove branch.
        int normalMs = getNormalInterval() * 1000;
        int directMs = getDirectInterval() * 1000;


        // Registers only when the interval differs from the one LocationRequestManager already
        // holds; for example, 5 s against a held 5000 ms does nothing.
        if (normalMs > 0 && normalMs != LocationRequestManager.getInstance().getNormalInterval()) {
            LocationRequestManager.getInstance().registerNormal(normalListener, normalMs);
        } else if (normalMs <= 0) {
            LocationRequestManager.getInstance().removeNormal();
        }


        // Applies the same rule to the direct stream, checked independently of the normal one.
        if (directMs > 0 && directMs != LocationRequestManager.getInstance().getDirectInterval()) {
            LocationRequestManager.getInstance().registerDirect(directListener, directMs);
        } else if (directMs <= 0) {
            LocationRequestManager.getInstance().removeDirect();
        }
    }

    LocationTrackDispatcher() {

    }

    @Override
    public int getNormalInterval() {
        if (normalConfig != null) {
            return normalConfig.interval;
        }
        return -1;
    }

    /**
     * 删除常规定位回调
     */
    @Override
    public void clearNormal() {
        // Resetting the counter to -1 makes the next subscription count again from 0;
        // refreshRegistrations then sees -1 and removes the normal listener.
        normalConfig = null;
        normalCounter = -1;
        refreshRegistrations();
    }
    @Override
    public int getDirectInterval() {
        if (directConfig != null) {
            return directConfig.interval;
        }
        return -1;
    }

    /**
     * 删除高频定位回调
     */
    @Override
    public void clearDirect() {
        // Drops the direct request and its counter, so refreshRegistrations sees -1 and removes
        // the direct listener.
        directConfig = null;
        directCounter = -1;
        refreshRegistrations();
        deliverDirectLocation(LocationRequestManager.getInstance().getLastLocation());
    }

    /**
     * 设置常规定位回调
     *
     * @param callback               回调对象
     * @param intervalSecond         回调间隔,单位:秒
     */
    @Override
    public void startNormal(TrackLocationSource.LocationCallback callback, int intervalSecond) {
        // Ignores a null callback or a non-positive interval and leaves any existing request in
        // place.
        if (callback != null && intervalSecond > 0 ) {
            // Replaces any earlier request without resetting normalCounter, so counting continues
            // from its current value, rounded to the new interval.
            normalConfig  = new TrackLocationSource.LocationRequest(callback, intervalSecond);

            // 注册常规定位请求
            refreshRegistrations();
        }
    }

    /**
     * 设置高频定位回调
     *
     * @param callback               回调对象
     * @param intervalSecond         回调间隔,单位:秒
     */
    @Override
    public void startDirect(TrackLocationSource.LocationCallback callback, int intervalSecond) {
        if (callback != null && intervalSecond > 0 ) {
            // Replaces any earlier direct request without resetting directCounter.
            directConfig = new TrackLocationSource.LocationRequest(callback, intervalSecond);

            // 注册高频定位请求
            refreshRegistrations();
        }
    }

    /**
     * Advances the counter before the fix is checked, so errors still count: -1 becomes 0,
     * otherwise the counter is rounded down to a multiple of the interval and moved one interval
     * ahead. For example, interval 5 and counter 7 give (7 / 5 + 1) * 5 = 10.
     */
    private void deliverNormalLocation(TrackLocationInfo location) {
        long normalInterval = getNormalInterval();
        // Returns without touching the counter while no normal request is set.
        if(normalInterval <= 0) {
            return;
        }

        if (this.normalCounter == -1) {
            this.normalCounter = 0;
        } else {
            this.normalCounter = (this.normalCounter / normalInterval + 1) * normalInterval;
        }

        if (location == null || normalConfig == null) {
            return;
        }

        // The counter was just made a multiple of the interval read at the top, so this passes
        // whenever that interval still matches normalConfig.
        if (this.normalCounter % this.normalConfig.interval == 0) {
            normalConfig.callback.deliver(normalCounter, location);
        }
    }
    /**
     * Direct-stream counterpart of deliverNormalLocation, using the same counter rounding.
     */
    private void deliverDirectLocation(TrackLocationInfo location) {
        long direactInterval = getDirectInterval();
        if(direactInterval <= 0) {
            return;
        }

        if (this.directCounter == -1) {
            this.directCounter = 0;
        } else {
            this.directCounter = (this.directCounter / direactInterval + 1) * direactInterval;
        }
        // A null fix from an error has already advanced the counter but reaches neither deliver
        // nor onTick.
        if (location == null) {
            return;
        }

        if (directConfig != null && this.directCounter % this.directConfig.interval == 0) {
            directConfig.callback.deliver(directCounter, location);
        }

        // 每次收到定位都推进一次计时
        if (directConfig != null) {
            // Calls onTick after the deliver check for every non-null fix while a direct request
            // exists, with the same counter value.
            directConfig.callback.onTick(directCounter);
        }

    }

}
