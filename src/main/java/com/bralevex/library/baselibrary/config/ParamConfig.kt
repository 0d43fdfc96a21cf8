/*
 * Collects app and device parameters once, on first access to the object, from the package name,
 * OS release, build brand and model, and DeviceUtil's device id and version.
 */
package com.bralevex.library.baselibrary.config

import android.os.Build
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.util.device.DeviceUtil

object ParamConfig {
    var appId: String
    var brandNo: String
    var phoneType: String
    var phoneRelease: String
    var deviceId: String
    var versionName: String
    var versionCode: Int
    var brand: String
    var model: String

    /**
     * Runs on first access, so BaseApplication.appContext must already be set; brandNo starts
     * empty and phoneType is always "A".
     */
    init {
        appId = BaseApplication.appContext.packageName
        brandNo = ""
        phoneType = "A"
        phoneRelease = Build.VERSION.RELEASE

        deviceId = DeviceUtil.getDeviceId(BaseApplication.appContext)
        versionName = DeviceUtil.getVersionName(BaseApplication.appContext)
        versionCode = DeviceUtil.getVersionCode(BaseApplication.appContext)
        brand = Build.BRAND
        model = Build.MODEL
    }

    /**
     * Replaces the empty brandNo, as assigning the public property directly would.
     */
    fun initBrandNo(brandNo: String) {
        this.brandNo = brandNo
    }

}
