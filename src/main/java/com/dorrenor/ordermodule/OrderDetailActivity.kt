/*
 * Shows one order's detail screen: it reads the order number injected by the router, asks the
 * presenter to load the order, fills the views and draws the order on a map. The presenter answers
 * through the view-contract callbacks, and the order status chooses which views appear and which
 * follow-up request is made: the cancel rule for some statuses, the recorded track for others. Map
 * drawing depends on the map having loaded, so showOrderDetail may park drawing closures in
 * pendingActions, and onMapLoaded drains them in order. A "more" bottom dialog offers the service
 * hotline, order reporting and copying the order number. Cancelling goes through a rule-count
 * check, a confirm dialog and onCancelOrderSuccess, which routes either to the cancel-reason page
 * or to the main screen.
 */
package com.dorrenor.ordermodule

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.DialogManager
import com.fenrano.api.MapCallback
import com.fenrano.api.SessionHolder
import com.fenrano.api.formatDayLabel
import com.fenrano.api.formatTime
import com.fenrano.api.setDebouncedClickListener
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.library.dmap.NavMapController
import com.torsavio.library.dmap.entity.NavType
import com.torsavio.library.dmap.entity.OrderInitConfig
import com.torsavio.library.dmap.entity.OrderSource
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.TripInfo
import com.torsavio.module.basecommon.base.BaseMvpKoinActivity
import com.torsavio.module.basecommon.event.OrderCancelledEvent
import com.torsavio.module.basecommon.extens.colorOf
import com.torsavio.module.basecommon.extens.formatAmount
import com.torsavio.module.basecommon.extens.orderAudioKey
import com.torsavio.module.basecommon.lifecycle.MapViewLifeCycle
import com.torsavio.module.basecommon.response.order.CancelOrderResponse
import com.torsavio.module.basecommon.response.order.CancelRuleCountResponse
import com.torsavio.module.basecommon.response.order.CancelRuleResponse
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.torsavio.module.basecommon.response.order.OrderReportResponse
import com.torsavio.module.basecommon.response.order.OrderTrackResponse
import com.dorrenor.ordermodule.contract.OrderDetailContract
import com.dorrenor.ordermodule.presenter.OrderDetailPresenter
import com.dorrenor.ordermodule.presenter.operate.RelayOrderViewControl
import com.dorrenor.ordermodule.ui.UpdateCancelReasonActivity
import com.dorrenor.widget.dialog.BottomDialog
import com.dorrenor.widget.dialog.TitleMsgDialog
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.dorrenor.widget.tag.TagView
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.dorrenor.widget.viewgroup.ReBoundFrameLayout
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.order.report.entity.ReportListItemBean
import com.bralevex.library.recoder.AudioRecorderManager
import com.bralevex.library.util.app.AppHelper
import com.bralevex.library.util.base.ClipboardUtil
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through ARouter at /order/detail; the ORDER_NO_EXTRA extra fills orderNo, and dealIntent
 * closes the screen when it is null or empty.
 */
