/*
 * Base for the view-side helpers that drive a SafetyGuardView. It keeps the host view and its
 * context and builds its presenter once in the constructor. It forwards attach, detach, dashboard
 * open and close, and drag end to that presenter. Other proxy callbacks do nothing here so
 * subclasses can override them, and dragging is allowed by default.
 */
package com.bralevex.library.safetyguard.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.bralevex.library.safetyguard.business.SafetyGuardViewInterface;
import com.bralevex.library.safetyguard.business.SafetyGuardViewProxy;

public abstract class BaseSafetyGuardView implements SafetyGuardViewProxy {

    protected SafetyGuardView mView;

    protected Context mContext;

    protected SafetyGuardViewInterface.Presenter mPresenter;

    protected boolean mCanDrag = true;

    public BaseSafetyGuardView(@NonNull SafetyGuardView view) {
        mView = view;
        mContext = view.getContext();
        // getPresenter runs from this constructor before subclass fields are assigned, so an
        // override may rely only on mView and mContext, which are set just above.
        mPresenter = getPresenter();

    }

    @NonNull
    public abstract SafetyGuardViewInterface.Presenter getPresenter();


    @Override
    public boolean openDashboard() {
        return mPresenter.openDashboard();
    }

    @Override
    public void changeTitleDirection(int direction) {

    }

    @Override
    public void sizeChanged(int w, int h, int oldw, int oldh) {

    }

    @Override
    public void dragStart() {

    }




    @Override
    public void setVisibility(int visibility) {

    }

    @Override
    public boolean isTitleExpand() {
        return true;
    }

    @Override
    public void dragEnd() {
        mPresenter.dragEnd();
    }

    @Override
    public void onAttachedToWindow() {
        mPresenter.attached(mView);
    }

    @Override
    public void onDetachedFromWindow() {
        mPresenter.detached();
    }

    @Override
    public void closeDashboard() {
        mPresenter.dismissWindow();
    }

    @Override
    public void expandTitle(boolean direction) {

    }
}
