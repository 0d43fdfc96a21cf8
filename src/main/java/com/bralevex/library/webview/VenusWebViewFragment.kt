/*
 * Hosts a VenusWebView under a toolbar with back and close buttons, a title and a progress bar.
 * onCreateView inflates the layout into rootView and wires the buttons and a WebChromeClient.
 * Every public method looks up its views through rootView, so none may be called before
 * onCreateView has run. The chrome client shows loading progress, fills in the page title when
 * loadUrl got none, and shows the close button only when the web view has history. Hosts route
 * back presses through goBack and register JavaScript bridges through addBridgeHandler.
 */
package com.bralevex.library.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.fenrano.api.SystemBarUtils as BarColorHelper
import com.bralevex.library.webview.bridge.VenusJsBridgeHandler
import com.bralevex.library.webview.view.VenusWebView

@Keep
class VenusWebViewFragment : Fragment() {

    companion object {
        fun newInstance(): VenusWebViewFragment {
            return VenusWebViewFragment()
        }
    }

    /**
     * Being lateinit, reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    /**
     * Set only by loadUrl with a non-null title; while null, the finished page's own title is
     * shown instead.
     */
    private var title: String? = null

    private fun initWebView() {
        // Delegates to the activity's back handling, so web history is walked only if the activity
        // calls goBack.
        rootView.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.onBackPressed()
        }

        // Finishes the whole activity at once, skipping any remaining web history.
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            activity?.finish()
        }
        rootView.findViewById<VenusWebView>(R.id.webview).webChromeClient =
            object : WebChromeClient() {

                // Returns a blank 48x48 bitmap when the platform gives no default poster, so video
                // elements always receive a non-null poster.
                override fun getDefaultVideoPoster(): Bitmap? {
                    var bitmap = super.getDefaultVideoPoster()
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
                    }
                    return bitmap
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // For example, progress 40 sets the bar to 40 and shows it, while progress 100
                    // hides it and runs the end-of-load updates.
                    if (newProgress < 100) {
                        rootView.findViewById<ProgressBar>(R.id.webview_progressbar).setProgress(
                            newProgress
                        );
                        rootView.findViewById<ProgressBar>(R.id.webview_progressbar).visibility =
                            View.VISIBLE
                    } else {
                        rootView.findViewById<ProgressBar>(R.id.webview_progressbar).visibility =
                            View.GONE
                        // Only fall back to the page title when no explicit title was given
                        if (title == null) {
                            view?.title?.let {
                                rootView.findViewById<TextView>(R.id.tv_title).text = it
                            }
                        }
                        // Checked after each finished load: with no history to step back through,
                        // close would do the same as back, so it is hidden.
                        if (rootView.findViewById<VenusWebView>(R.id.webview).canGoBack()) {
                            rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                        } else {
                            rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                        }
                    }
                }
            }
    }

    /**
     * Forwards the handler to the web view; it needs rootView, so call it after onCreateView.
     */
    fun addBridgeHandler(venusJsBridgeHandler: VenusJsBridgeHandler) {
        rootView.findViewById<VenusWebView>(R.id.webview).addBridgeHandler(venusJsBridgeHandler)
    }

    /**
     * Returns true when a history step was taken, and false so the caller can fall back to the
     * activity's own back behaviour.
     */
    fun goBack(): Boolean {
        return if (rootView.findViewById<VenusWebView>(R.id.webview).canGoBack()) {
            rootView.findViewById<VenusWebView>(R.id.webview).goBack()
            true
        } else {
            false
        }
    }

    /**
     * A null title leaves any earlier explicit title in place, so page titles still will not
     * replace it.
     */
    fun loadUrl(url: String, title: String? = null) {
        rootView.findViewById<VenusWebView>(R.id.webview).loadUrl(url)
        title?.let {
            this.title = it
            rootView.findViewById<TextView>(R.id.tv_title).text = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.venus_web_view_fragment, container, false)
        initWebView()
        return rootView
    }

    /**
     * Tints the toolbar, title and both icons, then passes the toolbar and navigation colours to
     * BarColorHelper; it needs an attached activity, since activity!! throws otherwise.
     */
    @SuppressLint("NewApi")
    fun setToolbarColor(
        @ColorInt toolbarColor: Int,
        @ColorInt textColor: Int,
        @ColorInt menuColor: Int,
        @ColorInt navigationBarColor: Int
    ) {
        rootView.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(toolbarColor)
        rootView.findViewById<TextView>(R.id.tv_title).setTextColor(textColor)
        rootView.findViewById<ImageView>(R.id.iv_close).setColorFilter(menuColor)
        rootView.findViewById<ImageView>(R.id.iv_back).setColorFilter(menuColor)
        BarColorHelper.setBarColors(
            activity!!,
            toolbarColor,
            navigationBarColor
        )
    }

    /**
     * Looks the view up again on each call, so it is the same instance that the other methods act
     * on.
     */
    fun webView(): VenusWebView {
        return rootView.findViewById(R.id.webview)
    }
}
