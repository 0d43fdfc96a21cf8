/*
 * Receives app-wide EventBus events on the main thread. A token-expiry event logs the user out and
 * sends them to login, with an optional dialog first. An update event starts an update check on
 * the foreground activity. A URL report event posts the URL to the report API. The logger objects
 * in this package share its TAG.
 */
package com.torsavio.module.business.presenters

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import com.fenrano.api.DialogManager
import com.fenrano.api.LocationPermissionHelper
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.event.EventRecord
import com.bralevex.library.appupdate.AppUpdate
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.base.SkioActivity
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil.Companion.exec
import com.bralevex.library.baselibrary.log.ErrorCheckUtil
import com.bralevex.library.baselibrary.utils.BuglyUtil
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.pushservice.AppPushManager
import com.bralevex.library.recoder.event.URLReportEvent
import com.bralevex.library.recoder.http.ApiManager
import com.bralevex.library.util.app.ActivityLifecycleManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object GlobalEventPresenter {
    /**
     * Being a var read by the logger objects, changing it changes their tag as well.
     */
    internal var TAG = "EventsHandler"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpired(event: TokenExpiredEvent) {
        // With no session logged in, repeat expiry events show no second dialog or redirect.
        if (!SessionHolder.instance.isLogin) {
            return
        }
        // 退出则取消所有通知
        cancelNotifications()
        // 退出则清除信息
        SessionHolder.instance.clear()
        // This uses the application context, so no live activity is needed.
        AppPushManager.turnOffPush(BaseApplication.appContext)
        if (event.needTips) {
            val pageNames = LocationPermissionHelper.getPermissionPageNames()
            // The dialog needs a host activity, and the permission page names are passed into this
            // lookup.
            val alive: Activity? = ActivityLifecycleManager.getLastAliveActivity(pageNames.toList())
            alive?.let {
                val msg = event.msg ?: "您的账号在其他设备登录，如有疑问，请联系客服。"
                // LoginRedirectAction is handed to the dialog, so this branch leaves the login
                // jump to it rather than jumping directly.
                DialogManager.showPlatformMessage(it, msg, "知道了", LoginRedirectAction)
            } ?: run {
                // With no activity to host the dialog, the failure is reported and the user goes
                // to login at once.
                BuglyUtil.e(TAG, "tokenExpired getLastAliveActivity is null")
                jumpToLogin()
            }
        } else {
            jumpToLogin()
        }
    }


    private fun cancelNotifications() {
        // cancelAll removes the notifications this app has posted.
        val service = BaseApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.cancelAll()
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun onForceUpdateEvent(event: EventRecord?) {
        val isInForeground = ActivityLifecycleManager.isForeground
        val activity = ActivityLifecycleManager.foregroundActivity
        val message = "onForceUpdateEvent-$isInForeground-${activity?.javaClass?.simpleName}-${activity?.isFinishing}"
        LogUtil.i(TAG, message)
        ErrorCheckUtil.check(TAG, message)
        // The event is dropped while the app is in the background.
        if (!isInForeground) {
            return
        }
        // checkUpdate runs only for a SkioActivity that is not finishing.
        if (activity is SkioActivity && !activity.isFinishing) {
            AppUpdate.instance().checkUpdate(activity, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun onReportEvent(event: URLReportEvent) {
        LogUtil.i(TAG, "onReportEvent,url =${event.url},orderId=${event.orderId} ")
        val api = ApiManager.createReportApi()
        val para = ArrayMap<String, Any?>()
        // The URL goes in the body under the key tape, while the order ID is passed to reportUrl
        // separately.
        para["tape"] = event.url
        val requestBody = RequestUtil.create(para)
        // Every callback given here only writes to the log.
        exec(api!!.reportUrl(event.orderId, requestBody), null, ReportLogger, HttpErrorLogger, ApiErrorLogger)
    }

    internal fun jumpToLogin() {
        // Android applies CLEAR_TASK only together with NEW_TASK, which is among the extra flags
        // passed.
        JumpUtil.gotoPath("/login/mobile", Intent.FLAG_ACTIVITY_CLEAR_TASK, listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
