/*
 * Contract for reading the points of the current walk line and for redrawing it from a new order
 * property.
 */
package com.didi.map.synctrip.sdk.walknavigation;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;

import java.util.List;

public interface IWalkInfoProvider {

    List<LatLng> getPointsRelateToWalkLine();

    void refreshWalkLine(SyncTripOrderProperty orderProperty);
}
