package com.bralevex.library.baselibrary.base

import android.app.Application
import android.content.Context
import com.bralevex.library.baselibrary.constants.GlobalConstant

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit: reading it before this onCreate has run throws.
        appContext = applicationContext
        GlobalConstant.setAppContext(appContext)
    }

    companion object {
        lateinit var appContext: Context
    }
}
