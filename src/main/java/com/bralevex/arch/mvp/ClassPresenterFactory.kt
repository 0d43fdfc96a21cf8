/*
 * Builds a presenter by reflection from the RequiresPresenter annotation on the given class. When
 * it cannot, it returns null instead of throwing.
 */
package com.bralevex.arch.mvp

import kotlin.reflect.KVisibility
import kotlin.reflect.full.primaryConstructor

class ClassPresenterFactory<V : MvpLoadingView, P : BasePresenter<V>>(
    private val presenterClass: Class<*>?
) : PresenterFactory<V, P> {

    override fun createPresenter(): P? {
        var presenter: P? = null
        try {
            val presenterKClass = presenterClass?.getAnnotation(RequiresPresenter::class.java)?.presenter
            val constructor = presenterKClass?.primaryConstructor
            // 只有公开的无参主构造才能直接创建
            if (KVisibility.PUBLIC == constructor?.visibility && constructor?.parameters?.isEmpty() == true) {
                val created = constructor.call()
                // A created object that is not a BasePresenter leaves the result null. Any
                // exception from the call is caught and printed, which also gives null.
                if (created is BasePresenter<*>) {
                    @Suppress("UNCHECKED_CAST")
                    presenter = created as P
                }
            } else {
                System.err.println("无法访问 ${presenterKClass?.qualifiedName} 的无参构造!!!，请提供创建${presenterKClass?.simpleName} 的 PresenterFactory")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return presenter
    }
}
