/* Stands in for the location SDK's log file (not rebuilt): lines and failures go to android.util.Log. */
package com.fenrano.api;

import android.util.Log;

public final class FileLogger {
    private static final String TAG = "FileLogger";

    private FileLogger() {
    }

    public static void write(String line) {
        Log.i(TAG, String.valueOf(line));
    }

    /** A failure written with its stack trace. */
    public static void d(Throwable e) {
        Log.d(TAG, "failure", e);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "failure", e);
    }

    public static void info(String line) {
        Log.i(TAG, String.valueOf(line));
    }

    private static java.io.File logFile;
    private static final StringBuilder pending = new StringBuilder();

    /** Logs to location.log in the app's files folder unless a log file is set. */
    public static synchronized void init(android.content.Context context) {
        if (logFile == null) {
            logFile = new java.io.File(context.getFilesDir(), "location.log");
        }
    }

    public static synchronized void setLogFile(java.io.File file) {
        logFile = file;
    }

    /** A line for the log file, kept until flush (flushed by itself past 8 KB). */
    public static synchronized void log(String line) {
        Log.i(TAG, String.valueOf(line));
        pending.append(line).append('\n');
        if (pending.length() > 8192) {
            flush();
        }
    }

    public static void logPhoneKey(String phoneKey) {
        log("phone key set: " + phoneKey);
    }

    /** Appends the lines kept to the log file; they are dropped when there is none or it cannot be written. */
    public static synchronized void flush() {
        if (logFile != null) {
            try (java.io.FileWriter writer = new java.io.FileWriter(logFile, true)) {
                writer.write(pending.toString());
            } catch (java.io.IOException e) {
                Log.e(TAG, "failure", e);
            }
        }
        pending.setLength(0);
    }
}
