/*
 * Hosts a web view inside a shared toolbar layout and configures it from the fragment's arguments.
 * onCreateView inflates the shared frame, places the subclass's web view layout inside it, and
 * then calls initView. initView wires the buttons, the chrome client, the scheme settings, the JS
 * bridge and the colors, and then chooses between load and getEventMsgDetail. Subclasses supply
 * the layout, the scheme host and scheme, the bridge handler, and whether raw HTML may be shown.
 * mTitle is shared between load and the progress callback, so that an explicitly given title is
 * not replaced by the page's own title.
 */
package com.bralevex.library.webview.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fenrano.api.SystemBarUtils as SystemBarColorUtil
import com.fenrano.api.setOnClickWithDebounce as singleClick
import com.bralevex.library.webview.R
import com.bralevex.library.webview.bridge.VenusJsBridgeHandler
import com.bralevex.library.webview.scheme.SchemeManager
import com.bralevex.library.webview.view.VenusWebView

abstract class BaseWebViewFragment : Fragment() {

    /**
     * Set by load when a title is passed and never cleared, so once set, page titles reported on
     * completion no longer replace the toolbar text.
     */
    private var mTitle: String? = null

    /**
     * The shared frame with the toolbar, title, back and close icons and the progress bar; it is
     * assigned in onCreateView before initView reads it.
     */
    private lateinit var mRootView: View

    /**
     * Because inflate is called with attachToRoot true, this holds the web_view_root container
     * itself, and lookups of R.id.webview search its children.
     */
    private lateinit var webViewRootView: View

