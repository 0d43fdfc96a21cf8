/*
 * Lists route ids, takes a route-line click by id and index, and registers a click callback.
 */
package com.fenrano.api;

import java.util.List;

public interface RouteLineListener {

    public interface Callback {
        void onRouteLineClick();
    }

    List<Long> getAllRouteIds();

    void clickMapLine(long routeId, int i);

    void setCallback(Callback callback);
}
