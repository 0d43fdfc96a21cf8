/*
 * Declares a factory that builds the presenter for a loading-capable view and may return null.
 */
package com.bralevex.arch.mvp;

import androidx.annotation.Nullable;

public interface PresenterFactory<V extends MvpLoadingView, P extends BasePresenter<V>> {
    /**
     * 创建Presenter
     */
    @Nullable
    P createPresenter();
}
