/*
 * Opens VenusWebViewActivity with the URL, the optional title and four colours as intent extras.
 * The colours default to a black toolbar and white for the navigation bar, title and icons. The
 * string keys must match those the activity reads back.
 */
package com.bralevex.library.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import androidx.annotation.Keep

@Keep
object VenusWebViewHelper {
    fun start(
        activity: Activity, url: String, title: String? = null,
        toolbarColor: Int? = Color.BLACK,
        navigationBarColor: Int? = Color.WHITE,
        titleColor: Int? = Color.WHITE,
        menuColor: Int? = Color.WHITE
    ) {
        val intent = Intent(activity, VenusWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("toolbarColor", toolbarColor)
        intent.putExtra("navigationBarColor", navigationBarColor)
        intent.putExtra("titleColor", titleColor)
        intent.putExtra("menuColor", menuColor)
        activity.startActivity(intent)
    }
}
