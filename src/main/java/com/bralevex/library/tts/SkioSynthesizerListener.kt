/*
 * Adapts synthesizer callbacks to a SpeechLifecycleCallback, forwarding only speech start, finish
 * and error events. A missing error code is passed on as 0, and a null callback drops every event.
 * The synthesis start, data, progress and finish callbacks do nothing.
 */
package com.bralevex.library.tts

import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizerListener

class SkioSynthesizerListener(private var speechLifecycle: SpeechLifecycleCallback?) : SpeechSynthesizerListener {


    override fun onError(id: String?, error: SpeechError?) {
        speechLifecycle?.onSpeechError(id,error?.description,error?.code?:0)
    }

    override fun onSpeechFinish(id: String?) {
        speechLifecycle?.onSpeechFinish(id)
    }

    override fun onSpeechStart(id: String?) {
        speechLifecycle?.onSpeechStart(id)
    }

    override fun onSynthesizeStart(id: String?) {
    }

    override fun onSynthesizeDataArrived(id: String?, audio: ByteArray?, progress: Int, engineType: Int) {
    }

    override fun onSpeechProgressChanged(id: String?, progress: Int) {
    }

    override fun onSynthesizeFinish(id: String?) {
    }


}
