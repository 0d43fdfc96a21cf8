/*
 * Splits the reward list screen into a presenter, which takes the raw outcome of a request, and a
 * view, which receives flattened display items. Every call carries refresh, so the view can tell a
 * first page from an appended one.
 */
package com.bralevex.library.activity.ui.mine.fragment.presenter

import com.bralevex.library.activity.ui.mine.bean.RewardBean
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

interface RewardContract {

    interface Presenter {
        fun onApiException(e: VenusApiException, refresh: Boolean)
        fun onError(e: VenusHttpError, refresh: Boolean)
        /**
         * data may be null or empty, and the view is then told the list is empty rather than given
         * a success call.
         */
        fun onSuccess(data: List<RewardBean>?, refresh: Boolean)
    }

    interface View {

        fun queryRewardListEmpty(refresh: Boolean)
        fun queryRewardListError(msg: String?, refresh: Boolean)
        fun queryRewardListRefreshSuccess(data: MutableList<ActivityItemBean>)
        fun queryRewardListLoadSuccess(data: MutableList<ActivityItemBean>)
    }
}
