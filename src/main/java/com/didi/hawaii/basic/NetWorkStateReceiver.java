/*
 * Broadcast receiver that, at most once per 60-second window, checks for usable Wi-Fi or mobile
 * networks and calls NetworkAvailableHandler.onNetworkAvailable when it finds one. Below API 21 it
 * asks ConnectivityManager for the Wi-Fi and mobile NetworkInfo by type and requires a connected
 * one. From API 21 it walks every Network that ConnectivityManager reports. NetworkSettings
 * decides whether mobile networks count at all.
 */
package com.didi.hawaii.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.fenrano.api.NetworkSettings;
import com.fenrano.api.NetworkAvailableHandler;

public class NetWorkStateReceiver extends BroadcastReceiver {
    /**
     * Time in ms of the last broadcast that passed the throttle; 0 means none yet, so the first
     * broadcast always passes.
     */
    private long lastCheckTime = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Throttle: with the last pass at 10,000 ms and now 50,000 ms the gap is 40,000, not over
        // 60,000, so the broadcast is ignored. The timestamp is stored before the null-context
        // check, so a broadcast with a null context still uses up the window.
        if (this.lastCheckTime == 0 || (System.currentTimeMillis() - this.lastCheckTime) > 60 * 1000) {
            this.lastCheckTime = System.currentTimeMillis();
            if (context != null) {
                int version = Build.VERSION.SDK_INT;
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Before API 21, connected Wi-Fi notifies directly; otherwise mobile must be
                // enabled in NetworkSettings and the mobile network connected, or the method
                // returns without notifying.
                if (version < 21) {
                    if (manager != null) {
                        NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                        if (wifiNetworkInfo == null || !wifiNetworkInfo.isConnected()) {
                            if (!NetworkSettings.isMobileNetworkEnabled()) {
                                return;
                            }
                            NetworkInfo netInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                            if (netInfo == null || !netInfo.isConnected()) {
                                return;
                            }
                        }
                        NetworkAvailableHandler.onNetworkAvailable();
                    }
                } else if (manager != null) {
                    for (Network network : manager.getAllNetworks()) {
                        NetworkInfo networkInfo = manager.getNetworkInfo(network);
                        // && binds tighter than ||, so Wi-Fi matches whatever the mobile setting
                        // is. isConnected is not checked here, and the handler runs once for each
                        // matching network, so one broadcast can notify several times.
                        if (networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && NetworkSettings.isMobileNetworkEnabled())) {
                            NetworkAvailableHandler.onNetworkAvailable();
                        }
                    }
                }
            }
        }
    }
}
