/*
 * Records that the user accepted a driver protocol, then moves on through startDirectly whatever
 * the outcome; failures also show a toast.
 */
package com.torsavio.module.business.presenters

import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.DriverProtocolSaveRequest
import com.torsavio.module.basecommon.response.driver.DriverProtocolResponse
import com.torsavio.module.business.ui.activity.SecureProtocolActivity
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.baselibrary.http.exec

class SecureProtocolPresenter(val api: LxApi) {

    fun saveProtocol(activity: SecureProtocolActivity, item: DriverProtocolResponse?){
        // A null item still sends a request, with null type and version; the fixed 1 is the status
        // value saved.
        val request = DriverProtocolSaveRequest(item?.protocolType, item?.protocolVersion, 1)
        api.saveProtocolStatus(request).exec(activity, true, {
            activity.startDirectly()
        }, { error ->
            ToastManager.show(error.msg, ToastType.ERROR)
            activity.startDirectly()
        }, { exception ->
            ToastManager.show(exception.msg, ToastType.ERROR)
            activity.startDirectly()
        })
    }

}
