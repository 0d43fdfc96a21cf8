/*
 * Maps a LatLon to an SDK LatLng, copying both coordinates unchanged; only code in the same module
 * can construct it.
 */
package com.torsavio.library.dmap

import com.fenrano.api.ItemConverter
import com.fenrano.api.maps.model.LatLng
import com.torsavio.library.map.entity.LatLon

/**
 * LatLon → DiDi LatLng 转换器
 */
class GeoPointToLatLngMapper internal constructor() : ItemConverter<LatLon, LatLng> {
    override fun convert(item: LatLon): LatLng {
        return LatLng(item.latitude, item.longitude)
    }
}
