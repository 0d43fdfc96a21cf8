/*
 * Shows the safety widget and passes most of its work to a role-specific proxy, which is chosen
 * once at construction from the core's client type. Lifecycle callbacks (attach, detach, size,
 * visibility) and commands (drag eligibility, title direction and expansion, dashboard open and
 * close) all go to that proxy. FloatDragLayout reads canDrag, getShield and getStickyBorderSide
 * while dragging, and calls setDraggingStatus and changeTitleDirection as the drag state changes.
 * The view also keeps the scene parameters and event listener that the caller sets.
 */
package com.bralevex.library.safetyguard.api;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.bralevex.library.safetyguard.business.SafetyGuardCore;
import com.bralevex.library.safetyguard.business.SafetyGuardViewInterface;
import com.bralevex.library.safetyguard.business.SafetyGuardViewProxy;
import com.bralevex.library.safetyguard.ui.driver.DrvOpSafetyGuardView;
import com.bralevex.library.safetyguard.ui.passenger.PsgOpSafetyGuardView;

public class SafetyGuardView extends FrameLayout implements SafetyGuardViewInterface.View, View.OnClickListener {
    /**
     * FloatDragLayout sets Gravity.LEFT for LEFT and Gravity.RIGHT for any other value when the
     * view is released.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private ISceneParameters mParametersCallback;
    private SafetyEventListener mEventListener;
    private boolean mIsDragging;
    /**
     * Assigned in initView by every constructor, or the constructor throws, so the forwarding
     * methods assume it is non-null.
     */
    private SafetyGuardViewProxy mViewProxy;

    public SafetyGuardView(Context context) {
        super(context);
        initView();
    }

    public SafetyGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SafetyGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SafetyGuardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * FloatDragLayout checks this on each capture attempt, so false blocks every drag.
     */
    public boolean canDrag() {
        return mViewProxy.canDrag();
    }

    public void dismissWindow() {
        mViewProxy.closeDashboard();
    }

    /**
     * 按吸附的边调整标题方向
     * @param direction
     */
    public void changeTitleDirection(int direction) {
        mViewProxy.changeTitleDirection(direction);
    }

    /**
     * 展开或收起标题
     * @param expand
     */
    @Override
    public void expandText(boolean expand) {
        mViewProxy.expandTitle(expand);
    }

    @Override
    public ISceneParameters getParametersCallback() {
        return mParametersCallback;
    }

    @Override
    public SafetyEventListener getSceneEventListener() {
        return mEventListener;
    }

    /**
     * FloatDragLayout subtracts this view's width from its own width to get the right drag bound.
     */
    public View getShield() {
        return mViewProxy.getShieldView();
    }

    /**
     * In FloatDragLayout's horizontal clamp, any value other than LEFT moves the left bound one
     * full view width further left.
     */
    public int getStickyBorderSide() {
        return mViewProxy.getStickyBorderSide();
    }

    public boolean isExpand() {
        return mViewProxy.isTitleExpand();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mViewProxy.onAttachedToWindow();
    }

    /**
     * beforeShowDialog fires on every click, while onShowDialog fires only when openDashboard
     * returns true.
     */
    @Override
    public void onClick(View v) {
        if (null != mEventListener) {
            mEventListener.beforeShowDialog();
        }
        if (mViewProxy.openDashboard()) {
            if (null != mEventListener) {
                mEventListener.onShowDialog();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mViewProxy.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewProxy.sizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility passed here belongs to changedView, which may be an ancestor rather than
        // this view.
        mViewProxy.setVisibility(visibility);
    }

    @Override
    public boolean isDragging() {
        return mIsDragging;
    }

    /**
     * The title expands when dragging stops and collapses while dragging.
     */
    protected void setDraggingStatus(boolean status) {
        expandText(!status);
        // dragEnd fires only on a true-to-false transition, so repeated false calls, such as after
        // each idle state, don't repeat it.
        if (mIsDragging && !status) {
            mViewProxy.dragEnd();
        }
        mIsDragging = status;
        // dragStart runs on every true call, even when already dragging, and only after
        // mIsDragging is updated.
        if (status) {
            mViewProxy.dragStart();
        }
    }

    public void setParametersCallback(ISceneParameters parametersCallback) {
        // A null argument is ignored and keeps any earlier callback, whereas setSceneEventListener
        // accepts null.
        if (null == parametersCallback) {
            return;
        }
        mParametersCallback = parametersCallback;
    }

    public void setSceneEventListener(SafetyEventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * Reads the client type stored in the core by SafetyGuardMgr.init, so the proxy is fixed for
     * this view's lifetime.
     */
    private void initView() {
        if (SafetyGuardCore.getInstance().getClientType() == SafetyGuardMgr.PSG) {
            mViewProxy = new PsgOpSafetyGuardView(this);
        } else if (SafetyGuardCore.getInstance().getClientType() == SafetyGuardMgr.DRV) {
            mViewProxy = new DrvOpSafetyGuardView(this);
        } else {
            throw new IllegalStateException("Role is wrong!");
        }
    }
}
