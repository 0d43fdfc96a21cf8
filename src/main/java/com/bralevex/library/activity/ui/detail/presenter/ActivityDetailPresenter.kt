/*
 * Performs no request: it hands the given bean back to the view synchronously, inside the caller's
 * own call.
 */
package com.bralevex.library.activity.ui.detail.presenter

import com.bralevex.library.activity.view.item.bean.ActivityItemBean

class ActivityDetailPresenter(private val mViewer: ActivityDetailContract.View) :
    ActivityDetailContract.Presenter {

    override fun getActivityDetails(data: ActivityItemBean) {
        mViewer.activityDetail(data)
    }
}
