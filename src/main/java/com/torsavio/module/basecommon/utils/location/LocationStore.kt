/*
 * Holds two process-wide LiveData values: the Boolean that LocationHelper observes to start
 * locating, and the latest accepted fix.
 */
package com.torsavio.module.basecommon.utils.location

import androidx.lifecycle.MutableLiveData
import com.bralevex.library.location.common.entity.VenusLocation

class LocationStore private constructor() {
    var locationEnabled = MutableLiveData<Boolean>()
    var location = MutableLiveData<VenusLocation>()

    companion object {
        @JvmStatic
        val instance by lazy {
            LocationStore()
        }
    }
}
