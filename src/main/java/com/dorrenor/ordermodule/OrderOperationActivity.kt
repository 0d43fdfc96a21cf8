package com.dorrenor.ordermodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrenor.ordermodule.contract.OrderDetailCallback
import com.dorrenor.ordermodule.contract.OrderRouteListener
import com.dorrenor.ordermodule.fragments.OrderBDMapFragment
import com.dorrenor.ordermodule.fragments.OrderSendBillFragment
import com.dorrenor.ordermodule.lifecycle.EventBusComponent
import com.dorrenor.ordermodule.lifecycle.LocationComponent
import com.dorrenor.ordermodule.lifecycle.PermissionComponent
import com.dorrenor.ordermodule.lifecycle.RecordComponent
import com.dorrenor.ordermodule.presenter.operate.BottomBar
import com.dorrenor.ordermodule.presenter.operate.OrderOperationPresenter
import com.dorrenor.ordermodule.presenter.operate.RelayOrderViewControl
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.dorrenor.widget.slide.SlideRightView
import com.dorrenor.widget.toast.ToastManager
import com.fenrano.api.DialogManager
import com.fenrano.api.SessionHolder
import com.torsavio.library.map.entity.LatLon
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.OrderCancelledEvent
import com.torsavio.module.basecommon.lifecycle.LifeCycleComponent
import com.torsavio.module.basecommon.lifecycle.LifeCycleComponentContainer
import com.torsavio.module.basecommon.response.order.CancelRuleResponse
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.bralevex.library.log.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * The in-trip screen of one order: the page of the order's step (the map while driving to the
 * passenger, waiting and delivering; the bill panel once at the destination), and the slide bar
 * that takes the next step (arrived, passenger on board, arrived at the destination, send the
 * bill). What each status shows and what a slide does is decided by OrderOperationPresenter and
 * the handlers of OperateFactory; this screen shows it.
 *
 * Pages are fragments of package com.dorrenor.ordermodule.fragments named by their page tag
 * ("OrderBDMapFragment", "OrderSendBillFragment"), kept by that tag and fed the order detail.
 * While it is open the order status is polled; a change reloads the order.
 */
