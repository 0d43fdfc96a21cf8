// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): the container,
// holding the definitions and scopes. Called members only.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeRegistry
import org.koin.error.NoScopeFoundException
import kotlin.reflect.KClass

class KoinContext(
    val instanceRegistry: InstanceRegistry = InstanceRegistry(),
    val scopeRegistry: ScopeRegistry = ScopeRegistry()
) {
    fun <T> get(
        clazz: KClass<*>,
        name: String = "",
        scope: Scope? = null,
        parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = instanceRegistry.resolve(InstanceRequest(name, clazz, scope, parameters))

    inline fun <reified T : Any> get(
        name: String = "",
        scope: Scope? = null,
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = get(T::class, name, scope, parameters)

    fun createScope(id: String): Scope = scopeRegistry.createScope(id)

    fun getScopeOrNull(id: String): Scope? = scopeRegistry.getScope(id)

    fun getScope(id: String): Scope = getScopeOrNull(id) ?: throw NoScopeFoundException("Scope '$id' not found")

    fun requireScope(id: String): Scope = getScope(id)

    fun close() {
        scopeRegistry.close()
        instanceRegistry.close()
    }
}
