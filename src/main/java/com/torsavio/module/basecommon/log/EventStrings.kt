/*
 * Holds the description texts for app events, recording states and phone states as compile-time
 * constants.
 */
package com.torsavio.module.basecommon.log

/**
 * 事件String
 */
interface EventStrings {

    companion object {
        const val PHONE_EVENT = "通话事件"
        const val RECORD_START = "录音开始"
        const val EXIT_APP = "退出APP"
        // 停止录音
        const val RECORD_STOP = "录音停止"
        // 恢复录音
        const val RECORD_RESUME = "录音恢复"

        // 录音中断
        const val RECORD_INTERRUPT = "录音中断"
        // 录音异常
        const val RECORD_EXCEPTION = "录音异常"
        // 电话铃响了
        const val PHONE_RINGING = "电话铃响了"
        // 电话被挂起或者空闲
        const val PHONE_IDLE = "电话被挂起或者空闲"
        //通话中
        const val IN_CALL = "通话中"

        //其他应用占用录音
        const val OTHER_APP_OCCUPIED = "其他语音应用占用音频输入"

        //TM被占用，正在通话中
        const val TM_OCCUPIED = "TM被占用,正在通话中"

        const val RECORD_FAILED_UNKNOWN = "录音失败，原因未知(未在通话中，也没有检测到MIC被占用)"
    }
}
