/*
 * A flag guarded by the synchronised init tells a first start from a repeat. A repeat stops the
 * running context before starting a new one, so each Application gets a locator bound to its own
 * context.
 */
package com.talrivan.driver

import com.bralevex.library.baselibrary.base.BaseApplication
import org.koin.android.ext.koin.with
import org.koin.standalone.StandAloneContext

/**
 * Starts the app's service locator (Koin) with [modules] and the Android context, which
 * DatabaseModule reads through androidContext().
 */
object DriverManager {

    @Volatile
    private var started = false

    /** Starts the locator; a second call (a new Application in the same process) starts it afresh. */
    @JvmStatic
    @Synchronized
    fun init() {
        if (started) StandAloneContext.stopKoin()
        // The with infix attaches the current application context to the started modules.
        StandAloneContext.startKoin(modules) with BaseApplication.appContext
        started = true
    }
}
