/*
 * Mutable per-order record for the passenger shared trip, whose public fields are read and written
 * directly with no validation. accKey starts as an empty string, while every other reference field
 * starts null. toString() prints all thirteen fields and relies on LatLng's own toString for the
 * three positions.
 */
package com.fenrano.api.maps.synctrip.passenger.entity;

import com.fenrano.api.maps.model.LatLng;

/**
 * 乘客共享行程订单行数据类
 */
public class DSyncTripOrderProperty {

    public String orderId;
    public int bizType;
    public int orderStage;
    public boolean isDriverArrived;
    public String token;
    public long driverId;
    public String accKey = "";
    public String travelId;
    public String passengerPhone;
    public String lastOrderId;
    public LatLng orderStartPosition;
    public LatLng orderGetOnPosition;
    public LatLng orderDestPosition;

    @Override
    public String toString() {
        return "DSyncTripOrderProperty{" +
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
                '}';
    }
}
