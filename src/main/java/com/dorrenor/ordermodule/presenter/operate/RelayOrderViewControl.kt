/*
 * Runs the relay-order countdown and turns its outcome into a toast or spoken tip for the driver.
 * A show event starts an 8-second window whose ticks arrive on the main thread. A RelayOrderEvent
 * that arrives during the window is stored and read when the window closes; one that arrives with
 * no window running is announced at once. If the window closes without an event, a 3-second timer
 * queries orderWait, and a failed call is retried up to three times. The single shared instance
 * holds the current activity, listener, last event, order number and a state that keeps the same
 * tip from repeating, so setActivity and setListener must be called before events arrive for the
 * tips to reach the screen and the countdown to show.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer as ConsumerCallback
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.event.ReceiveRelayOrderEvent
import com.torsavio.module.basecommon.event.RelayOrderEvent
import com.torsavio.module.basecommon.request.CancelRelayOrderRequest
import com.dorrenor.ordermodule.BillDetailActivity
import com.dorrenor.ordermodule.OrderOperationActivity
import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.log.LogUtil
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RelayOrderViewControl private constructor() {
    /**
     * Kind of tip shown last. Each show method skips when state already equals its own value, so a
     * second grabbed tip is suppressed, yet a cancelled tip after it still appears.
     */
    private var state = RelayState.NODE
    /**
     * Order number of the last accepted relay order; requestOrderWait treats a returned number
     * equal to it as no new order.
     */
    private var orderNo: String? = null
    /**
     * Latest received result; finishCountdown reads it to choose between announcing that result
     * and polling orderWait.
     */
    private var relayOrderEvent: RelayOrderEvent? = null
    /**
     * Failed orderWait retries so far; it is cleared on success, when retrying gives up, in reset
     * and in finishCountdown.
     */
    private var retryCount = 0
    /**
     * Set true whenever an accepted tip is actually given to the driver; cleared by reset.
     */
    var hasNotified = false
    private var countdownSeconds: Long = 8

    //取消原因
    enum class RelayOrderCancelType(var type: String) {
        /**
         * Each type string is compared with RelayOrderEvent.failReason.
         */
        BEFORE_SYSTEM_CANCEL("BEFORE_SYSTEM_CANCEL"),
        BEFORE_PASSENGER_CANCEL("BEFORE_PASSENGER_CANCEL"), // "乘客取消接力"
        AFTER_PASSENGER_CANCEL("AFTER_PASSENGER_CANCEL")
    }

    companion object InstanceHolder {
        @Volatile
        private var instance: RelayOrderViewControl? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * built instance, and the locked second check keeps two threads from each creating one.
         */
        fun getInstance(): RelayOrderViewControl {
            if (instance == null) {
                synchronized(RelayOrderViewControl::class.java) {
                    if (instance == null) {
                        instance = RelayOrderViewControl()
                    }
                }
            }
            return instance!!
        }
    }

    private var activity: FragmentActivity? = null

    /**
     * Read when events are handled. startCountdown keeps the activity it was given, so a later
     * setActivity does not change which screen the end of a running countdown reports to.
     */
    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    private var countdownDisposable: Disposable? = null

    private var pollDisposable: Disposable? = null

    // 状态枚举
    private enum class RelayState {
        NODE,
        CANCEL,
        TIMEOUT,
        SUCCESS
    }

    interface CountdownListener {
        fun setCountdownText(text: Long)
        fun setOnClickCancel(block: () -> Unit)
        fun setCancelEnabled(enabled: Boolean)
    }

    private var listener: CountdownListener? = null

    fun setListener(listener: CountdownListener) {
        this.listener = listener
    }

    /**
     * 处理接力单倒计时的显示与关闭
     */
    fun handleCancelEvent(event: ReceiveRelayOrderEvent, lxApi: LxApi) {
        // A show event clears the previous result and tip state, then arms the cancel button; the
        // cancel request reads the activity field at click time.
        if (event.show) {
            reset()
            listener?.apply {
                setCancelEnabled(true)//启用接力取消按钮
                setOnClickCancel {
                    lxApi.cancelRelayOrder(CancelRelayOrderRequest(event.orderNo)).exec(activity, {
                        ToastManager.showInfo("接力单已取消")
                        // showCancelTip is false because the toast above already told the driver,
                        // so this call only stops the timers and disables the button.
                        finishCountdown(false, activity, true, null)
                    }, {}, {})
                }
            }
            // A second show event during a running countdown keeps that countdown instead of
            // restarting it.
            if (countdownDisposable == null) {
                // Without an event time, the server's current time is used, which gives the full 8
                // seconds.
                startCountdown(
                    activity,
                    event.time ?: VenusTimeManager.INSTANCE.serverTime,
                ) {
                    // 倒计时结束仍无结果，请求一次orderWait接口
                    pollDisposable?.let {
                        // Runs when the 3-second timer started by finishCountdown reaches its last
                        // tick; if a later finishCountdown has already disposed that timer,
                        // nothing is requested.
                        it.dispose()
                        pollDisposable = null
                        requestOrderWait(lxApi, activity)
                    }
                }
            }
        } else {
            // A hide event ends a running countdown with the cancelled tip; with no countdown
            // running it does nothing.
            finishCountdown(true, activity, true)
        }
    }

    /**
     * 处理接单事件触发的接单结果和失败原因
     */
    fun onRelayOrderReceived(event: RelayOrderEvent) {
        relayOrderEvent = event
        LogUtil.e("receiveRelayOrder: 接单状态" + event.success)
        // With no countdown running, the result is announced now. During a countdown it waits in
        // relayOrderEvent until finishCountdown picks it up, except for a passenger cancel, which
        // ends the countdown at once with the cancelled tip.
        if (countdownDisposable == null) {
            handleRelayEvent(activity)
        } else {
            if (relayOrderEvent?.success == false) {
                if (relayOrderEvent?.failReason == RelayOrderCancelType.BEFORE_PASSENGER_CANCEL.type) {
                    finishCountdown(true, activity, true, null)
                }
            }
        }
    }

    /**
     * 根据接单结果提示：成功提示已接单，系统取消提示已被抢，其余提示已取消
     */
    private fun handleRelayEvent(activity: FragmentActivity?) {
        if (relayOrderEvent?.success == true) {
            orderNo = relayOrderEvent?.orderNo
            showAcceptedTip(activity)
        } else {
            // A null event also reaches this branch and ends in the cancelled tip.
            val type = relayOrderEvent?.failReason
            if (type == RelayOrderCancelType.BEFORE_SYSTEM_CANCEL.type) {
                showGrabbedTip(activity)
            } else if (type == RelayOrderCancelType.BEFORE_PASSENGER_CANCEL.type) {
                showCancelled(activity)
            } else {
                showCancelled(activity)
            }
        }
    }

    /*
     * 调用orderWait接口：返回新的订单号则提示接单成功，否则提示接力单已被抢；请求失败时重试
     */
    private fun requestOrderWait(lxApi: LxApi, activity: FragmentActivity?) {
        lxApi.orderWait().exec(activity, {
            retryCount = 0
            val newOrderNo = it?.orderNo
            // Example: stored orderNo A and returned B counts as accepted, while returned A or an
            // empty number counts as grabbed.
            if (!TextUtils.isEmpty(newOrderNo) && !newOrderNo.equals(orderNo)) {
                this@RelayOrderViewControl.orderNo = newOrderNo
                showAcceptedTip(activity)
            } else {
                showGrabbedTip(activity)
            }

        }, {
            // Both failure callbacks retry in the same way.
            retryOrderWait(lxApi, activity)
        }, {
            retryOrderWait(lxApi, activity)
        })
    }

    private fun reset() {
        state = RelayState.NODE
        relayOrderEvent = null
        retryCount = 0
        hasNotified = false
    }

    private fun retryOrderWait(lxApi: LxApi, activity: FragmentActivity?) {
        // At most three retries, so up to four requests in all before the grabbed tip is shown.
        if (retryCount < 3) {
            retryCount++
            requestOrderWait(lxApi, activity)
        } else {
            retryCount = 0
            showGrabbedTip(activity)
        }
    }

    /**
     * 接力单接单成功
     */
    private fun showAcceptedTip(activity: FragmentActivity?) {
        // On a known screen the tip depends on the screen type. On any other FragmentActivity
        // nothing is said and hasNotified stays false, yet state still becomes SUCCESS. When the
        // activity is null or closing, the spoken and toast tips are still given.
        if (state != RelayState.SUCCESS) {
            if (!isActivityGone(activity)) {
                when (activity) {
                    is OrderOperationActivity -> {
                        SpeechManager.speak("您有一个接力单已接单，请您关注后续行程", Scene.Application, 5)
                        ToastManager.showInfo("接力单接单成功")
                        hasNotified = true
                    }

                    is BillDetailActivity -> {
                        SpeechManager.speak("接力单接单成功", Scene.Application, 5)
                        hasNotified = true
                    }

                    // By name while OrderDetailActivity (map screen) is outside the build.
                    is FragmentActivity -> if (activity.javaClass.simpleName == "OrderDetailActivity") {
                        SpeechManager.speak("您有一个接力单已接单，请您关注后续行程", Scene.Application, 5)
                        ToastManager.showInfo("接力单接单成功")
                        hasNotified = true
                    }
                }
            } else {
                SpeechManager.speak("您有一个接力单已接单，请您关注后续行程", Scene.Application, 5)
                ToastManager.showInfo("接力单接单成功")
                hasNotified = true
            }
            state = RelayState.SUCCESS
        }
    }

    /**
     * 接力单已被抢
     */
    private fun showGrabbedTip(activity: FragmentActivity?) {
        // Unlike the accepted tip, nothing is shown when the activity is gone, but state is still
        // set, so this tip will not appear later.
        if (state != RelayState.TIMEOUT) {
            if (!isActivityGone(activity)) {
                when (activity) {
                    is OrderOperationActivity -> {
                        ToastManager.showInfo("接力单已被抢")
                    }

                    is BillDetailActivity -> {
                        SpeechManager.speak("接力单已取消", Scene.Application, 5)
                    }

                    // By name while OrderDetailActivity (map screen) is outside the build.
                    is FragmentActivity -> if (activity.javaClass.simpleName == "OrderDetailActivity") {
                        ToastManager.showInfo("接力单已被抢")
                    }
                }
            }
            state = RelayState.TIMEOUT
        }
    }

    /**
     * 接力单已取消
     */
    private fun showCancelled(activity: FragmentActivity?) {
        // Same screen dispatch as showGrabbedTip; on the bill screen both methods speak the same
        // cancelled message.
        if (state != RelayState.CANCEL) {
            if (!isActivityGone(activity)) {
                when (activity) {
                    is OrderOperationActivity -> {
                        ToastManager.showInfo("接力单已取消")
                    }

                    is BillDetailActivity -> {
                        SpeechManager.speak("接力单已取消", Scene.Application, 5)
                    }

                    // By name while OrderDetailActivity (map screen) is outside the build.
                    is FragmentActivity -> if (activity.javaClass.simpleName == "OrderDetailActivity") {
                        ToastManager.showInfo("接力单已取消")
                    }
                }
            }
            state = RelayState.CANCEL
        }
    }

    private fun isActivityGone(activity: Activity?): Boolean {
        return activity == null || activity.isDestroyed || activity.isFinishing
    }

    // 启动倒计时
    private fun startCountdown(
        activity: FragmentActivity?,
        time: Long,
        requestOrderWaitParams: () -> Unit,
    ) {
        LogUtil.e("成单时间差: ${(VenusTimeManager.INSTANCE.serverTime - time)}")
        // Remaining seconds of an 8-second window measured from the server-side order time, e.g.
        // time 2.5 s before now gives 8 - 2 = 6. A late event is held at zero.
        val totalSeconds = (8 - ((VenusTimeManager.INSTANCE.serverTime - time) / 1000)).coerceAtLeast(0)
        LogUtil.e("接力单倒计时开始$totalSeconds")
        // intervalRange emits 0 through totalSeconds, the first at once and then one per second.
        // With totalSeconds 6 the listener shows 6 down to 0 over six seconds; with totalSeconds
        // 0, a single tick ends the countdown immediately.
        countdownDisposable = Observable
            .intervalRange(
                0, totalSeconds + 1,
                0, 1, TimeUnit.SECONDS
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerCallback {
                LogUtil.e("接力单倒计时$it")
                countdownSeconds = it
                // On the last tick the countdown is ended before the final zero is passed to the
                // listener.
                if (totalSeconds - it == 0L) {
                    finishCountdown(
                        true,
                        activity,
                        false,
                        requestOrderWaitParams
                    )
                }
                listener?.setCountdownText(totalSeconds - it)
            })
    }

    // 结束倒计时
    private fun finishCountdown(
        showCancelTip: Boolean,
        activity: FragmentActivity?,
        isCancelManual: Boolean,
        requestOrderWaitParams: (() -> Unit)? = null,
    ) {
        // Acts only while a countdown is running, so repeated or late calls are ignored.
        if (countdownDisposable != null) {
            countdownDisposable?.dispose()
            countdownDisposable = null
            // Any pending orderWait poll from an earlier countdown is stopped as well.
            pollDisposable?.dispose()
            pollDisposable = null
            // Natural end: a stored result is announced; otherwise a four-tick timer (0 to 3)
            // calls the callback on tick 3, three seconds later.
            if (!isCancelManual) {
                if (relayOrderEvent != null) {
                    handleRelayEvent(activity)
                } else {
                    //3秒后调用一次ordersWait接口
                    if (requestOrderWaitParams != null && pollDisposable == null) {
                        pollDisposable = Observable
                            .intervalRange(
                                0, 4,
                                0, 1, TimeUnit.SECONDS
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ConsumerCallback {
                                if (!isCancelManual) {
                                    if (3 - it == 0L) {
                                        requestOrderWaitParams()
                                    }
                                }
                            })
                    }
                }
            } else if (showCancelTip) {
                // Manual end: the cancelled tip appears only when the caller asks for it; the
                // cancel-button path passes false.
                showCancelled(activity)
            }
            // Runs on both paths once a countdown has been stopped.
            listener?.setCancelEnabled(false)//禁用接力取消按钮
            retryCount = 0
        }
    }
}
