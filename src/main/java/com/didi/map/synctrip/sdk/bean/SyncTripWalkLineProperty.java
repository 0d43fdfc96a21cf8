/*
 * Bundles the departure point, order id, product id and two map type strings for a walk line; the
 * constructor requires all five and toString prints them.
 */
package com.didi.map.synctrip.sdk.bean;

import com.fenrano.api.maps.model.LatLng;

public class SyncTripWalkLineProperty {
    public LatLng departureLatLng;
    public String oid;
    public int productId;
    public String mapSdkType;
    public String mapType;

    /**
     * Stores each argument as given without checks, so nulls stay null.
     */
    public SyncTripWalkLineProperty(LatLng departureLatLng, String oid,int productId,String mapSdkType,String mapType) {
        this.departureLatLng = departureLatLng;
        this.oid = oid;
        this.productId = productId;
        this.mapSdkType = mapSdkType;
        this.mapType = mapType;
    }

    @Override
    public String toString() {
        return "SyncTripWalkLineProperty{" +
                "departureLatLng=" + departureLatLng +
                ", oid='" + oid + '\'' +
                ", productId=" + productId +
                ", mapSdkType='" + mapSdkType + '\'' +
                ", mapType='" + mapType + '\'' +
                '}';
    }
}
