/*
 * Shows the image held in the navigation arguments' config and offers three actions. Confirm
 * returns the image URI to the host activity as an OK result and closes it. Retake navigates back
 * to the camera fragment with the same config. Tapping the image opens a full-screen preview.
 */
package com.bralevex.library.takephoto.camera.ocr.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.dorrenor.widget.glide.ImageLoader
import com.dorrenor.widget.image.preview.activity.PreviewViewActivity
import com.bralevex.library.takephoto.camera.R
import com.bralevex.library.takephoto.camera.navigateSafe

class OcrGalleryFragment : Fragment() {
    /**
     * Navigation arguments; config.imgUri is the single image source shared by every handler
     * below.
     */
    private val args: OcrGalleryFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ocr_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = args.config
        val galleryImg = view.findViewById<ImageView>(R.id.gallery_img)
        // A null imgUri gives the loader a null string.
        ImageLoader.loadCenterCrop(galleryImg, args.config.imgUri?.toString())
        view.findViewById<TextView>(R.id.commit_img).setOnClickListener {
            val intent = Intent()
            // Callers read the returned image under the "photo_uri" key.
            intent.putExtra("photo_uri", args.config.imgUri)
            activity?.let {
                // The result must be set before finish() so the launching activity receives it; if
                // the fragment is detached, nothing happens.
                it.setResult(Activity.RESULT_OK,intent)
                it.finish()
            }
        }
        view.findViewById<TextView>(R.id.img_reset).setOnClickListener {
            // Passing the same config lets the camera screen reopen with the settings this flow
            // started with.
            navigateSafe(
                OcrGalleryFragmentDirections.actionOcrGalleryFragmentToOcrCameraFragment(args.config)
            )
        }

        view.findViewById<ImageView>(R.id.gallery_img).setOnClickListener {
            activity?.let {
                // The lambda loads the same URI again into the view that PreviewViewActivity
                // supplies.
                PreviewViewActivity.start(it) {
                    ImageLoader.loadCenterCrop(it, args.config.imgUri?.toString());
                }
            }
        }

    }


}
