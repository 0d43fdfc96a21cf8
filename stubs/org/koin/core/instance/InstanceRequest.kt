// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): a request for an
// instance, and the registry that answers it. Called members only.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import org.koin.error.BeanInstanceCreationException
import org.koin.error.DependencyResolutionException
import org.koin.error.NoBeanDefFoundException
import org.koin.error.NoScopeFoundException
import kotlin.reflect.KClass

data class InstanceRequest(
    val name: String = "",
    val clazz: KClass<*>,
    val scope: Scope? = null,
    val parameters: ParameterDefinition = emptyParameterDefinition()
)

/**
 * Holds the definitions and the instances made from them: one per Single definition, one per
 * (definition, scope) for Scope definitions, none kept for Factory definitions.
 */
class InstanceRegistry {
    private val definitions = ArrayList<BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any?>()
    private val resolving = ArrayList<BeanDefinition<*>>()

    val definitionCount: Int get() = synchronized(this) { definitions.size }

    fun declare(definition: BeanDefinition<*>) = synchronized(this) {
        // A later definition of the same name and type replaces an earlier one.
        definitions.removeAll { it.name == definition.name && it.primaryType == definition.primaryType }
        definitions.add(definition)
    }

    fun <T> resolve(request: InstanceRequest): T = synchronized(this) {
        val definition = findDefinition(request)
        if (definition in resolving) {
            throw DependencyResolutionException("Cyclic dependency detected while resolving $definition")
        }
        resolving.add(definition)
        try {
            @Suppress("UNCHECKED_CAST")
            instanceOf(definition, request) as T
        } finally {
            resolving.remove(definition)
        }
    }

    private fun findDefinition(request: InstanceRequest): BeanDefinition<*> {
        val candidates = definitions.filter { def ->
            (request.name.isEmpty() || def.name == request.name) && request.clazz in def.classes()
        }
        // A definition of the type itself wins over ones only bound to it.
        val own = candidates.filter { it.primaryType == request.clazz }
        return when {
            own.size == 1 -> own[0]
            candidates.size == 1 -> candidates[0]
            candidates.isEmpty() -> throw NoBeanDefFoundException(
                "No definition found for '${request.clazz.java.name}' (name '${request.name}')"
            )
            else -> throw DependencyResolutionException(
                "Multiple definitions found for '${request.clazz.java.name}': $candidates"
            )
        }
    }

    private fun instanceOf(definition: BeanDefinition<*>, request: InstanceRequest): Any? = when (definition.kind) {
        Kind.Factory -> create(definition, request)
        Kind.Single -> if (singles.containsKey(definition)) singles[definition] else
            create(definition, request).also { singles[definition] = it }
        Kind.Scope -> {
            val scope = request.scope ?: throw NoScopeFoundException(
                "No scope given to resolve scoped definition $definition"
            )
            if (scope.isClosed) throw NoScopeFoundException("Scope '${scope.id}' is closed")
            if (scope.instances.containsKey(definition)) scope.instances[definition] else
                create(definition, request).also { scope.instances[definition] = it }
        }
    }

    private fun create(definition: BeanDefinition<*>, request: InstanceRequest): Any? = try {
        definition.definition(request.parameters())
    } catch (e: NoBeanDefFoundException) {
        throw e
    } catch (e: DependencyResolutionException) {
        throw e
    } catch (e: Exception) {
        throw BeanInstanceCreationException("Can't create definition for $definition: $e", e)
    }

    fun close() = synchronized(this) {
        definitions.clear()
        singles.clear()
    }
}
