/*
 * Asks for runtime permissions and answers each request once. Permissions already granted are
 * answered at once on the calling thread. A context that is not a live Activity gets the denial
 * path. Otherwise the ResultBuilder is kept under a new key in a concurrent map while
 * PermissionActivity asks for the missing permissions. updateResult later takes the builder out by
 * that key and runs one of its two actions. The callback block is applied before any check, so
 * both actions must be set inside it.
 */
package com.bralevex.library.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * 运行时权限申请: asks for the permissions still missing (through the transparent
 * PermissionActivity) and answers once, with onGranted when all of them are granted, else with
 * onDenied and the refused ones as (permission, whether the system would still show its prompt).
 */
class PermissionManager private constructor() {

    /**
     * Holds the two answers. Either may stay unset, and then that outcome is simply dropped.
     */
    class ResultBuilder {
        internal var mGrantedAction: (() -> Unit)? = null
        internal var mDeniedAction: ((List<Pair<String, Boolean>>) -> Unit)? = null

        fun onGranted(action: () -> Unit) {
            mGrantedAction = action
        }

        fun onDenied(action: (List<Pair<String, Boolean>>) -> Unit) {
            mDeniedAction = action
        }
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so every thread gets the same instance.
         */
        private val INSTANCE by lazy { PermissionManager() }

        @JvmStatic
        fun getInstance(): PermissionManager = INSTANCE
    }

    private val pending = ConcurrentHashMap<String, ResultBuilder>()
    private val keys = AtomicLong(0)

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(context: Context, permission: String, callback: ResultBuilder.() -> Unit) {
        requestPermission(context, arrayOf(permission), callback)
    }

    fun requestPermission(context: Context, permissions: Array<String>, callback: ResultBuilder.() -> Unit) {
        val result = ResultBuilder().apply(callback)
        // Only missing permissions are asked for: requesting CAMERA and RECORD_AUDIO with the
        // camera already granted launches with RECORD_AUDIO alone.
        val missing = permissions.filter { !hasPermission(context, it) }
        if (missing.isEmpty()) {
            result.mGrantedAction?.invoke()
            return
        }
        if (context !is Activity || context.isFinishing) {
            // Without a screen to ask from, the missing permissions count as refused.
            result.mDeniedAction?.invoke(missing.map { it to true })
            return
        }
        // Keys come from a process-wide counter, so the first request is "permission-1" and the
        // next "permission-2", and no two pending requests share a map entry.
        val key = "permission-${keys.incrementAndGet()}"
        // The builder is stored before the launch, so an answer for this key always finds it.
        pending[key] = result
        PermissionActivity.launch(context, key, missing.toTypedArray())
    }

    /** The answer of the request under key; each request is answered once. */
    internal fun updateResult(key: String, denied: List<Pair<String, Boolean>>) {
        // The entry is removed rather than read, so a second answer for the same key, or an
        // unknown key, does nothing.
        val result = pending.remove(key) ?: return
        if (denied.isEmpty()) {
            result.mGrantedAction?.invoke()
        } else {
            result.mDeniedAction?.invoke(denied)
        }
    }
}
