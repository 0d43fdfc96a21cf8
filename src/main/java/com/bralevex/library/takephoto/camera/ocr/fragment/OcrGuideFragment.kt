/*
 * Guide screen shown before capture, filled from the config in its navigation arguments. The
 * fragment shows the config's title and guide image. Its shooting button asks for camera
 * permission before moving to the camera fragment. onCreateView stores the inflated root in mView,
 * and onActivityCreated, which runs later, wires the views through it.
 */
package com.bralevex.library.takephoto.camera.ocr.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.takephoto.camera.R
import com.bralevex.library.takephoto.camera.navigateSafe

class OcrGuideFragment : Fragment() {

    private val args: OcrGuideFragmentArgs by navArgs()
    /**
     * Root view kept from onCreateView, null until inflation; the let below skips all setup while
     * it is null.
     */
    private var mView: View? = null



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val config = args.config
        mView?.let {
            it.findViewById<TextView>(R.id.shooting_btn).setOnClickListener {
                // Camera is the only permission requested before navigating.
                val permissions = arrayOf(Manifest.permission.CAMERA)
                activity?.let {
                    PermissionManager.getInstance().requestPermission(
                        it,
                        permissions
                    ) {
                        // The camera fragment is reached only after the grant, carrying the same
                        // config onward.
                        onGranted {
                            navigateSafe(
                                OcrGuideFragmentDirections.actionOcrGuideFragmentToOcrCameraFragment(config)
                            )
                        }
                        onDenied {

                        }
                    }
                }
            }
            // The title comes from config.typeName, so each document type shows its own heading.
            it.findViewById<TextView>(R.id.guide_title).let { titleTv ->
                titleTv.setText(config.typeName)
            }

            // guideImgRes is a resource id set directly on the image view.
            it.findViewById<ImageView>(R.id.guide_image).let { img->
                img.setImageResource(config.guideImgRes)
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_ocr_guide_layout, container, false)
        return mView
    }
}
