package com.fenrano.api

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps a navigation going while the app is in the background: whatever keeps it alive there
 * registers a release action with [guard]; [stop] (app back in the foreground) runs and drops
 * them. The navigation engine registers the stop of each navigation it starts.
 */
object NavigationGuard {

    private val releases = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun guard(release: () -> Unit) {
        releases.add(release)
    }

    @JvmStatic
    fun stop() {
        val pending = releases.toList()
        releases.clear()
        pending.forEach { it() }
    }
}
