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
}
