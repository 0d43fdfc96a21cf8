/*
 * Public-field description of one order that DidiSyncTripManager hands to both controllers. It
 * holds ids and credentials, the stage and arrival state, and the trip points in two forms: bare
 * LatLng positions, and SyncTripOdPoint entries that also carry POI data. accKey starts as an
 * empty string; every other field starts at null, 0 or false.
 */
package com.didi.map.synctrip.sdk.bean;

import com.fenrano.api.maps.model.LatLng;

import java.util.List;

public class SyncTripOrderProperty {

    //通用
    public String orderId;
    public int bizType;
    public int orderStage;
    public boolean isDriverArrived;

    public String token;
    public long driverId;
    /**
     * The only field with an initial value: an empty string, not null.
     */
    public String accKey = "";
    public String travelId;
    public String passengerPhone;

    //上一个订单ID
    public String lastOrderId;

    /**
     * 配置坐标点
     */
    public LatLng orderStartPosition;//起点坐标
    public LatLng orderGetOnPosition;//上车点坐标
    public LatLng orderDestPosition;//终点坐标

    /**
     * 配置坐标点, 带有poiId
     */
    public SyncTripOdPoint orderStartPoint;//起点坐标
    public SyncTripOdPoint orderGetOnPoint;//上乘点坐标
    public SyncTripOdPoint orderDestPoint;//终点坐标
    public SyncTripOdPoint oldCarpoolStationPoint;//上一单终点坐标
    public SyncTripOdPoint carpoolStationPoint;

    /**
     * 途径点配置
     */
    public List<SyncTripOdPoint> orderApproachPoints;

    /**
     * Prints every field; nested points and approach points use SyncTripOdPoint.toString, which
     * leaves out resId.
     */
    @Override
    public String toString() {
        return "SyncTripOrderProperty{" +
                "orderId='" + orderId + '\'' +
                ", bizType=" + bizType +
                ", orderStage=" + orderStage +
                ", isDriverArrived=" + isDriverArrived +
                ", token='" + token + '\'' +
                ", driverId=" + driverId +
                ", accKey='" + accKey + '\'' +
                ", travelId='" + travelId + '\'' +
                ", passengerPhone='" + passengerPhone + '\'' +
                ", lastOrderId='" + lastOrderId + '\'' +
                ", orderStartPosition=" + orderStartPosition +
                ", orderGetOnPosition=" + orderGetOnPosition +
                ", orderDestPosition=" + orderDestPosition +
                ", orderStartPoint=" + orderStartPoint +
                ", orderGetOnPoint=" + orderGetOnPoint +
                ", orderDestPoint=" + orderDestPoint +
                ", orderApproachPoints=" + orderApproachPoints +
                ", oldCarpoolStationPoint=" + oldCarpoolStationPoint +
                ", carpoolStationPoint=" + carpoolStationPoint +
                '}';
    }
}
