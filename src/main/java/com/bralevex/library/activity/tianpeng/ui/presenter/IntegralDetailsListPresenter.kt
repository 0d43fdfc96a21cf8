/*
 * Loads pages of points details through IntegralApi and routes each outcome to the view.
 * startRequest sends the current page number, and on success the counter moves forward before
 * onSuccess chooses between the empty, refresh and load-more callbacks. HTTP errors and API
 * exceptions both reach the view as the same error callback carrying the message.
 */
package com.bralevex.library.activity.tianpeng.ui.presenter

import com.bralevex.library.activity.tianpeng.ui.bean.IntegralDetail
import com.bralevex.library.activity.tianpeng.ui.http.IntegralApiManager
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

class IntegralDetailsListPresenter(private val iView: IntegralDetailsListContract.View) :
    IntegralDetailsListContract.Presenter {

    /**
     * 1-based page number for the next request; reset to 1 on pull-to-refresh and incremented
     * after every successful response, including empty ones.
     */
    private var mPage = 1
    internal val pageSize: Int
        get() = mPageSize

    private var mPageSize = 20


    override fun onSuccess(data: List<IntegralDetail>?, isPullToRefresh: Boolean) {
        // Null and empty lists are treated alike, so a load-more that returns nothing ends in
        // queryIntegralDetailsEmpty(false).
        if (data.isNullOrEmpty()) {
            iView.queryIntegralDetailsEmpty(isPullToRefresh)
        } else {
            if (isPullToRefresh) {
                iView.queryIntegralDetailsRefreshSuccess(data)
            } else {
                iView.queryIntegralDetailsLoadSuccess(data)
            }
        }
    }

    override fun onError(e: VenusHttpError, isPullToRefresh: Boolean) {
        iView.queryIntegralDetailsError(e.msg, isPullToRefresh)
    }

    override fun onApiException(e: VenusApiException, isPullToRefresh: Boolean) {
        iView.queryIntegralDetailsError(e.msg, isPullToRefresh)
    }

    internal fun startRequest(isPullToRefresh: Boolean) {
        if (isPullToRefresh) {
            // E.g. after pages 1 and 2 have loaded, mPage is 3; a refresh requests page 1 again
            // and leaves mPage at 2.
            mPage = 1
        }
        LxHttpUtil.exec(
            IntegralApiManager.instance
                .getIntegralApi()
                .queryIntegralDetailsList(mPage, mPageSize),
            null,
            {
                mPage++
                onSuccess(it?.list, isPullToRefresh)
            },
            {
                onError(it, isPullToRefresh)
            },
            {
                onApiException(it, isPullToRefresh)
            }
        )
    }
}
