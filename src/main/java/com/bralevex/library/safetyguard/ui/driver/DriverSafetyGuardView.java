/*
 * Driver guard view that installs its own scene event listener on creation. Before the dashboard
 * dialog is shown, the listener launches SafetyActivity with the view's context; alarm clicks and
 * web view requests are ignored.
 */
package com.bralevex.library.safetyguard.ui.driver;

import android.content.Context;
import android.util.AttributeSet;

import com.bralevex.library.safetyguard.R;
import com.bralevex.library.safetyguard.api.SafetyEventListener;
import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.bralevex.library.safetyguard.ui.SafetyActivity;

public class DriverSafetyGuardView extends SafetyGuardView {

    private Context mContext;

    public DriverSafetyGuardView(Context context) {
        // Passes null attributes to the two-argument constructor, so every path ends in the
        // three-argument constructor that installs the listener.
        this(context, null);
    }

    public DriverSafetyGuardView(Context context, AttributeSet attrs) {
        // android.R.attr.timePickerStyle is used as the default style attribute.
        this(context, attrs, android.R.attr.timePickerStyle);
    }

    public DriverSafetyGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setSceneEventListener(new SafetyEventListener() {

            @Override
            public void beforeShowDialog() {
                // Runs the listener's base handling before the activity starts.
                super.beforeShowDialog();
                SafetyActivity.start(DriverSafetyGuardView.this.mContext);
            }

            @Override
            public void onAlarmClick(String event) {

            }

            @Override
            public void onOpenWebView(String url, String screenType, int type) {

            }
        });
    }
}
