/*
 * Shows a full-screen dialog whose content slides in from the bottom or from the right over a
 * fading dim background. A subclass supplies the body layout through getContentRes and initView,
 * and can choose the slide side through getDirection. show and dismiss do not act at once: each
 * posts its work to the shared main handler with this fragment as the token, and each first
 * removes the dialog's earlier pending posts, so the last call made in a frame wins. Back key-up,
 * or a tap on the background, runs the animated dismiss. That path ends in the plain dismiss.
 */
package com.bralevex.library.safetyguard.ui.view;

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
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrano.api.StatusBarUtils;
import com.bralevex.library.baselibrary.utils.GlobalTool;
import com.bralevex.library.safetyguard.R;

/**
 * 会从屏幕底部出来的弹层
 *
 */
public abstract class AbstractDialogFragment extends DialogFragment
    implements DialogInterface.OnShowListener, DialogInterface.OnKeyListener {
    protected Activity mActivity;
    private FrameLayout mContentView;
    private RelativeLayout mMainbg;
    /**
     * Slide axis, set from getDirection in onAttach. Any value other than RIGHT slides vertically
     * from the bottom.
     */
    private int mDirection = BOTTOM;
    protected static final int BOTTOM = 1;
    protected static final int RIGHT = 2;
    private Interpolator mInterpolator = new AccelerateInterpolator();
    /**
     * Shared main-thread handler. Posts use this fragment as the token, so
     * removeCallbacksAndMessages(this) cancels only this dialog's pending show or dismiss.
     */
    private Handler handler = GlobalTool.INSTANCE.getMainHandler();

    /**
     * Offsets are fractions of the parent size. The bottom case starts one full parent height
     * below (y from 1 to 0), and the right case starts one full width to the right (x from 1 to
     * 0). Both run for 400 ms with acceleration.
     */
    private Animation optEnterAnimation() {
        Animation animationIn;
        if(mDirection != RIGHT) {
            animationIn =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                    0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        } else {
            animationIn = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT,
                        0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        }
        animationIn.setDuration(400L);
        animationIn.setInterpolator(mInterpolator);
        return animationIn;
    }

    /**
     * Exit is the reverse: the content moves from its place to one parent height down or one
     * parent width to the right.
     */
    private Animation optExitAnimation() {
        Animation animationOut;
        if (mDirection != RIGHT) {
            animationOut = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                    0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
        } else {
            animationOut = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                        1, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        }
        animationOut.setDuration(400L);
        animationOut.setInterpolator(mInterpolator);
        return animationOut;
    }


    /**
     * 统一改为允许状态丢失的方式关闭
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Clears this dialog's pending messages on the shared main handler, including a queued show,
        // so a dismiss that follows show in the same frame cancels the add.
        handler.removeCallbacksAndMessages(this);
        // Posting at the current uptime queues the dismiss behind messages already due instead of
        // running it inline. Any exception from the framework dismiss is caught and dropped.
        handler.postAtTime(new Runnable() {
            @Override public void run() {
                try { AbstractDialogFragment.super.dismissAllowingStateLoss(); } catch(Exception e) {}
            }
        }, this, SystemClock.uptimeMillis());
    }

    /**
     * Slides the content out, then hides the dim background and dismisses when the slide ends; the
     * background itself is not animated out. It needs onCreateDialog to have run, since both views
     * come from the dialog layout.
     */
    public void dismissWithAnimation() {
        mContentView.clearAnimation();
        mMainbg.clearAnimation();
        Animation animationOut = optExitAnimation();
        mContentView.setAnimation(animationOut);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                mMainbg.setVisibility(View.GONE);
                dismiss();
            }

            @Override public void onAnimationRepeat(Animation animation) { }
        });
        animationOut.start();
    }

    /**
     * Subclasses return RIGHT to slide in from the side. The value is read once, in onAttach.
     */
    protected int getDirection() {
        return BOTTOM;
    }

    protected abstract void initView(View contentView);

    /**
     * 设置内容View的layout params
     */
    protected ViewGroup.LayoutParams getContentLayoutParms() {
        // By default this keeps the container's params from the base layout. Whatever is returned
        // is applied in onCreateDialog after initView.
        return mContentView.getLayoutParams();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields are set here, before the dialog is created and shown, so the animations
        // built in onShow and dismissWithAnimation use the subclass direction.
        mActivity = getActivity();
        mDirection = getDirection();
    }

    /**
     * Returning true marks the back key as consumed, and the dialog closes through the animated
     * path.
     */
    protected boolean onBackPressed() {
        dismissWithAnimation();
        return true;
    }

    @SuppressLint("InlinedApi") @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base layout holds a dim background and a content container, and the subclass layout
        // goes into that container.
        Dialog dialog = new Dialog(getActivity(), R.style.SG_BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sg_base_bottom_dialog);
        mContentView = dialog.findViewById(R.id.sg_content);
        mMainbg = dialog.findViewById(R.id.sg_base_main_bg);
        final Window window = dialog.getWindow();
        if(window != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // With a translucent status bar the window draws underneath it. This is why the
                // background gets top padding equal to the status bar height below.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            //设置Dialog出现的位置
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.setAttributes(wlp);
        }
        final int statusBarHeight =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                        StatusBarUtils.getStatusBarHeight(mActivity) :
                        0;
        // Closing on an outside touch follows the cancelable flag. Taps on the background run
        // onTouchOutside, which by default dismisses with animation.
        dialog.setCanceledOnTouchOutside(isCancelable());
        dialog.setOnShowListener(this);
        dialog.setOnKeyListener(this);
        mMainbg.setPadding(0, statusBarHeight, 0, 0);
        mMainbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTouchOutside();
            }
        });
        // Inflating against the container without attaching lets the subclass root's layout
        // attributes resolve as container params. initView runs before the view is added.
        View content = LayoutInflater.from(mActivity).inflate(getContentRes(), mContentView, false);
        initView(content);
        mContentView.setLayoutParams(getContentLayoutParms());
        mContentView.addView(content);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        setShowsDialog(false);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up of back is handled, and only while the fragment is visible. Other events
        // return false and are left to the dialog.
        if(isVisible() && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        //进场动画
        mContentView.clearAnimation();
        mMainbg.clearAnimation();
        Animation animationIn = optEnterAnimation();
        mContentView.setAnimation(animationIn);
        //灰色背景动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(400L);
        alphaAnimation.setInterpolator(mInterpolator);
        mMainbg.setAnimation(alphaAnimation);
        animationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onDialogShowed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationIn.start();
        alphaAnimation.start();
    }

    /**
     * Hook for subclasses, called after the enter slide ends. It is empty by default.
     */
    protected void onDialogShowed() {

    }

    protected void onTouchOutside() {
        dismissWithAnimation();
    }

    /**
     * This works only after onCreateDialog has set the background view.
     */
    protected void setMainBGColor(@ColorRes int resid) {
        mMainbg.setBackgroundResource(resid);
    }

    @Override
    public void show(final FragmentManager manager, String tag) {
        // An empty or null tag falls back to a fixed default, so untagged dialogs of this kind
        // share one tag.
        final String tagName = TextUtils.isEmpty(tag) ? "__didi_dialog" : tag;
        // Like dismiss, this drops this dialog's pending callbacks on the shared main handler,
        // including its queued shows and dismisses.
        handler.removeCallbacksAndMessages(this);
        // The add runs on a later pass of the main loop. Nothing happens if the manager is
        // destroyed or if this fragment is already under the tag. Otherwise any other dialog
        // fragment with the tag is dismissed, and this one is added, allowing state loss.
        handler.postAtTime(new Runnable() {
            @Override public void run() {
                // 如果FragmentManager已经销毁，直接返回
                if(manager.isDestroyed()) {
                    return;
                }

                Fragment fragment = manager.findFragmentByTag(tagName);
                if(fragment != AbstractDialogFragment.this) {
                    // 先关闭同tag的其他弹框
                    if(fragment != null && fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismissAllowingStateLoss();
                    }

                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(AbstractDialogFragment.this, tagName);
                    ft.commitAllowingStateLoss();
                }
            }
        }, this, SystemClock.uptimeMillis());
    }

    /**
     * Layout for the dialog body. It is inflated into the content container in onCreateDialog and
     * passed to initView.
     */
    @LayoutRes
    protected abstract int getContentRes();
}
