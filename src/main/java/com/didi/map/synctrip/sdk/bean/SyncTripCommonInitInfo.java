/*
 * Holds the passenger phone, language flag, start and end names, marker resources and walk-line
 * switch that DidiSyncTripManager passes to both controllers. The longer constructors chain to the
 * four-argument one and then set the marker ids and the walk-line flag. openInfo is set only
 * through its setter.
 */
package com.didi.map.synctrip.sdk.bean;

import com.didi.map.synctrip.core.common.utils.NetUtils;

public class SyncTripCommonInitInfo {
    private String passengerPhoneNum; //乘客手机号
    /**
     * True unless a constructor that takes isChinese sets it.
     */
    private boolean isChinese = true;
    /**
     * Empty string by default; only the one-argument constructor keeps it, while the others store
     * whatever is passed, null included.
     */
    private String orderStartAddressName = ""; //起点名称
    /**
     * Stays 0 unless a six- or seven-argument constructor sets it; the same holds for
     * endMarkerResId.
     */
    private int startMarkerResId; //起点图标资源
    private String orderEndAddressName = "";  //终点名称
    private int endMarkerResId;//终点图标资源
    /**
     * No constructor sets this, so it is null until setOpenInfo is called.
     */
    private NetUtils.OpenInfo openInfo;
    /**
     * True by default; only the seven-argument constructor or setShowWalkLine changes it.
     */
    private boolean isShowWalkLine = true;

    /**
     * Phone only: names stay empty, marker ids stay 0, and isChinese and isShowWalkLine stay true.
     */
    public SyncTripCommonInitInfo(String passengerPhoneNum) {
        this.passengerPhoneNum = passengerPhoneNum;
    }

    public SyncTripCommonInitInfo(String orderStartAddressName, String orderEndAddressName, String passengerPhoneNum, boolean isChinese) {
        this.passengerPhoneNum = passengerPhoneNum;
        this.isChinese = isChinese;
        this.orderStartAddressName = orderStartAddressName;
        this.orderEndAddressName = orderEndAddressName;
    }

    public SyncTripCommonInitInfo(String orderStartAddressName, int startMarkerResId, String orderEndAddressName, int endMarkerResId, String passengerPhoneNum, boolean isChinese) {
        this(orderStartAddressName, orderEndAddressName, passengerPhoneNum, isChinese);
        this.startMarkerResId = startMarkerResId;
        this.endMarkerResId = endMarkerResId;
    }

    public SyncTripCommonInitInfo(String orderStartAddressName, int startMarkerResId, String orderEndAddressName, int endMarkerResId, String passengerPhoneNum, boolean isChinese, boolean showWalkLine) {
        this(orderStartAddressName, orderEndAddressName, passengerPhoneNum, isChinese);
        this.startMarkerResId = startMarkerResId;
        this.endMarkerResId = endMarkerResId;
        this.isShowWalkLine = showWalkLine;
    }

    public int getEndMarkerResId() {
        return endMarkerResId;
    }

    public NetUtils.OpenInfo getOpenInfo() {
        return openInfo;
    }

    public String getOrderEndAddressName() {
        return orderEndAddressName;
    }

    public String getOrderStartAddressName() {
        return orderStartAddressName;
    }

    public String getPassengerPhoneNum() {
        return passengerPhoneNum;
    }

    public int getStartMarkerResId() {
        return startMarkerResId;
    }


    public boolean isChinese() {
        return isChinese;
    }

    public boolean isShowWalkLine() {
        return isShowWalkLine;
    }

    public void setOpenInfo(NetUtils.OpenInfo openInfo) {
        this.openInfo = openInfo;
    }

    public void setShowWalkLine(boolean showWalkLine) {
        this.isShowWalkLine = showWalkLine;
    }

    /**
     * Lists every field except openInfo.
     */
    @Override
    public String toString() {
        return "SyncTripCommonInitInfo{" +
                "passengerPhoneNum='" + passengerPhoneNum + '\'' +
                ", isChinese=" + isChinese +
                ", orderStartAddressName='" + orderStartAddressName + '\'' +
                ", startMarkerResId=" + startMarkerResId +
                ", orderEndAddressName='" + orderEndAddressName + '\'' +
                ", endMarkerResId=" + endMarkerResId +
                ", isShowWalkLine=" + isShowWalkLine +
                '}';
    }
}