@Route(path = "/order/operation")
class OrderOperationActivity : BaseKoinActivity(), OrderRouteListener.WaitTimeChecker,
    SlideRightView.OnReleasedListener {

    @JvmField
    @Autowired(name = "ORDER_NO_EXTRA")
    var orderNo: String? = null

    private val presenter by lazy { OrderOperationPresenter(api) }

    private val components = LifeCycleComponentContainer<LifeCycleComponent>()

    private var currentDetail: OrderDetail? = null
    private var currentPageTag: String? = null
    private var cancelRule: CancelRuleResponse? = null
    private var pollDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Route extras are injected before the base class runs initView/initData.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_order_operation

    override fun initView() {
        findViewById<SlideRightView>(R.id.slide_view)?.setOnReleasedListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        components.addComponent(EventBusComponent.TAG2, EventBusComponent(this))
        components.addComponent(LocationComponent.TAG, LocationComponent(this))
        components.addComponent(PermissionComponent.TAG, PermissionComponent(this))
        components.addComponent(RecordComponent.TAG3, RecordComponent(this, orderNo))
        lifecycle.addObserver(components)
        showLoadingDialog()
        // No class in the project performs the order-flow check ("InterceptorController") that
        // InterceptorCallback answers; the flow goes on at once.
        OrderFlowAuthCallback(this).onPassed()
    }

    override fun registerListener() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getStringExtra("ORDER_NO_EXTRA")?.takeIf { it.isNotEmpty() }?.let {
            orderNo = it
            loadOrderFor(true)
        }
    }

    override fun onResume() {
        super.onResume()
        RelayOrderViewControl.getInstance().setActivity(this)
    }

    override fun onDestroy() {
        pollDisposable?.dispose()
        presenter.release()
        super.onDestroy()
    }

    /** Back does not leave an order in service; the driver goes on through the slide bar. */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    // ---- order loading and polling ----

    fun loadOrderFor(reload: Boolean) {
        presenter.loadOrderDetail(orderNo, this, reload)
    }

    fun reloadOrder() {
        loadOrderFor(true)
    }

    /** Polls the order status every [POLL_SECONDS] seconds while the screen lives. */
    fun startOrderPolling() {
        pollDisposable?.dispose()
        pollDisposable = Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ presenter.getOrderStatus(this, currentDetail?.orderNo ?: orderNo) }, { LogUtil.e(it) })
    }

    /** A polled status other than the shown one reloads the order; null (no answer) changes nothing. */
    fun onOrderStatusChanged(status: Int?) {
        if (status != null && status != currentDetail?.orderStatus) {
            presenter.refreshOrderDetail(currentDetail?.orderNo ?: orderNo, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCancelled(event: OrderCancelledEvent) {
        if (event.orderNo == (currentDetail?.orderNo ?: orderNo)) {
            presenter.refreshOrderDetail(event.orderNo, this)
        }
    }

    // ---- what the presenter shows ----

    fun showFragment(pageTag: String, detail: OrderDetail?) {
        currentDetail = detail
        val fm = supportFragmentManager
        var page = fm.findFragmentByTag(pageTag)
        if (page == null) {
            page = newPage(pageTag) ?: return
            val tx = fm.beginTransaction()
            currentPageTag?.let { old -> fm.findFragmentByTag(old)?.let { tx.remove(it) } }
            tx.add(R.id.fl_order_page, page, pageTag).commitNowAllowingStateLoss()
        }
        currentPageTag = pageTag
        if (detail != null) {
            (page as? OrderDetailCallback)?.onDetailReceived(detail)
        }
    }

    /** The page fragment a tag names: the class of that simple name in the fragments package. */
    private fun newPage(pageTag: String): Fragment? = try {
        supportFragmentManager.fragmentFactory.instantiate(classLoader, FRAGMENTS_PACKAGE + pageTag).also { page ->
            // The map page asks this screen whether a route switch is allowed.
            (page as? OrderBDMapFragment)?.setRouteChecker(this)
        }
    } catch (e: Exception) {
        LogUtil.e("no page for tag $pageTag: $e")
        null
    }

    fun updateBottomBar(bar: BottomBar, oneTimePrice: Boolean) {
        val slide = findViewById<SlideRightView>(R.id.slide_view) ?: return
        slide.setContentText(bar.content)
        if (bar.showPrice) {
            // A one-time-price order shows that label until the fare so far arrives.
            slide.setRightText(if (oneTimePrice) getString(R.string.str_one_time_price) else null)
            presenter.getPrice(currentDetail?.orderNo ?: orderNo, this)
        } else {
            slide.clearRightText()
        }
    }

    fun showRightPrice(amount: String?) {
        if (!TextUtils.isEmpty(amount)) {
            findViewById<SlideRightView>(R.id.slide_view)?.setRightText("${amount}元")
        }
    }

    /** A message: a toast, or (dialog true) a dialog closed by its button. */
    fun showMessage(msg: String?, dialog: Boolean) {
        if (msg.isNullOrEmpty() || isFinishing) return
        if (dialog) {
            SkioAlertDialog.Builder(this)
                .message(msg)
                .positiveText(getString(R.string.btn_confirm))
                .positiveListener(DismissDialogListener)
                .cancelable(false)
                .show()
        } else {
            ToastManager.showInfo(msg)
        }
    }

    /** The order is in a state this screen can't serve; shouldFinish leaves for the home screen. */
    fun showErrorDialog(msg: String, shouldFinish: Boolean) {
        if (isFinishing) return
        SkioAlertDialog.Builder(this)
            .message(msg)
            .positiveText(getString(R.string.btn_confirm))
            .positiveListener(OrderErrorDialogListener(shouldFinish, this))
            .cancelable(false)
            .show()
    }

    /** Loading the order failed: retry, or leave. */
    fun showReloadDialog(orderNo: String, msg: String?) {
        if (isFinishing) return
        DialogManager.showPlatformConfirm(
            this,
            msg ?: getString(R.string.str_order_info_error_and_finish),
            getString(R.string.btn_retry),
            getString(R.string.btn_exit),
            { presenter.loadOrderDetail(orderNo, this, true) },
            { finish() }
        )
    }

    /**
     * The cancel rule of the order (statuses up to 2). Its no-liability limits (waiting minutes
     * and distance to the pick-up point) go to the map page, which asks [check] once the driver
     * has waited that long.
     */
    fun applyCancelRule(rule: CancelRuleResponse?) {
        cancelRule = rule
        val limits = rule?.unaccountableRule ?: return
        val page = currentPageTag?.let { supportFragmentManager.findFragmentByTag(it) }
        if (page is OrderRouteListener) {
            page.onRouteChanged(limits.maxWaitingDistance ?: 0, limits.maxWaitingTime ?: 0)
        }
    }

    /**
     * The map page reports that the driver waited the rule's time within its distance: the driver
     * is told a no-liability cancel is possible; false stops further reminders.
     */
    override fun check(leftDistance: Int, leftTime: Int): Boolean {
        if (cancelRule?.enable == 1 && !isFinishing) {
            ToastManager.showInfo(getString(R.string.str_waiting_time_limit, leftTime.toString()))
        }
        return false
    }

    /** From status 2 on, the record component of this screen gets no further callbacks. */
    fun removeRecordComponent() {
        components.removeComponent(RecordComponent.TAG3)
    }

    /** Sends the bill built from the bill page and the driver's place. */
    fun submitSendBill() {
        val detail = currentDetail ?: return reloadOrder()
        val page = supportFragmentManager.findFragmentByTag(OrderSendBillFragment.TAG) as? OrderSendBillFragment
        if (page == null || !page.isBillLoaded()) {
            showMessage(getString(R.string.str_order_state_error), false)
            return
        }
        val location = SessionHolder.getInstance().location
        val request = page.buildRequest(detail.orderNo, location)
        presenter.grabRelayOrder(this, request, detail, page.priceDetail())
    }

    /** The first route the navigation planned (from the map page). */
    fun showRouteEntities(points: List<LatLon>?) {
        presenter.uploadFirstNavRoute(this, currentDetail?.orderNo ?: orderNo, points)
    }

    override fun onReleased() {
        presenter.handleSlide(this, currentDetail)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The passenger's phone tail matched: the passenger is on board.
        if (requestCode == REQUEST_VERIFY_PHONE && resultCode == Activity.RESULT_OK) {
            presenter.pickUpPassenger(this, currentDetail?.orderNo ?: orderNo)
        }
    }

    companion object {
        const val REQUEST_VERIFY_PHONE = 101
        private const val POLL_SECONDS = 10L
        private const val FRAGMENTS_PACKAGE = "com.dorrenor.ordermodule.fragments."

        /**
         * The order reached [status] (1 arrived, 2 picking up, 3 trip ended). From this screen the
         * step is only logged; from any other screen, this screen is opened for the order.
         */
        fun openWithStatus(activity: Activity, detail: OrderDetail, status: Int) {
            LogUtil.d("OrderOperationActivity", "order ${detail.orderNo} step $status")
            if (activity !is OrderOperationActivity) {
                ARouter.getInstance().build("/order/operation")
                    .withString("ORDER_NO_EXTRA", detail.orderNo)
                    .navigation(activity)
            }
        }
    }
}
