package com.fenrano.api;

/**
 * Receives each fix a GpsLocator reports; GpsLocationModule installs one.
 */
interface LocationSink {
    void onLocation(GpsLocation loc);
}
