/*
 * Adds a manual refresh to the lifecycle callbacks that a component must handle.
 */
package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

interface LifeCycleComponent : DefaultLifecycleObserver {

    /**
     * 手动的刷新
     */
    fun onRefresh()
}
