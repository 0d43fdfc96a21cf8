/*
 * Shifts an integer step down or up by exactly two.
 */
package com.fenrano.api;

public class ScaleUtil {

    public static int decrementByTwo(int step) {
        return step - 2;
    }

    public static int incrementByTwo(int step) {
        return step + 2;
    }
}
