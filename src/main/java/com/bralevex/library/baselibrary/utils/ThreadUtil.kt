/*
 * Reports thread counts and names for the whole process by walking from the current thread's group
 * up to the root group and enumerating every thread under it. All three methods lock on the
 * ThreadUtil object, and the two root-group methods turn any Throwable into a logged fallback
 * result.
 */
package com.bralevex.library.baselibrary.utils

import com.bralevex.library.log.LogUtil

object ThreadUtil {
    @Synchronized
    fun getActiveThreadCounts(): Int {
        // This counts only the current thread's group and its subgroups, and only as an estimate,
        // so it can be lower than getActualThreadsCounts.
        return Thread.activeCount()
    }

    @Synchronized
    fun getActualThreads(): String {
        return try {
            val threadGroup = Thread.currentThread().threadGroup
            var tmpGroup: ThreadGroup? = threadGroup
            var topGroup: ThreadGroup? = null
            while (tmpGroup != null) {
                topGroup = tmpGroup
                tmpGroup = tmpGroup.parent
            }
            topGroup?.run {
                val sb = StringBuilder()
                // The array is twice the estimate because threads can start before enumerate runs,
                // and enumerate silently drops any that do not fit; for example, an estimate of 10
                // leaves room for 20.
                val estimatedSize = activeCount() * 2
                val slackList = arrayOfNulls<Thread>(estimatedSize)
                val actualSize = enumerate(slackList)
                sb.append("thread count: $actualSize\n\n")
                for (i in 0 until actualSize) {
                    val thread = slackList[i]
                    thread?.run { sb.append("${thread.name}\n\n") }
                }
                sb.toString()
            } ?: "topGroup == null"
        } catch (t: Throwable) {
            LogUtil.e(t)
            "getActualThreads cause Throwable $t"
        }

    }

    @Synchronized
    fun getActualThreadsCounts(): Int {
        return try {
            val threadGroup = Thread.currentThread().threadGroup
            var tmpGroup: ThreadGroup? = threadGroup
            var topGroup: ThreadGroup? = null
            while (tmpGroup != null) {
                topGroup = tmpGroup
                tmpGroup = tmpGroup.parent
            }
            topGroup?.run {
                val estimatedSize = activeCount() * 2
                val slackList = arrayOfNulls<Thread>(estimatedSize)
                enumerate(slackList)
            } ?: 0
        } catch (t: Throwable) {
            LogUtil.e(t)
            0
        }

    }
}
