/*
 * Holds one process-wide instance of user, order and map fields that navigation code reads and
 * writes through plain getters and setters. The instance is created eagerly when the class loads
 * and is reached through either getsInstance or getInstance, which return the same object. None of
 * the accessors are synchronized, and each setter simply replaces the stored value. Storing the
 * phone number also passes it on to the event and log helpers.
 */
package com.didi.nav.sdk.common;

import android.content.Context;

import com.didi.hawaii.log.HWLog;
import com.fenrano.api.EventIds;
import com.fenrano.api.MapRouterLog;

/**
 * 保存全局的业务字段
 */
public final class NavigationGlobalInfo {

    /**
     * Built when the class is initialized, so both accessors return this object with no lazy
     * setup.
     */
    private static final NavigationGlobalInfo sInstance = new NavigationGlobalInfo();

    /**
     * Fields start as empty strings, or as "0" for cityId, so their getters return non-null values
     * until a setter stores null; traverId and the third-party fields start as null.
     */
    private String clientVersion = "";

    private String userPhoneNumber = "";

    private String userTicket = "";

    private String userId = "";

    private int bizType = 0;

    private int mapType = 0;

    private String cityId = "0";

    private String traverId;

    /**
     * 多轨迹第三方用户相关参数
     */
    private String openUid;
    private String openOid;
    private String thirdPartyOid;
    private String thirdPartyUid;
    private int orderSource;

    /**
     * Private so that sInstance stays the only instance.
     */
    private NavigationGlobalInfo() {

    }

    /**
     * Same object as getInstance; both accessors exist and both return sInstance.
     */
    public static NavigationGlobalInfo getsInstance() {
        return sInstance;
    }

    public static NavigationGlobalInfo getInstance() {
        return sInstance;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    /**
     * Besides storing the number, this also passes it to EventIds.setPhoneNumber and
     * MapRouterLog.writeToFile.
     */
    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
        EventIds.setPhoneNumber(userPhoneNumber);
        MapRouterLog.writeToFile(userPhoneNumber);
    }

    public String getUserTicket() {
        return userTicket;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getTraverId() {
        return traverId;
    }

    public void setTraverId(String traverId) {
        this.traverId = traverId;
    }

    public String getOpenUid() {
        return openUid;
    }

    public void setOpenUid(String openUid) {
        this.openUid = openUid;
    }

    public String getOpenOid() {
        return openOid;
    }

    public void setOpenOid(String openOid) {
        this.openOid = openOid;
    }

    public String getThirdPartyOid() {
        return thirdPartyOid;
    }

    public void setThirdPartyOid(String thirdPartyOid) {
        this.thirdPartyOid = thirdPartyOid;
    }

    public String getThirdPartyUid() {
        return thirdPartyUid;
    }

    public void setThirdPartyUid(String thirdPartyUid) {
        this.thirdPartyUid = thirdPartyUid;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Hands the context straight to HWLog; nothing is stored in this object.
     */
    public void initLogger(Context context) {
        HWLog.initLogger(context);
    }
}
