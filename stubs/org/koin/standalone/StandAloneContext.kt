// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): starts and stops
// the one container. Called members only.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.dsl.module.Module

object StandAloneContext {
    @Volatile
    var koinContext: KoinContext = KoinContext()
        private set

    /** Builds every module against the container and declares its definitions. */
    @JvmStatic
    fun startKoin(list: List<Module>): KoinContext {
        list.forEach { module ->
            module().definitions.forEach { koinContext.instanceRegistry.declare(it) }
        }
        return koinContext
    }

    /** Drops every definition, instance and scope; the next start begins empty. */
    @JvmStatic
    fun stopKoin() {
        koinContext.close()
        koinContext = KoinContext()
    }
}
