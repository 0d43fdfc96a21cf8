/*
 * Collects a passenger temperature and a photo before letting the user confirm. The companion
 * `show` builds the dialog, stores the token and shows it. The photo flow runs from the picture
 * button through `withOrderNo` into `uploadPhoto`. A successful upload sets `orderNo`. Each text
 * change re-runs `checkTemperatureValid` to enable the confirm button, and confirming passes the
 * parsed temperature and `orderNo` to `ResultCallback`.
 */
package com.dorrenor.ordermodule.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.fenrano.api.setOnClickWithDebounce
import com.fenrano.api.setVisible
import com.torsavio.module.basecommon.extens.withOrderNo
import com.dorrenor.ordermodule.R
import com.dorrenor.widget.dialog.base.BaseDialog
import com.dorrenor.widget.text.TextWatcherAdapter
import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.baselibrary.oss.UploadFileCallback
import com.bralevex.library.log.LogUtil
import com.bralevex.library.takephoto.TakePhotoHelper
import com.bralevex.library.takephoto.TakePhotoUtil
import com.bralevex.library.util.file.FileHelper
import java.io.File

/**
 * 乘客体温检测对话框
 * 需填写乘客体温并上传照片后才能确认
 */
class HealthCheckDialog(context: Context, private val callback: ResultCallback) : BaseDialog(context) {

    /**
     * Set only by `show` after construction, and passed to `withOrderNo` when a photo is taken.
     */
    private var token: String? = null

    /**
     * Latest raw text from the temperature field, updated on every edit.
     */
    private var temperatureText: String? = null

    /**
     * Stays null until an upload succeeds, then holds the upload's storage key rather than the
     * plain order number. That key is what `onConfirmed` receives.
     */
    private var orderNo: String? = null

