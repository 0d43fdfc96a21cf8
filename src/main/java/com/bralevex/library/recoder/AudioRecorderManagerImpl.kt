/*
 * Serves as the binder that clients of the recording service call. startRecoder hands the token to
 * VenusRecorder with this object as state listener, and recorder state changes and errors are
 * pushed back through the IAudioEvent the client registered. Events raised before register is
 * called are dropped.
 */
package com.bralevex.library.recoder

import android.os.Process
import android.os.RemoteException
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.config.AudioConstants
import com.bralevex.library.recoder.recorder.VenusRecorder

class AudioRecorderManagerImpl : IAudioManager.Stub(), VenusRecorder.AudioRecorderStateListener {
    private var mNotifyManager: IAudioEvent? = null
    override fun getPid(): Int {
        return Process.myPid()
    }

    override fun register(notify: IAudioEvent?) {
        mNotifyManager = notify;
    }

    @Throws(RemoteException::class)
    override fun startRecoder(token: String?) {
        LogUtil.d("AudioRecorderManagerImpl#startRecoder")
        // A null or empty token reports START_EXCEPTION with a null token. AudioServiceConnection
        // forwards only events that carry a token, so the manager does not see this one.
        if (token != null && token.length > 0) {
            VenusRecorder.startRecord(token, this)
        } else {
            mNotifyManager?.notifyAudio(
                AudioConstants.START_EXCEPTION,
                null
            )
        }
    }

    override fun stopAudioRecoder() {
        LogUtil.d("AudioRecorderManagerImpl#stopAudioRecoder")
    }

    /**
     * The token is not compared; whatever VenusRecorder is recording is stopped.
     */
    override fun stopAudioRecoderIfMatch(token: String?) {
        LogUtil.d("AudioRecorderManagerImpl#stopAudioRecoderIfMatch")
        VenusRecorder.stopRecording()
    }

    override fun onError(token: String?, error: Int) {
        mNotifyManager?.notifyAudio(error, token)
    }

    /**
     * Recorder states other than 0 and 1 are not forwarded.
     */
    override fun onStateChanged(token: String?, state: Int) {
        when(state) {
            // 录音机已停止
            0 -> {
                mNotifyManager?.notifyAudio(AudioConstants.STOP_SUCCESS, token)
            }

            // 录音机正在录音
            1 -> {
                mNotifyManager?.notifyAudio(AudioConstants.START_SUCCESS, token)
            }
        }
    }
}
