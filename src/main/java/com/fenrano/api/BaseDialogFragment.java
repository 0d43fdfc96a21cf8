/*
 * DialogFragment base that runs show and dismiss requests on one main-looper Handler. Each request
 * first clears everything still queued on that Handler, so only the latest request runs. For
 * example, showing and then dismissing before the queue drains means the dialog never appears.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * DialogFragment 基类，使用主线程 Handler 处理各类操作
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {

	private Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void dismiss() {
		this.dismissAllowingStateLoss();
	}

	@Override
	public void dismissAllowingStateLoss() {
		//同步dismiss，移除其他队列操作
		handler.removeCallbacksAndMessages(null);
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Any exception from the platform dismiss is swallowed, so a post that runs
					// late cannot throw on the main thread.
					BaseDialogFragment.super.dismissAllowingStateLoss();
				}catch (Exception e){
				}
			}
		});
	}


	public void showAllowingStateLoss(final FragmentManager manager,final String tag) {

		// A null or empty tag falls back to one shared default key, so dialogs shown without a tag
		// replace each other.
		final String finalKey = TextUtils.isEmpty(tag) ? "__didi_dialog" : tag;
		handler.removeCallbacksAndMessages(null);
		handler.post(new Runnable() {
			@Override
			public void run() {

				//FragmentManager 已销毁时不再提交事务，忽略dialogFragment的显示
				if(manager.isDestroyed()){
					return;
				}

				Fragment oldFragment = manager.findFragmentByTag(finalKey);
				if (oldFragment == BaseDialogFragment.this){
					//已经显示过了
					return;
				}
				// A different DialogFragment already under this tag is dismissed first, so only
				// one dialog is added per tag.
				if (oldFragment != null && oldFragment instanceof DialogFragment){
					((DialogFragment)oldFragment).dismissAllowingStateLoss();
				}
				FragmentTransaction tx = manager.beginTransaction();
				tx.add(BaseDialogFragment.this, finalKey);
				tx.commitAllowingStateLoss();
			}
		});
	}
}
