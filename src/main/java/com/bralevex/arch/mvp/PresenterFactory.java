package com.bralevex.arch.mvp;

import com.fenrano.api.Nullable2;

/**
 * Implementations may return null, so callers of createPresenter must check the result.
 */
public interface PresenterFactory<V extends MvpLoadingView, P extends BasePresenter<V>> {
    /**
     * 创建Presenter
     */
    @Nullable2
    P createPresenter();
}
