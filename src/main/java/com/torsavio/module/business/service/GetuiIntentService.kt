/*
 * Receives callbacks from the Getui push SDK's intent service and turns transparent payload
 * messages into app behaviour. Most callbacks only log. onReceiveClientId republishes the client
 * id as a sticky EventBus event. onReceiveCommandResult dispatches tag, alias and feedback results
 * by action code to handlers that map result codes to string resources for logging.
 * onReceiveMessageData decodes the payload as a MessageEntity and, depending on its fields,
 * triggers debug-log capture, speech, an in-app EventBus post and, when the app is in the
 * background, a system notification built by showPushNotification, whose ids rotate within a small
 * range held on the service instance.
 */
package com.torsavio.module.business.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.fenrano.api.DebugLogCapture
import com.fenrano.api.SessionHolder
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import com.torsavio.module.basecommon.entity.MessageEntity
import com.torsavio.module.basecommon.entity.MessageEntityJsonAdapter
import com.torsavio.module.basecommon.event.GetuiMessageEvent
import com.torsavio.module.business.R
import com.torsavio.module.business.broadcast.NotificationClickReceiver
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.ParamConfig
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.log.LogUtil
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.json.MoshiFactory
import org.greenrobot.eventbus.EventBus

/**
 * 描述：消息推送接收
 */
class GetuiIntentService : GTIntentService() {

    companion object {
        private const val ZERO_VALUE = 0
        private const val TAG = "GetuiIntentService"
        /**
         * Upper bound for the rotating notification id. As a mutable companion property, a change
         * affects every instance. Because ids are reused, at most this many notifications from
         * this service stay on screen at once.
         */
        var notificationIdLimit = 10
    }

    /**
     * Last id used by showPushNotification. It starts at 0, so the first notification gets id 1.
     * It lives on the service instance, so a new instance starts counting from 1 again.
     */
    private var notificationId = 0

    /**
     * Only logs the fields of a notification message the SDK itself displayed. trimIndent strips
     * the leading blank line and the common indentation of the multi-line string.
     */
    override fun onNotificationMessageArrived(
        context: Context,
        message: GTNotificationMessage
    ) {
        val appid = message.appid
        val taskId = message.taskId
        val messageId = message.messageId
        val pkgName = message.pkgName
        val clientId = message.clientId
        val title = message.title
        val content = message.content
        LogUtil.d(
            TAG, ("\n" +
                    "     onNotificationMessageArrived -> appid = $appid\n" +
                    "     taskid = $taskId\n" +
                    "     messageid = $messageId\n" +
                    "     pkg = $pkgName\n" +
                    "     cid = $clientId\n" +
                    "     title = $title\n" +
                    "     content = $content\n" +
                    "     ").trimIndent()
        )
    }

    /**
     * Logs a tap on an SDK-displayed notification. Taps on notifications built by
     * showPushNotification go to NotificationClickReceiver instead.
     */
    override fun onNotificationMessageClicked(
        context: Context,
        message: GTNotificationMessage
    ) {
        val appid = message.appid
        val taskId = message.taskId
        val messageId = message.messageId
        val pkgName = message.pkgName
        val clientId = message.clientId
        val title = message.title
        val content = message.content
        LogUtil.d(
            TAG, ("\n" +
                    "     onNotificationMessageClicked -> appid = $appid\n" +
                    "     taskid = $taskId\n" +
                    "     messageid = $messageId\n" +
                    "     pkg = $pkgName\n" +
                    "     cid = $clientId\n" +
                    "     title = $title\n" +
                    "     content = $content\n" +
                    "     ").trimIndent()
        )
    }

    override fun onReceiveClientId(
        context: Context,
        clientid: String
    ) {
        LogUtil.e(TAG, "onReceiveClientId -> clientid = $clientid")
        // Posted as sticky, so subscribers that register after the id arrives still receive the
        // latest GetuiMessageEvent.
        EventBus.getDefault().postSticky(GetuiMessageEvent(clientid))
    }

