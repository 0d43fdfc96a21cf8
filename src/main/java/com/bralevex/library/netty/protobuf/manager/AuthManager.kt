/*
 * Times the wait for an authorization reply. addWatch records the send time and starts a 5-second
 * timer, and AuthHandler checks checkWatch before it calls removeWatch(true) on a reply. If the
 * timer fires first, removeWatch(false) logs the elapsed time. It then reports DISCONNECTION to
 * the client last given to addWatch.
 */
package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.netty.protobuf.data.NettyConstants

import java.util.Timer
import java.util.TimerTask

/**
 * 授权管理器
 */
class AuthManager private constructor() {

    private var sendAuthTime = 0L //发送授权的时间
    private var nettyProtoBufClient: NettyProtoBufClient? = null
    private var timer: Timer? = null

    /**
     * 监听授权的响应回执
     */
    fun addWatch(nettyProtoBufClient: NettyProtoBufClient) {
        this.nettyProtoBufClient = nettyProtoBufClient
        this.sendAuthTime = System.currentTimeMillis()
        // A timer still pending is cancelled, so only the newest watch can time out.
        timer?.apply {
            cancel()
            timer = null
        }
        timer = Timer("AuthManager")
        timer?.schedule(TimeoutTask(), MAX_TIME)
    }

    /**
     * sendAuthTime of 0 means no reply is awaited; removeWatch and reset set it back to 0.
     */
    fun checkWatch() = sendAuthTime != 0L

    /**
     * 移除监听
     * @param success 是否接收到回执
     */
    fun removeWatch(success: Boolean) {
        val time = System.currentTimeMillis() - sendAuthTime
        sendAuthTime = 0
        timer?.apply {
            cancel()
            timer = null
        }
        if (!success) {
            LogUtil.i("auth response not received after $time ms")
            nettyProtoBufClient?.onChanged(NettyConstants.ConnectState.DISCONNECTION)
        }
    }

    /**
     * Unlike removeWatch, reset reports nothing to the client.
     */
    fun reset() {
        sendAuthTime = 0
        timer?.apply {
            cancel()
            timer = null
        }
    }

    private inner class TimeoutTask : TimerTask() {
        override fun run() {
            removeWatch(false)
        }
    }

    companion object {
        private const val MAX_TIME = 1000L * 5 //最长等待授权时间(毫秒) 5S
        val INSTANCE: AuthManager by lazy { AuthManager() }
    }

}
