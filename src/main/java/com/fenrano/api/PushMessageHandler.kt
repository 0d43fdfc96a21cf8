/*
 * Tries MessageJumper.open first and shows a top tip only when it returns false; a finishing
 * activity gets neither.
 */
package com.fenrano.api

import android.app.Activity
import com.torsavio.module.basecommon.entity.MessageEntity
import com.torsavio.module.business.toptip.OverlayTipManager

/**
 * Shows a push message over the current screen: like an event message (web address, or details
 * by number, see [MessageJumper]); a message with neither shows as a top tip.
 */
object PushMessageHandler {

    @JvmStatic
    fun handle(message: MessageEntity, activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        if (!MessageJumper.open(message.context, message.messageNo, message.title, activity)) {
            // The tip text is the summary, or the broadcast text when the summary is null but not
            // when it is empty.
            OverlayTipManager.getInstanceLazy()
                .show(activity, message.title, message.summary ?: message.broadcastText)
        }
    }
}
