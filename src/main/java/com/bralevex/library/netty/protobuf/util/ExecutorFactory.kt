package com.bralevex.library.netty.protobuf.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 线程池工厂: a single boss thread runs connect attempts one after another, and a fixed work pool
 * runs the message writes. destroy() shuts both down; a task handed in afterwards is rejected.
 */
class ExecutorFactory {

    private var bossPool: ExecutorService? = null
    private var workPool: ExecutorService? = null

    @Synchronized
    fun initBossLoopGroup() {
        destroyBossLoopGroup()
        bossPool = Executors.newSingleThreadExecutor(NamedThreadFactory("netty-boss"))
    }

    @Synchronized
    fun initWorkLoopGroup(size: Int) {
        destroyWorkLoopGroup()
        workPool = Executors.newFixedThreadPool(if (size > 0) size else 1, NamedThreadFactory("netty-work"))
    }

    fun execBossTask(task: Runnable) {
        val pool = bossPool ?: initBossLoopGroup().let { bossPool }
        pool?.execute(task)
    }

    fun execWorkTask(task: Runnable) {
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

    fun destroy() {
        destroyBossLoopGroup()
        destroyWorkLoopGroup()
    }

    private class NamedThreadFactory(private val prefix: String) : ThreadFactory {
        private val count = AtomicInteger(0)

        override fun newThread(r: Runnable): Thread {
            return Thread(r, "$prefix-${count.incrementAndGet()}").apply { isDaemon = true }
        }
    }
}
