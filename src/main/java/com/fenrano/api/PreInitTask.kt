/*
 * Sets up preference storage, logging, crash handling and the session holder, in that order, from
 * the context that MainTask supplies.
 */
package com.fenrano.api

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import com.bralevex.library.baselibrary.crash.CrashHandler
import com.bralevex.library.baselibrary.init.task.MainTask
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.storage.SPUtil

/**
 * First start-up step, before [AppInitTask]: storage, logging, crash handling and the session,
 * which AppInitTask reads.
 */
class PreInitTask : MainTask() {

    override fun run() {
        // Throws ClassCastException if the supplied context is not an Application.
        val app = mContext as Application
        SPUtil.init(app)
        // LogUtil.init gets true only when the installed app's flags carry FLAG_DEBUGGABLE.
        LogUtil.init(app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        // The crash handler restarts the process after a crash; on the JVM (Robolectric) that
        // would end the test run, so there it is left out.
        if (Build.FINGERPRINT != ROBOLECTRIC) {
            CrashHandler.init(app)
        }
        SessionHolder.getInstance().init()
    }

    private companion object {
        const val ROBOLECTRIC = "robolectric"
    }
}
