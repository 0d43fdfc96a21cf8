/*
 * Contract for turning four kinds of image source into marker icons of one type T. Each method
 * returns the icon directly rather than through a callback.
 */
package com.fenrano.api

import android.content.Context
import android.graphics.Bitmap
import android.view.View

/**
 * Makes marker icons of type T from a drawable resource, a view, a bitmap or an asset file.
 */
interface IconFactory<T> {
    fun fromResource(ctx: Context, id: Int): T
    fun fromView(view: View): T
    fun fromBitmap(bitmap: Bitmap): T
    fun fromAsset(ctx: Context, assetName: String): T
}
