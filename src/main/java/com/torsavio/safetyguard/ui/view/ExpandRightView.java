/*
 * Right-side strip that supplies its own layout, text view id, padding and scale animations to the
 * expanding text base.
 */
package com.torsavio.safetyguard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.fenrano.api.DisplayUtil;
import com.torsavio.safetyguard.R;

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

	/**
	 * Right-side counterpart that pads the text 39 dp left and 22 dp right and scales about a
	 * point 17% across its width. The padding is skipped while the text view is unassigned.
	 */
	@Override
	public void applyPadding() {
		if(textView != null) {
			textView.setPadding(DisplayUtil.dpToPx(getContext(), 39f), 0, DisplayUtil.dpToPx(getContext(), 22f), 0);
		}
	}

	@Override
	public int getLayoutResourceId() {
		return R.layout.sg_oc_shield_title_rt_layout;
	}

	@Override
	public Animation getExpandAnimation() {
		// X scales 0 to 1 and Y stays at 1, pivoting at 0.17 of the width and mid-height. On a 200
		// px view the pivot sits at x = 34, so most of the strip grows rightward. The duration
		// comes from an integer resource.
		Animation animation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.17f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(getResources().getInteger(R.integer.sg_animation_expand_text_time));
		return animation;
	}

	@Override
	public Animation getCollapseAnimation() {
		Animation animation = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.17f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(getResources().getInteger(R.integer.sg_animation_collapse_text_time));
		return animation;
	}

	@Override
	public int getTextViewResourceId() {
		return R.id.sg_oc_safety_guard_rt_text;
	}
}
