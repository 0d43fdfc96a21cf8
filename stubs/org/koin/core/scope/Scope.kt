// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): named scopes whose
// instances live until the scope is closed. Called members only.
package org.koin.core.scope

import org.koin.dsl.definition.BeanDefinition

class Scope(val id: String, private val registry: ScopeRegistry) {
    internal val instances = HashMap<BeanDefinition<*>, Any?>()

    var isClosed: Boolean = false
        private set

    /** Drops this scope's instances and forgets the scope. */
    fun close() {
        synchronized(registry) {
            instances.clear()
            isClosed = true
            registry.remove(this)
        }
    }

    override fun toString(): String = "Scope['$id']"
}

class ScopeRegistry {
    private val scopes = HashMap<String, Scope>()

    @Synchronized
    fun createScope(id: String): Scope = scopes.getOrPut(id) { Scope(id, this) }

    @Synchronized
    fun getScope(id: String): Scope? = scopes[id]

    @Synchronized
    internal fun remove(scope: Scope) {
        if (scopes[scope.id] === scope) scopes.remove(scope.id)
    }

    @Synchronized
    fun close() {
        scopes.values.toList().forEach { it.close() }
        scopes.clear()
    }
}
