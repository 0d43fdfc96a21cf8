/*
 * Shows a fixed info toast; ImageSavedListener posts it on the UI thread when navigation to the
 * gallery fails.
 */
package com.bralevex.library.takephoto.camera.fragments

import com.dorrenor.widget.toast.ToastManager

internal object CameraUnavailableToast : Runnable {
    override fun run() {
        ToastManager.showInfo("相机不可用,请检查相机后再操作")
    }
}
