/*
 * Runs a reverse-geocode lookup for one coordinate and reports it to the caller as a
 * GeocodeResult. Each call builds a GeocodeSearch with the query's latitude and longitude,
 * registers a listener, then starts the search. When the SDK answers, the listener converts the
 * result and passes it to the caller's GeoSearchListener. The object keeps no state between calls.
 */
package com.torsavio.library.dmap

import android.content.Context
import com.fenrano.api.CoordinateUtils
import com.fenrano.api.GeoSearchListener
import com.fenrano.api.GeocodeAddress
import com.fenrano.api.GeocodeQuery
import com.fenrano.api.GeocodeResult
import com.fenrano.api.ItemConverter
import com.fenrano.api.ReverseGeocodeService
import com.fenrano.api.geocoder.GeocodeOptions
import com.fenrano.api.geocoder.GeocodeSearch
import com.fenrano.api.geocoder.PoiItem
import com.fenrano.api.geocoder.RegeocodeResult

/**
 * DiDi 逆地理编码实例。底层使用 GeocodeSearch 实现
 */
object ReverseGeocoder : ReverseGeocodeService() {
    override fun reverseGeocode(
        ctx: Context,
        option: GeocodeQuery,
        listener: GeoSearchListener
    ) {
        val search = GeocodeSearch(ctx)

        val geocodeOptions = GeocodeOptions()
        geocodeOptions.selectLat = option.latitude
        geocodeOptions.selectLng = option.longitude

        // Each call has its own search, so each listener gets only the result of its own request.
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Runs when the SDK answers the request started on the last line of reverseGeocode; no
            // other search result type is handled.
            override fun onRegeocodeSearched(res: RegeocodeResult) {
                // Prints the raw SDK result to standard output on each response.
                println(res.toString())
                // SDK code 0 means success and maps to status 1; any other code, e.g. 5, maps to
                // -1.
                val status = if (res.code == 0) 1 else -1
                val msg = res.msg
                // Each PoiItem field is copied one by one into a GeocodeAddress.
                val pointItemList = CoordinateUtils.convert(res.poiItemList, object : ItemConverter<PoiItem, GeocodeAddress> {
                    override fun convert(item: PoiItem): GeocodeAddress {
                        val poiInfo = GeocodeAddress()
                        poiInfo.name = item.name
                        poiInfo.address = item.address
                        // addressAll becomes formatAddress and city_code becomes cityCode; the
                        // other fields keep their names.
                        poiInfo.formatAddress = item.addressAll
                        poiInfo.latitude = item.lat
                        poiInfo.longitude = item.lng
                        poiInfo.city = item.city
                        poiInfo.cityCode = item.city_code
                        poiInfo.distance = item.distance
                        poiInfo.businessDistrict = item.businessDistrict
                        return poiInfo
                    }

                })
                val result = GeocodeResult(status, msg, pointItemList)
                listener.onGeoSearched(result)
            }
        })
        search.reverseGeocode(geocodeOptions)
    }
}