    init {
        // The photo button reads `ownerActivity`; with a non-Activity context it stays unset and
        // tapping it does nothing.
        if (context is Activity) {
            ownerActivity = context
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_check_passenger_health
    }

    override fun initView() {
        // The filter limits typing as it happens, while `checkTemperatureValid` still checks the
        // full range when the button state is computed.
        findViewById<EditText>(R.id.et_passenger_temperature).filters =
            arrayOf<InputFilter>(TemperatureRangeFilter(temperatureRange.first, temperatureRange.second))
        findViewById<EditText>(R.id.et_passenger_temperature).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                temperatureText = editable.toString()
                updateConfirmButton()
            }
        })

        findViewById<LinearLayout>(R.id.take_pic)?.setOnClickWithDebounce {
            val instance = TakePhotoHelper.getInstance()
            ownerActivity?.let { activity ->
                instance.takePhoto(activity) {
                    onTakePhoto {
                        // The captured photo's uri is handed to `withOrderNo` together with the
                        // token, which yields the order number used to name the upload.
                        it.withOrderNo(token) { uri, orderNo ->
                            uploadPhoto(uri, orderNo)
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.btn_denied)?.setOnClickWithDebounce {
            callback.onDenied()
        }
        findViewById<TextView>(R.id.btn_confirm)?.setOnClickWithDebounce {
            val s = temperatureText?.toDouble()
            val name = orderNo
            // The photo and temperature checks run again here, so a press with missing data only
            // shows a toast.
            if (checkTemperatureValid()) {
                if (s != null && name != null) {
                    callback.onConfirmed(s, name)
                }
            } else {
                ToastManager.showInfo(context.getString(R.string.str_invalid_temperature))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = window!!.attributes
        val display = window!!.windowManager.defaultDisplay
        val width = display.width
        // For example, a 1080-pixel-wide display gives a dialog 810 pixels wide.
        params.width = (width * 0.75).toInt()
        window!!.attributes = params
        // The dialog is not cancelable, so it closes only through the code driving the deny and
        // confirm callbacks.
        setCancelable(false)
    }

    /**
     * 验证体温是否在有效范围内且照片已上传
     */
    private fun checkTemperatureValid(): Boolean {
        val temperature: Double? = try {
            val s = temperatureText
            if (s != null) {
                s.toDouble()
            } else {
                // Missing or unparsable text becomes 0.0, which lies below 30.0, so validation
                // fails instead of throwing.
                0.0
            }
        } catch (e: NumberFormatException) {
            0.0
        }
        // Both a completed upload and a value in range are required; for example "36.5" after an
        // upload passes, while "36.5" before any upload fails.
        return orderNo != null && orderNo!!.isNotEmpty() &&
                temperature!! in temperatureRange.first..temperatureRange.second
    }

    /**
     * 更新确定按钮状态
     */
    private fun updateConfirmButton() {
        findViewById<TextView>(R.id.btn_confirm).isEnabled = checkTemperatureValid()
    }

    private fun uploadPhoto(uri: Uri, orderNo: String) {
        // Adding the current time gives each retake of the same order its own storage key.
        val onceTimeOrderNo = "${orderNo}_${System.currentTimeMillis()}"
        val storageKey = "epidemic_pic/" + onceTimeOrderNo
        val ossService = OssServiceManager.getInstance().createOssService()
        val filePath = TakePhotoUtil.uri2FilePath(context, uri)
        ossService?.uploadSingleFile(
            EnvConfigManager.ossBucketName,
            storageKey,
            filePath,
            object : UploadFileCallback {
                override fun success() {
                    // Posting to the image view moves the state change and UI updates onto the
                    // main thread. The field is set before `updateConfirmButton` so the button
                    // sees the new key.
                    findViewById<ImageView>(R.id.taken_picture).post {
                        this@HealthCheckDialog.orderNo = storageKey
                        updateConfirmButton()
                        findViewById<ImageView>(R.id.taken_picture).setImageBitmap(
                            TakePhotoUtil.uri2Bitmap(context, uri)
                        )
                        findViewById<CardView>(R.id.taken_picture_parent).setVisible()
                        if (filePath != null) {
                            FileHelper.deleteFile(File(filePath))
                        }
                    }
                }

                override fun failure(code: Int, msg: String?) {
                    // The local photo file is removed on failure too, so a failed upload needs a
                    // new photo.
                    if (filePath != null) {
                        FileHelper.deleteFile(File(filePath))
                    }
                }

                override fun progress(current: Long, total: Long) {

                }
            }
        )
    }

    companion object {

        /**
         * Shared by the input filter, which enforces only the maximum, and by validation, which
         * checks both ends.
         */
        private val temperatureRange = Pair(30.0, 50.0)

        /**
         * 显示体温检测对话框
         * @param activityContext Activity的Context
         */
        fun show(activityContext: Activity, token: String, callback: ResultCallback): Dialog {
            val dialog = HealthCheckDialog(activityContext, callback)
            dialog.token = token
            dialog.show()
            return dialog
        }
    }

    interface ResultCallback {
        fun onConfirmed(temperature: Double, orderNo: String)
        fun onDenied()
    }

    class TemperatureRangeFilter(private val minValue: Double, private val maxValue: Double) : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            LogUtil.e("source = $source, dest=$dest")
            // With an empty field, the first character must be a digit from 3 to 5, so a leading
            // "." or "2" is rejected.
            if (dest == null || dest.toString().isEmpty()) {
                // 首位只能输入 3~5
                try {
                    val value = source.toString().toInt()
                    if (value !in 3..5) {
                        return ""
                    }
                } catch (numberFormatException: NumberFormatException) {
                    return ""
                }
            }
            val str = dest.toString()
            // 最多保留一位小数
            if (str.contains(".")) {
                val index = str.indexOf(".")
                // If the existing text already ends in one decimal digit, such as "36.5" with the
                // dot at index 2 of 4, any further input is rejected.
                if (index == str.length - 2) {
                    return ""
                }
            }
            // The new text is treated as if it were appended at the end of the current text.
            // Typing "1" after "5" gives 51, which exceeds 50 and is rejected.
            val text = (dest.toString() + source).toString()
            try {
                if (text.toDouble() > maxValue) {
                    return ""
                }
            } catch (e: NumberFormatException) {
                // 无法解析为数字时不拦截
            }
            // Returning null accepts the input unchanged, and returning "" discards it.
            return null
        }

    }
}
