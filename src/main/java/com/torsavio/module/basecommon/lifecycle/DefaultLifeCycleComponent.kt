/*
 * Logs each Android lifecycle callback, and the manual refresh, under one shared tag for any
 * component that extends this class. Subclasses override the callbacks they need and call super to
 * keep the log line.
 */
package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.log.LogUtil

/**
 * LifeCycleComponent的默认实现
 */
open class DefaultLifeCycleComponent : LifeCycleComponent, DefaultLifecycleObserver {

    companion object {
        /**
         * The tag sits in the companion object, so every subclass shares it; subclasses are told
         * apart by the class name added to each message.
         */
        private var TAG = "LifeCycleComponent"
    }

    override fun onCreate(owner: LifecycleOwner) {
        // javaClass gives the runtime subclass, so a MapViewLifeCycle instance logs "onCreate -
        // MapViewLifeCycle".
        LogUtil.d(TAG, "onCreate - ${javaClass.simpleName}")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onDestroy - ${javaClass.simpleName}")
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onPause - ${javaClass.simpleName}")
    }

    override fun onRefresh() {
        LogUtil.d(TAG, "onRefresh - ${javaClass.simpleName}")
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onResume - ${javaClass.simpleName}")
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onStart - ${javaClass.simpleName}")
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onStop - ${javaClass.simpleName}")
    }
}
