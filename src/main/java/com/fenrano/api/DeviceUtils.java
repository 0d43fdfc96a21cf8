package com.fenrano.api;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

public abstract class DeviceUtils {
    private DeviceUtils() {
        super();
    }

    /**
     * May return null when the setting is absent.
     */
    public static final String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Yields 0 when the file is missing or unreadable.
     */
    public static final long getLastModified() {
        return new File("/system/build.prop").lastModified();
    }

    /** The application context getImei reads the device id with; set once at start. */
    public static Context context;

    public static String getImei() {
        return AppInfo.getIMEI(context);
    }
}
