/*
 * Wraps the Bugly crash-reporting calls of CrashReport and BuglyLog in static helpers. Most
 * wrappers catch any exception the call raises and log it through LogUtil, so a reporting failure
 * does not reach the caller. init must run first. It sets the log cache, builds a UserStrategy and
 * registers a crash callback, then initializes Bugly and sets the user id. At crash time the
 * callback gathers user, activity and device details, and it adds descriptor and thread counts
 * from FDUtil and ThreadUtil when the error type looks like a descriptor or resource exhaustion
 * crash.
 */
package com.bralevex.library.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.bralevex.library.baselibrary.constants.GlobalConstant;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.app.ActivityLifecycleManager;
import com.bralevex.library.util.app.AppHelper;
import com.bralevex.library.util.device.NetworkUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 腾讯bugly相关
 */
public class BuglyUtil {

    /**
     * catched exception
     *
     * @param throwable
     */
    public static void postCatchedException(Throwable throwable) {

        // Logs locally before reporting, so the throwable is recorded even if the Bugly call below
        // fails.
        LogUtil.e("postCatchedException-origin", throwable);

        try {
            CrashReport.postCatchedException(throwable);
        } catch (Exception e) {
            LogUtil.e("postCatchedException-ex", e);
        }
    }

    /**
     * 自定义提交exception
     *
     * @param msg
     */
    public static void postCatchedException(String msg) {
        // The wrapper exception is created here, so its stack trace starts in this helper and its
        // callers, not at the place the message describes.
        postCatchedException(new Exception(msg));
    }

    /**
     * test java crash
     */
    public static void testJavaCrash() {

        // There is no try/catch here, unlike the other wrappers, so the test crash is not
        // swallowed.
        CrashReport.testJavaCrash();

    }

    /**
     * log verbose
     *
     * @param tag
     * @param msg
     */
    public static void v(String tag, String msg) {
        // Each log level follows the same pattern, and a failure is logged locally under the
        // level's letter as its tag.
        try {
            BuglyLog.v(tag, msg);
        } catch (Exception e) {
            LogUtil.e("v", e);
        }
    }

    /**
     * log debug
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        try {
            BuglyLog.d(tag, msg);
        } catch (Exception e) {
            LogUtil.e("d", e);
        }
    }

    /**
     * log info
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        try {
            BuglyLog.i(tag, msg);
        } catch (Exception e) {
            LogUtil.e("i", e);
        }
    }

    /**
     * log warn
     *
     * @param tag
     * @param msg
     */
    public static void w(String tag, String msg) {
        try {
            BuglyLog.w(tag, msg);
        } catch (Exception e) {
            LogUtil.e("w", e);
        }
    }

    /**
     * log error
     *
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        try {
            BuglyLog.e(tag, msg);
        } catch (Exception e) {
            LogUtil.e("e", e);
        }
    }

    /**
     * 关闭崩溃上报
     */
    public static void closeCrashReport() {
        try {
            CrashReport.closeCrashReport();
        } catch (Exception e) {
            LogUtil.e("closeCrashReport", e);
        }
    }

    /**
     * close bugly
     */
    public static void closeAll() {
        try {
            CrashReport.closeBugly();
        } catch (Exception e) {
            LogUtil.e("closeAll", e);
        }
    }

    /**
     * start bugly
     */
    public static void startCrashReport() {
        try {
            CrashReport.startCrashReport();
        } catch (Exception e) {
            LogUtil.e("startCrashReport", e);
        }
    }

    /**
     * 增加用户信息
     *
     * @param key
     * @param value
     */
    public static void putUserData(String key, String value) {
        try {
            // The context comes from GlobalConstant.appContext rather than a parameter, so that
            // field must be set before this is called.
            CrashReport.putUserData(GlobalConstant.appContext, key, value);
        } catch (Exception e) {
            LogUtil.e("putUserData", e);
        }
    }

    /**
     * env and buildType are used only inside the crash callback, where they end up in the device
     * entry.
     */
    public static void init(final Application context, final int env, final String buildType) {
        // 设置bugly日志写入的缓存大小
        BuglyLog.setCache(30 * 1024);

        // Every strategy setting below must be in place before initCrashReport reads the strategy.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // 设置该App的版本
        strategy.setAppVersion(AppHelper.getVersionName(context));
        strategy.setAppPackageName(AppHelper.getPackageName(context));
        // Reports are uploaded only when running in the main process.
        strategy.setUploadProcess(AppHelper.isMainProcess(context));
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // LinkedHashMap keeps insertion order, so the entries appear in the report in the
                // order they are added.
                LinkedHashMap map = new LinkedHashMap();
                // If any step throws, the entries added before it are kept and a single Exception
                // entry records the error.
                try {
                    map.put("【phone】", UserCacheModel.getInstance().getUser().getPhone());
                    StringBuilder sb = new StringBuilder();
                    map.put("【fingerprint】", Build.FINGERPRINT);
                    Activity currentActivity = ActivityLifecycleManager.INSTANCE.currentActivity();
                    if (currentActivity != null) {
                        // The value is toString, isFinishing and isDestroyed joined by dashes,
                        // e.g. "MainActivity@1a2b-true-false". The entry is left out when no
                        // current activity is known.
                        map.put("【currentActivity】", currentActivity.toString() + "-" + currentActivity.isFinishing() + "-" + currentActivity.isDestroyed());
                    }
                    Activity lastAlive = ActivityLifecycleManager.INSTANCE.getLastAliveActivity();
                    if (lastAlive != null) {
                        map.put("【lastLiveActivity】", lastAlive.toString() + "-" + lastAlive.isFinishing() + "-" + lastAlive.isDestroyed());
                    }
                    // Produces one string such as
                    // "w:1080,h:2340,d:440,net:…,env:2,build:release,model:…".
                    map.put("【device】", sb.append("w:").append(ScreenUtils.getScreenWidth()).append(",h:").append(ScreenUtils.getScreenHeight()).append(",d:").append(ScreenUtils.getScreenDensity()).append(",net:").append(NetworkUtil.getConnectedTypeName(context))
                            .append(",env:").append(env).append(",build:").append(buildType).append(",model:").append(Build.MODEL).toString());

                    // The check uses only the error type string, so the /proc scan below runs only
                    // for crash types that FDUtil recognises.
                    if (FDUtil.maybeFDCrash(errorType)) {
                        List<FDUtil.FDNode> fdList = FDUtil.getFDList();
                        // Only the number of open descriptors is reported, not their targets,
                        // alongside the two thread counts.
                        String fdInfo = "fdSize:" + fdList.size() + ",actualSize:" + ThreadUtil.INSTANCE.getActualThreadsCounts() + ",activeSize:" + ThreadUtil.INSTANCE.getActiveThreadCounts();
                        map.put("【fdThreadCount】", fdInfo);
                    }
                } catch (Exception ex) {
                    LogUtil.e(ex);
                    map.put("【Exception】", ex.toString());
                }
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    // Attaches a fixed UTF-8 byte payload as extra data, and returns null if
                    // encoding fails.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });

        CrashReport.initCrashReport(context, strategy);
        // Runs after initialization so the user id is attached to this Bugly session.
        setDriverNo();

    }

    /**
     * 设置司机id
     */
    public static void setDriverNo() {
        // Nothing is set for an empty or null driver number, so calling this again after the user
        // changes updates the id.
        String id = UserCacheModel.getInstance().getUser().getDriverNo();
        if (!TextUtils.isEmpty(id)) {
            CrashReport.setUserId(id);
        }
    }
}
