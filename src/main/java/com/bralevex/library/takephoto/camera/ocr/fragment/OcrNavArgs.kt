/*
 * Hand-written navigation arguments and directions for the OCR flow of guide, camera and gallery.
 * Every step carries one OcrConfig parcelable under the key "config". configBundle writes it and
 * configOf reads it, so all three args classes and all three actions share that one key. Each
 * Directions object names a navigation action id and wraps the config in an OcrConfigAction.
 */
package com.bralevex.library.takephoto.camera.ocr.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.bralevex.library.takephoto.camera.R
import com.bralevex.library.takephoto.camera.ocr.bean.OcrConfig

/** Arguments and actions of nav_graph_ocr (what the navigation safe-args plugin would generate) */
private fun configBundle(config: OcrConfig) = Bundle().apply { putParcelable("config", config) }

/**
 * The class loader is set so that getParcelable can resolve OcrConfig. A missing config throws
 * instead of returning null.
 */
private fun configOf(bundle: Bundle): OcrConfig {
    bundle.classLoader = OcrConfig::class.java.classLoader
    return bundle.getParcelable("config")
        ?: throw IllegalArgumentException("Argument \"config\" is missing and does not have an android:defaultValue")
}

data class OcrGuideFragmentArgs(val config: OcrConfig) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OcrGuideFragmentArgs(configOf(bundle))
    }
}

data class OcrCameraFragmentArgs(val config: OcrConfig) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OcrCameraFragmentArgs(configOf(bundle))
    }
}

data class OcrGalleryFragmentArgs(val config: OcrConfig) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OcrGalleryFragmentArgs(configOf(bundle))
    }
}

/**
 * One private NavDirections serves every OCR action; only the action id differs.
 */
private data class OcrConfigAction(val id: Int, val config: OcrConfig) : NavDirections {
    override fun getActionId(): Int = id

    override fun getArguments(): Bundle = configBundle(config)
}

/**
 * Moves from the guide to the camera screen.
 */
class OcrGuideFragmentDirections private constructor() {
    companion object {
        fun actionOcrGuideFragmentToOcrCameraFragment(config: OcrConfig): NavDirections =
            OcrConfigAction(R.id.action_ocrGuideFragment_to_ocrCameraFragment, config)
    }
}

/**
 * OcrCameraFragment uses this action after a photo is saved, with the config that holds its Uri.
 */
class OcrCameraFragmentDirections private constructor() {
    companion object {
        fun actionOcrCameraFragmentToOcrGalleryFragment(config: OcrConfig): NavDirections =
            OcrConfigAction(R.id.action_ocrCameraFragment_to_ocrGalleryFragment, config)
    }
}

/**
 * Moves from the gallery back to the camera, used for a retake.
 */
class OcrGalleryFragmentDirections private constructor() {
    companion object {
        fun actionOcrGalleryFragmentToOcrCameraFragment(config: OcrConfig): NavDirections =
            OcrConfigAction(R.id.action_ocrGalleryFragment_to_ocrCameraFragment, config)
    }
}
