/*
 * Gives Glide a connectivity monitor factory that ignores the supplied context and listener and
 * builds a fresh do-nothing monitor on every call.
 */
package com.dorrenor.widget.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

public class NoOpManagerFactory implements ConnectivityMonitorFactory {

    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        return new NoOpLifecycleListener();
    }
}
