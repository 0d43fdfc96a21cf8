/*
 * Sends a captured photo back to the web page. When the photo helper reports a taken image, the
 * image is decoded to a bitmap, Base64-encoded, and returned as a successful response to the named
 * JavaScript callback.
 */
package com.torsavio.module.business.webview.bridge

import com.fenrano.api.BitmapCodec
import com.bralevex.library.takephoto.TakePhotoHelper
import com.bralevex.library.takephoto.TakePhotoUtil
import com.bralevex.library.webview.response.WebViewResponse

/**
 * Same flow as PhotoResultToJs; the OCR step itself is not done here, only the captured
 * image is sent back.
 */
internal class OcrPhotoResultToJs(
    private val bridge: WebJsBridge,
    private val callbackFunction: String
) : Function1<TakePhotoHelper.ResultBuilder, Unit> {

    override fun invoke(resultBuilder: TakePhotoHelper.ResultBuilder) {
        // Runs for each captured URI. If a URI does not decode to a bitmap, the lambda ends early
        // and the page gets no response at all.
        resultBuilder.onTakePhoto { uri ->
            val bitmap = TakePhotoUtil.uri2Bitmap(bridge.activity, uri) ?: return@onTakePhoto
            val base64 = BitmapCodec.encodeBitmapToBase64(bridge.activity, bitmap)
            val response = WebViewResponse<String>()
            response.success = true
            response.data = base64
            response.msg = "success"
            bridge.webView.sendResponse(callbackFunction, response)
        }
    }
}
