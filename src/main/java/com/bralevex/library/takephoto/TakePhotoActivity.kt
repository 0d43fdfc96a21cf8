/*
 * Handles one photo request per instance. The start intent carries the source type, an OCR type
 * and, optionally, four crop values. On first creation onCreate asks for the permission the type
 * needs, while after recreation it only restores the pending file paths. startAction then launches
 * the matching screen for a result. onActivityResult turns each reply into a Uri, sends camera and
 * picker results through crop when crop values were given, and deliver passes the final Uri to
 * TakePhotoHelper and finishes. photoFile and cropFile are the files the camera and crop screen
 * write into, and the saved state keeps them across recreation.
 */
package com.bralevex.library.takephoto

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.bralevex.library.fileprovider.FileUtil
import com.bralevex.library.fileprovider.UriUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.takephoto.camera.FrontCameraActivity
import com.bralevex.library.takephoto.camera.ocr.IDCardOcrActivity
import com.bralevex.library.takephoto.util.CropOptions
import com.bralevex.library.takephoto.util.DialogUtil
import com.bralevex.library.takephoto.util.PermissionUtil
import com.bralevex.library.takephoto.util.PickUtil
import java.io.File

/**
 * The photo screen behind TakePhotoHelper. It has no layout of its own: it asks for the permission,
 * opens the system camera or picker (the app's own FrontCameraActivity for the front camera,
 * IDCardOcrActivity for a certificate), optionally the system crop screen, hands the resulting Uri
 * to TakePhotoHelper and finishes. Any cancel finishes it without a result.
 */
class TakePhotoActivity : AppCompatActivity() {

    /**
     * Source types read by startAction. Any value other than 1, 2 or 3 falls back to the system
     * camera.
     */
    companion object {
        const val TYPE_TAKE_PHOTO = 0
        const val TYPE_PICK_GALLERY = 1
        const val TYPE_FRONT_CAMERA = 2
        const val TYPE_OCR = 3

        private const val KEY_TYPE = "type"
        private const val KEY_OCR_TYPE = "ocr_type"
        private const val KEY_CROP_X = "crop_aspect_x"
        private const val KEY_CROP_Y = "crop_aspect_y"
        private const val KEY_OUTPUT_X = "crop_output_x"
        private const val KEY_OUTPUT_Y = "crop_output_y"
        private const val KEY_PHOTO_PATH = "photo_path"
        private const val KEY_CROP_PATH = "crop_path"

        /**
         * Codes for startActivityForResult and for the permission request. onActivityResult tells
         * the replies apart by them.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_CROP = 3
        // PickUtil: 4 and 5 pick from the gallery, 6 and 7 from documents (without / with crop).
        private const val REQUEST_PICK = 4
        private const val REQUEST_PICK_CROP = 5
        private const val REQUEST_PERMISSION = 10
        private const val REQUEST_FRONT_CAMERA = 11
        private const val REQUEST_OCR = 12

        /**
         * ocrType is forwarded only to IDCardOcrActivity. The crop values become extras only when
         * cropOptions is given, and onCreate detects them through KEY_OUTPUT_X.
         */
        @JvmStatic
        fun start(activity: Activity, type: Int, cropOptions: CropOptions?, ocrType: Int = 0) {
            val starter = Intent(activity, TakePhotoActivity::class.java)
            starter.putExtra(KEY_TYPE, type)
            starter.putExtra(KEY_OCR_TYPE, ocrType)
            if (cropOptions != null) {
                starter.putExtra(KEY_CROP_X, cropOptions.aspectX)
                starter.putExtra(KEY_CROP_Y, cropOptions.aspectY)
                starter.putExtra(KEY_OUTPUT_X, cropOptions.outputX)
                starter.putExtra(KEY_OUTPUT_Y, cropOptions.outputY)
            }
            activity.startActivity(starter)
        }
    }

