/*
 * Exposes WebJsBridge behaviour to page JavaScript. Each override only forwards to the superclass
 * with the same arguments; it exists so that the method carries @JavascriptInterface, which
 * WebView requires before script can call it. The handler is built with the bridgeName that
 * WebViewFragment takes from its arguments.
 */
package com.torsavio.module.business.webview.bridge

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.bralevex.library.webview.view.VenusWebView

@Keep
class BridgeHandler(activity: Activity, webView: VenusWebView, bridgeName: String) :
    WebJsBridge(activity, webView, bridgeName) {

    /**
     * Bridge methods run on a WebView background thread, not the main thread, so any UI work in
     * the superclass must switch threads.
     */
    @JavascriptInterface
    override fun callHandler(name: String, params: String) {
        super.callHandler(name, params)
    }

    /**
     * Script chooses between the two callHandler overloads by argument count: two arguments reach
     * the one above, and three reach this one.
     */
    @JavascriptInterface
    override fun callHandler(name: String, params: String?, call: String?) {
        super.callHandler(name, params, call)
    }

    @JavascriptInterface
    override fun nativeAppInfo(callbackFunction: String) {
        super.nativeAppInfo(callbackFunction)
    }

    @JavascriptInterface
    override fun openUrl(url: String, callbackFunction: String) {
        super.openUrl(url, callbackFunction)
    }

    @JavascriptInterface
    override fun nativeCloseWebView() {
        super.nativeCloseWebView()
    }

    /**
     * In the interface, forceRefresh defaults to false, but script sees two separate methods. A
     * call with no arguments reaches the overload above, and a call with one argument reaches this
     * one.
     */
    @JavascriptInterface
    override fun nativeCloseWebView(forceRefresh: Boolean) {
        super.nativeCloseWebView(forceRefresh)
    }

    @JavascriptInterface
    override fun nativeConfig(callbackFunction: String) {
        super.nativeConfig(callbackFunction)
    }

    @JavascriptInterface
    override fun nativeContactCustomerService() {
        super.nativeContactCustomerService()
    }

    @JavascriptInterface
    override fun nativeDial(phoneNumber: String) {
        super.nativeDial(phoneNumber)
    }

    @JavascriptInterface
    override fun nativeLocation(callbackFunction: String) {
        super.nativeLocation(callbackFunction)
    }

    @JavascriptInterface
    override fun nativeOpenWebView(url: String, callbackFunction: String) {
        super.nativeOpenWebView(url, callbackFunction)
    }

    @JavascriptInterface
    override fun nativePickImage(callbackFunction: String) {
        super.nativePickImage(callbackFunction)
    }

    @JavascriptInterface
    override fun nativeSaveToGallery(base64: String, callbackFunction: String) {
        super.nativeSaveToGallery(base64, callbackFunction)
    }

    /**
     * Script must pass all six arguments, because the bridge does not match calls that have fewer.
     */
    @JavascriptInterface
    override fun nativeShareUrlByWechat(
        scene: Int,
        title: String,
        description: String,
        thumbBase64: String,
        url: String,
        callbackFunction: String
    ) {
        super.nativeShareUrlByWechat(scene, title, description, thumbBase64, url, callbackFunction)
    }

    @JavascriptInterface
    override fun nativeTakePhoto(callbackFunction: String) {
        super.nativeTakePhoto(callbackFunction)
    }

    @JavascriptInterface
    override fun nativeTokenExpired(code: String, msg: String) {
        super.nativeTokenExpired(code, msg)
    }

}
