/*
 * Runs the delayed second step of a station-change animation. It reads the last known device
 * location, then animates a marker from the old carpool station to the order's pick-up position.
 * The current location, or null when none is known, is handed to a WalkLineAnimationListener,
 * which decides after the marker animation whether to draw a walk line. Coordinates are converted
 * between the two LatLng types through Converter.
 */
package com.didi.map.synctrip.sdk.travel;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.sdk.mapelements.StationChangedAnimationTool;
import com.fenrano.api.GpsLocation;
import com.fenrano.api.LocationProvider;
import com.fenrano.api.maps.Converter;

/**
 * Second stage of the station-change animation, posted with a delay by StationBestViewRunnable.
 */
class DelayedStationAnimationRunnable implements Runnable {
	final StationBestViewRunnable parent;
	final StationChangedAnimationTool tool;
	DelayedStationAnimationRunnable(StationBestViewRunnable parent, StationChangedAnimationTool tool) {
		super();
		this.parent = parent;
		this.tool = tool;
	}

	@Override
	public void run() {
		LocationProvider locationProvider;
		locationProvider = LocationProvider.getInstance(this.parent.outerController.mContext);
		LatLng currentPoint = null;
		GpsLocation lastLocation = locationProvider.getLastLocation();
		if(lastLocation != null) {
			currentPoint = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
		}

		this.tool.flierMarkerAnimation(Converter.convertToDidiLatLng(this.parent.property.oldCarpoolStationPoint.pointLatLng), Converter.convertToDidiLatLng(this.parent.property.orderGetOnPosition), new WalkLineAnimationListener(this, currentPoint));
	}
}
