/*
 * Declares a single onCreate callback, annotated to run on the main thread.
 */
package com.fenrano.api;

import androidx.annotation.MainThread;

public interface LifecycleListener {

    @MainThread
    void onCreate();
}
