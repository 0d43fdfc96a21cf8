/*
 * Read-only view of one location fix or failure as handed to DMapLocationListener: getters for
 * position, accuracy, motion, time, coordinate system and provider, plus integer constants for
 * location types and error codes.
 */
package com.fenrano.api.location;

public interface DMapLocation {

    String PROVIDER_GPS = "com.fenrano.api.location.PROVIDER_GPS";     // gps定位提供者,与GPS 定位类型区分开
    String PROVIDER_DMAP = "com.fenrano.api.location.PROVIDER_DMAP";   // network定位提供者,与网络 定位类型区分开

    String COORD_TYPE_GCJ02 = "com.fenrano.api.location.COORD_TYPE_GCJ02";     // 国测局坐标系
    String COORD_TYPE_WGS84 = "com.fenrano.api.location.COORD_TYPE_WGS84";     // WGS84国际通用坐标系

    /**
     * Integer codes to compare with the value of getLocationType.
     */
    int LOCATION_TYPE_GPS = 259;
    int LOCATION_TYPE_CELL = 257;
    int LOCATION_TYPE_WIFI = 258;
    int LOCATION_TYPE_OTHERS = 260;

    long getElapsedRealtime();

    int getErrorCode();

    String getErrorInfo();

    int getLocationType();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    double getAltitude();

    float getBearing();

    float getSpeed();

    long getTime();

    String getCoordType();

    String getProvider();

    boolean isEffective();

    int getSatellites();


    /**
     * Error codes for getErrorCode are grouped by hundreds: 0 is success, 1xx is missing
     * permission or no positioning input, 2xx is authentication, 3xx is network and server
     * response, 4xx is an uninitialised SDK or bad parameters, and 1000 covers anything else.
     */
    @Description("定位成功")
    int ERROR_OK = 0;
    @Description("无定位权限")
    int ERROR_LOCATION_PERMISSION = 101;
    @Description("获取不到定位依据")
    int ERROR_NO_ELEMENT_FOR_LOCATION = 103;

    @Description("鉴权失败")
    int ERROR_APP_PERMISSION = 201;

    @Description("无网络连接")
    int ERROR_NETWORK_CONNECTION = 301;
    @Description("常规网络请求错误")
    int ERROR_HTTP_REQUEST_NORMAL_ERR = 302;
    @Description("网络请求发生异常")
    int ERROR_HTTP_REQUEST_EXCEPTION = 303;
    @Description("服务器没有返回位置信息")
    int ERROR_HTTP_REQUEST_NO_LOCATION_RETURN = 304;
    @Description("网络请求响应为空")
    int ERROR_HTTP_RESPONSE_NULL = 305;


    @Description("定位服务未初始化")
    int ERROR_NOT_INITED = 401;
    @Description("参数错误")
    int ERROR_INVAILD_PARAMETERS = 402;

    @Description("其他错误")
    int ERROR_OTHERS = 1000;

}
