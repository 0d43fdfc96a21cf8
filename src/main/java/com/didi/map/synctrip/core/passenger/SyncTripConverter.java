/*
 * Unwraps each Marker into its BoundedMapElement through MarkerBridge.unwrap.
 */
package com.didi.map.synctrip.core.passenger;

import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.maps.model.MarkerBridge;
import com.fenrano.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 将 Marker 列表转换为地图元素列表，跳过空项。
 */
public class SyncTripConverter {

    /**
     * Always returns a new list, which is empty for null or empty input; non-null markers keep
     * their order.
     */
    public static List<BoundedMapElement> convertToDidiMapElements(List<Marker> mapElements) {
        List<BoundedMapElement> segments = new ArrayList<>();
        if (mapElements != null && mapElements.size() > 0) {
            for (Marker ce : mapElements) {
                if (ce == null) {
                    continue;
                }
                segments.add(MarkerBridge.unwrap(ce));
            }
        }
        return segments;
    }

}
