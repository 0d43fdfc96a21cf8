/*
 * Defines the client contract: binding and unbinding with an Android Context, checking the
 * connection, and sending acknowledgements or messages. Each send takes an optional callback block
 * that runs with NettyMsgSendCallback as its receiver. bind, unBind and isConnected are abstract.
 * Every send method has an empty default body, so a subclass that leaves one out does nothing and
 * never calls the callback.
 */
package com.bralevex.library.netty.client

import android.content.Context
import androidx.annotation.Keep
import com.bralevex.library.netty.callback.NettyCallback
import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.data.NettyMsgEntity
import io.netty.util.internal.logging.InternalLoggerFactory
import io.netty.util.internal.logging.JdkLoggerFactory

@Keep
abstract class NettyClient {
    init {
        // This runs each time a client is constructed. It routes Netty's internal logging through
        // java.util.logging before any subclass code runs.
        InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE)
    }

    /**
     * 绑定服务
     */
    abstract fun bind(context: Context, nettyCallback: NettyCallback.() -> Unit)

    /**
     * 解绑服务
     */
    abstract fun unBind(context: Context)

    /**
     * 判断服务是否连接
     */
    abstract fun isConnected(): Boolean

    /**
     * 发送确认
     */
    open fun sendAck(id: String, nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)? = null){}

    /**
     * 发送消息
     */
    open fun sendMsg(nettyMsgEntity: NettyMsgEntity, nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)? = null){}

    /**
     * 发送消息，retry表示是否确认失败后重发
     */
    open fun sendMsg(nettyMsgEntity: NettyMsgEntity, retry: Boolean = false, nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)? = null){}

    /**
     * 向指定topic发送文本消息
     */
    open fun sendMsg(text: String,topic: String, nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)? = null){}

}
