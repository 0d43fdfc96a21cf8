/*
 * Declares one search method taking an order request, a route plan request and an integer id.
 */
package com.selrazo.nav.outer.json;

import androidx.annotation.Keep;

import com.fenrano.api.OrderRequest;
import com.fenrano.api.RoutePlanRequest;

@Keep
public interface INavigationPlanner {
    void doOutWaySearch(final OrderRequest data, RoutePlanRequest routePlanRequest, int outWayId);
}
