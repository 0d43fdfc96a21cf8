// Stand-in for com.amap.api.location.AMapLocationListener of the AMap location SDK
// (com.amap.api:location, not served by any registry).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
