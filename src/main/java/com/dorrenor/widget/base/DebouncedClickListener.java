/*
 * Wraps a click handler so that clicks arriving within 500 ms of the last accepted click are
 * dropped before they reach onDebouncedClick.
 */
package com.dorrenor.widget.base;

import android.view.View;

/**
 * 防抖动点击监听器
 * 防止快速重复点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final int CLICK_INTERVAL_MS = 500; // 500ms 内只响应一次
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Rejected clicks leave lastClickTime unchanged, so the 500 ms window always counts from
        // the last accepted click.
        if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    /**
     * 子类应重写此方法处理真正的点击事件
     */
    protected abstract void onDebouncedClick(View v);
}
