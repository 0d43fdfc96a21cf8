/*
 * TaskDispatcher runs subclasses on the main thread, never on its background pool.
 */
package com.bralevex.library.baselibrary.init.task

/**
 * A [Task] that runs on the main thread.
 */
abstract class MainTask : Task() {
    override fun runOnMainThread(): Boolean = true
}
