/*
 * Single holder for SDK settings (client type, version, app id and token) plus the application
 * context. The one instance is created eagerly when the class loads, so getInstance never returns
 * null. init stores the settings, runs network setup and only then marks the core as initialised,
 * which setHost requires.
 */
package com.bralevex.library.safetyguard.business;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

public final class SafetyGuardCore {

    private static final String TAG = "SafetyGuardCore";

    @SuppressLint("StaticFieldLeak")
    private static volatile SafetyGuardCore sInstance = new SafetyGuardCore();


    private String mToken = "";


    private String mVersion;
    private String mAppId;
    private String mHost;
    private int mClientType = 0;

    private boolean mInit;


    private Context mContext;


    public static SafetyGuardCore getInstance() {
        return sInstance;
    }

    public String getAppId() {
        return mAppId;
    }


    public int getClientType() {
        return mClientType;
    }

    public Context getContext() {
        return mContext;
    }

    public String getToken() {
        return mToken;
    }

    public String getVersion() {
        return mVersion;
    }

    public void init(@NonNull Context context, int clientType, String version, String appId) {
        this.mClientType = clientType;
        this.mVersion = version;
        this.mAppId = appId;

        // Keeps the application context rather than the caller's, so a passed activity is not held
        // by the static instance.
        mContext = context.getApplicationContext();

        initNetwork();

        mInit = true;
    }

    private SafetyGuardCore() {

    }

    private void initNetwork() {

    }

    public boolean isInit() {
        return mInit;
    }

    public void setHost(String host) {
        if (!mInit) {
            throw new RuntimeException("init sdk first");
        }
    }

    public void setToken(String token) {
        // Null becomes an empty string, so getToken never returns null.
        this.mToken = token == null ? "" : token;
    }


}
