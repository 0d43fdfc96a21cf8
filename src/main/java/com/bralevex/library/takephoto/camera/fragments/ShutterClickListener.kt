package com.bralevex.library.takephoto.camera.fragments

import android.os.Build
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import com.bralevex.library.takephoto.camera.FrontCameraActivity
import kotlin.jvm.internal.Ref

internal class ShutterClickListener(internal val fragment: CameraFragment, private val delayClick: Ref.LongRef) :
    View.OnClickListener {

    override fun onClick(it: View) {
        val now = System.currentTimeMillis()
        // Debounce: clicks within 1200 ms of the last accepted one are ignored. Example: accepted
        // at 10000 ms, a tap at 11000 is ignored and a tap at 11300 is accepted. delayClick is a
        // shared Ref, so its holder sees the update.
        if (now - delayClick.element > 1200) {
            // The timestamp is updated before the imageCapture null check, so a click with no
            // capture use case still starts the 1200 ms window.
            delayClick.element = now
            fragment.imageCapture?.let { imageCapture ->
                // Create output file to hold the image
                val photoFile = CameraFragment.createFile(
                    fragment.outputDirectory,
                    "yyyy-MM-dd-HH-mm-ss-SSS", FrontCameraActivity.PHOTO_EXTENSION)

                val metadata = ImageCapture.Metadata().apply {
                    // Mirror image when using the front camera
                    isReversedHorizontal = fragment.lensFacing == CameraSelector.LENS_FACING_FRONT
                }

                // Create output options object which contains file + metadata
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                    .setMetadata(metadata)
                    .build()

                // Setup image capture listener which is triggered after photo has
                // been taken
                imageCapture.takePicture(
                    outputOptions, fragment.cameraExecutor, ImageSavedListener(photoFile, this@ShutterClickListener))

                // Display flash animation to indicate that photo was captured
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // View.setForeground exists only from API 23. The effect is posted 100 ms
                    // after the capture request.
                    fragment.container.postDelayed(ShutterFlashEffect(this), 100)
                }
            }
        }
    }
}
