/*
 * Shows a single event message. The factory stores a messageNo instead of an interface name.
 * onCreateView builds the presenter from the inherited lxApi, and getEventMsgDetail hands the
 * number to that presenter together with this fragment. showMessage then renders a loaded
 * EventMessage: it fills the header views of the hyper-text layout and loads the message body into
 * the web view.
 */
package com.torsavio.module.business.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.torsavio.module.basecommon.extens.formatTime
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.EventMessagePresenter

class WebViewHyperTextFragment : WebViewFragment() {

    companion object Factory {
        /**
         * No "interface_name" is stored, so the inherited getJaBridge always falls back to its
         * default bridge name for this variant.
         */
        fun newInstance(
            url: String?, data: String?, messageNo: String?, title: String?,
            @ColorInt toolbarColor: Int, @ColorInt navigationBarColor: Int, @ColorInt titleColor: Int, @ColorInt menuColor: Int
        ) = WebViewHyperTextFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("url", url)
                this.putString("data", data)
                this.putString("messageNo", messageNo)
                this.putString("title", title)

                this.putInt("toolbarColor", toolbarColor)
                this.putInt("navigationBarColor", navigationBarColor)
                this.putInt("titleColor", titleColor)
                this.putInt("menuColor", menuColor)
            }
        }
    }

    /**
     * Stays null until onCreateView runs. getEventMsgDetail uses a safe call, so a request made
     * before then does nothing.
     */
    private var presenter: EventMessagePresenter? = null

    override fun isHyperTextFragment(): Boolean {
        return true
    }

    override fun getWebViewInflaterResource(): Int {
        return R.layout.webview_hyper_text_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The presenter is created before super.onCreateView, so it already exists if the base
        // view setup calls getEventMsgDetail.
        presenter = EventMessagePresenter(lxApi)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getEventMsgDetail(messageNo: String) {
        presenter?.loadEventMessage(this, messageNo)
    }


    /**
     * requireView throws when there is no view. The title row lookup is null-safe, but the two
     * TextViews are assumed to exist in webview_hyper_text_fragment.
     */
    fun showMessage(eventMessage: EventMessage) {
        requireView().findViewById<LinearLayout>(R.id.ll_title)?.setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_message_title).text = eventMessage.title
        // A null sendTime sets the text to null, which a TextView shows as empty.
        requireView().findViewById<TextView>(R.id.tv_date).text = eventMessage.sendTime?.formatTime()
        // The url is passed as null, the message's context field is the content to render, and the
        // title is a fixed string.
        load(null, eventMessage.context, "消息详情")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
