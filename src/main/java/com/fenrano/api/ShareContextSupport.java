/*
 * Keeps a process-wide flag for shared GL context support and logs each change to it.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.bralevex.library.log.LogUtil;

final class ShareContextSupport {

    @NonNull
    private static final String TAG = "ShareGLContext";
    /**
     * Reads false until setSupported is called.
     */
    private static boolean supported;

    static void setSupported(boolean supported) {
        LogUtil.d(TAG, "ShareContext support: " + supported);
        ShareContextSupport.supported = supported;
    }

    static boolean isSupported() {
        return supported;
    }
}
