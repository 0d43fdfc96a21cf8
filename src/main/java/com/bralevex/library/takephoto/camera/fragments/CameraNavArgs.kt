/*
 * Hand-written navigation arguments and directions for the camera-to-gallery step.
 * CameraFragmentDirections.actionCameraToGallery wraps a directory path in a NavDirections whose
 * bundle comes from GalleryFragmentArgs.toBundle. GalleryFragment reads it back through
 * fromBundle, so both sides must use the key "root_directory".
 */
package com.bralevex.library.takephoto.camera.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.bralevex.library.takephoto.camera.R

/** Arguments and actions of nav_graph_camera (what the navigation safe-args plugin would generate) */
data class GalleryFragmentArgs(val rootDirectory: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("root_directory", rootDirectory) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // The class loader is set before any read, as generated safe-args code does.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val rootDirectory = bundle.getString("root_directory")
                ?: throw IllegalArgumentException("Argument \"root_directory\" is missing and does not have an android:defaultValue")
            return GalleryFragmentArgs(rootDirectory)
        }
    }
}

class CameraFragmentDirections private constructor() {
    private data class ActionCameraToGallery(val rootDirectory: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_camera_to_gallery

        /**
         * The arguments are built from the same toBundle used for the args class, which keeps the
         * key in one place.
         */
        override fun getArguments(): Bundle = GalleryFragmentArgs(rootDirectory).toBundle()
    }

    companion object {
        fun actionCameraToGallery(rootDirectory: String): NavDirections = ActionCameraToGallery(rootDirectory)
    }
}
