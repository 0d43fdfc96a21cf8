/*
 * A single shared error listener for the other navigation app launch, showing its own info toast
 * message.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.fenrano.api.NavigationLauncher
import com.dorrenor.widget.toast.ToastManager

internal object GaodeNaviErrorToast : NavigationLauncher.ErrorListener {
    /**
     * The exception is ignored, even when null; every launch failure only shows an info toast.
     */
    override fun onError(e: Exception?) {
        ToastManager.showInfo("拉起高德导航失败")
    }

}
