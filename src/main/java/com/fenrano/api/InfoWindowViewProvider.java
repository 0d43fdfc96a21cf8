/*
 * Supplies info-window views for point markers by inflating two views from one layout on first use
 * and handing back the same array on later calls. Content views come from a separate two-slot
 * array, which is returned as it stands.
 */
package com.fenrano.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.didi.hawaii.mapsdkv2.R;

final class InfoWindowViewProvider implements CarMarker.InfoWindow {

    /**
     * The same array is returned whatever marker is passed, so every marker shares these two
     * views.
     */
    private final View[] infoWindowViews = new View[2];

    private final View[] altInfoWindowViews = new View[2];

    private final Context context;

    InfoWindowViewProvider(Context context) {
        this.context = context;
    }

    @Override
    public View[] getInfoWindowViews(PointMarker carMarker) {
        inflateInfoWindows();
        return infoWindowViews;
    }

    @Override
    public View[] getInfoContentViews(PointMarker carMarker) {
        prepareAltViews();
        return altInfoWindowViews;
    }

    /**
     * If either slot is null, both are inflated again as a pair. Once both are set, later calls
     * inflate nothing.
     */
    private void inflateInfoWindows() {
        if (infoWindowViews[0] == null || infoWindowViews[1] == null) {
            infoWindowViews[0] = LayoutInflater.from(context).inflate(R.layout.hawaii_default_infowindow, null, false);
            infoWindowViews[1] = LayoutInflater.from(context).inflate(R.layout.hawaii_default_infowindow, null, false);
        }
    }

    private void prepareAltViews() {

    }

    @Override
    public View getInfoWindowView(PointMarker marker) {
        // Null until getInfoWindowViews has been called at least once.
        return infoWindowViews[0];
    }
}
