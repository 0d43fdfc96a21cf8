/*
 * Lazily created location engine singleton with start and stop control, separate log and location
 * listeners, event logging and direct location injection. Its state constants run consecutively
 * upward from STATE_STARTED.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;

public class LocationEngine {

    public static final int STATE_STARTED = 2;
    /**
     * Derived from STATE_STARTED = 2: STOPPED 3, ERROR 4, PAUSED 5, UNKNOWN 6; changing
     * STATE_STARTED shifts all of them.
     */
    public static final int STATE_STOPPED = STATE_STARTED + 1;
    public static final int STATE_ERROR = STATE_STARTED + 2;
    public static final int STATE_PAUSED = STATE_STARTED + 3;
    public static final int STATE_UNKNOWN = STATE_STARTED + 4;

    public static final int PROVIDER_NONE = 0;
    /**
     * Provider codes: NONE is 0 and GPS_STATE is 1.
     */
    public static final int PROVIDER_GPS_STATE = PROVIDER_NONE + 1;

    private static LocationEngine instance;

    private LocationEngine(Context context) {
    }

    public static LocationEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationEngine.class) {
                if (instance == null) {
                    instance = new LocationEngine(context);
                }
            }
        }
        return instance;
    }


    public void start() {
    }


    public void stop() {

    }

    public void setLogListener(LogListener logListener) {
    }

    public void setLocationListener(LocationListener locationListener) {
    }

    public void logEvent(int location_engine, String engine_state, String stateNeedChangeTo) {
    }

    public void setLocation(Location location) {
    }
}
