/*
 * Asks the server whether navigation is enabled for the city of the session's last known location,
 * then passes the answer to the view's onNaviSettingResult. The loading indicator is shown first.
 * Each exec handler dismisses it, and the fallback dismisses it when no city code is available.
 */
package com.dorrenor.module.personmodule.presenter

import com.fenrano.api.NaviSettingContract
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.LxApi
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.baselibrary.http.exec

/**
 * 导航设置
 */
class NaviSettingPresenter : BasePresenter<NaviSettingContract.View>(), NaviSettingContract.Presenter {

    override fun queryNavigationEnableState() {
        mvpView?.showMvpLoading()
        // Without a last location or city code, no query is sent and the loading shown above is
        // dismissed at once.
        SessionHolder.session.instance().lastLocation()?.cityCode?.let { adCode ->

            api?.queryNavigationEnableState(adCode)?.exec(host, {
                mvpView?.dismissMvpLoading()
                mvpView?.onNaviSettingResult(it)
            }, {
                mvpView?.dismissMvpLoading()
                mvpView?.showMessage(it.msg)
            }, {
                mvpView?.dismissMvpLoading()
                mvpView?.showMessage(it.msg)
            })
        } ?: mvpView?.dismissMvpLoading()

    }

    /**
     * Set by setApi, which must run before querying, or no request is made.
     */
    private var api: LxApi? = null

    fun setApi(lxApi: LxApi) {
        api = lxApi
    }
}
