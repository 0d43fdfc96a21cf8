/*
 * Reverse of the LatLon-to-LatLng converters: copies an SDK LatLng's latitude and longitude
 * unchanged into a new LatLon.
 */
package com.torsavio.library.dmap

import com.fenrano.api.ItemConverter
import com.fenrano.api.maps.model.LatLng
import com.torsavio.library.map.entity.LatLon

class LatLngToGeoPointMapper internal constructor() : ItemConverter<LatLng, LatLon> {
    override fun convert(item: LatLng): LatLon {
        return LatLon(item.latitude, item.longitude)
    }
}
