/*
 * Returns the output of reading the kernel's threads-max file through SystemInfo.exec, unparsed,
 * so AsyncSystemReportBlock can await it as one section.
 */
package com.bralevex.library.baselibrary.utils

import kotlinx.coroutines.CoroutineScope

/** Reads the system-wide thread limit. */
internal class ThreadLimitQuery : suspend (CoroutineScope) -> String {
    /**
     * The scope is unused; the read blocks until the command finishes, so call this from a
     * background dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope): String {
        return SystemInfo.exec("cat /proc/sys/kernel/threads-max")
    }
}
