/*
 * A view that, when built, installs a scene listener whose guard-click handler opens
 * SafetyActivity with the context passed to the constructor; its error and message callbacks do
 * nothing.
 */
package com.torsavio.safetyguard.ui.driver;

import android.content.Context;
import android.util.AttributeSet;

import com.torsavio.safetyguard.R;
import com.torsavio.safetyguard.api.SafetyGuardView;
import com.torsavio.safetyguard.api.SceneEventListener;
import com.torsavio.safetyguard.ui.SafetyActivity;

public class DriverSafetyGuardView extends SafetyGuardView {

	/**
	 * Kept so the anonymous listener below can reach the constructor's context; it is assigned
	 * before the listener is installed.
	 */
	private Context context;

	public DriverSafetyGuardView(Context context) {
		this(context, null);
	}

	public DriverSafetyGuardView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.timePickerStyle);
	}

	public DriverSafetyGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		setSceneEventListener(new SceneEventListener() {
			@Override
			public void onGuardClick() {
				// The base listener's click handling runs first, then the activity launch.
				super.onGuardClick();
				SafetyActivity.start(DriverSafetyGuardView.this.context);
			}

			@Override
			public void onError(String orderId, String userId, int errno) {

			}

			@Override
			public void onMessage(String msg) {

			}
		});
	}
}
