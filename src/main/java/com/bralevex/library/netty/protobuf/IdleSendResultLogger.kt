/*
 * Setup action for the idle heartbeat's NettyMsgSendCallback. The attached result action logs the
 * message on success and the cause on failure, both at info level, which LogUtil prints only in
 * debug mode.
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.util.MessageProtoBufContent

/**
 * Logs the idle send outcome; on failure the cause is logged and no further action is taken.
 */
internal class IdleSendResultLogger(private val msg: MessageProtoBuf.Content) : Function1<NettyMsgSendCallback, Unit> {
    override operator fun invoke(callback: NettyMsgSendCallback) {
        callback.onResult { success, cause ->
            if (success) LogUtil.i("sendIdle success : " + MessageProtoBufContent.getString(msg))
            else LogUtil.i("sendIdle fail : ", cause)
        }
    }
}
