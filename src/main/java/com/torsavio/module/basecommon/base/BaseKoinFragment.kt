/*
 * Fragment base class that resolves LxApi from Koin lazily, on first access, and exposes it to
 * subclasses through getApi.
 */
package com.torsavio.module.basecommon.base

import com.torsavio.module.basecommon.LxApi
import com.bralevex.library.baselibrary.base.BaseFragment
import org.koin.android.ext.android.inject

/**
 *
 * 使用koin依赖注入的fragment基类
 */
open class BaseKoinFragment : BaseFragment() {


    private val apiLazy: LxApi by inject()


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getApi(): LxApi {
     return apiLazy
    }

}
