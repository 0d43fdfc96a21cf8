/*
 * A one-method listener; the implementer receives the DriversPhoto result and displays it.
 */
package com.fenrano.api

import com.torsavio.module.basecommon.response.driver.DriversPhoto

/** Receives the driver's (or car's) certificate photos loaded by DriversPhotoPresenter. */
interface DriversPhotoCallback {
    fun showDriverPhotos(driversPhoto: DriversPhoto)
}
