/*
 * Shows an HTTP error's message as an info toast, usable wherever a matching function is expected.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.http.entity.VenusHttpError

internal object HttpErrorToast : Function1<VenusHttpError, Unit> {
    override operator fun invoke(it: VenusHttpError) {
        ToastManager.showInfo(it.msg)
    }
}
