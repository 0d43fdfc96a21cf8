/*
 * Provides three process-wide pools, each built lazily on first request: a bounded CPU pool, a
 * cached I/O pool and a scheduled pool. All of them create threads through one shared
 * DefaultThreadFactory, and the CPU and scheduled pools route rejections through sHandler. The
 * external rejection and uncaught-exception handlers are read only when such an event occurs, so
 * they may be set after the pools exist.
 */
package com.bralevex.library.util.concurrent

import com.bralevex.library.log.LogUtil
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 全局线程池
 */
object  GlobalExecutor {

    private const val TAG = "GlobalExecutor"
    private const val KEEP_ALIVE_SECONDS = 5L //空闲线程等待超时时间

    private var sPageTag = TAG

    // 任务被拒绝时记录日志，并转交给外部设置的拒绝处理器
    private val sHandler: RejectedExecutionHandler = RejectedExecutionHandler { r, executor ->
        LogUtil.e(TAG, "Task rejected, too many task!")
        // With no external handler set, the rejected task is dropped without an exception.
        sRejectedExecutionHandler?.rejectedExecution(r, executor)
    }

    /**
     * 核心线程数
     */
    private val CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1
    private val MAX_POOL_SIZE = CORE_POOL_SIZE //最大线程数与核心线程数相同
    /**
     * With 8 processors the CPU pool runs 9 threads and queues 64 tasks, so a 74th concurrent task
     * is rejected.
     */
    private val sPoolWorkQueue: ArrayBlockingQueue<Runnable> = ArrayBlockingQueue<Runnable>(64)

    private val sCPUThreadPoolExecutor: ThreadPoolExecutor by lazy {
        LogUtil.i(TAG, "CORE_POOL_SIZE = ", CORE_POOL_SIZE)
        DefaultPoolExecutor()
    }
    private val sIOThreadPoolExecutor: ExecutorService by lazy {
        // A cached pool has no thread limit and does not use sHandler.
        Executors.newCachedThreadPool(sThreadFactory)
    }

    private val sScheduledThreadPoolExecutor: ScheduledThreadPoolExecutor by lazy {
        LogUtil.i(TAG, "CORE_POOL_SIZE = ", CORE_POOL_SIZE)
        ScheduledThreadPoolExecutor(CORE_POOL_SIZE, sThreadFactory, sHandler)
    }

    private var sUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    private var sRejectedExecutionHandler: RejectedExecutionHandler? = null

    /**
     * 线程工厂
     */
    private val sThreadFactory: DefaultThreadFactory = DefaultThreadFactory()

    /**
     * 线程池线程实例工厂
     */
    class DefaultThreadFactory(pageTag: String? = null) : ThreadFactory {
        private val poolNumber = AtomicInteger(1)
        private val group: ThreadGroup
        private val threadNumber = AtomicInteger(1)
        private val namePrefix: String
        private var cPageTag:String? = pageTag

        init {
            val s = System.getSecurityManager()
            group = if (s != null) s.threadGroup else Thread.currentThread().threadGroup
            // poolNumber is per instance and read once, so the prefix is the tag plus "-P1", such
            // as "GlobalExecutor-P1"; a null or empty pageTag falls back to sPageTag.
            namePrefix = (if (cPageTag.isNullOrEmpty()) sPageTag else cPageTag) + "-P" + poolNumber.getAndIncrement()
        }

        override fun newThread(r: Runnable): Thread {
            val threadName = namePrefix + "-T" + threadNumber.getAndIncrement()
            val t = Thread(group, r, threadName, 0)
            LogUtil.i(TAG, "Current Thread Name is ", t.name)
            // A new Thread inherits daemon status and priority from the creating thread, so both
            // are reset here.
            if (t.isDaemon) {
                t.isDaemon = false
            }
            if (t.priority != Thread.NORM_PRIORITY) {
                t.priority = Thread.NORM_PRIORITY
            }

            t.uncaughtExceptionHandler = object : Thread.UncaughtExceptionHandler {
                override fun uncaughtException(t: Thread, e: Throwable) {
                    if (LogUtil.isDebug()) {
                        LogUtil.e(
                            TAG
                            ,
                            "Running task appeared exception! Thread [" + t.name + "], because [" + e.message + "]\n"
                            + LogUtil.readThrowable(e)
                        )
                    }
                    // Read when the failure happens, so a handler registered after the thread
                    // started still receives the error.
                    if (sUncaughtExceptionHandler != null) {
                        sUncaughtExceptionHandler!!.uncaughtException(t, e)

                    }
                }
            }
            return t
        }
    }

    /**
     * 异步任务池
     *
     */
    private class DefaultPoolExecutor
    constructor() : ThreadPoolExecutor(
        CORE_POOL_SIZE
        ,MAX_POOL_SIZE
        ,KEEP_ALIVE_SECONDS
        ,TimeUnit.SECONDS
        ,sPoolWorkQueue, sThreadFactory, sHandler
    ) {

        init {
            //允许空闲的核心线程超时退出
            allowCoreThreadTimeOut(true)
        }

        // Only tasks passed to execute report their Throwable here; submit keeps failures in the
        // Future, so t is null. The worker rethrows afterwards, so the thread's uncaught handler
        // sees the same failure.
        override fun afterExecute(r: Runnable?, t: Throwable?) {
            super.afterExecute(r, t)
            if (t == null) return
            if (LogUtil.isDebug()) {
                LogUtil.e(
                TAG
                , "Running task appeared exception! Thread ["
                +Thread.currentThread().name + "], because [" + t.message + "]\n"
                +LogUtil.readThrowable(t)
                )
            }
        }
    }

    /**
     * 默认建立CPU线程池
     */
    @JvmStatic
    @JvmOverloads
    fun getCPUExecutor(pageTag: String = TAG): ThreadPoolExecutor {
        // Only changes the fallback tag for factories created later without their own tag; every
        // call returns the same pool instance.
        sPageTag = pageTag
        return sCPUThreadPoolExecutor
    }

    /**
     * 默认建立网络IO池
     */
    @JvmStatic
    @JvmOverloads
    fun getIOExecutor(pageTag: String = TAG): ExecutorService {
        sPageTag = pageTag
        return sIOThreadPoolExecutor
    }

    @JvmStatic
    @JvmOverloads
    fun getScheduledExecutor(pageTag: String = TAG): ScheduledThreadPoolExecutor {
        sPageTag = pageTag
        return sScheduledThreadPoolExecutor
    }

    @JvmStatic
    fun setRejectedExecutionHandler(rejected: RejectedExecutionHandler){
        this.sRejectedExecutionHandler = rejected
    }

    @JvmStatic
    fun setUncaughtExceptionHandler(uncaught: Thread.UncaughtExceptionHandler){
        this.sUncaughtExceptionHandler = uncaught
    }

    /**
     * 清除外部设置的异常处理器和拒绝处理器
     */
    fun destroy() {
        // Afterwards rejected CPU tasks are only logged and dropped, and thread crashes are logged
        // only in debug builds.
        sUncaughtExceptionHandler = null
        sRejectedExecutionHandler = null
    }
}
