/*
 * Keeps a registry of named Scope objects keyed by id, plus callbacks that are told when a scope
 * is closed. Scopes are added through getOrCreateScope or createScope and removed through
 * closeScope or closeAll.
 */
package com.fenrano.api

import java.util.ArrayList
import java.util.HashMap

/**
 * 作用域管理器
 */
@Suppress("unused")
class ScopeManager {

    private val scopes = HashMap<String, Scope>()

    private val callbacks = ArrayList<ScopeCallback>()

    /**
     * 根据id获取作用域
     */
    fun getScope(id: String): Scope? = scopes[id]

    /**
     * 根据id从scopes池中检索或创建指定id的作用域。
     */
    fun getOrCreateScope(id: String): Scope = getScope(id) ?: Scope(id, this).also {
        scopes[id] = it
        AppLogger.get().info("[Scope] create $id")
    }

    /**
     * 创建作用域
     */
    fun createScope(id: String): Scope {
        // Duplicate ids fail with IllegalStateException, unlike getOrCreateScope, which returns
        // the existing scope.
        if (getScope(id) != null) error("Already created scope with id '$id'")
        return Scope(id, this).also {
            scopes[id] = it
            AppLogger.get().info("[Scope] create $id")
        }
    }

    /**
     * 关闭指定作用域，并通知已注册的回调。
     */
    fun closeScope(scope: Scope) {
        val id = scope.id
        scopes.remove(id)
        // Every registered callback gets the id, whether or not it was still in the map.
        callbacks.forEach { it.onScopeClosed(id) }
    }

    /**
     * 关闭所有作用域
     */
    fun closeAll() {
        // Unlike closeScope, this clears each scope's instances and notifies no callbacks.
        scopes.values.forEach { it.instances.clear() }
        scopes.clear()
        AppLogger.get().debug("[Close] Closing all scopes")
    }

    /**
     * 注册作用域回调
     */
    fun registerCallback(callback: ScopeCallback) {
        AppLogger.get().info("[Scope] callback registering with $callback")
        callbacks.add(callback)
    }
}
