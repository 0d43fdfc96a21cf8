/*
 * Stateless helper with a private constructor.
 */
package com.fenrano.api;

/** Linear interpolation between two values. */
public final class LerpUtil {
    private LerpUtil() {
    }

    public static double lerp(double from, double to, float fraction) {
        // No clamping: lerp(10, 20, 1.5f) gives 25.
        return from + (to - from) * fraction;
    }
}
