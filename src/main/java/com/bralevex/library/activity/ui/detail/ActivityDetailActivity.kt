/*
 * Shows one reward activity passed in through the intent. initData reads the bean, marks it for
 * detail display and hands it to the presenter, which calls activityDetail straight back so the
 * bean fills the item view and the common detail view. The common view is also driven through
 * initView, registerListener and onDestroy, so it follows this screen's lifecycle.
 */
package com.bralevex.library.activity.ui.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.activity.R
import com.bralevex.library.activity.ui.detail.presenter.ActivityDetailContract
import com.bralevex.library.activity.ui.detail.presenter.ActivityDetailPresenter
import com.bralevex.library.activity.view.item.ActivityDetailCommonView
import com.bralevex.library.activity.view.item.ActivityItemView
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.baselibrary.base.BaseBarActivity

/**
 * 活动详情
 */
@Route(path = "/activity/detail")
class ActivityDetailActivity : BaseBarActivity(), ActivityDetailContract.View {

    private var mPresenter: ActivityDetailPresenter? = ActivityDetailPresenter(this)
    private var data: ActivityItemBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_detail
    }

    override fun getBarTitle(): String {
        return "活动详情"
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Null when the intent has no such extra; then no detail request is made and the views are
        // never filled.
        data = intent.getParcelableExtra("EXTRA_DATA")
        data?.run {
            // Both flags are set on the bean before it reaches the presenter, so the views receive
            // it already marked for detail mode and not card mode.
            activityDetail = true
            inCard = false
            mPresenter?.getActivityDetails(this)
        }
    }

    override fun initView() {
        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).initView(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads data as it stands once the base setup returns; if it is still null, the toolbar
        // title is set to null.
        mToolbar?.apply {
            title = data?.title
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mPresenter){
            mPresenter = null
        }

        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).onDestroy()
    }

    override fun registerListener() {
        // data is passed as is, so it is null here when the intent carried no bean.
        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).registerListener(data)
    }

    override fun activityDetail(data: ActivityItemBean) {
        // Set on the same object the views receive, just before they render it.
        data.maxLines = true
        findViewById<ActivityItemView>(R.id.activity_info).initData(data)
        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).initData(data)
    }
}
