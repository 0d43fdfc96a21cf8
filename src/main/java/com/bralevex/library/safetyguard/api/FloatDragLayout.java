package com.bralevex.library.safetyguard.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.bralevex.library.log.LogUtil;

/**
 * Personal safety widget container, it could be dragged, and encapsulate {@link ViewDragHelper}
 * internally.
 */
public final class FloatDragLayout extends FrameLayout {
    private static final String TAG = "FloatDragLayout -> ";
    // Max swiping speed.
    private static final int MAX_SWIPE_VELOCITY = 3400;
    /**
     * The main instance of this class
     */
    private ViewDragHelper mDragHelper;
    /**
     * The widget view which need to be dragged
     */
    private SafetyGuardView mChild;
    /**
     * Which border the view to attach after released, {@link SafetyGuardView#LEFT}
     * or {@link SafetyGuardView#RIGHT}
     */
    private int mStickyBorderSide = SafetyGuardView.LEFT;

    public FloatDragLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public FloatDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            int mMaxTop = -1;
            int mMinTop;

            /**
             * @return The width of the child's shield view
             */
            private int getShieldWidth() {
                return mChild.getShield().getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Views other than mChild are never clamped. tryCaptureView also rejects them, so
                // this is only a guard.
                if (child != mChild) return left;
                // Constrain on left & right
                final int leftBound = (mChild.getStickyBorderSide() == SafetyGuardView.LEFT) ?
                        getPaddingLeft() : getPaddingLeft() - mChild.getWidth();
                // The bound mirrors leftBound on the far side, less the shield width. When stuck
                // right, leftBound is negative, which widens the right limit by the child's width.
                final int rightBound = getWidth() - getShieldWidth() - leftBound;
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public int clampViewPositionVertical(View child, final int top, int dy) {
                if (child != mChild) return top;
                // Constrain on top & bottom
                final int topBound = getPaddingTop();
                // topBound is subtracted again, so padding top is reserved at the bottom too. An
                // oversized child makes bottomBound < topBound, and then bottomBound wins.
                final int bottomBound = getHeight() - child.getHeight() - topBound;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight();
            }

            /**
             * Listen to the capturing.
             *
             * @param capturedChild The child view which has been captured
             * @param activePointerId The pointer id for the given capturedChild is being dragged by
             */
            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (capturedChild != mChild) return;
                // This is the largest top margin that keeps the child inside the parent. It is
                // recomputed on each capture so size changes are picked up.
                mMaxTop = getHeight() - capturedChild.getHeight();
            }

