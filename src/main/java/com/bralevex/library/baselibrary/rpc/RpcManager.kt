/*
 * Keeps one shared RpcManager whose create builds JDK dynamic proxies for an interface. Calls to
 * methods declared by Object run on the handler itself; every other call goes to the single
 * listener set by init, and returns null while none is set.
 */
package com.bralevex.library.baselibrary.rpc

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import kotlin.jvm.Volatile

/**
 * dynamic proxy
 **/
class RpcManager {
    companion object {
        @Volatile
        private var instance: RpcManager? = null

        fun get() = instance ?: synchronized(RpcManager::class.java) {
            if (instance == null) {
                instance = RpcManager()
            }
            instance!!
        }
    }

    private var listener: InitListener? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        return Proxy.newProxyInstance(
            service.classLoader, arrayOf<Class<*>>(service),
            object : InvocationHandler {
                override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
                    return if (method.declaringClass == Any::class.java) {
                        method.invoke(this, *(args ?: arrayOf()))
                    } else listener?.invoke(proxy, method, args)
                }
            }) as T
    }

    fun init(listener: InitListener) {
        this.listener = listener
    }

    interface InitListener {
        operator fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any?
    }
}
