/*
 * Hosts a VenusWebViewFragment that shows a page whose URL, title and toolbar, title, menu and
 * navigation bar colors come from intent extras. onCreate attaches the fragment synchronously with
 * commitNow, or finds the restored one after recreation, so the field is set before onStart uses
 * it. onStart applies the extras once per activity instance and finishes the activity when no URL
 * is given. The back key goes to the fragment first.
 */
package com.bralevex.library.webview

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

@Keep
class VenusWebViewActivity : AppCompatActivity() {

    private lateinit var venusWebViewFragment: VenusWebViewFragment

    /**
     * Not saved in the instance state, so a recreated activity starts with false and applies the
     * extras again.
     */
    private var viewInitialized = false

    private fun initView(intent: Intent) {
        val url = intent.getStringExtra("url")
        with(intent){
            val title = getStringExtra("title")
            val tInt = getIntExtra("toolbarColor", Color.BLACK)
            val titleInt = getIntExtra("titleColor", Color.WHITE)
            val menuInt = getIntExtra("menuColor", Color.WHITE)
            val navigationBarColorInt = getIntExtra("navigationBarColor", Color.WHITE)
            setToolbarColor(tInt, titleInt, menuInt, navigationBarColorInt)
            // Colors are applied before this check, so they are set even when the activity
            // finishes for lack of a URL.
            if(url != null){
                loadUrl(url, title)
            }else{
                finish()
            }
        }
    }

    private fun loadUrl(url: String, title: String? = null){
        venusWebViewFragment.loadUrl(url, title)
    }

    private fun setToolbarColor(
        @ColorInt toolbarColor: Int,
        @ColorInt textColor: Int,
        @ColorInt menuColor: Int,
        @ColorInt navigationBarColor: Int
    ){
        venusWebViewFragment.setToolbarColor(toolbarColor, textColor, menuColor, navigationBarColor)
    }

    override fun onBackPressed() {
        // A true result means the fragment handled the key, so the activity stays open.
        if (venusWebViewFragment.goBack()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.venus_web_view_activity)
        // A new fragment is created and attached only on the first creation. After recreation the
        // fragment the manager restored is used.
        if (savedInstanceState == null) {
            venusWebViewFragment = VenusWebViewFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, venusWebViewFragment)
                .commitNow()
        } else {
            venusWebViewFragment = supportFragmentManager.findFragmentById(R.id.container) as VenusWebViewFragment
        }
    }

    /**
     * Applies the URL and colors on the first start of this activity instance only, so returning
     * to the foreground keeps the current page.
     */
    override fun onStart() {
        super.onStart()
        if (viewInitialized) {
            return
        }
        viewInitialized = true
        val intent = getIntent()
        initView(intent)
    }
}
