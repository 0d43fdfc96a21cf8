/*
 * Configures a JavaScript-enabled WebView and exchanges messages with page scripts. Each
 * constructor passes a context adjusted by getFixedContext to the superclass, then runs
 * initSettings, which sets the web settings and installs VenusWebViewClient and
 * VenusWebChromeClient. Native handlers are exposed to scripts through addBridgeHandler. Replies
 * go back through sendResponse, which escapes the JSON and calls a named JavaScript function on
 * the UI thread.
 */
package com.bralevex.library.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import com.bralevex.library.log.LogUtil
import com.bralevex.library.webview.bridge.VenusJsBridgeHandler
import com.bralevex.library.webview.response.WebViewResponse

@Keep
@SuppressLint("SetJavaScriptEnabled")
class VenusWebView : WebView {

    constructor(context: Context) : super(getFixedContext(context)) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        getFixedContext(context),
        attrs,
        defStyleAttr
    ) {
        initSettings()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        getFixedContext(context),
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initSettings()
    }

    /**
     * Runs after the superclass is built, so settings or clients a caller sets later replace
     * these.
     */
    private fun initSettings() {
        settings.apply {
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            loadWithOverviewMode = true
            // Fixing text zoom at 100 keeps the system font size setting from rescaling page text.
            textZoom = 100
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Cached resources are used even when expired, and the network is used only on a cache
            // miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            databaseEnabled = true
            setAppCacheEnabled(true)
            domStorageEnabled = true
            allowContentAccess = true
            setGeolocationEnabled(true)
            loadsImagesAutomatically = true
            setNeedInitialFocus(true)
        }
        webViewClient = generateWebViewClient()
        webChromeClient = generateWebChromeClient()
    }

    private fun generateWebChromeClient(): WebChromeClient {
        return VenusWebChromeClient()
    }

    private fun generateWebViewClient(): WebViewClient {
        return VenusWebViewClient()
    }
    @SuppressLint("JavascriptInterface")
    fun addBridgeHandler(bridgeHandler: VenusJsBridgeHandler) {
        // The handler's bridgeName becomes the global JavaScript object name that page scripts
        // call into.
        addJavascriptInterface(bridgeHandler, bridgeHandler.bridgeName)
    }

    /**
     * Swallows and logs failures caused by a missing or unloadable WebView provider.
     */
    override fun setOverScrollMode(mode: Int) {
        try {
            super.setOverScrollMode(mode)
        } catch (e: Throwable) {
            val readThrowable = LogUtil.readThrowable(e)
            // Matching is done on the logged text of the throwable, so only these three provider
            // failures are swallowed, and any other throwable is rethrown unchanged.
            if (readThrowable.contains("android.content.pm.PackageManager\$NameNotFoundException")
                || readThrowable.contains("java.lang.RuntimeException: Cannot load WebView")
                || readThrowable.contains("android.webkit.WebViewFactory\$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")
            ) {
                LogUtil.e(e)
            } else {
                throw e
            }
        }
    }

    fun sendResponse(callbackFunction: String, json: String) {
        // The JSON reaches the page function as one single-quoted string it must parse itself;
        // post runs the call on the UI thread, and the evaluation result is ignored.
        post { evaluateJavascript("javascript:$callbackFunction('${escapeForJs(json)}')") {} }
    }

    fun <T> sendResponse(callbackFunction: String, responseEntity: WebViewResponse<T>) {
        post {
            // Serialisation happens inside the posted block, so the response's fields are read
            // when the block runs, not when sendResponse is called.
            val jsStr = escapeForJs(responseEntity.toJsonString())
            evaluateJavascript("javascript:$callbackFunction('$jsStr')") {}
        }
    }

    // Escapes a value so it stays one single-quoted JavaScript string literal
    private fun escapeForJs(value: String): String {
        // Backslashes are doubled first so the ones added by later replacements are not doubled
        // again; for example a'b becomes a\'b.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    companion object {
        private fun getFixedContext(context: Context): Context {
            // Only SDK 21 and 22 pass this check, because LOLLIPOP is included and M is excluded.
            return if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // API 21-22: use a context with a fresh configuration
                context.createConfigurationContext(Configuration())
            } else {
                // All other levels, including those below 21, build the view on the application
                // context instead of the given one.
                context.applicationContext
            }
        }
    }
}
