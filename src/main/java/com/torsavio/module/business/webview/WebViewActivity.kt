/*
 * Shows web content in a single fragment and offers static launchers for it. Each launcher puts
 * either a URL, a data string or a message number into an intent, along with an optional title and
 * four colours picked by darkColor. It then starts the activity, and asks for a result only when a
 * request code is given. The activity can also be opened by its route path, and the route values
 * are merged with the intent extras in onCreate. onCreate picks the fragment type and attaches it
 * once, and back presses and activity results then go through that fragment.
 */
package com.torsavio.module.business.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.business.R
import com.bralevex.library.baselibrary.base.SkioActivity
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.webview.fragment.BaseWebViewFragment
import kotlin.jvm.JvmField

@Route(path = "/app/webview")
class WebViewActivity : SkioActivity() {

    @Autowired(name = "r_url")
    @JvmField
    var routeUrl: String? = null

    @Autowired(name = "r_title")
    @JvmField
    var routeTitle: String? = null

    private fun openHome() {
        JumpUtil.gotoPath("/app/home")
    }

    /**
     * Set in onCreate to a newly built fragment or to the one the fragment manager restored;
     * onBackPressed and onActivityResult read it.
     */
    private lateinit var webViewFragment: BaseWebViewFragment

    companion object Launcher {
        const val EXTRA_URL = "url"
        const val EXTRA_DATA = "data"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TOOLBAR_COLOR = "toolbarColor"
        const val EXTRA_NAVIGATION_BAR_COLOR = "navigationBarColor"
        const val EXTRA_TITLE_COLOR = "titleColor"
        const val EXTRA_MENU_COLOR = "menuColor"
        const val EXTRA_INTERFACE_NAME = "interface_name"
        const val EXTRA_MESSAGE_NO = "messageNo"

        /**
         * The two-argument forms resolve to the Boolean overload, which passes a null title on to
         * the five-argument form, giving light colours and a plain startActivity.
         */
        fun openData(activity: Activity, data: String) {
            openData(activity, data, false, null)
        }

        fun openUrl(activity: Activity, url: String) {
            openUrl(activity, url, false, null)
        }

        /**
         * The title-only forms go straight to the five-argument version with light colours and no
         * request code.
         */
        fun openData(activity: Activity, data: String, title: String? = null) {
            openData(activity, data, title, false, null)
        }

        fun openUrl(activity: Activity, url: String, title: String? = null) {
            openUrl(activity, url, title, false, null)
        }

        fun openData(activity: Activity, data: String, darkColor: Boolean = false, requestCode: Int? = null) {
            openData(activity, data, null, darkColor, requestCode)
        }

        fun openUrl(activity: Activity, url: String, darkColor: Boolean = false, requestCode: Int? = null) {
            openUrl(activity, url, null, darkColor, requestCode)
        }

        /**
         * Example: openUrl(activity, url, "Help", true, 7) stores the URL and "Help", sets a black
         * toolbar and navigation bar with a white title and menu, then calls
         * startActivityForResult with 7.
         */
        fun openUrl(
            activity: Activity,
            url: String,
            title: String? = null,
            darkColor: Boolean = false,
            requestCode: Int? = null
        ) {
            val intent = Intent(activity, WebViewActivity::class.java)
            // A null title is still stored; onCreate reads it back as null and falls back to
            // routeTitle.
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            if (darkColor) {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_NAVIGATION_BAR_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_TITLE_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_MENU_COLOR, Color.WHITE)
            } else {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_NAVIGATION_BAR_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_TITLE_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_MENU_COLOR, Color.BLACK)
            }
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Same as openUrl, but it stores the data extra instead, so url is null in onCreate unless
         * a route supplied r_url.
         */
        fun openData(
            activity: Activity,
            data: String,
            title: String? = null,
            darkColor: Boolean = false,
            requestCode: Int? = null
        ) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            intent.putExtra(EXTRA_TITLE, title)
            if (darkColor) {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_NAVIGATION_BAR_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_TITLE_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_MENU_COLOR, Color.WHITE)
            } else {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_NAVIGATION_BAR_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_TITLE_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_MENU_COLOR, Color.BLACK)
            }
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Storing a message number is what makes onCreate build WebViewHyperTextFragment instead
         * of WebViewFragment.
         */
        fun openMessage(
            activity: Activity,
            messageNo: String,
            title: String? = null,
            darkColor: Boolean = false,
            requestCode: Int? = null
        ) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_NO, messageNo)
            intent.putExtra(EXTRA_TITLE, title)
            if (darkColor) {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_NAVIGATION_BAR_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_TITLE_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_MENU_COLOR, Color.WHITE)
            } else {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_NAVIGATION_BAR_COLOR, Color.WHITE)
                intent.putExtra(EXTRA_TITLE_COLOR, Color.BLACK)
                intent.putExtra(EXTRA_MENU_COLOR, Color.BLACK)
            }
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Stays -1 when the route gives no r_page_from_type, and onBackPressed treats that as normal
     * back handling.
     */
    @Autowired(name = "r_page_from_type")
    @JvmField
    var routePageFromType: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so the route fields already hold their values when the extras are
        // read below.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        // The URL takes the route value first and the extra second, but the title takes the extra
        // first and the route second: r_url=A with url=B gives A, while r_title=C with title=D
        // gives D.
        val url = routeUrl ?: intent.getStringExtra(EXTRA_URL)
        val data = intent.getStringExtra(EXTRA_DATA)
        val messageNo = intent.getStringExtra(EXTRA_MESSAGE_NO)
        var title = intent.getStringExtra(EXTRA_TITLE)
        title = title ?: routeTitle
        // These defaults match the light scheme, so a route launch without colour extras looks
        // like darkColor=false.
        val toolbarColor = intent.getIntExtra(EXTRA_TOOLBAR_COLOR, Color.WHITE)
        val navigationBarColor = intent.getIntExtra(EXTRA_NAVIGATION_BAR_COLOR, Color.WHITE)
        val titleColor = intent.getIntExtra(EXTRA_TITLE_COLOR, Color.BLACK)
        val menuColor = intent.getIntExtra(EXTRA_MENU_COLOR, Color.BLACK)

        val interfaceName = intent.getStringExtra(EXTRA_INTERFACE_NAME)

        // A non-null messageNo selects WebViewHyperTextFragment, which gets messageNo but not
        // interfaceName; otherwise WebViewFragment gets interfaceName. url and data may both be
        // null.
        webViewFragment = if (messageNo == null) {
            WebViewFragment.newInstance(
                url,
                data,
                title,
                interfaceName,
                toolbarColor,
                navigationBarColor,
                titleColor,
                menuColor
            )
        } else {
            WebViewHyperTextFragment.newInstance(
                url,
                data,
                messageNo,
                title,
                toolbarColor,
                navigationBarColor,
                titleColor,
                menuColor
            )
        }

        // After recreation the fragment manager restores the old fragment, so adding again would
        // stack a duplicate; webViewFragment is then pointed at the restored instance.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.container, webViewFragment)
            // commitNow attaches the fragment synchronously, so it is in the container when
            // onCreate returns.
            fragmentTransaction.commitNow()
        } else {
            // If the container holds no BaseWebViewFragment, the newly built, unattached instance
            // is kept.
            webViewFragment = (supportFragmentManager.findFragmentById(R.id.container) as? BaseWebViewFragment)
                ?: webViewFragment
        }
    }

    override fun onBackPressed() {
        // goBack() is tried first, and only when it returns false does routePageFromType decide
        // what back does.
        if (!webViewFragment.goBack()) {
            when (routePageFromType) {
                2 -> {
                    // 拦截返回键，不做处理
                }

                // Type 3 opens /app/home through JumpUtil instead of calling super.onBackPressed.
                3 -> {
                    openHome()
                }

                else -> super.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the fragment, whatever its request code, after the
        // activity's own handling.
        webViewFragment.onActivityResult(requestCode, resultCode, data)
    }
}
