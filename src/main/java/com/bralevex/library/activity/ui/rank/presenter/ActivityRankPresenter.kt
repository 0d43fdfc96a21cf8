/*
 * Loads nothing itself. It hands the given activity to three view calls, always in the order
 * detail, rank partition, then status.
 */
package com.bralevex.library.activity.ui.rank.presenter

import com.bralevex.library.activity.view.item.bean.ActivityItemBean

class ActivityRankPresenter(private val mViewer: ActivityRankContract.View): ActivityRankContract.Presenter{

    override fun getActivityRank(data: ActivityItemBean) {
        mViewer.activityDetail(data)
        mViewer.activityRank(data.partitionData)
        mViewer.activityRankStatusView(data)
    }
}
