package com.bralevex.arch.mvp;

import com.fenrano.api.Nullable2;

/**
 * Nullable accessors; callers must handle a host that supplies no view, factory or presenter yet.
 */
public interface PresenterHost<V extends MvpLoadingView, P extends BasePresenter<V>> {

    @Nullable2
    Object provideMvpView();

    @Nullable2
    PresenterFactory<V, P> providePresenterFactory();

    @Nullable2
    P getPresenter();
}
