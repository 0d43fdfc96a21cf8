/*
 * Stand-in for the common view library's guide line (com.didi.sdk.view.tips.TipsLineView, not
 * served by any registry): a plain vertical line that grows to its height when attached (the enter
 * animation) and shrinks away on startExitAnimation, telling the listeners when each ends.
 */
package com.didi.sdk.view.tips;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TipsLineView extends View {
    private Animator.AnimatorListener enterListener;
    private Animator.AnimatorListener exitListener;

    public TipsLineView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setPivotY(0);
    }

    public void setEnterAnimatorListener(Animator.AnimatorListener listener) {
        this.enterListener = listener;
    }

    public void setExitAnimatorLiener(Animator.AnimatorListener listener) {
        this.exitListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scale(0f, 1f, 300, enterListener);
    }

    public void startExitAnimation(int durationMs) {
        scale(getScaleY(), 0f, durationMs, exitListener);
    }

    private void scale(float from, float to, long duration, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setScaleY((Float) a.getAnimatedValue()));
        if (listener != null) animator.addListener(listener);
        animator.start();
    }
}
