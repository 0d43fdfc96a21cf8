/*
 * Right-side title view for the shield. It gives the base class its layout and text id, plus a
 * horizontal scale for expanding and collapsing. Both animations keep full height and scale the
 * width between 0 and 1 around a pivot 17% across the view at mid-height. On a 200 px wide view,
 * the text grows from and shrinks toward x = 34 px. Durations come from integer resources.
 */
package com.bralevex.library.safetyguard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.fenrano.api.DensityUtils;
import com.bralevex.library.safetyguard.R;

public class ExpandRightView extends BaseExpandTextView {

    public ExpandRightView(Context context) {
        this(context, null);
    }

    public ExpandRightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.sg_oc_shield_title_rt_layout;
    }

    @Override
    public int getTextViewResourceId() {
        return R.id.sg_oc_safety_guard_rt_text;
    }

    @Override
    public Animation getCollapseAnimation() {
        Animation collapse = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.17f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        collapse.setDuration(getResources().getInteger(R.integer.sg_animation_collapse_text_time));

        return collapse;
    }

    @Override
    public Animation getExpandAnimation() {
        Animation expand = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.17f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        expand.setDuration(getResources().getInteger(R.integer.sg_animation_expand_text_time));

        return expand;
    }

    @Override
    public void setPadding() {
        if (null != mTextView) {
            // Horizontal padding is 39 dp at the start and 22 dp at the end, converted to pixels
            // for the screen density. The base class calls this once the text view is found.
            mTextView.setPadding(
                    DensityUtils.dip2px(getContext(), 39f),
                    0,
                    DensityUtils.dip2px(getContext(), 22f),
                    0);
        }
    }
}
