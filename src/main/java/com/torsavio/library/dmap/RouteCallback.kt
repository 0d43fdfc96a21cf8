/*
 * Turns the SDK's route-plan answer into a NavRoute for a RoutePlanCallback. Only the first route
 * of a non-empty result is used, and an empty result is reported as a failure. With a null
 * callback, every outcome is dropped.
 */
package com.torsavio.library.dmap

import com.fenrano.api.CoordinateUtils
import com.fenrano.api.ItemConverter
import com.fenrano.api.RoutePlanCallback
import com.fenrano.api.maps.model.LatLng
import com.fenrano.api.nav.DNavRoute
import com.fenrano.api.nav.route.IGetRoutesCallback
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.NavRoute

/**
 * DiDi 路线结果到路线回调的适配器
 */
class RouteCallback internal constructor(
    private val callback: RoutePlanCallback?
) : IGetRoutesCallback {
    override fun onFail(message: String) {
        callback?.onFail(message)
    }

    override fun onSuccess(results: MutableList<out DNavRoute>) {
        if (results.isNotEmpty()) {
            val route = results[0]
            val navRoute = NavRoute()
            navRoute.distance = route.distance
            // The SDK's distanceInfo text is stored as the description.
            navRoute.description = route.distanceInfo
            navRoute.time = route.time
            // Route points keep their order and are copied with no coordinate shift.
            val list = CoordinateUtils.convert(route.routePoints, object : ItemConverter<LatLng, LatLon> {
                override fun convert(item: LatLng): LatLon {
                    return LatLon(item.latitude, item.longitude)
                }
            })
            navRoute.points = list
            callback?.onSuccess(navRoute)
        } else {
            callback?.onFail("calculateRoutes failed !!!")
        }
    }
}
