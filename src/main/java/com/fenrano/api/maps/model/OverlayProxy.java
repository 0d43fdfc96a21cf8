/*
 * Static entry points that add overlays to a DiMap. Each one converts the public options with
 * Converter, reaches the inner map through MapInternals.getInnerMap, adds the converted options
 * there and wraps the returned inner object in the matching public type. Sitting in this package
 * lets them call the package-private Marker, Polygon and Polyline constructors.
 */
package com.fenrano.api.maps.model;

import android.content.Context;

import com.fenrano.api.maps.Converter;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.MapInternals;

public final class OverlayProxy {

    public static Circle addCircle(DiMap diMap,Context context,CircleOptions options) {
        com.didi.map.outer.model.CircleOptions circleOptions=Converter.convertToDidiCircleOptions(options);
        return new Circle(MapInternals.getInnerMap(diMap).addCircle(circleOptions));
    }

    public static HeatOverlay addHeatOverlay(DiMap diMap,Context context, HeatOverlayOptions options) {
        com.didi.map.outer.model.HeatOverlayOptions heatOverlayOptions=Converter.convertToDidiHeatOverlayOption(options);
        return new HeatOverlay(MapInternals.getInnerMap(diMap).addHeatOverlay(heatOverlayOptions));
    }

    public static Marker addMarker(DiMap diMap,Context context,MarkerOptions options){
        com.fenrano.api.PointMarkerOptions markerOptions=Converter.convertToDidiMarkerOption(options);
        // Adds through addInternalMarker and wraps the result with the package-private Marker
        // constructor.
        return new Marker(MapInternals.getInnerMap(diMap).addInternalMarker(markerOptions));
    }

    public static Polygon addPolygon(DiMap diMap,Context context,PolygonOptions options) {
        com.fenrano.api.PolygonInfo polygonOptions=Converter.convertToDidiPolygonOptions(options);
        return new Polygon(MapInternals.getInnerMap(diMap).addPolygon(polygonOptions));
    }


    public static Polyline addPolyline(DiMap diMap,Context context,PolylineOptions options) {
        // Of the methods here, only the polyline conversion is given the context.
        com.didi.map.outer.model.PolylineOptions polylineOptions=Converter.convertToDidiPolyLineOption(options, context);
        return new Polyline(MapInternals.getInnerMap(diMap).addPolyline(polylineOptions));
    }

}
