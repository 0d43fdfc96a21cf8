/*
 * Requests splash advertisements through LxApi and forwards the response, or the error message, to
 * the attached view.
 */
package com.torsavio.module.business.presenters

import androidx.core.app.ComponentActivity
import com.fenrano.api.SplashContract
import com.torsavio.module.basecommon.LxApi
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.baselibrary.http.LxHttpUtil

class SplashPresenter : BasePresenter<SplashContract.View>()
    ,SplashContract.Presenter {

    private var lxApi: LxApi? = null

    fun setLxApi(lxApi: LxApi) {
        this.lxApi = lxApi
    }

    override fun loadAds() {
        // Does nothing until setLxApi has been called; if host is not a ComponentActivity, null is
        // passed as the request host.
        lxApi?.getAds(1)?.let { ads ->
            LxHttpUtil.exec(ads, host as? ComponentActivity, { adsResponse ->
                mvpView?.showAds(adsResponse)
            }, { error ->
                mvpView?.showError(error.msg)
            }, { exception ->
                mvpView?.showError(exception.msg)
            })
        }
    }

}
