/*
 * Holds the view and lifecycle owner a presenter is bound to, and gives subclasses empty lifecycle
 * hooks to override. attachView must run before mvpView can return anything, and detachView clears
 * the view again.
 */
package com.bralevex.arch.mvp

import androidx.lifecycle.LifecycleOwner

open class BasePresenter<V : MvpLoadingView> : ActivityLifeCycle {

    private var mView: V? = null

    @Volatile
    private var mAttached: Boolean = false

    private var mHost: LifecycleOwner? = null

    fun attachView(
        host: LifecycleOwner?,
        view: MvpLoadingView?
    ) {
        // The host is stored even when the view is null, but the presenter counts as attached only
        // for a non-null view.
        mHost = host
        mView = view as V?
        mAttached = view!=null
    }

    fun detachView() {
        mView = null
        mAttached = false
    }

    val host: LifecycleOwner?
        get() = mHost

    /**
     * Gated on isAttached, so this yields null both before attachView and after detachView.
     */
    val mvpView: V?
        get() = if (isAttached) mView else null

    val isAttached: Boolean
        get() = mAttached

    override fun beforeOnCreate(owner: LifecycleOwner) {
    }

    override fun beforeOnDestroy(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

}
