/*
 * Callback for connection status changes, with integer status constants 1, -1 and -2.
 */
package com.torsavio.module.basecommon.tcp

interface ConnectionStateListener {
    companion object ConnectionStates{
        const val CODE_1 = 1
        const val CODE_MINUS_2 = -2
        const val CODE_MINUS_1 = -1
    }
    /**
     * 连接状态改变事件
     */
    fun onStateChanged(status: Int)
}
