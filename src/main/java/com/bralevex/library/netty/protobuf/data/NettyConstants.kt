/*
 * Holds the shared constants of the protobuf Netty client: the reconnect delay, the
 * connection-state codes passed to onChanged, and the type codes that handlers compare against
 * Content.type.
 */
package com.bralevex.library.netty.protobuf.data

import androidx.annotation.Keep

@Keep
object NettyConstants {
    const val RETRY_DELAY = 1000L * 10   // 重连间隔 10s

    interface ConnectState {
        companion object {
            const val DISCONNECTION = 0  //连接已断开
            const val CONNECTING = 1     //正在连接
            const val CONNECTED = 2      //连接已建立
            const val RECONNECTING = 3   //正在重连
        }
    }

    //用于区分消息类型【不包括自定义类型】 大于0 为上行，小于0 为下行
    interface MsgType {
        companion object {
            /**
             * Each reply code here is the negative of its request code; AckHandler matches on
             * ACK_RESP and AuthHandler on AUTH_RESP.
             */
            const val ACK_REQ = 1
            const val ACK_RESP = -1
            const val AUTH_REQ = 2
            const val AUTH_RESP = -2
            const val HEART_CLIENT_REQ = 3
            const val HEART_CLIENT_RESP = 4
            const val HEART_SERVER_REQ = -4
            const val HEART_SERVER_RESP = -3
        }
    }


}
