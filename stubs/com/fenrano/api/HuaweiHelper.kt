// Stand-in for HuaweiHelper, the Huawei-ROM setup of the vendor's location/push services (a vendor
// SDK no registry serves). There are no Huawei services here: setup only records, once per process,
// that the ROM-specific setup was asked for, so repeated calls from every location fix stay cheap.
package com.fenrano.api

import android.content.Context
import com.bralevex.library.log.LogUtil

object HuaweiHelper {

    @Volatile
    var isSetup = false
        private set

    @JvmStatic
    fun setup(context: Context) {
        if (isSetup) return
        isSetup = true
        LogUtil.i("HuaweiHelper", "setup for ${context.packageName}")
    }
}
