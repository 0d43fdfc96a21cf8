/*
 * Callbacks from a route search: one replaces a route by index along with a tips text, the other
 * selects one route id among a list of ids.
 */
package com.fenrano.api;

import java.util.List;

public interface RouteSearchListener {
    void onSearchReplaceRoute(int routeIndex, String tips);

    void onSelectRoute(long routeId, List<Long> routes);
}
