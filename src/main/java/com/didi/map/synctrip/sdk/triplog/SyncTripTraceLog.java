/*
 * Sends non-empty trace messages to a shared logger named sync_trip.
 */
package com.didi.map.synctrip.sdk.triplog;

import android.text.TextUtils;

import com.fenrano.api.Logger;
import com.fenrano.api.LoggerFactory;

/**
 * 同步行程Trace日志
 */

public class SyncTripTraceLog {
    private static final Logger mLogger;

    static {
        mLogger = LoggerFactory.getLogger("sync_trip");
    }

    public static void i(String message){
        if (!TextUtils.isEmpty(message)){
            // The message goes through a fixed "%s" pattern, so any percent signs in it are not
            // read as format specifiers.
            mLogger.error("%s",message);
        }
    }
}
