/*
 * Defines the view callbacks and the presenter entry point for the rank screen. The presenter
 * receives the current activity and passes its parts to the view.
 */
package com.bralevex.library.activity.ui.rank.presenter

import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.activity.view.item.bean.ActivityItemRankBean

interface ActivityRankContract {

    interface View{
        fun activityDetail(data: ActivityItemBean)
        fun activityRank(partitionData: ActivityItemRankBean?)
        fun activityRankStatusView(data: ActivityItemBean?)
    }

    interface Presenter{
        fun getActivityRank(data: ActivityItemBean)//当前活动信息
    }
}
