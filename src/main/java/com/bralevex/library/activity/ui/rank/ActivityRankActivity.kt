/*
 * Shows one rank activity: the item bean taken from the intent drives an info card, a shared
 * detail view, a reward list and an unlock status line. initData marks the bean as a detail
 * outside a card and asks the presenter for rank data, and the ActivityRankContract.View callbacks
 * then fill the views. The shared detail view is set up, given listeners and destroyed along with
 * the screen.
 */
package com.bralevex.library.activity.ui.rank

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.activity.R
import com.bralevex.library.activity.router.RouterConstants
import com.bralevex.library.activity.ui.rank.adapter.ActivityRankAdapter
import com.bralevex.library.activity.ui.rank.constant.RankStatusConstant
import com.bralevex.library.activity.ui.rank.presenter.ActivityRankContract
import com.bralevex.library.activity.ui.rank.presenter.ActivityRankPresenter
import com.bralevex.library.activity.ui.rank.view.RankItemDecoration
import com.bralevex.library.activity.view.item.ActivityDetailCommonView
import com.bralevex.library.activity.view.item.ActivityItemView
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.activity.view.item.bean.ActivityItemRankBean
import com.bralevex.library.baselibrary.base.BaseBarActivity

/**
 * 排名活动详情：活动卡片、奖池瓜分档位、当前解锁状态
 */
@Route(path = RouterConstants.PATH.ACTIVITY_RANK)
class ActivityRankActivity : BaseBarActivity(), ActivityRankContract.View {

    /**
     * Set to null in onDestroy, and every use goes through ?., so nothing reaches the presenter
     * after the screen is gone.
     */
    private var mPresenter: ActivityRankPresenter? = ActivityRankPresenter(this)
    private var data: ActivityItemBean? = null
    /**
     * Created on first access, which happens in initView when the list gets its adapter.
     */
    private val mAdapter by lazy { ActivityRankAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_rank

    override fun getBarTitle(): String = "活动详情"

    override fun getNavigationIcon(): Int = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { finish() }

    override fun isBarDarkMode(): Boolean = true

    override fun initView() {
        findViewById<RecyclerView>(R.id.rankRewardList).apply {
            layoutManager = LinearLayoutManager(this@ActivityRankActivity)
            addItemDecoration(RankItemDecoration())
            adapter = mAdapter
        }
        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).initView(ActivityDetailCommonView.TYPE_RANK)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing EXTRA_DATA leaves data null, so no rank request is made and the views keep
        // their layout state.
        data = intent.getParcelableExtra(RouterConstants.ARGS.EXTRA_DATA)
        data?.run {
            activityDetail = true
            inCard = false
            mPresenter?.getActivityRank(this)
        }
    }

    override fun registerListener() {
        // Passes data as it stands at call time, which is null when the intent carried no bean.
        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).registerListener(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter = null
        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).onDestroy()
    }

    override fun activityDetail(data: ActivityItemBean) {
        // maxLines is set on the bean before both views read it.
        data.maxLines = true
        findViewById<ActivityItemView>(R.id.activity_info).initData(data)
        findViewById<ActivityDetailCommonView>(R.id.activity_detail_common).initData(data)
    }

    override fun activityRank(partitionData: ActivityItemRankBean?) {
        // Only the partition's reward list is shown; a null partition hands null to the adapter.
        mAdapter.setNewData(partitionData?.rewardList)
    }

    override fun activityRankStatusView(data: ActivityItemBean?) {
        // Only IN_UNLOCK and END_UNLOCK count as unlocked; any other status, or null data, picks
        // the locked colour.
        val unlocked = when (data?.getCurrentRankStatus()) {
            RankStatusConstant.IN_UNLOCK, RankStatusConstant.END_UNLOCK -> true
            else -> false
        }
        findViewById<TextView>(R.id.rankStatus).apply {
            // The text comes from partitionData and not from the status, so text and colour are
            // chosen independently.
            text = data?.partitionData?.unlockStatusText
            setTextColor(ContextCompat.getColor(context,
                if (unlocked) R.color.rank_status_unlocked else R.color.rank_status_locked))
        }
    }
}
