/*
 * Bundles a start-up step with its dependencies, its thread choice and a one-shot latch that
 * TaskDispatcher awaits before starting dependants. The latch never resets, so an instance serves
 * a single start.
 */
package com.bralevex.library.baselibrary.init.task

import android.content.Context
import java.util.concurrent.CountDownLatch

/**
 * One start-up step. [TaskDispatcher] sets [mContext] before [run], and runs a task only after
 * every task named in [dependsOn] has finished.
 */
abstract class Task {

    lateinit var mContext: Context

    /** Counted down once [run] has returned (or thrown), so dependants may start. */
    internal val finished = CountDownLatch(1)

    /** Tasks that must finish before this one runs. */
    open fun dependsOn(): MutableList<Class<out Task>> = mutableListOf()

    /** Whether [run] must be called on the main thread. */
    open fun runOnMainThread(): Boolean = false

    abstract fun run()
}
