/*
 * A query goes to ReverseGeocodeService.reverseGeocode along with a listener. The outcome comes
 * back through onGeoSearched as a GeocodeResult holding a list of GeocodeAddress entries, not as a
 * return value.
 */
package com.fenrano.api

import android.content.Context

/**
 * Coordinates whose address is asked for.
 */
class GeocodeQuery {
    /**
     * Both default to 0.0, so a query whose coordinates are never set asks about the point 0,0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    override fun toString(): String = "GeocodeQuery(latitude=$latitude, longitude=$longitude)"
}

/**
 * One address found for a coordinate.
 */
class GeocodeAddress {
    var name: String? = null
    var address: String? = null
    var formatAddress: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var city: String? = null
    var cityCode: String? = null
    /**
     * The distance is text, not a number.
     */
    var distance: String? = null
    var businessDistrict: String? = null

    /**
     * Leaves out address, cityCode, distance and businessDistrict.
     */
    override fun toString(): String =
        "GeocodeAddress(name=$name, formatAddress=$formatAddress, city=$city, latitude=$latitude, longitude=$longitude)"
}

/**
 * Result of a reverse geocode: errorCode 1 on success, -1 on failure; msg from the service.
 */
class GeocodeResult(val errorCode: Int, val msg: String?, val geocodeAddressList: List<GeocodeAddress>?) {
    override fun toString(): String = "GeocodeResult(errorCode=$errorCode, msg=$msg, geocodeAddressList=$geocodeAddressList)"
}

/**
 * Told the result of a reverse geocode.
 */
interface GeoSearchListener {
    fun onGeoSearched(result: GeocodeResult)
}

/**
 * A service that finds the addresses of a coordinate.
 */
abstract class ReverseGeocodeService {
    abstract fun reverseGeocode(ctx: Context, query: GeocodeQuery, listener: GeoSearchListener)
}
