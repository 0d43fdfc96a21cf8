/*
 * Defines the view and presenter sides of the paged appeal-order list. A startRequest result
 * reaches the view through one of four callbacks, and the refresh flag separates a first-page
 * reload from loading the next page.
 */
package com.bralevex.library.appeal.list.presenter

import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.appeal.list.adapter.AppealOrderListAdapter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

interface AppealOrderListContract {
    interface View : MvpLoadingView {

        fun queryAppealOrderRefreshSuccess(data: MutableList<PunishDetail>)

        fun queryAppealOrderLoadSuccess(data: MutableList<PunishDetail>)

        fun queryAppealOrderEmpty(refresh: Boolean)

        fun queryAppealOrderError(msg: String?, refresh: Boolean)

    }

    interface Presenter {

        fun getPageSize(): Int

        fun startRequest(refreshing: Boolean)

        fun onSuccess(data: MutableList<PunishDetail>?, refresh: Boolean)

        fun onApiException(e: VenusApiException, refresh: Boolean)

        fun onError(e: VenusHttpError, refresh: Boolean)

        /**
         * position is the adapter row that the presenter may update with the fetched or changed
         * record.
         */
        fun getPunishDetail(adapter: AppealOrderListAdapter, data: PunishDetail, position: Int)

    }
}
