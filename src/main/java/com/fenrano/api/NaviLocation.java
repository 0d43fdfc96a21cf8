/*
 * Mutable location reading: public fields filled by location code, getters, setters for the
 * map-match and flp values, and provider checks. The constructor gives every field a -1 sentinel,
 * zero or an empty string, so a fresh object holds no null strings. Position equality goes through
 * isSameLocation; equals is not overridden, so it stays object identity.
 */
package com.fenrano.api;

/**
 * One location fix. elapsedNanos, bearing, distance, matchStatus and the flp fields use -1 for
 * unset, while coordinates, speed and time default to 0.
 */
public class NaviLocation {
    /**
     * Of these constants, only GPS_PROVIDER is read in this class, by isFromGps.
     */
    public static final int CODE_NOT_FOUND = 404;
    public static final String GPS_PROVIDER = "gps";
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_LOW = 2;
    public static final int LEVEL_MID = 3;
    public static final String NETWORK_PROVIDER = "network";
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
    public static final int FLAG_UNKNOWN = -1;
    /**
     * The MATCH values skip 3, so EXACT is 4; the -1 default of matchStatus matches none of them.
     */
    public static final int MATCH_NONE = 0;
    public static final int MATCH_PARTIAL = 1;
    public static final int MATCH_FULL = 2;
    public static final int MATCH_EXACT = 4;
    public long elapsedNanos;
    public float accuracy;
    public double altitude;
    public float bearing;
    public String provider;
    public double latitude;
    public double longitude;
    public float speed;
    public String source;
    public long time;
    public float distance;
    public String mapMatchInfo;
    public int matchStatus;
    private float flpBearing;
    private float flpConfidence;
    private int flpStatus;

    public NaviLocation() {
        this.elapsedNanos = -1;
        this.latitude = 0;
        this.longitude = 0;
        this.accuracy = 0;
        this.bearing = -1;
        this.speed = 0;
        this.time = 0;
        this.altitude = 0;
        // Empty rather than null, so a fresh object fails isFromGps and isGpsOrVdrProvider without
        // meeting null.
        this.provider = "";
        this.source = "";
        this.distance = -1;
        this.mapMatchInfo = "";
        this.matchStatus = -1;
        this.flpBearing = -1;
        this.flpConfidence = -1;
        this.flpStatus = -1;
    }

    /**
     * Both always return null; this class keeps no name or description.
     */
    public String getName() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    /**
     * provider must be non-null because it is dereferenced. The match is a case-insensitive substring
     * test, so "GPS_FUSED" or "vdr" both count.
     */
    public static boolean isGpsOrVdr(String provider) {
        return provider.toLowerCase().contains("gps") || provider.toLowerCase().contains("vdr");
    }

    /**
     * Only a GPS or VDR provider counts as valid, so a network reading is invalid whatever its
     * coordinates.
     */
    public boolean isValidProvider() {
        return isGpsOrVdrProvider();
    }

    /**
     * A null or empty provider returns false instead of throwing.
     */
    public boolean isGpsOrVdrProvider() {
        if (NaviStringUtil.isEmpty(this.provider)) {
            return false;
        }
        return this.provider.toLowerCase().contains("gps") || this.provider.toLowerCase().contains("vdr");
    }

    /**
     * Exact == on latitude, longitude, bearing, altitude, accuracy and speed. Time, provider and
     * source are ignored, so equal fixes taken at different times count as the same. A NaN field
     * never matches.
     */
    public boolean isSameLocation(NaviLocation other) {
        if (other == null) {
            return false;
        }
        return this.latitude == other.latitude && this.longitude == other.longitude && this.bearing == other.bearing && this.altitude == other.altitude && this.accuracy == other.accuracy && this.speed == other.speed;
    }

    /**
     * Longitude comes before latitude. Private flp fields are included, so the string shows all
     * three of them.
     */
    @Override
    public String toString() {
        // Order: longitude, latitude, speed, time, elapsedNanos, provider, bearing, the three flp
        // values, then source. Accuracy, altitude, distance, mapMatchInfo and matchStatus are left
        // out.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(this.longitude);
        sb.append(", ");
        sb.append(this.latitude);
        sb.append(", ");
        sb.append(this.speed);
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        sb.append(this.elapsedNanos);
        sb.append(", ");
        sb.append(this.provider);
        sb.append(", ");
        sb.append(this.bearing);
        sb.append(", ");
        sb.append(this.flpBearing);
        sb.append(", ");
        sb.append(this.flpConfidence);
        sb.append(", ");
        sb.append(this.flpStatus);
        sb.append(", ");
        sb.append(this.source);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Longitude first, as "lng,lat".
     */
    public String getLngLatString() {
        // For example, longitude 116.5 and latitude 39.9 give "116.5,39.9", with no space, unlike
        // toString's separator.
        StringBuilder sb = new StringBuilder();
        sb.append(this.longitude);
        sb.append(",");
        sb.append(this.latitude);
        return sb.toString();
    }

    /**
     * The getters add nothing to the public fields, which callers can also read and write
     * directly.
     */
    public float getAccuracy() {
        return this.accuracy;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public float getBearing() {
        return this.bearing;
    }

    public float getFlpBearing() {
        return this.flpBearing;
    }

    public float getFlpConfidence() {
        return this.flpConfidence;
    }

    public int getFlpStatus() {
        return this.flpStatus;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getSource() {
        return this.source;
    }

    public float getSpeed() {
        return this.speed;
    }

    public long getTime() {
        return this.time;
    }

    public String getMapMatchInfo() {
        return this.mapMatchInfo;
    }

    /**
     * Stores the argument as given, so null can replace the empty default.
     */
    public void setMapMatchInfo(String mapMatchInfo) {
        this.mapMatchInfo = mapMatchInfo;
    }

    public int getMatchStatus() {
        return this.matchStatus;
    }

    /**
     * Any int is accepted; nothing checks it against the MATCH constants.
     */
    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    /**
     * The flp fields are private, so these setters are the only way to change them from outside.
     */
    public void setFlpBearing(float flpBearing) {
        this.flpBearing = flpBearing;
    }

    public void setFlpConfidence(float flpConfidence) {
        this.flpConfidence = flpConfidence;
    }

    public void setFlpStatus(int flpStatus) {
        this.flpStatus = flpStatus;
    }

    public boolean isFromGps() {
        // Exact, case-sensitive match on "gps": "GPS" or "gps_fused" give false here, though
        // isGpsOrVdrProvider accepts them. A null provider gives false rather than throwing.
        return GPS_PROVIDER.equals(provider);
    }
}
