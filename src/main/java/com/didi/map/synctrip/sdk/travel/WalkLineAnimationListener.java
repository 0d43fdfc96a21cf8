/*
 * Listens for the end of the marker animation and chooses the next step. If the outer controller
 * has stopped, it does nothing at all. Otherwise, when CommonUtils.checkDistanceAllow accepts the
 * start point and the pick-up position, it animates a walk line between them and passes completion
 * on to WalkLineEndListener. If the check fails, it reports the station-change animation as
 * finished right away.
 */
package com.didi.map.synctrip.sdk.travel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.sdk.utils.CommonUtils;
import com.fenrano.api.maps.Converter;

class WalkLineAnimationListener extends AnimatorListenerAdapter {
	final DelayedStationAnimationRunnable runnable;
	final LatLng startPoint;

	WalkLineAnimationListener(DelayedStationAnimationRunnable runnable, LatLng startPoint) {
		super();
		this.runnable = runnable;
		this.startPoint = startPoint;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		if (runnable.parent.outerController.isSctxStoped){
			return;
		}
		super.onAnimationEnd(animator);
		if(CommonUtils.checkDistanceAllow(startPoint, Converter.convertToDidiLatLng(this.runnable.parent.property.orderGetOnPosition))) {
			DelayedStationAnimationRunnable stationRunnable;
			stationRunnable = this.runnable;
			stationRunnable.tool.showWalkLineWithAnimation(this.startPoint, Converter.convertToDidiLatLng(this.runnable.parent.property.orderGetOnPosition), new WalkLineEndListener(this));
		} else {
			DelayedStationAnimationRunnable stationRunnable = this.runnable;
			stationRunnable.parent.outerController.handleCarpoolStationChangeAnimationEnd(stationRunnable.tool);
		}
	}
}
