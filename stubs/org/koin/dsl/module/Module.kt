// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): a module is a
// function that builds a ModuleDefinition when Koin starts. Called members only.
package org.koin.dsl.module

import org.koin.dsl.context.ModuleDefinition

typealias Module = () -> ModuleDefinition

fun module(
    path: String = "",
    createOnStart: Boolean = false,
    override: Boolean = false,
    definition: ModuleDefinition.() -> Unit
): Module = { ModuleDefinition(path, createOnStart, override).apply(definition) }
