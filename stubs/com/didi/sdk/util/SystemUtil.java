/* Stands in for the map SDK's device-info utility (not served): what the app can read without extra permissions. */
package com.didi.sdk.util;

import android.content.Context;
import android.provider.Settings;

public final class SystemUtil {
    private static Context appContext;

    private SystemUtil() {
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** The IMEI needs a phone permission the app does not ask for; the Android id stands for it. */
    public static String getIMEI() {
        if (appContext == null) {
            return "";
        }
        String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
