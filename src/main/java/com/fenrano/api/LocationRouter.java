/*
 * Reference-counted singleton that chooses one of two fix sources when its first listener
 * registers: FlpManager when Config enables it, otherwise PlatformGpsProvider. Every fix from
 * either source becomes a GpsLocation, is tagged with an elapsedRealtime receive tick plus the
 * current satellite count and signal level, and goes first to the regular listeners and then to
 * the raw listeners. Only the regular listeners start and stop the source; raw listeners just ride
 * along. isFixFresh and restartGpsIfStale are helpers for callers that check whether fixes are
 * recent and restart a stalled platform GPS.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

public class LocationRouter {

    private Context mContext;

    private FlpManager flpManager;
    private PlatformGpsProvider gpsProvider;

    /**
     * Read again on each start(); stop() relies on it still naming the source that start()
     * attached to.
     */
    private boolean useFlp = false;

    /**
     * PlatformGpsProvider returns -1 for both values when its satellite data is more than 5 s old.
     */
    private void attachSatelliteInfo(GpsLocation gpsLocation) {
        if (gpsLocation != null) {
            gpsLocation.getExtra().putInt("EXTRA_KEY_FIX_LOC_SATELLITE_NUM", PlatformGpsProvider.getInstance().getSatelliteCount());
            gpsLocation.getExtra().putFloat("EXTRA_KEY_GPS_SIGNAL_LEVEL", PlatformGpsProvider.getInstance().getSignalLevel());
        }

    }

    FlpManager.FlpListener flpListener = new FlpManager.FlpListener() {
        @Override
        public void onFlpStatus(int status) {

        }

        @Override
        public void onFlpFix(FlpLocationData location) {
            GpsLocation gpsLocation = GpsLocation.fromFlp(location);
            // elapsedRealtime is monotonic, so this receive tick is unaffected by wall-clock
            // changes, unlike the fix's own time.
            gpsLocation.getExtra().putLong("com.didichuxing.bigdata.dp.locsdk.EXTRA_KEY_RECV_GPS_TICK", SystemClock.elapsedRealtime());
            attachSatelliteInfo(gpsLocation);
            // Regular listeners are always notified before raw listeners for the same fix.
            notifyListeners(gpsLocation);
            notifyRawListeners(gpsLocation);
        }
    };

    /**
     * Counts consecutive null checks in isFixFresh; stop() resets it so a new session starts
     * counting from zero.
     */
    private int fixCounter = 0;

    PlatformGpsProvider.GpsListener gpsListener = new PlatformGpsProvider.GpsListener() {

        @Override
        public void onGpsLocation(LocationFix locationData) {
            GpsLocation gpsLocation = GpsLocation.fromFix(locationData);
            gpsLocation.getExtra().putLong("com.didichuxing.bigdata.dp.locsdk.EXTRA_KEY_RECV_GPS_TICK", SystemClock.elapsedRealtime());
            attachSatelliteInfo(gpsLocation);
            notifyListeners(gpsLocation);
            notifyRawListeners(gpsLocation);
        }
    };

    private CopyOnWriteArraySet<LocationConsumer> listeners = new CopyOnWriteArraySet<>();
    private CopyOnWriteArraySet<LocationConsumer> rawListeners = new CopyOnWriteArraySet<>();

    private LocationRouter() {}

    public static LocationRouter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Called only from addListener when the set goes from empty to non-empty, so the source choice
     * is fixed for that whole session.
     */
    private void start() {
        useFlp = Config.getInstance().isUseFlp();
        FileLogger.info("use flp:" + useFlp);
        if (useFlp) {
            flpManager = FlpManager.getInstance();
            flpManager.init(mContext);
            flpManager.addListener(flpListener);
        } else {
            gpsProvider = PlatformGpsProvider.getInstance();
            gpsProvider.init(mContext);
            gpsProvider.addListener(gpsListener);
        }
    }

    /**
     * Detaches from whichever source start() chose and drops the reference; the next start()
     * fetches the singleton again.
     */
    private void stop() {
        if (useFlp) {
            if (flpManager != null) {
                flpManager.removeListener(flpListener);
                flpManager = null;
            }
        } else {
            if (gpsProvider != null) {
                gpsProvider.removeListener(gpsListener);
                gpsProvider = null;
            }
        }

        fixCounter = 0;
    }

    /**
     * A null argument always returns false. For a non-null fix, a gap is logged when the
     * platform's last fix is more than 3000 ms newer, e.g. platform at 10000 and this fix at 6000
     * gives 4000. The result is true only if this fix is under 30000 ms old by wall clock: 29 s
     * old returns true, 31 s old returns false.
     */
    public boolean isFixFresh(GpsLocation flpLocation) {
        LocationFix lastLoc = PlatformGpsProvider.getInstance().getLastLocation();
        if (flpLocation == null) {
            // every third miss while the GPS fix is still recent is recorded as a gap
            if (lastLoc != null && (lastLoc.getTime() >  System.currentTimeMillis() - 3000)
                &&(++fixCounter == 3)) {
                GpsDiagnostics.logFixGap(lastLoc.getTime(), -1);
                fixCounter = 0;
            }
            return false;
        }
        if (lastLoc != null && lastLoc.getTime() - flpLocation.getTime() > 3000) {
            GpsDiagnostics.logFixGap(lastLoc.getTime(), flpLocation.getTime());
        }
        return System.currentTimeMillis() - flpLocation.getTime() < 30000;
    }

    /**
     * Applies only in platform-GPS mode with an active provider. For example, with the last
     * callback 130 s ago, the last start 125 s ago, no network locating and GPS enabled, it
     * resets; requiring 120 s since the last start keeps it from resetting a provider that started
     * only recently.
     */
    public void restartGpsIfStale() {
        if (useFlp || gpsProvider == null)
            return;
        long now = LocationUtils.getNowMillis();
        if (now - gpsProvider.getLastCallbackTime() > 120000
                && now - gpsProvider.getLastStartTime() > 120000
                && !LocationUtils.isNetworkLocating(mContext)
                && LocationSettings.getInstance(mContext).isGpsEnabled()
                ) {
            FileLogger.info("restart gps");
            gpsProvider.reset();
        }
    }

    /**
     * Raw listeners do not start the source, so they receive fixes only while at least one regular
     * listener keeps it running.
     */
    public void addRawListener(LocationConsumer listener) {
        rawListeners.add(listener);
    }

    public void removeRawListener(LocationConsumer listener) {
        rawListeners.remove(listener);
    }

    /**
     * Synchronized with removeListener, so start() and stop() each run once per transition between
     * an empty and a non-empty set; re-adding a listener that is already registered changes
     * nothing.
     */
    public synchronized void addListener(LocationConsumer listener) {
        if (listeners.size() == 0) {
            start();
        }
        listeners.add(listener);
    }

    public void init(Context context) {
        mContext = context;
    }

    /**
     * Each listener is called with 0 as its second argument, the same value the raw listeners get.
     */
    private void notifyListeners(final GpsLocation gpsLocation) {
        for (LocationConsumer listener : listeners) {
            listener.onLocation(gpsLocation, 0);
        }
    }

    private void notifyRawListeners(final GpsLocation gpsLocation) {
        for (LocationConsumer listener : rawListeners) {
            listener.onLocation(gpsLocation, 0);
        }
    }

    static class InstanceHolder {
        static final LocationRouter INSTANCE = new LocationRouter();

        private InstanceHolder() {}
    }

    /**
     * Removing the last regular listener stops the source even if raw listeners remain; removing
     * from an already empty set calls stop() again, and its null checks skip the detach.
     */
    public synchronized void removeListener(LocationConsumer listener) {
        listeners.remove(listener);
        if (listeners.size() == 0) {
            stop();
        }
    }
}
