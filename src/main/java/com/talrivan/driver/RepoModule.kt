/*
 * Registers MessageRepository as a Koin factory whose lambda pulls the DAO and API from the
 * registry at creation time.
 */
package com.talrivan.driver

import org.koin.core.instance.InstanceRequest
import com.fenrano.api.MessageRepository
import org.koin.dsl.context.ModuleDefinition
import org.koin.core.parameter.emptyParameterDefinition
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.db.PushMessageDao
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

object RepoModule : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.run {
            // Factory kind, so every request builds a new repository, though the DAO and LxApi it
            // receives are the singletons from DatabaseModule and ApiModule.
            val repositoryDefinition = BeanDefinition("", MessageRepository::class, kind = Kind.Factory) {
                // Resolution fails if DatabaseModule was not loaded into the same Koin context.
                val dao: PushMessageDao = koinContext.instanceRegistry.resolve(
                    InstanceRequest("", PushMessageDao::class, null, emptyParameterDefinition())
                )
                val api: LxApi = koinContext.instanceRegistry.resolve(
                    InstanceRequest("", LxApi::class, null, emptyParameterDefinition())
                )
                MessageRepository(dao, api)
            }
            definitions.add(repositoryDefinition)
        }
    }
}
