package com.bralevex.library.takephoto.camera.fragments

import com.bralevex.library.log.LogUtil

/** Logs the average luminosity reported by the image analyzer */
internal object LuminosityLogger : (Double) -> Unit {
    /**
     * Being a (Double) -> Unit object, it can be passed as a callback. It only logs.
     */
    override fun invoke(luma: Double) {
        LogUtil.d("CameraXBasic", "Average luminosity: $luma")
    }
}
