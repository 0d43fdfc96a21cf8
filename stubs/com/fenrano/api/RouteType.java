/* Stand-in for the map engine's SWIG enum of route shapes: constants with their native values. */
package com.fenrano.api;

public enum RouteType {
    LINE,
    POLYGON,
    CIRCLE,
    FILLED_CIRCLE;

    public final int swigValue() {
        return ordinal();
    }

    public static RouteType swigToEnum(int swigValue) {
        for (RouteType type : values()) {
            if (type.swigValue() == swigValue) {
                return type;
            }
        }
        throw new IllegalArgumentException("No enum " + RouteType.class + " with value " + swigValue);
    }
}
