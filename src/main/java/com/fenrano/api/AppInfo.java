/*
 * Caches the app's package name, PackageInfo and version name in static volatile fields, each
 * filled lazily under a double-checked lock on AppInfo.class. getVersionName reads the
 * PackageInfo, and that lookup asks getPackageName2 for the name, so one call can fill all three
 * fields. The nested locks use the same class monitor, which a Java thread may re-enter. getIMEI
 * initialises SystemUtil with the given context on every call.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;

public class AppInfo {
    private static volatile PackageInfo packageInfo;
    private static volatile String mPackageName;
    private static volatile String versionName;

    private static PackageInfo getPackageInfo2(Context context) {
        if (packageInfo == null) {
            synchronized (AppInfo.class) {
                if (packageInfo == null) {
                    try {
                        // A failed lookup is only printed and leaves packageInfo null, so the next
                        // call tries again.
                        packageInfo = context.getPackageManager().getPackageInfo(getPackageName2(context), PackageManager.GET_CONFIGURATIONS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return packageInfo;
    }

    public static String getIMEI(Context context) {
        SystemUtil.init(context);
        return SystemUtil.getIMEI();
    }

    public static String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {
            synchronized (AppInfo.class) {
                if (TextUtils.isEmpty(versionName)) {
                    PackageInfo packageInfo = getPackageInfo2(context);
                    // Without PackageInfo an empty string is stored, and TextUtils.isEmpty treats
                    // it as unset, so later calls retry the lookup.
                    versionName = packageInfo == null ? "" : packageInfo.versionName;
                }
            }
        }
        return versionName;
    }

    public static String getPackageName2(Context context) {
        if (TextUtils.isEmpty(mPackageName)) {
            synchronized (AppInfo.class) {
                if (TextUtils.isEmpty(mPackageName)) {
                    mPackageName = context.getApplicationContext().getPackageName();
                }
            }
        }
        return mPackageName;
    }
}
