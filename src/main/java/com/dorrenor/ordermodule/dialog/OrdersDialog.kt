/*
 * Shows an order offer in a centered dialog that the user cannot close. It fills in the order's
 * distance, addresses, type colors and an optional service-fee row. A five-second countdown
 * advances a progress bar and the seconds text, and when it ends the dialog routes to the order
 * operation screen and dismisses itself. While it is shown it listens on EventBus for order-cancel
 * events. Statuses other than 1–4 close it and show a confirmation dialog that starts or stops a
 * service depending on the audio-record permission. The timer and the bus subscription are both
 * released in onDetachedFromWindow.
 */
package com.dorrenor.ordermodule.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.OverlayUtils
import com.torsavio.module.basecommon.event.MainAction
import com.torsavio.module.basecommon.event.OrderCancelledProcessingEvent
import com.torsavio.module.basecommon.extens.convertMeter2Km
import com.torsavio.module.basecommon.extens.dpToPx
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.dorrenor.ordermodule.R
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.permission.PermissionManager

import java.math.BigDecimal

import kotlinx.android.synthetic.main.dialog_orders.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 弹出接单dialog
 *
 */
class OrdersDialog constructor(
    context: Context, orderEntity: OrderEntity? = null
) : Dialog(context, R.style.BottomDialog) {

    /**
     * When this is null, bindOrderInfo leaves every order view as inflated and the route receives
     * a null order number.
     */
    private var orderEntity: OrderEntity? = orderEntity
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in seconds; startCountdown turns it into 5000 ms.
     */
    private val countdownSeconds = 5

    init {
        // The owner activity is only set for an Activity context, so an application context leaves
        // it unset.
        if (context is Activity) {
            ownerActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_orders, null)
        setContentView(view)
        // The cast expects FrameLayout params after setContentView. shl 1 doubles the margin, so
        // with 20dp = 60px the width is the screen width minus 120px, with equal side margins.
        view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
            val margin = 20f.dpToPx()
            width = context.resources.displayMetrics.widthPixels - (margin shl 1)
            leftMargin = margin
            rightMargin = margin
        }
        window?.setGravity(Gravity.CENTER)
        // The window type changes only when overlay permission is granted, letting the dialog
        // appear over other apps. From API 26 the overlay type must be TYPE_APPLICATION_OVERLAY;
        // older versions use TYPE_PHONE.
        if (OverlayUtils.canDrawOverlays(BaseApplication.getAppContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                window?.setType(WindowManager.LayoutParams.TYPE_PHONE)
            }
        }

        // Back presses and outside taps are ignored, so the dialog ends only through the countdown
        // or a cancel event.
        setCancelable(false)

        bindOrderInfo()

        startCountdown()

        // The subscription is removed again in onDetachedFromWindow.
        EventBus.getDefault().register(this)

    }

    /**
     * Cancelling here stops a pending onFinish from opening the operation screen after the dialog
     * is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so it may touch views and show another dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderCancelled(event: OrderCancelledProcessingEvent) {
        when (event.orderStatus) {
            // Statuses 1 to 4 leave the offer open; every other status is handled as a
            // cancellation.
            1, 2, 3, 4 -> {
                return
            }
            else -> {
                //订单取消
                showCancelDialog(event)
                // The cancel dialog is built from this dialog's context before this one is
                // dismissed.
                dismiss()
            }
        }
    }

    /**
     * Shows a single-button dialog with the event message that cannot be cancelled.
     */
    private fun showCancelDialog(event: OrderCancelledProcessingEvent) {
        SkioAlertDialog.Builder(context)
            .message(event.msg)
            .positiveText(context.getString(R.string.btn_confirm))
            .cancelable(false)
            .hideNegative()
            .positiveListener { _: String?, dialog: SkioAlertDialog ->
                //恢复被停止的服务
                if (!PermissionManager.getInstance()
                        .hasPermission(context, "android.permission.RECORD_AUDIO")
                ) {
                    // Without RECORD_AUDIO permission it posts a stop action; otherwise it posts a
                    // direct start.
                    EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_STOP))
                } else {
                    EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_START_DIRECTLY))
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * @desc 绑定订单信息，这包含了距离，起点地址，终点地址等
     */
    private fun bindOrderInfo() {
        // Clips the content to the background's outline, so children follow the background's
        // shape.
        ll_main.outlineProvider = ViewOutlineProvider.BACKGROUND
        ll_main.clipToOutline = true
        orderEntity?.apply {

            if (containsServiceFee()) {
                //服务费
                addServerFeeView()
            }

            //预估距离（公里数）
            val km: String
            var unit = "km"
            // Distance is read as meters: an empty value shows "--" km. Below 500 it shows whole
            // meters truncated by toInt, so "350.7" becomes 350 m. From 500 upward it goes through
            // convertMeter2Km with unit km.
            km = if (TextUtils.isEmpty(distance)) {
                "--"
            } else if (BigDecimal(distance) < BigDecimal(500)) {
                unit = "m"
                BigDecimal(distance).toInt().toString()
            } else {
                convertMeter2Km(BigDecimal(distance)).toString()
            }

            // The number is set at size 28 and the unit at size 20, in one spanned text.
            tv_distance_km?.text = SpanUtils().append(km)
                .setFontSize(28, true)
                .append(unit)
                .setFontSize(20, true)
                .create()

            //起点地址
            tv_starting_point_address?.text = startAddr
            //终点地址
            tv_ending_point_address?.text = endAddr

            //订单类型
            val orderTypeDescription = if (isDeduct()) "${context.getString(R.string.str_no_load)}  " else ""
            // One-time-price orders get an orange badge and progress bar; all others get blue.
            if (isOneTimePrice()) {
                //一口价  -  橙色
                tv_order_type?.text = orderTypeDescription + context.getString(R.string.str_one_time_price_order)
                ll_order_type?.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_main_dialog_orange)
                progressBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar_horizontal_orange)

            } else {
                //实时  -  蓝色
                tv_order_type?.text = orderTypeDescription + context.getString(R.string.str_real_time_order)
                ll_order_type?.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_main_dialog_blue)
                progressBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar_horizontal_blue)
            }

        }
    }

    private fun startCountdown() {
        setCountdownText(countdownSeconds)
        val total = countdownSeconds * 1000
        // Ticks every 10 ms over 5000 ms. Each percent is 5000/100 = 50 ms, so with 2500 ms left
        // the bar shows (5000−2500)/50 = 50.
        object : CountDownTimer(total.toLong(), 10) {
            override fun onTick(millisUntilFinished: Long) {
                progressBar?.progress = ((total - millisUntilFinished) / (total / 100)).toInt()
                // Adding 1 makes the text count 5 down to 1 instead of 4 to 0: 4999 ms left shows
                // 5, and 999 ms shows 1.
                val seconds = (millisUntilFinished / 1000).toInt() + 1
                setCountdownText(seconds)
            }

            override fun onFinish() {
                // The final tick may not reach 100%, so it is forced here before navigating.
                progressBar?.progress = 100
                openOrderOperation()
            }
        }.also {
            // Kept so onDetachedFromWindow can cancel it.
            countDownTimer = it
            it.start()
        }
    }

    private fun openOrderOperation() {
        // Passes the order number under ORDER_NO_EXTRA to the /order/operation route, then closes
        // the offer.
        ARouter.getInstance().build("/order/operation")
            .withString("ORDER_NO_EXTRA", orderEntity?.orderNo)
            .navigation()

        dismiss()
    }

    /***
     * 新增服务费
     */
    private fun addServerFeeView() {
        // The fee row is 42dp high, spans ll_main and is placed below the address block.
        val viewHeight = 42f.dpToPx()
        val serverFeeView = View.inflate(context, R.layout.layout_server_fee, null).apply {
            // Gives the row a fixed id so the countdown text can be constrained to it.
            id = R.id.rl_server_fee
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            viewHeight
        ).apply {
            topToBottom = R.id.ll_addresses
            startToStart = R.id.ll_main
            endToEnd = R.id.ll_main
            topMargin = 12f.dpToPx()
            leftMargin = 16.5f.dpToPx()
            rightMargin = 13.5f.dpToPx()
        }

        // Re-anchors the countdown text below the new row so the two do not overlap. The following
        // addView lays the parent out again with this change.
        tv_start_the_trip_after_seconds.apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).topToBottom = R.id.rl_server_fee
        }

        ll_main.addView(serverFeeView, layoutParams)

    }

    /**
     * Puts the seconds count into the placeholder string.
     */
    private fun setCountdownText(seconds: Int) {
        tv_start_the_trip_after_seconds?.text =
            context.getString(R.string.placeholder_start_the_trip_after_seconds, seconds)
    }

}
