/*
 * Runs the network location loop: each request becomes a LocationLoopTask on ThreadManager's loc
 * worker, which either reuses the last network fix when loops come close together or asks
 * NetworkLocationSource for a new fix built from a LocationSession. When the network gives
 * nothing, a cached NLP fix serves as backup; when it gives a less accurate fix and the experiment
 * allows, the NLP fix wins. start brings up the cell, GPS and Wi-Fi helpers and stop tears them
 * down; tasks check the running flag first. GPS results arrive through onGpsLocation on the same
 * worker and feed later sessions.
 */
package com.fenrano.api;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

public class NetworkLocator {
    /**
     * True if the locator is running, else stopped.
     */
    private boolean running;
    /**
     * 上一次GPS定位成功的时间戳(秒)
     */
    private volatile long lastGpsTime;

    /**
     * 上一次定位的GPS缓存。
     */
    private volatile GpsLocation lastGpsLocation;

    /**
     * Fix from the last loop, or null after a failed one; loops inside the reuse window answer
     * with it.
     */
    private NetworkFix lastNetLocation;

    /**
     * time stamp of last location loop.
     */
    private long lastLoopTime;

    /**
     * 当前的定位周期
     */
    private volatile long interval = LocationUpdateOption.UpdateInterval.NORMAL.getValue();

    private Context mContext;

    private NetworkLocationSource locSource;

    /**
     * Gps source & status manager.
     */
    private GpsLocator gpsLocator;

    /**
     * WIFI extract module.
     */
    private WifiScanner wifiScanner;

    /**
     * 基站service
     */
    private CellLocator cellLocator;

    private volatile StringBuilder logBuilder;


    /**
     * Only prepares state; helpers come up in start, and until then every task returns at its
     * running check.
     */
    public NetworkLocator(Context context) {
        this.logBuilder = new StringBuilder("");
        running = false;
        lastLoopTime = 0L;
        lastGpsTime = 0L;
        lastGpsLocation = null;
        lastNetLocation = null;
        mContext = context;
        locSource = new NetworkLocationSource(context);
    }

    /**
     * Check the running status.
     */
    private synchronized boolean isRunning() {
        return running;
    }

    /**
     * start wifi service
     */
    private void startWifi() {
        if (mContext == null) {
            return;
        }
        wifiScanner = WifiScanner.getInstance();
        wifiScanner.init(mContext, (WifiManager) LocationUtils.getSystemService(mContext, Context.WIFI_SERVICE));
    }

    /**
     * Set the running status.
     */
    private synchronized void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Set the location interval.
     */
    void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Start the module.
     */
    public synchronized void start() {
        // Repeat calls do nothing; the cell and GPS helpers are built only when missing (stop sets
        // them to null), while Wi-Fi is initialised again on each start.
        if (running) {
            return; // already started
        }

        // start cell service, GPS service and wifi scan
        if (cellLocator == null) {
            cellLocator = CellLocator.getInstance();
            cellLocator.init(mContext);
            cellLocator.getCellLocation();
        }

        if (gpsLocator == null) {
            gpsLocator = new GpsLocator(mContext);
            gpsLocator.start();
        }

        // Clears any busy mark a failed loop set, so requests go out again after a restart.
        locSource.setBusy(false);

        startWifi();

        setRunning(true);
    }

    /**
     * Stop services.
     */
    public synchronized void stop() {
        // Only helpers and the flag are reset; cached fixes and lastLoopTime survive a stop and
        // restart.
        if (!running) {
            return; // already stopped
        }

        if (gpsLocator != null) {
            gpsLocator.stop();
            gpsLocator = null;
        }

        if (cellLocator != null) {
            cellLocator.destroy();
            cellLocator = null;
        }

        if (wifiScanner != null) {
            wifiScanner.destroy();
            wifiScanner = null;
        }

        setRunning(false);
    }

