/* Stand-in for the location SDK's error reporter (not rebuilt): logs each provider error and keeps the last one per provider. */
package com.fenrano.api;

import java.util.concurrent.ConcurrentHashMap;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();
    private final ConcurrentHashMap<String, Integer> lastErrors = new ConcurrentHashMap<>();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String provider, int errorValue) {
        lastErrors.put(provider, errorValue);
        FileLogger.info("location error " + provider + ": " + errorValue);
    }

    /** A failed request of the map SDK: its kind, where it happened, why, the address and a level. */
    public static void report(String type, String source, String message, String url, int level) {
        FileLogger.info(type + " " + source + ": " + message + " (" + url + ", level " + level + ")");
    }
}
