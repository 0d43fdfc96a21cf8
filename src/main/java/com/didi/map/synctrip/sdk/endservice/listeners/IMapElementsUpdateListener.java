package com.didi.map.synctrip.sdk.endservice.listeners;

import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.maps.model.LatLng;

import java.util.List;

/**
 * A single update delivers the new points, the new route segments, and the car points to hide.
 */
public interface IMapElementsUpdateListener {

    /**
     * 将更新的地图元素回调出来
     * 
     * @param pointsElements 更新的点集合
     * @param routeSegmentsElement 更新的routeSegment集合
     * @param hideNormalCarPoints 需要隐藏的点集合
     */
    public void onUpdate(List<LatLng> pointsElements, List<BoundedMapElement> routeSegmentsElement,
                            List<LatLng> hideNormalCarPoints);
}
