/*
 * Wraps the platform GPS provider in one shared instance that feeds fixes to two listener sets.
 * addListener starts the provider when the first regular listener arrives, and removeListener
 * stops it when the last one leaves; raw listeners get the same fixes but never start or stop
 * anything. Live fixes from the location listener and fallback fixes from a last-known poll that
 * reposts itself on the GPS thread both become LocationFix objects. Each is stored in lastLocation
 * and sent first to regular listeners, then to raw ones. A status listener samples satellite
 * counts and summed SNR about once a second, and both listeners stamp lastCallbackTime. init must
 * supply a context before anything can start.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Singleton over the platform GPS provider. It is registered only while regular listeners exist;
 * raw listeners just receive fixes.
 */
public class PlatformGpsProvider {

    /**
     * Fetched in start before the GPS presence check and set to null only in stop; status events,
     * queued polls and isGpsProviderEnabled all treat null as stopped.
     */
    private LocationManager locationManager;

    private Context mContext;

    private long lastEventTime;

    private long lastSatelliteTime = 0L;

    private long lastSatelliteLogTime = 0L;
    /**
     * Written only by the satellite-status branch below; the getters expose these values only
     * within 5 s of lastSatelliteTime.
     */
    private GpsStatus gpsStatus = null;
    private float signalLevel = -1.0f;
    private int satelliteCount = 0;
    private int fixSatelliteCount = -1;

    /**
     * 0 until the first callback, and never reset by stop, so it keeps its last value across
     * restarts.
     */
    private long lastCallbackTime = 0L;

    /**
     * Set at the end of any start that found a GPS provider, even when registration threw; each
     * reset updates it again.
     */
    private long lastStartTime;

    private boolean gpsEnabled;