    /**
     * 当GPS定位有结果时触发的回调，主要是
     * <br />1. 保存最后一次的GPS定位
     * <br />2. 保存最后一次GPS定位成功的时间戳
     *
     * @param location gps location result
     */
    void onGpsLocation(final GpsLocation location) {
        // The fix is dropped if the loc worker is not alive; otherwise the update runs on that
        // worker, where loop tasks also run.
        if (!ThreadManager.getLocWorker().isAlive()) {
            return;
        }

        if (location == null) {
            return;
        }

        ThreadManager.getLocWorker().execute(new Runnable() {
            @Override
            public void run() {
                if (!isRunning()) {
                    return;
                }

                // Every fix replaces lastNetLocation, so a loop inside the reuse window answers
                // with this GPS-based fix.
                lastNetLocation = locSource.toNetworkFix(location);

                locSource.saveLastGps(location);

                FileLogger.log("loop:gps valid->lastLocData.");

                // save gps locations for Network
                if (location.getSource().equals(FlpLocationData.PROVIDER_FLP + "-gps") ||
                        location.getSource().equals(FlpLocationData.PROVIDER_GPS)) {
                    // Only plain GPS or FLP-GPS fixes become the GPS fix given to sessions, and
                    // the time is stored in whole seconds: 12345 ms becomes 12.
                    lastGpsLocation = location;
                    lastGpsTime = location.getFixTime() / 1000;
                }
            }
        });
    }

    void setLogBuilder(StringBuilder builder) {
        this.logBuilder = builder;
    }

    class LocationLoopTask implements Runnable {
        private LocationCallback callback;

        LocationLoopTask(LocationCallback callback) {
            this.callback = callback;
        }

