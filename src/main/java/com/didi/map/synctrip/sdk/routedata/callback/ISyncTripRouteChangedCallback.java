package com.didi.map.synctrip.sdk.routedata.callback;

import com.fenrano.api.maps.model.LatLng;

/**
 * 乘客路线变化监听回调接口
 */

public interface ISyncTripRouteChangedCallback {
    /**
     * 新路线到来
     * @param from  起点坐标
     * @param via   途经点坐标
     * @param to    终点坐标
     */
    void onRouteComing(LatLng from, LatLng via,  LatLng to);
}
