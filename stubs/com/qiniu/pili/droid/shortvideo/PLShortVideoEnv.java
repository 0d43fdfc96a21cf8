// Stand-in for com.qiniu.pili.droid.shortvideo.PLShortVideoEnv (Qiniu short-video SDK, a vendor
// jar no registry serves): remembers the application context it was initialised with.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public final class PLShortVideoEnv {
    private static volatile Context appContext;

    private PLShortVideoEnv() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
