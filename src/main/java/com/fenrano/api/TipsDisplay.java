/*
 * Contract each tip style implements: bindViews sets anchor and tip and must precede show, and
 * dismiss ends the display.
 */
package com.fenrano.api;

import android.view.View;

import com.didi.sdk.view.tips.TipsView;

/**
 * 蒙灯展示类
 */
interface TipsDisplay {
    void bindViews(View anchor, TipsView tipsView);

    void show(
            int verticalAlign, int horizontalAlign, int heightDp, int gravity, int offset,
            boolean animation);

    void dismiss();

    boolean isShow();
}
