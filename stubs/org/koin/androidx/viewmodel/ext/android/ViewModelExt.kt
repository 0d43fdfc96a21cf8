// Stand-in for Koin 1.0 (org.koin:koin-androidx-viewmodel 1.0.x, not served by Maven Central):
// view models made by the container and kept in the owner's ViewModelStore. Called members only.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext
import kotlin.reflect.KClass

typealias ViewModelStoreOwnerDefinition = () -> ViewModelStoreOwner

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    key: String? = null,
    name: String? = null,
    noinline from: ViewModelStoreOwnerDefinition = { this as ViewModelStoreOwner },
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getViewModel(T::class, key, name, from, parameters) }

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    key: String? = null,
    name: String? = null,
    noinline from: ViewModelStoreOwnerDefinition = { this as ViewModelStoreOwner },
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): T = getViewModel(T::class, key, name, from, parameters)

fun <T : ViewModel> getViewModel(
    clazz: KClass<T>,
    key: String?,
    name: String?,
    from: ViewModelStoreOwnerDefinition,
    parameters: ParameterDefinition
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            StandAloneContext.koinContext.get(clazz, name ?: "", null, parameters)
    }
    val provider = ViewModelProvider(from(), factory)
    return if (key != null) provider.get(key, clazz.java) else provider.get(clazz.java)
}
