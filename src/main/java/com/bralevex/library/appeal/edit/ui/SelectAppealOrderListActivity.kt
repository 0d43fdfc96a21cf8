/*
 * Lets the user review the orders for an appeal, toggle which are withdrawn, and return the
 * resulting memo list to the caller. onCreate injects the routed extras, and initData asks the
 * presenter to load the orders named in mOrderList. The loaded OrderBean is kept in mOrderData,
 * and its rows are built by getOrderList from mWithdrawnMemo. Each withdrawn toggle updates the
 * memo records in mOrderData, and the commit button returns that memo list under
 * ORDER_WITHDRAWN_MEMO with RESULT_OK.
 */
package com.bralevex.library.appeal.edit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.setOnClickWithDebounce
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.adapter.SelectAppealOrderAdapter
import com.bralevex.library.appeal.edit.bean.OrderBean
import com.bralevex.library.appeal.edit.bean.OrderDetail
import com.bralevex.library.appeal.edit.presenter.SelectAppealOrderListContract
import com.bralevex.library.appeal.edit.presenter.SelectAppealOrderListPresenter
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity
import com.bralevex.library.baselibrary.utils.EmptyViewUtil

@RequiresPresenter(presenter = SelectAppealOrderListPresenter::class)
@Route(path = "/appeal/select")
class SelectAppealOrderListActivity :
  MvpBaseBarActivity<SelectAppealOrderListContract.View, SelectAppealOrderListPresenter>(),
  SelectAppealOrderListContract.View {

  private val mAdapter: SelectAppealOrderAdapter = SelectAppealOrderAdapter()
  /**
   * Null until querySelectAppealOrderLoadSuccess runs; the toggle and commit handlers read the
   * memo records from it.
   */
  internal var mOrderData: OrderBean? = null

  @Autowired(name = "ORDER_WITHDRAWN_MEMO")
  @JvmField
  var mWithdrawnMemo: ArrayList<String> = ArrayList()

  @Autowired(name = "PARAMS_ORDER_LIST")
  @JvmField
  var mOrderList: ArrayList<String> = ArrayList()

  override fun getBarTitle(): String = "选择申诉行程"

  override fun getNavigationIcon(): Int = R.drawable.ic_white_back

  override fun getNavigationListener(): (() -> Unit)? = { finish() }

  private fun initRecycleView() {
    val emptyView = LayoutInflater.from(this).inflate(R.layout.appeal_empty_view, null)
    EmptyViewUtil.initEmptyView(
      emptyView, R.drawable.ic_empty_complain, "暂无可选行程"
    )
    mAdapter.emptyView = emptyView
    mAdapter.setEmptyView(emptyView)
    this.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this)
    this.findViewById<RecyclerView>(R.id.list).adapter = mAdapter
  }

  override fun dismissMvpLoading() {
    this.dismissLoading()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_appeal_select_order_list_layout
  }

  override fun initData(savedInstanceState: Bundle?) {
    presenter?.startRequest(mOrderList)
  }

  override fun initView() {
    this.initRecycleView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so both routed fields hold the intent's values before
    // the base activity's setup runs.
    ARouter.getInstance().inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun querySelectAppealOrderLoadSuccess(data: OrderBean?) {
    mOrderData = data
    // Covers null data, a null list and an empty list alike; all show the default empty text, and
    // on the other branch data is non-null.
    if (data?.list.isNullOrEmpty()) {
      this.setEmptyView(null)
    } else {
      mAdapter.setNewData(data!!.getOrderList(mWithdrawnMemo))
    }
    this.dismissLoading()
  }

  override fun registerListener() {
    this.findViewById<TextView>(R.id.commit_btn).setOnClickWithDebounce {
      val intent = Intent()
      // Falls back to the memo list passed in if no data has loaded yet or memoList is not an ArrayList.
      intent.putExtra("ORDER_WITHDRAWN_MEMO", (mOrderData?.memoList as? ArrayList<String>) ?: mWithdrawnMemo)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }

    // position indexes adapter.data, and the cast assumes each row is an OrderDetail.
    mAdapter.setOnItemChildClickListener { adapter, view, position ->
      val data = adapter.data[position] as OrderDetail
      when (view?.id) {
        R.id.detail_btn -> {
          // Opens the order detail route, passing this row's order number.
          ARouter.getInstance().build("/order/detail").withString("ORDER_NO_EXTRA", data.orderNo).navigation()
        }

        R.id.withdrawn_btn -> {
          data.withdrawn = !data.withdrawn
          // Writing the item back at its position redraws the row with its new withdrawn state.
          adapter.setData(position, data)
          // Marking an order withdrawn removes its memo record, and unmarking adds it back; a null
          // orderNo is passed as an empty string.
          if (data.withdrawn) {
            mOrderData?.removeMemoRecord(data.orderNo ?: "")
          } else {
            mOrderData?.addMemoRecord(data.orderNo ?: "")
          }
        }
      }
    }
  }

  override fun setEmptyView(msg: String?) {
    // Clearing the data makes the adapter show its empty view, whose text falls back to the
    // default when msg is null.
    mAdapter.setNewData(null)
    EmptyViewUtil.setEmptyText(mAdapter.emptyView,  msg ?: "暂无可选行程")
    this.dismissLoading()
  }

  override fun showMvpLoading() {
    this.showLoadingDialog()
  }
}
