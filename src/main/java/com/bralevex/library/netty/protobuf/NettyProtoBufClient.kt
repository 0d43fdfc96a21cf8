/*
 * Keeps one long-lived TCP connection to a server through Netty and exchanges protobuf messages
 * over it, as a single shared client. Builder.build copies settings into the singleton, and bind
 * checks them, creates the thread pools and bootstrap once through setup, and starts NettyService.
 * connect runs doConnect on the boss pool; a successful connect stores the channel and sends the
 * auth message, and authResult then marks the client connected and starts heartbeats. A connect
 * failure, or a DISCONNECTION reported to onChanged, closes the connection and has reConnect
 * schedule a new connect after 10 seconds on a Timer. mConnectState is the shared state that every
 * one of these steps reads or writes, and all outgoing messages go through MessageWriteTask on the
 * work pool.
 */
package com.bralevex.library.netty.protobuf

import android.app.Notification
import android.content.Context

import androidx.annotation.Keep

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.callback.NettyCallback
import com.bralevex.library.netty.callback.NettyConnectStateChangedListener
import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.client.NettyClient
import com.bralevex.library.netty.data.NettyMsgEntity
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.data.NettyConstants
import com.bralevex.library.netty.protobuf.handler.VenusChannelInitializerHandler
import com.bralevex.library.netty.protobuf.manager.AckManager
import com.bralevex.library.netty.protobuf.manager.AuthManager
import com.bralevex.library.netty.protobuf.manager.CacheManager
import com.bralevex.library.netty.protobuf.manager.HeartbeatManager
import com.bralevex.library.netty.protobuf.request.MessageProtoBufBuilder
import com.bralevex.library.netty.protobuf.util.ExecutorFactory

import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelOption
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel

import java.net.InetSocketAddress
import java.util.Timer
import java.util.TimerTask

/**
 *  @Description:    netty长连接
 */
