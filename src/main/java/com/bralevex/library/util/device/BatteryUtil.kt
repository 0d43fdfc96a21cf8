/*
 * Opens a phone-brand-specific system screen for app auto-start or background management, checks
 * whether this app is exempt from battery optimizations, and asks the system to exempt it.
 * gotoBatterySetting picks targets by the lowercased Build.BRAND and falls back through nested
 * try/catch blocks. It delegates to two showActivity overloads: one starts an explicit component,
 * the other a package's launch intent. The exemption request's answer comes back through the
 * activity's onActivityResult under the supplied requestCode.
 */
package com.bralevex.library.util.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.bralevex.library.log.LogUtil
import java.util.Locale

object BatteryUtil {
    /**
     * 跳转系统设置 - 后台管理 - 应用自启动（按手机品牌选择对应的设置页）
     */
    fun gotoBatterySetting(activity: Activity) {
        // Lowercasing lets "HUAWEI", "Huawei" and "huawei" all match the same branch.
        when (Build.BRAND.toLowerCase(Locale.getDefault())) {
            "huawei", "honor" -> try {
                // If the startup-manager screen cannot be started, the older boot-start screen is
                // tried; an exception from that second attempt reaches the caller.
                showActivity(
                    activity,
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            } catch (exception: Exception) {
                showActivity(
                    activity,
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                )
            }
            "xiaomi" -> try {
                // On Xiaomi a failure is swallowed, so no screen opens and the caller is not told.
                showActivity(
                    activity,
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            } catch (exception: Exception) {

            }
            "oppo" -> try {
                // Four security-app packages are tried in order, each catch moving on to the next;
                // only a failure of the last one propagates.
                showActivity(activity, "com.coloros.phonemanager")
            } catch (exception: Exception) {
                try {
                    showActivity(activity, "com.oppo.safe")
                } catch (e1: Exception) {
                    try {
                        showActivity(activity, "com.coloros.oppoguardelf")
                    } catch (e2: Exception) {
                        showActivity(activity, "com.coloros.safecenter")
                    }
                }
            }
            "vivo" -> showActivity(activity, "com.iqoo.secure")
            "meizu" -> showActivity(activity, "com.meizu.safe")
            "samsung" -> try {
                // The "sm_cn" package is tried first, then "sm".
                showActivity(activity, "com.samsung.android.sm_cn")
            } catch (e: Exception) {
                showActivity(activity, "com.samsung.android.sm")
            }
            "smartisan" -> showActivity(activity, "com.smartisanos.security")
            else -> {
                // Brands not listed only log; nothing is opened.
                LogUtil.e("===", "===other===")
            }
        }
    }

    /**
     * Starts one exact activity by package and class name; FLAG_ACTIVITY_NEW_TASK launches it in a
     * separate task.
     */
    private fun showActivity(activity: Activity, packageName: String, activityDir: String) {
        val intent = Intent()
        intent.setComponent(ComponentName(packageName, activityDir))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    private fun showActivity(activity: Activity, packageName: String) {
        // Opens the package's launcher entry, not a specific screen; getLaunchIntentForPackage
        // returns null when the package is absent or has no launch activity.
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
        activity.startActivity(intent)
    }


    /**
     * 判断忽略电池优化
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        // 低于 Android 6.0 没有电池优化，视为已忽略
        var isIgnoring = true
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks the system whether this app's package is on the battery-optimization whitelist.
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
        return isIgnoring
    }

    /**
     * 申请加入白名单
     */
    @SuppressLint("BatteryLife")
    fun requestIgnoreBatteryOptimizations(activity: Activity, requestCode: Int): Boolean {
        // True only means the system dialog was started, not that the user granted the exemption.
        var result = false
        // Below Android 6.0 nothing is started and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The "package:<name>" URI tells the settings screen which app to exempt.
                intent.data = Uri.parse("package:" + activity.packageName)
                // Checking first avoids launching an intent that no activity on the device can
                // handle.
                if (intent.resolveActivity(activity.packageManager) != null) { // 这里一定要做判断
                    activity.startActivityForResult(intent, requestCode)
                    result = true
                } else {
                    LogUtil.e("===", "===ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS: No Activity found")
                }
            } catch (e: ActivityNotFoundException) {
                LogUtil.e(e)
            }
        }
        return result
    }
}
