/*
 * Lets a route overlay item take its points and section points from the listener.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * Listener a route overlay item is given: when set, it supplies the item's points and sections.
 */
public interface RouteItemListener {
    List<LatLng> getRoutePoints();

    List<RouteSectionPoint> getSections();
}
