// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): parameters handed
// to a definition. Called members only.
package org.koin.core.parameter

/** The values given to a definition when it is resolved. */
class ParameterList(vararg val values: Any?) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(i: Int): T = values[i] as T

    @Suppress("UNCHECKED_CAST")
    operator fun <T> component1(): T = values[0] as T

    @Suppress("UNCHECKED_CAST")
    operator fun <T> component2(): T = values[1] as T

    val size: Int get() = values.size
}

/** Builds the parameters lazily, when a definition actually runs. */
typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
