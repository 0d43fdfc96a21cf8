/*
 * Counts failed sends and signals disconnection on the given client once too many failures
 * accumulate.
 */
package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.netty.protobuf.data.NettyConstants

/**
 *
 * @ProjectName:    Venus
 * @Description:     记录发送消息结果
 */
class SendResultManager private constructor() {
    companion object{
        // 允许发送失败的最大次数
        private const val MAX_COUNTS = 5
        val INSTANCE: SendResultManager by lazy {
            SendResultManager()
        }
    }
    private var counts = 0
    private var flag = true
    /**
     * From a fresh state, the first failure only clears flag and later failures while flag is
     * false increment counts, so seven straight failures reach counts 6, above MAX_COUNTS, and
     * trigger reconnect. Success sets flag, but counts is cleared only by reconnect.
     */
    fun result(success: Boolean,nettyClient: NettyProtoBufClient?=null) {
        if (success) {
            flag = true
        } else {
            if (!flag) {
                counts++
            } else {
                flag = false
            }
            if (counts>MAX_COUNTS){
                reconnect(nettyClient)
            }
        }
    }
    private fun reconnect(nettyClient: NettyProtoBufClient?){
        reset()
        nettyClient?.onChanged(NettyConstants.ConnectState.DISCONNECTION)
    }
    private fun reset(){
        flag = true
        counts=0
    }
}
