/*
 * Supplies a View for an info window, given icarX and icarY.
 */
package com.didi.map.synctrip.sdk.routedata;

import android.view.View;

public interface ICarInfoWindowViewProvider {

    View onProvideInfoWindowView(int icarX, int icarY);

}
