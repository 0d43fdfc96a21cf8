/*
 * Delivers a route plan's outcome: onSuccess with a route that may be null, or onFail with a
 * message that may be null.
 */
package com.fenrano.api

import com.torsavio.library.map.entity.NavRoute

/**
 * Result of a route plan from a map controller.
 */
interface RoutePlanCallback {
    fun onSuccess(route: NavRoute?)
    fun onFail(msg: String?)
}

/** The same callback under the name some callers use. */
typealias RouteInfoCallback = RoutePlanCallback
