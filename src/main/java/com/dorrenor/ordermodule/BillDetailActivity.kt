/*
 * Shows the fare breakdown of a single order. start() puts the order id into the launch intent,
 * and dealIntent reads it back. initView attaches an empty BillFareAdapter to the list, and
 * initData asks BillDetailPresenter for the bill. The presenter answers through the BillCallback
 * methods: onBillLoaded shows the total and hands the data to fillFareList, which rebuilds the
 * adapter's rows, while onBillFailed closes the screen. On every resume the activity also
 * registers itself with the shared RelayOrderViewControl.
 */
package com.dorrenor.ordermodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.constant.Constant
import com.torsavio.module.basecommon.response.order.BillDetail
import com.torsavio.module.basecommon.response.order.BillFare
import com.dorrenor.ordermodule.adapter.BillFareAdapter
import com.dorrenor.ordermodule.contract.BillCallback
import com.dorrenor.ordermodule.presenter.BillDetailPresenter
import com.dorrenor.ordermodule.presenter.operate.RelayOrderViewControl
import com.bralevex.library.util.base.ConvertHelper
import kotlinx.android.synthetic.main.activity_bill_detail.*
import java.math.BigDecimal
import java.math.RoundingMode

class BillDetailActivity : BaseKoinActivity(), BillCallback {

    //订单id
    private var orderId: String? = null
    /**
     * Stays null until initView creates it; fillFareList uses safe calls, so any rows built before
     * then are dropped.
     */
    private var fareAdapter : BillFareAdapter ?= null
    private var presenter: BillDetailPresenter? = null

    /**
     * Shared instance; onResume hands it this activity each time the screen comes back to the
     * foreground.
     */
    private val orderViewControl = RelayOrderViewControl.getInstance()

