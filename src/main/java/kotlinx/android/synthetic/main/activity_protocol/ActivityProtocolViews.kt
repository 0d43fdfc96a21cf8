/*
 * Extension properties for the web view and agree button, found by id in the Activity's content on
 * each read; both throw if the id is missing.
 */
package kotlinx.android.synthetic.main.activity_protocol

import android.app.Activity
import android.widget.Button
import com.bralevex.library.webview.view.VenusWebView
import com.torsavio.module.business.R

/**
 * Accessors for the views of layout activity_protocol that SecureProtocolActivity reads
 * (what the kotlin-android-extensions plugin would generate).
 */
val Activity.webview: VenusWebView
    get() = findViewById(R.id.webview)

val Activity.btn_agree: Button
    get() = findViewById(R.id.btn_agree)
