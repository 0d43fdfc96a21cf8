/*
 * Loads an image into an ImageView in two steps. First it downloads [url] to a file through Glide
 * and waits for the result. Then it builds a center-cropped, non-animated bitmap request on that
 * file and passes the request, the file and the view to ImageLoader.suspendSetImageBitmap. Any
 * exception along the way is printed, and the view is handed to ImageLoader.loadDefault on the
 * main dispatcher.
 */
package com.dorrenor.widget.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the image at [url] and passes it to [ImageLoader] for display;
 * on failure falls back to [ImageLoader.loadDefault].
 */
internal class LoadForCorrectRotateCoroutine(
    private val placeHolderResId: Int?,
    private val imageView: ImageView,
    private val url: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val options = RequestOptions().centerCrop()
                .priority(Priority.NORMAL)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            // One resource serves as both placeholder and error image; when it is null, neither is
            // set.
            placeHolderResId?.let {
                options.placeholder(it)
                options.error(it)
            }

            // get() blocks the calling thread until the download ends, so invoke must run off the
            // main thread; a failed download throws here and lands in the catch.
            val file = Glide.with(imageView.context)
                .downloadOnly()
                .load(url)
                .submit()
                .get()

            val builder = Glide.with(imageView.context)
                .asBitmap()
                .load(file)
                .apply(options)

            ImageLoader.suspendSetImageBitmap(builder, file, imageView)

        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback always runs on the main dispatcher, whichever dispatcher the failure
            // occurred on.
            withContext(Dispatchers.Main) {
                ImageLoader.loadDefault(imageView, url, placeHolderResId)
            }
        }
    }
}
