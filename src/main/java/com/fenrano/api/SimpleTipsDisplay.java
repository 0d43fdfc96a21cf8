/*
 * Places a tip directly next to its anchor, with no line, ring or countdown and no tracking of
 * later anchor moves. bindViews builds the positioner and, in fullscreen, records the status bar
 * height as an extra top offset; show measures the tip, computes and clamps its position, adds it
 * and starts showing it; dismiss clears the container.
 */
package com.fenrano.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.didi.sdk.view.tips.TipsView;

class SimpleTipsDisplay implements TipsDisplay {

    private Context mContext;

    private TipsContainer container;

    private TipsView tipsView;

    private View anchor;

    private boolean dismissed;

    /**
     * Status bar height when the window is fullscreen, else 0; added to the tip's top margin.
     */
    private int extraTop = 0;

    private TipsPositioner positioner;

    // 是否已经定位(margin)
    private boolean scheduled = false;

    // 动画是否正在执行
    private boolean animating = false;

    public SimpleTipsDisplay(Context mContext, TipsContainer container) {
        this.mContext = mContext;
        this.container = container;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void bindViews(View anchor, TipsView tipsView) {
        this.anchor = anchor;
        this.tipsView = tipsView;
        // 获取RootView顶部距离windowManager上面的距离
        Rect rect = new Rect();
        ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int windowTop = rect.top;

        // 全屏模式下需要额外的顶部偏移
        if((((Activity) mContext).getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN){
            // Only the SYSTEM_UI_FLAG_FULLSCREEN bit of the decor view's visibility flags decides
            // this.
            extraTop = StatusBarUtils.getStatusBarHeight(mContext);
        }
        positioner = new TipsPositioner(this.anchor, windowTop);
    }

    @Override
    public void show(int verticalAlign, int horizontalAlign, int heightDp, int gravity, int offset, boolean withAnimation) {
        dismissed = false;

        final TipsView endView = tipsView;

        // 先按需计算tipsView的宽高
        endView.measure(0, 0);
        int tipsideW = endView.getMeasuredWidth();
        int tipsideH = endView.getMeasuredHeight();

        // Line width 0 means ALIGN_LEFT adds no shift and ALIGN_RIGHT puts the tip's right edge on
        // the anchor's right edge.
        Point endPos = positioner.computePosition(gravity, offset, tipsideW, tipsideH, 0,
                verticalAlign, horizontalAlign);
        // Negative coordinates are clamped to 0 before the tip's own margins and extraTop are
        // added.
        if(endPos.x < 0) {
            endPos.x = 0;
        }
        if(endPos.y < 0) {
            endPos.y = 0;
        }
        addTipsView(endPos.x, endPos.y, tipsideW, tipsideH);

        // withAnimation picks the default style; otherwise the style is chosen from the two
        // alignments.
        if (withAnimation) {
            tipsView.applyDefaultStyle();
        } else {
            endView.applyAlignStyle(verticalAlign, horizontalAlign);
        }
        tipsView.attachContainer(container);
        tipsView.startShow();
    }

    /**
     * 添加TipsView
     *
     * @param left   左边距
     * @param top    上边距
     * @param width  宽
     * @param height 高
     */
    private void addTipsView(int left, int top, int width, int height) {
        // Added after clamping, so in fullscreen the tip moves down by the status bar height.
        top += extraTop;
        TipsView endView = tipsView;
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(left + endView.getLeftMargin(), top + endView.getTopMargin(), endView
                .getRightMargin(), endView.getBottomMargin());
        container.addView(endView, params1);
    }

    @Override
    public void dismiss() {
        // No guard here: each call clears the container again.
        dismissed = true;
        // 调用callback
        if (container != null) {
            container.clear();
        }
    }

    @Override
    public boolean isShow() {
        // True while shown and false once dismissed.
        return !dismissed;
    }

}
