/*
 * Mutable holder for one position fix, with public fields whose defaults (0, -1, null or
 * STATUS_INVALID) mark values no source has filled in. copyFrom overwrites this object field by
 * field from another instance, and the copy constructor runs the field initializers first and then
 * delegates to it.
 */
package com.fenrano.api;

public class LocationData {
    public static final int STATUS_INVALID = -1;
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_FIXED = 2;

    public double latitude = 0;
    public double longitude = 0;
    public double altitude = 0;
    public double accuracy = 0;
    @Deprecated
    public double speed = 0;
    public double bearing = 0;
    public double verticalAccuracy = 0;
    /**
     * A new instance starts as STATUS_INVALID (-1) until some source assigns a status such as
     * STATUS_FIXED (2).
     */
    public int status = STATUS_INVALID;
    public int satelliteCount = 0;
    public String provider = null;
    public String address = null;
    public String locationName = null;
    public int floor = -1;
    public int sourceType = -1;

    public float speedAccuracy = -1;
    public float bearingAccuracy = -1;
    public long timestamp = 0;
    public double horizontalAccuracy = 0;
    public String extraData = null;
    /**
     * Taken from the wall clock at construction, but copyFrom replaces it with the source's value,
     * so a copy keeps the creation time of the original fix.
     */
    public long createTime = System.currentTimeMillis();

    public LocationData() {
    }

    /**
     * Every field except the deprecated speed is assigned, so speed keeps this object's own value.
     * Strings are shared by reference, and a null argument throws NullPointerException.
     */
    public void copyFrom(LocationData other) {
        status = other.status;

        latitude = other.latitude;
        longitude = other.longitude;
        altitude = other.altitude;
        accuracy = other.accuracy;
        bearing = other.bearing;

        satelliteCount = other.satelliteCount;
        address = other.address;
        provider = other.provider;
        locationName = other.locationName;

        verticalAccuracy = other.verticalAccuracy;
        horizontalAccuracy = other.horizontalAccuracy;
        extraData = other.extraData;

        timestamp = other.timestamp;

        floor = other.floor;

        bearingAccuracy = other.bearingAccuracy;
        speedAccuracy = other.speedAccuracy;
        sourceType = other.sourceType;
        createTime = other.createTime;
    }

    public LocationData(LocationData other) {
        copyFrom(other);
    }
}