    override fun onReceiveCommandResult(
        context: Context,
        cmdMessage: GTCmdMessage
    ) {
        LogUtil.d(TAG, "onReceiveCommandResult -> $cmdMessage")
        val action = cmdMessage.action
        // Each action code selects a handler, and the message is cast to that handler's parameter
        // type. An action not listed here is only logged above. A message whose class does not
        // match its action would throw ClassCastException.
        if (action == 10009) {
            handleSetTagResult(cmdMessage as SetTagCmdMessage)
        } else if (action == 10010) {
            handleBindAliasResult(cmdMessage as BindAliasCmdMessage)
        } else if (action == 10011) {
            handleUnBindAliasResult(cmdMessage as UnBindAliasCmdMessage)
        } else if (action == 10006) {
            handleFeedbackResult(cmdMessage as FeedbackCmdMessage)
        }
    }

    override fun onReceiveMessageData(
        context: Context,
        msg: GTTransmitMessage
    ) {
        val appid = msg.appid
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload = msg.payload
        val pkgName = msg.pkgName
        val clientId = msg.clientId

        // 发送第三方回执
        val tag = PushManager.getInstance()
            .sendFeedbackMessage(context, taskId, messageId, 90001)
        // The receipt for this task and message is sent with action id 90001 before any parsing,
        // so it goes out even when the payload is empty or unparsable. The returned flag is only
        // logged.
        LogUtil.d(TAG, "call sendFeedbackMessage = " + if (tag) "success" else "failed")
        LogUtil.d(
            TAG, ("\n" +
                    "     onReceiveMessageData -> appid = $appid\n" +
                    "     taskid = $taskId\n" +
                    "     messageid = $messageId\n" +
                    "     pkg = $pkgName\n" +
                    "     cid = $clientId\n" +
                    "     ").trimIndent()
        )
        var data: String? = null
        if (payload == null) {
            LogUtil.e(TAG, "receiver payload = null")
        } else {
            // String(payload) decodes the bytes with the platform default charset, which is UTF-8
            // on Android.
            data = String(payload)
            LogUtil.d(TAG, "receiver payload = $data")
        }
        var messageEntity: MessageEntity? = null
        if (data != null) {
            try {
                // Any parse failure is swallowed and leaves messageEntity null, so a malformed
                // payload ends at the trailing log line with no other effect.
                val adapter = MessageEntityJsonAdapter(MoshiFactory.build())
                messageEntity = adapter.fromJson(data)
            } catch (e: Exception) {
            }
        }
        if (messageEntity != null) {
            // showRegion 为 -1 时，当前用户按 contextType 抓取日志
            if (messageEntity.showRegion == -1) {
                // Log capture runs only when context equals the signed-in user's uid. The early
                // return below means these messages are never spoken, posted on EventBus or shown
                // as a notification, whichever user they target.
                val context = messageEntity.context
                if (context != null) {
                    val type = if (SessionHolder.instance.get().uid == context)
                        messageEntity.contextType else null
                    if (type != null) {
                        LogUtil.d("收到推送消息，准备抓取日志 type=$type")
                        DebugLogCapture.capture(type, true)
                    }
                }
                return
            }
            // 语音播报
            var broadcasted = false
            // Speech is skipped only when the user is ON_SERVICE and the app is either in the
            // foreground or has an empty activity stack. For example, ON_SERVICE in the background
            // with an activity still on the stack still speaks.
            if (1 == messageEntity.broadcastFlag) {
                // 服务中且应用在前台或无页面时不播报
                if (!(SessionHolder.instance.workStatus === UserEntity.WorkStatus.ON_SERVICE && (ActivityLifecycleManager.isForeground || ActivityLifecycleManager.activityStack.empty()))) {
                    messageEntity.broadcastText?.run {
                        SpeechManager.speak(this, Scene.Application)
                    }
                    // broadcasted becomes true even when broadcastText is null and nothing is
                    // spoken. It is forwarded to the notification as KEY_MESSAGE_IS_SPEECH.
                    broadcasted = true
                }
            }
            if (1 == messageEntity.showRegion) {
                // This is a non-sticky post, so only subscribers registered at this moment receive
                // the entity.
                EventBus.getDefault().post(messageEntity)
            }
            // 如果在后台就通知栏通知
            if (!ActivityLifecycleManager.isForeground) {
                // The showRegion 1 post and this notification are independent, so a backgrounded
                // app can get both for one message.
                showPushNotification(messageEntity, broadcasted)
            }
        }
        LogUtil.d(
            TAG,
            "----------------------------------------------------------------------------------------------"
        )
    }

