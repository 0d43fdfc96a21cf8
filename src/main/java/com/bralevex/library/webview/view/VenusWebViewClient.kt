package com.bralevex.library.webview.view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bralevex.library.webview.scheme.SchemeManager

/**
 * Hands links of the app's own scheme or host to [SchemeManager]; every other link loads in the
 * web view itself.
 */
class VenusWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return SchemeManager.shouldOverrideUrlLoading(view, request.url)
    }
}
