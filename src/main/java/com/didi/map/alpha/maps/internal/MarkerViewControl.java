package com.didi.map.alpha.maps.internal;

import android.view.View;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.MarkerViewHandle;

/**
 * Places a View on the map at a LatLng; the returned handle identifies it for remove and
 * setCenter.
 */
public interface MarkerViewControl {

    MarkerViewHandle add(View view, LatLng center);

    void remove(MarkerViewHandle handle, Object filter);

    void setCenter(MarkerViewHandle markerViewHandle, Object filter, LatLng latLng);

}
