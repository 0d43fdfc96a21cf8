// Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK
// (com.amap.api:location, not served by any registry). No AMap positioning service: fixes come
// from the platform location service (GPS and network providers, the last known fix first), are
// delivered on the main thread as AMapLocation every option interval, and failures are reported
// with the SDK's error codes (12 no permission, 14 no provider on, 15 mock fix refused).
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

public class AMapLocationClient {
    private static String apiKey;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener platformListener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    /**
     * The key is stored, but nothing here reads it, since no AMap service is contacted; the real
     * SDK uses it to authorise its positioning requests.
     */
    public static void setApiKey(String key) {
        apiKey = key;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The notification and id are ignored and no foreground service is started, so updates keep
     * only the platform listener's lifetime; the AMap SDK keeps locating in the background under
     * the given notification.
     */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public synchronized void startLocation() {
        stopLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            return;
        }
        LocationListener l = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(location);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        try {
            Location last = null;
            boolean requested = false;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) continue;
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, l, Looper.getMainLooper());
                requested = true;
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            }
            if (!requested) {
                fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
                return;
            }
            platformListener = l;
            if (last != null) deliver(last);
        } catch (SecurityException e) {
            manager.removeUpdates(l);
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
    }

    public synchronized void stopLocation() {
        if (platformListener != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) manager.removeUpdates(platformListener);
            platformListener = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        AMapLocation fix = new AMapLocation(location);
        boolean mock = Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
        if (mock && !option.isMockEnable()) {
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION);
        } else {
            boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
            fix.setLocationType(gps ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
            if (gps) {
                fix.setGpsAccuracyStatus(location.hasAccuracy() && location.getAccuracy() <= 50f
                        ? AMapLocation.GPS_ACCURACY_GOOD : AMapLocation.GPS_ACCURACY_BAD);
            }
        }
        AMapLocationListener l = listener;
        if (option.isOnceLocation()) stopLocation();
        if (l != null) l.onLocationChanged(fix);
    }

    private void fail(int code) {
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(code);
        AMapLocationListener l = listener;
        if (l != null) l.onLocationChanged(fix);
    }
}
