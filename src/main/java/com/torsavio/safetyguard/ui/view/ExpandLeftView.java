/*
 * Left-side strip that supplies its layout and text view id, pads the text 25 dp left and 45 dp
 * right, and scales open and closed about a point 83% across its width.
 */
package com.torsavio.safetyguard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.fenrano.api.DisplayUtil;
import com.torsavio.safetyguard.R;

public class ExpandLeftView extends BaseExpandTextView {
	public ExpandLeftView(Context context) {
		this(context, null);
	}

	public ExpandLeftView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ExpandLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void applyPadding() {
		// Does nothing while the text view is still unassigned.
		if(textView != null) {
			textView.setPadding(DisplayUtil.dpToPx(getContext(), 25f), 0, DisplayUtil.dpToPx(getContext(), 45f), 0);
		}
	}

	@Override
	public int getLayoutResourceId() {
		return R.layout.sg_oc_shield_title_lf_layout;
	}

	@Override
	public Animation getExpandAnimation() {
		// X scales 0 to 1 and Y stays at 1, pivoting at 0.83 of the width and mid-height. On a 200
		// px view the pivot sits at x = 166, so most of the strip grows leftward. The duration
		// comes from an integer resource.
		Animation animation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.83f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(getResources().getInteger(R.integer.sg_animation_expand_text_time));
		return animation;
	}

	@Override
	public Animation getCollapseAnimation() {
		Animation animation = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.83f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(getResources().getInteger(R.integer.sg_animation_collapse_text_time));
		return animation;
	}

	@Override
	public int getTextViewResourceId() {
		return R.id.sg_oc_safety_guard_lf_text;
	}
}
