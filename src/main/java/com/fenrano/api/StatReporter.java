/*
 * Static gate that forwards typed success or failure records to one settable LogSink, but only
 * when an experiment flag read once at class load allows it. When the flag is off, setSink is
 * ignored and every logging method returns at once, so no sink is ever installed.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StatReporter {

    public interface LogSink {
        void write(String type, int result, String data);

    }

    public interface LogFilter {
        boolean isLoggable();
    }
    
    public static final int FAILED = 0;
    public static final int SUCCESS = 1;

    private static final String enableCheckKey = "apollo_hawaii_enable_check";
    @Nullable private static LogSink logger;

    /**
     * Evaluated once at class initialisation; later changes to the experiment are not seen by this
     * class.
     */
    private static final boolean enabled = TrackerFacade.getExperiment(enableCheckKey).allow();
    
    private StatReporter() {
    }

    public static void setSink(LogSink sink) {
        if (!enabled) {
            return;
        }
        logger = sink;
    }

    public static void log(String type, int result, String data) {
        if (!enabled) {
            return;
        }
        // Copied to a local so the null check and the write use the same sink even if setSink runs
        // concurrently.
        LogSink logger = StatReporter.logger;
        if (null != logger) {
            logger.write(type, result, data);
        }
    }

    public static void logFailure(String type, String data) {
        log(type, FAILED, data);
    }

    public static void logSuccess(String type, String data) {
        log(type, SUCCESS, data);
    }

    public static void logIf(boolean cond, String type, int result, String data) {
        if (!enabled) {
            return;
        }
        LogSink logger = StatReporter.logger;
        if (null != logger && cond) {
            logger.write(type, result, data);
        }
    }

    public static void success(String type) {
        logSuccess(type, null);
    }

    public static void failure(String type) {
        logFailure(type, null);
    }

    /**
     * filter.isLoggable is consulted only when logging is enabled and a sink is set.
     */
    public static void logFiltered(@NonNull LogFilter filter, String type, int result, String data) {
        if (!enabled) {
            return;
        }
        LogSink logger = StatReporter.logger;
        if (null != logger && filter.isLoggable()) {
            logger.write(type, result, data);
        }
    }
}