    private var type = TYPE_TAKE_PHOTO
    private var cropOptions: CropOptions? = null
    private var photoFile: File? = null
    private var cropFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(KEY_TYPE, TYPE_TAKE_PHOTO)
        // All four values are read back when the output width extra exists, and any missing one
        // reads as 0.
        if (intent.hasExtra(KEY_OUTPUT_X)) {
            cropOptions = CropOptions.Builder()
                .setAspectX(intent.getIntExtra(KEY_CROP_X, 0))
                .setAspectY(intent.getIntExtra(KEY_CROP_Y, 0))
                .setOutputX(intent.getIntExtra(KEY_OUTPUT_X, 0))
                .setOutputY(intent.getIntExtra(KEY_OUTPUT_Y, 0))
                .create()
        }
        // Everything below runs only on first creation, so the permission request and the launch
        // are not repeated after recreation.
        if (savedInstanceState != null) {
            // Recreated while the camera or crop screen was open: wait for its result.
            photoFile = savedInstanceState.getString(KEY_PHOTO_PATH)?.let { File(it) }
            cropFile = savedInstanceState.getString(KEY_CROP_PATH)?.let { File(it) }
            return
        }
        // A true result starts the action right away. Otherwise the action waits for
        // onRequestPermissionsResult.
        if (PermissionUtil.requestPermissions(this, permissions(), REQUEST_PERMISSION)) {
            startAction()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the paths are saved, and onActivityResult needs them to find what the camera or
        // crop screen wrote.
        photoFile?.let { outState.putString(KEY_PHOTO_PATH, it.absolutePath) }
        cropFile?.let { outState.putString(KEY_CROP_PATH, it.absolutePath) }
    }

