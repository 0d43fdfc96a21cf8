/*
 * Generic MVP activity base that lazily injects LxApi through Koin and meets the MvpLoadingView
 * contract by forwarding its loading callbacks to the inherited loading-dialog methods.
 */
package com.torsavio.module.basecommon.base

import com.torsavio.module.basecommon.LxApi
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.baselibrary.base.mvp.MvpBaseFullScreenActivity
import org.koin.android.ext.android.inject

/**
 *
 * @describe   使用koin依赖注入的activity基类
 */
abstract class BaseMvpKoinActivity<V : MvpLoadingView, P : BasePresenter<V>> :
        MvpBaseFullScreenActivity<V, P>(),MvpLoadingView  {

    private val apiLazy: LxApi by inject()

    fun getApi(): LxApi {
        return apiLazy
    }

    /** The same LxApi as [getApi], for Kotlin callers reading it as a property. */
    val api: LxApi
        @JvmName("apiProperty") get() = apiLazy

    override fun dismissMvpLoading() {
        dismissLoading()
    }

    /**
     * Presenters call these two methods, which map onto the activity's own loading dialog.
     */
    override fun showMvpLoading() {
        showLoadingDialog()
    }
}
