/*
 * Supplies a chrome client whose default video poster falls back to a blank 48x48 ARGB bitmap when
 * the platform gives none.
 */
package com.bralevex.library.webview.view

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class VenusWebChromeClient: WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap? {
        return super.getDefaultVideoPoster()?: Bitmap.createBitmap(
                48,
                48,
                Bitmap.Config.ARGB_8888
            )
    }
}
