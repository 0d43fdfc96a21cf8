/*
 * Callbacks for location changes with error details, and for keyed status updates.
 */
package com.fenrano.api;

public interface NaviSupport {

    void onLocationChanged(NaviPoint point, int errorCode, String errorMsg);

    void onStatusUpdate(String key, int status, String msg);
}
