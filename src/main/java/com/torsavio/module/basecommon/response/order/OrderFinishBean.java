/*
 * Moshi-mapped, Serializable holder for an order's fare breakdown and route; each field is filled
 * from the JSON key named in its @Json annotation and is read back through plain getters. Money,
 * coordinates and addresses all stay strings, so no rounding or number parsing happens here and
 * callers must parse them. Distance and time charges arrive as lists of nested items, each with
 * its own fee and mark. Nothing here checks that the parts add up to amountFee.
 */
package com.torsavio.module.basecommon.response.order;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class OrderFinishBean implements Serializable{

    /**
     * Order total, kept exactly as the server sent it; an absent key leaves it null, so callers of
     * getAmountFee must handle null.
     */
    @Json(name = "amountFee")
    private String amountFee;
    /**
     * One entry per distance charge line; stays null if the key is missing, while an empty JSON
     * array gives an empty list, so check both before iterating.
     */
    @Json(name = "distanceFee")
    private List<DistanceFeeBean> distanceFee;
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
     * 起步价
     */
    @Json(name = "startFee")
    private String startFee;
    /**
     * 时间
     */
    @Json(name = "timeFee")
    private List<TimeFeeBean> timeFee;
    /**
     * 目的地详细地址
     */
    @Json(name = "toAddress")
    private String toAddress;
    /**
     * 终点纬度
     */
    @Json(name = "toLat")
    private String toLat;
    /**
     * 终点经度
     */
    @Json(name = "toLon")
    private String toLon;

    /**
     * Returns the stored string without formatting, so "12.50" comes back as "12.50", not as a
     * number.
     */
    public String getAmountFee() {
        return amountFee;
    }

    public List<DistanceFeeBean> getDistanceFee() {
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

    public String getStartFee() {
        return startFee;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it are seen by every
     * later reader of this bean.
     */
    public List<TimeFeeBean> getTimeFee() {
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

    public void setAmountFee(String amountFee) {
        this.amountFee = amountFee;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list change this bean.
     */
    public void setDistanceFee(List<DistanceFeeBean> distanceFee) {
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

    public void setStartFee(String startFee) {
        this.startFee = startFee;
    }

    public void setTimeFee(List<TimeFeeBean> timeFee) {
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

    /**
     * One distance charge line: the distance covered, its fee and a free-text mark; it is static
     * and Serializable so the outer bean serializes together with its list items.
     */
    public static class DistanceFeeBean implements Serializable{
        /**
         * 距离
         */
        @Json(name = "distance")
        private String distance;
        /**
         * 费用
         */
        @Json(name = "fee")
        private String fee;
        /**
         * 标注
         */
        @Json(name = "mark")
        private String mark;

        public String getDistance() {
            return distance;
        }

        public String getFee() {
            return fee;
        }

        public String getMark() {
            return mark;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    /**
     * One time charge line with the same fee and mark pair as DistanceFeeBean, plus a time string
     * in place of a distance.
     */
    public static class TimeFeeBean implements Serializable{
        /**
         * 费用
         */
        @Json(name = "fee")
        private String fee;
        /**
         * 说明
         */
        @Json(name = "mark")
        private String mark;
        /**
         * 时间
         */
        @Json(name = "time")
        private String time;

        public String getFee() {
            return fee;
        }

        public String getMark() {
            return mark;
        }

        public String getTime() {
            return time;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
