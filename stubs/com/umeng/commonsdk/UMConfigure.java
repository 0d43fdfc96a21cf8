// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics set-up; the SDK is not served by
// any registry). Keeps the configuration the SDK would keep; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialized;
    private static volatile boolean logEnabled;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /**
     * pushSecret is ignored in this stub; the Umeng SDK passes it to its push module.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        if (logEnabled) {
            Log.i("UMConfigure", "init appKey=" + key + " channel=" + channelName + " deviceType=" + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
