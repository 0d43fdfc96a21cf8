package com.didi.map.synctrip.sdk.walknavigation;

import com.didi.map.synctrip.sdk.WalkLineType;
import com.fenrano.api.maps.model.LatLng;

import java.util.List;

/**
 * desc:  导航线数据监听
 */
public interface ISyncTripWalkLineInfoListener {

    //获取失败
    void onFail(int errorCode);

    /**
     * Points here use the com.fenrano.api LatLng type, not the didi outer type.
     */
    void onWalkLineInfoUpdate(List<LatLng> points, int walkLineType, WalkLineType webWalkLineType);
}
