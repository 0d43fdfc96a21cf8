/*
 * Pairs the appeal-detail view and presenter: the presenter loads a detail by id, and the view
 * receives it with the caller's PunishDetail.
 */
package com.bralevex.library.appeal.detail.presenter

import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.appeal.list.bean.PunishDetail

class AppealDetailContract {
    interface View : MvpLoadingView {
        fun setAppealDetail(detail: PunishDetail?, punishDetail: PunishDetail?)
    }

    interface Presenter {
        fun getAppealDetail(id: Long?, punishDetail: PunishDetail?)
    }
}
