/*
 * Transparent full-screen FrameLayout added to an Activity's content that hosts tips and picks a
 * display for each request. The show methods attach the container once, build a SimpleTipsDisplay
 * or LineTipsDisplay, bind it to the anchor and tip, and show it. The display adds its views here
 * and calls clear on dismiss, which empties the container, detaches it and notifies the dismiss
 * listener. A static counter shared by all instances backs isShowing.
 */
package com.fenrano.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.tips.TipsView;

public class TipsContainer extends FrameLayout {
    public interface DismissListener {
        void onDismiss();
    }

    public interface TipsStateListener {
        void onAttach();

        void onDetach();
    }

    private boolean attached = false;
    /**
     * Static, so shared by every container: raised on each show, lowered by decreaseShowCount and
     * reset to 0 by clear.
     */
    private static int showCount = 0;
    private Activity mActivity;
    private TipsDisplay display;
    private DismissListener dismissListener;
    private TipsStateListener stateListener;

    public TipsContainer(@NonNull Activity context) {
        super(context);
        initView(context);
    }

    private void initView(Activity context) {
        mActivity = context;
        // Transparent background keeps the content under this full-size overlay visible.
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public TipsContainer(@NonNull Activity context, TipsStateListener stateListener) {
        super(context);
        this.stateListener = stateListener;
        initView(context);
    }

    public void showTips(@NonNull TipsView tipsView, @NonNull View anchor, int verticalAlign, int
            horizontalAlign) {
        showTipsOffset(tipsView, anchor, verticalAlign, horizontalAlign, 0, 0);
    }

    public void showTipsOffset(@NonNull TipsView tipsView, @NonNull View anchor, int
            verticalAlign, int horizontalAlign, int gravity, int offset) {
        showTipsAt(tipsView, anchor, verticalAlign, horizontalAlign, gravity, offset, false);
    }


    public void showTipsAt(@NonNull TipsView tipsView, @NonNull View anchor, int verticalAlign, int
            horizontalAlign, int gravity, int offset, boolean scale) {
        // Null tips or anchors are ignored despite the annotations, and nothing is counted.
        if (tipsView == null || anchor == null) {
            return;
        }
        attachToActivity();
        // Each call replaces display, so dismissTips reaches only the latest display; scale is
        // passed on as the animation flag.
        display = new SimpleTipsDisplay(mActivity, this);
        display.bindViews(anchor, tipsView);
        display.show(verticalAlign, horizontalAlign, 0, gravity, offset, scale);
        showCount++;
    }

    /**
     * 显示横线样式的蒙灯
     *
     * @param heightDp        横线高度
     */
    public void showTipsWithAlign(@NonNull TipsView tipsView, @NonNull View anchor, int
            verticalAlign, int horizontalAlign, int heightDp) {
        // Zero seconds and an empty template turn the countdown off.
        showTipsWithCountdown(tipsView, anchor, verticalAlign, horizontalAlign, heightDp, 0, 0, 0, "");
    }

    public void showTipsWithGravity(@NonNull TipsView tipsView, @NonNull View anchor, int
            verticalAlign, int horizontalAlign, int heightDp, int gravity, int offset) {
        showTipsWithCountdown(tipsView, anchor, verticalAlign, horizontalAlign, heightDp, gravity, offset, 0, "");
    }

    /**
     * 显示带倒计时文案的蒙灯
     *
     * @param second          倒计时秒数
     * @param template        文案模板，其中的 %s 会被替换为剩余秒数；
     *                        用大括号包裹的部分（如 {%s}）会去掉大括号并高亮显示
     */
    public void showTipsWithCountdown(@NonNull TipsView tipsView, @NonNull View anchor, int
            verticalAlign, int horizontalAlign, int heightDp, int gravity, int offset, long second,
                                      String template) {
        if (tipsView == null || anchor == null) {
            return;
        }
        attachToActivity();
        LineTipsDisplay display1 = new LineTipsDisplay(mActivity, this);
        display = display1;
        display.bindViews(anchor, tipsView);
        // setCountdown comes before show because the countdown starts from the line's
        // enter-animation callback.
        display1.setCountdown(second, template);
        display.show(verticalAlign, horizontalAlign, heightDp, gravity, offset, false);
        showCount++;
    }

    public void showTipsWithCountdownAt(@NonNull TipsView tipsView, @NonNull View anchor, int verticalAlign, int
            horizontalAlign, int heightDp, long second, String template) {
        showTipsWithCountdown(tipsView, anchor, verticalAlign, horizontalAlign, heightDp, 0, 0, second, template);
    }


    private void attachToActivity() {
        // attached keeps addContentView from running twice for one container.
        if (attached) {
            return;
        }
        attached = true;
        mActivity.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        if (stateListener != null) {
            stateListener.onAttach();
        }
    }

    public void detachFromActivity() {
        if (!attached) {
            return;
        }
        // The flag is cleared before the parent check, so a container with no parent counts as
        // detached without calling onDetach.
        attached = false;
        ViewParent parent = getParent();
        if (parent == null || !(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup p = (ViewGroup) parent;
        p.removeView(this);
        if (stateListener != null) {
            stateListener.onDetach();
        }
    }

    public void dismissTips() {
        if (display != null) {
            display.dismiss();
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        // Each of these overloads skips a child that already has a parent, so re-adding an
        // attached view is ignored instead of making ViewGroup throw.
        if (child.getParent() != null) {
            // 已有父布局时不重复添加
            return;
        }
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child.getParent() != null) {
            // 已有父布局时不重复添加
            return;
        }
        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, int index) {
        if (child.getParent() != null) {
            // 已有父布局时不重复添加
            return;
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (child.getParent() != null) {
            // 已有父布局时不重复添加
            return;
        }
        super.addView(child, params);
    }

    /**
     * 清空tips容器里面所有的子view
     */
    protected void clear() {
        // Views go first, then the container leaves the activity, then the listener runs;
        // showCount drops to 0 for all containers, not just this one.
        removeAllViews();
        detachFromActivity();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        showCount = 0;
    }

    public static void decreaseShowCount() {
        showCount--;
    }

    public static boolean isShowing() {
        // Any nonzero count means showing, including a negative one after extra decreaseShowCount
        // calls.
        return showCount != 0;
    }

    @Deprecated
    private void dismiss() {
        if (display != null) {
            display.dismiss();
        }
        removeAllViews();
        showCount = 0;
    }

    public void setOnClearListener(DismissListener listener) {
        // The listener is called from clear on every dismiss.
        this.dismissListener = listener;
    }

}
