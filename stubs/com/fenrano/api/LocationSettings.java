/* Stand-in for the location SDK's settings monitor (not rebuilt): whether the platform's GPS provider is switched on. */
package com.fenrano.api;

import android.content.Context;
import android.location.LocationManager;

public final class LocationSettings {
    private static LocationSettings instance;
    private final Context context;

    private LocationSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationSettings getInstance(Context context) {
        if (instance == null) {
            instance = new LocationSettings(context);
        }
        return instance;
    }

    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private volatile long lastGpsTime;

    /** When the last GPS fix came in, local milliseconds. */
    public void setLastGpsTime(long time) {
        lastGpsTime = time;
    }

    public boolean isWifiEnabled() {
        android.net.wifi.WifiManager manager = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return manager != null && manager.isWifiEnabled();
    }

    private final android.content.BroadcastReceiver providersReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            FileLogger.log("location providers changed, gps on: " + isGpsEnabled());
        }
    };
    private boolean monitoring;

    /** Logs each switch of the location providers until stop. */
    public synchronized void start() {
        if (!monitoring) {
            context.registerReceiver(providersReceiver, new android.content.IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
            monitoring = true;
        }
    }

    public synchronized void stop() {
        if (monitoring) {
            context.unregisterReceiver(providersReceiver);
            monitoring = false;
        }
    }
}
