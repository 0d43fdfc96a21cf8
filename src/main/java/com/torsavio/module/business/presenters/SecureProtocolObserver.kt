/*
 * Each change of the observed protocol opens the secure protocol screen, passing the protocol,
 * even if null, under "EXTRA_SECURE_PROTOCOL".
 */
package com.torsavio.module.business.presenters

import androidx.lifecycle.Observer
import com.torsavio.module.basecommon.response.driver.DriverProtocolResponse
import com.bralevex.library.baselibrary.utils.JumpUtil

internal object SecureProtocolObserver : Observer<DriverProtocolResponse> {
    override fun onChanged(protocol: DriverProtocolResponse?) {
        JumpUtil.gotoPath("/app/secure_protocol", bundleMap = hashMapOf(
                "EXTRA_SECURE_PROTOCOL" to protocol
        ))
    }
}
