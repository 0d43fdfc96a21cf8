/* Stand-in for the location SDK's Wi-Fi scanner (not rebuilt): between init and destroy, keeps the platform's last scan results. */
package com.fenrano.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public final class WifiScanner extends BroadcastReceiver {
    private static final WifiScanner INSTANCE = new WifiScanner();
    private Context context;
    private WifiManager wifiManager;
    private volatile List<ScanResult> results = new ArrayList<>();

    private WifiScanner() {
    }

    public static WifiScanner getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, WifiManager wifiManager) {
        if (this.context != null || wifiManager == null) {
            return;
        }
        this.context = context.getApplicationContext();
        this.wifiManager = wifiManager;
        this.context.registerReceiver(this, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        onReceive(this.context, null);
    }

    public synchronized void destroy() {
        if (context != null) {
            context.unregisterReceiver(this);
            context = null;
        }
        results = new ArrayList<>();
    }

    /** The last scan's access points; empty before a scan or without permission. */
    public List<ScanResult> getResults() {
        return results;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            results = new ArrayList<>(wifiManager.getScanResults());
        } catch (SecurityException e) {
            FileLogger.error(e);
        }
    }
}
