/*
 * The callback setup that MessageWriteTask expects for the auth message, as a Function1 that
 * attaches a result action to the NettyMsgSendCallback. Both outcomes go through LogUtil.i, so
 * they appear only after LogUtil.init(true).
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.util.MessageProtoBufContent

/**
 * Registers a result action that only logs; a failed auth send is logged with its cause, nothing
 * is retried here.
 */
internal class AuthSendResultLogger(private val msg: MessageProtoBuf.Content) : Function1<NettyMsgSendCallback, Unit> {
    override operator fun invoke(callback: NettyMsgSendCallback) {
        callback.onResult { success, cause ->
            if (success) LogUtil.i("sendAuth success : " + MessageProtoBufContent.getString(msg))
            else LogUtil.i("sendAuth fail : ", cause)
        }
    }
}
