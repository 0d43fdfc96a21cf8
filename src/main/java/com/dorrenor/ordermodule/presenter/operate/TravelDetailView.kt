/*
 * Drives the trip-detail screen. It looks up and holds its views, switches them between an
 * overview layout and a full-screen navigation layout, and fills the info panels from an
 * OrderDetail. bindOrderDetail picks an OrderStateOperate from the order status, and that state
 * decides which panels, title and hint appear. Every click goes first to the TravelDetailCallback,
 * and for the nav, phone and menu buttons then to the current order state. Until setActionCallback
 * and bindOrderDetail have run, those calls are skipped.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrano.api.click
import com.fenrano.api.gone
import com.fenrano.api.visible
import com.torsavio.library.map.entity.RoadInfo
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.dorrenor.ordermodule.R
import com.dorrenor.widget.toolbar.CustomToolbar

internal class TravelDetailView(private val mCtx: Context, rootView: View) {

    /**
     * Set only by showOverview and showNavigation, and read through isNavigating; it is false
     * until one of them runs.
     */
    private var navigating = false
    /**
     * Holds 1 or 2 from the last road-type RoadInfo, and 0 before any; it is sent as the extra
     * when the bridge toggle is clicked.
     */
    private var roadType = 0
    /**
     * Holds 1 or 2 from the last bridge RoadInfo, and 0 before any; it is sent as the extra when
     * the road-type toggle is clicked.
     */
    private var bridgeType = 0

    private var toolbar: CustomToolbar? = null
    private var orderDetail: OrderDetail? = null
    /**
     * Chosen in bindOrderDetail from the order status; while it is null, the nav, phone and menu
     * clicks reach only the callback.
     */
    private var orderState: OrderStateOperate? = null
    private var callback: TravelDetailCallback? = null

    private val header: View
    private val toolbarView: View
    private val navContainer: ViewGroup
    private val hintInNav: TextView
    private val stateInNav: TextView
    private val toggleNavRoute: ImageView //切换地图可视化全览
    private val body: View
    private val rlDestination: View
    private val rlPassengerInfo: View
    private val hintFriendly: TextView
    private val tvDestination: TextView
    private val tips: TextView
    private val phone: TextView
    private val fromPoi: TextView
    private val toPoi: TextView
    private val gpsPoint: View
    private val toggleRoadType: CheckBox
    private val toggleBridge: CheckBox

    val isNavigating: Boolean
        get() = navigating

    init {
        // Runs before the other lookups; its menu listener reads callback and orderState only when
        // tapped, so both can be set later.
        initToolbar(rootView)
        header = rootView.findViewById(R.id.header)
        toolbarView = rootView.findViewById(R.id.toolbar)
        navContainer = rootView.findViewById(R.id.ll_in_full_nav)
        hintInNav = rootView.findViewById(R.id.tv_hint_in_nav)
        stateInNav = rootView.findViewById(R.id.tv_state_in_nav)
        toggleNavRoute = rootView.findViewById(R.id.toggle_nav_route)
        body = rootView.findViewById(R.id.body)
        rlDestination = rootView.findViewById(R.id.rl_destination)
        rlPassengerInfo = rootView.findViewById(R.id.rl_passenger_info)
        hintFriendly = rootView.findViewById(R.id.hint_friendly)
        tvDestination = rootView.findViewById(R.id.tv_destination)
        tips = rootView.findViewById(R.id.tv_tips)
        phone = rootView.findViewById(R.id.tv_phone)
        fromPoi = rootView.findViewById(R.id.tv_from_poi)
        toPoi = rootView.findViewById(R.id.tv_to_poi)

        gpsPoint = rootView.findViewById(R.id.gps_point)
        gpsPoint.click { callback?.onViewClick(gpsPoint) }

        val navView = rootView.findViewById<View>(R.id.rl_start_nav)
        navView.click {
            callback?.onViewClick(navView)
            orderState?.onNavClick()
        }

        val iVCall = rootView.findViewById<View>(R.id.iv_call)
        iVCall.click {
            callback?.onViewClick(iVCall)
            orderState?.onPhoneClick()
        }

        // The header call button and this in-navigation one both end in the same onPhoneClick.
        val mCallInNav = rootView.findViewById<View>(R.id.iv_call_fll_nav)
        mCallInNav.click {
            callback?.onViewClick(mCallInNav)
            orderState?.onPhoneClick()
        }

        toggleNavRoute.click {
            callback?.onViewClick(toggleNavRoute)
        }

        val mToggleTraffic = rootView.findViewById<CheckBox>(R.id.toggle_traffic)
        mToggleTraffic.click { callback?.onViewClick(mToggleTraffic) }

        toggleRoadType = rootView.findViewById(R.id.toggle_road_type)
        // Passes bridgeType, not roadType, as the extra; the bridge toggle below does the reverse.
        toggleRoadType.click { callback?.onViewClick(toggleRoadType, bridgeType) }

        toggleBridge = rootView.findViewById(R.id.toggle_bridge)
        toggleBridge.click { callback?.onViewClick(toggleBridge, roadType) }
    }

    /**
     * 初始化标题栏
     */
    private fun initToolbar(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        toolbar?.menuText = mCtx.getString(R.string.str_travel_detail)
        toolbar?.toolbarColorMode = 2
        toolbar?.gradientColor = R.drawable.shape_bg_titlebar
        toolbar?.menuListener = {
            callback?.onViewClick(toolbar?.findViewById<View>(R.id.tv_menu)!!)
            orderState?.onOrderClick()
        }
    }

    /**
     * The passenger panel returns only when the current state is slidable, since showNavigation
     * hid it unconditionally.
     */
    fun showOverview() {
        navigating = false
        gone(toggleNavRoute)
        visible(gpsPoint)
        visible(header)
        visible(toolbarView)
        gone(navContainer)
        if (orderState?.getIsSlidable() == true) visible(rlPassengerInfo)
    }

    fun showNavigation() {
        navigating = true
        visible(toggleNavRoute)
        gone(gpsPoint)
        gone(header)
        gone(toolbarView)
        visible(navContainer)
        gone(rlPassengerInfo)
        // Status 1 shows the pickup address and status 3 the drop-off address; for any other
        // status the strip keeps whatever text it had.
        if (orderDetail?.orderStatus == 1) {
            hintInNav.text = orderDetail?.startAddr
            stateInNav.text = mCtx.getString(R.string.str_picking_up_passenger)
        } else if (orderDetail?.orderStatus == 3) {
            hintInNav.text = orderDetail?.endAddr
            stateInNav.text = mCtx.getString(R.string.str_sending_passenger)
        }
    }

    /**
     * 设置订单详情
     */
    fun bindOrderDetail(orderDetail: OrderDetail) {
        // Null addresses become empty strings, so both halves of the pair are non-null.
        val pair = Pair(orderDetail.startAddr.orEmpty(), orderDetail.endAddr.orEmpty())
        this.orderDetail = orderDetail
        visible(body)
        visible(header)
        // The encrypted-suffix string is the default phone text; only status 3 replaces it with
        // the passenger name.
        var phone: String? = mCtx.getString(R.string.str_passenger_phone_suffix_encrypted)
        // A status other than 1, 2 or 3 leaves orderState from the previous bind, or null on the
        // first bind.
        when (orderDetail.orderStatus) {
            1 -> orderState = OrderStateOperate.fromTag("OrderStatePickUp")
            2 -> orderState = OrderStateOperate.fromTag("OrderStateWaiting")
            3 -> {
                phone = orderDetail.passengerName
                orderState = OrderStateOperate.fromTag("OrderStateDeliver")
            }
        }
        refreshInfoPanels(phone, pair)
    }

    /**
     * 提示
     */
    fun showTips(event: String) {
        visible(tips)
        // The event is parsed as HTML; nothing in this class hides the tips view again.
        tips.text = Html.fromHtml(event)
    }

    /**
     * 刷新地址信息栏
     */
    private fun refreshInfoPanels(phoneText: String?, pair: Pair<String, String>) {
        // A hint resource of -1 means no hint. Each panel's text below is written only while that
        // panel is shown, so hidden panels keep their old text.
        hintFriendly.visibility = if (orderState?.getHintRes() == -1) GONE else VISIBLE
        rlDestination.visibility = if (orderState?.getConfirmEnabled() == true) VISIBLE else GONE
        rlPassengerInfo.visibility = if (orderState?.getIsSlidable() == true) VISIBLE else GONE
        // Falls back to the generic travel-detail title when no order state is set.
        toolbar?.title = mCtx.getString(orderState?.getTitleRes() ?: R.string.str_travel_detail)
        if (orderState?.getHintRes() != -1) hintFriendly.text =
            orderState?.getHintRes()?.let { mCtx.getString(it) }
        // The destination line shows what the state's getPassengerName derives from the address
        // pair.
        if (orderState?.getConfirmEnabled() == true) {
            tvDestination.text = orderState?.getPassengerName(pair)
        }
        if (orderState?.getIsSlidable() == true) {
            // For status 3 this is the passenger name; for statuses 1 and 2 it is the
            // encrypted-suffix string.
            phone.text = phoneText
            fromPoi.text = if (TextUtils.isEmpty(pair.first)) "" else pair.first
            toPoi.text = if (TextUtils.isEmpty(pair.second)) "" else pair.second
        }
    }

    /**
     * 刷新地图按钮
     */
    fun updateNavToggleIcon(isCurrentInTrafficModel: Boolean) {
        // True shows the overall-view icon and false the reset-map icon.
        toggleNavRoute.setImageDrawable(
            ContextCompat.getDrawable(
                mCtx,
                if (isCurrentInTrafficModel) R.drawable.ic_overall else R.drawable.ic_reset_map,
            )
        )
    }

    fun bindRoadInfo(roadInfo: RoadInfo) {
        // 类型 1、2 对应道路开关，3、4 对应桥梁开关
        when (roadInfo.type) {
            // For example, type 1 sets roadType to 1 and checks the box, so a later bridge-toggle
            // click reports extra 1; types outside 1 to 4 change nothing.
            1 -> {
                roadType = 1
                toggleRoadType.visibility = if (roadInfo.isShow) VISIBLE else GONE
                toggleRoadType.isChecked = true
            }
            2 -> {
                roadType = 2
                toggleRoadType.visibility = if (roadInfo.isShow) VISIBLE else GONE
                toggleRoadType.isChecked = false
            }
            3 -> {
                bridgeType = 1
                toggleBridge.visibility = if (roadInfo.isShow) VISIBLE else GONE
                toggleBridge.isChecked = true
            }
            4 -> {
                bridgeType = 2
                toggleBridge.visibility = if (roadInfo.isShow) VISIBLE else GONE
                toggleBridge.isChecked = false
            }
        }
    }

    /**
     * Replaces any earlier callback; every click handler reads this field at tap time.
     */
    fun setActionCallback(callback: TravelDetailCallback) {
        this.callback = callback
    }

    /**
     * The one-argument form reports plain clicks; the two-argument form is used by the road and
     * bridge toggles, with the stored type as extra.
     */
    interface TravelDetailCallback {
        fun onViewClick(view: View)
        fun onViewClick(view: View, extra: Int)
    }


}
