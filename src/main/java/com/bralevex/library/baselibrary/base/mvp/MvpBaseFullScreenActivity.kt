/*
 * Full-screen variant of the MVP base activity. A single delegate holds the presenter and is given
 * a factory and a view in onCreate. It is registered as a lifecycle observer and is told about
 * destruction before the superclass runs.
 */
package com.bralevex.library.baselibrary.base.mvp

import android.os.Bundle
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.arch.mvp.ClassPresenterFactory
import com.bralevex.arch.mvp.MvpDelegate
import com.bralevex.arch.mvp.PresenterFactory
import com.bralevex.arch.mvp.PresenterHost
import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.baselibrary.base.BaseFullScreenActivity

abstract class MvpBaseFullScreenActivity<V : MvpLoadingView, P : BasePresenter<V>> : BaseFullScreenActivity() ,PresenterHost<V,P>{
    private val mMvpDelegate = MvpDelegate<V,P>()

    override fun getPresenter(): P? {
        return  mMvpDelegate.getPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory goes in first, and every step here precedes super.onCreate, so the delegate
        // is configured before the base class's creation code runs.
        mMvpDelegate.setPresenterFactory(providePresenterFactory())
        mMvpDelegate.beforeOnCreate(this)
        mMvpDelegate.attachView(provideMvpView())
        lifecycle.addObserver(mMvpDelegate)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mMvpDelegate.beforeOnDestroy(this)
        super.onDestroy()
    }

    override fun providePresenterFactory(): PresenterFactory<V, P>? {
        // Built from the runtime class of the concrete subclass.
        return ClassPresenterFactory(javaClass)
    }

    override fun provideMvpView(): Any? {
        return this
    }
}
