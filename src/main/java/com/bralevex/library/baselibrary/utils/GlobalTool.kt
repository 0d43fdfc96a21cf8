/*
 * Gives pages a named CPU executor from GlobalExecutor and one main-thread Handler shared by both
 * accessors.
 */
package com.bralevex.library.baselibrary.utils

import android.os.Handler
import android.os.Looper

import com.bralevex.library.util.concurrent.GlobalExecutor

import java.util.concurrent.ExecutorService

object GlobalTool {
    fun getExecutor(page: String): ExecutorService {
        // Each name is prefixed with GlobalTool-, so "home" gives GlobalTool-home.
        return GlobalExecutor.getCPUExecutor("GlobalTool-$page")
    }

    /**
     * 全局的主线程的Handler
     */
    private var MainHandler: Handler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler {
        return MainHandler
    }

    /** Property form of [getMainHandler] for Kotlin callers. */
    val mainHandler: Handler @JvmName("mainHandlerValue") get() = MainHandler
}
