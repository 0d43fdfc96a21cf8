/*
 * Camera view built on the deprecated android.hardware.Camera API together with MediaRecorder. The
 * back camera opens only when both surfaceReady and resumed are true. Each of surfaceCreated and
 * onResume sets its own flag and tries to open, so their order does not matter. A recording
 * unlocks the camera for MediaRecorder and stopRecording locks it again. Pause, surface loss and
 * the back button stop any recording with report=false, which deletes the file. recorder being
 * non-null is the single sign that a recording is running.
 */
package com.bralevex.library.takephoto.camera.video.camera.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bralevex.library.log.LogUtil
import com.bralevex.library.takephoto.camera.video.camera.listener.ClickListener
import com.bralevex.library.takephoto.camera.video.camera.listener.ErrorListener
import com.bralevex.library.takephoto.camera.video.camera.listener.RecordVideoCameraListener
import java.io.File

/**
 * Camera preview with a shutter button: in recorder mode a tap starts recording the back camera
 * with sound into an MP4 under the save path, the next tap stops it and reports the file and its
 * first frame; in capture mode a tap takes a picture. The left button is the caller's "back".
 * The host forwards onResume/onPause/onDestory.
 */
@Suppress("DEPRECATION")
class RecordVideoCameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    companion object {
        /**
         * onShutterClick checks only ONLY_CAPTURE; both other values make the shutter record.
         */
        const val BUTTON_STATE_ONLY_CAPTURE = 0x101 // 只能拍照
        const val BUTTON_STATE_ONLY_RECORDER = 0x102 // 只能录像
        const val BUTTON_STATE_BOTH = 0x103 // 两者都可以

        /**
         * This equals 1,600,000 bits per second and is passed to setVideoEncodingBitRate.
         */
        const val MEDIA_QUALITY_MIDDLE = 16 * 100000

