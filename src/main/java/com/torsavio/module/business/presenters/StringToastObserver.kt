package com.torsavio.module.business.presenters

import androidx.lifecycle.Observer
import com.dorrenor.widget.toast.ToastManager

/**
 * Shows each posted string as a success toast, passing 3 to the toast call.
 */
internal object StringToastObserver : Observer<String> {
    override fun onChanged(p0: String?) {
        // A null value is passed through to the toast manager unchanged.
        ToastManager.show(p0, 3)
    }
}
