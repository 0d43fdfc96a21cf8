/*
 * onCreate sets up process-wide services in an order the steps depend on. Activity tracking starts
 * first so the toast host can see the foreground activity. The route cache is written before the
 * router reads it, and the router's context is rebound only after init.
 */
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
import com.torsavio.module.business.presenters.GlobalEventPresenter
import org.greenrobot.eventbus.EventBus

/**
 * The app: activity tracking, the router with its route tables, toasts, then the start-up tasks
 * (PreInitTask, then AppInitTask: locator, storage, session, configuration, HTTP clients), and the
 * app-wide event handlers.
 */
class DriverApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleManager)
        // Must run before ARouter.init, which reads the table cache that register writes.
        RouteTables.register(this)
        ARouter.init(this)
        // Runs after init so that a router left over from an earlier Application in the same
        // process points at this one.
        RouteTables.rebindContext(this)
        ToastManager.init(ActivityToastHost)
        ToastHelper.init(this)
        // Both tasks are added in this order, and TaskDispatcher decides how they are run once
        // start is called.
        TaskDispatcher(this).add(PreInitTask()).add(AppInitTask()).start()
        // App-wide events (token expiry and sign-out, app update, recordings); one registration per process.
        if (!EventBus.getDefault().isRegistered(GlobalEventPresenter)) EventBus.getDefault().register(GlobalEventPresenter)
    }

    /** Toasts show over the activity in the foreground. */
    private object ActivityToastHost : ToastManager.ToastHost {
        /**
         * Readiness follows the tracker's foreground state, which is kept up to date by the
         * callbacks registered first in onCreate.
         */
        override fun isReady(): Boolean = ActivityLifecycleManager.isForeground

        /**
         * Nullable: there is no activity when the app is in the background.
         */
        override fun getCurrentActivity(): Activity? = ActivityLifecycleManager.foregroundActivity
    }
}
