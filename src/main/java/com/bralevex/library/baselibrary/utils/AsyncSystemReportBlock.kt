/*
 * The two limit reads start first as async children, and the three shell probes run meanwhile on
 * the calling coroutine. The children are awaited only while the string is built, so next gets all
 * seven sections in a fixed order.
 */
package com.bralevex.library.baselibrary.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Body of [SystemInfo.execAsync]: reads the descriptor and thread limits in parallel children,
 * probes memory status, open descriptors and threads of [pid], and hands the same report as
 * [SystemInfo.execSync] to [next] on the calling (IO) thread.
 */
internal class AsyncSystemReportBlock(
    private val pid: Int,
    private val next: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fdLimit = scope.async(block = FdLimitQuery())
        val threadLimit = scope.async(block = ThreadLimitQuery())
        val vmInfo = SystemInfo.exec("cat /proc/$pid/status")
        val fdInfo = SystemInfo.exec("ls -la /proc/$pid/fd")
        val threadInfo = SystemInfo.exec("ps -t $pid")
        // If either child throws, its await rethrows here and next is never called.
        next(
            "===>fdInfoFromFile = ${FDUtil.getFDInfo()}" +
                    "\n\n===>fdLimit = ${fdLimit.await()}" +
                    "\n\n===>threadLimit = ${threadLimit.await()}" +
                    "\n\n===>vmInfo = $vmInfo" +
                    "\n\n===>fdInfo = $fdInfo" +
                    "\n\n===>threadInfo = $threadInfo" +
                    "\n\n===>threadAllStackTraces = ${SystemInfo.getThreadAllStackTraces()}"
        )
    }
}
