/*
 * Shows the bill once a trip ends and then moves on by itself after a short countdown. The order
 * id and an optional relay order id come in as intent extras. The presenter loads the bill and
 * reports back through onBillLoaded or onBillFailed. A successful load fills the total and the
 * fare list and starts the countdown. When the countdown ends, or the driver taps a button, the
 * screen either posts a start or stop event and returns home, or, for a relay order, opens the
 * order operation screen.
 */
package com.dorrenor.ordermodule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.constant.Constant
import com.torsavio.module.basecommon.event.MainAction
import com.torsavio.module.basecommon.response.order.BillDetail
import com.torsavio.module.basecommon.response.order.BillFare
import com.dorrenor.ordermodule.adapter.BillFareAdapter
import com.dorrenor.ordermodule.contract.BillCallback
import com.dorrenor.ordermodule.presenter.BillDetailPresenter
import com.dorrenor.ordermodule.presenter.operate.RelayOrderViewControl
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.base.ConvertHelper
import com.bralevex.library.util.concurrent.GlobalExecutor

import io.reactivex.Observable
import io.reactivex.Observer

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class CompleteActivity : BaseKoinActivity(), BillCallback {


    companion object {


        private const val ORDER_ID_EXTRA = "order_id"

        private const val RELAY_ORDER_ID_EXTRA = "relay_order_id"

        const val COUNTDOWN_SECONDS = 3

        @JvmStatic
        fun launch(activity: Activity, orderId: String?, relayOrderId: String?) {
            val intent = Intent(activity, CompleteActivity::class.java).apply {
                putExtra(ORDER_ID_EXTRA, orderId)
                putExtra(RELAY_ORDER_ID_EXTRA, relayOrderId)
            }
            activity.startActivity(intent)
        }
    }


    private val TAG = "CompleteActivity"

    private var billFareAdapter: BillFareAdapter? = null

    private var orderId: String? = null

    private var relayOrderId: String? = null

    private var presenter: BillDetailPresenter? = null

    /**
     * Time of the last accepted restartOrStopCar call, in milliseconds. It starts at 0, so the
     * first call always passes the one-second check.
     */
    private var lastJumpTime: Long = 0

    private val relayOrderViewControl = RelayOrderViewControl.getInstance()

    /**
     * Synchronized on the activity, so checking and updating lastJumpTime happen as one step. The
     * countdown completion and both buttons call this, and only the first call within a second
     * posts an event and navigates.
     */
    @Synchronized
    private fun restartOrStopCar(start: Boolean) {
        // ignore repeated taps within one second
        if (System.currentTimeMillis() - lastJumpTime > 1000) {

            if (start) {//启动服务
                EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_START_DIRECTLY))
            } else {//停止服务
                EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_STOP))
            }
            lastJumpTime = System.currentTimeMillis()

            // Runs only after a call is accepted, so a second tap inside the window neither posts
            // again nor navigates twice.
            JumpUtil.gotoPath("/app/home", null, listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP), this)
        }
    }

    override fun dealIntent(intent: Intent) {
        // getStringExtra returns null when the extra was not put in the intent.
        orderId = intent.getStringExtra(ORDER_ID_EXTRA)
        relayOrderId = intent.getStringExtra(RELAY_ORDER_ID_EXTRA)
    }

    override fun getBarTitle(): String? {
        return "行程完成"
    }

    override fun getLayoutId(): Int = R.layout.activity_complete

    override fun initData(savedInstanceState: Bundle?) {
        presenter = BillDetailPresenter(api)
        // The order type comes only from the relay id: null or "" gives NORMAL, and any non-empty
        // value such as "R1" gives RELAY.
        val type = if (relayOrderId.isNullOrEmpty()) {
            Constant.SendOrderType.NORMAL.type
        } else {
            Constant.SendOrderType.RELAY.type
        }
        // A null orderId is sent as an empty string rather than null.
        presenter?.loadBillDetail(orderId?:"", this, this, type, relayOrderId)
        // Passes this activity's name and MainActivity's name as the entries to keep.
        ActivityLifecycleManager.clearStackExceptStr(listOf("CompleteActivity", "MainActivity"))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Shows the full count before the bill loads; showCountdown replaces it on each tick.
        findViewById<TextView>(R.id.tv_continue).text = "${COUNTDOWN_SECONDS}秒后继续听单"
        val fareItems: MutableList<BillFare> = ArrayList()
        // The list starts empty and is filled through this adapter in onBillLoaded.
        billFareAdapter = BillFareAdapter(fareItems)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = billFareAdapter
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity with the shared RelayOrderViewControl instance on every resume.
        relayOrderViewControl.setActivity(this)
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun registerListener() {
    }

    override fun onBillLoaded(data: BillDetail, type: Int, relayOrderId: String?) {
        // The amount is formatted from its plain decimal string; a null amount passes null to
        // formatMoney.
        findViewById<TextView>(R.id.tv_total_fee)?.text = ConvertHelper.formatMoney(data.driverTotalAmount?.toPlainString())
        BillDetailActivity.fillFareList(this, billFareAdapter, data)
        // For relay orders both buttons are disabled, so only the countdown's completion moves the
        // driver on. Their click listeners are still attached.
        if (type == Constant.SendOrderType.RELAY.type) {
            findViewById<TextView>(R.id.tv_stop)?.isEnabled = false
            findViewById<TextView>(R.id.tv_continue)?.isEnabled = false
        }
        findViewById<TextView>(R.id.tv_stop)?.setOnClickListener {
            UmengUtil.stat(R.string.umeng_click_receive_car)
            restartOrStopCar(false)
        }

        findViewById<TextView>(R.id.tv_continue)?.setOnClickListener {
            UmengUtil.stat(R.string.umeng_click_restart_car)
            restartOrStopCar(true)
        }
        // The countdown starts only after a successful load; a failed load closes the screen
        // instead.
        startCountdown(type, relayOrderId)
    }

    override fun onBillFailed() {
        finish()
    }

    private fun openOrderOperation(orderNo: String) {
        val bundle = Bundle()
        // The order number goes to the operation route under the key ORDER_NO_EXTRA.
        bundle.putString("ORDER_NO_EXTRA", orderNo)
        JumpUtil.gotoPath("/order/operation", null, null, null, bundle)
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(type: Int, relayorderId: String? = null) {
        // interval emits 0, 1, 2, 3 at 0 s, 1 s, 2 s and 3 s, and take(4) stops after the fourth
        // value. map turns these into 3, 2, 1, 0, and onComplete follows about three seconds after
        // subscribing. Values are delivered on the main thread, and the stream is tied to
        // ON_DESTROY through bindLifecycle.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS + 1L)
                .map { takeValue -> COUNTDOWN_SECONDS - takeValue }
                .subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor(TAG)))
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(aLong: Long) {
                        showCountdown(aLong)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                        // A normal order posts the start event. A relay order with a non-empty id
                        // opens the operation screen without posting any event. A relay order with
                        // an empty id, or any other type, posts the start event.
                        if(type == Constant.SendOrderType.NORMAL.type) {//普通订单
                            restartOrStopCar(true)
                        } else if(type == Constant.SendOrderType.RELAY.type) {//接力订单
                            if(!TextUtils.isEmpty(relayorderId)) {
                                // The isEmpty check above rules out null here.
                                openOrderOperation(relayorderId!!)
                            }else {
                                restartOrStopCar(true)
                            }
                        }else {
                            restartOrStopCar(true)
                        }

                    }

                    // Relay orders get their own label text. The final tick shows 0 just before
                    // onComplete runs.
                    private fun showCountdown(aLong: Long) {
                        findViewById<TextView>(R.id.tv_continue)?.text =
                            if(type == Constant.SendOrderType.NORMAL.type) "${aLong}秒后继续听单"
                            else if(type == Constant.SendOrderType.RELAY.type) "${aLong}秒后继续服务接力单"
                            else "${aLong}秒后继续听单"
                    }

                })
    }
}
