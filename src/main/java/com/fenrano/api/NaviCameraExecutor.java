/*
 * Moves the map camera toward a target descriptor by comparing it with the map's current angle,
 * scale and center, and queuing only the values that differ. getContextParam reads the current
 * state from MapCoreInner, checkParam fills in a missing scale, and executeAction builds the
 * commands and hands them to the map as one group. Completion is reported to the caller's
 * listener.
 */
package com.fenrano.api;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.core.point.GeoPoint;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

import java.util.ArrayList;

/**
 * Turns a target camera descriptor into rotate, scale and move tasks run as one group by the
 * MapCoreInner.
 */
public final class NaviCameraExecutor implements OnMapAutoCameraExecutor {

    /**
     * All three operations read from or drive this map, and when it is null they do nothing.
     */
    private MapCoreInner navigator;

    public NaviCameraExecutor(MapCoreInner navigator) {
        this.navigator = navigator;
    }

    @Override
    public void checkParam(MapAutoCameraDescriptor mapAutoCameraDescriptor) {
        // A scale of 0 means none was set. It is replaced with the current map scale, so
        // executeAction then sees no scale change and queues no zoom.
        if (null != mapAutoCameraDescriptor && mapAutoCameraDescriptor.scale == 0) {
            MapCoreInner tempNaviMapFragment = this.navigator;
            if (null != tempNaviMapFragment) {
                mapAutoCameraDescriptor.scale = tempNaviMapFragment.getScale();
            }
        }
    }

    /**
     * 界面相机位置执行器
     *
     * @param infoWindowAnimation 动画执行器接口
     */
    @Override
    public void executeAction(final MapAutoCameraDescriptor destDescriptor, final InfoWindowAnimation.AnimationListener infoWindowAnimation) {
        // infoWindowAnimation is called on this exit and every other one, so it must not be null.
        if (destDescriptor == null|| destDescriptor.center == null|| navigator == null) {
            infoWindowAnimation.onAnimationEnd();
            return;
        }
        MapAutoCameraDescriptor srcDescriptor = getContextParam();
        ArrayList<MapCommand> actionList = new ArrayList<>();
        // 109: 旋转, 108: 缩放, 4: 移动中心点
        if (destDescriptor.rotateAngle != srcDescriptor.rotateAngle) {
            actionList.add(new MapCommand(109, new double[]{destDescriptor.rotateAngle}));
        }
        // A target scale that is not positive is ignored, so an unset scale never zooms the map.
        if (destDescriptor.scale != srcDescriptor.scale && destDescriptor.scale > 0) {
            actionList.add(new MapCommand(108, new double[]{destDescriptor.scale}));
        }
        if (!destDescriptor.center.equals(srcDescriptor.center)) {
            GeoPoint point = MapUtil.getGeoPointFromLatLng(destDescriptor.center);
            actionList.add(new MapCommand(4, new double[]{point.getLatitudeE6(), point.getLongitudeE6()}));
        }

        // When nothing differs, the listener is ended at once instead of running an empty group.
        if (actionList.size() == 0) {
            infoWindowAnimation.onAnimationEnd();
            return;
        }
        AnimationListener animationListener = new AnimationListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                infoWindowAnimation.onAnimationEnd();
            }

            // Cancelling is not passed on to the caller's listener; only a finished group calls
            // onAnimationEnd.
            @Override
            public void onCancel() {
            }
        };

        MapCommand task;
        task = new TaskGroup(actionList);
        task.setListener(animationListener);
        navigator.addMapClickListener(task);
    }

    /**
     * 界面相机位置获取器，用于获取上下文参数
     */
    @Override
    public MapAutoCameraDescriptor getContextParam() {
        MapAutoCameraDescriptor mapAutoCameraDescriptor = new MapAutoCameraDescriptor();
        if (navigator == null) {
            // Without a map, the descriptor keeps its default field values.
            return mapAutoCameraDescriptor;
        }
        mapAutoCameraDescriptor.rotateAngle = navigator.getRotateAngle();
        mapAutoCameraDescriptor.center = MapUtil.getLatLngFromGeoPoint(navigator.getCenterPoint());
        mapAutoCameraDescriptor.scale = navigator.getScale();
        mapAutoCameraDescriptor.endTime = System.currentTimeMillis();

        return mapAutoCameraDescriptor;
    }
}
