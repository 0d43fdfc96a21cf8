/*
 * Callback that hands an implementer the car's latest position as a single point.
 */
package com.didi.map.synctrip.core.common.callback;

import com.didi.map.outer.model.LatLng;

public interface SctxPsgCarLocationCallback {
    /**
     * 车辆更新位置回调
     *
     * @param currCarPts 当前车辆位置
     */
    void onCarLocationUpdate(LatLng currCarPts);
}
