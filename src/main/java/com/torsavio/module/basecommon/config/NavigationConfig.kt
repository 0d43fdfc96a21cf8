/*
 * Process-wide mutable state: every point field starts null until it is set, and the coordinate
 * mode defaults to GCJ02.
 */
package com.torsavio.module.basecommon.config

/**
 * 外部导航参数: start and end of the route handed to an outside map app, and their coordinate
 * system.
 */
object NavigationConfig {
    var startLat: Double? = null
    var startLon: Double? = null
    var startPoiName: String? = null
    var endLat: Double? = null
    var endLon: Double? = null
    var endPoiName: String? = null
    var mode: Coordinate = Coordinate.GCJ02
}
