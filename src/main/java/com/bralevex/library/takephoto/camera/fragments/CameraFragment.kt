/*
 * Front camera viewfinder of the front camera flow. onViewCreated prepares a per-visit output
 * folder, builds an ImageCapture sized to the screen, and wires the shutter button to
 * ShutterClickListener. A volume-down key event, broadcast locally by FrontCameraActivity, clicks
 * that same button, so both inputs share one path. After a save, setGalleryThumbnail shows the new
 * photo. The receiver is registered in onViewCreated and removed in onDestroyView, so the two
 * calls must stay paired.
 */
package com.bralevex.library.takephoto.camera.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bralevex.library.fileprovider.FileUtil
import com.dorrenor.widget.glide.ImageLoader
import com.bralevex.library.takephoto.camera.FrontCameraActivity
import com.bralevex.library.takephoto.camera.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/** File extensions the gallery lists, upper case */
val EXTENSION_WHITELIST = arrayOf("JPG")

/** 前置摄像头取景、拍照；拍完跳到 GalleryFragment */
class CameraFragment : Fragment() {

    // container is set in onViewCreated. The receiver and setGalleryThumbnail read it, so reading
    // it earlier throws UninitializedPropertyAccessException.
    internal lateinit var container: View
    internal lateinit var appContext: Context
    internal lateinit var outputDirectory: File
    /** The capture callbacks navigate, so they run on the main thread */
    internal lateinit var cameraExecutor: Executor
    internal var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    // This stays null until onViewCreated builds the capture use case.
    internal var imageCapture: ImageCapture? = null

    private lateinit var broadcastManager: LocalBroadcastManager

    /** Volume down (re-sent by FrontCameraActivity) works as the shutter */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // When the extra is missing, the default KEYCODE_UNKNOWN never matches, so no click
            // happens.
            if (intent.getIntExtra(FrontCameraActivity.KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN) == KeyEvent.KEYCODE_VOLUME_DOWN) {
                container.findViewById<View>(R.id.camera_capture_button).performClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view
        appContext = requireContext().applicationContext
        // The main-thread executor lets capture callbacks touch views and navigate directly.
        cameraExecutor = ContextCompat.getMainExecutor(appContext)
        broadcastManager = LocalBroadcastManager.getInstance(view.context)
        // The receiver is unregistered in onDestroyView, which is the matching call for this
        // registration.
        broadcastManager.registerReceiver(volumeDownReceiver, IntentFilter(FrontCameraActivity.KEY_EVENT_ACTION))

        // Only the photo of this visit stays in the folder the gallery lists
        outputDirectory = File(FileUtil.getImageDir(appContext) ?: appContext.filesDir, "front_camera").apply {
            mkdirs()
            // listFiles calls the filter once for each existing entry. The array it returns is
            // discarded.
            listFiles(FileDeleter)
        }

        // The picture has the size of the screen
        val metrics = view.resources.displayMetrics
        // Target resolution is the screen's pixel size, for example 1080 x 2340, which CameraX
        // takes as a request for the closest supported size.
        imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(metrics.widthPixels, metrics.heightPixels))
            .build()

        view.findViewById<View>(R.id.camera_capture_button)
            .setOnClickListener(ShutterClickListener(this, Ref.LongRef()))
    }

    /** Called on the camera executor once a photo is saved */
    fun setGalleryThumbnail(uri: Uri) {
        val thumbnail = container.findViewById<ImageView>(R.id.photo_view_button)
        // post queues the image load on the view's message queue instead of running it inside the
        // capture callback.
        thumbnail.post { ImageLoader.loadCenterCrop(thumbnail, uri.toString()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        broadcastManager.unregisterReceiver(volumeDownReceiver)
    }

    companion object {
        /**
         * The name is the current time formatted with the given pattern plus the extension.
         * Locale.US keeps the digits ASCII. Two calls within the same formatted time unit produce
         * the same file.
         */
        fun createFile(baseFolder: File, format: String, extension: String) =
            File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + "." + extension)
    }
}
