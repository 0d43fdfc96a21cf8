package com.torsavio.library.dmap

import android.content.Context
import com.fenrano.api.u1c5d
import com.fenrano.api.u3a8d
import com.fenrano.api.u47a7
import com.fenrano.api.u49cf
import com.fenrano.api.u4afc
import com.fenrano.api.u4f53
import com.fenrano.api.u582
import com.fenrano.api.geocoder.GeocodeOptions
import com.fenrano.api.geocoder.GeocodeSearch
import com.fenrano.api.geocoder.PoiItem
import com.fenrano.api.geocoder.RegeocodeResult

/**
 * DiDi 逆地理编码实例。底层使用 GeocodeSearch 实现
 */
object ReverseGeocoder : u582() {
    /**
     * Created lazily on first use and then reused, so the Context from the first call is the one
     * that stays held.
     */
    private var geocodeSearch: GeocodeSearch? = null

    override fun 仼(
        ctx: Context,
        option: u3a8d,
        listener: u1c5d
    ) {
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(ctx)
        }

        val geocodeOptions = GeocodeOptions()
        geocodeOptions.selectLat = option.仼()
        geocodeOptions.selectLng = option.㺽()

        // The listener is replaced on each call; if a new request starts before the last one
        // answers, the earlier result goes to the newer listener.
        geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(res: RegeocodeResult) {
                println(res.toString())
                // A result code of 0 maps to status 1; any other code maps to status -1.
                val status = if (res.code == 0) 1 else -1
                val msg = res.msg
                // Each PoiItem field is copied one by one into a u49cf.
                val pointItemList = u4afc.仼(res.poiItemList, object : u47a7<PoiItem, u49cf> {
                    override fun convert(item: PoiItem): u49cf {
                        val poiInfo = u49cf()
                        poiInfo.ᎎ(item.name)
                        poiInfo.仼(item.address)
                        poiInfo.㺽(item.addressAll)
                        poiInfo.仼(item.lat)
                        poiInfo.㺽(item.lng)
                        poiInfo.ଚ(item.city)
                        poiInfo.亜(item.city_code)
                        poiInfo.佷(item.distance)
                        poiInfo.ᒹ(item.businessDistrict)
                        return poiInfo
                    }

                })
                val result = u4f53(status, msg, pointItemList)
                listener.仼(result)
            }
        })
        geocodeSearch?.reverseGeocode(geocodeOptions)
    }
}
