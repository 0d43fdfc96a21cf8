/*
 * Configures a web-view screen on top of BaseWebViewFragment. The factory packs the URL, inline
 * data, title, bridge interface name and four colors into the arguments Bundle. The overrides
 * supply the layout, the scheme and host pair, and the JavaScript bridge. getJaBridge reads the
 * interface name back from those same arguments, so the "interface_name" key written in
 * newInstance and the key read there must stay identical.
 */
package com.torsavio.module.business.webview

import android.os.Bundle
import androidx.annotation.ColorInt
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.business.R
import com.torsavio.module.business.webview.bridge.BridgeHandler
import com.bralevex.library.webview.bridge.VenusJsBridgeHandler
import com.bralevex.library.webview.fragment.BaseWebViewFragment
import com.bralevex.library.webview.view.VenusWebView
import org.koin.android.ext.android.inject

open class WebViewFragment : BaseWebViewFragment() {

    companion object Factory {
        /**
         * Null strings are put as they are, so reading them back yields null, the same as an
         * absent key.
         */
        fun newInstance(
            url: String?, data: String?, title: String?, interfaceName: String?,
            @ColorInt toolbarColor: Int, @ColorInt navigationBarColor: Int, @ColorInt titleColor: Int, @ColorInt menuColor: Int
        ) = WebViewFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("url", url)
                this.putString("data", data)
                this.putString("title", title)
                this.putString("interface_name", interfaceName)

                this.putInt("toolbarColor", toolbarColor)
                this.putInt("navigationBarColor", navigationBarColor)
                this.putInt("titleColor", titleColor)
                this.putInt("menuColor", menuColor)
            }
        }
    }

    /**
     * Resolved lazily from Koin on first access. It is public so that subclasses can pass it on,
     * as WebViewHyperTextFragment does for its presenter.
     */
    val lxApi by inject<LxApi>()

    override fun getWebViewInflaterResource(): Int {
        return R.layout.webview_fragment
    }

    /**
     * False marks this as the plain URL or data variant; WebViewHyperTextFragment returns true.
     */
    override fun isHyperTextFragment(): Boolean {
        return false
    }

    override fun getSchemeManagerScheme(): String {
        return "rideapp"
    }

    override fun getSchemeManagerHost(): String {
        return "driver.app.example"
    }

    // The JS interface name comes from the "interface_name" argument, with a fixed fallback
    override fun getJaBridge(webView: VenusWebView): VenusJsBridgeHandler {
        // activity!! throws if the fragment is detached when the base asks for the bridge.
        return BridgeHandler(activity!!, webView, arguments?.getString("interface_name") ?: "skioBridge")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
