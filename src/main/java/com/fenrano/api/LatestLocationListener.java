/*
 * Supplies the most recent position as a NaviPoint on request.
 */
package com.fenrano.api;

public interface LatestLocationListener {

    NaviPoint getLatestLocation();
}
