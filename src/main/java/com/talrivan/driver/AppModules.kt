/*
 * Wraps each definition object in a Koin module and exposes the list plus a separate mutable copy.
 */
@file:JvmName("AppModules")

package com.talrivan.driver

import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.module

val viewModelModule = module(definition = ViewModelModule)
val repoModule = module(definition = RepoModule)
val apiModule = module(definition = ApiModule)
val databaseModule = module(definition = DatabaseModule)

val allModules = listOf(viewModelModule, repoModule, apiModule, databaseModule)
/**
 * Relies on allModules being declared above, since top-level properties initialize in order.
 */
val modules = copyModules()

fun copyModules(): List<() -> ModuleDefinition> = kotlin.collections.ArrayList<() -> ModuleDefinition>().apply {
    addAll(allModules)
}