    /**
     * Wraps an HTML fragment in a page whose viewport matches the device width with zoom disabled,
     * with images capped at full width and all margins zeroed. For example, "<p>Hi</p>" becomes
     * ...<body><p>Hi</p>&nbsp;</body></html>.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return (("<html><head><meta name=\"viewport\" " + "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:auto; height:auto;}*{margin:0px;}</style></head><body>" + bodyHTML
                ) + "&nbsp;</body></html>")
    }

    /**
     * Returns true only when it navigated back inside the web view. It returns false before the
     * view exists or when there is no history, so the caller can fall back to its own back
     * handling.
     */
    fun goBack(): Boolean {
        return if (::webViewRootView.isInitialized && webViewRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).canGoBack()) {
            webViewRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).goBack()
            true
        } else false
    }

    @LayoutRes
    abstract fun getWebViewInflaterResource(): Int

    abstract fun getSchemeManagerHost(): String

    abstract fun getSchemeManagerScheme(): String

    /**
     * Called instead of load when isHyperTextFragment is true and a non-empty "messageNo" argument
     * is present; by default it does nothing.
     */
    open fun getEventMsgDetail(messageNo: String) {}

    /**
     * When false, load acts only on a url and ignores any HTML data.
     */
    abstract fun isHyperTextFragment(): Boolean

    /**
     * Called once per initView with the web view, and the returned handler is registered through
     * addBridgeHandler.
     */
    abstract fun getJaBridge(webView: VenusWebView): VenusJsBridgeHandler

    fun initView() {
        mRootView.findViewById<ImageView>(com.bralevex.library.webview.R.id.iv_back).singleClick {
            activity?.onBackPressed()
        }
        mRootView.findViewById<ImageView>(com.bralevex.library.webview.R.id.iv_close).singleClick {
            activity?.finish()
        }
        webViewRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).isLongClickable = true
        // Returning true consumes every long press, so the web view's default long-press behavior
        // does not run.
        webViewRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).setOnLongClickListener { true }
        webViewRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview)?.apply {
            webChromeClient = object : WebChromeClient() {

                // When the platform has no default poster, a blank 48x48 bitmap is returned
                // instead of null.
                override fun getDefaultVideoPoster(): Bitmap? {
                    val bitmap = super.getDefaultVideoPoster()
                    if (bitmap == null)
                        return Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
                    return bitmap
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val progressBar = mRootView.findViewById<ProgressBar>(com.bralevex.library.webview.R.id.webview_progressbar)
                    // Progress below 100 updates and shows the bar. At 100 the bar is hidden, the
                    // page title is used only if no explicit title was given, and the close icon
                    // is shown only if back history exists.
                    if (newProgress < 100) {
                        progressBar.progress = newProgress
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                        if (mTitle == null) {
                            view?.title?.let {
                                mRootView.findViewById<TextView>(com.bralevex.library.webview.R.id.tv_title).text = it
                            }
                        }
                        updateCloseView(rootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).canGoBack())
                    }
                }
            }
            with(this) {
                // The host and scheme are set on SchemeManager before the bridge is added and
                // before any page loads.
                SchemeManager.host = getSchemeManagerHost()
                SchemeManager.scheme = getSchemeManagerScheme()
                addBridgeHandler(getJaBridge(webViewRootView.findViewById(com.bralevex.library.webview.R.id.webview)))
                // With no arguments, nothing is loaded and the colors stay as they are in the
                // layout.
                arguments?.apply {
                    val url = getString("url")
                    val data = getString("data")
                    val eventMsgNo = getString("messageNo")
                    val title = getString("title")

                    val titleColor = getInt(
                            "titleColor",
                            Color.WHITE
                    )
                    val menuColor = getInt(
                            "menuColor",
                            -1
                    )
                    val toolbarColor = getInt("toolbarColor", Color.BLACK)
                    val navigationBarColor =
                        getInt("navigationBarColor", Color.WHITE)
                    setToolbarColor(
                            toolbarColor,
                            navigationBarColor,
                            titleColor,
                            menuColor
                    )

                    // A non-empty messageNo hands loading over to the subclass, but only for
                    // hypertext fragments; every other case goes straight to load.
                    if (isHyperTextFragment()) {
                        if (eventMsgNo.isNullOrEmpty()) {
                            load(url, data, title)
                        } else getEventMsgDetail(eventMsgNo)
                    } else {
                        load(url, data, title)
                    }
                }
            }
        }

    }

    fun load(url: String?, data: String?, title: String? = null) {
        // A blank document is loaded, then history and cache (including disk files) are cleared,
        // so back navigation cannot return to earlier content.
        mRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview)
                .loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).clearHistory()
        mRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).clearCache(true)

        title?.apply {
            this@BaseWebViewFragment.mTitle = title
            mRootView.findViewById<TextView>(com.bralevex.library.webview.R.id.tv_title).text = this
        }
        // A url takes precedence over data. If the url is null and this is not a hypertext
        // fragment, the blank page stays.
        if (url != null) {
            mRootView.findViewById<Toolbar>(com.bralevex.library.webview.R.id.toolbar).visibility =
                    if (needHeader(url)) View.VISIBLE else View.GONE
            mRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview).loadUrl(
                url
            )
        } else if (isHyperTextFragment()) {
            if (data != null) {
                mRootView.findViewById<Toolbar>(com.bralevex.library.webview.R.id.toolbar).visibility =
                        View.VISIBLE
                mRootView.findViewById<VenusWebView>(com.bralevex.library.webview.R.id.webview)
                        .loadDataWithBaseURL(
                                null,
                                getHtmlData(data),
                                "text/html",
                                "UTF-8",
                                null
                        )
            } else activity?.finish()
        }
    }

    /**
     * The header is hidden only when the url's "ldh" query parameter equals "0". For example,
     * "page?ldh=0" gives false, while "page?ldh=1", a url with no ldh parameter, or a parse
     * failure gives true.
     */
    fun needHeader(url: String): Boolean {
        return try {
            Uri.parse(url)
                    .getQueryParameter("ldh")?.equals("0")?.not() ?: true
        } catch (exp: Exception) {
            true
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Both root views must be assigned before initView, because it reads both.
        mRootView = inflater.inflate(
                R.layout.base_webview_fragment,
                container, false
        )
        val webViewContainer = mRootView.findViewById<FrameLayout>(R.id.web_view_root)
        webViewRootView = inflater.inflate(getWebViewInflaterResource(), webViewContainer, true)
        initView()
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The status bar takes the toolbar color, and both icons are tinted with menuColor. activity!!
     * throws if the fragment is not attached.
     */
    @SuppressLint("NewApi")
    fun setToolbarColor(
            @ColorInt toolbarColor: Int,
            @ColorInt navigationBarColor: Int,
            @ColorInt textColor: Int,
            @ColorInt menuColor: Int
    ) {
        mRootView.findViewById<Toolbar>(com.bralevex.library.webview.R.id.toolbar).setBackgroundColor(toolbarColor)
        mRootView.findViewById<TextView>(com.bralevex.library.webview.R.id.tv_title).setTextColor(textColor)
        mRootView.findViewById<ImageView>(com.bralevex.library.webview.R.id.iv_close).setColorFilter(menuColor)
        mRootView.findViewById<ImageView>(com.bralevex.library.webview.R.id.iv_back).setColorFilter(menuColor)
        SystemBarColorUtil.setStatusBarColor(activity!!, toolbarColor)
        SystemBarColorUtil.setNavigationBarColor(activity!!, navigationBarColor)
    }

    fun updateCloseView(show: Boolean) {
        if (show) {
            mRootView.findViewById<ImageView>(com.bralevex.library.webview.R.id.iv_close).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the close icon's space in the toolbar layout, whereas GONE would
            // remove it.
            mRootView.findViewById<ImageView>(com.bralevex.library.webview.R.id.iv_close).visibility = View.INVISIBLE
        }

    }

}
