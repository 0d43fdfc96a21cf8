package com.bralevex.library.util.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtil {

    /** Whether a network is connected (and, on Android M and later, validated as usable). */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = connectivity(context) ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false)
                ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The kind of the connected network ("WIFI", "MOBILE", "ETHERNET", ...), or "NONE" when there
     * is no connection.
     */
    @JvmStatic
    fun getConnectedTypeName(context: Context?): String {
        val manager = connectivity(context) ?: return "NONE"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return "NONE")
                ?: return "NONE"
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"
                else -> "OTHER"
            }
        }
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return if (info != null && info.isConnected) info.typeName else "NONE"
    }

    private fun connectivity(context: Context?): ConnectivityManager? =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}
