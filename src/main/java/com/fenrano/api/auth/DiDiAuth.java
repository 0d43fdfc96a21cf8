/*
 * Static facade that forwards calls to one shared implementation instance created at class load,
 * so the logger, getter and init state set through it are process-wide. init is skipped when
 * appKey is null or empty, leaving the implementation uninitialized. The debug flag is the only
 * value stored here rather than forwarded.
 */
package com.fenrano.api.auth;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenrano.api.DiDiAuthImpl;

@Keep
public class DiDiAuth {

    private static DiDiAuthImpl diDiAuth = new DiDiAuthImpl();
    private static boolean isDebug;

    @Keep
    public interface Logger {
        void print(String tag, String msg);
    }

    @Keep
    public interface Getter {
        String getUserId();
    }

    public static void init(@NonNull Context context, @NonNull String appKey) {
        if (!TextUtils.isEmpty(appKey)) {
            diDiAuth.init(context, appKey);
        }
    }

    public static String getAuthInfo() {
        return diDiAuth.getAuthInfo();
    }

    public static String getDeviceId() {
        return diDiAuth.getDeviceId();
    }

    public static long getId() {
        return diDiAuth.getId();
    }

    public static String getUserId() {
        return diDiAuth.getUserId();
    }

    public static void destroy() {
        diDiAuth.destroy();
    }

    /**
     * AuthRpcInterceptor reads this flag, the user id and the device id once in its constructor,
     * so they must be set before interceptors are built to take effect there.
     */
    public static void setDebug(boolean isDebug) {
        DiDiAuth.isDebug = isDebug;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setLogger(Logger logger) {
        diDiAuth.setLogger(logger);
    }

    public static void print(String tag, String msg) {
        diDiAuth.print(tag, msg);
    }

    public static void setGetter(Getter getter) {
        diDiAuth.setGetter(getter);
    }
}
