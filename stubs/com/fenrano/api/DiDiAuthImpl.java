/* Stands in for the map SDK's request-signing library (native, not rebuilt): plain headers, no signature. */
package com.fenrano.api;

import android.content.Context;
import android.provider.Settings;

import com.fenrano.api.auth.DiDiAuth;

import java.util.UUID;

/** Keeps the app key, a device id and the user id getter; the auth info is key and user. */
public class DiDiAuthImpl {
    private String appKey;
    private String deviceId;
    private DiDiAuth.Logger logger;
    private DiDiAuth.Getter getter;

    public void init(Context context, String appKey) {
        this.appKey = appKey;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId != null ? androidId : UUID.randomUUID().toString();
    }

    public String getAuthInfo() {
        return appKey == null ? "" : appKey + ":" + getUserId();
    }

    public String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public long getId() {
        return getDeviceId().hashCode() & 0xffffffffL;
    }

    public String getUserId() {
        return getter == null ? null : getter.getUserId();
    }

    public void destroy() {
        appKey = null;
    }

    public void setLogger(DiDiAuth.Logger logger) {
        this.logger = logger;
    }

    public void print(String tag, String msg) {
        if (logger != null) {
            logger.print(tag, msg);
        }
    }

    public void setGetter(DiDiAuth.Getter getter) {
        this.getter = getter;
    }
}
