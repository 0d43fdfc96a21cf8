/*
 * Adapts a raw GPS fix, or an error, into the location object the public API hands out. The fix
 * constructor turns numeric coordinate types and provider strings into API constants and a numeric
 * location type, then copies the measurements. The error constructor records only a code and a
 * message. Every field is set once in a constructor and afterwards only read through the getters.
 */
package com.fenrano.api;

import com.fenrano.api.location.DMapLocation;

public class DMapLocationImpl implements DMapLocation {
    /**
     * Shared error values that callers can pass to the error constructor: 401 when the location
     * service is not initialised, 402 for a bad parameter.
     */
    public static final LocationError ERROR_NOT_INIT = new LocationError(401, "定位服务未初始化。");
    public static final LocationError ERROR_INVALID_PARAM = new LocationError(402, "参数错误。");

    private static final String defaultErrorInfo = "成功。";

    private String coordType = null;
    private String provider = null;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private float accuracy = 0.0F;

    private double altitude = 0.0;
    private float bearing = 0.0F;
    private float mSpeed = 0.0F;
    /**
     * -1 means the satellite count is unknown. It stays -1 for error objects, and also for fixes
     * whose extras carry no count.
     */
    private int satellites = -1;

    private boolean effective;
    private long time;
    private long elapsedRealtime;
    private int locationType;
    private int mErrorCode;
    private String errorInfo;

    /**
     * These defaults mark the object as not effective, with zero times and error code 0, so a fix
     * object always reports success. The last three lines then overwrite effective and the times
     * from the source.
     */
    public DMapLocationImpl(GpsLocation location) {
        this.effective = false;
        this.time = 0L;
        this.elapsedRealtime = 0L;
        this.mErrorCode = 0;
        this.errorInfo = "成功。";
        // Type 0 maps to WGS84 and 1 to GCJ02. Any other value matches no case and leaves
        // coordType null.
        switch (location.getCoordinateType()) {
            case 0:
                this.coordType = "com.fenrano.api.location.COORD_TYPE_WGS84";
                break;
            case 1:
                this.coordType = "com.fenrano.api.location.COORD_TYPE_GCJ02";
                break;
        }

        // The cell and wifi provider strings give types 257 and 258 with the map provider. "gps"
        // gives 259 with the GPS provider. Any other string, for example "network", falls through
        // to 260 with the map provider.
        switch (location.getProvider()) {
            case "didi_cell":
                this.locationType = 257;
                this.provider = "com.fenrano.api.location.PROVIDER_DMAP";
                break;
            case "didi_wifi":
                this.locationType = 258;
                this.provider = "com.fenrano.api.location.PROVIDER_DMAP";
                break;
            case "gps":
                this.locationType = 259;
                this.provider = "com.fenrano.api.location.PROVIDER_GPS";
                break;
            default:
                this.locationType = 260;
                this.provider = "com.fenrano.api.location.PROVIDER_DMAP";
        }

        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.altitude = location.getAltitude();
        this.bearing = location.getBearing();
        this.mSpeed = location.getSpeed();
        // Reads the count from the fix's extras bundle and falls back to -1 when the key is
        // absent.
        this.satellites = location.getExtra().getInt("EXTRA_KEY_FIX_LOC_SATELLITE_NUM", -1);

        this.effective = location.isEffective();
        this.time = location.getTime();
        this.elapsedRealtime = location.getElapsedRealtime();
    }

    /**
     * Builds an error result from only a code and a message. Coordinates therefore read 0,
     * coordType and provider are null, locationType is 0 and satellites is -1.
     */
    public DMapLocationImpl(LocationError locationError) {
        this.effective = false;
        this.time = 0L;
        this.elapsedRealtime = 0L;
        this.mErrorCode = locationError.getErrorCode();
        this.errorInfo = locationError.getErrorMessage();
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public double getAltitude() {
        return altitude;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public String getCoordType() {
        return coordType;
    }

    @Override
    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public int getLocationType() {
        return locationType;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public int getSatellites() {
        return satellites;
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public boolean isEffective() {
        return effective;
    }
}
