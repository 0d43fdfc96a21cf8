/*
 * Passes a message-list response to the main activity for display, forwarding null unchanged so
 * the activity decides how to handle it.
 */
package com.torsavio.module.business.presenters

import com.torsavio.module.basecommon.response.driver.MessageListResponse
import com.torsavio.module.business.ui.activity.MainActivity

internal class MessageListDispatcher(private val activity: MainActivity) : (MessageListResponse?) -> Unit {
    override fun invoke(response: MessageListResponse?) {
        activity.displayMessageList(response)
    }
}