            /**
             * Listen to the state change.
             *
             * @param state One of {@link ViewDragHelper#STATE_DRAGGING},
             * {@link ViewDragHelper#STATE_IDLE} and {@link ViewDragHelper#STATE_SETTLING}.
             */
            @Override
            public void onViewDragStateChanged(int state) {
                // Idle comes after release and after any settling, so the title turns to the side
                // just chosen in onViewReleased.
                if (state == ViewDragHelper.STATE_IDLE) {
                    mChild.changeTitleDirection(mStickyBorderSide);
                    mChild.setDraggingStatus(false);
                } else if (state == ViewDragHelper.STATE_DRAGGING) {
                    mChild.setDraggingStatus(true);
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                if (releasedChild != mChild) return;
                // A fast horizontal fling decides the side directly.
                if (Math.abs(xvel) > MAX_SWIPE_VELOCITY) {
                    if (xvel < -MAX_SWIPE_VELOCITY) {
                        mStickyBorderSide = SafetyGuardView.LEFT;
                    } else {
                        mStickyBorderSide = SafetyGuardView.RIGHT;
                    }
                } else {
                    // Midpoint of the horizontal travel range, shifted right by the other half of
                    // the parent. For example, a 1080 wide parent and a 200 wide child give (1080
                    // - 200) >> 1 = 440, so a left edge below 440 sticks to the left border.
                    int halfWidth = (getWidth() - releasedChild.getWidth()) >> 1;
                    if (releasedChild.getLeft() < halfWidth) {
                        mStickyBorderSide = SafetyGuardView.LEFT;
                    } else {
                        mStickyBorderSide = SafetyGuardView.RIGHT;
                    }
                }
                // Vertical velocity test.
                int topBound = releasedChild.getTop();
                if (Math.abs(yvel) > MAX_SWIPE_VELOCITY) {
                    // Only the speed above the limit counts. For example, yvel 6800 gives fraction
                    // 1 - 3400/6800 = 0.5, so the view travels a quarter of mMaxTop downward. A
                    // negative yvel moves it up by the same amount.
                    float fraction = 1 - ((float) MAX_SWIPE_VELOCITY / Math.abs(yvel));
                    // mMaxTop stays -1 until a capture sets it. The shift `-1 >> 1` gives -1, so
                    // before any capture this delta is at most one pixel.
                    double vDelta = (double) fraction * (mMaxTop >> 1) * (yvel > 0 ? 1 : -1);
                    topBound = (int) (topBound + vDelta);
                }
                // Keeps the projected top inside [mMinTop, mMaxTop]. mMinTop is never assigned, so
                // the floor is 0.
                if (topBound < mMinTop) {
                    topBound = mMinTop;
                } else if (topBound > mMaxTop) {
                    topBound = mMaxTop;
                }
                // The new spot is applied through layout params, not a settle animation. The cast
                // assumes the child carries FrameLayout.LayoutParams, which addDragView(child,
                // params) or addView provides.
                LayoutParams lp = (LayoutParams) mChild.getLayoutParams();
                lp.topMargin = topBound;
                if (mStickyBorderSide == SafetyGuardView.LEFT) {
                    lp.gravity = Gravity.LEFT;
                } else {
                    lp.gravity = Gravity.RIGHT;
                }
                // The margin and gravity above only take effect on the next layout pass.
                invalidate();
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // If the widget can't be dragged, or the given child is not the one which needs to
                // be captured, return false.
                if (!mChild.canDrag()) {
                    return false;
                }
                return child == mChild;
            }
        });
    }

    private void validateChildView() throws IllegalStateException {
        // Only one drag child is allowed. The check runs before mChild is set, so a failed second
        // call leaves the first child in place.
        if (mChild != null) {
            throw new IllegalStateException("The drag child has been added already.");
        }
    }

    /**
     * Firstly add a view which can be dragged. Attention! only {@link SafetyGuardView} is available
     * to be added.
     *
     * @param child the view which can be dragged.
     * @param params Layout parameters used to place child view.
     */
    public void addDragView(SafetyGuardView child, FrameLayout.LayoutParams params) {
        validateChildView();
        mChild = child;
        // Params must be set before addView, which is what the cast in onViewReleased relies on.
        mChild.setLayoutParams(params);
        addView(child);
    }

    /**
     * Firstly add a view which can be dragged. Attention! only {@link SafetyGuardView} is available
     * to be added, and only once; a second call throws an exception.
     *
     * @param child the view which can be dragged.
     */
    public void addDragView(SafetyGuardView child) {
        validateChildView();
        mChild = child;
        addView(child);
    }

    /**
     * Only a {@link SafetyGuardView} is added; any other view is ignored.
     *
     * @param child The view to add.
     */
    @Override
    public void addView(View child) {
        // Any other view type is dropped silently. This overload is only for the single-argument
        // addView, and other addView overloads are not filtered.
        if (child instanceof SafetyGuardView) {
            super.addView(child);
        }
    }

    /**
     * Attach this layout onto the root view ({@link ViewGroup}) without margins.
     */
    public void attachTo(ViewGroup root) {
        attachTo(root, 0, 0, 0, 0);
    }

    /**
     * Attach this layout onto the root view ({@link ViewGroup}), filling it with the given margins.
     */
    public void attachTo(ViewGroup root, int left, int top, int right, int bottom) {
        // Throws instead of moving the layout, so the caller must detach from the old parent
        // first.
        if (getParent() != null) {
            throw new IllegalStateException("The widget has already been attached to a Layout.");
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = left;
        params.topMargin = top;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        root.addView(this, params);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // This drives ViewDragHelper settling one frame at a time, and the invalidate requests the
        // next frame until settling ends.
        if (mDragHelper != null && mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // On UP or CANCEL the helper's tracking is reset, so a tap never carries over into the
        // next gesture.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mDragHelper.cancel();
            return false;
        }
        // Look for new touches to intercept
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Exceptions from the helper are logged and swallowed so a touch glitch cannot crash the
        // host.
        try {
            mDragHelper.processTouchEvent(ev); // handle touch event
        } catch (Exception e) {
            LogUtil.e(TAG + "onTouchEvent -> DragHelper failed to processTouchEvent. ", e);
        }
        // Returning false means the layout gives up the rest of the gesture unless it has
        // intercepted it.
        return false; // won't consume event, leave out to child views.
    }
}
