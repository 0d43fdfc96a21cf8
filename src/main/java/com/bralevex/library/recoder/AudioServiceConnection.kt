/*
 * Connects one client token to the recording service. On connect it wraps the binder as
 * IAudioManager, registers its own IAudioEvent callback and then notifies
 * ServiceConnectionCallback, which starts recording. Events from the service arrive through
 * notifyAudio and are forwarded with the token the service sent, not this connection's token.
 */
package com.bralevex.library.recoder

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.config.AudioConstants

class AudioServiceConnection(
    private val token: String,
    private val callback: ServiceConnectionCallback
) : ServiceConnection {

    private var mServiceCallback: IAudioEvent = object : IAudioEvent.Stub() {
        override fun notifyAudio(eventType: Int, token: String?) {
            LogUtil.d("notifyAudio : eventType=$eventType,token=$token")
            when (eventType) {
                // Clearing the manager makes later stop requests through this connection skip the
                // remote call.
                AudioConstants.STOP_SUCCESS -> mAudioRecorderManager = null
            }

            // Events that carry a null token are only logged.
            token?.apply { callback.onServiceStateChanged(token, eventType) }
        }
    }

    val audioRecorderManager: IAudioManager?
        get() = mAudioRecorderManager

    private var mAudioRecorderManager: IAudioManager? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        mAudioRecorderManager = IAudioManager.Stub.asInterface(service)
        LogUtil.d("AudioServiceConnection#onServiceConnected:准备开始录音")
        // Registering first means the start triggered by the callback below can already report its
        // events.
        mAudioRecorderManager?.register(mServiceCallback)
        callback.onServiceConnected(token)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // The remote manager is dropped on disconnect; the callback only logs it.
        mAudioRecorderManager = null
        callback.onServiceDisconnected(token)
        LogUtil.d("AudioServiceConnection#onServiceDisconnected:准备停止录音机")
    }

    interface ServiceConnectionCallback {

        fun onServiceStateChanged(token: String, state: Int)

        @Throws(RemoteException::class)
        fun onServiceConnected(token: String)

        fun onServiceDisconnected(token: String)
    }
}
