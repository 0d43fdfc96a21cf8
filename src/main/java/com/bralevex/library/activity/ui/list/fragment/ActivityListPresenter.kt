/*
 * Fetches activity list pages and turns the results into ActivityListContract.View callbacks.
 * startRequest builds the request map and calls queryActivityList. Success goes through onSuccess,
 * and both failure callbacks go to queryActivityListError. The refresh flag is carried through
 * every path.
 */
package com.bralevex.library.activity.ui.list.fragment

import android.text.TextUtils
import com.bralevex.library.activity.rpc.mActivityRpcContract
import com.bralevex.library.activity.view.item.bean.ActivityItemBean

class ActivityListPresenter(private val iView: ActivityListContract.View, private val index: Int) {
    /**
     * Reset to 1 on refresh and incremented after every success, empty pages included.
     */
    private var mPage = 1
    private var mPageSize = 10

    private fun onSuccess(data: List<ActivityItemBean>?, refresh: Boolean) {
        // A null list and an empty list are handled alike.
        if (data == null || data.isEmpty()) {
            iView.queryActivityListEmpty(refresh)
            return
        }
        if (refresh) {
            // Both branches pass true for loadMoreEnd, so the view stops load-more after any
            // non-empty page.
            iView.queryActivityListRefreshSuccess(data, true)
        } else {
            iView.queryActivityListLoadSuccess(data, true)
        }
    }

    internal fun startRequest(refresh: Boolean, startTime: String) {
        if (refresh) {
            mPage = 1
        }
        val map: MutableMap<String, String> = HashMap()

        // startTime is sent only when it is non-empty, so "" yields an empty map.
        if(!TextUtils.isEmpty(startTime)){
            map["startTime"] = startTime
        }

        // When mActivityRpcContract is null no request is made, and no callback reaches the view.
        mActivityRpcContract?.queryActivityList(
            map, { data ->
                mPage++
                onSuccess(data, refresh)
            }, onError = { error -> iView.queryActivityListError(error?.msg, refresh) },
            onApiException = { venusExc -> iView.queryActivityListError(venusExc?.msg, refresh) })
    }

}
