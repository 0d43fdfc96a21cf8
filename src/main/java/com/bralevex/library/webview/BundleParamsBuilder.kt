/*
 * Collects string values into one Bundle through chained calls, and putString skips null values,
 * so their keys stay absent. build returns the same Bundle the builder keeps filling, not a copy.
 * Several companion constants match the extra names the web view activity reads.
 */
package com.bralevex.library.webview

import android.os.Bundle

class BundleParamsBuilder {
    private val mBundle = Bundle()

    fun build(): Bundle {
        return mBundle
    }

    fun putString(key: String, value: String?): BundleParamsBuilder{
        if(value != null){
            mBundle.putString(key, value)
        }
        return this
    }

    fun putInt(key: String, value: Int?): BundleParamsBuilder{
        return this
    }

    companion object {
        const val TITLE = "title"
        const val URL = "url"
        const val INTERFACE_NAME = "interfaceName"

        const val MESSAGE_NO = "messageNo"
        const val DATA = "data"
        const val NAVIGATION_BAR_COLOR = "navigationBarColor"
        const val TOOL_BAR_COLOR = "toolbarColor"
        const val TITLE_COLOR = "titleColor"
        const val MENU_COLOR = "menuColor"
    }
}
