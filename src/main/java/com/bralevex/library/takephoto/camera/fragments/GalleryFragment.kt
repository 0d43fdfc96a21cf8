/*
 * Review screen of the front camera flow. It finds the newest whitelisted photo in the directory
 * passed through nav args, shows it, and either returns its file Uri to the activity's caller or
 * navigates back up to retake.
 */
package com.bralevex.library.takephoto.camera.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dorrenor.widget.glide.ImageLoader
import com.bralevex.library.takephoto.camera.FrontCameraActivity
import com.bralevex.library.takephoto.camera.R
import com.bralevex.library.takephoto.camera.navigateUpSafe
import java.io.File

/** 显示刚拍的照片：确定把它交回调用方，重拍回到取景 */
class GalleryFragment : Fragment() {

    private val args: GalleryFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The newest JPG by lastModified is chosen. The result is null when the directory is
        // missing, empty or holds no matching file.
        val photo = File(args.rootDirectory).listFiles(ExtensionWhitelistFilter)?.maxByOrNull { it.lastModified() }
        // When no photo exists, a null URL is passed to the loader.
        ImageLoader.loadDefault(view.findViewById<ImageView>(R.id.photo_view), photo?.let { Uri.fromFile(it).toString() })
        view.findViewById<View>(R.id.retake_button).setOnClickListener { navigateUpSafe() }
        view.findViewById<View>(R.id.confirm_button).setOnClickListener {
            activity?.let {
                // When no photo exists, the activity finishes without a result, so the caller sees
                // the activity's default result code.
                if (photo != null) {
                    // The Uri is sent as a string under FrontCameraActivity.PHOTO_URL.
                    it.setResult(Activity.RESULT_OK, Intent().putExtra(FrontCameraActivity.PHOTO_URL, Uri.fromFile(photo).toString()))
                }
                it.finish()
            }
        }
    }
}
