/*
 * Registers the app database and its push-message DAO as Koin singletons; the DAO definition
 * resolves the database from the same registry, so both share one database instance.
 */
package com.talrivan.driver

import org.koin.core.instance.InstanceRequest
import org.koin.dsl.context.ModuleDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.emptyParameterDefinition
import com.torsavio.module.basecommon.db.AppDatabase
import com.torsavio.module.basecommon.db.PushMessageDao
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

object DatabaseModule : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.run {
            val databaseDefinition = BeanDefinition("", AppDatabase::class, kind = Kind.Single) {
                // Needs the Android context to have been given to Koin at start-up, and runs once,
                // on first request.
                AppDatabase.getDatabase(androidContext())
            }
            definitions.add(databaseDefinition)

            val daoDefinition = BeanDefinition("", PushMessageDao::class, kind = Kind.Single) {
                // Resolved only when the DAO is first requested, so the order in which modules are
                // loaded does not matter.
                koinContext.instanceRegistry.resolve<AppDatabase>(
                    InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
                ).messageDao()
            }
            definitions.add(daoDefinition)
        }
    }
}
