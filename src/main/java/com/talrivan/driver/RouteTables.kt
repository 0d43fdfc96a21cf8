/*
 * Writes the router's table cache and corrects its stored context so that one Application runs
 * under the router both on a device and on the JVM. register stores the five table names and the
 * current version before ARouter.init reads them. rebindContext runs after init and replaces the
 * router's static context with the current Application. Neither method keeps state of its own.
 */
package com.talrivan.driver

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

/**
 * The router's tables, as its annotation processor would generate them, live in
 * com.alibaba.android.arouter.routes (ARouter$$Root$$app lists the groups, one line each).
 *
 * ARouter.init finds tables by scanning the app's dex files, which do not exist on the JVM
 * (Robolectric). When it is not in debug mode and the app version is the one it last saw, it reads
 * the table class names from its own cache instead (SharedPreferences "SP_AROUTER_CACHE": the set
 * "ROUTER_MAP" and the version kept as "LAST_VERSION_NAME"/"LAST_VERSION_CODE") and loads each with
 * Class.forName. [register] writes that cache before ARouter.init, so every table below is loaded
 * the same way on a device and on the JVM.
 */
object RouteTables {

    /**
     * The package shared by every generated table; each entry in TABLES is this prefix plus a
     * class name.
     */
    private const val ROUTES = "com.alibaba.android.arouter.routes"

    /** Every route table of the app, and arouter-api's own (autowired and interceptor services). */
    val TABLES: Set<String> = setOf(
        "$ROUTES.ARouter\$\$Root\$\$arouterapi",
        "$ROUTES.ARouter\$\$Providers\$\$arouterapi",
        "$ROUTES.ARouter\$\$Root\$\$app",
        "$ROUTES.ARouter\$\$Providers\$\$app",
        "$ROUTES.ARouter\$\$Interceptors\$\$app"
    )

    /**
     * These four names must match the router's own keys, or its version check fails and the cache
     * is not used.
     */
    private const val SP_AROUTER_CACHE = "SP_AROUTER_CACHE"
    private const val ROUTER_MAP = "ROUTER_MAP"
    private const val LAST_VERSION_NAME = "LAST_VERSION_NAME"
    private const val LAST_VERSION_CODE = "LAST_VERSION_CODE"

    /** Call before ARouter.init. */
    fun register(context: Context) {
        // Missing package info is a setup error, so it is raised at once instead of writing a
        // cache without a version.
        val info = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalStateException("No package info for ${context.packageName}", e)
        }
        // The same int field the router compares with (PackageUtils.isNewVersion).
        @Suppress("DEPRECATION")
        val versionCode = info.versionCode
        // commit finishes the write before register returns, so ARouter.init, called next, sees
        // the tables.
        context.getSharedPreferences(SP_AROUTER_CACHE, Context.MODE_PRIVATE).edit()
            .putStringSet(ROUTER_MAP, TABLES)
            .putString(LAST_VERSION_NAME, info.versionName)
            .putInt(LAST_VERSION_CODE, versionCode)
            .commit()
    }

    /**
     * The router keeps the Application it was initialised with, once per process. When a later
     * Application starts in the same process (JVM test runs start one per test), it is pointed at
     * that one, so that navigation without an explicit context starts activities from it.
     */
    fun rebindContext(app: Application) {
        // Each class holds its own static mContext, so each is rebound separately, and a failure
        // on one still leaves the other rebound.
        for (owner in listOf(
            "com.alibaba.android.arouter.launcher._ARouter",
            "com.alibaba.android.arouter.core.LogisticsCenter"
        )) {
            try {
                // get and set take a null receiver because the field is static.
                val field = Class.forName(owner).getDeclaredField("mContext")
                field.isAccessible = true
                // The reference comparison means the field is written only when it holds a
                // different object, so the first init in a process leaves it as it is.
                if (field.get(null) !== app) field.set(null, app)
            } catch (e: ReflectiveOperationException) {
                // Another router version: it keeps its first context.
            }
        }
    }
}
