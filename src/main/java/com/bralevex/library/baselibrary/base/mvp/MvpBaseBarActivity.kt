/*
 * Base activity that hosts an MVP presenter on top of BaseBarActivity. One delegate, held for the
 * activity's lifetime, holds the presenter and is driven from onCreate and onDestroy. Subclasses
 * can override the two provide methods to change the factory or the view.
 */
package com.bralevex.library.baselibrary.base.mvp

import android.os.Bundle
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.arch.mvp.ClassPresenterFactory
import com.bralevex.arch.mvp.MvpDelegate
import com.bralevex.arch.mvp.PresenterFactory
import com.bralevex.arch.mvp.PresenterHost
import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.baselibrary.base.BaseBarActivity

abstract class MvpBaseBarActivity<V : MvpLoadingView, P : BasePresenter<V>> : BaseBarActivity() ,
    PresenterHost<V, P> {

    private val mMvpDelegate = MvpDelegate<V, P>()


    override fun getPresenter(): P? {
        return  mMvpDelegate.getPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // All delegate setup runs before super.onCreate, so it is done before the base class's
        // onCreate code runs. The factory is set first, before beforeOnCreate.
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
        // javaClass gives the runtime subclass, not this base type, so the factory receives the
        // concrete activity class.
        return ClassPresenterFactory(javaClass)
    }

    /**
     * By default the activity itself is handed to attachView as the MVP view.
     */
    override fun provideMvpView(): Any? {
        return this
    }
}
