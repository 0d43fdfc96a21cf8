package com.bralevex.arch.mvp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adds two hooks to the lifecycle observer that run before onCreate and onDestroy; both default to
 * no-ops so implementers override only what they need.
 */
interface ActivityLifeCycle : DefaultLifecycleObserver {
    /**
     * 在 onCreate 之前执行
     */
    fun beforeOnCreate(owner: LifecycleOwner){
        /**
         * do nothing
         */
    }

    /**
     * 在 onDestroy 之前执行
     */
    fun beforeOnDestroy(owner: LifecycleOwner){
        /**
         * do nothing
         */
    }

}
