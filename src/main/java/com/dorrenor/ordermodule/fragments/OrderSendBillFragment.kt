/*
 * Loads the bill of the order the host screen reports, shows its fare lines and driver total, and
 * reads the extra fees the driver types in. onDetailReceived starts the load through
 * BillDetailLoader with this fragment, and showBillDetail stores the result. The host then calls
 * isBillLoaded, priceDetail and buildRequest, which read the stored bill and the four fee fields.
 * The bill is kept even without a view, but while there is no view every fee reads as absent.
 */
package com.dorrenor.ordermodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.baselibrary.base.BaseFragment
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.util.base.ConvertHelper
import com.dorrenor.ordermodule.BillDetailActivity
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.adapter.BillFareAdapter
import com.dorrenor.ordermodule.contract.OrderDetailCallback
import com.dorrenor.ordermodule.presenter.operate.BillDetailLoader
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.extens.extractLocationInfo
import com.torsavio.module.basecommon.request.SendBillRequest
import com.torsavio.module.basecommon.response.order.BillDetail
import com.torsavio.module.basecommon.response.order.OrderDetail
import org.koin.android.ext.android.inject
import java.math.BigDecimal

/**
 * The bill page of the in-trip screen (status 4, at the destination): the fare lines of the trip
 * as the backend computed them, its total, and the extra fees the driver paid on the way
 * (highway, road and bridge, parking, other) that go with the bill when it is sent.
 */
class OrderSendBillFragment : BaseFragment(), OrderDetailCallback {

    /**
     * Resolved lazily by Koin on first use.
     */
    private val lxApi: LxApi by inject()
    private val fareAdapter = BillFareAdapter(arrayListOf())
    private var bill: BillDetail? = null
    private var loadingOrderNo: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_order_send_bill, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_bill_fare).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fareAdapter
        }
    }

    /** Each new order (or the first detail) loads its bill; later details of the same order don't. */
    override fun onDetailReceived(orderDetail: OrderDetail) {
        val orderNo = orderDetail.orderNo ?: return
        if (orderNo == loadingOrderNo) return
        // Set before the load starts, so later details of the same order never start another load,
        // whatever the outcome of the first one.
        loadingOrderNo = orderNo
        BillDetailLoader.loadBillDetail(orderNo, this, lxApi)
    }

    fun showBillDetail(detail: BillDetail) {
        // Stored before the view check, so isBillLoaded and priceDetail work even when the result
        // arrives while the fragment has no view.
        bill = detail
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_bill_total).text =
            ConvertHelper.formatMoney(detail.driverTotalAmount?.toPlainString())
        BillDetailActivity.fillFareList(root.context, fareAdapter, detail)
    }

    fun isBillLoaded(): Boolean = bill != null

    /**
     * Returns a fee field's trimmed text, so " 12.5 " gives "12.5". Returns null when the text is
     * blank or when the view or the field is absent.
     */
    private fun fee(id: Int): String? =
        view?.findViewById<EditText>(id)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    /** The bill to send: the entered fees and where the driver is. */
    fun buildRequest(orderNo: String?, location: VenusLocation?): SendBillRequest = SendBillRequest(
        orderNo,
        fee(R.id.et_high_speed_fare),
        fee(R.id.et_road_fare),
        fee(R.id.et_parking_fare),
        fee(R.id.et_other_fare),
        location?.longitude?.toString(),
        location?.latitude?.toString(),
        location?.extractLocationInfo()
    )

    /** The amount the passenger is billed, in yuan: the trip fare plus the entered fees. */
    fun priceDetail(): String {
        // With no bill loaded yet, the sum starts from zero and only the fees count.
        var total = bill?.driverTotalAmount ?: BigDecimal.ZERO
        // Fees that don't parse as numbers are skipped rather than failing. With a trip total of
        // 35.50, highway 10 and parking "abc", the total is 45.50.
        listOf(R.id.et_high_speed_fare, R.id.et_road_fare, R.id.et_parking_fare, R.id.et_other_fare).forEach { id ->
            fee(id)?.toBigDecimalOrNull()?.let { total += it }
        }
        // toPlainString keeps the sum out of exponent notation before formatting.
        return ConvertHelper.formatMoney(total.toPlainString())
    }

    companion object {
        const val TAG = "OrderSendBillFragment"
    }
}
