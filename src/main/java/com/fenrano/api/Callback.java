/*
 * Notification hook with no arguments; callers learn only that something happened.
 */
package com.fenrano.api;

public interface Callback {
    void onCallback();
}
