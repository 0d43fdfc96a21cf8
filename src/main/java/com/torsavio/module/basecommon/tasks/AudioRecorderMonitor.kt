/*
 * Reports recording-relevant events for the order in service. init registers one call-state
 * listener. Each change of call state, and the exit reported by release2, goes through report,
 * which writes a log entry and sends the event in the background. The listener, the api and the
 * last call state are shared object state. init must run on a thread with a looper before any call
 * is seen, and release2 undoes it.
 */
package com.torsavio.module.basecommon.tasks

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.venus.logserver.LogServer
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.log.AppEventLogEntry
import com.torsavio.module.basecommon.log.AppEventType
import com.torsavio.module.basecommon.log.PhoneCallEvent
import com.torsavio.module.basecommon.request.AppEventRequest
import io.reactivex.schedulers.Schedulers

/**
 * 录音监控: while a trip is in service, phone calls (which take the microphone) and leaving the
 * app are reported as order events (POST driver-event/order/tape) and written to the remote log.
 */
object AudioRecorderMonitor {

    private const val TAG = "AudioRecorderMonitor"

    private var api: LxApi? = null
    private var telephonyManager: TelephonyManager? = null
    /**
     * Starts as idle, so the first report is a change away from idle.
     */
    private var lastCallState = TelephonyManager.CALL_STATE_IDLE

    @Suppress("DEPRECATION")
    private val phoneListener by lazy(LazyThreadSafetyMode.NONE) {
        object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                // Repeated callbacks with the same state send nothing. For example, RINGING,
                // RINGING, OFFHOOK produces two reports.
                if (state == lastCallState) return
                lastCallState = state
                val call = when (state) {
                    TelephonyManager.CALL_STATE_RINGING -> PhoneCallEvent.RINGING
                    TelephonyManager.CALL_STATE_OFFHOOK -> PhoneCallEvent.OFFHOOK
                    else -> PhoneCallEvent.IDLE
                }
                report(AppEventType.PHONE_CALL, call.desc)
            }
        }
    }

    @JvmStatic
    fun init(api: LxApi, activity: Activity) {
        this.api = api
        // Once listening, a repeat call only swaps in the new api.
        if (telephonyManager != null) return
        try {
            // PhoneStateListener needs a looper thread; the home screen calls this on the main one.
            if (Looper.myLooper() == null) return
            // Uses the application context so the service is not tied to the activity.
            val tm = activity.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            @Suppress("DEPRECATION")
            tm?.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
            telephonyManager = tm
        } catch (e: SecurityException) {
            // Without the phone-state permission calls are simply not reported.
            LogUtil.w(TAG, "call state not readable", e)
        }
    }

    /**
     * Sends one event of the current order; nothing is sent while no order is in service.
     */
    @JvmStatic
    fun report(type: AppEventType, desc: String? = null) {
        val orderNo = SessionHolder.getInstance().currentOrder()?.orderNo
        // With no order in service, the event is neither logged nor sent.
        if (orderNo.isNullOrEmpty()) return
        // The description joins the type's text and the detail with a colon: "A" and "B" give
        // "A:B". With no detail, only the type's text is sent.
        val request = AppEventRequest(
            orderNo = orderNo,
            eventType = type.type,
            eventTime = VenusTimeManager.INSTANCE.serverTime,
            eventDesc = if (desc.isNullOrEmpty()) type.desc else "${type.desc}:$desc"
        )
        // The remote log gets the foreground page and whether the app is in the background,
        // alongside the request.
        val entry = AppEventLogEntry(request).apply {
            serverTime = request.eventTime.toString()
            page = ActivityLifecycleManager.foregroundActivity?.javaClass?.simpleName
            background = !ActivityLifecycleManager.isForeground
        }
        LogServer.log(entry)
        // Fire-and-forget on the io scheduler. Before init or after release2, api is null and only
        // the log entry is written.
        api?.sendAppEvent(request)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({ LogUtil.i(TAG, "event sent: ${type.name}") }, { LogUtil.e(TAG, it) })
    }

    /**
     * The home screen is gone: an order still in service gets an exit event, then the call
     * listener is removed.
     */
    @JvmStatic
    fun release2() {
        // Reported first, while api is still set, so the exit event is still sent.
        report(AppEventType.EXIT_APP)
        @Suppress("DEPRECATION")
        telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
        telephonyManager = null
        // Reset so the next init starts comparing from idle.
        lastCallState = TelephonyManager.CALL_STATE_IDLE
        api = null
    }
}
