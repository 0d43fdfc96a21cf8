/*
 * Document capture screen. onCreateView inflates the layout, attaches OcrPreviewLayoutListener to
 * size the framed preview once it is measured, and wires the shutter. takePicture saves a JPG into
 * the cache directory and, on success, copies the nav config with the saved Uri before navigating
 * to the gallery step. mView is shared with the layout listener, which reads it while the view
 * exists.
 */
package com.bralevex.library.takephoto.camera.ocr.fragment

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bralevex.library.fileprovider.FileUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.takephoto.camera.R
import com.bralevex.library.takephoto.camera.fragments.CameraFragment
import com.bralevex.library.takephoto.camera.navigateSafe

/** 证件拍照：在框内拍，拍完跳到 OcrGalleryFragment */
class OcrCameraFragment : Fragment() {

    /**
     * The config carries the border drawable and is forwarded to the gallery with the image Uri
     * added.
     */
    val args: OcrCameraFragmentArgs by navArgs()
    /**
     * This is nullable so onDestroyView can drop the view. The layout listener and takePicture
     * read it while it is set.
     */
    var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_ocr_camera, container, false)
        mView!!.findViewById<ImageView>(R.id.ocr_camera_area).also {
            it.viewTreeObserver.addOnGlobalLayoutListener(OcrPreviewLayoutListener(it, this))
        }
        mView!!.findViewById<View>(R.id.camera_shutter_btn).setOnClickListener { takePicture() }
        return mView
    }

    /** The picture has the size of the frame */
    private fun takePicture() {
        // Without a view or a cache directory the tap does nothing.
        val preview = mView?.findViewById<View>(R.id.preview_root) ?: return
        val dir = FileUtil.getCacheDir(requireContext()) ?: return
        // The file name comes from a millisecond timestamp, so two taps in the same millisecond
        // share a file.
        val photoFile = CameraFragment.createFile(dir, "yyyy-MM-dd-HH-mm-ss-SSS", "jpg")
        // A new ImageCapture is built on every tap, with its target resolution set to the
        // preview's current pixel size.
        val imageCapture = ImageCapture.Builder().setTargetResolution(Size(preview.width, preview.height)).build()
        imageCapture.takePicture(ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // copy leaves the original args config untouched and adds only imgUri.
                    val config = args.config.copy(imgUri = outputFileResults.savedUri)
                    navigateSafe(OcrCameraFragmentDirections.actionOcrCameraFragmentToOcrGalleryFragment(config))
                }

                override fun onError(exception: ImageCaptureException) {
                    // On failure the error is only logged, and the user stays on this screen.
                    LogUtil.e("OcrCameraFragment", "Photo capture failed: ${exception.message}", exception)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding a destroyed view between
        // onDestroyView and a later onCreateView.
        mView = null
    }
}
