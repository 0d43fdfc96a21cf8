/*
 * Receives the result of a location request, either a converted fix or an integer failure code.
 */
package com.bralevex.library.location.common

import androidx.annotation.Keep

import com.bralevex.library.location.common.entity.VenusLocation

@Keep
interface LocationCallback {
    fun onLocationChanged(location: VenusLocation)
    fun onFail(code: Int)
}
