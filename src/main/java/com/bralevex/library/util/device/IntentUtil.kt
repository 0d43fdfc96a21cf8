/*
 * Reports whether a package is installed by scanning every installed package for an exact
 * package-name match.
 */
package com.bralevex.library.util.device

import android.content.Context

object IntentUtil {
    fun hasPackageInstalled(ctx: Context, pkgName: String): Boolean {
        val pm = ctx.packageManager
        val infos = pm.getInstalledPackages(0)
        for (i in infos.indices) {
            val info = infos[i]
            // Null entries are skipped.
            if (info == null) {
                continue
            }
            if (pkgName == info.packageName) {
                return true
            }
        }
        return false
    }
}
