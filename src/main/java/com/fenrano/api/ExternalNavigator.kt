/*
 * Each method builds a deep-link string from the configured coordinates and place names and hands
 * it to launch. launch starts the matching map app's activity or reports the exception to the
 * listener.
 */
package com.fenrano.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torsavio.module.basecommon.config.Coordinate
import com.torsavio.module.basecommon.config.NavigationConfig

/**
 * Starts driving navigation in the Baidu or Gaode map app from the start and end of
 * [NavigationConfig], through each app's public URI; a failure to start goes to the listener.
 */
object ExternalNavigator {

    @JvmStatic
    fun startBaiduNavigation(context: Context, config: NavigationConfig, listener: NavigationLauncher.ErrorListener) {
        // Place names are URL-encoded and a null name becomes empty. coord_type carries the value
        // of the config's coordinate mode, and src is this app's package name.
        val uri = "baidumap://map/direction?origin=latlng:${config.startLat},${config.startLon}" +
                "|name:${Uri.encode(config.startPoiName.orEmpty())}" +
                "&destination=latlng:${config.endLat},${config.endLon}|name:${Uri.encode(config.endPoiName.orEmpty())}" +
                "&coord_type=${config.mode.value}&mode=driving&src=${context.packageName}"
        launch(context, uri, listener)
    }

    @JvmStatic
    fun startGaodeNavigation(context: Context, config: NavigationConfig, listener: NavigationLauncher.ErrorListener) {
        // dev=1 asks Gaode to convert WGS-84 input; Gaode's own system is GCJ-02.
        val dev = if (config.mode == Coordinate.WGS84) 1 else 0
        val uri = "amapuri://route/plan/?sourceApplication=${context.packageName}" +
                "&slat=${config.startLat}&slon=${config.startLon}&sname=${Uri.encode(config.startPoiName.orEmpty())}" +
                "&dlat=${config.endLat}&dlon=${config.endLon}&dname=${Uri.encode(config.endPoiName.orEmpty())}" +
                "&dev=$dev&t=0"
        launch(context, uri, listener)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. When the map app is
     * missing, startActivity throws ActivityNotFoundException, which is caught and passed to the
     * listener instead of propagating.
     */
    private fun launch(context: Context, uri: String, listener: NavigationLauncher.ErrorListener) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            listener.onError(e)
        }
    }
}
