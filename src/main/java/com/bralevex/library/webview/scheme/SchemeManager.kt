/*
 * Hands WebView navigations whose host or scheme equals the shared configured value to an external
 * app through an ACTION_VIEW intent.
 */
package com.bralevex.library.webview.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.annotation.Keep

@Keep
object SchemeManager {
    var scheme: String = ""
    var host: String = ""

    internal fun shouldOverrideUrlLoading(view: WebView, uri: Uri): Boolean {
        val isHostMatch = host == uri.host
        val isSchemeMatch = scheme == uri.scheme
        if (isHostMatch || isSchemeMatch) {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK lets startActivity work from a non-Activity context, such as the
                // application context VenusWebView is built on.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Nothing is started, and false is returned, unless some activity resolves the intent.
            val resolveAble = view.context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
            if (resolveAble) {
                view.context.startActivity(intent)
                return true
            }
        }
        return false
    }

}
