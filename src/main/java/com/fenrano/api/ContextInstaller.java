/*
 * Process-wide singleton exposing install(Context); getInstance builds it lazily with
 * double-checked locking.
 */
package com.fenrano.api;

import android.content.Context;

public final class ContextInstaller {
    /**
     * volatile so a thread that skips the lock never sees a partly constructed instance.
     */
    private volatile static ContextInstaller instance;

    private ContextInstaller() {
    }

    public static ContextInstaller getInstance() {
        if (instance == null) {
            synchronized (ContextInstaller.class) {
                if (instance == null) {
                    instance = new ContextInstaller();
                }
            }
        }
        return instance;
    }

    public void install(Context context) {
    }
}
