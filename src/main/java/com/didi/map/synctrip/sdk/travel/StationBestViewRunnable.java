/*
 * Checks the controller's stop flag, then builds one StationChangedAnimationTool from the old
 * station's start marker and name wrapper. It fits the camera over the order-start and old-station
 * elements and posts a DelayedStationAnimationRunnable carrying this runnable and the same tool.
 * All state is read from the outer TravelController's fields when run() executes, not when the
 * runnable is created, so values changed in between are picked up.
 */
package com.didi.map.synctrip.sdk.travel;

import com.didi.map.synctrip.sdk.bean.Padding;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.didi.map.synctrip.sdk.mapelements.StationChangedAnimationTool;
import com.didi.map.synctrip.sdk.mapelements.widget.AddressNameMarkerWrapper;
import com.fenrano.api.PointMarker;
import com.fenrano.api.BoundedMapElement;

import java.util.List;

/**
 * First stage of the station-change animation: it fits both stations in view, then schedules the
 * marker animation.
 */
class StationBestViewRunnable implements Runnable {
	final TravelController outerController;
	final SyncTripOrderProperty property;

	StationBestViewRunnable(TravelController outerController, SyncTripOrderProperty property) {
		this.outerController = outerController;
		this.property = property;
	}

	@Override
	public void run() {
  		// Skips all work when sync trip has already been stopped.
  		if (outerController.isSctxStoped){
			return;
		}
		// Without a map elements processor the run ends here and no animation is scheduled.
		if(this.outerController.mMapElementsProcessor != null) {
			PointMarker oldStationStartMarker = this.outerController.mMapElementsProcessor.getOldStationStartMarker();
			AddressNameMarkerWrapper oldStationWrapper = this.outerController.mMapElementsProcessor.getOldStationAddressNameMarkerWrapper();
			// Created before the best-view step so that the delayed stage animates with this same
			// tool instance.
			StationChangedAnimationTool tool = new StationChangedAnimationTool(this.outerController.mMap, oldStationStartMarker, oldStationWrapper);
			// Route elements of the order start are merged with the old station's elements, so
			// best view covers both stations.
			List<BoundedMapElement> mapElements = this.outerController.mMapElementsProcessor.getOrderStartAddressNameMarkerWrapper().getMapElements();
			oldStationWrapper = this.outerController.mMapElementsProcessor.getOldStationAddressNameMarkerWrapper();
			List<BoundedMapElement> oldStationElements = oldStationWrapper.getMapElements();
			// Best view is skipped when either list is null, but the delayed animation below still
			// runs.
			if(mapElements != null && oldStationElements != null) {
				// Appends into the list that getMapElements returned, extending the order-start
				// list in place rather than making a copy here.
				mapElements.addAll(oldStationElements);
				// Extra padding of 40, 20, 40, 20 on top of the current map padding.
				Padding padding = new Padding(40, 20, 40, 20);
				tool.doBestView(this.outerController.mMap, true, mapElements, this.outerController.mCurrentMapPadding, padding);
			}

			// The 500 ms delay lets the best-view camera move settle before the marker animation
			// starts.
			this.outerController.mSyncTripHandler.postDelayed(new DelayedStationAnimationRunnable(this, tool), 500);

		}
	}
}