    override fun onReceiveOnlineState(
        context: Context,
        online: Boolean
    ) {
        LogUtil.d(TAG, "onReceiveOnlineState -> " + if (online) "online" else "offline")
    }

    override fun onReceiveServicePid(
        context: Context,
        pid: Int
    ) {
        LogUtil.d(TAG, "onReceiveServicePid -> $pid")
    }

    /**
     * Maps a set-tag result code to a string resource used only in the log line. Codes outside the
     * listed ones keep the initial unknown-exception text, so 20007, for example, logs the same
     * text as 20005.
     */
    private fun handleSetTagResult(cmdMessage: SetTagCmdMessage) {
        val sn = cmdMessage.sn
        val code = cmdMessage.code
        var textId = R.string.add_tag_unknown_exception
        textId = when (Integer.valueOf(code)) {
            0 -> {
                R.string.add_tag_success
            }
            20001 -> {
                R.string.add_tag_error_count
            }
            20002 -> {
                R.string.add_tag_error_frequency
            }
            20003 -> {
                R.string.add_tag_error_repeat
            }
            20004 -> {
                R.string.add_tag_error_unbind
            }
            20005 -> {
                R.string.add_tag_unknown_exception
            }
            20006 -> {
                R.string.add_tag_error_null
            }
            20008 -> {
                R.string.add_tag_error_not_online
            }
            20009 -> {
                R.string.add_tag_error_black_list
            }
            20010 -> {
                R.string.add_tag_error_exceed
            }
            else -> {
                textId
            }
        }
        LogUtil.d(TAG, "settag result sn = $sn, code = $code, text = ${resources.getString(textId)}")
    }

    /**
     * Same mapping for alias binding, with result codes 30001 to 30008. Any unlisted code keeps
     * bind_alias_unknown_exception.
     */
    private fun handleBindAliasResult(bindAliasCmdMessage: BindAliasCmdMessage) {
        val sn = bindAliasCmdMessage.sn
        val code = bindAliasCmdMessage.code
        var textId = R.string.bind_alias_unknown_exception
        textId = when (Integer.valueOf(code)) {
            0 -> {
                R.string.bind_alias_success
            }
            30001 -> {
                R.string.bind_alias_error_frequency
            }
            30002 -> {
                R.string.bind_alias_error_param_error
            }
            30003 -> {
                R.string.bind_alias_error_request_filter
            }
            30004 -> {
                R.string.bind_alias_unknown_exception
            }
            30005 -> {
                R.string.bind_alias_error_cid_lost
            }
            30006 -> {
                R.string.bind_alias_error_connect_lost
            }
            30007 -> {
                R.string.bind_alias_error_alias_invalid
            }
            30008 -> {
                R.string.bind_alias_error_sn_invalid
            }
            else -> textId
        }
        LogUtil.d(TAG, "bindAlias result sn = $sn, code = $code, text = ${resources.getString(textId)}")
    }

    /**
     * Mirrors handleBindAliasResult with the unbind string set. The same numeric codes map to
     * unbind_alias resources instead.
     */
    private fun handleUnBindAliasResult(unBindAliasCmdMessage: UnBindAliasCmdMessage) {
        val sn = unBindAliasCmdMessage.sn
        val code = unBindAliasCmdMessage.code
        var textId = R.string.unbind_alias_unknown_exception
        textId = when (Integer.valueOf(code)) {
            0 -> {
                R.string.unbind_alias_success
            }
            30001 -> {
                R.string.unbind_alias_error_frequency
            }
            30002 -> {
                R.string.unbind_alias_error_param_error
            }
            30003 -> {
                R.string.unbind_alias_error_request_filter
            }
            30004 -> {
                R.string.unbind_alias_unknown_exception
            }
            30005 -> {
                R.string.unbind_alias_error_cid_lost
            }
            30006 -> {
                R.string.unbind_alias_error_connect_lost
            }
            30007 -> {
                R.string.unbind_alias_error_alias_invalid
            }
            30008 -> {
                R.string.unbind_alias_error_sn_invalid
            }
            else -> textId
        }
        LogUtil.d(TAG, "unbindAlias result sn = $sn, code = $code, text = ${resources.getString(textId)}")
    }

