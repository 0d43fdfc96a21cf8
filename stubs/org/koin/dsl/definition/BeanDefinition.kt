// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): one definition of
// the service locator. Called members only.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

/** How a definition's instances live: one shared, a new one per request, or one per scope. */
enum class Kind { Single, Factory, Scope }

typealias Definition<T> = (ParameterList) -> T

class BeanDefinition<out T>(
    val name: String = "",
    val primaryType: KClass<*>,
    var types: List<KClass<*>> = arrayListOf(),
    val kind: Kind,
    val definition: Definition<T>
) {
    /** Also answer requests for [clazz] (a supertype of [primaryType]). */
    infix fun bind(clazz: KClass<*>): BeanDefinition<T> {
        if (!clazz.java.isAssignableFrom(primaryType.java)) {
            throw IllegalArgumentException("Can't bind ${clazz.java.name} to ${primaryType.java.name}")
        }
        types = types + clazz
        return this
    }

    /** The types this definition answers for: its own first, then the bound ones. */
    fun classes(): List<KClass<*>> = listOf(primaryType) + types

    override fun toString(): String =
        "Bean[name='$name',class='${primaryType.java.name}',kind=$kind,binds=${types.map { it.java.name }}]"
}
