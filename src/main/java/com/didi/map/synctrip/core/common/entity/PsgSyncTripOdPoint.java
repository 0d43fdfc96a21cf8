/*
 * Plain holder for a start, get-on, destination or approach point: public fields set directly with
 * no checks, and a toString that prints all four for logs.
 */
package com.didi.map.synctrip.core.common.entity;

import com.fenrano.api.maps.model.LatLng;

public class PsgSyncTripOdPoint {
    public String pointChooseFlag;
    public LatLng pointLatLng;
    public String pointPoiId;
    public String pointPoiName;

    @Override
    public String toString() {
        return "PsgSyncTripOdPoint{" +
                "pointLatLng=" + pointLatLng +
                ", pointPoiName='" + pointPoiName + '\'' +
                ", pointPoiId='" + pointPoiId + '\'' +
                ", pointChooseFlag='" + pointChooseFlag + '\'' +
                '}';
    }
}
