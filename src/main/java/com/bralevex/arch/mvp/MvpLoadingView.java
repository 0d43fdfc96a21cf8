package com.bralevex.arch.mvp;

/**
 * loading视图接口
 */
public interface MvpLoadingView {
    /**
     * 显示Loading
     */
    void showMvpLoading();

    /**
     * 隐藏loading
     */
    void dismissMvpLoading();
}
