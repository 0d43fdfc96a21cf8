// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): the receiver of a
// module's body, collecting its definitions. Called members only.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.dsl.definition.BeanDefinition
import org.koin.standalone.StandAloneContext

class ModuleDefinition(
    val path: String = "",
    val createOnStart: Boolean = false,
    val override: Boolean = false,
    val koinContext: KoinContext = StandAloneContext.koinContext
) {
    val definitions = arrayListOf<BeanDefinition<*>>()

    inline fun <reified T : Any> get(name: String = ""): T = koinContext.get<T>(name)
}
