/*
 * Loads the reward list page by page and turns it into display items for the view. startRequest
 * sends the request through mActivityRpcContract with the current page. Its callbacks feed
 * onSuccess, onError or onApiException, and each of these reports to iView with the same refresh
 * flag.
 */
package com.bralevex.library.activity.ui.mine.fragment.presenter

import com.bralevex.library.activity.rpc.mActivityRpcContract
import com.bralevex.library.activity.ui.mine.bean.RewardBean
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

class RewardPresenter(private val iView: RewardContract.View, private val mType: Int) : RewardContract.Presenter{

    /**
     * Next page to request. It is reset to 1 on refresh and advanced after each successful
     * response.
     */
    private var mPage = 1
    private val mPageSize = 5//默认为5

    override fun onApiException(e: VenusApiException, refresh: Boolean) {
        iView.queryRewardListError(e.msg, refresh)
    }

    override fun onError(e: VenusHttpError, refresh: Boolean) {
        iView.queryRewardListError(e.msg, refresh)
    }

    override fun onSuccess(data: List<RewardBean>?, refresh: Boolean) {
        if (data.isNullOrEmpty()){
            iView.queryRewardListEmpty(refresh)
            return
        }
        val listData = mutableListOf<ActivityItemBean>()
        data.forEach { reward ->
            if (reward.entity != null){
                // A reward with a null entity adds nothing. Every other reward adds all its items
                // in order, so the result is one flat list.
                reward.entity?.forEachIndexed { index, it ->
                    if (index == 0){
                        // Only the first item of each reward gets the reward's summary. For
                        // example, a reward with three items sets summary on item 0 only, and this
                        // changes the item objects themselves.
                        it.summary = reward.summary
                    }
                    listData.add(it)
                }
            }
        }
        if (refresh){
            iView.queryRewardListRefreshSuccess(listData)
        }else{
            iView.queryRewardListLoadSuccess(listData)
        }

    }

    internal fun startRequest(refresh: Boolean){
        if (refresh){
            this.mPage = 1
        }
        // If mActivityRpcContract is null, no request is sent and no view method is ever called.
        mActivityRpcContract?.queryRewardList(type = mType,
            mPage = mPage,
            mPageSize = mPageSize,
            {
                // The page advances even when the returned list is null or empty.
                mPage++
                this.onSuccess(it?.list, refresh)
            }, {
                this.onError(it, refresh)
            }, {
                this.onApiException(it, refresh)
            })
    }

    internal val pageSize: Int
        get() = mPageSize
}
