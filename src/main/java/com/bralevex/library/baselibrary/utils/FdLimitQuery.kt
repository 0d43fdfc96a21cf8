/*
 * Runs ulimit -n through SystemInfo.exec and returns its output unparsed, as one section of the
 * system report.
 */
package com.bralevex.library.baselibrary.utils

import kotlinx.coroutines.CoroutineScope

/** Reads the open file descriptor limit of the process. */
internal class FdLimitQuery : suspend (CoroutineScope) -> String {
    /**
     * The scope is ignored; the call blocks its thread until the shell command exits.
     */
    override suspend fun invoke(scope: CoroutineScope): String {
        return SystemInfo.exec("ulimit -n")
    }
}
