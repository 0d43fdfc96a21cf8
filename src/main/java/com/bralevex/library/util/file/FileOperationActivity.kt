/*
 * Short-lived activity that asks the system document picker for a PNG destination, writes the
 * pending bitmap there, reports to FileManager and finishes. The bitmap and name travel through
 * companion fields set just before launch, not through the Intent. onCreate opens the picker and
 * onActivityResult writes the image and reports. onDestroy clears the shared fields unless the
 * activity is only being recreated.
 */
package com.bralevex.library.util.file

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.bralevex.library.log.LogUtil
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileOperationActivity : Activity() {

    companion object {
        private const val REQUEST_CODE = 1
        private var mFileName: String? = null
        private var mBitmap: Bitmap? = null

        fun saveToGallery(activity: Activity, bitmap: Bitmap, fileName: String?) {
            mFileName = fileName
            mBitmap = bitmap
            activity.startActivity(Intent(activity, FileOperationActivity::class.java))
        }
    }

    private fun createFile(activity: Activity, requestCode: Int, name: String?) {
        // A null name falls back to a 14-digit local timestamp followed by ".png".
        val saveName = name ?: "${SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())}.png"
        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/png"
            putExtra(Intent.EXTRA_TITLE, saveName)

            try {
                // If no app can handle ACTION_CREATE_DOCUMENT, this only logs, and no result
                // reaches FileManager.
                if (resolveActivity(activity.packageManager) != null) {
                    activity.startActivityForResult(this, requestCode)
                } else {
                    LogUtil.e("===", "===createFile: No Activity found")
                }
            } catch (e: ActivityNotFoundException) {
                LogUtil.e(e)
            }
        }
    }

    private fun writeToFile(uri: Uri) {
        try {
            // A null descriptor or a null bitmap writes nothing. Errors are only logged, so the
            // callback still receives the Uri.
            application.contentResolver.openFileDescriptor(uri, "w")?.use { pfd ->
                FileOutputStream(pfd.fileDescriptor).use { fos ->
                    mBitmap?.apply {
                        // PNG is lossless, so the quality argument has no effect.
                        compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            LogUtil.e(e)
        } catch (e: IOException) {
            LogUtil.e(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        when (requestCode) {
            REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    resultData?.apply {
                        // Only a returned Uri is written and reported. Every other outcome reports
                        // null, and finish runs in all cases.
                        data?.let { uri ->
                            writeToFile(uri)
                            FileManager.instance.updateResult(uri)
                        } ?: let {
                            FileManager.instance.updateResult(null)
                        }
                    } ?: let {
                        FileManager.instance.updateResult(null)
                    }
                } else {
                    FileManager.instance.updateResult(null)
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the picker request is already pending, so it is not launched a second
        // time.
        if (savedInstanceState == null) {
            createFile(this, REQUEST_CODE, mFileName)
        }
    }

    override fun onDestroy() {
        // The fields survive a configuration change so the recreated activity can still write the
        // bitmap when the result arrives.
        if (!isChangingConfigurations) {
            mFileName = null
            mBitmap = null
        }
        super.onDestroy()
    }
}