        private const val TAG = "RecordVideoCameraView"
        /**
         * A recording shorter than this is deleted, and the too-short tip is shown instead of a
         * success.
         */
        private const val MIN_RECORD_MS = 1000L
    }

    private val surfaceView = SurfaceView(context)
    private val tipView = TextView(context)
    private val shutterView = TextView(context)
    private val leftView = TextView(context)

    private var features = BUTTON_STATE_BOTH
    private var mediaQuality = MEDIA_QUALITY_MIDDLE
    /**
     * The default is the app cache directory. Only setSaveVideoPath creates a folder.
     */
    private var saveVideoPath: String = context.cacheDir.absolutePath
    private var recordListener: RecordVideoCameraListener? = null
    private var errorListener: ErrorListener? = null
    private var leftClickListener: ClickListener? = null

    /**
     * The camera is non-null while open and is cleared by releaseCamera. openCamera returns early
     * while it is set.
     */
    private var camera: Camera? = null
    private var cameraId = 0
    /**
     * The recorder is set only after start() succeeds and cleared at the top of stopRecording.
     */
    private var recorder: MediaRecorder? = null
    private var videoFile: File? = null
    /**
     * Wall-clock start time of the recording, compared against MIN_RECORD_MS in stopRecording.
     */
    private var recordStart = 0L
    private var surfaceReady = false
    private var resumed = false

    init {
        setBackgroundColor(Color.BLACK)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Registering this view as the holder callback drives the surfaceCreated and
        // surfaceDestroyed lifecycle below.
        surfaceView.holder.addCallback(this)

        val density = resources.displayMetrics.density
        tipView.setTextColor(Color.WHITE)
        tipView.gravity = Gravity.CENTER
        addView(tipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (130 * density).toInt() })

        // Sizes are in dp scaled by density. At density 3 the shutter is 216 px wide, with a 120
        // px bottom margin.
        val shutterSize = (72 * density).toInt()
        shutterView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        shutterView.gravity = Gravity.CENTER
        shutterView.setTextColor(Color.RED)
        addView(shutterView, LayoutParams(shutterSize, shutterSize,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (40 * density).toInt() })
        shutterView.setOnClickListener { onShutterClick() }

        leftView.text = "返回"
        leftView.setTextColor(Color.WHITE)
        // The padding is a third of the shutter size, for example 72 px at density 3.
        leftView.setPadding(shutterSize / 3, shutterSize / 3, shutterSize / 3, shutterSize / 3)
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.START).apply { bottomMargin = (52 * density).toInt(); marginStart = (40 * density).toInt() })
        leftView.setOnClickListener {
            // Leaving during a recording discards it before the host's back action runs.
            if (recorder != null) stopRecording(false)
            leftClickListener?.onClick()
        }
    }

    fun setFeatures(state: Int) {
        features = state
    }

    /** Video bitrate in bits per second. */
    fun setMediaQuality(quality: Int) {
        mediaQuality = quality
    }

    fun setTip(tip: String) {
        tipView.text = tip
    }

    fun setSaveVideoPath(path: String) {
        saveVideoPath = path
        // The return value of mkdirs is ignored, so the path is stored even if the folder could
        // not be created.
        File(path).mkdirs()
    }

    fun setRecordVideoCameraListener(listener: RecordVideoCameraListener) {
        recordListener = listener
    }

    fun setErrorLisenter(listener: ErrorListener) {
        errorListener = listener
    }

    fun setLeftClickListener(listener: ClickListener) {
        leftClickListener = listener
    }

    fun onResume() {
        resumed = true
        if (surfaceReady) openCamera()
    }

    fun onPause() {
        resumed = false
        // A pause always discards an unfinished recording and releases the camera. onResume
        // reopens it when the surface still exists.
        if (recorder != null) stopRecording(false)
        releaseCamera()
    }

    fun onDestory() {
        // After onDestory, no listener receives callbacks, even if a pending picture callback
        // fires later.
        onPause()
        recordListener = null
        errorListener = null
        leftClickListener = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        if (resumed) openCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // The surface is the preview target, so recording and camera must stop before it goes
        // away.
        if (recorder != null) stopRecording(false)
        releaseCamera()
    }

    private fun openCamera() {
        if (camera != null) return
        try {
            cameraId = backCameraId()
            // A null return is turned into an exception so the catch block handles it like any
            // other failure.
            val opened = Camera.open(cameraId) ?: throw IllegalStateException("no camera")
            camera = opened
            // The preview is rotated by the camera sensor's orientation from cameraOrientation.
            opened.setDisplayOrientation(cameraOrientation())
            val params = opened.parameters
            // The parameters are written back only when continuous-video focus is supported;
            // otherwise the defaults stay.
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                opened.parameters = params
            }
            opened.setPreviewDisplay(surfaceView.holder)
            opened.startPreview()
        } catch (e: Exception) {
            LogUtil.e(TAG, "open camera failed", e)
            releaseCamera()
            errorListener?.onError()
        }
    }

    private fun releaseCamera() {
        camera?.let {
            // stopPreview can throw on a camera in a bad state, so it is guarded to make sure
            // release still runs.
            try {
                it.stopPreview()
            } catch (e: Exception) {
                LogUtil.e(e)
            }
            it.release()
        }
        camera = null
    }

    /**
     * Returns the first back-facing index, or 0 when none exists; on a device with only a front
     * camera that opens camera 0.
     */
    private fun backCameraId(): Int {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return i
        }
        return 0
    }

    private fun cameraOrientation(): Int {
        val info = Camera.CameraInfo()
        return try {
            Camera.getCameraInfo(cameraId, info)
            info.orientation
        } catch (e: Exception) {
            // When the camera info cannot be read, 90 degrees is assumed.
            90
        }
    }

    private fun onShutterClick() {
        if (features == BUTTON_STATE_ONLY_CAPTURE) {
            takePicture()
            return
        }
        // The recorder field decides the toggle: with no recording the tap starts one, otherwise
        // the tap stops it and reports the result.
        if (recorder == null) startRecording() else stopRecording(true)
    }

    private fun takePicture() {
        val cam = camera
        if (cam == null) {
            errorListener?.onError()
            return
        }
        try {
            // Only the JPEG callback is supplied. Preview is restarted afterwards because the
            // Camera API stops it after a picture.
            cam.takePicture(null, null) { data, c ->
                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                recordListener?.captureSuccess(bitmap)
                c.startPreview()
            }
        } catch (e: Exception) {
            LogUtil.e(e)
            errorListener?.onError()
        }
    }

    private fun startRecording() {
        // The microphone permission is checked first, because the recorder always records audio.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            errorListener?.AudioPermissionError()
            return
        }
        val cam = camera
        if (cam == null) {
            errorListener?.onError()
            return
        }
        val file = File(saveVideoPath, "video_${System.currentTimeMillis()}.mp4")
        val mediaRecorder = MediaRecorder()
        try {
            // The size is read while the app still holds the camera lock.
            val size = videoSize(cam)
            // MediaRecorder.setCamera needs the camera unlocked from the app process first.
            cam.unlock()
            mediaRecorder.setCamera(cam)
            // MediaRecorder enforces this call order: sources, then output format, then encoders
            // and settings, then prepare, then start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // A null size leaves the recorder's default video size.
            if (size != null) mediaRecorder.setVideoSize(size.width, size.height)
            mediaRecorder.setVideoEncodingBitRate(mediaQuality)
            // The recorder receives the same sensor orientation the preview uses, stored as a
            // rotation hint in the MP4.
            mediaRecorder.setOrientationHint(cameraOrientation())
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.setPreviewDisplay(surfaceView.holder.surface)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // On failure the recorder is freed, the camera is locked back, the partial file is
            // deleted, and the recorder field stays null so the next tap can retry.
            LogUtil.e(TAG, "start recording failed", e)
            mediaRecorder.release()
            try {
                cam.lock()
            } catch (ignored: Exception) {
            }
            file.delete()
            errorListener?.onError()
            return
        }
        // State is committed only after start() has succeeded.
        recorder = mediaRecorder
        videoFile = file
        recordStart = System.currentTimeMillis()
        shutterView.text = "■"
        tipView.text = "点击停止"
    }

    /** Stops the recording; report=false discards the file (pause, back). */
    private fun stopRecording(report: Boolean) {
        // Clearing the field first means a second call, for example from back and then pause,
        // returns at the guard.
        val mediaRecorder = recorder ?: return
        recorder = null
        // For example, stopping 800 ms after start gives 800 < 1000, so ok is false.
        var ok = System.currentTimeMillis() - recordStart >= MIN_RECORD_MS
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing valid was recorded (too short).
            ok = false
        }
        // Release runs whether stop failed or not. Then the camera is locked back so the app can
        // use it for preview and the next recording.
        mediaRecorder.release()
        try {
            camera?.lock()
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        shutterView.text = ""
        val file = videoFile
        videoFile = null
        // Discarded recordings are deleted without any tip or callback.
        if (!report) {
            file?.delete()
            return
        }
        // A recording that is too short, failed to stop cleanly or left no file is deleted and
        // reported only through the tip.
        if (!ok || file == null || !file.exists()) {
            file?.delete()
            tipView.text = "录制时间过短"
            return
        }
        // firstFrame may return null, so listeners must accept a null bitmap.
        recordListener?.recordSuccess(file.absolutePath, firstFrame(file))
    }

    private fun firstFrame(file: File): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            // The frame is requested at time 0 microseconds; any failure yields null.
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            // The retriever is released on every path, including the failure path.
            retriever.release()
        }
    }

    /** The largest supported video size no wider than 1280. */
    private fun videoSize(cam: Camera): Camera.Size? {
        val params = cam.parameters
        // supportedVideoSizes is null on devices whose video sizes match the preview sizes, so the
        // preview list is used instead. When both are null the result is null.
        val sizes = params.supportedVideoSizes ?: params.supportedPreviewSizes ?: return null
        // For example, with sizes 1920x1080, 1280x720 and 640x480, the filter keeps 1280x720 and
        // 640x480, and the larger area gives 1280x720. When every size is wider than 1280, the
        // smallest area is used instead.
        return sizes.filter { it.width <= 1280 }.maxByOrNull { it.width * it.height }
            ?: sizes.minByOrNull { it.width * it.height }
    }
}
