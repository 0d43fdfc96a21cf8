/*
 * Push-style sink for the engine's results; fixes and errors arrive through separate calls.
 */
package com.fenrano.api;

/** Receives the location engine's fixes and errors, each with its time stamp. */
public interface LocationConsumer {
    void onLocation(GpsLocation location, long timestamp);

    void onError(LocationError error, long timestamp);
}
