/*
 * Runs one video capture or pick as a short-lived screen. Once camera, audio and storage
 * permissions are granted, it starts either the in-app recorder (type 0) or a system picker (type
 * 1), and it closes itself after handling the result. Both results end in videoTranscoder, but a
 * picked video is first copied into the app's video storage folder. Any file over 20 MB is
 * compressed again and again through the VideoCompress callbacks, with mBitrateLevel lowered after
 * each pass, until the file fits or the level runs out. A file that fits is renamed with its
 * rotation tag and handed to TakeVideoHelp, and the loading dialog's presence decides whether
 * hideProgressBar finishes the activity.
 */
package com.bralevex.library.takephoto.camera.record.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.dorrenor.widget.toast.ToastManager
import com.fenrano.api.RomUtils
import com.bralevex.library.fileprovider.FileUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.takephoto.camera.record.utils.Config
import com.bralevex.library.takephoto.camera.record.utils.TakeVideoHelp
import com.bralevex.library.takephoto.camera.record.utils.VideoTranscoderUtils
import com.bralevex.library.takephoto.camera.utils.CameraUtil
import com.bralevex.library.takephoto.camera.video.activity.RecordVideoCameraActivity
import com.bralevex.library.takephoto.camera.video.compressor.VideoCompress
import com.bralevex.library.takephoto.view.TpLoadingDialog

import java.io.File

import kotlin.jvm.JvmStatic

class TakeVideoActivity : AppCompatActivity(), VideoCompress.CompressListener {

    companion object {
        const val VIDEO_PATH_KEY = "video_path_key"

        private const val KEY_TYPE = "type"

        /**
         * Set once when the class loads and shared by every launch in the process. Copy names
         * built from it differ only by a random suffix, so a later run can reuse an earlier
         * run's file name.
         */
        private val time = System.currentTimeMillis()

        /**
         * Callers pass 0 to record with the in-app camera or 1 to pick an existing video; the
         * value travels as the KEY_TYPE extra read in takeVideo.
         */
        @JvmStatic
        fun start(context: Context, type: Int) {
            val starter = Intent(context, TakeVideoActivity::class.java)
            starter.putExtra(KEY_TYPE, type)
            context.startActivity(starter)
        }
    }

    /**
     * Holds the running compression so that onDestroy can cancel it; it is replaced on every new
     * compression pass.
     */
    private var videoCompressTask:VideoCompress.VideoCompressTask ? = null

    /**
     * It also acts as a flag: hideProgressBar closes the activity only while this is non-null.
     */
    private var progressDialog //压缩时的进度条
            : Dialog? = null

    /**
     * Bounds how many compression passes run and is written into each output name. Passes run at
     * 3, 2, 1 and 0, so four at most; when the level reaches -1 an oversized file is rejected.
     */
    private var mBitrateLevel = 3

    override fun onCompressStart() {
    }

    override fun onCompressSuccess(srcPath: String, destPath: String) {
        // The level is lowered before the output is checked again, so the next pass, if one is
        // needed, uses the next lower level.
        mBitrateLevel--
        LogUtil.e("-------->", "压缩前: $srcPath 压缩后: $destPath")
        // Feeds the compressed output back through the size check, which forms the loop with
        // compressVideoLow.
        videoTranscoder(destPath)
    }

    override fun onCompressFail() {
        // A failed compression dismisses the dialog and closes the activity without handing back
        // any result.
        hideProgressBar()
    }

