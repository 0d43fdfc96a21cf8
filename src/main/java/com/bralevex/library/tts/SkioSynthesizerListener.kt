package com.bralevex.library.tts

import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizerListener

/**
 * With a null callback every event is dropped; the synthesis callbacks are ignored.
 */
class SkioSynthesizerListener(private var speechLifecycle: SpeechLifecycleCallback?) : SpeechSynthesizerListener {


    override fun onError(id: String?, p1: SpeechError?) {
        // A missing error code is reported as 0.
        speechLifecycle?.onSpeechError(id,p1?.description,p1?.code?:0)
    }

    override fun onSpeechFinish(id: String?) {
        speechLifecycle?.onSpeechFinish(id)
    }

    override fun onSpeechStart(id: String?) {
        speechLifecycle?.onSpeechStart(id)
    }

    override fun onSynthesizeStart(p0: String?) {
    }

    override fun onSynthesizeDataArrived(p0: String?, p1: ByteArray?, p2: Int, p3: Int) {
    }

    override fun onSpeechProgressChanged(p0: String?, p1: Int) {
    }

    override fun onSynthesizeFinish(p0: String?) {
    }


}
