/*
 * Converts an AMap SDK location fix into the library's VenusLocation and tags it with the AMAP map
 * type. AMap location types are folded into a smaller set of codes, and a GPS accuracy status of 0
 * is reported as bad accuracy. Every other field is copied unchanged through the builder.
 */
package com.bralevex.library.location.amap.util

import com.amap.api.location.AMapLocation
import com.bralevex.library.location.common.data.MapType
import com.bralevex.library.location.common.entity.VenusLocation

object AMapLocationUtil {
    fun transformLocation(aMapLocation: AMapLocation): VenusLocation {
        // Maps AMap location types 1 / 2,4,5 / 6 / 8 onto location types 1 / 2 / 3 / 4, anything else is 0
        var locationType = 0
        if (aMapLocation.locationType == 1) {
            locationType = 1
        } else if (aMapLocation.locationType == 2 ||
            aMapLocation.locationType == 4 ||
            aMapLocation.locationType == 5
        ) {
            locationType = 2
        } else if (aMapLocation.locationType == 6) {
            locationType = 3
        } else if (aMapLocation.locationType == 8) {
            locationType = 4
        }

        // Example: a fix with AMap locationType 5 gets locationType 2. A type such as 3 or 7
        // matches no branch and stays 0.
        return VenusLocation.Builder()
            .mapType(MapType.AMAP.type)
            .locationTime(aMapLocation.time)
            .locationType(locationType)
            .provider(aMapLocation.provider)
            .latitude(aMapLocation.latitude)
            .longitude(aMapLocation.longitude)
            .accuracy(aMapLocation.accuracy)
            .bearing(aMapLocation.bearing)
            .altitude(aMapLocation.altitude)
            .speed(aMapLocation.speed)
            .gpsAccuracyBad(aMapLocation.gpsAccuracyStatus == 0)
            .country(aMapLocation.country)
            .province(aMapLocation.province)
            .city(aMapLocation.city)
            .cityCode(aMapLocation.cityCode)
            .district(aMapLocation.district)
            .street(aMapLocation.street)
            .streetNum(aMapLocation.streetNum)
            .aoiName(aMapLocation.aoiName)
            .address(aMapLocation.address)
            .build()
    }
}
