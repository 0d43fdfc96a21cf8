/*
 * Shows an API exception's message as an info toast, usable wherever a matching function is
 * expected.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.http.entity.VenusApiException

internal object ApiExceptionToast : Function1<VenusApiException, Unit> {
    override operator fun invoke(it: VenusApiException) {
        ToastManager.showInfo(it.msg)
    }
}
