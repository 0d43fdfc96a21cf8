/*
 * Requests driver photos of the given type and passes any non-null result to the callback. Null
 * results and both failure callbacks do nothing.
 */
package com.dorrenor.module.personmodule.presenter

import com.fenrano.api.DriversPhotoCallback
import com.torsavio.module.basecommon.LxApi
import com.bralevex.library.baselibrary.base.SkioActivity
import com.bralevex.library.baselibrary.http.exec

class DriversPhotoPresenter(val api: LxApi) {
    fun loadDriversPhoto(activity: SkioActivity, imp: DriversPhotoCallback, type: String) {
        api.getDriversPhoto(type).exec(activity, {
            if (it != null) {
                imp.showDriverPhotos(it)
            }
        }, {}, {})
    }

}
