/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/** The box around a route's points. */
public class RouteBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public RouteBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** Grows a box round every point it is given. */
    public static class RouteBoundsBuilder {
        private double south = Double.NaN;
        private double west;
        private double north;
        private double east;

        public RouteBoundsBuilder include(LatLng point) {
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        public RouteBoundsBuilder include(java.util.List<LatLng> points) {
            for (LatLng point : points) {
                include(point);
            }
            return this;
        }

        public RouteBounds build() {
            return new RouteBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }

    public static RouteBoundsBuilder builder() {
        return new RouteBoundsBuilder();
    }

    /** The box round both boxes. */
    public RouteBounds union(RouteBounds other) {
        if (other == null) {
            return this;
        }
        return new RouteBoundsBuilder().include(southwest).include(northeast)
                .include(other.southwest).include(other.northeast).build();
    }
}
