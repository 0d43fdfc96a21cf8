/*
 * Callbacks the task executor implements: a new speech request with priority and scene, the
 * synthesizer's start, finish and error events, and pause, resume, stop and release.
 */
package com.bralevex.library.tts

import com.bralevex.library.tts.config.Scene

interface SpeechLifecycleCallback {
    /**
     *  语音合成开始调用
     */
    fun onSpeechCreate(msg: String?, priority: Int, scene: Scene)

    /**
     *  语音合成开始回调
     */
    fun onSpeechStart(id: String?)

    /**
     *  语音合成结束回调
     */
    fun onSpeechFinish(id: String?)

    /**
     * 语音合成错误回调
     */
    fun onSpeechError(id: String?, msg: String?, errCode: Int)

    fun onPause()

    fun onResume()

    fun onStop()

    fun onRelease()
}
