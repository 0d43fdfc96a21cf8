/*
 * Sends mode-setting save and load requests through an injected LxApi and reports progress to the
 * bound view. Each call first shows the loading indicator, and every handler passed to exec
 * dismisses it. A successful save finishes the host when it is an Activity, and a successful load
 * passes the result to showModeSetting. setApi must be called before either request.
 */
package com.dorrenor.module.personmodule.presenter

import android.app.Activity
import com.fenrano.api.ModeSettingContract
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.ModeSettingRequest
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.baselibrary.http.exec

/**
 * 模式设置
 */
class ModeSettingPresenter : BasePresenter<ModeSettingContract.View>(), ModeSettingContract.Presenter {


    //保存模式设置
    override fun saveModeSetting(request: ModeSettingRequest) {
        mvpView?.showMvpLoading()
        api?.saveModeSetting(request)?.exec(host, {
            mvpView?.dismissMvpLoading()
            (host as? Activity)?.finish()
        }, {
            mvpView?.dismissMvpLoading()
            mvpView?.showMessage(it.msg)
        }, {
            mvpView?.showMessage(it.msg)
            mvpView?.dismissMvpLoading()
        })

    }

    //查询模式设置
    override fun loadModeSetting() {
        mvpView?.showMvpLoading()
        api?.loadModeSetting()?.exec(host, {
            mvpView?.dismissMvpLoading()
            mvpView?.showModeSetting(it)
        }, {
            mvpView?.dismissMvpLoading()
            mvpView?.showMessage(it.msg)
        }, {
            mvpView?.dismissMvpLoading()
            mvpView?.showMessage(it.msg)
        })
    }

    /**
     * Null until setApi runs; while it is null, the safe calls skip the request entirely.
     */
    private var api: LxApi? = null

    fun setApi(lxApi: LxApi) {
        api = lxApi
    }
}
