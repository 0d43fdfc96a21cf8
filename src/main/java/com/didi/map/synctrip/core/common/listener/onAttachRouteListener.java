/*
 * Listener that gets a car distance, nearest point and broadcast flag together.
 */
package com.didi.map.synctrip.core.common.listener;

import com.fenrano.api.maps.model.LatLng;

/**
 * 更新正在行驶路线
 */
public interface onAttachRouteListener {

    void onUpdateAttachPoint(float distanceToCar, LatLng nearestPoint, boolean needBroadcast);
}
