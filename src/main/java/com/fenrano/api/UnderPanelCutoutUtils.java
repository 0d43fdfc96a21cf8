/*
 * Probes for a screen notch through vendor-specific means: a package-manager system feature,
 * reflective calls into vendor classes, a global setting and a system property. The two probes
 * that take useCutout also try to apply a vendor window flag once a notch is found. They then
 * return whether that flag call succeeded rather than whether a notch exists. DisplayCutoutUtils
 * picks the probe from the manufacturer name.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class UnderPanelCutoutUtils {
    /**
     * EXTRA_FLAG_256 plus EXTRA_FLAG_512 equal 768, the literal passed to Window.addExtraFlags
     * below.
     */
    private static final int EXTRA_FLAG_1024 = 1024;
    private static final int EXTRA_FLAG_256 = 256;
    private static final int EXTRA_FLAG_512 = 512;
    /**
     * Equals the 32 passed to isFeatureSupport.
     */
    public static final int FT_NOTCH_FEATURE = 32;
    /**
     * Equals the 65536 literal passed to addHwFlags.
     */
    private static final int HUAWEI_NOTCH_FLAG = 65536;
    private static final String TAG = "lcyUnderPCutout";
    public static final int XIAOMI_NOTCH_FLAG = 8;

    /**
     * Only the system-feature check decides the result; the property value is read just for the
     * log line.
     */
    public static boolean hasOppoCutout(Context context) {
        if (context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            StringBuilder sb = new StringBuilder();
            sb.append("getOppoHasCutout heteromorphism = ");
            sb.append(SystemInfoUtils.getSystemProperty("ro.oppo.screen.heteromorphism"));
            logDebug(sb.toString());
            return true;
        }
        return false;
    }

    public static boolean hasVivoCutout(Context context) {
        boolean hasCutout = false;
        try {
            Class ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Class intType = Integer.TYPE;
            // Any failure, including an absent class or method or a null or non-Boolean result,
            // lands in the catch and leaves false.
            hasCutout = ((Boolean) ftFeature.getMethod("isFeatureSupport", new Class[]{intType}).invoke(ftFeature, new Object[]{Integer.valueOf(32)})).booleanValue();
        } catch (Exception e) {
        }
        return hasCutout;
    }

    /**
     * With useCutout false, a detected notch returns true. With useCutout true, the flag helper's
     * result is returned, so a notch whose flag call fails reports false. Exceptions mean false,
     * while other Throwables are rethrown.
     */
    public static boolean hasHuaweiCutout(Context context, Window window, boolean useCutout) {
        try {
            Class notchUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            if (((Boolean) notchUtil.getMethod("hasNotchInScreen", new Class[0]).invoke(notchUtil, new Object[0])).booleanValue()) {
                logDebug("UnderPCutoutUtils hasHuaweiHasCutout true");
                if (useCutout) {
                    boolean used = useHuaweiCutout(window);
                    StringBuilder sb = new StringBuilder();
                    sb.append("UnderPCutoutUtils useHuaweiHasCutout :");
                    sb.append(used);
                    logDebug(sb.toString());
                    return used;
                }
                return true;
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            throw th;
        }
        return false;
    }

    public static boolean hasXiaomiCutout(Context context, Window window, boolean useCutout) {
        if (Build.VERSION.SDK_INT >= 17) {
            // A global setting force_black of 1 returns false before the notch property is read.
            if (Settings.Global.getInt(context.getContentResolver(), "force_black", 0) == 1) {
                logDebug("UnderPCutoutUtils hasXiaomiHasCutout force_black true");
                return false;
            }
            String systemProperty = SystemInfoUtils.getSystemProperty("ro.miui.notch");
            // Only a property that parses to exactly 1 counts: "1" continues, while "0" or an
            // empty string fall to false. A non-numeric value makes Integer.valueOf throw out of
            // the method.
            if (!TextUtils.isEmpty(systemProperty) && Integer.valueOf(systemProperty).intValue() == 1) {
                logDebug("UnderPCutoutUtils hasXiaomiHasCutout true");
                if (useCutout) {
                    boolean used = useXiaomiCutout(window);
                    StringBuilder sb = new StringBuilder();
                    sb.append("UnderPCutoutUtils useXiaomiHasCutout :");
                    sb.append(used);
                    logDebug(sb.toString());
                    return used;
                }
                return true;
            }
        }
        return false;
    }

    private static void logDebug(String message) {
        Log.d(TAG, message);
    }

    private static boolean useHuaweiCutout(Window window) {
        if (window == null) {
            return false;
        }
        // The window's current attributes are wrapped in LayoutParamsEx and addHwFlags is called
        // on that wrapper; any reflective failure logs its message and returns false.
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            Class layoutParamsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Object newInstance = layoutParamsEx.getConstructor(new Class[]{WindowManager.LayoutParams.class}).newInstance(new Object[]{attributes});
            Class intType = Integer.TYPE;
            layoutParamsEx.getMethod("addHwFlags", new Class[]{intType}).invoke(newInstance, new Object[]{Integer.valueOf(65536)});
            return true;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("useHuaweiHasCutout Exception e = ");
            sb.append(e.getMessage());
            logDebug(sb.toString());
            return false;
        }
    }

    private static boolean useXiaomiCutout(Window window) {
        if (window == null) {
            return false;
        }
        try {
            // When addExtraFlags is absent or the call fails, the catch returns false.
            Window.class.getMethod("addExtraFlags", new Class[]{Integer.TYPE}).invoke(window, new Object[]{Integer.valueOf(768)});
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
