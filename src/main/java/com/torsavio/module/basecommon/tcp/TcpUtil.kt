/*
 * Keeps one shared TCP client that connects to the configured host after login, authenticates, and
 * then turns server messages into EventBus posts while sending driver location messages upstream.
 * bind() builds the client and registers callbacks. A successful bind posts a token event and
 * resends cached failed messages. An auth error triggers a user-info fetch. Incoming messages
 * flagged for confirmation are acknowledged before being posted. reportLocation() picks a message
 * builder from the session's work status and caches failed in-order sends. Every send goes through
 * the nullable client, so nothing is sent before bind() creates it or after unbind() clears it.
 */
package com.torsavio.module.basecommon.tcp

import android.content.Context
import androidx.annotation.Keep
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.entity.PushMsgEntity
import com.torsavio.module.basecommon.event.EventToken
import com.torsavio.module.basecommon.service.GetUserInfoIntentService
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.config.ParamConfig
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.data.NettyMsgEntity
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import org.greenrobot.eventbus.EventBus

/**
 * The private constructor plus the lazy companion property give a single instance, created on
 * first access to instance and reused by every caller.
 */
class TcpUtil private constructor() {
    private var tag: String = "TCP"

    /**
     * Null until bind() runs while logged in, and set back to null by unbind(); while null, sends
     * are skipped and isConnected() reports false.
     */
    private var client: NettyProtoBufClient? = null

    @Keep
    companion object {
        val instance: TcpUtil by lazy {
            TcpUtil()
        }
    }

    /**
     * Unbinds through the current client and drops the reference, so later send calls skip
     * silently and their callbacks never run; calling it when no client exists does nothing.
     */
    fun unbind(context: Context) {
        client?.unBind(context)
        client = null
    }

    /**
     * Copies only type, body and time from the received entity into a PushMsgEntity and posts it
     * on the default EventBus for any subscriber.
     */
    private fun postPushMsg(
            msgEntity: NettyMsgEntity,
    ) {
        val msg = PushMsgEntity(
                msgEntity.type,
                msgEntity.body,
                msgEntity.time
        )
        EventBus.getDefault().post(msg)
    }

    /**
     * Does nothing unless the session is logged in. The auth string joins brand number, token and
     * uid with '@', e.g. brandNo "B", token "t", uid "7" gives "B@t@7".
     */
    fun bind(context: Context) {
        if (SessionHolder.session().isLogin()) {
            val address = EnvConfigManager.tcpHost
            val port = EnvConfigManager.tcpPort

            val channel = ParamConfig.brandNo
            val token = SessionHolder.session().userInfo().token
            val uid = SessionHolder.session().userInfo().uid
            val authContent = "${channel}@${token}@${uid}"
            client = NettyProtoBufClient.Builder()
                    .enableDebug(false)
                    .setAuthContent(authContent)
                    .setHost(address, port)
                    .setHeartbeatInterval(5)
                    .build()

            client?.bind(context) {
                bindSuccess {
                    LogUtil.i(tag, "bindSuccess")
                    // Other components learn that the connection is authenticated from this
                    // EventToken.
                    EventBus.getDefault().post(EventToken())

                    // Resends messages that reportLocation() cached after a failed send; the
                    // listener body is empty, so state changes reported here are ignored.
                    TcpMsgCacheModel.getInstance().resentFailMsg(object : ConnectionStateListener {
                        override fun onStateChanged(status: Int) {
                        }
                    })
                }
                bindFail {
                    LogUtil.i(tag, "bindFail")
                }

                authError {
                    LogUtil.i(tag, "authError")
                    // Only requests a user-info fetch; this callback does not rebind by itself.
                    GetUserInfoIntentService.fetchUserInfo()
                }

                messageReceived {
                    LogUtil.i(tag, "onMessageReceived:", it)
                    // Messages that require confirmation are only delivered once the ack was sent
                    if (it.confirm) {
                        // When the ack fails, the message is dropped and never posted. If the
                        // client was cleared by unbind() before this runs, the ack is skipped and
                        // the message is not posted either.
                        client?.sendAck(it.id) {
                            onResult { success, _ ->
                                if (success) {
                                    postPushMsg(it)
                                }
                            }
                        }
                    } else {
                        postPushMsg(it)
                    }
                }

                close {
                    LogUtil.i(tag, "close")
                }
            }
            LogUtil.i(tag, "bind tcp uid: ", uid)
        }
    }

