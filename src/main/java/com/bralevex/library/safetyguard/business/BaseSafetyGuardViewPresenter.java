/*
 * Base presenter that holds the view and context it serves and swaps them on window attach and
 * detach. attached refreshes both from the attached view and clears the detached flag. detached
 * nulls both, so subclasses must check mView before using it. Subclasses supply openDashboard and
 * a dismiss listener.
 */
package com.bralevex.library.safetyguard.business;

import android.content.Context;

import com.bralevex.library.safetyguard.api.SafetyGuardView;

public abstract class BaseSafetyGuardViewPresenter implements SafetyGuardViewInterface.Presenter {

    protected SafetyGuardViewInterface.View mView;

    protected Context mContext;

    protected boolean mDetached;

    public BaseSafetyGuardViewPresenter(SafetyGuardViewInterface.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void attached(SafetyGuardView view) {
        mDetached = false;
        this.mView = view;
        this.mContext = view.getContext();
    }

    @Override
    public void detached() {
        mDetached = true;
        mView = null;
        mContext = null;
    }

    protected boolean isPickerShowing() {
        return true;
    }

    @Override
    public void dismissWindow() {
    }


    @Override
    public void dragEnd() {

    }

    @Override
    public void dragStart() {

    }

    protected abstract SafetyGuardViewParameters.OnDismissListener getDismissListener();
}
