/*
 * Registers the LxApi service as a single shared instance in a Koin module, built on first request
 * by LxApiFactory instead of an inline lambda.
 */
package com.talrivan.driver

import org.koin.dsl.context.ModuleDefinition
import com.torsavio.module.basecommon.LxApi
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

object ApiModule : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.run {
            val apiDefinition = BeanDefinition("", LxApi::class, kind = Kind.Single, definition = LxApiFactory)
            definitions.add(apiDefinition)
        }
    }
}
