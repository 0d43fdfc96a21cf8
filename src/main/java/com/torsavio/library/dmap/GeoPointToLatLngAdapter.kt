/*
 * Turns a LatLon into an SDK LatLng by copying latitude and longitude unchanged; the internal
 * constructor limits creation to this module.
 */
package com.torsavio.library.dmap

import com.fenrano.api.ItemConverter
import com.fenrano.api.maps.model.LatLng
import com.torsavio.library.map.entity.LatLon

/**
 * LatLon → DiDi LatLng 适配器
 */
class GeoPointToLatLngAdapter internal constructor() : ItemConverter<LatLon, LatLng> {
    override fun convert(item: LatLon): LatLng {
        return LatLng(item.latitude, item.longitude)
    }
}
