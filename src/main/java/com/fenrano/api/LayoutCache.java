/*
 * Plain package-private holder of layout fields with no behavior.
 */
package com.fenrano.api;

class LayoutCache {
    int cursorX;
    int cursorY;
    int width;
    int height;
    boolean visible;
    int[] indices;
    int delay;
    int count;
    int lastIndex;
    boolean dirty;

    int limit;
}
