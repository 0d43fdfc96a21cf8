/*
 * Lets a host expose its MVP view object, an optional presenter factory and its current presenter,
 * each possibly null.
 */
package com.bralevex.arch.mvp;

import androidx.annotation.Nullable;

public interface PresenterHost<V extends MvpLoadingView, P extends BasePresenter<V>> {

    @Nullable
    Object provideMvpView();

    @Nullable
    PresenterFactory<V, P> providePresenterFactory();

    @Nullable
    P getPresenter();
}
