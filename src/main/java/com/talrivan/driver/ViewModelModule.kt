/*
 * Registers two view-model classes as Koin factories, each built with the singleton LxApi, and
 * binds each to ViewModel so they can also be found by that base type.
 */
package com.talrivan.driver

import androidx.lifecycle.ViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.dsl.context.ModuleDefinition
import org.koin.core.parameter.emptyParameterDefinition
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import com.dorrenor.module.personmodule.model.BindAliPayModel
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

object ViewModelModule : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.run {
            // Factory definitions that are also bound as ViewModel
            val bindAliPayDefinition = BeanDefinition("", BindAliPayModel::class, kind = Kind.Factory) {
                BindAliPayModel(
                    koinContext.instanceRegistry.resolve(
                        InstanceRequest("", LxApi::class, null, emptyParameterDefinition())
                    )
                )
            }
            definitions.add(bindAliPayDefinition)
            // The list holds this same definition object, so binding after adding still gives the
            // registered entry the extra ViewModel type.
            bindAliPayDefinition.bind(ViewModel::class)

            val handleWorkDefinition = BeanDefinition("", HandleWorkViewModel::class, kind = Kind.Factory) {
                // A new HandleWorkViewModel per request; LxApi is resolved each time but is the
                // one shared instance.
                HandleWorkViewModel(
                    koinContext.instanceRegistry.resolve(
                        InstanceRequest("", LxApi::class, null, emptyParameterDefinition())
                    )
                )
            }
            definitions.add(handleWorkDefinition)
            handleWorkDefinition.bind(ViewModel::class)
        }
    }
}
