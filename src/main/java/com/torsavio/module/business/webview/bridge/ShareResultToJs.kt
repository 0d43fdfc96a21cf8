/*
 * Adapts the share library's callback builder to the page bridge. WebJsBridge passes an instance
 * holding itself and the page's callback name, and each outcome becomes a WebViewResponse sent to
 * that callback.
 */
package com.torsavio.module.business.webview.bridge

import com.bralevex.library.share.api.ShareCallback
import com.bralevex.library.webview.response.WebViewResponse

/**
 * Receives the share builder and wires both outcomes to the same JS callback, so the page always
 * gets exactly one reply per outcome.
 */
internal class ShareResultToJs(
    private val bridge: WebJsBridge,
    private val callbackFunction: String
) : Function1<ShareCallback, Unit> {

    override fun invoke(shareCallback: ShareCallback) {
        // Success carries no data, so the page tells the two outcomes apart only by the success
        // flag and msg.
        shareCallback.success {
            val response = WebViewResponse<String>()
            response.success = true
            response.data = ""
            response.msg = "success"
            bridge.webView.sendResponse(callbackFunction, response)
        }
        // The error code is ignored; only the message reaches the page, and data stays an empty
        // string like on success.
        shareCallback.fail { _, message ->
            val response = WebViewResponse<String>()
            response.success = false
            response.data = ""
            response.msg = message
            bridge.webView.sendResponse(callbackFunction, response)
        }
    }
}