    /**
     * The callback may be null. With no client, nothing is sent and the callback is never invoked,
     * so callers get no failure result in that case.
     */
    fun sendWithCallback(msgEntity: NettyMsgEntity, function: (NettyMsgSendCallback.() -> Unit)?) {
        client?.sendMsg(msgEntity, false, function)
    }

    /**
     * Only logs the outcome; failed messages sent here are not cached for resend.
     */
    fun send(msgEntity: NettyMsgEntity) {
        sendWithCallback(msgEntity) {
            onResult { success, _ ->
                if (success) {
                    LogUtil.i(tag, "send success --> $msgEntity")
                } else {
                    LogUtil.i(tag, "send fail --> $msgEntity")
                }
            }
        }
    }

    /**
     * Sends only when the service is open, the user is logged in and driverStatus equals the
     * NORMAL state; a null driverStatus fails the == true check and skips the report.
     */
    fun reportLocation(
            locationEntity: VenusLocation,
    ) {
        if (SessionHolder.session().isServiceOpen()) {
            val context = BaseApplication.appContext
            val userInfo = SessionHolder.session().userInfo()
            if (SessionHolder.session().isLogin()) {
                val driverStatus = userInfo.driverStatus
                val normal = UserEntity.DriverStatus.NORMAL.state
                if (driverStatus?.equals(normal) == true) {
                    // The work status picks the builder: ONLINE uses the detailed message, OFFLINE
                    // the plain one, and ON_SERVICE the order-bound one. Unknown statuses send
                    // nothing.
                    when (SessionHolder.session().workStatus()) {
                        UserEntity.WorkStatus.ONLINE -> {
                            val driverOnlineTcpMsg =
                                    NettyMessages.buildDetailedLocationMessage(
                                            context,
                                            userInfo,
                                            locationEntity
                                    )
                            sendWithCallback(driverOnlineTcpMsg) {
                                onResult { success, _ ->
                                    if (success) {
                                        LogUtil.i(tag, "send success --> $driverOnlineTcpMsg")
                                    } else {
                                        LogUtil.i(tag, "send fail --> $driverOnlineTcpMsg")
                                    }
                                }
                            }
                        }
                        UserEntity.WorkStatus.OFFLINE -> {
                            val driverOfflineTcpMsg =
                                    NettyMessages.buildLocationMessage(
                                            context,
                                            userInfo,
                                            locationEntity
                                    )
                            sendWithCallback(driverOfflineTcpMsg) {
                                onResult { success, _ ->
                                    if (success) {
                                        LogUtil.i(tag, "send success --> $driverOfflineTcpMsg")
                                    } else {
                                        LogUtil.i(tag, "send fail --> $driverOfflineTcpMsg")
                                    }
                                }
                            }
                        }
                        UserEntity.WorkStatus.ON_SERVICE -> {
                            val currentOrder = SessionHolder.session().currentOrder()
                            if (currentOrder != null) {
                                // An order with status 9 or 0 gets no location report, while, for
                                // example, status 3 passes this check and is sent.
                                if (currentOrder.orderStatus != 9 &&
                                        currentOrder.orderStatus != 0
                                ) {
                                    val driverServiceTcpMsg =
                                            NettyMessages.buildOrderLocationMessage(
                                                    context,
                                                    currentOrder,
                                                    userInfo,
                                                    locationEntity
                                            )
                                    sendWithCallback(driverServiceTcpMsg) {
                                        onResult { success, _ ->
                                            if (!success) {
                                                // A failed send is cached only when the order
                                                // captured at send time has status 3; cached
                                                // messages are resent on the next successful bind.
                                                if (currentOrder.orderStatus == 3) {
                                                    TcpMsgCacheModel.getInstance().saveSendFailMsg(
                                                            driverServiceTcpMsg,
                                                            locationEntity
                                                    )
                                                }
                                            }
                                            if (success) {
                                                LogUtil.i(tag, "send success --> $driverServiceTcpMsg")
                                            } else {
                                                LogUtil.i(tag, "send fail --> $driverServiceTcpMsg")
                                            }
                                        }
                                    }


                                }
                            }
                        }
                        // Both unknown statuses log an error and skip the upload, and any other
                        // status falls through to the empty else branch.
                        UserEntity.WorkStatus.UNKNOWN_PASSIVE, UserEntity.WorkStatus.UNKNOWN_INITIATIVE -> {
                            LogUtil.e("司机状态未知，TCP 暂停上传位置信息")
                        }
                        else -> {
                        }
                    }

                }
            }
        }
    }

    /**
     * Reports false when no client has been built or after unbind().
     */
    fun isConnected(): Boolean {
        return client?.isConnected() ?: false
    }

    fun logMessage(message: String) {
    }

}
