/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

/** Extra data of a route trace. */
public class TraverExtra {
    public String extra;
}
