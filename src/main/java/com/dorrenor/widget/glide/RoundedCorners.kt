/*
 * A Glide bitmap transformation that first center-crops the source to the requested output size
 * and then redraws it with rounded corners. The corner radius is converted from dp to pixels using
 * the system display density. That per-instance pixel radius sets how round the corners are and
 * also goes into the disk cache key.
 */
package com.dorrenor.widget.glide

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.fenrano.api.FloatFormatter
import java.security.MessageDigest

class RoundedCorners @JvmOverloads constructor(dp: Int = 4) : BitmapTransformation() {

    companion object {
        /**
         * This is shared by every instance. Each constructor overwrites it with its own radius;
         * drawing and cache keys use the per-instance value.
         */
        var radius = 0f

        private fun roundCorners(pool: BitmapPool, bitmap: Bitmap?, cornerRadius: Float): Bitmap? {


            bitmap?.let {
                // ARGB_8888 gives the result an alpha channel for the corners left outside the
                // round rect; a pooled bitmap of the crop's size is used when available.
                val re =
                    pool.get(it.width, it.height, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(
                        it.width,
                        it.height,
                        Bitmap.Config.ARGB_8888
                    )
                val canvas = Canvas(re)
                val paint = Paint()
                // The rect matches the source size, so the shader maps pixels one to one and the
                // clamp mode only touches the edges.
                paint.shader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                paint.isAntiAlias = true
                val rectF = RectF(0f, 0f, it.width.toFloat(), it.height.toFloat())
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
                return re
            }
            // A null input yields a null result rather than an empty bitmap.
            return null
        }
    }

    /**
     * For example, dp = 4 on a display density of 2.75 gives an 11-pixel radius.
     */
    private val cornerRadius = dp * Resources.getSystem().displayMetrics.density

    init {
        radius = cornerRadius;
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(getCacheKey().toByteArray(Charsets.UTF_8))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // The crop comes first, so the corners are rounded on the final output size rather than on
        // the source.
        val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return roundCorners(pool, bitmap, cornerRadius)
    }

    /**
     * The key combines the class name with the formatted pixel radius, so instances with different
     * radii can produce different cache keys.
     */
    fun getCacheKey(): String = this::class.java.name + FloatFormatter.format(cornerRadius)

}
