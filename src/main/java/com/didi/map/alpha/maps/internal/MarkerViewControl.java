/*
 * Places an Android View on the map at a LatLng and later moves it or removes it through the
 * returned MarkerHandle.
 */
package com.didi.map.alpha.maps.internal;

import android.view.View;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.MarkerHandle;

public interface MarkerViewControl {

    MarkerHandle add(View view, LatLng center);

    void remove(MarkerHandle handle, Object filter);

    void setCenter(MarkerHandle markerViewHandle, Object filter, LatLng latLng);

}