        /**
         * Both notify methods post the call to the callback worker and clear the callback after it
         * runs; run calls one of the two on each pass.
         */
        private synchronized void notifyFailure(final LocationError error) {
            if (callback != null) {
                ThreadManager.getCallbackWorker().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(error);
                        callback = null;
                    }
                });
            }
        }

        private synchronized void notifySuccess(final GpsLocation location) {
            if (callback != null) {
                ThreadManager.getCallbackWorker().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(location);
                        callback = null;
                    }
                });
            }
        }

        @Override
        public void run() {
            if (!isRunning()) {
                return;
            }

            // Gets its provider here and whatever requestNetwork sets; checkLocationResult refines
            // it on failure.
            LocationError err = new LocationError();
            GpsLocation nlpLoc = null;
            GpsLocation finalLoc = null;
            NetworkFix sentFix = null;

            // cached nlp location, if any
            if (gpsLocator != null) {
                // A null cached NLP fix turns off both NLP branches below.
                nlpLoc = gpsLocator.getCachedLocation(1);
            }

            // elapsedRealtime counts from boot and is unaffected by wall-clock changes.
            long now = SystemClock.elapsedRealtime(); // current time

            // 当本次发起的定位距离上次发起定位的时间小于最小时间间隔，且有上次定位信息时，直接返回
            if (now >= lastLoopTime && now - lastLoopTime + interval <= 8000L && lastNetLocation != null) {

                // Reuse adds the interval to the time since the last loop: with interval 3000 ms,
                // a loop 4000 ms later gives 7000 ≤ 8000 and reuses the cache, while 6000 ms gives
                // 9000 and sends a request. An interval above 8000 never reuses, and lastLoopTime
                // is not moved on reuse.
                GpsLocation coarseLoc = GpsLocation.fromNetwork(lastNetLocation, null);
                if (coarseLoc != null && "gps".equals(coarseLoc.getProvider())) {
                    FileLogger.log(String.format("loop[last:%s][now:%s][cache:%s]", lastLoopTime, now, String.valueOf(coarseLoc)));
                }

                notifySuccess(coarseLoc);
                return;
            }

            // Stamped before the request, so a failed request also starts a new window; its null
            // result still forces the next loop to request.
            lastLoopTime = now;

            locSource.setPreviousFix(nlpLoc);

            LocationSession session = new LocationSession(mContext);

            // copy from gps
            if (lastGpsLocation != null && lastGpsTime > 0) {
                // The session gets the last GPS fix only after a real GPS result has set its
                // seconds timestamp.
                session.setLastFix(lastGpsLocation, lastGpsTime);
            }

            session.prepare();

            err.setProvider("didi");

            // A null result counts as failure and takes the NLP backup branch below.
            sentFix = locSource.requestNetwork(session, err);
            if (sentFix != null) {
                LocationTracer.record(sentFix);

                finalLoc = GpsLocation.fromNetwork(sentFix, null);

                // log packet
                if ("gps".equals(finalLoc.getProvider())) {
                    FileLogger.log(String.format("loop[network]:use last gps locData: %s", String.valueOf(finalLoc)));
                }

                if (!sentFix.uploaded) {
                    sentFix.setUploaded(true);
                }

                // 当 nlp 比网络定位的精度高时，直接使用
                if (nlpLoc != null
                        && TrackerFacade.getExperiment("nlp_loc_strategy").allow()
                        && nlpLoc.getAccuracy() < finalLoc.getAccuracy()) {
                    // NLP replaces the network fix only when the experiment allows it and its
                    // accuracy radius is smaller, for example 20 m against 50 m; it is repacked as
                    // a NetworkFix with the constant 0.8 and cached in the source.
                    FileLogger.log("loop[network]: nlp is better, using");
                    sentFix = new NetworkFix(nlpLoc.getLongitude(), nlpLoc.getLatitude(), (int) nlpLoc.getAccuracy(), 0.8,
                            (int) nlpLoc.getSpeed(), nlpLoc.getTime(), nlpLoc.getFixTime(), nlpLoc.getElapsedRealtime(),
                            FlpLocationData.PROVIDER_NLP);
                    sentFix.altitude = nlpLoc.getAltitude();
                    sentFix.bearing = nlpLoc.getBearing();
                    sentFix.fixType = "nlp_network";
                    //直接给外部用使用nlpLoc
                    notifySuccess(nlpLoc);
                    locSource.cacheFix(sentFix);
                    finalLoc = nlpLoc;
                } else {
                    notifySuccess(finalLoc);
                }
            } else {
                // network location failed, fall back to nlp
                if (nlpLoc != null) {
                    // This backup path does not ask the experiment: any cached NLP fix is used.
                    LegacySdk.setChannel("nlp_backup_outer_loop");
                    FileLogger.log("loop[network]: use nlp as backup");
                    sentFix = new NetworkFix(nlpLoc.getLongitude(), nlpLoc.getLatitude(), (int) nlpLoc.getAccuracy(), 0.8,
                            (int) nlpLoc.getSpeed(), nlpLoc.getTime(), nlpLoc.getFixTime(), nlpLoc.getElapsedRealtime(),
                            FlpLocationData.PROVIDER_NLP);
                    sentFix.altitude = nlpLoc.getAltitude();
                    sentFix.bearing = nlpLoc.getBearing();
                    sentFix.fixType = "nlp_network";
                    notifySuccess(nlpLoc);
                    locSource.cacheFix(sentFix);
                    finalLoc = nlpLoc;
                }
            }

            // Seeds the manager's shared last location only when none exists; later fixes from
            // here never overwrite it.
            if (DidiLocationManager.lastLocation == null && finalLoc != null) {
                DidiLocationManager.saveLastLocation(finalLoc, "didinlp");
            }

            // 若无法获取定位结果，则标记网络定位为忙碌
            if (sentFix == null) {
                // The busy mark stays until start clears it.
                locSource.setBusy(true);

                // notify error to client
                notifyFailure(checkLocationResult(err, session.getNetworkState()));
            }

            // A failure stores null here, so the window check cannot reuse an old fix.
            lastNetLocation = sentFix;
        }

    }

    /**
     * 检测定位能否请求成功
     *
     * @return 定位错误
     */
    private LocationError checkLocationResult(LocationError err, NetworkState state) {
        // Checks run in order: no permission or GPS off gives 101; otherwise no Wi-Fi, cell id 0
        // and no neighbours give 103; otherwise no network gives 301; otherwise an untouched code
        // 0 becomes 1000, and a code already set is kept.
        if (err == null) {
            return null;
        }

        if (LocationUtils.hasLocationPermission(mContext) && LocationSettings.getInstance(mContext).isGpsEnabled()) {
            if (state != null && state.wifiList.size() == 0 && state.cellInfo.cellId == 0L && state.cellInfo.neighbors.size() == 0) {
                err.setErrorCode(103);
                err.setErrorMessage("无法获取用于定位的wifi热点或基站信息。");
            } else if (!NavToastUtil.isNetworkConnected(mContext)) {
                err.setErrorCode(301);
                err.setErrorMessage("网络连接错误，请检查网络。");
            } else if (err.getErrorCode() == 0) {
                err.setErrorCode(1000);
                err.setErrorMessage("其他原因引起的定位失败。");
            }
        } else {
            err.setErrorCode(101);
            err.setErrorMessage("无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。");
        }

        return err;
    }

    void startLoop(final LocationCallback callback) {
        // Requests are dropped without any callback when the loc worker is not alive or the
        // callback is null.
        if (ThreadManager.getLocWorker().isAlive() && callback != null) {
            ThreadManager.getLocWorker().execute(new LocationLoopTask(callback));
        }
    }

    /**
     * The location loop listener.
     */
    interface LocationCallback {

        /**
         * 定位成功
         *
         * @param location 定位结果
         */
        void onSuccess(GpsLocation location);

        /**
         * 定位失败
         */
        void onFailure(LocationError error);

    }

}
