package com.torsavio.module.business.toptip

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Watches the started activities of the app and posts [FrontBackstageEvent] on EventBus when the
 * app comes to the foreground (enabled = true) or goes to the background (enabled = false).
 * The Application registers it with [register].
 */
object AppLifecycleMonitor : Application.ActivityLifecycleCallbacks {

    data class FrontBackstageEvent(val enabled: Boolean)

    private var startedCount = 0
    private var registered = false
    private var changingConfigurations = false

    @JvmStatic
    fun register(application: Application) {
        if (!registered) {
            registered = true
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && !changingConfigurations) {
            EventBus.getDefault().post(FrontBackstageEvent(true))
        }
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) {
            startedCount--
        }
        changingConfigurations = activity.isChangingConfigurations
        if (startedCount == 0 && !changingConfigurations) {
            EventBus.getDefault().post(FrontBackstageEvent(false))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
