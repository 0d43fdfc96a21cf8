/*
 * Both whether a session has started and its id come from EventIds.getSessionId, so the session
 * counts as started exactly when that id is non-empty.
 */
package com.fenrano.api;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The navigation session route requests are sent under: the session id EventIds generates, and
 * the sequence number each request of the session takes.
 */
public final class NavSession {
    /**
     * Starts at 0 and nothing here resets it, so numbers keep rising across sessions.
     */
    private static final AtomicLong sequence = new AtomicLong();

    private NavSession() {
    }

    public static boolean isInited() {
        return !TextUtils.isEmpty(EventIds.getSessionId());
    }

    public static String getSessionId() {
        return EventIds.getSessionId();
    }

    /**
     * The next request's sequence number: 1 for the first request, then one more each call.
     */
    public static long nextSequence() {
        return sequence.incrementAndGet();
    }
}
