/*
 * Base for a text strip that scales horizontally open and closed; subclasses supply the layout,
 * text view id, padding and both animations. The constructor inflates the layout on a background
 * executor and posts the view back to the main handler inside an InflateResultRunnable. expanded
 * records whether the strip is shown: expand and collapse flip it and play lazily built animations
 * whose end listeners set visibility, and setVisibility rewrites expanded in turn.
 */
package com.torsavio.safetyguard.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torsavio.safetyguard.R;
import com.bralevex.library.baselibrary.utils.GlobalTool;

/**
 * Text strip that scales open and closed; its layout is inflated off the main thread, so every
 * public call does nothing until inflated is set, but setTextAndColor keeps its text.
 */
public abstract class BaseExpandTextView extends FrameLayout {

	private static final String TAG = "BaseExpandTextView";

	protected TextView textView;
	
	private Animation expandAnimation;
	private Animation collapseAnimation;

	/**
	 * Twelve spaces mark "no text"; setTextAndColor stores them for empty input and isPlaceholder
	 * tests for them.
	 */
	String text = "            ";
	private boolean expanded = false;

	/**
	 * Package-private and only read here; until it is true, expand, collapse and the text view
	 * update in setTextAndColor return early.
	 */
	boolean inflated = false;

	public BaseExpandTextView(Context context) {
		this(context, null);
	}

	public BaseExpandTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflateLayoutAsync();
	}

	private void inflateLayoutAsync() {
		GlobalTool.INSTANCE.getExecutor(TAG).submit(()-> {
			// Inflating with a null root means the root's XML layout params are not applied; the
			// view goes to the main thread because views must be handled there.
			final View view = LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), null);
			GlobalTool.INSTANCE.getMainHandler().post(new InflateResultRunnable(BaseExpandTextView.this, view));
		});
	}

	public abstract int getLayoutResourceId();

	public abstract Animation getExpandAnimation();
	
	public abstract Animation getCollapseAnimation();

	public abstract void applyPadding();

	private void startCollapse() {
		// Built once on first use and reused; hiding the view at the end also keeps expanded false
		// through setVisibility.
		if(collapseAnimation == null) {
			collapseAnimation = getCollapseAnimation();
			collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					setVisibility(INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
		}
		startAnimation(collapseAnimation);
	}

	private void startExpand() {
		if(expandAnimation == null) {
			expandAnimation = getExpandAnimation();
			expandAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					setVisibility(VISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
		}
		startAnimation(expandAnimation);
	}

	public void expand() {
		if(!inflated) {
			return;
		}
		// A placeholder strip never expands, so an empty label stays hidden.
		if(isPlaceholder()) {
			return;
		}
		if(!expanded) {
			expanded = true;
			// Cancels a running collapse before the expand starts; collapse does the reverse.
			clearAnimation();
			startExpand();
		}
	}

	public void collapse() {
		if(!inflated) {
			return;
		}
		if(expanded) {
			expanded = false;
			clearAnimation();
			startCollapse();
		}
	}

	public boolean isPlaceholder() {
		return "            ".equals(text);
	}

	public boolean isExpanded() {
		return expanded;
	}

	public String getText() {
		return text;
	}

	/**
	 * Every visibility change resyncs expanded: VISIBLE sets it true, while INVISIBLE or GONE sets
	 * it false.
	 */
	@Override
	public void setVisibility(int visibility) {
		if(visibility == View.VISIBLE) {
			expanded = true;
		} else {
			expanded = false;
		}
		super.setVisibility(visibility);
	}

	public void setTextAndColor(String text, String state) {
		if(TextUtils.isEmpty(text)) {
			text = "            ";
		}
		// Before inflation finishes only the text is kept, for the inflated view; the state is dropped.
		this.text = text;
		if(!inflated || textView == null) {
			return;
		}
		textView.setText(text);
		// Yellow and blue both use the dark colour and red uses the red one; any other state, null
		// included, keeps the current colour.
		if("yellow".equals(state)) {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textdark_color));
		} else if("red".equals(state)) {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textred_color));
		} else if("blue".equals(state)) {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textdark_color));
		}
	}

	public abstract int getTextViewResourceId();
}
