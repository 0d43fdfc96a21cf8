/* Stands in for the map SDK's location engine (not rebuilt): device facts the location requests carry. */
package com.fenrano.api;

import android.content.Context;
import android.provider.Settings;

public final class LocationUtils {
    private LocationUtils() {
    }

    /** The platform's id of this device and user. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Whether the app holds the fine location permission. */
    public static boolean hasLocationPermission(Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    private static volatile boolean lastFixMock;

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    /** A fix inside the coordinate range and not at (0, 0). */
    public static boolean isValid(android.location.Location location) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 && (lat != 0 || lng != 0);
    }

    public static boolean isMock(android.location.Location location) {
        return location != null && location.isFromMockProvider();
    }

    /** Remembers whether the last fix taken came from a mock provider. */
    public static void recordMock(boolean mock) {
        lastFixMock = mock;
    }

    /** The developer setting that lets apps supply mock locations. */
    public static boolean isMockSettingOn(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        return value != null && !"0".equals(value);
    }

    public static boolean isGpsProviderPresent(android.location.LocationManager manager) {
        return manager != null && manager.getAllProviders().contains(android.location.LocationManager.GPS_PROVIDER);
    }

    /** Whether the platform's network location provider is on. */
    public static boolean isNetworkLocating(Context context) {
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }

    public static int checkPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static void saveChannel(Context context, String channel) {
        context.getSharedPreferences("location_sdk", Context.MODE_PRIVATE).edit().putString("channel", channel).apply();
    }

    /** The id of this app: its package name. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    private static volatile int locationMode;

    /** 1: NLP runs with the location service; 0: it does not. */
    public static void setMode(int mode) {
        locationMode = mode;
    }

    public static int getLocationMode(Context context) {
        return locationMode;
    }

    /** Whether Google Play services, the platform's network location on most devices, is installed. */
    public static boolean isGoogleNlp(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Object getSystemService(Context context, String name) {
        return context.getApplicationContext().getSystemService(name);
    }
}
