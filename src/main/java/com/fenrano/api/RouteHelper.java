/*
 * Stateless helpers; process returns a copy of a route's bytes.
 */
package com.fenrano.api;

/**
 * Helpers over a navigation route's data.
 */
public final class RouteHelper {
    private RouteHelper() {
    }

    /** The route's data for use: a copy, so later changes leave the data as received untouched. */
    public static byte[] process(byte[] rawData) {
        // Null passes through as null, not as an empty array.
        return rawData == null ? null : rawData.clone();
    }
}
