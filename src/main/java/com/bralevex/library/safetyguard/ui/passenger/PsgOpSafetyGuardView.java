/*
 * Builds the passenger shield UI inside a SafetyGuardView by inflating a shield layout that holds
 * a left and a right title text. The view also records which side the title sits on.
 * changeTitleDirection stores that side, and expandTitle and getStickyBorderSide read the stored
 * value, so the side should be set before expanding. Whether the title is expanded is worked out
 * from the two TextViews' visibility, not kept as a flag. Taps on the shield are sent to the host
 * view.
 */
package com.bralevex.library.safetyguard.ui.passenger;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bralevex.library.safetyguard.R;
import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.bralevex.library.safetyguard.business.SafetyGuardViewInterface;
import com.bralevex.library.safetyguard.business.SafetyGuardViewPsgPresenter;
import com.bralevex.library.safetyguard.ui.base.BaseSafetyGuardView;

public class PsgOpSafetyGuardView extends BaseSafetyGuardView {
    private static final String TAG = "PsgOpSafetyGuardView";
    private TextView mRtText;
    private TextView mLfText;
    private View mShield;
    /**
     * Title side. A value of 1 puts the title on the right text, and changeTitleDirection treats
     * any other value as the left. It starts at 1.
     */
    private int mDirection = 1;

    public PsgOpSafetyGuardView(@NonNull SafetyGuardView view) {
        super(view);
        initView(view);
    }

    public PsgOpSafetyGuardView(@NonNull SafetyGuardView view,
                                SafetyGuardViewInterface.Presenter presenter) {
        super(view);
        initView(view);
        this.mPresenter = presenter;
    }

    @Override
    public boolean canDrag() {
        return mCanDrag;
    }

    @Override
    public void changeTitleDirection(int direction) {
        // The side is stored first so that later expandTitle and getStickyBorderSide calls use it.
        // The text on that side is shown at once and the other is hidden.
        this.mDirection = direction;
        if (1 == direction) {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.VISIBLE);
        } else {
            mLfText.setVisibility(View.VISIBLE);
            mRtText.setVisibility(View.GONE);
        }
    }

    @Override
    public void expandTitle(boolean needExpand) {
        // Expanding with a stored side other than 1 or 2 shows nothing. Collapsing hides both
        // texts whatever the side.
        if (needExpand) {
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
    public SafetyGuardViewInterface.Presenter getPresenter() {
        // Builds a new passenger presenter from the host view and context on each call.
        return new SafetyGuardViewPsgPresenter(mView, mContext);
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
    public boolean isTitleExpand() {
        return mLfText.getVisibility() == View.VISIBLE
                || mRtText.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setTitleContent(String left, String right) {
        mRtText.setText(left);
        mLfText.setText(left);
    }

    private void initView(SafetyGuardView view) {
        // The shield layout is inflated directly into the host view. The host view is then set as
        // the click listener of the whole shield.
        View.inflate(mContext, R.layout.op_sg_psg_shield, view);
        mRtText = view.findViewById(R.id.text_rt);
        mLfText = view.findViewById(R.id.text_lf);
        mShield = view.findViewById(R.id.shield_whole);
        mShield.setOnClickListener(mView);
    }
}
