/*
 * Client-side contract of the order recorder. Recording is keyed by token, and uploading goes by
 * strategy and token, or covers all recordings, optionally skipping the tokens listed in except.
 */
package com.bralevex.library.recoder.interfaces

import android.content.Context
import com.bralevex.library.recoder.entity.UploadStrategy

/**
 * Client facade of the order recorder: start/stop a recording per token and upload what was
 * recorded.
 */
interface IAudioManager {
    fun isRunning(): Boolean

    fun getToken(): String?

    fun registerEventListener(listener: AudioEventListener)

    fun release()

    fun startRecorder(ctx: Context, token: String): Boolean

    fun stopRecorder(token: String)

    fun uploadAudio(strategy: UploadStrategy, token: String?)

    fun uploadAllAudio()

    fun uploadAllAudio(except: List<String>)
}
