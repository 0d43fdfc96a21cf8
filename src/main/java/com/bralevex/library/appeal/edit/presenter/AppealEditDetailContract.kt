/*
 * Declares the MVP contract for the appeal edit screen: the presenter submits or edits an appeal
 * and loads a punishment detail, and the view receives that detail.
 */
package com.bralevex.library.appeal.edit.presenter

import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.appeal.list.bean.PunishDetail
import okhttp3.RequestBody

class AppealEditDetailContract {
    interface Presenter {
        fun uploadAppeal(body: RequestBody, detailBean: PunishDetail?)

        fun editAppeal(body: RequestBody, detailBean: PunishDetail?)

        fun getPunishDetail(id: Long?)

        fun showOverdueDialog()
    }

    interface View : MvpLoadingView {
        fun setPunishDetail(bean: PunishDetail?)
    }
}
