/*
 * Applies camera descriptors directly to a PointMarker: each action sets the marker's heading and
 * position at once and reports completion immediately, and the context call snapshots the marker's
 * current heading, position, time and last applied index.
 */
package com.fenrano.api;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

public final class MapCameraExecutor implements OnMapAutoCameraExecutor {
	private PointMarker mapController;
	/**
	 * Index of the last descriptor applied; -1 until one is.
	 */
	private int index = -1;

	public MapCameraExecutor(PointMarker mapController) {
		this.mapController = mapController;
	}

	@Override
	public void executeAction(MapAutoCameraDescriptor target, InfoWindowAnimation.AnimationListener finishedCallback) {
		// Invalid input still fires the callback, so the caller is never left waiting.
		if (target == null || target.center == null || mapController == null) {
			finishedCallback.onAnimationEnd();
			return;
		}
		index = target.index;

		PointMarkerOptions markerOptions = mapController.getOptions();		
		markerOptions.setRotateAngle(target.rotateAngle);
		markerOptions.setPosition(target.center);
		
		mapController.setOptions(markerOptions);

		finishedCallback.onAnimationEnd();
	}

	@Override
	public MapAutoCameraDescriptor getContextParam() {
		// Without a marker, the returned descriptor carries only its default field values.
		MapAutoCameraDescriptor param = new MapAutoCameraDescriptor();
		
		if(mapController == null) {
			return param;
		}
		
		param.rotateAngle = mapController.getRotateAngle();
		param.center = mapController.getPosition();
		param.endTime = System.currentTimeMillis();
		param.index = index;
		return param;
	}

	@Override
	public void checkParam(MapAutoCameraDescriptor pos) {
	}
}
