package com.torsavio.library.dmap

import com.fenrano.api.u47a7
import com.fenrano.api.maps.model.LatLng
import com.torsavio.library.map.entity.LatLon

/**
 * LatLon → DiDi LatLng 适配器
 */
class GeoPointToLatLngAdapter internal constructor() : u47a7<LatLon, LatLng> {
    /**
     * Does the same conversion as GeoPointToLatLngMapper.
     */
    override fun convert(item: LatLon): LatLng {
        return LatLng(item.latitude, item.longitude)
    }
}
