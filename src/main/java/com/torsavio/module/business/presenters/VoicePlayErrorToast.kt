/*
 * Callback with no arguments that shows one fixed informational toast message each time it is
 * invoked.
 */
package com.torsavio.module.business.presenters

import com.dorrenor.widget.toast.ToastManager

internal object VoicePlayErrorToast : () -> Unit {
    override fun invoke() {
        ToastManager.showInfo("\u8bed\u97f3\u64ad\u653e\u529f\u80fd\u5f02\u5e38\uff0c\u8bf7\u91cd\u542fAPP\u91cd\u8bd5")
    }
}
