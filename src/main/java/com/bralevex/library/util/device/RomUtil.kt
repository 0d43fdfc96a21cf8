/*
 * Reports whether Build.BRAND is "huawei" or "honor", ignoring case.
 */
package com.bralevex.library.util.device

import android.os.Build

object RomUtil {

    fun isHuawei(): Boolean {
        return Build.BRAND != null
            && (Build.BRAND.equals("huawei", ignoreCase = true)
                    || Build.BRAND.equals("honor", ignoreCase = true))
    }
}
