/*
 * Stateless adapters from app-side values to the engine's types: priorities, style arrays, float
 * vectors and BigInteger handles.
 */
package com.fenrano.api;

import com.didi.hawaii.mapsdkv2.jni.DMapVector2f;

import java.math.BigInteger;

/**
 * Converts map data values to the engine's values.
 */
public final class MapDataConverter {
    private MapDataConverter() {
    }

    public static int convertPriority(OverlayPriority priority) {
        // A null priority throws NullPointerException.
        return priority.value;
    }

    /**
     * The style as the engine's one-element short array.
     */
    public static short[] toShortArray(int value) {
        // The cast keeps only the low 16 bits: 70000 becomes 4464.
        return new short[] {(short) value};
    }

    public static DMapVector2f vectorOf(float x, float y) {
        return MapNativeBridge.createVector2f(x, y);
    }

    /**
     * An int setting as a vector with both components set to it.
     */
    public static DMapVector2f vectorFromInt(int value) {
        return vectorOf(value, value);
    }

    public static BigInteger fromLong(long value) {
        return BigInteger.valueOf(value);
    }

    public static long handleValue(BigInteger handle) {
        // longValue keeps only the low 64 bits, so a handle above Long.MAX_VALUE comes back
        // negative. Values made by fromLong round-trip exactly.
        return handle.longValue();
    }

    public static long markerIdValue(BigInteger pointer) {
        return pointer.longValue();
    }
}
