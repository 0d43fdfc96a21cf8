/*
 * Gives the app one entry point to text-to-speech. init sets up the speech synthesizer for offline
 * synthesis and creates a task executor. speak, pause, resume, stop and release then forward to
 * that executor and synthesizer, and per-scene barriers pass straight to the executor. Every call
 * after init goes through nullable references, so calls made before init, or after a successful
 * release, do nothing.
 */
package com.bralevex.library.tts

import android.content.Context
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.TtsMode
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.tts.config.TtsConfig

/**
 *  语音合成管理类
 */
object SpeechManager {
    private var mSpeechExecutor: SpeakTaskExecutor? = null
    private var mSpeechSynthesizer: SpeechSynthesizer? = null
    private val ttsMode: TtsMode = TtsMode.OFFLINE
    private var mRetryTTSConnectTimes = 0

    fun init(context: Context, config: TtsConfig, onInitError: () -> Unit) {
        try {
            TTSLogger.init("SpeechManager", config.debugMode)
            mSpeechSynthesizer = SpeechSynthesizer.getInstance()
            mSpeechSynthesizer?.setContext(context)
            mSpeechExecutor = SpeakTaskExecutor.newInstance()
            // The listener is built around the executor, which implements the lifecycle callbacks,
            // so the executor must be created before this call.
            mSpeechSynthesizer?.setSpeechSynthesizerListener(
                SkioSynthesizerListener(
                    mSpeechExecutor!!
                )
            )
            mSpeechSynthesizer?.setAppId(config.appId)
            mSpeechSynthesizer?.setApiKey(config.apiKey, config.apiSecret);
            mSpeechSynthesizer?.setParam(SpeechSynthesizer.PARAM_AUTH_SN, config.ssh_sn)
            // 设置发声人
            mSpeechSynthesizer?.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0")
            // 设置合成的音量
            mSpeechSynthesizer?.setParam(SpeechSynthesizer.PARAM_VOLUME, "9")
            // 设置合成的语速
            mSpeechSynthesizer?.setParam(SpeechSynthesizer.PARAM_SPEED, "5")

            // 设置合成的语调
            mSpeechSynthesizer?.setParam(SpeechSynthesizer.PARAM_PITCH, "5")

            // 离线资源文件，需要在initTts前设置
            var offlineResource: OfflineResource = OfflineResource(context)
            mSpeechSynthesizer?.setParam(
                SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE,
                offlineResource.textFilename
            ) //设置文本模型文件路径
            mSpeechSynthesizer?.setParam(
                SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE,
                offlineResource.modelFilename
            ) //设置语音模型文件路径

            mSpeechSynthesizer?.setParam(
                SpeechSynthesizer.PARAM_MIX_MODE,
                SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE
            )
            // 初始化合成引擎
            val result = mSpeechSynthesizer?.initTts(ttsMode)
            TTSLogger.debug("initTts code:$result")
            val intRange=-117..-100

            // A result from -117 to -100 counts as a failed init. onInitError is called only while
            // fewer than RETRY_TIMES such failures have been counted, and the counter is never
            // reset in this object; any other result is accepted without a callback.
            if(result!=null&&intRange.contains(result)){
                //语音合成异常
                if(mRetryTTSConnectTimes<RETRY_TIMES){
                    onInitError.invoke()
                        mRetryTTSConnectTimes++
                        TTSLogger.debug("Retry tts connect ：${mRetryTTSConnectTimes}")
                }

            }

        } catch (e: Throwable) {
            // Exceptions always call onInitError and leave the retry counter unchanged.
            onInitError.invoke()
          e.printStackTrace()
        }

    }

    /**
     * 合成，用于仅下载，不播放
     */
    fun synthesize(text: String) {
        // Goes straight to the synthesizer, bypassing the executor's queue.
        mSpeechSynthesizer?.synthesize(text)
    }

    fun speak(text: String, scene: Scene) {
        // Default priority is LEVEL_NORMAL.
        speak(text, scene, SpeechTask.LEVEL_NORMAL)
    }

    fun clearBarrierForScene(scene: Scene){
        mSpeechExecutor?.clearBarrierForScene(scene)
    }
    fun setBarrierForScene(scene: Scene){
        mSpeechExecutor?.setBarrierForScene(scene)
    }
    fun speak(text: String, scene: Scene, priority: Int) {
        TTSLogger.debug(text)
        mSpeechExecutor?.onSpeechCreate(text, priority, scene)
    }

    fun pause() {
        // The executor only logs pause and resume; the synthesizer does the work.
        mSpeechExecutor?.onPause()
        mSpeechSynthesizer?.pause()
    }

    fun resume() {
        mSpeechExecutor?.onResume()
        mSpeechSynthesizer?.resume()
    }

    fun stop() {
        // The executor's queue is dropped first, then the synthesizer stops.
        mSpeechExecutor?.onStop()
        mSpeechSynthesizer?.stop()
    }

    fun release() {
        val result = mSpeechSynthesizer?.release()
        // Only a result of 0 resets the executor and clears both references; otherwise both stay
        // set and later calls still reach them.
        if (result != null && result == 0) {
            mSpeechExecutor?.onRelease()
            mSpeechExecutor = null
            mSpeechSynthesizer = null
        }
        TTSLogger.debug("releaseTts code:$result")
    }
    private const val RETRY_TIMES=5
    private const val TTS_ERROR_CODE_START=-117
    private const val TTS_ERROR_CODE_END=-100
}
