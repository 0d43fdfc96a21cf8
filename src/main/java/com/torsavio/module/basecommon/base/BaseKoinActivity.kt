package com.torsavio.module.basecommon.base

import com.torsavio.module.basecommon.LxApi
import com.bralevex.library.baselibrary.base.BaseFullScreenActivity
import org.koin.android.ext.android.inject

/**
 *
 * @describe   使用koin依赖注入的activity基类
 */
abstract class BaseKoinActivity : BaseFullScreenActivity()  {

    /**
     * Koin resolves LxApi lazily on first access, so no lookup happens while the activity is
     * constructed.
     */
    private val apiLazy: LxApi by inject()

    fun getApi(): LxApi {
        return apiLazy
    }

    /** The same LxApi as [getApi], for Kotlin callers reading it as a property. */
    val api: LxApi
        @JvmName("apiProperty") get() = apiLazy
}
