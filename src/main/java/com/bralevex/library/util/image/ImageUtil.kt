package com.bralevex.library.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bralevex.library.log.LogUtil

import java.io.ByteArrayOutputStream

/**
 * Image helpers; every method here either returns a new bitmap or consumes the one passed in.
 */
object ImageUtil {

    /**
     * Returns null when the resource cannot be inflated as a vector drawable.
     */
    fun getBitmap(context: Context, vectorDrawableId: Int): Bitmap? {
        val vectorDrawable =
            VectorDrawableCompat.create(context.resources, vectorDrawableId, null) ?: return null
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must match the canvas, or the drawable paints at its own bounds, which start out
        // empty.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Compresses the bitmap as JPEG, lowering the quality until the output fits into maxSize.
     * The bitmap is recycled afterwards; on failure an empty array is returned.
     */
    fun getBitmapAfterCompress(oriBitmap: Bitmap, maxSize: Long): ByteArray {
        // Declared outside the try so every exit path can close it.
        var baos: ByteArrayOutputStream? = null
        val result = try {
            baos = ByteArrayOutputStream()
            oriBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            // Quality steps down by 16 per pass: 100, 84, 68, 52, 36, 20, 4, then -12 ends the
            // loop.
            var options = 100
            while (baos.toByteArray().size > maxSize) {
                options -= 16
                // On this exit the buffer still holds the quality-4 output, which is returned
                // even though it is over maxSize.
                if (options <= 0) break
                // Reset before re-encoding, or the new JPEG is appended after the old bytes and
                // the size check never drops.
                baos.reset()
                oriBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            }
            baos.toByteArray()
        } catch (e: OutOfMemoryError) {
            oriBitmap.recycle()
            try {
                baos?.close()
            } catch (e1: Exception) {
                LogUtil.e(e1)
            }
            return byteArrayOf()
        } catch (e: Throwable) {
            oriBitmap.recycle()
            try {
                baos?.close()
            } catch (e1: Exception) {
                LogUtil.e(e1)
            }
            return byteArrayOf()
        }
        // The caller's bitmap is always recycled, so it must not be drawn or reused after this
        // call.
        oriBitmap.recycle()
        try {
            baos?.close()
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return result
    }
}
