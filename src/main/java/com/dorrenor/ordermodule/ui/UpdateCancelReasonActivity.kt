/*
 * Screen where the driver picks a reason for cancelling an order whose id arrives in the intent.
 * On start it asks the presenter to load reasons, and the presenter answers through showReasons or
 * showEmpty. Tapping a row makes it the single selection, and the free-text footer input is shown
 * only for reasons of type 1. Submit checks the choice and passes the order id and reason text to
 * the presenter.
 */
package com.dorrenor.ordermodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.fenrano.api.CancelReason
import com.fenrano.api.setOnClickWithDebounce
import com.fenrano.api.showToast
import com.torsavio.module.basecommon.base.BaseMvpKoinActivity
import com.torsavio.module.basecommon.event.MainAction
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.adapter.UpdateCancelReasonAdapter
import com.dorrenor.ordermodule.contract.CancelReasonContract
import com.dorrenor.ordermodule.presenter.UpdateCancelReasonPresenter
import com.bralevex.arch.mvp.PresenterFactory
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.util.app.ActivityLifecycleManager
import kotlinx.android.synthetic.main.activity_update_cancel_reason.*
import org.greenrobot.eventbus.EventBus

class UpdateCancelReasonActivity : BaseMvpKoinActivity<CancelReasonContract.CancelReasonView, UpdateCancelReasonPresenter>(),
        CancelReasonContract.CancelReasonView {

    private var mOrderId: String? = null
    private var mAdapter: UpdateCancelReasonAdapter? = null
    private lateinit var mReasonView: EditText
    /**
     * Row currently ticked; its isSelected flag lives on the list item itself, so it must be
     * cleared before another row is marked.
     */
    private var mSelectedReason: CancelReason? = null

    /**
     * Built lazily so the factory and this activity's own calls share one presenter instance.
     */
    private val mPresenterLazy = lazy {
        UpdateCancelReasonPresenter(this, getApi())
    }

    private fun getMPresenter(): UpdateCancelReasonPresenter {
        return mPresenterLazy.value
    }

    override fun providePresenterFactory(): PresenterFactory<CancelReasonContract.CancelReasonView, UpdateCancelReasonPresenter>? {
        return object : PresenterFactory<CancelReasonContract.CancelReasonView, UpdateCancelReasonPresenter> {
            override fun createPresenter(): UpdateCancelReasonPresenter? {
                return getMPresenter()
            }
        }
    }

    override fun getBarTitle(): String? {
        return getString(R.string.str_title_select_cancel_reason)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_cancel_reason
    }

    override fun getNavigationIcon(): Int? {
        // Together with the no-op listener below and the empty onBackPressed, this keeps the
        // screen from being left by navigation.
        return -1
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return { }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Trims the activity stack, passing this screen's name and the main screen's name to the
        // lifecycle manager.
        ActivityLifecycleManager.clearStackExceptStr(listOf("UpdateCancelReasonActivity", "MainActivity"))
        mOrderId = intent?.getStringExtra(EXTRA_ORDER_ID)
        if (TextUtils.isEmpty(mOrderId)) {
            finish()
        }
        getMPresenter().loadReasons()
    }

    override fun initView() {
        mAdapter = UpdateCancelReasonAdapter()
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            mSelectedReason?.isSelected = false
            val item = adapter?.getItem(position) as CancelReason
            // type 1: the driver types the reason in the footer input
            if (item?.type == 1) {
                mReasonView.visibility = View.VISIBLE
                // Scrolls toward the end of the list so the footer input becomes visible.
                mRecyclerView.smoothScrollToPosition(mAdapter!!.getItemCount())
            } else {
                mReasonView.visibility = View.GONE
            }
            mSelectedReason = item
            mSelectedReason?.isSelected = true
            // A full refresh redraws both the old and the new selected rows.
            mAdapter?.notifyDataSetChanged()
        }
        // The click listener above uses this view only on a tap, and by then this line has already
        // set it.
        mReasonView = View.inflate(applicationContext, R.layout.layout_cancel_reason_input, null) as EditText
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = SizeUtils.dp2px(10f)
        layoutParams.rightMargin = SizeUtils.dp2px(20f)
        layoutParams.topMargin = SizeUtils.dp2px(5f)
        mReasonView.layoutParams = layoutParams
        // Added as a footer, so the input sits after every reason row.
        mAdapter?.addFooterView(mReasonView)
    }

    override fun onDestroy() {
        getMPresenter().detachView()
        super.onDestroy()
    }

    /**
     * super is not called, so a back press leaves the activity open.
     */
    override fun onBackPressed() {
    }

    override fun registerListener() {
        setOnClickWithDebounce(mSubmitBtn) {
            if (mSelectedReason == null) {
                showToast(this, getString(R.string.str_select_cancel_reason))
                return@setOnClickWithDebounce
            }
            val reason: String?
            // type 1: typed reason, type 0: preset reason
            if (mSelectedReason?.type == 1) {
                val inputReason = mReasonView.text.toString()
                reason = inputReason.trim()
                if (TextUtils.isEmpty(reason)) {
                    showToast(this, getString(R.string.str_input_cancel_reason))
                    return@setOnClickWithDebounce
                } else if (reason.length < 5) {
                    showToast(this, getString(R.string.str_cancel_reason_words_limit_less))
                    return@setOnClickWithDebounce
                }
            } else if (mSelectedReason?.type == 0) {
                // A preset reason submits its own content text.
                reason = mSelectedReason?.content
            } else {
                // Any other type value submits an empty string.
                reason = ""
            }
            // Relies on initData having read a non-empty order id.
            getMPresenter().submitCancel(mOrderId!!, reason)
        }
    }

    override fun statusBarGradient(): Int {
        return R.drawable.shape_bg_titlebar
    }

    override fun showReasons(reasons: MutableList<CancelReason>) {
        mAdapter?.setNewData(reasons)
    }

    override fun showEmpty() {
        // When there are no reasons to choose from, the main screen is told to start directly and
        // is then opened instead.
        EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_START_DIRECTLY))
        JumpUtil.gotoMainActivity()
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    companion object {
        const val EXTRA_ORDER_ID = "order_id"

        fun start(activity: Activity?, orderId: String?) {
            // A null or empty id returns silently, so the screen is never launched without an
            // order.
            if (TextUtils.isEmpty(orderId)) {
                return
            }
            val intent = Intent(activity, UpdateCancelReasonActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            activity?.startActivity(intent)
        }
    }

}
