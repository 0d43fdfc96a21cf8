/*
 * Declares the remote calls for the weekly activity query, filtered activity lists and paged
 * reward lists, backed by one shared implementation from RpcManager. Each call returns nothing and
 * hands back its outcome through callbacks: a typed success callback, one for HTTP errors and one
 * for API exceptions.
 */
package com.bralevex.library.activity.rpc

import com.bralevex.library.activity.ui.list.bean.ActivityWeekBean
import com.bralevex.library.activity.ui.mine.bean.MineRewardResult
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.baselibrary.rpc.RpcManager
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

/**
 * Built by RpcManager on first access, not at load, and every later read returns that same
 * instance.
 */
val mActivityRpcContract: ActivityRpcContract by lazy {
    RpcManager.get().create(ActivityRpcContract::class.java)
}

interface ActivityRpcContract {
    fun queryActivityWeek(
        onSuccess: (List<ActivityWeekBean>) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    )

    fun queryActivityList(
        params: Map<String, String>,
        onSuccess: (List<ActivityItemBean>) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    )

    /**
     * mPage and mPageSize pick one page, so a caller walks the rewards by repeating the call with
     * the next page number.
     */
    fun queryRewardList(
        type: Int,
        mPage: Int,
        mPageSize: Int,
        onSuccess: (MineRewardResult) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    )
}
