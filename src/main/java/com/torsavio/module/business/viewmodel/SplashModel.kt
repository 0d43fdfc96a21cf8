package com.torsavio.module.business.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.config.ConfigHelper
import com.bralevex.library.baselibrary.http.exec

class SplashModel(lxApi: LxApi) : ViewModel() {
    var api: LxApi = lxApi

    fun loadAppConfig(lifecycleOwner: LifecycleOwner) {
        // The success result is handed to ConfigHelper.updateAppConfig; the other
        // two callbacks passed to exec are empty, so nothing happens on them.
        api.getAppConfig()
            .exec(lifecycleOwner, {
                ConfigHelper.updateAppConfig(it)
            }, {
            }, {
            })
    }
    
}
