/*
 * Sets up a base dialog that uses the common_dialog theme unless a theme is given, inflates the
 * subclass's layout in onCreate, and sets it to fill the window. It then calls initView so the
 * subclass can look up its views.
 */
package com.dorrenor.widget.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrenor.widget.R;

/**
 * 弹窗基类，提供Dialog创建时的基本配置和初始化方法
 */
public abstract class BaseDialog extends Dialog {

    /**
     * 初始化Dialog
     * @param context 上下文对象
     */
    public BaseDialog(@NonNull Context context) {
        this(context, R.style.common_dialog);
    }

    /**
     * 构造方法
     * @param context 上下文
     * @param themeResId 主题资源ID
     */
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 获取布局资源ID
     * @return 布局资源ID
     */
    protected abstract int getContentViewResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent drops the root layout params, so explicit MATCH_PARENT
        // params are passed to setContentView.
        View contentView = LayoutInflater.from(getContext()).inflate(getContentViewResId(), null);
        setContentView(contentView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs after setContentView, so findViewById inside initView finds the inflated views.
        initView();
    }

    /**
     * 初始化视图
     */
    public abstract void initView();
}
