/*
 * Single-method callback that receives a GPS status code as an int.
 */
package com.fenrano.api;

public interface GpsStatusListener {
	public void onGpsStatusChanged(int gpsStatus);
}
