/*
 * Geocode callback that logs each result and sets the heat display state to PART_ADDRESS, adding
 * the first match's formatted address when the search reports code 1.
 */
package com.dorrenor.module.personmodule

import com.fenrano.api.GeoSearchListener
import com.fenrano.api.GeocodeResult
import com.fenrano.api.HeatDataManager
import com.torsavio.module.basecommon.extens.nonNullString
import com.bralevex.library.log.LogUtil

/**
 * The constructor is internal, so only code in this module can create one.
 */
class HeatCenterGeocodeListener internal constructor() : GeoSearchListener {
    override fun onGeoSearched(result: GeocodeResult) {
        LogUtil.d("onGeoSearched: $result")
        // Only error code 1 carries an address; any other code records PART_ADDRESS without one.
        if (result.errorCode == 1) {
            // Reads only the first geocode match; a null list yields a null address.
            val address = result.geocodeAddressList?.firstOrNull()?.formatAddress
            HeatDataManager.setDisplayState(HeatDataManager.PART_ADDRESS, address.nonNullString())
        } else {
            // Uses the one-argument overload, so no address text is passed.
            HeatDataManager.setDisplayState(HeatDataManager.PART_ADDRESS)
        }
    }
}
