/*
 * Public static fields with no accessors or locking, read and written directly from any thread.
 * Only recordEnabled starts true; the others begin at 0, false or null. getDeviceId just forwards
 * to DeviceUtil.
 */
package com.fenrano.api;

import android.content.Context;

import com.bralevex.library.util.device.DeviceUtil;

/**
 * Navigation state shared by the SDK's static front (NavSdk): camera mode and state, whether a
 * navigation runs, the order being navigated and whether records are kept.
 */
public class NavSdkBase {
    public static int cameraMode;
    public static int cameraState;
    public static boolean navigating;
    public static boolean recordEnabled = true;
    public static NaviObserver orderInfo;

    public static String getDeviceId(Context context) {
        return DeviceUtil.Companion.getDeviceId(context);
    }
}
