// Stand-in for Koin 1.0 (org.koin:koin-android 1.0.x, not served by Maven Central): the Android
// context inside the container. Called members only.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import org.koin.error.MissingAndroidContextException
import org.koin.error.NoBeanDefFoundException

/** Declares [androidContext] as the Context (and, when it is one, the Application) single. */
infix fun KoinContext.with(androidContext: Context): KoinContext {
    instanceRegistry.declare(BeanDefinition("", Context::class, kind = Kind.Single) { androidContext })
    if (androidContext is Application) {
        instanceRegistry.declare(BeanDefinition("", Application::class, kind = Kind.Single) { androidContext })
    }
    return this
}

fun ModuleDefinition.androidContext(): Context = try {
    koinContext.get(Context::class)
} catch (e: NoBeanDefFoundException) {
    throw MissingAndroidContextException("Can't resolve the Android Context: start Koin with it first")
}

fun ModuleDefinition.androidApplication(): Application = try {
    koinContext.get(Application::class)
} catch (e: NoBeanDefFoundException) {
    throw MissingAndroidContextException("Can't resolve the Application: start Koin with it first")
}
