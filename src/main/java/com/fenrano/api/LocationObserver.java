/*
 * Single-callback listener; each call carries one LocationData fix.
 */
package com.fenrano.api;

/** Receives the fixes of a GPS source. */
public interface LocationObserver {
    void onLocation(LocationData location);
}
