/*
 * Shows a paged, pull-to-refresh list of orders, configured by intent extras that ARouter injects
 * before base setup runs. Refresh and load-more both call OrderListPresenter.loadOrders, which
 * reports back through the view methods: showOrders replaces rows, appendOrders extends them, and
 * setRefreshing and showError end a request without data. Every callback starts with
 * setRefreshStatus(false), which re-enables whichever gesture was disabled, so a refresh and a
 * page load are kept from overlapping. Tapping an item opens the order detail, or asks the
 * presenter to check a report when pageFromType is 1.
 */
package com.dorrenor.ordermodule

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrano.api.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import com.dorrenor.ordermodule.adapter.OrderListAdapter
import com.dorrenor.ordermodule.contract.OrderListContract
import com.dorrenor.ordermodule.presenter.OrderListPresenter
import com.dorrenor.ordermodule.view.OrderItemDecoration
import com.dorrenor.widget.viewgroup.LoadMoreView
import com.bralevex.library.baselibrary.utils.JumpUtil
import kotlinx.android.synthetic.main.empty_view.view.*
import kotlinx.android.synthetic.main.order_list.*

@Route(path = "/order/list")
class OrderListActivity : BaseKoinActivity(), OrderListContract.OrderListView {

    // Lazily built so that it exists when initRecyclerView and registerListener first touch it,
    // and it shows LoadMoreView at the end of the list.
    private val adapter by lazy { OrderListAdapter(this, null).apply { setLoadMoreView(LoadMoreView()) } }
    private val presenter by lazy { OrderListPresenter(this, this, api) }

    @JvmField
    @Autowired(name = "FROM_ACTIVITY")
    var fromActivity = false

    @JvmField
    @Autowired(name = "ACTIVITY_ID")
    var activityId: String? = null

    // 0 means a tap opens the detail and the report-records menu shows, 1 means a tap runs a
    // report check, and any other value opens the detail without the menu.
    @JvmField
    @Autowired(name = "r_page_from_type")
    var pageFromType: Int = 0

    @JvmField
    @Autowired(name = "r_title")
    var title: String = ""

    // Passed unchanged to every loadOrders call; the injector requires it to be non-null.
    @JvmField
    @Autowired(name = "START_DATE")
    var startDate: Long? = 0

    override fun getLayoutId() = R.layout.order_list

    override fun initData(savedInstanceState: Bundle?) {
        // Turns the spinner on and requests the first page, since the first argument is true.
        setRefreshStatus(true)
        presenter.loadOrders(true, fromActivity, activityId, startDate)
    }

    override fun getBarTitle(): String? {
        // A non-empty injected title wins; otherwise one of two fixed titles is picked by
        // fromActivity.
        return if (!TextUtils.isEmpty(title)) title else if (fromActivity) "订单记录" else "行程列表"
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return { finish() }
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun getMenuText(): String? {
        // Menu text exists only for pageFromType 0 outside activity mode; otherwise null is
        // returned.
        return if (pageFromType == 0 && !fromActivity) "报备记录" else null
    }

    override fun getMenuListener(): (() -> Unit)? {
        return {
            if (!fromActivity) {
                JumpUtil.gotoPath("/report/list")
            }
        }
    }

    override fun dealIntent(intent: Intent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // route extras are injected before the base class runs its setup
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Turning off clipToPadding lets children draw into the 10dp side padding instead of being
        // clipped.
        orderRecyclerView.clipToPadding = false
        orderRecyclerView.setPadding(DensityUtils.dp2px(this, 10f), 0, DensityUtils.dp2px(this, 10f), 0)
        initRecyclerView()
    }

    @SuppressLint("InflateParams")
    private fun initRecyclerView() {
        // Inflated with a null parent; the empty text depends on whether orders come from an
        // activity.
        val emptyView =
                LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        emptyView.emptyIcon?.setImageResource(R.drawable.ic_empty_journey)
        emptyView.emptyText?.text = getString(if (fromActivity) R.string.str_no_order else R.string.str_no_stroke)
        adapter.setEmptyView(emptyView)

        orderRecyclerView.layoutManager = LinearLayoutManager(this)
        orderRecyclerView.addItemDecoration(OrderItemDecoration())
        orderRecyclerView.adapter = adapter
    }

    // true only starts the spinner. false ends a request: it re-enables pull-to-refresh and
    // load-more and hides the spinner 500 ms later.
    private fun setRefreshStatus(refresh: Boolean) {
        if (refresh) {
            orderRefresh.isRefreshing = true
        } else {
            orderRefresh.isEnabled = true
            adapter.setEnableLoadMore(true)
            orderRefresh.postDelayed({
                orderRefresh.isRefreshing = false
            }, 500)
        }
    }

    override fun registerListener() {
        orderRefresh.setOnRefreshListener {
            // Load-more is off during a refresh, and the load-more listener below likewise
            // disables refreshing, so only one request runs at a time.
            adapter.setEnableLoadMore(false)
            presenter.loadOrders(true, fromActivity, activityId, startDate)
        }
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.setOnLoadMoreListener({
            orderRefresh.isEnabled = false
            presenter.loadOrders(false, fromActivity, activityId, startDate)
        }, orderRecyclerView)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val orderBean = adapter.data[position] as OrderItemBean
            // pageFromType 0 and every value except 1 take the same detail route keyed by
            // ORDER_NO_EXTRA.
            if (pageFromType == 0) {
                ARouter.getInstance()
                    .build("/order/detail")
                    .withString("ORDER_NO_EXTRA", orderBean.orderNo)
                    .navigation()
            } else if (pageFromType == 1) {
                presenter.checkReport(orderBean, this@OrderListActivity)
            } else {
                ARouter.getInstance()
                    .build("/order/detail")
                    .withString("ORDER_NO_EXTRA", orderBean.orderNo)
                    .navigation()
            }
        }
    }

    override fun showOrders(data: List<OrderItemBean>, lastPage: Boolean) {
        setRefreshStatus(false)
        // Unlike appendOrders, no loadMoreComplete call is made when more pages remain.
        adapter.setNewData(data)
        if (lastPage) {
            adapter.loadMoreEnd()
        }
    }

    override fun appendOrders(data: List<OrderItemBean>, lastPage: Boolean) {
        setRefreshStatus(false)
        adapter.addData(data)
        if (lastPage) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    // isEmpty true clears the rows and shows the default empty text; false keeps the rows and
    // marks the end of paging.
    override fun setRefreshing(isEmpty: Boolean) {
        setRefreshStatus(false)
        if (isEmpty) {
            setEmptyView(null)
        } else {
            adapter.loadMoreEnd()
        }
    }

    // A failed first page swaps in the empty view showing msg, while a failed later page shows the
    // adapter's load-more failure state.
    override fun showError(msg: String?, isFirstPage: Boolean) {
        setRefreshStatus(false)
        if (isFirstPage)
            setEmptyView(msg)
        else
            adapter.loadMoreFail()
    }

    private fun setEmptyView(msg: String?) {
        // Clearing the data makes the adapter show its empty view; a null or empty msg falls back
        // to str_no_stroke, even in activity mode.
        adapter.setNewData(null)
        adapter.emptyView?.emptyText?.text =
                (if (msg.isNullOrEmpty()) resources.getString(R.string.str_no_stroke) else msg)
    }
}
