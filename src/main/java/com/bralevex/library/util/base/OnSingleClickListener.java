/*
 * Forwards a click to onSingleClick only if more than 500 ms have passed since the last forwarded
 * one, timed per listener instance.
 */
package com.bralevex.library.util.base;

import android.view.View;

/**
 * 单次点击回调
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_INTERVAL=500;
    private long lastClickTime=0;
    @Override
    public void onClick(View v) {
        long nowClickTime=System.currentTimeMillis();
        if(nowClickTime-lastClickTime>MIN_CLICK_INTERVAL){
            // Only accepted clicks reset the timer, so clicks at 1000, 1400 and 1501 ms forward
            // the first and last.
            lastClickTime=nowClickTime;
            onSingleClick(v);
        }
    }
    /**
     * 500毫秒内的重复点击将会被过滤
     * @param v 点击的 View
     */
    protected abstract void onSingleClick(View v);
}
