/*
 * Models a latitude/longitude rectangle whose longitude range may cross the 180th meridian: a west
 * edge greater than the east edge means the box wraps through ±180. Point tests, the center and
 * growth all apply that wrap rule to longitude, but treat latitude as a plain min–max range.
 * Bounds grow in two ways. The including method is immutable and returns a new instance. The
 * mutable Builder starts empty and widens toward whichever side is nearer.
 */
package com.fenrano.api.maps.model;

import java.util.List;

/**
 表示一个矩形地理区域。
 */
public final class LatLngBounds {
    /**
     边界的西南角。
     */
    public final LatLng southwest;
    /**
     边界的东北角。
     */
    public final LatLng northeast;

    /**
     用西南角和东北角的坐标构造一个边界。

     @param southwest 边界的西南角。
     @param northeast 边界的东北角。
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    private boolean betweenLat(double lat) {
        return (southwest.latitude <= lat) && (lat <= northeast.latitude);
    }

    private boolean betweenLong(double lng) {
        final double w = southwest.longitude, e = northeast.longitude;
        // When west <= east the range is ordinary; otherwise it wraps, so west 170 and east -170
        // accept 175 and -175 but reject 0.
        return w <= e ? w <= lng && lng <= e : (w <= lng || lng <= e);
    }

    /**
     用于构建{@code LatLngBounds}实例的构建器。 一个新的{@code Builder}实例可以通过其{@link #builder()}方法获得。
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     如果{@code latLng}位于此边框上或之内，则返回true。

     @param point 要检查的点。
     @return 如果点在此边界内则为true，否则为false。
     */
    public boolean contains(LatLng point) {
        return betweenLat(point.latitude) && betweenLong(point.longitude);
    }
    /**
     将另一个对象与此对象进行比较。
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof LatLngBounds)) {
            return false;
        } else {
            final LatLngBounds other = (LatLngBounds) that;
            return southwest.equals(other.southwest) && northeast.equals(other.northeast);
        }
    }
    /**
     返回此边界的中心点。 当西南角的经度大于东北角的经度时，东北角的经度先加上360再计算。

     @return 中心点的经纬度坐标。
     */
    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2;
        // In the wrapped case, southwest 170 and northeast -170 give (-170 + 360 + 170) / 2 = 180.
        // The sum is not brought back into -180..180, so southwest 170 and northeast -160 give
        // 185.
        double lng = (northeast.longitude >= southwest.longitude) ? (northeast.longitude + southwest.longitude) / 2
            : (northeast.longitude + 360 + southwest.longitude) / 2;
        return new LatLng(lat, lng);
    }
    /**
     创建包括原始边界和传递的点的新边界。

     @param point 要扩展其内容到本边界的点。
     @return 新的边界。
     */
    public LatLngBounds including(LatLng point) {
        // latN takes the smaller latitude and becomes the new southwest; latS takes the larger and
        // becomes the new northeast. lngE starts as the southwest longitude and lngW as the
        // northeast one.
        double latN = Math.min(southwest.latitude, point.latitude);
        double latS = Math.max(northeast.latitude, point.latitude);
        double lngW = northeast.longitude;
        double lngE = southwest.longitude;
        final double lng = point.longitude;
        if (!betweenLong(lng)) {
            // A point already inside keeps both longitudes. Otherwise the cheaper edge moves,
            // comparing the westward distance from the southwest edge with the eastward distance
            // from the northeast edge; a tie moves the northeast edge.
            if (betweenLat(lngE, lng) < betweenLong(lngW, lng)) {
                lngE = lng;
            } else {
                lngW = lng;
            }
        }
        return new LatLngBounds(new LatLng(latN, lngE), new LatLng(latS, lngW));
    }

    /**
     * Degrees travelled westward from a to b, in 0..360 for inputs in -180..180; betweenLong below
     * measures eastward.
     */
    static double betweenLat(double a, double b) {
        return (a - b + 360) % 360;
    }

    static double betweenLong(double a, double b) {
        return (b - a + 360) % 360;
    }

    /**
     构建器
     */
    public static final class Builder {
        /**
         * These start as sentinels: the infinities let the first Math.min/Math.max accept any
         * latitude, and NaN marks that no longitude has been seen. Calling build before any
         * include passes these sentinels straight into LatLng.
         */
        private double minLatitude = Double.POSITIVE_INFINITY;
        private double maxLatitude = Double.NEGATIVE_INFINITY;
        private double westLongitude = Double.NaN;
        private double eastLongitude = Double.NaN;

        private boolean content(double lng) {
            final double w = westLongitude, e = eastLongitude;
            return w <= e ? w <= lng && lng <= e : (w <= lng || lng <= e);
        }

        /**
         根据包含在构建器中的点创建边界。

         @return 边界。
         */
        public LatLngBounds build() {
            return new LatLngBounds(new LatLng(minLatitude, westLongitude), new LatLng(maxLatitude, eastLongitude));
        }

        public Builder include(LatLng latLng) {
            minLatitude = Math.min(minLatitude, latLng.latitude);
            maxLatitude = Math.max(maxLatitude, latLng.latitude);
            double lng = latLng.longitude;
            if (Double.isNaN(westLongitude)) {
                westLongitude = lng;
                eastLongitude = lng;
            } else if (!content(lng)) {
                // Example: the first point is at 170, the next at -170. The westward distance from
                // 170 is 340 and the eastward distance is 20, so the east edge becomes -170 and
                // the box spans 20 degrees across the meridian.
                if (betweenLat(westLongitude, lng) < betweenLong(eastLongitude, lng)) {
                    westLongitude = lng;
                } else {
                    eastLongitude = lng;
                }
            }
            return this;
        }

        /**
         将列表中的所有点包含到此构建器中。

         @param points 要包括的点。
         @return 此构建器。
         */
        public Builder include(List<LatLng> points) {
            if (points == null) {
                return this;
            }
            for (LatLng point : points) {
                this.include(point);
            }
            return this;
        }

    }
}
