/*
 * Once the walk-line animation ends, tells the outer controller that the whole station-change
 * sequence is finished, passing back the same animation tool.
 */
package com.didi.map.synctrip.sdk.travel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class WalkLineEndListener extends AnimatorListenerAdapter {
	final WalkLineAnimationListener listener;
	WalkLineEndListener(WalkLineAnimationListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		DelayedStationAnimationRunnable runnable;
		runnable = this.listener.runnable;
		runnable.parent.outerController.handleCarpoolStationChangeAnimationEnd(runnable.tool);

	}
}
