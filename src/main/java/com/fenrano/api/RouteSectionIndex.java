/*
 * Pairs two point indexes given at construction; both fields stay public and can be changed
 * afterwards.
 */
package com.fenrano.api;

/** A section of the current route by the indexes of its first and last route point. */
public class RouteSectionIndex {
    public int startIndex;
    public int endIndex;

    public RouteSectionIndex(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
