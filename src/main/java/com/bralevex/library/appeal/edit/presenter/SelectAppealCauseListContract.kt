/*
 * Contract for picking an appeal cause: the presenter fetches the list, and the view receives it,
 * possibly null.
 */
package com.bralevex.library.appeal.edit.presenter

import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.appeal.edit.bean.AppealCauseBean

class SelectAppealCauseListContract {
    interface Presenter {
        fun getCauseList()
    }

    interface View : MvpLoadingView {
        fun setCauseList(list: List<AppealCauseBean>?)
    }
}