    override fun onCompressProgress(percent: Float) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is set up before anything else because the finished path is later passed to
        // it through updateResult.
        TakeVideoHelp.instance.init(this)
        // takeVideo runs only after every listed permission is granted; a denial closes the
        // activity without launching anything.
        PermissionManager.getInstance().requestPermission(this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            onGranted {
                takeVideo()
            }
            onDenied {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels an in-flight compression, for example after hideProgressBar's finish, so that
        // its callbacks do not reach a destroyed activity.
        recycleTask()
    }

    private fun hideProgressBar() {
        // Clearing the field after dismissing means a second call is a no-op and finish runs only
        // once.
        if (progressDialog != null) {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
            progressDialog = null
            finish()
        }
    }

    private fun recycleTask() {
        if(this.videoCompressTask!=null){
            videoCompressTask?.cancel(true)
            videoCompressTask = null
        }
    }

    internal fun showProgressBar() {
        // If building or showing the dialog throws, the field can stay null; later hideProgressBar
        // calls would then leave the activity open.
        try {
            if (progressDialog == null) {
                progressDialog = TpLoadingDialog.makeLoadingDialog(this)
            }
            if (progressDialog != null) {
                progressDialog?.show()
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }

    internal fun takeVideo() {
        // Any type other than 0 or 1 launches nothing and leaves the activity open.
        when (intent.getIntExtra(KEY_TYPE, 0)) {
            0 -> {
                startActivityForResult(Intent(this, RecordVideoCameraActivity::class.java), 0)
            }
            1 -> {
                if (RomUtils.isMiui()) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*")
                    startActivityForResult(Intent.createChooser(intent, "选择要上传的视频"), 1)
                } else if (RomUtils.isEmui()) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*")
                    startActivityForResult(Intent.createChooser(intent, "选择要上传的视频"), 1)
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_PICK
                    intent.data = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    startActivityForResult(intent, 1)
                }
            }
        }
    }

    internal fun videoTranscoder(path: String?) {
        if (path.isNullOrEmpty()) {
            hideProgressBar()
            return
        }
        // The template keeps a %d slot for the bitrate level. For example, level 3 gives
        // "<dir><millis>-transcoded-level-3.mp4".
        val desPath = StringBuilder()
        desPath.append(Config.getVideoStorageDir(this))
        desPath.append(System.currentTimeMillis())
        desPath.append("-transcoded-")
        desPath.append("level-%d")
        desPath.append(".mp4")
        if (!TextUtils.isEmpty(path) && File(path).exists()) {
            val srcFile = File(path)
            // The limit is 20 * 1024 * 1024 = 20,971,520 bytes, and only files strictly larger are
            // compressed again.
            if (srcFile.length() > 20 * 1024 * 1024) {
                //判断质量
                if (mBitrateLevel < 0) {
                    ToastManager.showInfo("文件太大")
                    hideProgressBar()
                    return
                }
                LogUtil.e("-------->", "二次压缩: 大小 " + srcFile.length() + " 压缩质量" + mBitrateLevel + " path = " + path)
                val videoPath = String.format(desPath.toString(), mBitrateLevel)
                // The compressor reports back through this activity's CompressListener methods,
                // where onCompressSuccess resumes the loop.
                videoCompressTask =  VideoCompress.compressVideoLow(path, videoPath, this)
            } else {
                LogUtil.e("-------->", "压缩结果: 大小 " + srcFile.length() + " 压缩质量" + mBitrateLevel + " path = " + path)
                var rename = false
                var newPath: String = path
                try {
                    // The rotation is written into the name between _rstart_ and _rend_ markers.
                    // For example, "a.mp4" with rotation 90 becomes "a_rstart_90_rend_.mp4".
                    val rotate = CameraUtil.getVideoRotate(path)
                    // Splits at the last '.', the extension dot, so the rotation tag goes into the
                    // file name. A path with no '.' makes lastIndexOf return -1 and substring
                    // throws, which the catch turns into keeping the original path.
                    val startPath = path.substring(0, path.lastIndexOf("."))
                    val endPath = path.substring(path.lastIndexOf("."))
                    newPath = startPath + "_rstart_" + rotate + "_rend_" + endPath
                    rename = srcFile.renameTo(File(newPath))
                    // If the rename fails, the untagged original path is reported instead.
                    if (!rename) {
                        newPath = path
                    }
                } catch (e: Exception) {
                    LogUtil.e(e)
                    newPath = path
                }

                LogUtil.e("-------->", "rename = $rename, newPath = $path")
                // Hands the final path to the shared helper; hideProgressBar then closes this
                // screen.
                TakeVideoHelp.instance.updateResult(newPath)
                hideProgressBar()
            }
        } else {
            ToastManager.showInfo("未拍摄成功,请重新拍摄")
            hideProgressBar()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, including a cancelled camera or picker, closes the activity.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> {
                    showProgressBar()

                    // A missing or empty path extra means nothing was recorded, so the screen just
                    // closes.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra(VIDEO_PATH_KEY))) {
                        val path = data.getStringExtra(VIDEO_PATH_KEY)
                        if (path != null) {
                            videoTranscoder(path)
                        }
                    } else {
                        hideProgressBar()
                    }
                }
                1 -> {
                    //系统相册返回
                    showProgressBar()

                    var uri: Uri? = null
                    if (data != null) {
                        uri = data.data
                    }

                    if (uri != null) {
                        // A uri that cannot be resolved to a file path shows a message and closes
                        // this activity.
                        val photoPath = FileUtil.getVideoFilePathWithUri(this, uri)
                                ?: run {
                                    ToastManager.showInfo("请选择视频文件")
                                    hideProgressBar()
                                    return
                                }
                        // Only these two lowercase endings are rejected here; any other name goes
                        // on to the copy.
                        if (photoPath.endsWith("png") || photoPath.endsWith("jpg")) {
                            ToastManager.showInfo("请选择视频文件")
                            hideProgressBar()
                        } else {
                            if (!TextUtils.isEmpty(photoPath)) {
                                try {
                                    // Math.random() * 9000 + 1000 truncates to a value from 1000
                                    // to 9999, which separates copies that share the same time
                                    // prefix.
                                    val v = (Math.random() * 9000 + 1000).toInt()
                                    val path = photoPath
                                    val filename = "$time"
                                    VideoTranscoderUtils.copyFile(
                                            path, "${Config.getVideoStorageDir(this@TakeVideoActivity)}$filename${"_" + v + "_"}photoCopy.mp4", object : VideoTranscoderUtils.CopyListener {
                                        override fun onSuccess(path: String?) {
                                            if (!TextUtils.isEmpty(path)) {
                                                // Posts the next step to the main thread, so
                                                // videoTranscoder, which touches the dialog and can
                                                // finish the activity, runs there whichever thread
                                                // the callback arrives on.
                                                runOnUiThread { videoTranscoder(path) }
                                            } else {
                                                showProgressBar()
                                            }
                                        }
                                    })
                                } catch (e: Exception) {
                                    // Only errors thrown while starting the copy land here. A .mp4
                                    // source shows the exception's own message; anything else is
                                    // treated as not being a video.
                                    if (photoPath.endsWith("mp4")) {
                                        ToastManager.showInfo(e.message)
                                    } else {
                                        ToastManager.showInfo("请选择视频文件")
                                    }
                                    hideProgressBar()
                                }
                            } else {
                                hideProgressBar()
                            }
                        }
                    } else {
                        hideProgressBar()
                    }
                }
                else -> {
                    // Request codes other than 0 and 1 are not from this activity's launches, so
                    // it just closes.
                    finish()
                }
            }
        } else {
            finish()
        }
    }
}
