/*
 * Turns a photo taken or picked through TakePhotoHelper into one success reply to the page. The
 * picture's URI is loaded as a bitmap, Base64-encoded and sent to the callback named at
 * construction.
 */
package com.torsavio.module.business.webview.bridge

import com.fenrano.api.BitmapCodec
import com.bralevex.library.takephoto.TakePhotoHelper
import com.bralevex.library.takephoto.TakePhotoUtil
import com.bralevex.library.webview.response.WebViewResponse

/**
 * Replies to the page only when a photo is taken; no failure or cancel handler is registered here.
 */
internal class PhotoResultToJs(
    private val bridge: WebJsBridge,
    private val callbackFunction: String
) : Function1<TakePhotoHelper.ResultBuilder, Unit> {

    override fun invoke(resultBuilder: TakePhotoHelper.ResultBuilder) {
        // If the URI cannot be loaded as a bitmap, the lambda returns early and the page gets no
        // reply at all.
        resultBuilder.onTakePhoto { uri ->
            val bitmap = TakePhotoUtil.uri2Bitmap(bridge.activity, uri) ?: return@onTakePhoto
            // The image is returned to the page inline as a Base64 string rather than as a URI.
            val base64 = BitmapCodec.encodeBitmapToBase64(bridge.activity, bitmap)
            val response = WebViewResponse<String>()
            response.success = true
            response.data = base64
            response.msg = "success"
            bridge.webView.sendResponse(callbackFunction, response)
        }
    }
}
