/*
 * Opens an event message from an activity through ordered checks: a finishing activity opens
 * nothing, an http or https context goes to JumpUtil.gotoWebview, and otherwise a non-empty
 * message number is routed by ARouter to /app/webview. open reports whether a screen started, and
 * jump ignores that result.
 */
package com.fenrano.api

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.bralevex.library.baselibrary.utils.JumpUtil

/**
 * Opens an event message: a message whose context is a web address opens that page, any other
 * opens its details by number in the web view screen (/app/webview, extra "messageNo").
 */
object MessageJumper {

    @JvmStatic
    fun jump(message: EventMessage, activity: Activity) {
        open(message.context, message.messageNo, message.title, activity)
    }

    internal fun open(context: String?, messageNo: String?, title: String?, activity: Activity): Boolean {
        if (activity.isFinishing) {
            return false
        }
        // The prefix test is case-sensitive, and when a message has both an address and a number,
        // the address wins.
        if (context != null && (context.startsWith("http://") || context.startsWith("https://"))) {
            JumpUtil.gotoWebview(context)
            return true
        }
        if (!messageNo.isNullOrEmpty()) {
            ARouter.getInstance().build("/app/webview")
                .withString("messageNo", messageNo)
                .withString("title", title)
                .navigation(activity)
            return true
        }
        return false
    }
}
