/*
 * Mutable location fix: position, accuracy, bearing, speed, time and provider, plus flp bearing,
 * confidence and status, a route match status and formatting helpers. The bearing, extraAccuracy,
 * timeOffset, matchStatus and flp fields start at -1 rather than 0. Provider tests are
 * case-insensitive substring matches on "gps" or "vdr".
 */
package com.fenrano.api;

public class NaviPoint {

    public static final String NETWORK_PROVIDER = "network";
    public static final String GPS_PROVIDER = "gps";

    /**
     * Codes for flpStatus; FLP_STATUS_UNSET (-1) is also the field's initial value.
     */
    public static final int FLP_STATUS_NONE = 0;
    public static final int FLP_STATUS_GPS = 1;
    public static final int FLP_STATUS_LOW = 2;
    public static final int FLP_STATUS_MEDIUM = 3;
    public static final int FLP_STATUS_HIGH = 4;

    public static final int FLP_STATUS_UNSET = -1;

    /**
     * Codes for matchStatus; the field itself starts at -1, outside this set.
     */
    public static final int MATCH_STATUS_NONE = 0;
    public static final int MATCH_STATUS_ON_ROUTE = 1;
    public static final int MATCH_STATUS_OFF_ROUTE = 2;
    public static final int MATCH_STATUS_UNKNOWN = 4;
    public static final int MATCH_STATUS_ERROR = 404;


    public long timeOffset = -1;
    public double latitude = 0.0D;
    public double longitude = 0.0D;
    public float accuracy = 0.0F;
    /**
     * Starts at -1 rather than 0, which would read as a real heading.
     */
    public float bearing = -1.0F;
    public float speed = 0.0F;
    public long time = 0L;
    public double altitude = 0.0D;
    public String provider = "";
    public String source = "";
    public float extraAccuracy = -1.0F;
    public String routeName = "";
    public int matchStatus = -1;

    /**
     * The flp values are private and reached only through the getters and setters below, unlike
     * the public fields.
     */
    private float flpBearing = -1.0F;
    private float flpConfidence = -1.0F;
    private int flpStatus = -1;
    public int satellitesNum = 0;
    public String flpExt = "";
    /** Phone clock at the fix, in milliseconds. */
    public long phoneTimeMillis = 0L;


    /**
     * Static form of isGpsOrVdr for a bare provider string; it lowercases the argument, so "GPS"
     * and "fused_gps" match and "network" does not, and a null argument throws
     * NullPointerException.
     */
    public static boolean isGpsOrVdrProvider(String provider) {
        if (provider.toLowerCase().contains(GPS_PROVIDER)
                || provider.toLowerCase().contains("vdr")) {
            return true;
        }
        return false;
    }

    public String getRouteName() {
        return this.routeName;
    }

    public int getMatchStatus() {
        return this.matchStatus;
    }

    /**
     * Unlike the static test, returns false first when NaviStringUtil.isEmpty reports the provider
     * empty.
     */
    public boolean isGpsOrVdr() {
        if (NaviStringUtil.isEmpty(provider)) {
            return false;
        }
        if (provider.toLowerCase().contains(GPS_PROVIDER)
                || provider.toLowerCase().contains("vdr")) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to isGpsOrVdr, so a provider containing "vdr" also counts as gps.
     */
    public boolean isGps() {
        return isGpsOrVdr();
    }

    /**
     * Longitude comes first: lon 116.5 and lat 39.5 give "116.5,39.5"; String.valueOf(double)
     * switches to exponent form below 0.001, such as 1.0E-4.
     */
    public String getLonLatString() {
        double lon = longitude;
        double lat = latitude;
        return String.valueOf(lon) + "," + String.valueOf(lat);
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public float getFlpBearing() {
        return flpBearing;
    }

    public float getFlpConfidence() {
        return flpConfidence;
    }

    public int getFlpStatus() {
        return flpStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvider() {
        return provider;
    }

    public String getSource() {
        return source;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }

    /**
     * Compares latitude, longitude, bearing, altitude, accuracy and speed with exact ==, ignoring
     * time, provider and the rest, so two fixes differing only in time count as the same; a NaN in
     * any of the six makes the result false.
     */
    public boolean isSamePosition(NaviPoint naviPoint) {
        if (naviPoint == null) {
            return false;
        }
        if (latitude == naviPoint.latitude &&
                longitude == naviPoint.longitude &&
                bearing == naviPoint.bearing &&
                altitude == naviPoint.altitude &&
                accuracy == naviPoint.accuracy &&
                speed == naviPoint.speed) {
            return true;
        }
        return false;
    }


    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setFlpBearing(float flpBearing) {
        this.flpBearing = flpBearing;
    }

    public void setFlpConfidence(float flpConfidence) {
        this.flpConfidence = flpConfidence;
    }

    public void setFlpStatus(int flpStatus) {
        this.flpStatus = flpStatus;
    }

    public String getDescription() {
        return null;
    }

    public String getName() {
        return null;
    }

    @Override
    public String toString() {
        // Field order is lon, lat, speed, time, timeOffset, provider, bearing, the three flp
        // values and source; EventIds.getGpsPoints logs this text.
        return "[" + longitude + ", " + latitude + ", " + speed + ", " + time
                + ", " + timeOffset + ", " + provider + ", " + bearing
                + ", " + flpBearing + ", " + flpConfidence + ", " + flpStatus
                + ", " + source + "]";
    }

    /** The fix as the track events carry it: "lng,lat,speed,bearing,time,provider". */
    public String getGpsInfo() {
        // Numbers print in Java's default string form, so an unset bearing shows as -1.0.
        return longitude + "," + latitude + "," + speed + "," + bearing + "," + time + "," + provider;
    }

    /** Whether the fix came from a mock location provider. */
    public boolean fromMock;
}
