/*
 * Implements the advertisement contract's presenter on BasePresenter, keeping an LxApi that stays
 * null until setLxApi hands one in.
 */
package com.torsavio.module.business.presenters

import com.fenrano.api.AdvertisementContract
import com.torsavio.module.basecommon.LxApi
import com.bralevex.arch.mvp.BasePresenter

class AdvertisementPresenter : BasePresenter<AdvertisementContract.View>()
    ,AdvertisementContract.Presenter {

    private var lxApi: LxApi? = null

    fun setLxApi(lxApi: LxApi) {
        this.lxApi = lxApi
    }

}
