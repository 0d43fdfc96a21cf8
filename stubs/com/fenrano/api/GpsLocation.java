/* Stands in for the map SDK's location engine (not rebuilt): one fix of the platform location service. */
package com.fenrano.api;

import android.location.Location;

public class GpsLocation {
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final long time;

    public GpsLocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.time = location.getTime();
        this.fix = new Location(location);
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getAccuracy() { return accuracy; }
    public long getTime() { return time; }

    /** A fix inside the coordinate range, not the (0, 0) of a provider without a fix. */
    public boolean isEffective() {
        return effective && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && (latitude != 0 || longitude != 0);
    }

    private final Location fix;

    /** 0: WGS84, the platform's coordinates. */
    public int getCoordinateType() { return 0; }
    public String getProvider() { return fix.getProvider(); }
    public double getAltitude() { return fix.getAltitude(); }
    public float getBearing() { return fix.getBearing(); }
    public float getSpeed() { return fix.getSpeed(); }
    public long getElapsedRealtime() { return fix.getElapsedRealtimeNanos() / 1000000L; }
    public android.os.Bundle getExtra() { return fix.getExtras() != null ? fix.getExtras() : new android.os.Bundle(); }

    /** A copy of the fix, its extras included. */
    public static GpsLocation copy(GpsLocation location) {
        return new GpsLocation(location.fix);
    }

    /** The platform fix of a GPS provider's fix, with extras to write into. */
    public static GpsLocation fromFix(LocationFix fix) {
        return withExtras(fix.getLocation());
    }

    /** A fused fix as a platform fix of its provider, with extras to write into. */
    public static GpsLocation fromFlp(FlpLocationData data) {
        return withExtras(toPlatform(data));
    }

    static Location toPlatform(FlpLocationData data) {
        Location location = new Location(data.getProvider());
        location.setLatitude(data.getLatitude());
        location.setLongitude(data.getLongitude());
        location.setAltitude(data.getAltitude());
        location.setAccuracy(data.getAccuracy());
        location.setBearing(data.getBearing());
        location.setSpeed(data.getSpeed());
        location.setTime(data.getTimestamp());
        return location;
    }

    private static GpsLocation withExtras(Location location) {
        Location copy = new Location(location);
        if (copy.getExtras() == null) {
            copy.setExtras(new android.os.Bundle());
        }
        return new GpsLocation(copy);
    }

    /** Whether the platform marked the fix as coming from a mock provider. */
    public boolean isFromMock() { return fix.isFromMockProvider(); }

    private volatile boolean effective = true;
    private String source;

    /** Marks the fix as no longer current (e.g. too old). */
    public void setEffective(boolean effective) { this.effective = effective; }

    /** When the fix was taken, milliseconds. */
    public long getFixTime() { return time; }

    /** Where the fix came from: the network loop's source, else its provider. */
    public String getSource() { return source != null ? source : fix.getProvider(); }

    /** A fix of the network loop as a platform fix of its source, with the extras given (new ones for null). */
    public static GpsLocation fromNetwork(NetworkFix networkFix, android.os.Bundle extras) {
        Location location = new Location(networkFix.fixType != null ? networkFix.fixType : networkFix.source);
        location.setLatitude(networkFix.latitude);
        location.setLongitude(networkFix.longitude);
        location.setAltitude(networkFix.altitude);
        location.setAccuracy(networkFix.accuracy);
        location.setBearing(networkFix.bearing);
        location.setSpeed(networkFix.speed);
        location.setTime(networkFix.time);
        location.setElapsedRealtimeNanos(networkFix.elapsedRealtime * 1000000L);
        location.setExtras(extras != null ? extras : new android.os.Bundle());
        GpsLocation result = new GpsLocation(location);
        result.source = networkFix.source;
        return result;
    }
}
