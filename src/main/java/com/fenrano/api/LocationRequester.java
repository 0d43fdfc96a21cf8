/*
 * Declares only the callback, which receives either a fix or an error code with its detail.
 */
package com.fenrano.api;

/** Asks the location engine for one fix. */
public interface LocationRequester {
    interface LocateCallback {
        void onLocation(GpsLocation location);

        void onError(int errorCode, LocationError error);
    }
}
