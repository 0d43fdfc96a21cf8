/*
 * Gives Glide a connectivity monitor whose start, stop and destroy callbacks all do nothing.
 */
package com.dorrenor.widget.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;

class NoOpLifecycleListener implements ConnectivityMonitor {

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
