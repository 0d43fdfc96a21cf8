/*
 * Loads the home page messages, merges the push and route lists, then filters, orders and caps
 * them before handing them to the fragment, which serves as both request host and view; it also
 * deletes single messages through the endpoint that matches their type.
 */
package com.torsavio.module.business.presenters

import com.fenrano.api.TimeCompare
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.MessageIdRequest
import com.torsavio.module.basecommon.request.MessageNoRequest
import com.torsavio.module.basecommon.response.driver.CommonMessage
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.SystemMessage
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.fragments.HomePageMsgFragment
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.baselibrary.http.LxHttpUtil

class HomePageMsgPresenter(
    val context: HomePageMsgFragment,
    val api: LxApi,
) {

    fun loadHomePageMessages() {
        LxHttpUtil.exec(api.getHomepageMessageList(), context, { response ->
            if (null != response) {
                val messageList = ArrayList<CommonMessage>()
                // type 1: push messages, type 0: route messages
                response.pushMsgList?.let { pushMsgList ->
                    pushMsgList.forEach {
                        it.type = 1
                    }
                    messageList.addAll(pushMsgList)
                }

                response.routeMsgList?.let { routeMsgList ->
                    routeMsgList.forEach {
                        it.type = 0
                    }
                    messageList.addAll(routeMsgList)
                }
                // Only messages whose homeFlag() is true are kept; the comparator passes its
                // arguments to TimeCompare swapped, so the result runs in the reverse of
                // TimeCompare's own order.
                messageList.filter {
                    it.homeFlag()
                }.sortedWith { o1, o2 ->
                    TimeCompare.compare(o2.sortTime, o1.sortTime)
                }.toMutableList().run {
                    // The topping message is added after sorting so it sits at index 0 whatever
                    // its time; it is marked isTop, and only if its own homeFlag() holds.
                    response.topping?.apply {
                        if (this.homeFlag()) {
                            this.isTop = true
                            add(0, this)
                        }
                    }
                    // at most 10 messages are shown
                    if (size > 10) {
                        take(10).toMutableList()
                    } else {
                        this
                    }
                }.let {
                    context.showMessages(it)
                }
            } else {
                context.showError(context.getString(R.string.str_no_notify))
            }
        }, {
            // Both failure callbacks show the server message, or the no-notification text when it
            // is null.
            context.showError(it.msg ?: context.getString(R.string.str_no_notify))
        }, {
            context.showError(it.msg ?: context.getString(R.string.str_no_notify))
        })
    }

    fun deleteMessage(msg: CommonMessage, position: Int) {
        // The type was stamped during loading, and the class must also match; otherwise, as for
        // any other type value, nothing is sent and no feedback is shown.
        when (msg.type) {
            0 -> {
                if (msg is SystemMessage) {
                    LxHttpUtil.exec(api.deleteTcpMsg(MessageNoRequest(msg.msgId)), context, {
                        context.removeMessage(position)
                    }, {
                        ToastManager.show(it.msg, ToastType.ERROR)
                    }, {
                        ToastManager.show(it.msg, ToastType.ERROR)
                    })
                }
            }
            1 -> {
                if (msg is EventMessage) {
                    LxHttpUtil.exec(api.deletePushMsg(MessageIdRequest(msg.id)), context, {
                        context.removeMessage(position)
                    }, {
                        ToastManager.show(it.msg, ToastType.ERROR)
                    }, {
                        ToastManager.show(it.msg, ToastType.ERROR)
                    })
                }
            }
        }
    }
}
