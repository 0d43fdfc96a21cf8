/*
 * Reads device and app identity values: an ID from Settings.Secure.ANDROID_ID, with Build.SERIAL
 * as a fallback, plus this app's version code and version name from its own PackageInfo. The
 * functions live in a companion object, take a Context and keep no state.
 */
package com.bralevex.library.util.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.bralevex.library.log.LogUtil

class DeviceUtil {

    companion object{
        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String {
            var deviceId = ""
            try {
                deviceId =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Throwable) {
                LogUtil.e(e)
            }
            // Falls back when the lookup threw or gave back null or an empty string;
            // TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Build.SERIAL
            }
            return deviceId
        }

        /**
         * 获取当前本地apk的版本号
         */
        fun getVersionCode(context: Context): Int {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode
        }

        /**
         * 获取当前本地apk的版本名
         */
        fun getVersionName(context: Context): String {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A missing versionName becomes an empty string instead of null.
            return packageInfo.versionName ?: ""
        }
    }
}
