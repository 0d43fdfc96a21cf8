/*
 * Wraps the Getui PushManager singleton in one Kotlin object. initializeGeTuiPush starts the SDK,
 * adds a Logcat logger in debug builds only, and turns push on if the SDK reports it off. The
 * other methods hand the context and alias to that same singleton.
 */
package com.bralevex.library.pushservice

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.igexin.sdk.IUserLoggerInterface
import com.igexin.sdk.PushManager

/**
 * 应用推送服务管理类。
 * 管理工作包含 设置推送服务的debug日志（仅针对个推sdk）、设置/取消设置别名等
 */
@Keep
object AppPushManager {

    private fun setDebugLogger(context: Context) {
        // Each SDK debug message goes to Logcat at info level under the PUSH_LOG tag.
        PushManager.getInstance().setDebugLogger(context, IUserLoggerInterface { string ->
            Log.i("PUSH_LOG", string)
        })
    }

    fun initializeGeTuiPush(context: Context) {
        //init getui push service
        PushManager.getInstance().initialize(context)
        if (BuildConfig.DEBUG) {
            setDebugLogger(context)
        }
        // This runs after initialize on every call, so push is switched back on even if
        // turnOffPush was called before.
        if (!PushManager.getInstance().isPushTurnedOn(context)) {
            turnOnPush(context)
        }
    }

    /**
     * 关闭推送
     */
    fun turnOffPush(context: Context) {
        PushManager.getInstance().turnOffPush(context)
    }

    /**
     * 开启推送
     */
    fun turnOnPush(context: Context) {
        PushManager.getInstance().turnOnPush(context)
    }

    /**
     * Binding alias
     */
    fun bindAlias(context: Context, alias: String) {
        PushManager.getInstance().bindAlias(context, alias)
    }

    /**
     * Unbinding Aliases
     */
    fun unBindAlias(context: Context, alias: String) {
        PushManager.getInstance().unBindAlias(context, alias, false)
    }

    /**
     * Does nothing besides checking its arguments.
     */
    fun setUserAccount(context: Context, userAccount: String) {
    }

    /**
     * Does nothing besides checking its arguments.
     */
    fun unsetUserAccount(context: Context, userAccount: String) {
    }

}
