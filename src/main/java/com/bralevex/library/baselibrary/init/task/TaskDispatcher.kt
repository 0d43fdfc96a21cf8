/*
 * Sorts the added tasks by dependency, then schedules each one with a runnable that waits on its
 * dependencies' latches, runs the task and always releases its own latch. Because dependencies
 * come earlier in the sorted order, they are scheduled before any task that waits on them.
 */
package com.bralevex.library.baselibrary.init.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs start-up tasks in [Task.dependsOn] order: tasks are sorted so that every task comes after
 * the tasks it depends on, [MainTask]s run on the main thread and the others on a background
 * pool; each task waits for its dependencies before it runs.
 *
 * Usage: `TaskDispatcher(app).add(PreInitTask()).add(AppInitTask()).start()`.
 */
class TaskDispatcher(context: Context) {

    private val context: Context = context.applicationContext ?: context
    private val tasks = mutableListOf<Task>()
    private var executor: ExecutorService? = null

    fun add(task: Task): TaskDispatcher {
        tasks.add(task)
        return this
    }

    /**
     * Starts every added task. Main-thread tasks run inline when this is called on the main
     * thread (and so block it until their dependencies are done), else they are posted to it.
     */
    fun start() {
        val sorted = sort(tasks)
        // Keyed by class, so with two tasks of one class only the later one is awaited as a
        // dependency.
        val byClass = sorted.associateBy { it.javaClass }
        val mainHandler = Handler(Looper.getMainLooper())
        val onMain = Looper.myLooper() == Looper.getMainLooper()
        for (task in sorted) {
            task.mContext = context
            val runnable = Runnable {
                try {
                    // Dependencies that were not added have no latch and are skipped; finally
                    // counts down even when run throws, so dependants never wait forever on a
                    // failed task.
                    task.dependsOn().forEach { byClass[it]?.finished?.await() }
                    task.run()
                } finally {
                    task.finished.countDown()
                }
            }
            when {
                !task.runOnMainThread() -> backgroundExecutor().execute(runnable)
                // Run inline, an exception from run leaves start and stops the remaining tasks
                // from being scheduled.
                onMain -> runnable.run()
                else -> mainHandler.post(runnable)
            }
        }
    }

    /** Waits until every added task has finished, at most [timeoutMs] each. */
    fun await(timeoutMs: Long = 10_000L) {
        // Timeouts apply per task and are not reported: 3 tasks at the default can wait up to 30 s
        // in all.
        tasks.forEach { it.finished.await(timeoutMs, TimeUnit.MILLISECONDS) }
    }

    private fun backgroundExecutor(): ExecutorService =
        executor ?: Executors.newCachedThreadPool { r -> Thread(r, "init-task") }.also { executor = it }

    companion object {
        /**
         * Orders tasks so that each comes after the tasks it depends on; dependencies that were
         * not added are ignored. A dependency cycle is an error.
         */
        @JvmStatic
        fun sort(tasks: List<Task>): List<Task> {
            val byClass = tasks.associateBy { it.javaClass }
            val result = ArrayList<Task>(tasks.size)
            val state = HashMap<Task, Int>() // 1 = visiting, 2 = done
            // Depth-first visit: state 1 marks a task on the current path, so meeting it again
            // means a cycle. For example, A needs B and B needs C gives C, B, A.
            fun visit(task: Task) {
                when (state[task]) {
                    2 -> return
                    1 -> throw IllegalStateException("init task cycle at ${task.javaClass.name}")
                }
                state[task] = 1
                task.dependsOn().forEach { dep -> byClass[dep]?.let { visit(it) } }
                state[task] = 2
                result.add(task)
            }
            tasks.forEach { visit(it) }
            return result
        }
    }
}
