/*
 * Holds one point's name, which starts as an empty string rather than null.
 */
package com.fenrano.api;

/**
 * A named point of interest along a route section.
 */
public class RoutePoi {
    public String name = "";
}
