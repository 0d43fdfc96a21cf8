/*
 * Location module that answers each request either from a fresh GPS fix or from the network
 * location loop. start attaches a LocationRouter listener that keeps the newest fix, and starts
 * the NetworkLocator and the settings watcher; stop undoes all three and clears the cached fixes.
 * requestLocation needs start to have run, because it uses locHistory without a null check. A
 * fresh fix is copied, delivered and forwarded to the network locator; otherwise GPS is restarted
 * if stale and the network loop is asked for one result.
 */
package com.fenrano.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 定位模块
 */
public class DidiLocationProvider implements LocationModule {
    private Context mContext;

    /**
     * Newest fix from the router, overwritten on each callback; it may be stale, which
     * requestLocation checks with isFixFresh.
     */
    private GpsLocation pendingLocation;
    /**
     * Set when a GPS copy has been delivered and cleared before a network loop starts; loop
     * callbacks report only while it is null.
     */
    private GpsLocation lastResult;

    /**
     * Gps listener
     */
    private LocationConsumer historyCallback = new LocationConsumer() {
        @Override
        public void onLocation(GpsLocation location, long minTimeStamp) {
            pendingLocation = location;
        }

        @Override
        public void onError(LocationError error, long timestamp) {
            // skip
        }
    };

    /**
     * Location router, get the real time GPS location.
     */
    private LocationRouter locHistory;

    /**
     * Network locator with background thread.
     */
    private NetworkLocator networkLoop;

    /**
     * Init the network location loop.
     */
    private void startNetworkLoop() {
        if (networkLoop == null) {
            networkLoop = new NetworkLocator(mContext);
        }

        networkLoop.start();

        FileLogger.log("loc type didi, nlp is google: " + LocationUtils.isGoogleNlp(mContext));
    }

    DidiLocationProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Start collecting GPS fixes from the location router.
     */
    private void startHistory() {
        locHistory = LocationRouter.getInstance();
        locHistory.init(mContext);

        locHistory.addListener(historyCallback);
    }

    /**
     * Stop collecting GPS fixes.
     */
    private void stopHistory() {
        LocationRouter locHistory = this.locHistory;
        if (locHistory != null) {
            locHistory.removeListener(historyCallback);
            this.locHistory = null;
        }

        // Clearing both keeps a later start from replaying a fix taken before the stop.
        pendingLocation = null;
        lastResult = null;
    }

    @Override
    public void setListener(LocationConsumer listener) {
        // not used
    }

    @Override
    public void setMinInterval(long interval) {
        NetworkLocator networkLoop = this.networkLoop;
        if (networkLoop != null) {
            networkLoop.setInterval(interval);
        }
    }

    @Override
    public void start() {
         startHistory();
         startNetworkLoop();
         LocationSettings.getInstance(mContext).start();
         isGoogleNlp = LocationUtils.isGoogleNlp(mContext);
         FileLogger.log("loc type didi, nlp is google: " + isGoogleNlp);
    }

    @Override
    public void stop() {
        stopHistory();
        stopNetworkLoop();
        LocationSettings.getInstance(mContext).stop();
    }

    private boolean isGoogleNlp;

    @Override
    public void requestLocation(@NonNull final LocationRequester.LocateCallback callback) {
        if (locHistory.isFixFresh(pendingLocation)) {
            GpsLocation copy = GpsLocation.copy(pendingLocation);
            callback.onLocation(copy);
            // A network loop started by an earlier request that answers after this point is
            // dropped, because its callbacks see a non-null lastResult.
            lastResult = copy; // save as the callback is done
            NetworkLocator networkLoop = this.networkLoop;
            if (networkLoop != null) {
                // The copy updates NetworkLocator's cached GPS state, which later network sessions
                // use.
                networkLoop.onGpsLocation(copy);
            }
            return;
        }

        // Reset first so this loop's own answer is not suppressed.
        lastResult = null;

        locHistory.restartGpsIfStale();

        NetworkLocator networkLoop = this.networkLoop;
        if (networkLoop != null) {
            networkLoop.startLoop(new NetworkLocator.LocationCallback() {
                @Override
                public void onSuccess(GpsLocation location) {
                    if (lastResult == null) {
                        callback.onLocation(location);
                    }
                }

                @Override
                public void onFailure(LocationError error) {
                    if (lastResult == null) {
                        callback.onError(error.getErrorCode(), error);
                    }
                }
            });
        }
    }

    @Override
    public void dump(StringBuilder builder) {
        NetworkLocator networkLoop = this.networkLoop;
        if (networkLoop != null) {
            // The builder goes to the locator instead of being filled here.
            networkLoop.setLogBuilder(builder);
        }
    }

    private void stopNetworkLoop() {
        NetworkLocator networkLoop = this.networkLoop;
        if (networkLoop != null) {
            networkLoop.stop();
            this.networkLoop = null;
        }
    }
}
