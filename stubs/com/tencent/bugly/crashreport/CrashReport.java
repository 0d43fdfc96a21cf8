// Stand-in for com.tencent.bugly.crashreport.CrashReport (Tencent Bugly crash reporting; the real
// SDK needs its native part and its servers). Keeps the same state the SDK keeps (started/closed,
// user id, user data, strategy) and writes each report to the device log instead of uploading it.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {

    private static final String TAG = "CrashReport";
    private static final Map<String, String> userData = new LinkedHashMap<>();
    private static volatile boolean initialized;
    private static volatile boolean enabled;
    private static volatile String userId;
    private static volatile UserStrategy strategy;

    /** Crash handling settings handed to {@link #initCrashReport}. */
    public static class UserStrategy {
        private String appVersion;
        private String appPackageName;
        private boolean uploadProcess = true;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }

        public void setCrashHandleCallback(CrashHandleCallback crashHandleCallback) {
            this.crashHandleCallback = crashHandleCallback;
        }
    }

    /** Lets the app attach key/values and extra bytes to a crash report. */
    public static class CrashHandleCallback {
        public static final int CRASHTYPE_JAVA_CRASH = 0;
        public static final int CRASHTYPE_JAVA_CATCH = 1;

        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    /** Starts reporting and chains an uncaught-exception handler in front of the current one. */
    public static synchronized void initCrashReport(Context context, UserStrategy userStrategy) {
        strategy = userStrategy;
        enabled = true;
        if (initialized) {
            return;
        }
        initialized = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            report(CrashHandleCallback.CRASHTYPE_JAVA_CRASH, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public static void postCatchedException(Throwable throwable) {
        report(CrashHandleCallback.CRASHTYPE_JAVA_CATCH, throwable);
    }

    public static void testJavaCrash() {
        throw new RuntimeException("This Crash create for Test! You can go to Bugly see more detail!");
    }

    public static void closeCrashReport() {
        enabled = false;
    }

    public static void startCrashReport() {
        enabled = true;
    }

    public static void closeBugly() {
        enabled = false;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void putUserData(Context context, String key, String value) {
        synchronized (userData) {
            userData.put(key, value);
        }
    }

    private static void report(int crashType, Throwable throwable) {
        UserStrategy s = strategy;
        if (!enabled || throwable == null || (s != null && !s.uploadProcess)) {
            return;
        }
        String stack = Log.getStackTraceString(throwable);
        StringBuilder sb = new StringBuilder();
        sb.append("type=").append(crashType == CrashHandleCallback.CRASHTYPE_JAVA_CRASH ? "crash" : "caught")
                .append(" user=").append(userId);
        if (s != null) {
            sb.append(" app=").append(s.appPackageName).append('@').append(s.appVersion);
        }
        synchronized (userData) {
            sb.append(" userData=").append(userData);
        }
        if (s != null && s.crashHandleCallback != null) {
            try {
                String type = throwable.getClass().getName();
                sb.append(" extra=").append(s.crashHandleCallback.onCrashHandleStart(crashType, type, throwable.getMessage(), stack));
                byte[] data = s.crashHandleCallback.onCrashHandleStart2GetExtraDatas(crashType, type, throwable.getMessage(), stack);
                if (data != null) {
                    sb.append(" extraData=").append(data.length).append("B");
                }
            } catch (Throwable t) {
                sb.append(" callbackError=").append(t);
            }
        }
        sb.append('\n').append(BuglyLog.snapshot()).append(stack);
        Log.e(TAG, sb.toString());
    }
}
