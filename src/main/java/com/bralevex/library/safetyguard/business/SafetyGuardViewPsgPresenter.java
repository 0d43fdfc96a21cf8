/*
 * Presenter that behaves like the driver presenter: the dashboard may open only while a view is
 * held, and its dismiss listener ignores the callback.
 */
package com.bralevex.library.safetyguard.business;

import android.content.Context;

public class SafetyGuardViewPsgPresenter extends BaseSafetyGuardViewPresenter {
    private static final String TAG = "SafetyGuardViewPsgPresenter";

    public SafetyGuardViewPsgPresenter(SafetyGuardViewInterface.View view, Context context) {
        super(view, context);
    }

    @Override
    protected SafetyGuardViewParameters.OnDismissListener getDismissListener() {

        return new SafetyGuardViewParameters.OnDismissListener() {
            @Override
            public void onDismiss(boolean cancelled) {

            }
        };
    }

    @Override
    public boolean openDashboard() {
        // Becomes false once detached clears mView.
        return mView != null;
    }

}
