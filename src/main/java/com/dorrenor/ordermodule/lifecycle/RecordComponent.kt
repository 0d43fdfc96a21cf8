package com.dorrenor.ordermodule.lifecycle

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import com.torsavio.module.basecommon.service.RecordingUploadManager
import com.dorrenor.ordermodule.R
import com.bralevex.library.baselibrary.crash.report.ReportUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.AudioRecorderManager
import com.bralevex.library.recoder.RecordPermissionManager
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene

/**
 * Recording starts only when orderId is non-empty and matches the session's current order number,
 * so a screen for another order never records.
 */
class RecordComponent( ctx: Activity,private val orderId: String?) : DefaultLifeCycleComponent(){
    companion object {
        const val TAG3 = "RecordComponent"
    }

    private var activity: Activity

    /**
     * Each refresh retries recording and also uploads any audio still stored for this order.
     */
    override fun onRefresh() {
        super.onRefresh()
        startRecording()
        orderId?.let {
            LogUtil.e("履单流结点，尝试上传历史录音，当前订单 $it")
            AudioRecorderManager.getInstance().uploadAllAudio(listOf(it))
        }
    }

    init {
        activity = ctx
    }

    /**
     * Runs on every start, so permission is re-checked whenever the screen returns to the
     * foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        requestPermissionAndRecord()
    }

    private fun startRecording() {
        if (!TextUtils.isEmpty(orderId)) {
            val currentOrder = SessionHolder.session().currentOrder()
            if (TextUtils.equals(currentOrder?.orderNo,orderId)) {
                // Without RECORD_AUDIO the refusal is reported and recording is skipped rather
                // than started.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ReportUtil.reportGenerateMsg("录音异常", listOf("OrderId=$orderId", "司机拒绝授予录音权限"))
                    return
                }
                orderId?.let {
                    // The upload token is refreshed for this order before the recorder starts.
                    RecordingUploadManager.updateToken(it)
                    //开启服务
                    AudioRecorderManager.getInstance().startRecorder(activity, orderId)
                }
            }
        }
    }

    private fun requestPermissionAndRecord() {
        if (ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        )
            != PackageManager.PERMISSION_GRANTED
        ) {
            //动态申请
            RecordPermissionManager.checkPermission(activity, false, {
                startRecording()
            },  {
                ReportUtil.reportGenerateMsg("录音异常", listOf("OrderId=$orderId", "司机拒绝授予录音权限"))
                SpeechManager.speak(activity.getString(R.string.str_desc_of_recorder_permission), Scene.Application)
            })
        } else {
            startRecording()
        }
    }
}
