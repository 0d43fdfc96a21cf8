/* Stand-in for the location SDK's public API (not rebuilt): what DidiLocationManager offers its callers. */
package com.fenrano.api;

import java.io.File;

public interface LocationApi {
    LocationUpdateOption createLocOption();

    int getGpsFlags();

    int getWifiFlags();

    int getSimFlags();

    void stopAll();

    void setMockEnabled(boolean enable);

    @Deprecated
    void setLegacyKey(String key);

    void setPhoneKey(String phoneKey);

    void setChannel(String channel);

    void setAppKey(String key);

    boolean isRunning();

    void setMode(int mode);

    void setLogFile(File file);

    GpsLocation getLastLocation();

    String getProviderName();

    String getVersion();

    String getBuildNumber();

    String getBranch();

    int startOneShotLocation(GpsLocationListener listener, String requestKey);

    int requestLocationByKey(GpsLocationListener listener, String requestKey);

    int requestLocation(GpsLocationListener listener, LocationUpdateOption request);

    int unregisterListener(GpsLocationListener listener);
}
