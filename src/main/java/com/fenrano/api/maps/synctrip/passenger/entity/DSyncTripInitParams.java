/*
 * Holds the settings a passenger shared-trip controller starts with: passenger phone, start and
 * end display names, start and end marker resource ids, a walk-line flag and open-platform info.
 * The nested Builder gathers values through chained setters, and build() copies them into a new
 * instance. Afterwards, only the walk-line flag can change, through its setter, because every
 * field is private.
 */
package com.fenrano.api.maps.synctrip.passenger.entity;

/**
 * 共享行程控制层初始化类
 */

public class DSyncTripInitParams {

    /**
     * 乘客的手机号码
     */
    private String passengerPhoneNum;
    /**
     * 订单的开始显示名字
     */
    private String orderStartAddressName = "";
    /**
     * 订单的结束的显示名字
     */
    private String orderEndAddressName = "";
    /**
     * 订单开始图标图片
     */
    private int startMarkerResId;
    /**
     * 订单结束图标图片
     */
    private int endMarkerResId;
    /**
     * 是否显示乘客步行的路线
     */
    private boolean isShowWalkLine;
    /**
     * 开放平台的信息
     */
    private DSyncTripOpenInfo dSyncTripOpenInfo;

    public String getPassengerPhoneNum() {
        return passengerPhoneNum;
    }

    public String getOrderStartAddressName() {
        return orderStartAddressName;
    }

    public String getOrderEndAddressName() {
        return orderEndAddressName;
    }

    public int getStartMarkerResId() {
        return startMarkerResId;
    }

    public int getEndMarkerResId() {
        return endMarkerResId;
    }

    public boolean isShowWalkLine() {
        return isShowWalkLine;
    }

    public DSyncTripOpenInfo getDSyncTripOpenInfo() {
        return dSyncTripOpenInfo;
    }

    /**
     * Lets the walk-line flag be toggled on an already built instance without going through the
     * Builder again.
     */
    public void setShowWalkLine(boolean showWalkLine) {
        isShowWalkLine = showWalkLine;
    }

    public static class Builder {
        private String passengerPhoneNum;
        /**
         * The start and end names default to the empty string, so they are non-null after build()
         * unless a caller passes null explicitly.
         */
        private String orderStartAddressName = "";
        private String orderEndAddressName = "";
        /**
         * The Builder calls these pin ids, and build() stores them as startMarkerResId and
         * endMarkerResId; if they are never set, both stay 0.
         */
        private int startPinResId;
        private int endPinResId;
        private boolean showWalkLine;
        /**
         * Stays null unless set, because build() does not create a default DSyncTripOpenInfo.
         */
        private DSyncTripOpenInfo dSyncTripOpenInfo;

        public Builder passengerPhoneNum(String passengerPhoneNum) {
            this.passengerPhoneNum = passengerPhoneNum;
            return this;
        }

        public Builder orderStartAddressName(String orderStartAddressName) {
            this.orderStartAddressName = orderStartAddressName;
            return this;
        }

        public Builder orderEndAddressName(String orderEndAddressName) {
            this.orderEndAddressName = orderEndAddressName;
            return this;
        }

        public Builder startPinResId(int startPinResId) {
            this.startPinResId = startPinResId;
            return this;
        }

        public Builder endPinResId(int endPinResId) {
            this.endPinResId = endPinResId;
            return this;
        }

        public Builder showWalkLine(boolean showWalkLine) {
            this.showWalkLine = showWalkLine;
            return this;
        }

        public Builder dSyncTripOpenInfo(DSyncTripOpenInfo dSyncTripOpenInfo) {
            this.dSyncTripOpenInfo = dSyncTripOpenInfo;
            return this;
        }

        /**
         * Each call makes a new instance, so one Builder can produce several params objects. Later
         * setter calls reassign builder fields and do not alter instances already built, though
         * they share the same DSyncTripOpenInfo reference.
         */
        public DSyncTripInitParams build() {
            DSyncTripInitParams dSyncTripInitParams = new DSyncTripInitParams();
            dSyncTripInitParams.passengerPhoneNum = this.passengerPhoneNum;
            dSyncTripInitParams.orderStartAddressName = this.orderStartAddressName;
            dSyncTripInitParams.orderEndAddressName = this.orderEndAddressName;
            dSyncTripInitParams.startMarkerResId = this.startPinResId;
            dSyncTripInitParams.endMarkerResId = this.endPinResId;
            dSyncTripInitParams.isShowWalkLine = this.showWalkLine;
            dSyncTripInitParams.dSyncTripOpenInfo = this.dSyncTripOpenInfo;
            return dSyncTripInitParams;
        }
    }

}
