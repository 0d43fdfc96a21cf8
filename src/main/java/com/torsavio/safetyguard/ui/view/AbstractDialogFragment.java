/*
 * Base for full-screen dialog fragments whose content slides in from the bottom or from the right
 * over a fading background. onAttach caches the activity and slide direction. onCreateDialog then
 * builds the window from sg_base_bottom_dialog, inflates the subclass layout into its content
 * frame and passes it to bindContentView, and onShow plays the 400 ms enter animations. The back
 * key, a tap on the background and dismissWithAnimation play the exit slide before dismissing.
 * show and dismissAllowingStateLoss queue work on a shared main handler keyed by this instance, so
 * a newer request cancels an older one still pending.
 */
package com.torsavio.safetyguard.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrano.api.StatusBarUtils;
import com.torsavio.safetyguard.R;
import com.bralevex.library.baselibrary.utils.GlobalTool;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AbstractDialogFragment extends DialogFragment implements DialogInterface.OnShowListener,
		DialogInterface.OnKeyListener {

	/**
	 * Source-only annotation that limits the marked ints to the two slide constants.
	 */
	@IntDef({ SLIDE_FROM_BOTTOM, SLIDE_FROM_RIGHT })
	@Retention(RetentionPolicy.SOURCE)
	private @interface SlideDirection {
	}

	protected static final int SLIDE_FROM_BOTTOM = 1;
	protected static final int SLIDE_FROM_RIGHT = 2;

	/**
	 * Cached in onAttach and used by onCreateDialog for inflation and the status bar height, so it
	 * needs onAttach to have run first.
	 */
	protected Activity activity;

	/**
	 * Both are found in onCreateDialog and are null before it, so setMainBackgroundRes,
	 * getContentLayoutParams and dismissWithAnimation must run only once the dialog exists.
	 */
	private RelativeLayout mainBackground;
	private FrameLayout contentFrame;
	/**
	 * Posts from this class pass the fragment as their token, so removeCallbacksAndMessages(this)
	 * cancels only this instance's pending show or dismiss.
	 */
	private Handler mainHandler = GlobalTool.INSTANCE.getMainHandler();;

	private Interpolator interpolator = new AccelerateInterpolator();

	@SlideDirection private int slideDirection = SLIDE_FROM_BOTTOM;

	protected void setMainBackgroundRes(@ColorRes int color) {
		mainBackground.setBackgroundResource(color);
	}

	protected abstract void bindContentView(View contentView);

	@LayoutRes
	protected abstract int getLayoutResId();

	@SlideDirection
	protected int getSlideDirection() {
		return SLIDE_FROM_BOTTOM;
	}

	protected void onEnterAnimationEnd() {

	}

	private Animation createEnterAnimation() {
		Animation enterAnimator;
		// TranslateAnimation takes fromX, toX, fromY, toY as fractions of the parent: the bottom
		// path moves Y from 1, one parent height below, to 0; the right path moves X from 1 to 0.
		if(slideDirection != SLIDE_FROM_RIGHT) {
			enterAnimator = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
					0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
		} else {
			enterAnimator = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT,
					0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
		}
		enterAnimator.setDuration(400);
		enterAnimator.setInterpolator(interpolator);
		return enterAnimator;
	}

	private Animation createExitAnimation() {
		Animation exitAnimator;
		// Exit mirrors enter: Y goes 0 to 1 for bottom and X goes 0 to 1 for right, with the same
		// duration and interpolator.
		if (slideDirection != SLIDE_FROM_RIGHT) {
			exitAnimator = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
					0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
		} else {
			exitAnimator = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
					Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
		}
		exitAnimator.setDuration(400);
		exitAnimator.setInterpolator(interpolator);
		return exitAnimator;
	}

	/**
	 * Clears any running enter animation and slides the content out; only when that slide ends is
	 * the background hidden and the dialog dismissed, with no background fade.
	 */
	public void dismissWithAnimation() {
		contentFrame.clearAnimation();
		mainBackground.clearAnimation();

		Animation exitAnimation = createExitAnimation();
		contentFrame.setAnimation(exitAnimation);
		exitAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mainBackground.setVisibility(View.GONE);
				dismiss();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		exitAnimation.start();
	}

	protected ViewGroup.LayoutParams getContentLayoutParams() {
		return contentFrame.getLayoutParams();
	}

	/**
	 * Every dismissal goes through the state-loss variant, so dismissing after the activity saved
	 * its state does not throw.
	 */
	@Override
	public void dismiss() {
		dismissAllowingStateLoss();
	}

	@Override
	public void dismissAllowingStateLoss() {
		// Clearing this dialog's pending callbacks drops its queued show() that has not yet run,
		// so a dismiss right after show wins.
		mainHandler.removeCallbacksAndMessages(this);
		// Posting at the current uptime runs the dismiss on a later loop turn but keeps it
		// removable by a later show; exceptions from the super call are swallowed.
		mainHandler.postAtTime(new Runnable() {
			@Override
			public void run() {
				try {
					AbstractDialogFragment.super.dismissAllowingStateLoss();
				} catch (Exception e) {
				}
			}
		}, this, SystemClock.uptimeMillis());
	}

	protected boolean handleBackPress() {
		dismissWithAnimation();
		return true;
	}

	protected void handleClose() {
		dismissWithAnimation();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		activity = getActivity();
		slideDirection = getSlideDirection();
	}

	@SuppressLint("InlinedApi")
	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity(), R.style.SG_BottomDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sg_base_bottom_dialog);
		contentFrame = dialog.findViewById(R.id.sg_content);
		mainBackground = dialog.findViewById(R.id.sg_base_main_bg);

		Window window = dialog.getWindow();
		if (window != null) {
			// From KitKat the status bar is translucent and the window reaches under it; the
			// statusBarHeight top padding set on mainBackground below keeps its children beneath
			// the bar.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
			window.setGravity(Gravity.BOTTOM);
			window.getDecorView().setPadding(0, 0, 0, 0);
			// Full width and height, bottom gravity and zero decor padding make the window cover
			// the screen; on P and later short-edges mode lets it draw into a cutout.
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getAttributes();
			lp.height = WindowManager.LayoutParams.MATCH_PARENT;
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			}
			window.setAttributes(lp);
		}
		int statusBarHeight = 0;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
		}
		dialog.setCanceledOnTouchOutside(isCancelable());
		dialog.setOnShowListener(this);
		dialog.setOnKeyListener(this);

		mainBackground.setPadding(0, statusBarHeight, 0, 0);
		// Taps that reach the background close through CloseClickListener and handleClose, which
		// plays the exit slide.
		mainBackground.setOnClickListener(new CloseClickListener(this));
		// Inflated against contentFrame for its layout params but not attached, so bindContentView
		// sees the view before it is added below.
		View contentView = LayoutInflater.from(activity).inflate(getLayoutResId(), contentFrame, false);
		bindContentView(contentView);
		contentFrame.setLayoutParams(getContentLayoutParams());
		contentFrame.addView(contentView);
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		setShowsDialog(false);
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only a back key release while visible is handled; the matching key-down and every other
		// key return false.
		if(isVisible() && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			return handleBackPress();
		}
		return false;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		contentFrame.clearAnimation();
		mainBackground.clearAnimation();

		Animation enterAnimation = createEnterAnimation();
		contentFrame.setAnimation(enterAnimation);

		Animation backgroundAnimation = new AlphaAnimation(0f, 1f);
		backgroundAnimation.setDuration(400);
		backgroundAnimation.setInterpolator(interpolator);
		mainBackground.setAnimation(backgroundAnimation);

		enterAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				onEnterAnimationEnd();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		enterAnimation.start();
		backgroundAnimation.start();
	}

	@Override
	public void show(final FragmentManager fragmentManager, String tag) {
        String tagName;
		// A null or empty tag falls back to one fixed default, so untagged dialogs share one slot.
		if(TextUtils.isEmpty(tag)) {
			tagName = "__didi_dialog";
		} else {
			tagName = tag;
		}
		// Cancels this dialog's pending dismiss or show, so only its latest request runs.
		mainHandler.removeCallbacksAndMessages(this);
		mainHandler.postAtTime(new Runnable() {
			@Override
			public void run() {
				// The post runs later, so the manager may be destroyed by then; in that case
				// nothing is shown.
				if(!fragmentManager.isDestroyed()) {
					Fragment oldFragment = fragmentManager.findFragmentByTag(tagName);
					// Re-showing the instance already under this tag does nothing, while another
					// fragment there is dismissed first: A shown as "x", then B shown as "x",
					// makes B's post dismiss A and add B.
					if(oldFragment != AbstractDialogFragment.this) {
						if(oldFragment != null && oldFragment instanceof DialogFragment) {
							((DialogFragment) oldFragment).dismissAllowingStateLoss();
						}
						FragmentTransaction transaction = fragmentManager.beginTransaction();
						transaction.add(AbstractDialogFragment.this, tagName);
						transaction.commitAllowingStateLoss();
					}
				}
			}
		}, this, SystemClock.uptimeMillis());
	}
}
