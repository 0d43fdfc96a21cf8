/*
 * Holds one speech request: its text, priority, state and scene, plus a next link that chains
 * tasks into the executor's queue. A larger priority value ranks higher, and state moves from
 * pending to running to idle.
 */
package com.bralevex.library.tts

import com.bralevex.library.tts.config.Scene

/**
 *  语音合成任务
 */
class SpeechTask(var message: String) {
    var priority: Int = 0//优先级
    var state: Int = 0
    var next: SpeechTask? = null
    var scene: Scene? = null

    override fun toString(): String {
        return "Task{" +
                "priority=" + priority +
                ", state=" + state +
                ", message='" + message + '\''.toString() +
                '}'.toString()
    }

    companion object {
        const val LEVEL_SYSTEM = 5//系统级别
        const val LEVEL_NORMAL = 1//普通级别
        const val LEVEL_HIGH = 3//高级别
        const val STATE_PENDING = 0//等待状态
        const val STATE_RUNNING = 1//运行状态
        const val STATE_IDLE = 2//空闲状态
    }
}
