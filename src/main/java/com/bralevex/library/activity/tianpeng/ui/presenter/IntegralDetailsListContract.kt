/*
 * Declares the presenter callbacks and view methods for the paged points-detail list; each method
 * either carries isPullToRefresh or is split on it, so the view can tell a reloaded first page
 * from an appended one.
 */
package com.bralevex.library.activity.tianpeng.ui.presenter

import com.bralevex.library.activity.tianpeng.ui.bean.IntegralDetail
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

interface IntegralDetailsListContract {
    interface Presenter {
        fun onSuccess(data: List<IntegralDetail>?, isPullToRefresh: Boolean)

        fun onError(e: VenusHttpError, isPullToRefresh: Boolean)

        fun onApiException(e: VenusApiException, isPullToRefresh: Boolean)
    }

    interface View {
        fun queryIntegralDetailsRefreshSuccess(data: List<IntegralDetail>)
        fun queryIntegralDetailsLoadSuccess(data: List<IntegralDetail>)
        fun queryIntegralDetailsEmpty(isPullToRefresh: Boolean)
        fun queryIntegralDetailsError(errorMsg: String?, isPullToRefresh: Boolean)
    }

}
