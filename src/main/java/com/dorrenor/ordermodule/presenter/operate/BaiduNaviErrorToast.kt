/*
 * Reports a failed navigation app launch to the user with an info toast. As an object, one
 * listener instance is shared by every launch.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.fenrano.api.NavigationLauncher
import com.dorrenor.widget.toast.ToastManager

internal object BaiduNaviErrorToast : NavigationLauncher.ErrorListener {
    /**
     * Any failure, null exception included, ends in one info toast; nothing is rethrown or logged.
     */
    override fun onError(e: Exception?) {
        ToastManager.showInfo("拉起百度导航失败")
    }

}
