/*
 * Builds a full-width dialog that rises from the screen bottom over a dimmed backdrop, for
 * subclasses to fill with their own layout. onCreateDialog sets a title-less window with a
 * transparent background and the popup animation. onCreateView inflates the layout from
 * getLayoutResId, stores it in contentView and then calls bindViews. onStart applies the width,
 * height, dim and gravity once the window exists. Both showDialog overloads skip showing when the
 * fragment is already added, visible or being removed.
 */
package com.fenrano.api;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.sdk.base.privatelib.R;

/**
 * 全屏底部弹起对话框基类
 */

public abstract class BasePopupDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView just before bindViews runs, so subclasses can look up their views
     * through it inside bindViews.
     */
    protected View contentView;

    /**
     * Returns without showing when the fragment is already added, visible or being removed, so a
     * repeated call cannot add the same fragment twice.
     */
    public void showDialog(FragmentManager manager, String tag) {
        // 防止重复弹框
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        super.show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window settings go on the Dialog built by the parent class, before any content is
        // attached.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置对话框标题是否需要
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Dialog默认弹起、移除动画
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.common_popup_anim_style;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 设置对话框标题是否需要
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be inflated and stored before bindViews, because subclass bindViews code
        // reads contentView.
        contentView = inflater.inflate(getLayoutResId(), container);
        bindViews();
        return contentView;
    }

    /**
     * 获取对话框的视图布局ID
     *
     * @return 对话框的视图布局ID
     */
    protected abstract int getLayoutResId();

    /**
     * 绑定视图
     */
    protected abstract void bindViews();

    /**
     * @see {@link Fragment#onStart()}
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog and getActivity are read here without null checks, so onStart relies on the
        // fragment being shown as a dialog and attached to an activity.
        Window window = getDialog().getWindow();
        // Dialog默认弹起、移除动画
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getAttributes().windowAnimations = R.style.common_popup_anim_style;
        // 设置Dialog的宽和高
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The width is the display's full pixel width, and the height wraps the content.
        window.setLayout(metric.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置Dialog的背景遮罩
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // 背景遮罩深度透明度的参数常量为 0 - 1
        windowParams.dimAmount = 0.4f;
        // With a dim amount of 0.4, the content behind is darkened to 40%. Gravity BOTTOM anchors
        // the wrapped-height window to the lower edge.
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    /**
     * Returns 0 when the show is skipped. Otherwise it returns the value from super.show for the
     * committed transaction.
     */
    public int showDialog(FragmentTransaction transaction, String tag) {
        // 防止重复弹框
        if (isAdded() || isVisible() || isRemoving()) {
            return 0;
        }
        return super.show(transaction, tag);
    }
}
