package com.talrivan.driver

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.init.task.TaskDispatcher
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.dorrenor.widget.toast.ToastHelper
import com.dorrenor.widget.toast.ToastManager
import com.fenrano.api.AppInitTask
import com.fenrano.api.PreInitTask

/**
 * The app: activity tracking, the router with its route tables, toasts, then the start-up tasks
 * (PreInitTask, then AppInitTask: locator, storage, session, configuration, HTTP clients).
 */
class DriverApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleManager)
        RouteTables.register(this)
        ARouter.init(this)
        RouteTables.rebindContext(this)
        ToastManager.init(ActivityToastHost)
        ToastHelper.init(this)
        TaskDispatcher(this).add(PreInitTask()).add(AppInitTask()).start()
    }

    /** Toasts show over the activity in the foreground. */
    private object ActivityToastHost : ToastManager.ToastHost {
        override fun isReady(): Boolean = ActivityLifecycleManager.isForeground

        override fun getCurrentActivity(): Activity? = ActivityLifecycleManager.foregroundActivity
    }
}
