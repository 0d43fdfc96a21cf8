/*
 * Lays out an inflated child that the user drags to the right with ViewDragHelper. On release, a
 * drag past moveRatio of the view's width settles the child at the content's right edge and
 * notifies the listener; a shorter drag slides it back to its start. onLayout records both
 * targets, and computeScroll keeps the settle animation running.
 */
package com.dorrenor.widget.slide;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import com.dorrenor.widget.R;

public class SlideRightViewFixed extends LinearLayout {

    private ViewDragHelper dragHelper;
    private View contentView;
    private Point leftPosition = new Point();
    private Point rightPosition = new Point();
    /**
     * Raw left from the last clamp call, before clamping, used for the release threshold.
     */
    private int dragLeft;

    private OnReleasedListener releaseListener;
    private TextView messageView;
    ViewGroup moveLayout;
    private TextView optionView;
    private float moveRatio = 0.4f;

    public SlideRightViewFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.slide_right_child, this);
        moveLayout = findViewById(R.id.move_layout);
        // The helper works on moveLayout, so capture, clamping and settling act on its children.
        dragHelper = ViewDragHelper.create(moveLayout, 1.0f, new ViewDragHelper.Callback() {
            @Override public boolean tryCaptureView(View view, int i) {
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                dragLeft = left;
                // Negative lefts become 0, so the child cannot move left of its start.
                return Math.max(0, left);
            }

            @Override public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // With width 1000 and ratio 0.4, a release beyond 400 px slides right and fires
                // the listener.
                if (dragLeft > getWidth() * moveRatio) {
                    dragHelper.settleCapturedViewAt(rightPosition.x, rightPosition.y);
                    invalidate();
                    if (releaseListener != null) {
                        releaseListener.onReleased();
                    }
                } else {
                    dragHelper.settleCapturedViewAt(leftPosition.x, leftPosition.y);
                    invalidate();
                }
                super.onViewReleased(releasedChild, xvel, yvel);
            }

        });
    }

    @Override public void computeScroll() {
        super.computeScroll();
        // Each frame advances the settle; invalidate schedules the next computeScroll until it
        // ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        messageView = findViewById(R.id.tv_right_msg);
        optionView = findViewById(R.id.tv_option);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Targets refresh on every layout; the right target puts the child's left edge at the
        // content's right edge.
        leftPosition.x = contentView.getLeft();
        leftPosition.y = contentView.getTop();
        rightPosition.x = contentView.getRight();
        rightPosition.y = contentView.getTop();
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // Exceptions from the helper are dropped and every event is reported handled, so the
        // gesture stays with this view.
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
        }
        return true;
    }

    public void setMoveRatio(float moveRatio) {
        // Values outside the open range 0 to 1 are ignored and the old ratio stays.
        if (moveRatio > 0f && moveRatio < 1f) {
            this.moveRatio = moveRatio;
        }
    }

    public void setOnReleasedListener(OnReleasedListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    public void setOption(String option) {
        if (option != null) {
            optionView.setText(option);
        }
    }

    public void cancelDrag() {
        dragHelper.abort();
    }

    public void setRightMessage(String msg) {
        // Null or empty text clears and hides the message view; clearRightMessage uses this path.
        if (!TextUtils.isEmpty(msg)) {
            messageView.setText(msg);
            messageView.setVisibility(VISIBLE);
        } else {
            messageView.setText("");
            messageView.setVisibility(GONE);
        }
    }

    public void clearRightMessage() {
        setRightMessage(null);
    }

    public interface OnReleasedListener {

        void onReleased();
    }
}
