/*
 * Title text that expands and collapses with an animation supplied by a subclass, which also
 * chooses the layout, text id and padding. The layout is inflated off the main thread in the
 * constructor and attached later on the main thread. Until that happens, expand and collapse do
 * nothing, and setText only stores the text. The expanded state follows visibility: the expand
 * animation ends by making the view visible, the collapse animation ends by making it invisible,
 * and every visibility change rewrites the flag.
 */
package com.bralevex.library.safetyguard.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bralevex.library.baselibrary.utils.GlobalTool;
import com.bralevex.library.safetyguard.R;

/**
 * @title BaseExpandTextView
 * @description 展开文字
 */
public abstract class BaseExpandTextView extends FrameLayout {
    private static final String TAG = "BaseExpandTextView";
    /**
     * Whitespace sentinel that stands for no text. isBlank compares against it, and setText stores
     * it for null or empty input.
     */
    String mText = "            ";

    /**
     * Kept in step with visibility by the setVisibility override, so hiding the view also clears
     * it.
     */
    private boolean mIsExpand = false;

    protected TextView mTextView;

    /**
     * Set only on the main thread after the background inflation finishes; until then expand and
     * collapse are no-ops and setText only keeps the text.
     */
    boolean mIsInit = false;

    public abstract int getLayoutResourceId();

    public abstract int getTextViewResourceId();

    public abstract Animation getCollapseAnimation();

    public abstract Animation getExpandAnimation();

    public abstract void setPadding();

    public BaseExpandTextView(Context context) {
        this(context, null);
    }

    public BaseExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout();
    }

    private void inflateLayout() {
        // Inflating with no parent means the root's own layout attributes are not applied. When
        // added, the root gets FrameLayout's default match-parent params.
        GlobalTool.INSTANCE.getExecutor(BaseExpandTextView.class.getSimpleName()).submit(() -> {
            View content = LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), null);

            GlobalTool.INSTANCE.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    addView(content);

                    mTextView = content.findViewById(getTextViewResourceId());

                    // setPadding runs after mTextView is found, so subclass overrides can use the
                    // text view.
                    setPadding();

                    mIsInit = true;

                    if (null != mTextView) {
                        // Shows the text held at init time: the last setText, else the blank
                        // sentinel.
                        mTextView.setText(mText);
                    }
                }
            });
        });
    }

    private Animation mCollapseAnimation;

    /**
     * Created on first use and reused afterwards, so the subclass factory runs once and one
     * listener is attached.
     */
    private void startCollapseAnimation() {
        if (null == mCollapseAnimation) {
            mCollapseAnimation = getCollapseAnimation();
            mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        startAnimation(mCollapseAnimation);
    }

    private Animation mExpandAnimation;

    private void startExpandAnimation() {
        if (null == mExpandAnimation) {
            mExpandAnimation = getExpandAnimation();
            mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        startAnimation(mExpandAnimation);
    }

    public void collapse() {
        if(!mIsInit) {
            return;
        }

        // Collapses only from the expanded state. The flag is cleared before the animation, so a
        // repeated call does nothing.
        if (isExpand()) {
            mIsExpand = false;
            clearAnimation();
            startCollapseAnimation();
        }
    }

    public void expand() {
        if(!mIsInit) {
            return;
        }

        // A blank title never expands.
        if(isBlank()) {
            return;
        }

        // The flag is set before the animation starts; visibility becomes VISIBLE only when the
        // expand animation ends.
        if (!mIsExpand) {
            mIsExpand = true;
            clearAnimation();
            startExpandAnimation();
        }
    }

    public String getText() {
        return mText;
    }

    public boolean isBlank() {
        return "            ".equals(mText);
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    /**
     * Color names map to resources: yellow and blue use the dark text color, red uses the red one,
     * and any other name leaves the current color.
     */
    public void setText(String text, String color) {
        if (TextUtils.isEmpty(text)) {
            this.mText = "            ";
        } else {
            this.mText = text;
        }
        // Before async init finishes only the text is kept (init shows it); the color is dropped.
        if (!mIsInit || null == mTextView) {
            return;
        }

        mTextView.setText(mText);

        if ("yellow".equals(color)) {
            mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textdark_color));
        } else if ("red".equals(color)) {
            mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textred_color));
        } else if ("blue".equals(color)) {
            mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textdark_color));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE means expanded, and INVISIBLE or GONE means collapsed.
        if (visibility == VISIBLE) {
            mIsExpand = true;
        } else {
            mIsExpand = false;
        }

        super.setVisibility(visibility);
    }
}
