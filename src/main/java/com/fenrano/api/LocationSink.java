package com.fenrano.api;

/**
 * Receives each fix a GpsLocator reports; LocationEngine2 installs one.
 */
interface LocationSink {
    void onLocation(GpsLocation loc);
}