@Keep
class NettyProtoBufClient private constructor() : NettyClient(),
    NettyConnectStateChangedListener {

    companion object {
        /**
         * Builder.build writes into this same instance, so building a second time overwrites the
         * settings of the first build.
         */
        val INSTANCE: NettyProtoBufClient by lazy {
            NettyProtoBufClient()
        }
    }

    /**
     * bind, doConnect and reConnect all stop while this is null; after every successful connect it
     * is sent as the auth message.
     */
    internal var mAuthContent: String? = null
    private var mBootstrap: Bootstrap? = null
    // 0: disconnected, 1: connecting, 2: connected, 3: reconnecting
    private var mConnectState: Int = 0
    internal var mDebug = false
    private var mGroup: EventLoopGroup? = null
    /**
     * Read only when setup creates the channel initializer, so changing it later has no effect
     * until setup runs again after unBind.
     */
    internal var mHeartbeatInterval: Int = 0
    private var mHost: String? = null
    private var mNotification: Notification? = null
    private var mNotificationId = -1
    private var mPort: Int = 0
    private var mPoolFactory: ExecutorFactory? = null
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Used only to give each new Timer thread its own name suffix.
     */
    private var mTimerCreatedCount = 0
    /**
     * Counts schedule failures in a row; a successful schedule resets it, and a third failure
     * rethrows.
     */
    private var mTimerReCreatedCount = 0
    internal var mChannel: Channel? = null
    /**
     * Assigned in bind, and every callback helper checks isInitialized, so events that arrive
     * before the first bind are dropped.
     */
    internal lateinit var mNettyListener: NettyCallback


    /**
     * Also initialises LogUtil with the same flag; build calls it.
     */
    private fun setMDebug(mDebug: Boolean) {
        this.mDebug = mDebug
        LogUtil.init(mDebug)
    }

    fun setMPoolFactory(mPoolFactory: ExecutorFactory?) {
        this.mPoolFactory = mPoolFactory
    }

    fun getMPoolFactory(): ExecutorFactory? {
        return mPoolFactory
    }

    /**
     * The listener is stored before validation so that a failure reaches this call's callbacks.
     * setup runs only when no event loop group exists, which means on the first bind or after
     * unBind.
     */
    override fun bind(context: Context, nettyCallback:  NettyCallback.() -> Unit) {
        mNettyListener = NettyCallback().apply(nettyCallback)
        if (mHost == null) {
            bindFailCallback("host is null")
            return
        }
        if (mAuthContent == null) {
            bindFailCallback("authContent is null")
            return
        }
        mGroup ?: setup()
        NettyService.startService(context, mNotificationId, mNotification)
    }

    /**
     * mHost is cleared first, so a pending timer task or doConnect stops at its null check.
     * Because unBind clears the host, binding again requires Builder.build again, or bind fails
     * with "host is null".
     */
    override fun unBind(context: Context) {
        mTimer?.cancel();
        mHost = null
        CacheManager.INSTANCE.reset()
        close()
        mGroup?.shutdownGracefully()?.addListener(ShutdownLogListener)
        mGroup = null
        mPoolFactory?.destroy()
        mPoolFactory = null
        NettyService.stopService(context)
    }

    /**
     * Resetting the state to 0 is what allows reConnect and doConnect to start a new attempt
     * afterwards.
     */
    private fun close() {
        removeHandler()
        mChannel?.close()
        mChannel = null
        HeartbeatManager.INSTANCE.reset()
        AckManager.INSTANCE.reset()
        AuthManager.INSTANCE.reset()
        mConnectState = 0
    }

    /**
     * A channel that is open but not yet authorised is still in state 1, so it does not count as
     * connected.
     */
    override fun isConnected(): Boolean {
        return mConnectState == 2
    }

    override fun sendAck(id: String, nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)?) {
        sendMsg(MessageProtoBufBuilder.createAckMessage(id), nettyMsgSendCallback)
    }

    /**
     * Public sends default to no retry.
     */
    override fun sendMsg(nettyMsgEntity: NettyMsgEntity, nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)?) {
        sendMsg(nettyMsgEntity, false, nettyMsgSendCallback)
    }

    override fun sendMsg(
        nettyMsgEntity: NettyMsgEntity,
        retry: Boolean,
        nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)?
    ) {
        sendMsg(MessageProtoBufBuilder.createMessage(nettyMsgEntity), retry, nettyMsgSendCallback)
    }

    /**
     * Two-argument overload for internal use; it sends with retry set to true.
     */
    internal fun sendMsg(
        message: MessageProtoBuf.Content,
        nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)? = null
    ) {
        sendMsg(message, true, nettyMsgSendCallback)
    }

    /**
     * Every send ends up here. When mPoolFactory is null (before bind or after unBind), nothing is
     * queued and the callback is never invoked. Errors thrown while submitting are caught here and
     * not passed back to the caller.
     */
    internal fun sendMsg(
        message: MessageProtoBuf.Content,
        retry: Boolean = false,
        nettyMsgSendCallback: (NettyMsgSendCallback.() -> Unit)? = null
    ) {
        try {
           mPoolFactory?.execWorkTask(
                MessageWriteTask(
                    this,
                    nettyMsgSendCallback,
                    message,
                    retry
                )
            )
        } catch (_: OutOfMemoryError) {

        } catch (e: Exception) {
        } finally {
        }
    }

    private fun bindFailCallback(errorMsg: String) {
        if (::mNettyListener.isInitialized) {
            mNettyListener.mBindFailAction?.invoke(errorMsg)
        }
    }

    private fun bindSuccessCallback() {
        if (::mNettyListener.isInitialized) {
            mNettyListener.mBindSuccessAction?.invoke()
        }
    }

    private fun messageReceivedCallback(nettyMsgEntity: NettyMsgEntity) {
        if (::mNettyListener.isInitialized) {
            mNettyListener.mMessageReceivedAction?.invoke(nettyMsgEntity)
        }
    }

    private fun authErrorCallback() {
        if (::mNettyListener.isInitialized) {
            mNettyListener.mAuthErrorAction?.invoke()
        }
    }

    private fun closeCallback() {
        if (::mNettyListener.isInitialized) {
            mNettyListener.mCloseAction?.invoke()
        }
    }

    private fun addHandler() {

    }

    private fun removeHandler() {

    }

    /**
     * Creates a factory only when none was set, so one given through setMPoolFactory before bind
     * is kept. The boss group runs connects and the work group, with 5, runs message writes.
     */
    private fun initPool() {
        if (mPoolFactory == null) {
            mPoolFactory = ExecutorFactory()
            mPoolFactory?.initBossLoopGroup()
            mPoolFactory?.initWorkLoopGroup(5)
        }
    }

    /**
     * Runs the connect on the boss pool so the calling thread never waits on the network; does
     * nothing while the pool is null.
     */
    internal fun connect() {
        mPoolFactory?.execBossTask(Runnable {
            doConnect()
        })
    }

    private fun doConnect() {
        LogUtil.i("do connect")
        // Missing configuration ends the attempt with the close callback and state 0, and no
        // reconnect is scheduled.
        if (mHost == null || mAuthContent == null) {
            LogUtil.e("mHost or mAuthContent is null")
            mConnectState = 0
            closeCallback()
            return;
        }
        // States 1 and 2 return early so that repeated calls never open a second channel.
        if (mConnectState == 2) {
            LogUtil.i("netty is connected")
            return
        }
        if (mConnectState == 1) {
            LogUtil.i("netty is connecting...")
            return
        }
        mConnectState = 1
        LogUtil.i("netty connecting...")
        // The connect is asynchronous, and its result arrives in the listener below on a Netty
        // thread.
        val channelFuture = mBootstrap?.connect(InetSocketAddress(mHost, mPort))

        channelFuture?.addListener(object : ChannelFutureListener {
            override fun operationComplete(future: ChannelFuture) {
                // The state stays 1 after connecting; only authResult moves it to 2.
                if (future.isSuccess) {
                    LogUtil.i("netty connect successful --> host:" + mHost + ':' + mPort)
                    mChannel = future.channel()
                    LogUtil.i("Channel id --> " + future.channel().id())
                    addHandler()
                    sendAuth()
                } else {
                    LogUtil.i("netty connect failure --> host:" + mHost + ':' + mPort)
                    bindFailCallback("netty connect failure --> host:" + mHost + ':' + mPort)
                    // close sets the state back to 0, which reConnect needs in order to proceed.
                    close()
                    future.channel().close()
                    reConnect()
                }
            }
        })

    }

    /**
     * Synchronized because calls come from the Netty listener, from onChanged and from its own
     * retry.
     */
    @Synchronized
    private fun reConnect() {
        // Only state 0 passes, so a call made while connecting, connected or already waiting
        // leaves the current attempt alone.
        if (mHost == null || mAuthContent == null || mConnectState != 0) {
            return
        }
        if (mConnectState == 3) {
            LogUtil.i("netty is reconnecting")
            return
        }
        // State 3 blocks further reConnect calls. When the task later runs connect, doConnect sees
        // neither 1 nor 2 and proceeds.
        mConnectState = 3

        LogUtil.i("netty reconnecting...")
        if (mTimer == null) {
            mTimer = Timer("NettyProtoBufClient-${++mTimerCreatedCount}")
        }
        mTimerTask?.cancel()
        mTimerTask = object : TimerTask() {
            override fun run() {
                LogUtil.i("netty reconnect success")
                connect()
            }
        }
        try {
            // Waits 10000 ms before connecting. Timer.schedule throws IllegalStateException if the
            // timer was cancelled, for example by unBind. The timer is then dropped and rebuilt:
            // the first and second failures retry with a new timer, and the third rethrows.
            mTimer?.schedule(mTimerTask, 10000)
            mTimerReCreatedCount = 0
        } catch (e: IllegalStateException) {
            mTimerReCreatedCount += 1
            if (mTimerReCreatedCount < 3) {
                mTimer?.cancel()
                mTimer = null
                // allow the retry below to pass the state check
                mConnectState = 0
                reConnect()
            } else {
                throw e
            }
        } finally {
        }
    }

    /**
     * The pool must exist before connect is used. The bootstrap uses a 4-thread NIO group with
     * TCP_NODELAY, keepalive and a 10 * 1000 ms connect timeout, and its initializer receives this
     * client and the heartbeat interval.
     */
    private fun setup() {
        initPool()
        mConnectState = 0
        mGroup = NioEventLoopGroup(4)
        mBootstrap = Bootstrap().group(mGroup).channel(NioSocketChannel::class.java)
        mBootstrap
            ?.option(ChannelOption.TCP_NODELAY, true)
            ?.option(ChannelOption.SO_KEEPALIVE, true)
            ?.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
            ?.handler(VenusChannelInitializerHandler(this, mHeartbeatInterval))
    }

    override fun onChanged(state: Int) {
        // Only DISCONNECTION is handled here. close runs first so the state is 0 when reConnect
        // checks it.
        if (state == NettyConstants.ConnectState.DISCONNECTION) {
            close()
            reConnect()
        }
    }

    /**
     * Sends without retry and then registers this client with AuthManager to wait for the reply.
     */
    private fun sendAuth() {
        mAuthContent?.let { authContent ->
            val content = MessageProtoBufBuilder.createAuthMessage(authContent)
            sendMsg(content, false, AuthSendResultLogger(content))
            AuthManager.INSTANCE.addWatch(this)
        }
    }

    /**
     * Sends a heartbeat only when HeartbeatManager reports one is due, then registers this client
     * with it.
     */
    internal fun sendIdle() {
        if (HeartbeatManager.INSTANCE.needSendHeartbeat()) {
            val content = MessageProtoBufBuilder.createHeartReqMessage()
            sendMsg(content, false, IdleSendResultLogger(content))
            HeartbeatManager.INSTANCE.addWatch(this)
        }
    }

    /**
     * Success sets state 2, notifies bind success and sends the first heartbeat. Failure closes
     * the connection without scheduling a reconnect.
     */
    internal fun authResult(success: Boolean) {
        if (success) {
            LogUtil.i("netty auth successful")
            mConnectState = 2
            bindSuccessCallback()
            sendIdle()
        } else {
            authErrorCallback()
            close()
        }
    }

    /**
     * Copies the protobuf fields into a NettyMsgEntity before handing it to the listener.
     */
    internal fun onMessageReceived(msg: MessageProtoBuf.Content) {
        val nettyMsgEntity = NettyMsgEntity().run {
            id = msg.messageId
            body = msg.body
            type = msg.type
            time = msg.timestamp
            confirm = msg.confirm
            this
        }

        messageReceivedCallback(nettyMsgEntity)
    }

    /**
     * Collects settings and applies them to the singleton in build.
     */
    class Builder {
        private var mAuthContent: String? = null
            private var mDebug: Boolean = false
            private var mHeartbeatInterval: Int = HEARTBEAT_INTERVAL
            private var mHost: String? = null
            private var mNotification: Notification? = null
            private var mNotificationId: Int = -1
             private var mPort: Int = 0

            /**
             * 授权内容
             */
            fun setAuthContent(authContent: String): Builder {
                this.mAuthContent = authContent
                return this
            }

            /**
             * 是否开启Debug
             */
            fun enableDebug(debug: Boolean): Builder {
                this.mDebug = debug
                return this
            }

            /**
             * 长连接心跳
             */
            fun setHeartbeatInterval(heartbeatInterval: Int): Builder {
                this.mHeartbeatInterval = heartbeatInterval
                return this
            }

            companion object {
                const val HEARTBEAT_INTERVAL = 25
            }

            /**
             * 远端ip、端口
             */
            fun setHost(host: String, port: Int): Builder {
                this.mHost = host
                this.mPort = port
                return this
            }

            /**
             * 设置service通知栏信息
             */
            fun setNotification(notificationId: Int, notification: Notification?): Builder {
                this.mNotificationId = notificationId
                this.mNotification = notification
                return this
            }

            /**
             * Every field is copied, nulls included, so a build without setHost clears the host
             * and the next bind fails.
             */
            fun build(): NettyProtoBufClient {
                return NettyProtoBufClient.INSTANCE.apply {
                    this.mHost = this@Builder.mHost
                    this.mPort = this@Builder.mPort
                    this.mAuthContent = this@Builder.mAuthContent
                    this.mHeartbeatInterval = this@Builder.mHeartbeatInterval
                    this.mNotificationId = this@Builder.mNotificationId
                    this.mNotification = this@Builder.mNotification
                    this.setMDebug(this@Builder.mDebug)
                }
            }
        }


}
