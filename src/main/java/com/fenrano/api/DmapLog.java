/*
 * Warnings and errors go to android.util.Log under the single tag dmap-log. bytesToHex builds
 * readable text from byte arrays for such messages.
 */
package com.fenrano.api;

import android.util.Log;

/**
 * Logging helper; only warnings and errors are written, the other levels do nothing.
 */
public class DmapLog {

    private static final String TAG = "dmap-log";

    /**
     * Each byte becomes "0x" plus two lowercase hex digits and a comma, e.g. {10, -1} gives
     * "0x0a,0xff,".
     */
    public static String bytesToHex(byte[] bytes) {
        // Every byte, including the last, is followed by a comma, and an empty array gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append("0x"+String.format("%02x", b)).append(",");
        }
        return sb.toString();
    }

    public static void warn(final String msg) {
        Log.w(TAG, msg);
    }

    public static void error(final String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(final String msg) {
    }

    public static void verbose(final String msg) {
    }

    public static void info(final String msg) {
    }
}
