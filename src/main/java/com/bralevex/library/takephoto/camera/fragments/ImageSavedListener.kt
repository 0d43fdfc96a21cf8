/*
 * CameraX save callback for one capture. On success it refreshes the fragment's gallery thumbnail,
 * announces the new file, has the media scanner index it, then navigates to the gallery for the
 * output directory. On failure it only logs. All fragment access goes through the
 * ShutterClickListener that created it.
 */
package com.bralevex.library.takephoto.camera.fragments

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import com.bralevex.library.log.LogUtil
import com.bralevex.library.takephoto.camera.navigateSafe
import java.io.File

/**
 * The callbacks run on fragment.cameraExecutor, the executor passed to takePicture (the main
 * thread's).
 */
internal class ImageSavedListener(
    private val photoFile: File,
    private val shutter: ShutterClickListener
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        LogUtil.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Falls back to a file Uri for photoFile when CameraX reports no saved Uri.
        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
        LogUtil.d("CameraXBasic", "Photo capture succeeded: $savedUri")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Update the gallery thumbnail with latest picture taken
            shutter.fragment.setGalleryThumbnail(savedUri)
        }

        // Send the legacy new-picture broadcast below API level 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            shutter.fragment.activity?.sendBroadcast(
                    Intent(android.hardware.Camera.ACTION_NEW_PICTURE, savedUri)
            )
        }

        // Scan the saved image into the media store
        val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(savedUri.toFile().extension)
        // Both here and for the mime type, toFile requires a file-scheme Uri and throws for any
        // other scheme.
        MediaScannerConnection.scanFile(
                shutter.fragment.appContext,
                arrayOf(savedUri.toFile().absolutePath),
                arrayOf(mimeType),
                MediaScanCompletedListener
        )

        val options = CameraFragmentDirections.actionCameraToGallery(shutter.fragment.outputDirectory.absolutePath)
        // If navigation throws, the activity shows the unavailable toast on the UI thread and
        // finishes; a refusal by mayNavigate does neither.
        shutter.fragment.navigateSafe(options, errorCallback = {
            shutter.fragment.activity?.apply {
                runOnUiThread(CameraUnavailableToast)
                finish()
            }
        })
    }
}
