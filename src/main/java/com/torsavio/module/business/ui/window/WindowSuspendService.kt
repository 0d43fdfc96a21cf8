/*
 * Hosts the floating window: each start command asks SuspendWindowManager to check permission and
 * show the window, and destroying the service removes it. As a LifecycleService, it also serves as
 * the lifecycle owner for the view model observers.
 */
package com.torsavio.module.business.ui.window

import android.content.Intent
import androidx.lifecycle.LifecycleService
import com.torsavio.module.basecommon.LxApi
import com.bralevex.library.log.LogUtil
import org.koin.android.ext.android.inject

class WindowSuspendService: LifecycleService(), SuspendWindowManager.PermissionCallback {

    /**
     * Koin resolves LxApi lazily, the first time api is read in onStartCommand.
     */
    private val apiLazy = inject<LxApi>()

    val api: LxApi
        get() = apiLazy.value

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.e("WindowSuspendService", "onDestroy")
        SuspendWindowManager.removeWindow()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.e("WindowSuspendService", "onStartCommand")
        SuspendWindowManager.checkPermissionAndShow(this, api,this)

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onPermissionDenied() {

    }
}
