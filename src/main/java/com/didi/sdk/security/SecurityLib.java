/*
 * Returns the current time, the IMEI via SystemUtil, or a device id from native code.
 */
package com.didi.sdk.security;

import android.content.Context;

import androidx.annotation.Keep;

import com.didi.sdk.util.SystemUtil;

@Keep
public class SecurityLib {

    static {
        try {
            // Load errors are swallowed, so getDeviceId would then throw UnsatisfiedLinkError when
            // called.
            System.loadLibrary("security");
        } catch (Throwable throwable) {
        }
    }

    @Keep
    public static String currentTime() {
        return "" + System.currentTimeMillis();
    }

    @Keep
    public static String getImei(Context context) {
        return SystemUtil.getIMEI();
    }

    @Keep
    public static native String getDeviceId(Context context);
}
