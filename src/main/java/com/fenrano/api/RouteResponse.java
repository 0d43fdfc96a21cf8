/*
 * Adds a result code and a list of guidance routes to BaseLocation; etaItems starts as an empty
 * list, so a fresh response iterates as empty.
 */
package com.fenrano.api;

import java.util.ArrayList;

/**
 * A route service answer as RouteResponseParser reads it: the service's result code, the kind of
 * answer (2 for guidance routes) and one route per guidance entry, in answer order.
 */
public class RouteResponse extends BaseLocation {
    public int ret_code;
    public ArrayList<GuidanceRoute> etaItems = new ArrayList<>();
}