    companion object {
        private const val EXTRA_ORDER_ID = "orderid"

        @JvmStatic
        fun start(activity: Activity?, orderId: String?) {
            Intent(activity, BillDetailActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                activity?.startActivity(this)
            }
        }

        /**
         * 填充计费明细列表
         */
        fun fillFareList(context: Context, adapter: BillFareAdapter?, data: BillDetail) {
            // Rows are added in a fixed order. The one-time-price branch replaces the start,
            // distance and time rows, while every fee from long-distance onward is checked in both
            // modes. Rows built with a third argument of 1 are the detail lines that follow their
            // parent fee.
            val fareList = arrayListOf<BillFare>()
            // The footer is set only in this branch; the else branch does not set one.
            if (data.isOneTimePrice) {
                //如果是一口价，则有一口价字段，直接显示一口价
                fareList.add(BillFare("一口价", data.capPrice))
                //添加footer提示
                adapter?.setFooterView(View.inflate(context, R.layout.footer_bill_detail, null))
            } else {
                //1. add 起步价
                val startFareBean = data.startFare
                fareList.add(BillFare("起步价", startFareBean?.price))
                // Detail line showing the start-fare description, with no amount.
                fareList.add(BillFare(startFareBean?.startFareShow, null, 1))

                //2. add 里程费
                val distanceFeeBean = data.distanceFee
                // Distance rows appear only for a positive price. Distances are rounded to one
                // decimal half-up, so 12.35 km shows as 12.4.
                if (distanceFeeBean != null && distanceFeeBean.price != null && distanceFeeBean.price!! > BigDecimal.ZERO) {
                    fareList.add(BillFare("里程费（" + distanceFeeBean.spendTotal?.setScale(1, RoundingMode.HALF_UP)
                            .toString() + "公里）",
                      distanceFeeBean.price))
                    fareList.add(BillFare("起步里程" + distanceFeeBean.startMile?.setScale(1, RoundingMode.HALF_UP).toString() + "公里", null, 1))
                    fareList.add(BillFare("计费里程" + distanceFeeBean.spendDetail?.setScale(1, RoundingMode.HALF_UP).toString() + "公里",
                      distanceFeeBean.price, 1))
                }

                //3.时长费
                val timeFeeBean = data.timeFee
                // Minutes are rounded to whole numbers half-up, so 7.5 shows as 8.
                if (timeFeeBean != null && timeFeeBean.price != null && timeFeeBean.price!! > BigDecimal.ZERO) {
                    fareList.add(BillFare("时长费（" + timeFeeBean.spendTotal
                            ?.setScale(0, RoundingMode.HALF_UP) + "分钟）", timeFeeBean.price))
                    fareList.add(BillFare("起步时长" + timeFeeBean.startMinute?.setScale(0, RoundingMode.HALF_UP) + "分钟", null, 1))
                    fareList.add(BillFare("计费时长" + timeFeeBean.spendDetail?.setScale(0, RoundingMode.HALF_UP) + "分钟",
                      timeFeeBean.price, 1))
                }
            }

            //4.远途费
            val longDistanceFeeBean = data.longDistanceFee
            // Shown whether or not the order is one-time priced, and only for a positive price.
            if (longDistanceFeeBean != null && longDistanceFeeBean.price != null && longDistanceFeeBean.price!! > BigDecimal.ZERO) {
                fareList.add(BillFare("远途费（" + longDistanceFeeBean.longDistanceMileage
                        ?.setScale(1, RoundingMode.HALF_UP) + "公里）",
                  longDistanceFeeBean.price))
                fareList.add(BillFare(longDistanceFeeBean.longDistanceFareShow.toString(),
                  longDistanceFeeBean.price, 1))
            }

            //5.高速费
            val highSpeedFee = data.highSpeedFare
            // Unlike the checks above, this skips only null or zero (0 and 0.00 both compare equal
            // as doubles), so a negative fee would still get a row.
            if (highSpeedFee != null && highSpeedFee.toDouble() != 0.toDouble()) {
                //添加高速费
                fareList.add(BillFare("高速费", highSpeedFee))
            }

            //6.路桥费
            val roadFee = data.roadFare
            if (roadFee != null && roadFee.toDouble() != 0.toDouble()) {
                fareList.add(BillFare("路桥费", roadFee))
            }

            //7.停车费
            val parkingFee = data.parkingFare
            if (parkingFee != null && parkingFee.toDouble() != 0.toDouble()) {
                fareList.add(BillFare("停车费", parkingFee))
            }

            //8.平台信息服务费
            val surchargeFee = data.surchargeFee
            if (surchargeFee != null && surchargeFee.toDouble() != 0.toDouble()) {
                fareList.add(BillFare("平台信息服务费", surchargeFee))
            }

            //10.行程退款
            val totalRefund = data.totalRefund
            if (totalRefund != null && totalRefund.toDouble() != 0.toDouble()) {
                // The refund is negated for display, so a refund of 5.00 appears as -5.00 in
                // orange.
                fareList.add(BillFare("行程退款", totalRefund.negate(), 0, R.color.color_orange))
            }

            //13.系统服务费
            val serviceFare = data.serviceFareType
            // Added whenever the type is present, even if the service fare amount is zero or null.
            if (serviceFare != null) {
                serviceFare.toInt()
                fareList.add(BillFare(data.serviceFeeName, data.serviceFare))
            }

            //14.行程费用调整
            val totalAlter = data.totalAlter
            // The label follows the sign, for example 3 gives the increase label, -2 the deduction
            // label and 0 the generic adjustment label; the amount is shown unchanged in orange.
            if (totalAlter != null) {
                val alterTotalName: String
                if (totalAlter > BigDecimal.ZERO) {
                    alterTotalName = "行程费用增加"
                } else if (totalAlter < BigDecimal.ZERO) {
                    alterTotalName = "行程费用扣减"
                } else {
                    alterTotalName = "行程费用调整"
                }
                fareList.add(BillFare(alterTotalName, totalAlter, 0, R.color.color_orange))
            }

            // Replaces the adapter's whole row list on every call.
            adapter?.setNewData(fareList)
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_bill_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter = BillDetailPresenter(api)
        // A missing order id is sent as an empty string, and the request always uses the NORMAL
        // send type.
        presenter?.loadBillDetail(orderId?:"", this, this,Constant.SendOrderType.NORMAL.type)
    }

    override fun registerListener() {

    }

    override fun getBarTitle(): String? = getString(R.string.str_fare_detail)


    override fun initView() {
        fareAdapter = BillFareAdapter(arrayListOf())
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = fareAdapter
    }

    override fun dealIntent(intent: Intent) {
        orderId = intent.getStringExtra(EXTRA_ORDER_ID)
    }

    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.colorPrimary)
    override fun isBarDarkMode(): Boolean = true
    override fun onResume() {
        super.onResume()
        orderViewControl.setActivity(this)
    }

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    /**
     * Any load failure simply closes the screen.
     */
    override fun onBillFailed() {
        finish()
    }

    override fun onBillLoaded(data: BillDetail, sendOrderType: Int, relayOrderNo: String?) {
        // The headline total comes from driverTotalAmount rather than from a sum of the rows;
        // sendOrderType and relayOrderNo are ignored here.
        tv_total_fee?.text = ConvertHelper.formatMoney(data.driverTotalAmount?.toPlainString())
        fillFareList(this, fareAdapter,data)
    }

    /**
     * The toolbar back action closes the screen, just as a load failure does.
     */
    override fun getNavigationListener(): (() -> Unit)? = { finish() }
}
