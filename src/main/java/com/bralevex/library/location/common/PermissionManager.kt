/*
 * Singleton entry point for location permission checks, with the caller's handler registered
 * through a ResultBuilder block. For an Activity it reports -1 when GPS is off. Otherwise it
 * stores the builder under a key and launches PermissionActivity, which calls updateResult later.
 * Any other Context cannot show a prompt, so it reports 0 when every permission is granted and -3
 * when any is missing.
 */
package com.bralevex.library.location.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.Keep

import com.bralevex.library.location.common.util.LocationUtil

@Keep
class PermissionManager private constructor() {
    @Keep
    inner class ResultBuilder {
        internal var mResultAction: ((Int) -> Unit)? = null

        fun onResult(action: (Int) -> Unit) {
            mResultAction = action
        }
    }

    @Keep
    companion object {
        val instance: PermissionManager by lazy {
            PermissionManager()
        }
    }

    private var map = HashMap<String, ResultBuilder>()

    fun requestPermission(
        context: Context,
        backgroundLocation: Boolean,
        resultBuilder: ResultBuilder.() -> Unit
    ) {
        val builder = ResultBuilder()
        // The block runs before any check, so the handler is set before it can be invoked. If the
        // block never calls onResult, every result is dropped.
        builder.resultBuilder()

        if (context is Activity) {
            if (!LocationUtil.gpsIsOpen(context)) {
                builder.mResultAction?.invoke(-1)
            } else {
                val key = System.currentTimeMillis().toString()
                map[key] = builder
                PermissionActivity.launch(context, key, backgroundLocation)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var list = LocationUtil.setupPermissions(backgroundLocation)
                    .filter { context.checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED }.toList()
                if (list.isEmpty()) {
                    builder.mResultAction?.invoke(0)
                } else {
                    builder.mResultAction?.invoke(-3)
                }
            } else {
                builder.mResultAction?.invoke(0)
            }
        }
    }

    internal fun updateResult(key: String, result: Int) {
        map[key]?.let { builder ->
            builder.mResultAction?.invoke(result)

            // The entry is removed after its handler runs, so each handler fires at most once and
            // a later result for the same key is ignored.
            map.remove(key)
        }
    }
}
