/*
 * Contract for the detail screen: the presenter is given an activity bean and reports it back
 * through the view's activityDetail.
 */
package com.bralevex.library.activity.ui.detail.presenter

import com.bralevex.library.activity.view.item.bean.ActivityItemBean

interface ActivityDetailContract {

    interface View {
        /**
         * 活动详情接口
         * */
        fun activityDetail(data: ActivityItemBean)
    }

    interface Presenter {
        fun getActivityDetails(data: ActivityItemBean)
    }
}
