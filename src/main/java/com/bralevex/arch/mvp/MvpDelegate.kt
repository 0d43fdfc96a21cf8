/*
 * Forwards each lifecycle callback from a host to a presenter that a factory creates, and binds a
 * view to that presenter. setPresenterFactory must come first, since all forwarding and attachView
 * do nothing while the presenter is null. beforeOnCreate should run before attachView, so that the
 * presenter receives the stored owner as its host rather than null.
 */
package com.bralevex.arch.mvp

import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.ParameterizedType

open class MvpDelegate<V : MvpLoadingView, P : BasePresenter<V>> : ActivityLifeCycle {

    private var presenter: P? = null

    private var lifecycleOwner: LifecycleOwner? = null

    override fun beforeOnCreate(owner: LifecycleOwner) {
        lifecycleOwner = owner
        presenter?.beforeOnCreate(owner)
    }


    override fun beforeOnDestroy(owner: LifecycleOwner) {
        presenter?.beforeOnDestroy(owner)
        // Detaching comes after the presenter's own beforeOnDestroy hook, so that hook can still
        // reach the view.
        presenter?.detachView()
    }

    override fun onCreate(owner: LifecycleOwner) {
        presenter?.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        presenter?.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        presenter?.onPause(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        presenter?.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        presenter?.onStop(owner)
    }

    fun getPresenter(): P? {
        return presenter
    }

    fun attachView(view: Any?) {
        try {
            @Suppress("UNCHECKED_CAST") val v = view as V?
            presenter?.attachView(lifecycleOwner, v)
        } catch (e: ClassCastException) {
            // Names the expected view interface from the first type argument of this delegate's
            // generic superclass. If the class is not a parameterized subclass, or the argument is
            // not a plain Class, it falls back to MvpLoadingView's name.
            val viewName: String? = try {
                val type = javaClass.genericSuperclass
                val vType = (type as ParameterizedType).actualTypeArguments[0]
                val vClass = vType as Class<*>
                vClass.simpleName
            } catch (ignore: Exception) {
                MvpLoadingView::class.simpleName
            }
            throw IllegalStateException("!!!!! ${MvpDelegate::class.java.simpleName} 未实现 $viewName 接口 !!!!!")
        }

    }

    fun setPresenterFactory(presenterFactory: PresenterFactory<V, P>?) {
        // Replaces any existing presenter; a null factory clears it.
        this.presenter = presenterFactory?.createPresenter()
    }

}
