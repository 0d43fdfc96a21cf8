/* Stand-in for the map engine's SWIG enum of route styles, looked up by the engine's int value. */
package com.didi.hawaii.mapsdkv2.jni;

public final class RouteStyle {
    private final int value;

    private RouteStyle(int value) {
        this.value = value;
    }

    public static RouteStyle fromValue(int value) {
        return new RouteStyle(value);
    }

    public int value() {
        return value;
    }
}
