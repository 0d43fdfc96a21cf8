package com.didi.map.synctrip.core.common.callback;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;

/**
 * Fired when the route changes; all four values arrive together so the map can redraw the route,
 * end point and car in one step.
 */
public interface SctxPsgRouteChangeCallback {

    /**
     * 路线变化回调
     *
     * @param newRoutePts  最新的路线点
     * @param newEndPt  新经结束点
     * @param driverCurrPts  司机位置点
     * @param passInfo  到达信息
     */
    void onRouteComing(LatLng newRoutePts, LatLng newEndPt,
                                     LatLng driverCurrPts, PsgPassPointInfo passInfo);
}
