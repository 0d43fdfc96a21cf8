/*
 * Process-wide singleton that holds the application context and configuration. On init it pushes
 * user, scene, mode and device settings into LocationProvider, and DMapLocationClient relies on it
 * for its readiness check and its context.
 */
package com.fenrano.api.location;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenrano.api.DMapLocationImpl;
import com.fenrano.api.LocSdkConfig;
import com.fenrano.api.LocationProvider;
import com.fenrano.api.LocationUtils;
import com.fenrano.api.auth.DiDiAuth;

public class DMapLocationManager {

    /**
     * The holder class lets the JVM create INSTANCE lazily and thread-safely on the first
     * getInstance call.
     */
    static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        static final DMapLocationManager INSTANCE = new DMapLocationManager();

        private InstanceHolder() {
        }
    }

    public static DMapLocationManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private volatile DMapLocationConfig config;

    private volatile Context mContext;

    public DMapLocationConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns null before init; afterwards wraps the provider's last location in DMapLocationImpl.
     */
    public DMapLocation getLastKnownLocation() {
        DMapLocation result = null;
        if (mContext != null) {
            result = new DMapLocationImpl(LocationProvider.getInstance(mContext).getLastLocation());
        }
        return result;
    }

    public boolean init(Context context, DMapLocationConfig config) {
        // Null arguments return false and leave earlier state untouched; calling again replaces
        // context and config and reapplies the provider settings.
        if (context != null && config != null) {
            // The application context is kept so the singleton does not hold on to an Activity.
            this.mContext = context.getApplicationContext();
            this.config = config;
            LocSdkConfig.init(context);
            LocationProvider.getInstance(mContext).setUserId(DiDiAuth.getUserId());
            LocationProvider.getInstance(mContext).setScene(this.config.getScene().getId());
            LocationProvider.getInstance(mContext).setLocationMode(1);
            LocationProvider.getInstance(mContext).setDeviceId(LocationUtils.getDeviceId(mContext));
            return true;
        }
        return false;
    }

    public boolean isInited() {
        return mContext != null && config != null;
    }

    private DMapLocationManager() {
    }

    public String getVersion() {
        return "1.2.1.10";
    }
}