@Route(path = "/order/detail")
@RequiresPresenter(presenter = OrderDetailPresenter::class)
class OrderDetailActivity : BaseMvpKoinActivity<OrderDetailContract.OrderDetailView, OrderDetailPresenter>(),
    OrderDetailContract.OrderDetailView {

    /**
     * Singleton relay controller; onResume hands it this activity each time the screen comes back
     * to the foreground.
     */
    private val relayControl = RelayOrderViewControl.InstanceHolder.getInstance()
    /**
     * 从上个页面传递过来的订单号
     */
    @JvmField
    @Autowired(name = "ORDER_NO_EXTRA")
    var orderNo: String? = null

    //地图Controller
    internal var mapController: NavMapController? = null
    /**
     * Stays false until the map callback fires; showOrderDetail and drawRouteWithWaypoints check
     * it before touching the map.
     */
    internal var mapLoaded = false
    /**
     * FIFO of map-drawing closures that showOrderDetail queues while the map is not ready;
     * runPendingQueue runs them in insertion order once the map loads.
     */
    private val pendingActions: Queue<() -> Unit> = LinkedBlockingQueue()

    //轨迹点
    private var routePoints: List<LatLon>? = null

    //订单详情
    internal var orderDetail: OrderDetail? = null

    //更多操作弹窗
    internal var operateDialog: BottomDialog? = null

    //订单取消弹窗
    internal var alertDialog: SkioAlertDialog? = null

    //取消订单规则
    internal var cancelRule: CancelRuleResponse? = null

    //是否可以取消订单
    internal var cancelAllowed: Boolean = false

    /**
     * FLAG_ON is compared with CancelRuleResponse.enable; FLAG_OFF is compared with the value
     * passed to onCancelOrderSuccess to choose the cancel-reason page.
     */
    companion object {
        const val FLAG_ON = 1
        const val FLAG_OFF = 0
    }

    /**
     * orderNo is injected in onCreate before super runs; a null or empty number shows a toast and
     * finishes the activity.
     */
    override fun dealIntent(intent: Intent) {
        if (TextUtils.isEmpty(orderNo)) {
            ToastManager.showInfo(getString(R.string.str_order_id_empty_error))
            finish()
        }
    }

    override fun getBarTitle(): String? = getString(R.string.str_travel_detail)

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    /**
     * The toolbar menu item ("更多") opens the lazily built operate dialog.
     */
    override fun getMenuListener(): (() -> Unit)? = { showOperateDialog() }

    override fun getMenuText(): String? = "更多"

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { closeActivity() }

    /**
     * Registration here pairs with the unregister in onDestroy, and EventBus rejects registering
     * the same subscriber twice. The detail request is made only when orderNo is non-null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        orderNo?.let {
            presenter?.loadOrderDetail(it)
        }
    }

    /**
     * The presenter receives the api before any request is made from initData or a later callback.
     */
    override fun initView() {
        presenter?.attachApi(api)
        val mapViewLayout = findViewById<RelativeLayout>(R.id.mapView)
        //初始化地图Controller
        mapController = NavMapController(this, mapViewLayout!!)
        mapController?.initMapView(null)
        // Lifecycle observer that receives the map controller; it is added once per activity
        // instance.
        lifecycle.addObserver(MapViewLifeCycle(mapController))

        // 添加地图状态监听回调
        mapController?.setMapCallback(object : MapCallback {
            // The flag is set before the queue is drained, so any showOrderDetail call that
            // arrives afterwards draws directly instead of queuing into an already drained queue.
            override fun onMapLoaded() {
                mapLoaded = true
                // 执行队列中的待处理动作
                runPendingQueue()
            }
        })

        //动态绑定ReBoundFrameLayout高度
        bindReboundLayoutHeight()
    }

    override fun isBarDarkMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that orderNo is already set when base-class
        // setup code executes.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops cancel events from reaching a dismissed
        // screen; operateDialog is nulled so a new instance would rebuild it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        operateDialog?.dismiss()
        operateDialog = null
    }

    /**
     * Runs on the main thread because it touches a dialog; the dialog instance is kept so
     * showCancelDialog can reuse it later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun onOrderCancelledReceived(event: OrderCancelledEvent) {
        //接收到取消订单事件，关闭取消订单弹窗
        if (alertDialog?.isShowing == true) {
            // The dialog is dismissed only when it is showing, so an event with no open dialog
            // does nothing.
            alertDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        relayControl.setActivity(this);
    }

    override fun registerListener() {
        //取消行程
        findViewById<TextView>(R.id.tv_order_status)?.setOnClickWithDebounce(CancelOrderClickAction(this))
        //跳转收入统计
        findViewById<Group>(R.id.group_amount_detail)?.setAllOnClickListener {
            UmengUtil.stat(R.string.umeng_click_income_detail)
            BillDetailActivity.start(this, orderNo)
        }
        //拨打电话
        findViewById<ImageView>(R.id.iv_phone)?.setDebouncedClickListener {
            // Does nothing until showOrderDetail has stored the order.
            orderDetail?.let {
                AppHelper.callPage(this, it.passengerMobile)
            }
        }
    }

    override fun statusBarColor(): Int = colorOf(R.color.colorPrimary)

    /**
     * 为Group引用的所有View设置点击事件
     */
    fun Group.setAllOnClickListener(function: (() -> Unit)?) {
        // A ConstraintLayout Group is not itself clickable, so every view it references gets its
        // own debounced listener, each forwarding to the same function through
        // GroupClickForwarder; with no referenced ids nothing is attached.
        for (id in referencedIds) {
            rootView.findViewById<View>(id).setOnClickWithDebounce(GroupClickForwarder(this, function))
        }
    }

    /**
     * 设置订单底部状态文案
     */
    private fun setOrderStatusText(
        orderStatusText: String?,
        @ColorRes textColorRes: Int? = null
    ) {
        // Makes both the divider and the status text visible; the colour changes only when a
        // resource is given, so the null from the else branch in showOrderDetail keeps whatever
        // colour the text already had.
        findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_order_status)?.let {
            it.visibility = View.VISIBLE
            it.text = orderStatusText
            if (textColorRes != null) {
                it.setTextColor(ContextCompat.getColor(this, textColorRes))
            }
        }
    }

    /**
     * Redraws the planned route from the order's start and end coordinates without track points;
     * drawRouteWithWaypoints records null points and stops early if the map has not loaded yet.
     */
    override fun hideLoading() {
        orderDetail?.let {
            val startPoint = LatLon(it.startLat!!.toDouble(), it.startLon!!.toDouble())
            val endPoint = LatLon(it.endLat!!.toDouble(), it.endLon!!.toDouble())
            drawRouteWithWaypoints(startPoint, endPoint)
        }
    }

    /**
     * 计算地图padding（底部卡片高度 + 底部留白）
     */
    private fun computeMapPadding(): Rect {
        // Top padding is the estimation text height plus 100 and bottom padding is the rebound
        // card height plus 100; for example heights of 60 and 400 give Rect(100, 160, 100, 500).
        // Before layout both heights are 0, which leaves 100 on every side.
        val topPadding =
            findViewById<TextView>(R.id.tv_itinerary_estimation_info).height + 100
        val bottomPadding = findViewById<ReBoundFrameLayout>(R.id.mReboundLayout).height + 100
        return Rect(100, topPadding, 100, bottomPadding)
    }

    /**
     * 动态绑定ReBoundFrameLayout高度
     */
    private fun bindReboundLayoutHeight() {
        // The listener is never removed, so it runs on every layout pass and keeps the card's
        // content height equal to its measured height minus the divider's y; for example 800 minus
        // 120 gives 680.
        findViewById<ReBoundFrameLayout>(R.id.mReboundLayout).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<ReBoundFrameLayout>(R.id.mReboundLayout)?.let {
                        it.setContentHeight(
                            findViewById<ReBoundFrameLayout>(R.id.mReboundLayout).measuredHeight - findViewById<View>(
                                R.id.divider
                            ).y
                        )
                    }

                }
            })
    }

    /**
     * 拨打客服热线
     */
    internal fun dialServiceHotline() {
        // Logs the click statistic, then dials the support number taken from the cached common
        // config.
        UmengUtil.stat(R.string.umeng_click_service_trip)
        //获取配置信息的电话
        AppHelper.callPage(
            this,
            CommonCacheModel.getInstance().commonConfig.getSupportPhone()
        )
    }

    /**
     * 显示更多操作弹窗
     */
    internal fun showOperateDialog() {
        // The dialog and its listeners are built only on the first call and then reused; each item
        // dismisses the dialog after starting its action.
        if (operateDialog == null) {
            operateDialog = BottomDialog(this)
            val view = View.inflate(this, R.layout.dialog_order_detail_operate, null)
            operateDialog?.setCustomView(view)
            //拨打客服热线
            view.findViewById<LinearLayout>(R.id.ll_contact_customer_service)
                .setOnClickListener {
                    dialServiceHotline()
                    operateDialog?.dismiss()
                }
            //订单举报
            view.findViewById<LinearLayout>(R.id.ll_order_report).setOnClickListener {
                // The presenter's check answers through showOrderReport, which chooses between the
                // report edit and report detail pages.
                presenter?.checkIfReportOrder(orderDetail?.orderNo)
                operateDialog?.dismiss()
            }
            //订单复制
            view.findViewById<LinearLayout>(R.id.ll_copy_order_no).setOnClickListener {
                showCopyOrderNoDialog()
                operateDialog?.dismiss()
            }
        }
        operateDialog?.show()
    }

    /**
     * 展开订单复制弹窗
     */
    internal fun showCopyOrderNoDialog() {
        // The message holds an HTML font tag around orderNo. cancelable(false) means only the two
        // buttons close the dialog, and only the positive one copies the number to the clipboard.
        TitleMsgDialog.Builder(this).title(getString(R.string.str_order_no))
            .message("订单编号为<font color='#333333'>${orderNo}</font>，是否需要复制？")
            .negativeText("取消").negativeColor(Color.parseColor("#07AFFF"))
            .positiveText("复制").positiveListener { _, _ ->
                ClipboardUtil.setContent(this@OrderDetailActivity, orderNo)
                ToastManager.showInfo("复制成功")
            }.cancelable(false).build().show()
    }

    /**
     * 绘制规划路径
     */
    internal fun drawRoutePoints() {
        // Used for the cancelled branch. orderDetail and its four coordinate strings must be
        // non-null, and the zoom is applied before the two markers are added.
        val startPoint =
            LatLon(orderDetail!!.startLat!!.toDouble(), orderDetail!!.startLon!!.toDouble())
        val endPoint =
            LatLon(orderDetail!!.endLat!!.toDouble(), orderDetail!!.endLon!!.toDouble())

        // 1. 先 zoomToPoints，设置好 padding
        val padding = computeMapPadding()
        mapController?.autoScaleNavViewToBestVisual(listOf(startPoint, endPoint), padding)

        // 2. 绘制起点marker
        val startBitmap =
            BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_location_passenger_point
            )
        mapController?.addMarker(startPoint, startBitmap)

        // 3. 绘制终点marker
        val endBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.ic_location_ending_point)
        mapController?.addMarker(endPoint, endBitmap)
    }

    /**
     * 绘制导航轨迹线
     */
    private fun drawTrackLine(points: List<LatLon>?) {
        // A null list draws nothing; otherwise the points are wrapped in a TripInfo and handed to
        // the map controller.
        points?.let {
            val tripInfo = TripInfo(it, 30.0, listOf(0))
            mapController?.addTripMarker(tripInfo)
        }
    }

    /**
     * 绘制取消订单弹窗
     */
    private fun showCancelDialog(message: String) {
        // The dialog is built on the first call and reused afterwards. Confirming goes to
        // CancelOrderConfirmListener, and cancelable(false) leaves only the buttons or
        // onOrderCancelledReceived to close it.
        if (alertDialog == null) {
            alertDialog = SkioAlertDialog.Builder(this).message(message)
                .messageColor(ContextCompat.getColor(this, R.color.dialog_gray))
                .positiveText(getString(R.string.str_btn_confirm))
                .negativeText(getString(R.string.str_btn_cancel_think))
                .positiveListener(CancelOrderConfirmListener(this)).cancelable(false)
                .build()
        }
        alertDialog?.show()
    }

    /**
     * 数据回显
     * @param data OrderDetail
     */
    override fun showOrderDetail(data: OrderDetail) {
        // Stored first because the phone button, report, drawRoutePoints and the navigation retry
        // all read this field.
        orderDetail = data

        data.passengerName?.let {
            findViewById<TextView>(R.id.tv_phone_num)?.let { view ->
                val orderStatus = data.orderStatus ?: -1
                // The name appears only for statuses 3 through 7 inclusive: status 5 shows the
                // name, status 2 or 8 shows "****", and a null status becomes -1 and is masked.
                // Nothing is written when passengerName is null.
                view.text = if (3 > orderStatus || 7 < orderStatus) {
                    "****"
                } else {
                    it
                }
            }
        }
        //出发地址
        findViewById<TextView>(R.id.tv_start_address)?.let { it.text = data.startAddr }
        //结束地址
        findViewById<TextView>(R.id.tv_end_address)?.let { it.text = data.endAddr }
        //金额
        findViewById<TextView>(R.id.tv_order_amount)?.let {
            // The amount is wrapped in a BigDecimal and formatted through the formatAmount
            // extension.
            val bigDecimalAmount = BigDecimal(data.driverTotalAmount)
            it.text = bigDecimalAmount.formatAmount()
        }
        //日期
        data.orderBelongTime?.let {
            findViewById<TextView>(R.id.tv_order_date_time)?.let { view ->
                view.text = "${formatDayLabel(it.toLong())} ${formatTime(it.toLong())}"
            }
        }
        //显示一口价标识
        findViewById<TextView>(R.id.tv_marker_one_time_price)?.visibility = View.VISIBLE
        // The price badge is always visible; isOneTimePrice picks only its background and label.
        if (data.isOneTimePrice()) {
            findViewById<TextView>(R.id.tv_marker_one_time_price)?.background =
                ContextCompat.getDrawable(this@OrderDetailActivity, R.drawable.shape_bg_one_time_price)
            findViewById<TextView>(R.id.tv_marker_one_time_price)?.text = getString(R.string.str_one_time_price)
        } else {
            findViewById<TextView>(R.id.tv_marker_one_time_price)?.background =
                ContextCompat.getDrawable(this@OrderDetailActivity, R.drawable.shape_bg_real_time_price)
            findViewById<TextView>(R.id.tv_marker_one_time_price)?.text = getString(R.string.str_real_time_order)
        }
        val status = data.orderStatus
        // The no-load tag is updated only for statuses 5, 6 and 7 (visible when isDeduct is true);
        // for any other status it keeps its layout default.
        if (status == 5 || status == 6 || status == 7) {
            findViewById<TagView>(R.id.tag_no_load)?.visibility = if (data.isDeduct()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        // Status 3 gives navType 4 and every other status gives 1; source 1 selects one
        // OrderSource constant and every other source selects THIRD. The current user's uid fills
        // two slots of the bundle.
        val navType = if (orderDetail?.orderStatus == 3) 4 else 1
        val navSDKType = if (orderDetail?.source == 1) OrderSource.DIDI else OrderSource.THIRD
        val orderInitConfigBundle = OrderInitConfig.BUNDLE_HELPER.toBundle(
            SessionHolder.instance.user.uid,
            SessionHolder.instance.user.uid,
            orderDetail?.providerOrderNo,
            orderDetail?.orderNo,
            navType,
            navSDKType,
            NavType.NavTypeNormal
        )
        // When navigation setup fails, the rest of the method is skipped, so neither status views
        // nor map drawing change; the retry dialog from initNavigation calls this method again.
        if (initNavigation(orderInitConfigBundle) != true) {
            return
        }

        //订单状态
        when (data.orderStatus) {
            0, 1, 2, 3 -> {
                // Among statuses 0 to 3, only 1 and 2 request the cancel rule, whose answer
                // arrives in onCancelRuleLoaded.
                if (data.orderStatus == 1 || data.orderStatus == 2) {
                    presenter?.loadCancelRule(orderNo ?: "")
                }
                findViewById<View>(R.id.divider)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_status)?.visibility = View.GONE
                findViewById<Group>(R.id.group_amount_detail)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_itinerary_estimation_info)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_phone)?.visibility = View.VISIBLE
                // Missing coordinates fall back to 0.0 rather than throwing.
                val startPoint = LatLon(data.startLat?.toDouble() ?: 0.0, data.startLon?.toDouble() ?: 0.0)
                val endPoint = LatLon(data.endLat?.toDouble() ?: 0.0, data.endLon?.toDouble() ?: 0.0)
                // The return skips the trailing drawing block, which never applies to statuses 0
                // to 3 anyway.
                if (!mapLoaded) {
                    pendingActions.offer { fitMapToEndpoints(startPoint, endPoint) }
                    return
                }
                fitMapToEndpoints(startPoint, endPoint)
            }

            //已取消
            9 -> {
                // The cancelled status shows a coloured label and hides the amount group; drawing
                // waits in the queue if the map is not ready.
                setOrderStatusText(
                    getString(R.string.str_order_state_canceled),
                    R.color.color_withdraw_fail
                )
                findViewById<Group>(R.id.group_amount_detail)?.visibility = View.GONE
                if (!mapLoaded) {
                    pendingActions.offer { drawRoutePoints() }
                    return
                }
                drawRoutePoints()
            }
            //前往收款
            5 -> {
                // The track request answers through showOrderTrack, which draws the recorded
                // route. The end address is replaced by tripEndAddr.
                orderNo?.let { presenter?.loadOrderTrack(it) }
                setOrderStatusText(getString(R.string.str_order_state_unpaid), R.color.text_dark)
                findViewById<TextView>(R.id.tv_end_address)?.let { it.text = data.tripEndAddr }
                findViewById<Group>(R.id.group_amount_detail)?.visibility = View.VISIBLE
            }
            //确认收款
            4 -> {
                // Same track and end-address handling as status 5, but the amount group is hidden
                // and the label is orange.
                orderNo?.let { presenter?.loadOrderTrack(it) }
                findViewById<TextView>(R.id.tv_end_address)?.let { it.text = data.tripEndAddr }
                setOrderStatusText(
                    getString(R.string.str_order_state_receive_payment),
                    R.color.orange
                )
                findViewById<Group>(R.id.group_amount_detail)?.visibility = View.GONE
            }
            //行程结束
            6, 7 -> {
                // Statuses 6 and 7 share one label and show the amount group, whose click opens
                // BillDetailActivity.
                orderNo?.let { presenter?.loadOrderTrack(it) }
                setOrderStatusText(
                    getString(R.string.str_order_state_complete),
                    R.color.text_green
                )
                findViewById<TextView>(R.id.tv_end_address)?.let { it.text = data.tripEndAddr }
                findViewById<Group>(R.id.group_amount_detail)?.visibility = View.VISIBLE
            }
            else -> {
                // For unlisted statuses the server-supplied label is shown with its colour left
                // unchanged.
                setOrderStatusText(data.orderStatusShow, null)
                findViewById<Group>(R.id.group_amount_detail)?.visibility = View.GONE
            }
        }
        // Runs only for statuses outside 0 to 3 and 5 to 7, for example 4, 9 or an unlisted code,
        // and draws the planned route between the start and end coordinates. Status 9 reaches this
        // point only when the map had already loaded.
        if (status != 5 && status != 6
            && status != 7 && status != 0
            && status != 1 && status != 2
            && status != 3) {
            val startPoint = LatLon(data.startLat?.toDouble() ?: 0.0, data.startLon?.toDouble() ?: 0.0)
            val endPoint = LatLon(data.endLat?.toDouble() ?: 0.0, data.endLon?.toDouble() ?: 0.0)
            drawRouteWithWaypoints(startPoint, endPoint)
        }
    }

    /**
     * 返回取消订单规则
     * @param response CancelRuleCountResponse
     */
    override fun showCancelRuleCount(
        success: Boolean,
        response: CancelRuleCountResponse?,
        msg: String?
    ) {
        // On success, category 0 selects the "today" wording and anything else selects "this
        // week". A positive count opens the cancel confirm with the count shown in red, so a count
        // of 2 shows the dialog; a count of 0 or less shows the limit message. A null response or
        // a null count does nothing.
        if (success) {
            response?.let {
                it.count?.let { cancelCount ->
                    val cancelNumber = cancelCount.toInt()
                    val timeStr =
                        getString(if (it.category == 0) R.string.str_today else R.string.str_this_week)
                    if (cancelNumber > 0) {
                        //订单取消提示
                        val message = String.format(getString(R.string.str_cancel_order_hint), timeStr,
                            "<font color=red>$cancelNumber</font>")
                        showCancelDialog(message)
                    } else {
                        //已超取消次数,不允许取消
                        val cancelMessage =
                            String.format(getString(R.string.str_cancel_times_limit), timeStr)
                        onOrderStateError(cancelMessage)
                    }
                }
            }
        } else {
            // A failure shows the presenter's message, or the default text when that message is
            // empty.
            onOrderStateError(msg)
        }
    }

    /**
     * 判断是否可以取消订单
     */
    override fun onCancelRuleLoaded(data: CancelRuleResponse?) {
        //可取消
        if (data?.enable == FLAG_ON) {
            // Only enable == FLAG_ON changes anything; any other value leaves cancelAllowed,
            // cancelRule and the status text as they were. The label shown here is the one the
            // status-text click handler reacts to.
            this.cancelAllowed = true
            setOrderStatusText(getString(R.string.str_cancel_order_route), R.color.text_dark)
            this.cancelRule = data
        }
    }

    /**
     * 查询是否可以进入举报页面
     * @param data OrderReportResponse
     */
    override fun showOrderReport(data: OrderReportResponse?) {
        // A null response, or one whose reportNo is null or empty, opens a new report; an existing
        // reportNo opens that report's detail page.
        if (data != null) {
            val reportNo = data.reportNo
            if (reportNo.isNullOrEmpty()) {
                jumpToReportEdit()
            } else {
                jumpToReportDetail(reportNo)
            }
        } else {
            jumpToReportEdit()
        }
    }

    /**
     * 取消订单结果
     * @param data CancelOrderResponse
     * @param value Int 0：需要跳转反馈页面，1：直接跳转首页
     */
    override fun onCancelOrderSuccess(data: CancelOrderResponse?, value: Int) {
        // Only status 1 counts as success; a null response or any other status shows the server
        // message along with its status code.
        if (data?.status != 1) {
            onOrderStateError(data?.msg, data?.status)
        } else {
            //清除订单状态
            SessionHolder.instance.clearOrder()
            //停止录音
            AudioRecorderManager.instance.stopRecorder(orderAudioKey(orderNo))
            //跳转取消原因页面或首页
            if (value == FLAG_OFF) {
                // FLAG_OFF (0) opens the cancel-reason page for this order; any other value
                // returns to the main activity.
                UpdateCancelReasonActivity.start(this, orderNo)
            } else {
                JumpUtil.gotoMainActivity()
            }
        }
    }

    /**
     * 订单取消订单提示
     * @param msg String?
     */
    override fun onOrderStateError(msg: String?, code: Int?) {
        // An empty or null message falls back to the default exception text. runOnUiThread lets
        // the presenter report from any thread, and code 1000024 gets a modal dialog while every
        // other code, including null, gets an error toast.
        val displayMessage = if (msg.isNullOrEmpty()) {
            BaseApplication.getAppContext().getString(R.string.str_exception_default)
        } else msg
        runOnUiThread {
            when (code) {
                1000024 -> {
                    DialogManager.showSkioMessage(
                        this,
                        displayMessage,
                        getString(R.string.str_i_known)
                    ) { }
                }
                else -> {
                    ToastManager.show(displayMessage, ToastType.ERROR)
                }
            }
        }
    }

    /**
     * 显示订单轨迹
     * @param data OrderTrackResponse
     */
    override fun showOrderTrack(data: OrderTrackResponse) {
        // A null location list yields no track points, so drawRouteWithWaypoints zooms to the
        // trip's start and end only. Each point, and the trip's start and end, must have non-null
        // coordinates.
        val trackPoints = mutableListOf<LatLon>()
        data.location?.forEach {
            trackPoints.add(LatLon(it.lat!!.toDouble(), it.lon!!.toDouble()))
        }
        val startPoint =
            LatLon(
                data.tripStartLat!!.toDouble(),
                data.tripStartLon!!.toDouble()
            )
        val endPoint = LatLon(data.tripEndLat!!.toDouble(), data.tripEndLon!!.toDouble())
        drawRouteWithWaypoints(startPoint, endPoint, trackPoints)
    }

    /**
     * 跳转订单举报详情页
     * @param reportNo String
     */
    private fun jumpToReportDetail(reportNo: String) {
        // Opens the existing report, passing only its number under EXTRA_REPORT_DATA.
        JumpUtil.gotoPath(
            "/report/detail",
            bundleMap = hashMapOf("EXTRA_REPORT_DATA" to reportNo)
        )
    }

    /**
     * 订单举报
     */
    private fun jumpToReportEdit() {
        // leaveTime stays null when there is no order time or it does not parse as a Long; the
        // exception is logged and the edit page still opens, with a null time.
        var leaveTime: String? = null
        try {
            orderDetail?.orderBelongTime?.toLong()?.let { time ->
                leaveTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time))
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        JumpUtil.gotoPath(
            "/report/edit",
            bundleMap = hashMapOf(
                "EXTRA_ORDER_DATA" to ReportListItemBean(
                    orderNo = orderDetail?.orderNo,
                    publishOrderTime = leaveTime,
                    startAddr = orderDetail?.startAddr,
                    endAddr = orderDetail?.endAddr
                )
            )
        )
    }

    /**
     * 运行队列中的缓存数据
     */
    internal fun runPendingQueue() {
        // Each action is removed before it runs, so actions queued during the drain also run, and
        // none runs twice.
        while (pendingActions.isNotEmpty()) {
            pendingActions.remove()()
        }
    }

    /**
     * 显示订单规划路线
     * @param points List<LatLon>?
     */
    private fun drawRouteWithWaypoints(
        startPoint: LatLon?,
        endPoint: LatLon?,
        points: List<LatLon>? = null
    ) {
        // routePoints is recorded even when the map is not ready; in that case nothing is drawn.
        routePoints = points
        if (!mapLoaded) return

        // A track line needs more than two points: with exactly two, no line is drawn but the zoom
        // still fits those two points.
        if (points != null && points.size > 2) {
            drawTrackLine(points)
        }
        drawEndpointMarkers(startPoint, endPoint)
        startPoint?.let {
            mapController?.moveToPosition(it, true)
        }
        val padding = computeMapPadding()
        // Without track points the view fits the non-null endpoints; with points it fits the whole
        // track, overriding the move to the start point.
        if (points.isNullOrEmpty()) {
            mapController?.autoScaleNavViewToBestVisual(
                listOfNotNull(startPoint, endPoint),
                padding
            )
        } else {
            mapController?.autoScaleNavViewToBestVisual(points, padding)
        }
    }

    /**
     * A bitmap is decoded and a marker added only for each endpoint that is non-null.
     */
    private fun drawEndpointMarkers(startPoint: LatLon?, endPoint: LatLon?) {
        // 绘制起点marker
        val startPointBitmap =
            startPoint?.let {
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_location_passenger_point
                )
            }
        if (startPoint != null) {
            mapController?.addMarker(startPoint, startPointBitmap!!)
        }

        // 绘制终点marker
        val endPointBitmap =
            endPoint?.let {
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_location_ending_point
                )
            }
        if (endPoint != null) {
            mapController?.addMarker(endPoint, endPointBitmap!!)
        }
    }

    internal fun fitMapToEndpoints(startPoint: LatLon, endPoint: LatLon) {
        // Clears the fullscreen window flag before adding markers and requesting a route.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val startBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_location_passenger_point)
        mapController?.addMarker(startPoint, startBitmap)
        val endBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_location_ending_point)
        mapController?.addMarker(endPoint, endBitmap)
        // The larger marker height becomes the padding handed to ItineraryRouteCallback; for
        // example heights of 48 and 64 give 64.
        val padding = maxOf(startBitmap.height, endBitmap.height)
        mapController?.calculateRoute(startPoint, endPoint, ItineraryRouteCallback(this, padding))
    }

    /**
     * Returns null when there is no map controller; any result other than true shows a cancelable
     * retry dialog.
     */
    internal fun initNavigation(initDDNavInfo: Bundle?): Boolean? {
        // The value returned is the result of the first attempt. A retry from the dialog runs
        // later and reloads the current order detail, which runs navigation setup again.
        var initResult: Boolean? = mapController?.initNavigation(initDDNavInfo)
        if (initResult != true) {
            DialogManager.showCancelableSkioMessage(
                this,
                "导航异常",
                getString(R.string.btn_retry)
            ) {
                orderDetail?.let { showOrderDetail(it) }
            }
        }
        return initResult
    }
}
