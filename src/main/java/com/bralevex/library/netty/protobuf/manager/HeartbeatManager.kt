/*
 * Watches for a heartbeat response within 5000 ms and signals disconnection on the watched client
 * when none arrives. addWatch stamps the request time and starts a fresh timer whose TimeoutTask
 * calls removeWatch(false). A response is expected to call removeWatch(true), which clears the
 * stamp and the timer, and a zero stamp means no heartbeat is pending.
 */
package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.netty.protobuf.data.NettyConstants
import java.util.Timer
import java.util.TimerTask

/**
 *
 * @ProjectName:    Venus
 * @Description:     这里对应客户端与服务端的心跳，客户端这里超时最大值定为5s
 */
class HeartbeatManager private constructor() {
    companion object{
        // 5S的最大等待时间
        private const val MAX_TIME = 5000L
        val INSTANCE: HeartbeatManager by lazy {
            HeartbeatManager()
        }
    }
    private var timer: Timer? = null
    private var sendHeartbeatReqTime: Long = 0
    private var nettyProtoBufClient: NettyProtoBufClient? = null

    private inner class TimeoutTask : TimerTask() {
        override fun run() {
            removeWatch(false)
        }
    }

    fun addWatch(nettyProtoBufClient: NettyProtoBufClient) {
        this.nettyProtoBufClient = nettyProtoBufClient
        sendHeartbeatReqTime = System.currentTimeMillis()
        // Only one timer exists at a time, and a new watch cancels the previous one so an older
        // timeout cannot fire.
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
        timer = Timer("HeartbeatManager")
        timer!!.schedule(TimeoutTask(), MAX_TIME)
    }

    fun needSendHeartbeat(): Boolean {
        // True only when no watch is pending, because addWatch stores the current time and
        // removeWatch and reset set it back to zero.
        return sendHeartbeatReqTime == 0L
    }

    /**
     * A failure also calls onChanged(ConnectState.DISCONNECTION) on the last watched client, and the delay is measured from
     * the last addWatch.
     */
    fun removeWatch(success: Boolean) {
        val nowTime = System.currentTimeMillis()
        val delaytime = nowTime - sendHeartbeatReqTime
        sendHeartbeatReqTime = 0
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
        if (!success) {
            LogUtil.i("heartbeat response not received after $delaytime ms")
            nettyProtoBufClient?.onChanged(NettyConstants.ConnectState.DISCONNECTION)
        }
    }

    /**
     * Clears the pending state without logging or signalling disconnection.
     */
    fun reset(){
        this.sendHeartbeatReqTime = 0L
        timer?.cancel()
        timer =null
    }
}
