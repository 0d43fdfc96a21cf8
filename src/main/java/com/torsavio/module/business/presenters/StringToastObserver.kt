package com.torsavio.module.business.presenters

import androidx.lifecycle.Observer
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType

/**
 * Shows each posted string as an error toast.
 */
internal object StringToastObserver : Observer<String> {
    override fun onChanged(message: String?) {
        // A null value is passed through to the toast manager unchanged.
        ToastManager.show(message, ToastType.ERROR)
    }
}