    /**
     * Every status event counts as a callback for the staleness check in LocationRouter.
     */
    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {

            // Stamped before the provider checks in onGpsStatusEvent, so events that are then
            // ignored still count.
            lastCallbackTime = LocationUtils.getNowMillis();

            onGpsStatusEvent(event);
        }
    };

    /**
     * Limits satellite scans to about one per 950 ms; no scan has happened yet while the time is
     * 0.
     */
    private boolean isSatelliteInfoFresh() {
        if (lastSatelliteTime == 0)
            return false;
        // For example, a scan at 10,000 ms blocks further scans until 10,950 ms, so an event at
        // 10,949 is dropped.
        return LocationUtils.getNowMillis() - lastSatelliteTime < 950;
    }

    /**
     * Limits satellite logging to once per 10 s.
     */
    private boolean isSatelliteLogRecent() {
        if (lastSatelliteLogTime == 0)
            return false;
        return LocationUtils.getNowMillis() - lastSatelliteLogTime < 10000;
    }

    /**
     * Events are ignored once stopped, while GPS is disabled, or if the enabled check throws.
     */
    private void onGpsStatusEvent(int event) {

        if (locationManager == null)
            return;
        try {
            // Any throwable from the enabled check drops the event rather than escaping into the
            // platform callback.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                return;
        } catch (Throwable e) {
            return;
        }

        // Only the satellite-status event changes state; the started, stopped and first-fix events
        // are only logged, and other event codes do nothing.
        switch (event) {
            case GpsStatus.GPS_EVENT_STARTED:
                FileLogger.info("gps event started");
                break;
            case GpsStatus.GPS_EVENT_STOPPED:
                FileLogger.info("gps event stopped");
                break;
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                FileLogger.info("gps event first fix");
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                // Returning here skips the scan, so the previous totals stay in place and the
                // getters' 5 s window stays anchored to the earlier scan.
                if (isSatelliteInfoFresh())
                    return;
                try {
                    // Stamped before the query, so a scan whose later calls throw still holds off
                    // the next attempt for 950 ms.
                    lastSatelliteTime = LocationUtils.getNowMillis();
                    int maxSatellites;
                    // The totals are reset before each scan. signalLevel is a sum of SNRs, not a
                    // mean: 20, 25 and 30 give 75.
                    signalLevel = 0.0f;
                    // With null the platform builds a new GpsStatus on each call; the result is
                    // read only in this block.
                    gpsStatus = locationManager.getGpsStatus(null);
                    maxSatellites = gpsStatus.getMaxSatellites();
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    satelliteCount = 0;
                    fixSatelliteCount = 0;
                    while (iters.hasNext() && satelliteCount <= maxSatellites) {
                        GpsSatellite sate = iters.next();
                        signalLevel += sate.getSnr();
                        satelliteCount++;
                        // satelliteCount counts every satellite reported and fixSatelliteCount
                        // only those used in the fix, so the log reads used over seen, for example
                        // (4)/9.
                        if (sate.usedInFix()) {
                            fixSatelliteCount++;
                        }
                    }
                    // This 10 s throttle is separate from the 950 ms scan throttle, so under
                    // steady events roughly one scan in ten is logged.
                    if (!isSatelliteLogRecent()) {
                        lastSatelliteLogTime = LocationUtils.getNowMillis();
                        FileLogger.info("gps satellite number:(" + fixSatelliteCount +
                                ")/" + satelliteCount + " level:" + signalLevel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Wall-clock time of the last fix log line, which limits onLocationChanged logging to one line
     * per 15 s.
     */
    private long lastLogTime = 0L;

    /**
     * Registered in start with the GPS thread's looper, so these callbacks arrive on that thread.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Stamped before the validity and mock checks, so rejected fixes still count as
            // callbacks.
            lastCallbackTime = LocationUtils.getNowMillis();

            // Invalid fixes stop here, so they are never traced, delivered or counted in the mock
            // record.
            if (!LocationUtils.isValid(location))
                return;

            boolean mock = LocationUtils.isMock(location);
            LocationUtils.recordMock(mock);

            // A mock fix is recorded first, then dropped unless mock locations are enabled.
            if (mock && !LocationCenter.mockEnabled) {
                FileLogger.info("on gps callback, mk loc and disable mk!");
                return;
            }

            // Only fixes that passed the validity and mock checks reach the tracer.
            LocationTracer.record(location);

            // Each accepted fix cancels the pending last-known poll and rearms it 30 s later.
            // Polling resumes only after 30 s without a live fix.
            ThreadManager.getGpsThread().removeCallbacks(lastKnownTask);

            long time = System.currentTimeMillis();

            // Measured on the wall clock, unlike the satellite throttles, which use
            // LocationUtils.getNowMillis.
            if (time - lastLogTime > 15 * 1000L) {
                FileLogger.info(
                "-onLocationChanged-: type gps, location: "
                        + location.getLongitude() + ","
                        + location.getLatitude() + ", "
                        + location.getSpeed() + ", "
                        + location.getBearing());
                lastLogTime = time;
            }

            // Receipt time on the wall clock, shared by the new LocationFix and the last GPS time
            // saved below.
            long timeMillis = System.currentTimeMillis();

            // Source 0 marks a live callback; the last-known poll uses 1.
            lastLocation = new LocationFix(location, timeMillis);
            lastLocation.setSource(0);

            // Both sets receive the same LocationFix object, regular listeners first.
            notifyListeners(lastLocation);
            notifyRawListeners(lastLocation);

            ThreadManager.getGpsThread().postDelayed(lastKnownTask, 30000L);

            // Saved only for live fixes; the last-known path never writes it.
            LocationSettings.getInstance(mContext).setLastGpsTime(timeMillis);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

            // The status codes go to reportError as they stand.
            if ("gps".equals(provider)) {
                switch (status) {
                    case LocationProvider.OUT_OF_SERVICE:
                        reportError("gps", 1024);
                        FileLogger.info("gps provider out of service");
                        break;
                    case LocationProvider.TEMPORARILY_UNAVAILABLE:
                        reportError("gps", 1280);
                        FileLogger.info("gps provider temporarily unavailable");
                        break;
                    case LocationProvider.AVAILABLE:
                        reportError("gps", 768);
                        FileLogger.info("gps provider available");
                        break;
                }
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Enabling and disabling are only logged; registration stays in place, and status
            // events are ignored while the provider is disabled.
            FileLogger.info("gps provider enabled");
        }

        @Override
        public void onProviderDisabled(String provider) {
            FileLogger.info("gps provider disabled");
        }
    };

    /**
     * The holder class is loaded on the first call, and class initialization creates the single
     * instance exactly once.
     */
    public static PlatformGpsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PlatformGpsProvider() {}

    /**
     * Fallback poll. It accepts a last-known fix that is valid, under 8 s old by server time and
     * newer than lastLocation. It reposts itself every second until a live fix or stop() cancels
     * it. An exception skips the repost and ends the loop.
     */
    private Runnable lastKnownTask = new Runnable() {
        @Override
        public void run() {
            // A null manager means stop ran after this task was posted, so the loop ends without
            // reposting.
            if (locationManager != null) {
                try {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // && binds before ||, so with mocks enabled any non-null location passes this
                    // check.
                    if (location != null && (!LocationUtils.isMock(location) && !LocationUtils.isMockSettingOn(mContext) || LocationCenter.mockEnabled)) {
                        // Age is measured against TimeSync's server time, not the device clock;
                        // for example, a fix stamped 6 s before server time passes and one stamped
                        // 9 s before is dropped.
                        long servertime = TimeSync.getInstance().getServerTime();
                        if (LocationUtils.isValid(location)
                                && servertime - location.getTime() < 8 * 1000
                                && (lastLocation == null
                                || location.getTime() > lastLocation.getLocation().getTime())) {
                            LocationTracer.record(location);
                            // Unlike the live path, this does not save the last GPS time or rearm
                            // the poll with a 30 s delay.
                            lastLocation = new LocationFix(location, System.currentTimeMillis());
                            lastLocation.setSource(1);
                            notifyListeners(lastLocation);
                            notifyRawListeners(lastLocation);
                            FileLogger.info("updateFromLastKnownLocation for gps success");
                        }
                    }

                    // always keep refreshing
                    ThreadManager.getGpsThread().postDelayed(lastKnownTask, 1000L);

                } catch (Exception e) { }
            }
        }
    };

    /**
     * No-op without a context or a GPS provider; then lastStartTime is unchanged and no poll is
     * scheduled.
     */
    private void start() {
        if (mContext == null)
            return;
        // A new manager is fetched on every start, since stop clears it.
        locationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);

        if (!LocationUtils.isGpsProviderPresent(locationManager)) {
            FileLogger.info("initGpsListeners: does not found gps provider");
            return;
        }

        // for assist gps
        try {
            // The command's result is only logged, and a throw here does not block registration
            // below.
            boolean result = locationManager.sendExtraCommand("gps",
                    "force_xtra_injection", null);
            FileLogger.info("using agps: " + result);
        } catch (Exception e) {}

        try {
            // If adding the status listener throws, location updates are never requested and the
            // failure is reported below.
            locationManager.addGpsStatusListener(gpsStatusListener);
            // 1 s minimum interval, no distance filter; fixes are delivered on the GPS thread's
            // looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0F, locationListener,
                    ThreadManager.getGpsThread().getLooper());

            HashMap<String, Object> params = new HashMap<>();
            // start passes an empty map to setGlobalParams and stop passes one to
            // setDefaultParams, pairing these calls with registration.
            LegacySdk.setGlobalParams(params);
        } catch (Throwable throwable) {
            FileLogger.info("initGpsListeners exception, " + throwable.getMessage());
            // A SecurityException is reported separately from other failures. The start time is
            // still recorded and the poll still scheduled.
            reportError("gps", throwable instanceof SecurityException ? 512 : 1024);
        }

        lastStartTime = LocationUtils.getNowMillis();

        // The first fallback poll comes 35 s after start.
        ThreadManager.getGpsThread().postDelayed(lastKnownTask, 35000L);
    }

    /**
     * Clearing locationManager makes later status events and queued polls return early.
     */
    private void stop() {
        // A stop that follows another stop, or comes before any start, returns here, so it does
        // nothing.
        if (mContext == null || locationManager == null) {
            return;
        } else {
            try {
                locationManager.removeGpsStatusListener(gpsStatusListener);
                locationManager.removeUpdates(locationListener);

                HashMap<String, Object> params = new HashMap<String, Object>();
                LegacySdk.setDefaultParams(params);
            } catch (Throwable throwable) {
                FileLogger.info("destroy exception, " + throwable.getMessage());
            }
            // Cleared outside the try, so a failed unregister still leaves the provider marked as
            // stopped; the poll is cancelled after that, which covers a poll that is already
            // queued.
            locationManager = null;
            ThreadManager.getGpsThread().removeCallbacks(lastKnownTask);
        }
    }

    private void reportError(String provider, int errorValue) {
        ErrorReporter.getInstance().report(provider, errorValue);
    }


    /**
     * Written by both fix paths and null until the first accepted fix; stop never clears it, so
     * getLastLocation can return a fix from an earlier run.
     */
    LocationFix lastLocation;

    public LocationFix getLastLocation() {
        return lastLocation;
    }

    /**
     * -1 when no satellite scan happened in the last 5 s, including before the first scan.
     */
    public int getSatelliteCount() {
        if (LocationUtils.getNowMillis() - lastSatelliteTime < 5000) {
            return fixSatelliteCount;
        }
        return -1;
    }

    /**
     * Summed SNR from the latest scan, with the same 5 s window and -1 result as
     * getSatelliteCount.
     */
    public float getSignalLevel() {
        if (LocationUtils.getNowMillis() - lastSatelliteTime < 5000) {
            return signalLevel;
        }
        return -1;
    }

    public long getLastCallbackTime() {
        return lastCallbackTime;
    }

    public long getLastStartTime() {
        return lastStartTime;
    }

    /**
     * Returns false while stopped or when the check throws a SecurityException; other exceptions
     * propagate to the caller.
     */
    public boolean isGpsProviderEnabled() {
        if (locationManager != null) {
            try {
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                FileLogger.error(e);
            }
        }
        return false;
    }

    /**
     * Only live fixes (source 0) can be stale, past 3 s. Last-known fixes are never reported stale
     * here.
     */
    public boolean isLocationStale(LocationFix loc) {
        // Requires a non-null fix. The test is strictly greater, so a live fix stamped 3,500 ms
        // ago is stale and one stamped exactly 3,000 ms ago is not.
        if (loc.getSource() == 0
                && System.currentTimeMillis() - loc.getTime() > 3000) {
            return true;
        }
        return false;
    }

    /**
     * Copy-on-write sets let the notify loops run while other threads add or remove listeners;
     * adding the same listener twice keeps one entry.
     */
    CopyOnWriteArraySet<GpsListener> listeners = new CopyOnWriteArraySet<>();
    CopyOnWriteArraySet<GpsListener> rawListeners = new CopyOnWriteArraySet<>();

    public void init(Context context) {
        mContext = context;
    }

    /**
     * Restarts only while regular listeners exist; otherwise does nothing.
     */
    public void reset() {
        // Restarting registers the same listener objects again and schedules a new first poll 35 s
        // later.
        if (listeners.size() > 0) {
            stop();
            start();
        }
    }

    public interface GpsListener {
        void onGpsLocation(LocationFix location);
    }

    private void notifyRawListeners(LocationFix locationData) {
        // The loop walks a snapshot, so a listener that removes itself during delivery does not
        // disturb it.
        for (GpsListener listener : rawListeners) {
            listener.onGpsLocation(locationData);
        }
    }

    private void notifyListeners(LocationFix locationData) {
        for (GpsListener listener : listeners) {
            listener.onGpsLocation(locationData);
        }
    }

    /**
     * Synchronized with removeListener. The provider starts before the first listener is added.
     */
    public synchronized void addListener(GpsListener listener) {
        if (listeners.size() == 0) {
            start();
        }
        listeners.add(listener);
    }

    /**
     * Unsynchronized and never starts the provider: a raw listener added on its own receives
     * nothing until a regular listener starts it.
     */
    public void addRawListener(GpsListener listener) {
        rawListeners.add(listener);
    }

    public void removeRawListener(GpsListener listener) {
        rawListeners.remove(listener);
    }

    public synchronized void removeListener(GpsListener listener) {
        // Removing a listener that is absent still runs the empty check, which can call stop on an
        // idle provider; stop then returns at once.
        listeners.remove(listener);
        if (listeners.size() == 0) {
            stop();
        }
    }

    static class InstanceHolder {
        static final PlatformGpsProvider INSTANCE = new PlatformGpsProvider();

        private InstanceHolder() {}
    }
}
