/*
 * Plain holder for one trip point: coordinates, POI name and id, a choose flag and a marker
 * resource id.
 */
package com.didi.map.synctrip.sdk.bean;

import com.fenrano.api.maps.model.LatLng;

public class SyncTripOdPoint {

    public LatLng pointLatLng;
    public String pointPoiName;
    public String pointPoiId;
    public String pointChooseFlag;
    public int resId;

    /**
     * resId is left out of this text.
     */
    @Override
    public String toString() {
        return "SyncTripOdPoint{" +
                "pointLatLng=" + pointLatLng +
                ", pointPoiName='" + pointPoiName + '\'' +
                ", pointPoiId='" + pointPoiId + '\'' +
                ", pointChooseFlag='" + pointChooseFlag + '\'' +
                '}';
    }
}
