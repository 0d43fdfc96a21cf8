/*
 * Passenger-side trace logging through one static logger built at class load under a fixed tag;
 * null or empty messages are dropped, and others are written at error level with a fixed label
 * prefix.
 */
package com.didi.map.synctrip.core.common.tracelog;

import android.text.TextUtils;

import com.fenrano.api.Logger;
import com.fenrano.api.LoggerFactory;

public class SyncTripTraceLog {

    private static final String COMMON_LOG_TAG = "sync_trip_open_sdk";

    private static final Logger passengerLogger = LoggerFactory.getLogger(COMMON_LOG_TAG);

    public static void bamaiLogForPassenger(String msg) {
        if (TextUtils.isEmpty(msg)){
            return;
        }
        passengerLogger.error("[%s]: %s", "SYNC_TRIP_OPEN_SDK", msg);
    }
}
