package com.talrivan.driver

import com.fenrano.api.InstanceRequest
import com.fenrano.api.ModuleDefinition
import com.fenrano.api.androidContext
import com.fenrano.api.emptyParameterDefinition
import com.torsavio.module.basecommon.db.AppDatabase
import com.torsavio.module.basecommon.db.PushMessageDao
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

object DatabaseModule : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.run {
            val databaseDefinition = BeanDefinition("", AppDatabase::class, kind = Kind.Single) {
                // Single kind, so getInstance runs once; needs the Android context to be
                // registered first.
                AppDatabase.getInstance(androidContext())
            }
            definitions.add(databaseDefinition)

            // Resolved lazily from the AppDatabase single, so the dao comes from the one shared
            // database and is itself kept as a single.
            val daoDefinition = BeanDefinition("", PushMessageDao::class, kind = Kind.Single) {
                koinContext.instanceRegistry.resolve<AppDatabase>(
                    InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
                ).pushMessageDao()
            }
            definitions.add(daoDefinition)
        }
    }
}
