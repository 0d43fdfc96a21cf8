package com.bralevex.library.baselibrary.base

import android.app.Application
import android.content.Context
import com.bralevex.library.baselibrary.constants.GlobalConstant

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit: reading it before this onCreate has run throws.
        appContext = applicationContext
        GlobalConstant.appContext = appContext
    }

    companion object {
        @get:JvmName("appContextValue") @set:JvmName("appContextValue")
        lateinit var appContext: Context

        /** Kotlin and Java callers both use the getter form, so it stands beside the property. */
        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
