/*
 * Global-layout callback that finishes the OCR camera layout once the guide image view is
 * measured. It widens the preview from that height, sets the border drawable from the nav config,
 * shows the shutter and the image, then unregisters itself. It reads views through fragment.mView.
 */
package com.bralevex.library.takephoto.camera.ocr.fragment

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bralevex.library.takephoto.camera.R

/**
 * Runs once the image view has its measured height, then sizes the preview from it; fragment.mView
 * must still be set when the layout pass fires.
 */
class OcrPreviewLayoutListener(private val imageView: ImageView, private val fragment: OcrCameraFragment) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // The !! throws NullPointerException if the fragment's view was already destroyed.
        val preview = fragment.mView!!.findViewById<ConstraintLayout>(R.id.preview_root)
        val layoutParams = preview.layoutParams
        // Preview width is 5/3 of the measured image height
        layoutParams.width = (imageView.measuredHeight * 1.0f * 1.6666666f).toInt()
        preview.layoutParams = layoutParams
        fragment.mView!!.findViewById<ImageView>(R.id.ocr_camera_border)
            .setBackgroundResource(fragment.args.config.ocrImgResBorder)
        // The shutter becomes visible only after the preview has its width, so a photo is never
        // sized from an unmeasured preview.
        fragment.mView!!.findViewById<ImageButton>(R.id.camera_shutter_btn).visibility =
            View.VISIBLE

        imageView.visibility = View.VISIBLE
        // Removing the listener keeps later layout passes from resizing the preview and resetting
        // visibility again.
        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
