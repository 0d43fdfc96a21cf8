/*
 * Watches locations fed in by the caller on a background thread and reports GPS state to a
 * listener: OK or not valid, plus estimated current times while good fixes are missing or stale.
 * start checks for a location permission and replaces any live watcher thread with a new one.
 * setListener and feedLocation only forward to the current watcher, so both do nothing until start
 * has created one. The watcher starts as not valid and waits up to 5 s for a fix. It then polls
 * about once a second, moving to OK on an accurate fix and back to not valid after 5 s without
 * one. stop clears the started flag and interrupts the thread.
 */
package com.fenrano.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.didi.hawaii.log.HWLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class GpsSignalMonitor {

    private final Context context;
    @Nullable
    private GpsSignalWatcher watcher;
    private volatile boolean started = false;

    public GpsSignalMonitor(@NonNull Context context) {
        // Only the application context is kept, so the monitor never holds on to the caller's
        // activity or service context.
        this.context = context.getApplicationContext();
    }

    private static void log(String msg) {
        HWLog.c(1, "TunnelSimulator", msg);
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /**
     * Reaches only the current watcher; each start creates a watcher with no listener, so this
     * must be called again after every start.
     */
    public void setListener(GpsSignalMonitor.GpsSignalListener listener) {
        if (watcher != null) {
            watcher.setListener(listener);
        }
    }

    /**
     * Dropped before the first start, and also once the watcher thread has ended, because
     * onLocation returns when the thread is not alive.
     */
    public void feedLocation(LocationData location) {
        if (watcher != null) {
            watcher.onLocation(location);
        }
    }

    public synchronized void start() {
        boolean canLaunch = false;
        try {
            // Fine permission alone is enough; coarse is checked only when fine is denied, and
            // either one lets the watcher launch.
            final int fl = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            if (PackageManager.PERMISSION_GRANTED == fl) {
                canLaunch = true;
            } else {
                final int crs = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                canLaunch = PackageManager.PERMISSION_GRANTED == crs;
                if (!canLaunch) {
                    HWLog.f(1, "TunnelSimulator", this + "Failed to get ACCESS_FINE_LOCATION or" +
                            " ACCESS_COARSE_LOCATION permission");
                }
            }
        } catch (Exception infe) {
            // a failed permission check leaves the watcher unstarted
        }

        if (canLaunch) {
            try {
                // The old thread is shut down first so that only the new watcher keeps polling and
                // notifying.
                if (watcher != null && watcher.isAlive()) {
                    watcher.shutdown();
                }
                watcher = new GpsSignalMonitor.GpsSignalWatcher(this);
                watcher.start();

                log(this + " started.");
                // Set only after the thread has started; an exception above leaves started
                // unchanged.
                started = true;
            } catch (Exception e) {
                log(this + "Failed requestLocation of GPS " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public synchronized void stop() {
        // The watcher is not cleared, so feedLocation keeps reaching the old thread until it
        // actually ends.
        started = false;
        if (watcher != null && watcher.isAlive()) {
            watcher.shutdown();
        }
    }

    /**
     * Polling thread that owns the status state machine; the monitor is held weakly and used only
     * in log text.
     */
    static final class GpsSignalWatcher extends Thread {
        private static final AtomicInteger threadCounter = new AtomicInteger(0);
        /**
         * Fixes whose accuracy value is above this limit count as invalid; 70 is passed to the
         * config lookup.
         */
        private static final int maxAccuracy = NaviFeatureConfig.getAndroidAccLimit(70);
        private final WeakReference<GpsSignalMonitor> owner;
        private GpsSignalListener listener;
        private volatile boolean running = true;
        private boolean lostNotified = false;
        /**
         * 0 means no status yet, so the first setStatus in run always counts as a change and
         * reaches the listener.
         */
        private int status = 0;
        /**
         * -1 means no good fix since the state was last invalidated.
         */
        private volatile long lastFixTime = -1;
        /**
         * Index 0 holds the wall-clock time the last good fix arrived and index 1 holds that fix's
         * own timestamp. Estimates are [1] + (now - [0]); for example, a timestamp of 1000
         * received at 50000 and read at 52000 gives 3000.
         */
        private final long[] lastFixPair = new long[2];

        GpsSignalWatcher(GpsSignalMonitor owner) {
            super("GPSSignalWatcher" + threadCounter.getAndIncrement());
            this.owner = new WeakReference<>(owner);
        }

        /**
         * Repeating the current status does nothing. A real change logs, updates status, calls the
         * listener and wakes the run loop that waits on this thread object.
         */
        private void setStatus(int status, String reason) {
            if (status < GpsSignalMonitor.GpsSignalListener.STATUS_GPS_OK ||
                    status > GpsSignalMonitor.GpsSignalListener.STATUS_GPS_NOT_VALID) {
                throw new IllegalArgumentException("Status should be greater or equal to " +
                        "STATUS_GPS_OK and less or " +
                        "equal to STATUS_GPS_NOT_VALID");
            } else {
                if (this.status != status) {
                    GpsSignalMonitor ownerObj = owner.get();
                    String statusString = status == GpsSignalMonitor.GpsSignalListener.STATUS_GPS_OK ? "STATUS_GPS_OK" : "STATUS_GPS_NOT_VALID";
                    HWLog.d(1, "TunnelSimulator", ownerObj + "MoveStatus to " + statusString
                            +" because of " + reason);
                    this.status = status;
                    GpsSignalListener currentListener = this.listener;
                    if(currentListener != null) {
                        currentListener.onStatusChanged(status);
                    }
                    synchronized (this) {
                        this.notifyAll();
                    }
                }
            }
        }

        void shutdown() {
            GpsSignalMonitor.log(owner.get() + "Shutdown");
            // Clearing running ends the loop at its next check, and the interrupt ends a pending
            // wait at once.
            running = false;
            this.interrupt();
        }

        synchronized void setListener(GpsSignalMonitor.GpsSignalListener listener) {
            this.listener = listener;
        }

        void onLocation(LocationData location) {
            // The accuracy check and the fix recording share the run loop's lock, so the loop sees
            // lastFixTime and lastFixPair updated together.
            synchronized(this) {
                if (!this.isAlive()) {
                    return;
                }

                // An inaccurate fix makes the state not valid and clears lastFixTime.
                if (location.accuracy > (double)maxAccuracy) {
                    this.lastFixTime = -1;
                    setStatus(
                            GpsSignalMonitor.GpsSignalListener.STATUS_GPS_NOT_VALID,
                            "GPS accuracy > " + maxAccuracy + '.');
                    return;
                }

                this.lastFixTime = System.currentTimeMillis();
                this.lastFixPair[0] = System.currentTimeMillis();
                this.lastFixPair[1] = location.timestamp;
            }

            synchronized(this) {
                // Wakes the poll loop so that a good fix arriving while not valid is reported as
                // OK without waiting out the second.
                this.notifyAll();
            }

        }

        boolean isFixStale() {
            // True once more than 1100 ms have passed since the last good fix arrived; before any
            // fix, index 0 is still 0, so this is true.
            return Long.valueOf(System.currentTimeMillis() - this.lastFixPair[0]) > 1100;
        }

        @Override
        public void run() {
            // The listener gets one not-valid call as soon as the thread starts.
            setStatus(
                    GpsSignalMonitor.GpsSignalListener.STATUS_GPS_NOT_VALID,
                    "Initial Status as STATUS_GPS_NOT_VALID");

            try {
                synchronized(this) {
                    // Grace period of up to 5 s for the first fix; the notifyAll from a good fix
                    // ends it early. If interrupted, the interrupt flag is set again, so the next
                    // wait throws and run returns.
                    this.wait(5000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }

            while(true) {
                if (this.running) {
                    synchronized(this) {
                        // Reset on each pass, so the stale notice is suppressed only on a pass
                        // that already sent an estimate.
                        this.lostNotified = false;

                        try {
                            switch (status) {
                                case 1:
                                    // Falls back to not valid when no good fix came within 5 s;
                                    // continue loops straight back, so the new state is handled
                                    // without a wait.
                                    if (System.currentTimeMillis() - this.lastFixTime > 5000) {
                                        setStatus(GpsSignalMonitor.GpsSignalListener.STATUS_GPS_NOT_VALID,
                                                "GPS Location timeout");
                                        this.lastFixTime = -1;
                                        continue;
                                    }
                                    break;
                                case 2:
                                    // A good fix recorded while not valid moves the state to OK on
                                    // this pass.
                                    if (this.lastFixTime != -1L) {
                                        setStatus(GpsSignalMonitor.GpsSignalListener.STATUS_GPS_OK,
                                                "Received GPS Location.");
                                        continue;
                                    }

                                    // While not valid with no fix, every pass sends an estimated
                                    // current time based on the last good fix.
                                    if (listener != null) {
                                        this.lostNotified = true;
                                        listener.onEstimatedLocationTime(this.lastFixPair[1]
                                                + (System.currentTimeMillis() - this.lastFixPair[0]));
                                    }
                            }

                            // Because the not-valid branch sets lostNotified whenever a listener
                            // exists, this in practice fires only while OK and the last fix is
                            // over 1100 ms old.
                            if (!this.lostNotified && this.isFixStale() && listener != null) {
                                listener.onLocationStale(this.lastFixPair[1] + (System.currentTimeMillis() - this.lastFixPair[0]));
                            }

                            // Waits up to one second between passes; an interrupt here ends the
                            // thread.
                            this.wait(1000);
                            continue;
                        } catch (InterruptedException e) {
                           return;
                        }
                    }
                }

                // Reached only after shutdown has cleared running.
                return;
            }
        }
    }

    /**
     * The watcher thread calls these methods, not the main thread; status values are limited to 1
     * and 2 by setStatus.
     */
    public interface GpsSignalListener {
        int STATUS_GPS_OK = 1;
        int STATUS_GPS_NOT_VALID = 2;

        void onLocationStale(long estimatedTime);

        void onStatusChanged(int status);

        void onEstimatedLocationTime(long estimatedTime);
    }
}
