/*
 * Wraps Glide requests for ImageViews. Most public methods build a RequestOptions with normal
 * priority, no animation and RESOURCE disk caching, then add a shape or scale transformation and
 * an optional placeholder before loading a url or drawable id straight into the view. The rotation
 * path is separate: loadAsync starts a coroutine on the IO dispatcher, and suspendSetImageBitmap
 * switches to the main thread and loads a Bitmap into a custom target. That target reads the
 * file's EXIF orientation through getExifMatrix and, only when the image is not upright, sets a
 * copy rotated by rotateBitmap. The object holds no state of its own.
 */
package com.dorrenor.widget.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Priority
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageLoader {

    /**
     * Glide's clearMemory must run on the main thread; the System.gc call after it is only a hint
     * to the VM to reclaim the released bitmaps.
     */
    fun clearMemory(context: WeakReference<Context>) {
        com.bumptech.glide.Glide.get(context.get()!!).clearMemory()
        System.gc()
    }

    fun loadSized(
        context: WeakReference<Context>, url: String?, view: ImageView?, size: Int
    ) {
    }

    fun loadWithSizes(
        size: Int, context: WeakReference<Context>, url: String, view: ImageView?, width: Int, height: Int
    ) {
    }

    fun loadWithTransformation(
        context: WeakReference<Context>, url: String?, view: ImageView?, transformation: BitmapTransformation
    ) {
    }

    fun loadRoundedCornersResource(
        imageView: ImageView, @DrawableRes resId: Int?
    ) {
        // RESOURCE keeps only the transformed result in the disk cache, so each corner radius is
        // stored as its own entry rather than sharing the source data.
        val options = com.bumptech.glide.request.RequestOptions()
            .transform(*arrayOf<Transformation<Bitmap>>(RoundedCorners(8))).priority(Priority.NORMAL)
            .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        com.bumptech.glide.Glide.with(imageView.context).load(resId)
            .apply(options).into(imageView)
    }

    fun loadRoundedCorners(imageView: ImageView, url: String?) {
        val options = com.bumptech.glide.request.RequestOptions()
            .transform(*arrayOf<Transformation<Bitmap>>(RoundedCorners(8))).priority(Priority.NORMAL)
            .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        com.bumptech.glide.Glide.with(imageView.context).load(url)
            .apply(options).into(imageView)
    }

    /**
     * Member extension: callers need ImageLoader as receiver in scope, for example by importing
     * loadCircle from the object; a literal null argument is ambiguous between this Int? overload
     * and the String? one.
     */
    fun ImageView.loadCircle(resId: Int?) {
        val options = com.bumptech.glide.request.RequestOptions().centerCrop().transform(CircleCrop()).priority(Priority.NORMAL).circleCrop().dontAnimate()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        com.bumptech.glide.Glide.with(context).load(resId)
            .apply(options).into(this)
    }

    fun loadCircleResource(imageView: ImageView, resId: Int?) {
        val options = com.bumptech.glide.request.RequestOptions().centerCrop().transform(CircleCrop()).priority(Priority.NORMAL).circleCrop().dontAnimate()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        com.bumptech.glide.Glide.with(imageView.context).load(resId)
            .apply(options).into(imageView)
    }

    /**
     * Same circle options as the Int? overload, but the model is a url string.
     */
    fun ImageView.loadCircle(url: String?) {
        val options = com.bumptech.glide.request.RequestOptions().centerCrop().transform(CircleCrop()).priority(Priority.NORMAL).circleCrop()
            .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        com.bumptech.glide.Glide.with(context).load(url)
            .apply(options).into(this)
    }

    /**
     * Uses RoundedCorners with 4, unlike the RoundedCorners(8) used in loadRoundedCorners.
     */
    fun loadImage(imageView: ImageView, url: String?) {
        val options = com.bumptech.glide.request.RequestOptions()
            .transform(*arrayOf<Transformation<Bitmap>>(RoundedCorners(4))).priority(Priority.NORMAL)
            .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        com.bumptech.glide.Glide.with(imageView.context).load(url)
            .apply(options).into(imageView)
    }

    fun loadWithRadius(
        imageView: ImageView,
        url: String?,
        radius: Float,
        @DrawableRes placeholder: Int? = null
    ) {
        // The radius goes to RotateTransformation; no corner rounding from this object's other
        // methods is applied here.
        val options = com.bumptech.glide.request.RequestOptions().transform(RotateTransformation(radius)).priority(Priority.NORMAL)
            .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

        // Only a non-null placeholder is used, and it serves both while loading and after a
        // failure; with null, neither drawable is set.
        placeholder?.let {
            options.placeholder(it)
            options.error(it)
        }

        com.bumptech.glide.Glide.with(imageView.context).load(url).apply(options).into(imageView)
    }

    fun loadDefault(
        imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null
    ) {
        val options = com.bumptech.glide.request.RequestOptions()
            .priority(Priority.NORMAL)
            .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

        placeholder?.let {
            options.placeholder(it)
            options.error(it)
        }

        com.bumptech.glide.Glide.with(imageView.context).load(url)
            .apply(options).into(imageView)
    }

    fun loadAsync(imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null) {
        // GlobalScope ties the coroutine to no view or screen lifecycle;
        // LoadForCorrectRotateCoroutine is passed as the coroutine body, running on IO first.
        GlobalScope.launch(Dispatchers.IO, block = LoadForCorrectRotateCoroutine(placeholder, imageView, url))
    }

    internal suspend fun suspendSetImageBitmap(
        requestBuilder: com.bumptech.glide.RequestBuilder<Bitmap>, target: File, imageView: ImageView
    ) {
        // Glide's into must be called on the main thread, so the request is attached here even
        // though the caller runs on IO.
        withContext(Dispatchers.Main) {
            requestBuilder.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Orientation is read from the target file's path, not from the decoded
                    // bitmap, so target must be the file that requestBuilder decodes or the wrong
                    // rotation is applied.
                    val url = target.absolutePath
                    val matrix = getExifMatrix(url)

                    if (matrix.second) { // if orientation changed - then rotate Bitmap and setImageBitmap
                        val newBitmap = rotateBitmap(resource, matrix.first)
                        imageView.setImageBitmap(newBitmap)
                    } else { // if orientation not changed - setImageBitmap directly
                        imageView.setImageBitmap(resource)
                    }
                }
            })
        }
    }

    private fun rotateBitmap(source: Bitmap, matrix: Matrix): Bitmap {
        // Filtering smooths the resampled pixels; for a 90° turn the size swaps, so a 400x300
        // source becomes 300x400.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun getExifMatrix(url: String): Pair<Matrix, Boolean> {
        val matrix = Matrix()
        try {
            val exif = ExifInterface(url)
            // A file with no orientation tag is treated as NORMAL, which leads to no change.
            var orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            // Example, orientation 6: 6 - 1 = 5 sets bits 4 and 1, giving a horizontal flip, a
            // -90° turn, then another horizontal flip, which nets to a 90° clockwise rotation.
            if (orientation > 0) {
                // Bits of (orientation - 1): 4 = transpose, 2 = rotate 180, 1 = flip horizontally
                orientation--
                if (orientation and 4 != 0) {
                    matrix.postScale(-1F, 1F)
                    matrix.postRotate(-90F)
                }
                if (orientation and 2 != 0) {
                    matrix.postRotate(180F)
                }
                if (orientation and 1 != 0) {
                    matrix.postScale(-1F, 1F)
                }
            }
            // Orientation 1 drops to 0 and gives false, so the bitmap is set unchanged; a tag
            // value of 0 skips the block and also gives false.
            return Pair(matrix, orientation != 0) // flag for understand - changed real orientation or not
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only when the EXIF read throws; the identity matrix with false makes the caller
        // set the bitmap as decoded.
        return Pair(matrix, false)
    }

    fun loadWithPlaceholder(imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null) {
        // fitCenter scales the whole image to fit inside the view, whereas loadCenterCrop fills
        // the view and crops the overflow.
        val options = com.bumptech.glide.request.RequestOptions()
            .fitCenter()
            .priority(Priority.NORMAL)
            .dontAnimate()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

        placeholder?.let {
            options.placeholder(it)
            options.error(it)
        }

        com.bumptech.glide.Glide.with(imageView.context).load(url)
            .apply(options).into(imageView)
    }

    fun loadCenterCrop(imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null) {
        val options = com.bumptech.glide.request.RequestOptions()
            .centerCrop()
            .priority(Priority.NORMAL)
            .dontAnimate()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

        placeholder?.let {
            options.placeholder(it)
            options.error(it)
        }

        com.bumptech.glide.Glide.with(imageView.context).load(url)
            .apply(options).into(imageView)
    }

    fun loadTransformed(imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null) {
        // Glide's decoder already turns the image upright by its EXIF orientation, before the
        // crop below.
        val options = com.bumptech.glide.request.RequestOptions()
            .centerCrop()
            .priority(Priority.NORMAL)
            .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

        placeholder?.let {
            options.placeholder(it)
            options.error(it)
        }

        // The options match loadCenterCrop's, so both methods give the same result for the same
        // url and placeholder.
        com.bumptech.glide.Glide.with(imageView.context).load(url).apply(options).into(imageView)
    }
}
