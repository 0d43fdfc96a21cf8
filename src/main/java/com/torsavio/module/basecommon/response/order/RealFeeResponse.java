/*
 * Moshi-mapped, Serializable set of fare figures: overall and driver totals, start, time, distance
 * and long-distance fares, and the trip distance and time. Every value is a string except
 * distance, a primitive double, so an absent key leaves 0.0 and a JSON null for it fails parsing.
 */
package com.torsavio.module.basecommon.response.order;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class RealFeeResponse implements Serializable{

    @Json(name = "distance")
    private double distance;
    @Json(name = "distanceFare")
    private String distanceFare;
    @Json(name = "driverTotalAmount")
    private String driverTotalAmount;
    @Json(name = "totalAmount")
    private String totalAmount;
    @Json(name = "time")
    private String time;
    @Json(name = "longDistanceFare")
    private String longDistanceFare;
    @Json(name = "startFare")
    private String startFare;
    @Json(name = "timeFare")
    private String timeFare;
    @Json(name = "serviceFare")
    private String serviceFare;
    @Json(name = "serviceFareType")
    private String serviceFareType;

    /**
     * Returns 0.0 both when the server sent zero and when the key was absent; the two cases cannot
     * be told apart here.
     */
    public double getDistance() {
        return distance;
    }

    public String getDistanceFare() {
        return distanceFare;
    }

    public String getDriverTotalAmount() {
        return driverTotalAmount;
    }

    public String getLongDistanceFare() {
        return longDistanceFare;
    }

    public String getStartFare() {
        return startFare;
    }

    public String getTime() {
        return time;
    }

    public String getTimeFare() {
        return timeFare;
    }

    /**
     * Overall amount as received; the driver total is a separate field and neither is derived from
     * the other.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceFare(String distanceFare) {
        this.distanceFare = distanceFare;
    }

    public void setDriverTotalAmount(String driverTotalAmount) {
        this.driverTotalAmount = driverTotalAmount;
    }

    public void setLongDistanceFare(String longDistanceFare) {
        this.longDistanceFare = longDistanceFare;
    }

    public void setStartFare(String startFare) {
        this.startFare = startFare;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeFare(String timeFare) {
        this.timeFare = timeFare;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
