package com.fenrano.api

import android.content.ComponentCallbacks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.KoinContext
import org.koin.core.scope.Scope
import org.koin.androidx.scope.ScopeObserver
import org.koin.error.NoScopeFoundException

/**
 * 将 Koin [scope] 绑定到当前生命周期，在 [event] 发生时由 [ScopeObserver] 处理
 */
fun LifecycleOwner.bindScopeToLifecycle(
    scope: Scope,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) = lifecycle.addObserver(ScopeObserver(event, this, scope))

/**
 * 通过 Koin 获取 id 对应的 [Scope]，找不到时抛出 [NoScopeFoundException]
 */
@Throws(NoScopeFoundException::class)
fun LifecycleOwner.requireScope(id: String) = getKoin().requireScope(id)

/**
 * 通过 Koin 获取 id 对应的 [Scope]
 */
fun LifecycleOwner.getScope(id: String) = getKoin().getScope(id)

/**
 * 通过 Koin 获取 id 对应的 [Scope]
 */
fun LifecycleOwner.getScopeOrNull(id: String) = getKoin().getScopeOrNull(id)

/**
 * Works only when the owner also implements ComponentCallbacks, as activities and fragments do.
 * Any other LifecycleOwner throws ClassCastException here.
 */
private fun LifecycleOwner.getKoin(): KoinContext = (this as ComponentCallbacks).getKoin()
