/* Stand-in for the map engine's network settings (not rebuilt): whether map data may be fetched over the mobile network. */
package com.fenrano.api;

public final class NetworkSettings {
    private static volatile boolean mobileNetworkEnabled = true;

    private NetworkSettings() {
    }

    public static boolean isMobileNetworkEnabled() {
        return mobileNetworkEnabled;
    }
}
