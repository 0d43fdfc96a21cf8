// Stand-in for com.amap.api.location.AMapLocation of the AMap location SDK (com.amap.api:location,
// not served by any registry): a platform Location plus the SDK's error code, location type, GPS
// accuracy status and address fields (left empty: the stand-in does no reverse geocoding).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The SDK's codes used by the stand-in: no permission, no provider on, mock fix refused. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;
    public static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_UNKNOWN = -1;

    private int errorCode = LOCATION_SUCCESS;
    private int locationType;
    private int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;
    private String country = "", province = "", city = "", cityCode = "", district = "", street = "",
            streetNum = "", aoiName = "", address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public void setGpsAccuracyStatus(int gpsAccuracyStatus) { this.gpsAccuracyStatus = gpsAccuracyStatus; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getAoiName() { return aoiName; }
    public String getAddress() { return address; }
}
