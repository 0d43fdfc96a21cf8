package com.bralevex.library.util.app

import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.bralevex.library.log.LogUtil

object AppHelper {

    private const val TAG = "AppHelper"

    private val NUMBER = Regex("^\\d+(\\.\\d+)?$")

    /**
     * Opens the dialer with phone filled in (the user still presses call, so no CALL_PHONE
     * permission is needed). An empty number does nothing.
     */
    @JvmStatic
    fun callPage(context: Context?, phone: String?) {
        if (context == null || TextUtils.isEmpty(phone)) {
            LogUtil.w(TAG, "callPage: no context or no phone number")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone!!.trim()))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.e(TAG, "no dialer", e)
        }
    }

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    /** versionName of the installed app, "" when it can not be read. */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        LogUtil.e(e)
        ""
    }

    /**
     * True in the app's main process (the one named like the package); also true when the
     * process name can not be found out.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val name = currentProcessName(context) ?: return true
        return name == context.packageName
    }

    /** Whether the GPS location provider is switched on. */
    @JvmStatic
    fun getGpsState(context: Context?): Boolean =
        isProviderEnabled(context, LocationManager.GPS_PROVIDER)

    /** Whether network (cell / Wi-Fi) location is switched on. */
    @JvmStatic
    fun getNetLocationState(context: Context?): Boolean =
        isProviderEnabled(context, LocationManager.NETWORK_PROVIDER)

    /** Digits with an optional decimal part, such as "12" or "12.50". */
    @JvmStatic
    fun isNumber(text: String?): Boolean = text != null && NUMBER.matches(text.trim())

    private fun isProviderEnabled(context: Context?, provider: String): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return try {
            manager.isProviderEnabled(provider)
        } catch (e: Exception) {
            LogUtil.e(e)
            false
        }
    }

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { if (it.isNotEmpty()) return it }
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
