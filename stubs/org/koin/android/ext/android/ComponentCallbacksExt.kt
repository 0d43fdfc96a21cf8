// Stand-in for Koin 1.0 (org.koin:koin-android 1.0.x, not served by Maven Central): lookups from
// Android components (activities, fragments, services). Called members only.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.standalone.StandAloneContext

fun ComponentCallbacks.getKoin(): KoinContext = StandAloneContext.koinContext

inline fun <reified T : Any> ComponentCallbacks.get(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): T = getKoin().get(T::class, name, scope, parameters)

inline fun <reified T : Any> ComponentCallbacks.inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { get<T>(name, scope, parameters) }
