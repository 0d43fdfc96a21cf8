/*
 * Shows a list of appeal causes and returns the one the user taps to the activity that started it.
 * initData asks the presenter for the causes, and setCauseList receives them, closes the loading
 * dialog and hands them to the adapter. Tapping a row puts that AppealCauseBean in a result Intent
 * under APPEAL_CAUSE, sets RESULT_OK and finishes, while the back icon finishes without setting a
 * result.
 */
package com.bralevex.library.appeal.edit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.adapter.AppealCauseAdapter
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.presenter.SelectAppealCauseListContract
import com.bralevex.library.appeal.edit.presenter.SelectAppealCauseListPresenter
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity
import com.bralevex.library.baselibrary.utils.EmptyViewUtil

@RequiresPresenter(presenter = SelectAppealCauseListPresenter::class)
@Route(path = "/appeal/cause")
class SelectAppealCauseListActivity :
  MvpBaseBarActivity<SelectAppealCauseListContract.View, SelectAppealCauseListPresenter>(),
  SelectAppealCauseListContract.View {
  private val mAdapter: AppealCauseAdapter = AppealCauseAdapter()

  companion object {
    // Key under which the chosen AppealCauseBean travels back in the result Intent; callers must
    // read the same key.
    const val APPEAL_CAUSE = "appeal_cause"
  }

  override fun getBarTitle(): String = "选择申诉原因"

  override fun getNavigationIcon(): Int = R.drawable.ic_white_back

  /**
   * Finishing here skips setResult, so the caller receives the activity's default cancelled result
   * and no cause.
   */
  override fun getNavigationListener(): (() -> Unit)? = {
      this.finish()
    }

  private fun initRecycleView() {
    val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
    EmptyViewUtil.initEmptyView(
      emptyView, R.drawable.ic_empty_complain, "暂无可选择原因"
    )
    // The same view goes in through both the property and the setter; the adapter shows it, with
    // the icon and text set above, whenever its data is empty.
    this.mAdapter.emptyView = emptyView
    this.mAdapter.setEmptyView(emptyView)
    this.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this)
    this.findViewById<RecyclerView>(R.id.list).adapter = this.mAdapter
  }

  override fun dismissMvpLoading() {
    this.dismissLoading()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_appeal_select_appeal_cause_layout
  }

  override fun initData(savedInstanceState: Bundle?) {
    // With no presenter nothing is requested, so the list stays empty and the empty view shows.
    this.presenter?.getCauseList()
  }

  override fun initView() {
    this.initRecycleView()
  }

  override fun registerListener() {
    this.mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
      override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int
      ) {
        // The cast assumes every adapter item is an AppealCauseBean, with i as the tapped row's
        // position.
        val causeBean = adapter.getItem(i) as AppealCauseBean
        val intent = Intent()
        intent.putExtra(APPEAL_CAUSE, causeBean)
        this@SelectAppealCauseListActivity.setResult(Activity.RESULT_OK, intent)
        this@SelectAppealCauseListActivity.finish()
      }
    })
  }

  override fun setCauseList(list: List<AppealCauseBean>?) {
    this.dismissLoading()
    // BaseQuickAdapter turns a null list into an empty one, so a null result shows the empty view.
    this.mAdapter.setNewData(list)
  }

  override fun showMvpLoading() {
    this.showLoadingDialog()
  }
}