    /**
     * Only logs the feedback result fields. Nothing is retried, posted or stored.
     */
    private fun handleFeedbackResult(feedbackCmdMsg: FeedbackCmdMessage) {
        val appid = feedbackCmdMsg.appid
        val taskId = feedbackCmdMsg.taskId
        val actionId = feedbackCmdMsg.actionId
        val result = feedbackCmdMsg.result
        val timeStamp = feedbackCmdMsg.timeStamp
        val cid = feedbackCmdMsg.clientId
        LogUtil.d(
            TAG, ("\n"
                    + "     onReceiveCommandResult -> appid = " + appid + "\n"
                    + "     taskid = " + taskId + "\n"
                    + "     actionid = " + actionId + "\n"
                    + "     result = " + result + "\n"
                    + "     cid = " + cid + "\n"
                    + "     timestamp = " + timeStamp + "\n"
                    + "     ").trimIndent()
        )
    }

    /**
     * 通知栏 notification
     *
     * @param messageEntity 推送消息体
     * @param isSpeech      是否语音播报
     */
    private fun showPushNotification(
        messageEntity: MessageEntity,
        isSpeech: Boolean
    ) {
        val context: Context = BaseApplication.appContext
        val title = messageEntity.title
        val summary = messageEntity.summary
        val notifyManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel id is derived from ParamConfig.appId, so all push notifications from this
        // method share one channel.
        val notifyChannelId: String = ParamConfig.appId + "_push"
        val notifyChannelName: String =
            context.getString(R.string.notification_channel_name_push)
        // Rotates ids through 1 to notificationIdLimit. With a limit of 10, the eleventh
        // notification reuses id 1 and replaces whatever is still shown under it.
        notificationId += 1
        if (notificationId > notificationIdLimit) {
            notificationId = 1
        }

        // android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelPush = NotificationChannel(
                notifyChannelId,
                notifyChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channelPush.importance = NotificationManager.IMPORTANCE_DEFAULT
            channelPush.enableVibration(true)
            channelPush.enableLights(true)
            // Creating the channel on every call is allowed, but Android does not recreate a
            // channel whose id already exists. Changes to these settings therefore do not reach
            // devices that already have the channel.
            notifyManager.createNotificationChannel(channelPush)
        }
        val builder =
            NotificationCompat.Builder(context, notifyChannelId)

        // android 5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The small icon, accent colour and public lock-screen visibility are set only on API
            // 21 and above.
            builder.setSmallIcon(R.drawable.ic_statusbar_notification)
            builder.setColor(ContextCompat.getColor(context, R.color.colorAccent))
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        // BigTextStyle shows the full summary when the notification is expanded, and setAutoCancel
        // removes it once tapped. On API 26 and above the channel's importance takes over from
        // setPriority and setDefaults.
        builder.setContentTitle(title)
            .setContentText(summary)
            .setStyle(NotificationCompat.BigTextStyle().bigText(summary))
            .setTicker(title)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        val intent = Intent(context, NotificationClickReceiver::class.java)
        // A tap is routed to NotificationClickReceiver with the entity re-serialized as JSON under
        // KEY_MESSAGE_PUSH and the speech flag under KEY_MESSAGE_IS_SPEECH. The receiver must read
        // these exact keys.
        intent.putExtra(
            "KEY_MESSAGE_PUSH",
            MessageEntityJsonAdapter(MoshiFactory.build()).toJson(messageEntity)
        )
        intent.putExtra("KEY_MESSAGE_IS_SPEECH", isSpeech)
        // The request code is the current time truncated to Int, so each notification normally
        // gets its own PendingIntent. With a fixed code, FLAG_UPDATE_CURRENT would overwrite the
        // extras of earlier notifications still on screen.
        val pi = PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pi)
        val notification = builder.build()
        // Notifying with an id already in use replaces that notification rather than adding
        // another.
        notifyManager.notify(notificationId, notification)
    }
}
