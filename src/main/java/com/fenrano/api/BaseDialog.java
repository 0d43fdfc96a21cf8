/*
 * Dialog base class whose two setContentView overloads both end in the View overload, so each
 * content view reaches onViewAttached before the platform Dialog installs it, whether it was
 * inflated from a layout ID or passed in.
 */
package com.fenrano.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog 基类
 *
 */
public class BaseDialog extends Dialog {

	public BaseDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public String getClassName() {
		return BaseDialog.class.getSimpleName();
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		onViewAttached(view);
		super.setContentView(view);
	}

	// 设置内容视图前回调，子类可重写
	public void onViewAttached(View view) {

	}
}
