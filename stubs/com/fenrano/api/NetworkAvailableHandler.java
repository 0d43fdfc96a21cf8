/* Stand-in for the map engine's hook told when a network comes up (the engine's map-data downloads are not rebuilt): it logs the event. */
package com.fenrano.api;

import android.util.Log;

public final class NetworkAvailableHandler {
    private NetworkAvailableHandler() {
    }

    public static void onNetworkAvailable() {
        Log.i("NetworkAvailable", "network available");
    }
}
