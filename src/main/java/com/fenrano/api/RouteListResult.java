/*
 * A return code, zero by default, with a list of matched routes.
 */
package com.fenrano.api;

import java.util.ArrayList;

public class RouteListResult extends BaseLocation {
    public int ret_code = 0;
    public ArrayList<MapMatchRoute> routes;
}
