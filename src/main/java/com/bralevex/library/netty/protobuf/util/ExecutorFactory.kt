/*
 * Keeps two lazily created executors behind one lock: a one-thread boss pool and a fixed work
 * pool, both of daemon threads. The exec methods create a missing pool on demand unless destroy()
 * was called. An explicit init call clears that flag and makes the factory usable again.
 */
package com.bralevex.library.netty.protobuf.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 线程池工厂: a single boss thread runs connect attempts one after another, and a fixed work pool
 * runs the message writes. destroy() shuts both down; a task handed in afterwards is rejected.
 */
class ExecutorFactory {

    private var bossPool: ExecutorService? = null
    private var workPool: ExecutorService? = null
    private var destroyed = false

    @Synchronized
    fun initBossLoopGroup() {
        // Re-initialising shuts the old pool down with shutdownNow, so its queued tasks are
        // dropped and running ones interrupted.
        destroyBossLoopGroup()
        destroyed = false
        bossPool = Executors.newSingleThreadExecutor(NamedThreadFactory("netty-boss"))
    }

    @Synchronized
    fun initWorkLoopGroup(size: Int) {
        destroyWorkLoopGroup()
        destroyed = false
        // A size of zero or less still yields one thread.
        workPool = Executors.newFixedThreadPool(if (size > 0) size else 1, NamedThreadFactory("netty-work"))
    }

    @Synchronized
    fun execBossTask(task: Runnable) {
        // Only destroy() sets destroyed; after destroyBossLoopGroup alone, the next task recreates
        // the pool.
        if (bossPool == null && destroyed) throw RejectedExecutionException("executor destroyed")
        val pool = bossPool ?: initBossLoopGroup().let { bossPool }
        pool?.execute(task)
    }

    @Synchronized
    fun execWorkTask(task: Runnable) {
        if (workPool == null && destroyed) throw RejectedExecutionException("executor destroyed")
        val pool = workPool ?: initWorkLoopGroup(1).let { workPool }
        pool?.execute(task)
    }

    @Synchronized
    fun destroyBossLoopGroup() {
        bossPool?.shutdownNow()
        bossPool = null
    }

    @Synchronized
    fun destroyWorkLoopGroup() {
        workPool?.shutdownNow()
        workPool = null
    }

    @Synchronized
    fun destroy() {
        destroyBossLoopGroup()
        destroyWorkLoopGroup()
        destroyed = true
    }

    private class NamedThreadFactory(private val prefix: String) : ThreadFactory {
        private val count = AtomicInteger(0)

        override fun newThread(r: Runnable): Thread {
            // Daemon threads do not keep the JVM alive. Names run netty-work-1, netty-work-2 and
            // so on, and restart at 1 with each new pool.
            return Thread(r, "$prefix-${count.incrementAndGet()}").apply { isDaemon = true }
        }
    }
}
