/*
 * Builds plain polyline options from a non-road NaviRouteLineOptions. It copies alpha, visibility,
 * the z-index truncated to int, points, width and a single color.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public final class PlainPolylineFactory implements OverlayOptionConverter<PlainPolyline.PlainPolylineOptions, NaviRouteLineOptions> {
    @NonNull
    @Override
    public PlainPolyline.PlainPolylineOptions convert(NaviRouteLineOptions options, GlRoot glViewManager) {
        // Road lines must go through RoadPolylineFactory, which in turn demands isRoad() be true,
        // so each options object fits exactly one of the two builders.
        if (options.isRoad()) {
            throw new IllegalArgumentException("PolylineOptions.isRoad() can't be true, use GLRouteOptionAdapter instead.");
        }

        PlainPolyline.PlainPolylineOptions polyline = new PlainPolyline.PlainPolylineOptions();

        polyline.setAlpha(options.getAlpha());
        polyline.setVisible(options.isVisible());
        polyline.setZIndexValue((int) options.getZIndex());
        polyline.setPoints(MapStringUtil.toLatLngArray(options.getPoints()));
        polyline.setWidth(options.getWidth());
        polyline.setColor(options.getColor());
        return polyline;
    }
}
