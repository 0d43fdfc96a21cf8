/*
 * Declares the callbacks ActivityListPresenter uses to report results. refresh chooses between
 * replacing the list and paging onward, and loadMoreEnd tells the view that no further page should
 * be requested.
 */
package com.bralevex.library.activity.ui.list.fragment

import com.bralevex.library.activity.view.item.bean.ActivityItemBean

interface ActivityListContract {
    interface View {
        fun queryActivityListEmpty(refresh: Boolean)
        fun queryActivityListError(msg: String?, refresh: Boolean)
        fun queryActivityListLoadSuccess(data: List<ActivityItemBean>, loadMoreEnd: Boolean)
        fun queryActivityListRefreshSuccess(data: List<ActivityItemBean>, loadMoreEnd: Boolean)
    }
}
