/*
 * Plain public-field holder for the order, driver, endpoint and marker data used to set up a map
 * end-service view. Only driverLineZIndex and onlyDrawMarkers start with values chosen here.
 */
package com.didi.map.synctrip.sdk.bean;

import com.fenrano.api.maps.model.LatLng;

import java.util.List;

public class MapEndServiceInitParams {
    /**车主id*/
    public long driverId;
    /**订单id*/
    public String orderId;
    public String token;
    /**订单的起终点名称*/
    public String orderStartAddrName;
    public String orderEndAddrName;
    /**订单的起终点*/
    public LatLng orderStartLatLng;
    public LatLng orderEndLatLng;
    /**订单的产品线*/
    public int productId;
    /**订单的开始服务时间*/
    public long orderStartTime;
    /**订单的结束服务时间*/
    public long orderEndTime;
    /**终点图标Ressid*/
    public int endMarkerResId;
    /**起点图标Ressid*/
    public int startMarkerResId;
    /**
     * Waypoints between start and end, each with coordinates, POI name and id; null unless the
     * caller sets it.
     */
    public List<SyncTripOdPoint> orderApproachPoints;

    /**司机路线Z值，默认是8*/
    public int driverLineZIndex = 8;

    /**是否仅绘制marker*/
    public boolean onlyDrawMarkers = false;

    /**乘客电话*/
    public String psgerPhoneNum;
}