    private fun permissions(): Array<String> =
        if (type == TYPE_OCR) {
            // The certificate guide asks for the camera itself.
            emptyArray()
        } else if (type == TYPE_PICK_GALLERY) {
            // From Android 13 the picker grants access to the chosen picture by itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) emptyArray() else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSION) return
        // An empty grantResults, which the system sends when the request is interrupted, counts as
        // a refusal.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startAction()
        } else {
            // Only gallery picks ask for storage here, so every other refusal is reported as the
            // camera permission.
            val message = if (type == TYPE_PICK_GALLERY) "请在设置中开启存储权限" else "请在设置中开启相机权限"
            DialogUtil.showPermissionDialog(this, message)
        }
    }

    private fun startAction() {
        when (type) {
            // With crop values the picker reply comes back as REQUEST_PICK_CROP and goes through
            // crop. Without them it comes back as REQUEST_PICK and is delivered as it is.
            TYPE_PICK_GALLERY -> PickUtil.pickPicture(this, if (cropOptions == null) REQUEST_PICK else REQUEST_PICK_CROP)
            TYPE_FRONT_CAMERA -> FrontCameraActivity.start(this, REQUEST_FRONT_CAMERA)
            // The OCR type given to start is passed on under the same extra key.
            TYPE_OCR -> startActivityForResult(Intent(this, IDCardOcrActivity::class.java)
                .putExtra(KEY_OCR_TYPE, intent.getIntExtra(KEY_OCR_TYPE, 0)), REQUEST_OCR)
            else -> openCamera()
        }
    }

    /**
     * Makes a name such as photo_<current millis>.jpg in the configured photo folder under
     * FileUtil's image directory, creating the folder when needed. It returns null when there is
     * no image directory or the folder cannot be made.
     */
    private fun newImageFile(prefix: String): File? {
        val imageDir = FileUtil.getImageDir(this) ?: return null
        val dir = File(imageDir, TakePhotoConfig.getPhotoDirectoryName())
        if (!dir.exists() && !dir.mkdirs()) return null
        return File(dir, "${prefix}_${System.currentTimeMillis()}.jpg")
    }

    private fun openCamera() {
        val file = newImageFile("photo")
        val outputUri = UriUtil.getUriForFile(this, file)
        // A missing folder or a missing content Uri for the file ends the screen without a result.
        if (file == null || outputUri == null) {
            LogUtil.e("TakePhotoActivity", "no directory for the photo")
            finish()
            return
        }
        // Remembered because the camera writes to the Uri, and onActivityResult finds the photo
        // through this field.
        photoFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        // The grant flags reach the camera app through the ClipData entry, because a Uri held only
        // in an extra is not covered by them. Write access lets the camera store the photo.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri)
        // If no camera app exists or the launch is refused, the screen ends.
        try {
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: Exception) {
            LogUtil.e(e)
            finish()
        }
    }

    /** Opens the system crop screen; without one, the picture is delivered uncropped. */
    private fun crop(source: Uri) {
        // When no crop values were given, this delivers the picture as it is and returns.
        val options = cropOptions ?: return deliver(source)
        val file = newImageFile("crop")
        val outputUri = UriUtil.getUriForFile(this, file)
        if (file == null || outputUri == null) {
            deliver(source)
            return
        }
        cropFile = file
        // Extras of the common crop action: aspect ratio, output size in pixels, scaling, and a
        // JPEG written to EXTRA_OUTPUT rather than returned as data. For example, aspect 1:1 with
        // output 300 by 300 asks for a square image 300 pixels wide.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(source, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", options.aspectX)
        intent.putExtra("aspectY", options.aspectY)
        intent.putExtra("outputX", options.outputX)
        intent.putExtra("outputY", options.outputY)
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", "JPEG")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri)
        // When no app handles the crop action, the uncropped picture is delivered instead.
        if (intent.resolveActivity(packageManager) == null) {
            deliver(source)
            return
        }
        try {
            startActivityForResult(intent, REQUEST_CROP)
        } catch (e: Exception) {
            LogUtil.e(e)
            deliver(source)
        }
    }

    private fun deliver(uri: Uri) {
        // Every successful path ends here with a single Uri, and the activity finishes right
        // after.
        TakePhotoHelper.getInstance().updateResult(uri)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel or failure from any launched screen ends this one without a result.
        if (resultCode != Activity.RESULT_OK) {
            finish()
            return
        }
        when (requestCode) {
            REQUEST_CAMERA -> {
                val file = photoFile
                // A camera may report OK without writing anything, so a missing or empty file is
                // treated as a cancel.
                if (file == null || !file.exists() || file.length() == 0L) {
                    finish()
                    return
                }
                if (cropOptions == null) {
                    // Without crop values the photo goes out as a file Uri of the local file.
                    deliver(Uri.fromFile(file))
                } else {
                    // The crop screen reads the photo through the FileProvider.
                    crop(UriUtil.getUriForFile(this, file) ?: Uri.fromFile(file))
                }
            }
            REQUEST_FRONT_CAMERA -> {
                val url = data?.getStringExtra(FrontCameraActivity.PHOTO_URL)
                // FrontCameraActivity answers with a string under PHOTO_URL, which is parsed into
                // a Uri.
                if (url == null) finish() else deliver(Uri.parse(url))
            }
            REQUEST_OCR -> {
                val uri = data?.getParcelableExtra<Uri>(IDCardOcrActivity.PHOTO_URI)
                if (uri == null) finish() else deliver(uri)
            }
            // Gallery and documents replies of the same kind share a branch, and the picked Uri is
            // in data.
            REQUEST_PICK, 6 -> {
                val uri = data?.data
                if (uri == null) finish() else deliver(uri)
            }
            // The picked Uri goes to crop, which delivers it uncropped when cropping cannot start.
            REQUEST_PICK_CROP, 7 -> {
                val uri = data?.data
                if (uri == null) finish() else crop(uri)
            }
            REQUEST_CROP -> {
                val file = cropFile
                // The crop file is used when the crop screen actually wrote into it.
                if (file != null && file.exists() && file.length() > 0L) {
                    deliver(Uri.fromFile(file))
                } else {
                    // Some crop screens return the result Uri instead of writing EXTRA_OUTPUT.
                    val uri = data?.data
                    if (uri == null) finish() else deliver(uri)
                }
            }
            else -> finish()
        }
    }
}
