/*
 * View-side helper for the driver shield. It inflates the shield layout into the host guard view,
 * tells taps from drags on the shield, and shows the title text on the side the view sticks to.
 * The touch listener sets mCanDrag during a gesture and forwards a click to the host view on a
 * release with no movement past the touch slop. dragStart and dragEnd hide and show the title.
 * mDirection, set through changeTitleDirection, picks the text view that expandTitle shows.
 */
package com.bralevex.library.safetyguard.ui.driver;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bralevex.library.log.LogUtil;
import com.bralevex.library.safetyguard.R;
import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.bralevex.library.safetyguard.business.SafetyGuardViewDrvPresenter;
import com.bralevex.library.safetyguard.business.SafetyGuardViewInterface;
import com.bralevex.library.safetyguard.ui.base.BaseSafetyGuardView;

public class DrvOpSafetyGuardView extends BaseSafetyGuardView {

    private static final String TAG = "DrvSafetyGuardView";

    private TextView mRtText;
    private TextView mLfText;

    private SafetyGuardView mRootView;

    private View mShield;
    // 1: right side, 2: left side
    private int mDirection = 1;

    private int mTouchSlop;

    public DrvOpSafetyGuardView(@NonNull SafetyGuardView view) {
        // The base constructor creates the presenter before initView runs, so the text views are
        // still null while getPresenter executes.
        super(view);
        mRootView = view;
        initView(view);
    }

    private void initView(SafetyGuardView view) {
        // Inflates the layout as children of the host view, so the findViewById calls below search
        // the host.
        View.inflate(mContext, R.layout.op_sg_drv_shield, view);
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        mRtText = view.findViewById(R.id.text_rt);

        mLfText = view.findViewById(R.id.text_lf);

        mShield = view.findViewById(R.id.shield_whole);
        mShield.setOnTouchListener(new View.OnTouchListener() {
            private int x1 = 0;
            private int y1 = 0;

            // set once the finger moved beyond the touch slop, so the release is not a click
            private boolean mClick;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Every event re-enables dragging, so canDrag reports true during a gesture until
                // the release below.
                mCanDrag = true;
                LogUtil.d(TAG, "onTouch :" + ev.getActionMasked());
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    LogUtil.d(TAG, "--->>>onTouch:ACTION_DOWN");
                    mClick = false;
                    x1 = (int) ev.getRawX();
                    y1 = (int) ev.getRawY();
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // Example: with a slop of 16 px, a finger that drifts 10 px in x and 12 px in
                    // y still counts as a tap, but 16 px on either axis makes it a drag.
                    if (Math.abs(x1 - ev.getRawX()) >= mTouchSlop || Math.abs(y1 - ev.getRawY()) >= mTouchSlop) {
                        LogUtil.d(TAG, "--->>>onTouch:ACTION_MOVE, click");
                        mClick = true;
                    }
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    LogUtil.d(TAG, "--->>>onTouch:ACTION_UP");
                    if (!mClick) {
                        view.onClick(v);
                    }
                    // Dragging is switched off after every release, whether tap or drag.
                    mCanDrag = false;
                }
                // Consumes every event so the shield keeps receiving the rest of the gesture.
                return true;
            }
        });
    }

    @Override
    public SafetyGuardViewInterface.Presenter getPresenter() {
        return new SafetyGuardViewDrvPresenter(mView, mContext);
    }

    @Override
    public boolean canDrag() {
        return mCanDrag;
    }

    @Override
    public void changeTitleDirection(int direction) {
        this.mDirection = direction;
        // Any value other than 1 is treated as the left side here, though expandTitle only acts on
        // 1 or 2.
        if (1 == direction) {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.VISIBLE);
        } else {
            mLfText.setVisibility(View.VISIBLE);
            mRtText.setVisibility(View.GONE);
        }
    }

    @Override
    public View getShieldView() {
        return mShield;
    }

    @Override
    public int getStickyBorderSide() {
        return mDirection;
    }

    @Override
    public void dragEnd() {
        mCanDrag = false;
        expandTitle(true);
    }

    @Override
    public void dragStart() {
        expandTitle(false);
    }

    @Override
    public void setTitleContent(String content, String contentEn) {
        mRtText.setText(content);
        mLfText.setText(content);
    }

    @Override
    public void expandTitle(boolean direct) {
        if (direct) {
            if (1 == mDirection) {
                mRtText.setVisibility(View.VISIBLE);
            } else if (2 == mDirection) {
                mLfText.setVisibility(View.VISIBLE);
            }
        } else {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isTitleExpand() {
        return mLfText.getVisibility() == View.VISIBLE || mRtText.getVisibility() == View.VISIBLE;
    }


}
