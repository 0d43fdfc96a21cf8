/*
 * The class keeps no fields, so all instances report identical values and no call can change what
 * any getter returns.
 */
package com.fenrano.api;

/**
 * Every getter returns a fixed value: zero, "gps", TYPE_ONE or an empty string. Callers cannot
 * tell real data from these defaults.
 */
public class FlpLocationData {

    public final static int TYPE_ZERO = 0;
    public final static int TYPE_ONE = 1;
    public static final String PROVIDER_GPS = "gps";
    public static final String PROVIDER_NLP = "nlp";
    public static final String PROVIDER_VDR = "vdr";
    public static final String PROVIDER_FLP = "flp";

    public float getAccuracy() {
        return 0;
    }

    public double getAltitude() {
        return 0;
    }

    public float getBearing() {
        return 0;
    }


    public long getElapsedRealtime() {
        return 0;
    }

    /**
     * Latitude and longitude are both 0, which puts this location at the point 0,0 rather than
     * marking it absent.
     */
    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getProvider() {
        return PROVIDER_GPS;
    }

    public float getSpeed() {
        return 0;
    }

    public long getTimestamp() {
        return 0;
    }

    /**
     * The timestamp is discarded; getTimestamp always returns 0.
     */
    public void setTimestamp(long time) {
    }

    /**
     * Text getters return empty strings, never null, so callers need no null check.
     */
    public String getLabel() {
        return "";
    }

    public int getSourceType() {
        return TYPE_ONE;
    }

    public float getVerticalAccuracy() {
        return 0;
    }

    public float getHorizontalAccuracy() {
        return 0;
    }

    public int getStatus() {
        return 0;
    }

    public String getDescription() {
        return "";
    }
}
