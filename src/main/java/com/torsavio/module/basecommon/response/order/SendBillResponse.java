/*
 * Moshi-mapped, Serializable bill for one order: order number, route endpoints with coordinates,
 * trip distance and time, and each charge component alongside the total. All values, numbers
 * included, are kept as strings exactly as received, so callers parse them and handle null for any
 * key the JSON left out. The total is stored on its own and is never recomputed from the parts
 * here.
 */
package com.torsavio.module.basecommon.response.order;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SendBillResponse implements Serializable{

    /**
     * 订单总金额
     */
    @Json(name = "amountFee")
    private String amountFee;
    /**
     * 距离
     */
    @Json(name = "distance")
    private String distance;
    /**
     * 里程费
     */
    @Json(name = "distanceFee")
    private String distanceFee;
    /**
     * 开始地址
     */
    @Json(name = "fromAddress")
    private String fromAddress;
    /**
     * 起点纬度
     */
    @Json(name = "fromLat")
    private String fromLat;
    /**
     * 起点经度
     */
    @Json(name = "fromLon")
    private String fromLon;
    /**
     * 业务订单号
     */
    @Json(name = "orderNo")
    private String orderNo;
    /**
     * 其他费用
     */
    @Json(name = "otherFee")
    private String otherFee;
    /**
     * Parking charge string, null when the key is absent.
     */
    @Json(name = "parkFee")
    private String parkFee;
    /**
     * 起步价
     */
    @Json(name = "startFee")
    private String startFee;
    /**
     * Trip time as sent; its unit and format are whatever the server uses, since nothing here
     * parses it.
     */
    @Json(name = "time")
    private String time;
    /**
     * 时间费
     */
    @Json(name = "timeFee")
    private String timeFee;
    /**
     * 结束地址
     */
    @Json(name = "toAddress")
    private String toAddress;
    /**
     * 到达纬度
     */
    @Json(name = "toLat")
    private String toLat;
    /**
     * 到达经度
     */
    @Json(name = "toLon")
    private String toLon;
    /**
     * 路桥费
     */
    @Json(name = "tollCharge")
    private String tollCharge;
    /**
     * tollRoad is a separate key from tollCharge; both are plain strings and neither is derived
     * from the other.
     */
    @Json(name = "tollRoad")
    private String tollRoad;


    /**
     * Returns the total unchanged; it is never checked against the start, time, distance, toll,
     * parking and other fees.
     */
    public String getAmountFee() {
        return amountFee;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceFee() {
        return distanceFee;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromLat() {
        return fromLat;
    }

    public String getFromLon() {
        return fromLon;
    }

    /**
     * Returned as stored; null if the JSON had no orderNo.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getParkFee() {
        return parkFee;
    }

    public String getStartFee() {
        return startFee;
    }

    public String getTime() {
        return time;
    }

    public String getTimeFee() {
        return timeFee;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getToLat() {
        return toLat;
    }

    public String getToLon() {
        return toLon;
    }

    public String getTollCharge() {
        return tollCharge;
    }

    public String getTollRoad() {
        return tollRoad;
    }

    /**
     * Each setter overwrites one field and does no validation, so any string, null included, is
     * accepted.
     */
    public void setAmountFee(String amountFee) {
        this.amountFee = amountFee;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceFee(String distanceFee) {
        this.distanceFee = distanceFee;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromLat(String fromLat) {
        this.fromLat = fromLat;
    }

    public void setFromLon(String fromLon) {
        this.fromLon = fromLon;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public void setParkFee(String parkFee) {
        this.parkFee = parkFee;
    }

    public void setStartFee(String startFee) {
        this.startFee = startFee;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeFee(String timeFee) {
        this.timeFee = timeFee;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToLat(String toLat) {
        this.toLat = toLat;
    }

    public void setToLon(String toLon) {
        this.toLon = toLon;
    }

    public void setTollCharge(String tollCharge) {
        this.tollCharge = tollCharge;
    }

    /**
     * Like every setter here, it only replaces one reference and leaves the fee fields untouched.
     */
    public void setTollRoad(String tollRoad) {
        this.tollRoad = tollRoad;
    }
}
