/*
 * Moves the position marker along a matched route. Each car position becomes a list of camera
 * descriptors, one per route point passed since the last update plus one at the new position, and
 * the list goes to a CameraStepQueue that runs it through a CameraExecutor over a set duration.
 * preIndex and preCenter hold the last position given to the queue and are where the next path
 * starts. setRoute resets them; the first update after it, any update in navigation mode and any
 * path too long for the duration jump straight to the target through animateTo. Queue start and
 * end events are passed to the CameraUpdateCallback.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;

import java.util.ArrayList;
import java.util.List;

public class CameraAnimator {
    private CameraStepQueue animator;
    private boolean hasStarted = false;
    /**
     * Route index of the last position given to the queue, -1 until the first update after
     * setRoute; updates with a smaller index are ignored.
     */
    private int preIndex = -1;
    private LatLng preCenter = null;
    /**
     * Seconds per queued animation; it also scales the jump threshold of 50 distance units per
     * second.
     */
    private int animationDurationSec = 3;
    private MapMatchRoute route;

    /**
     * 构造相机动画器
     * @param positionProvider 覆盖物数据提供者
     * @param cb 相机变化回调
     */
    public CameraAnimator(PointMarker positionProvider, final CameraUpdateCallback cb) {

        // The queue's start event reports the descriptor's targetIndex as the callback's preIndex;
        // the end event reports -1 and marks the animation finished.
        animator = new CameraStepQueue(new CameraExecutor(positionProvider), new CameraCallback() {
            @Override
            public void onCameraStart(MapAutoCameraDescriptor descriptor) {
                if (null != cb) {
                    cb.onCameraUpdate(descriptor.index, descriptor.targetIndex, descriptor.center, false);
                }
            }

            @Override
            public void onCameraEnd(MapAutoCameraDescriptor descriptor) {
                if (null != cb) {
                    cb.onCameraUpdate(descriptor.index, -1, descriptor.center, true);
                }
            }
        });
    }

    /**
     * 设置路径数据
     * @param routeData 路径数据
     */
    public synchronized void setRoute(MapMatchRoute routeData) {
        // A null or empty route is ignored and the previous route stays in use.
        if (null == routeData || routeData.geoPoints == null || routeData.geoPoints.size() == 0) {
            return;
        }
        this.route = routeData;
        // Reset so the next updateOnRoute counts as a first call and jumps straight to the
        // position.
        preIndex = -1;
        preCenter = null;
        hasStarted = false;
    }

    /**
     * 清空动画器
     */
    public synchronized void clear() {
        animator.clear();
    }

    /**
     * 设置相机变化的动画时长
     * @param durationSec 动画时长，单位s
     */
    public synchronized void setAnimationDuration(int durationSec) {
        animationDurationSec = durationSec;
    }

    /**
     * 停止并释放动画器
     */
    public synchronized void stop(){
        animator.clear();
        animator.stop();
    }

    /**
     * 更新小车经纬度点及朝向
     * @param currIndex 小车经纬度点所在路线索引
     * @param currPos 小车经纬度点
     * @param direction 小车朝向
     * @param inNavi 为true时不做动画，直接移动到小车位置
     */
    public synchronized void updateOnRoute(int currIndex, LatLng currPos, float direction, boolean inNavi) {
        NavLog.i("animation walkedOnRoute preIndex:" + currIndex + " targetPos:" + (currPos == null ? "null" : currPos.toString()) + " mPreIndex:" + preIndex);
        // A smaller index than the last one is dropped, so the marker never moves backwards along
        // the route.
        if (currIndex < 0 || currPos == null || preIndex > currIndex || route == null || route.geoPoints == null || route.geoPoints.size() == 0) {
            return;
        }

        if (currIndex > route.geoPoints.size() - 1) return;

        if (inNavi) {
            this.animateTo(currIndex, currPos, direction);
            return;
        }

        if (!hasStarted) {
            this.animateTo(currIndex, currPos, direction);
            hasStarted = true;
            return;
        }

        if (preIndex < 0) {// 重新设置路线后，上次点索引为-1
            // The path then starts from the first route point.
            preIndex = 0;
            preCenter = NaviUtil.getLatLngFromGeoPoint(route.geoPoints.get(0));
        }

        if (preCenter == null) {
            preCenter = NaviUtil.getLatLngFromGeoPoint(route.geoPoints.get(preIndex));
            if (preCenter == null) return;
        }

        // Same segment as last time: compare how far the new and previous positions are from the
        // segment's start point. Example: previous 20 units away and new 15 gives 20.1 > 15, so
        // nothing is queued; new 30 lets the update go on. The 0.1 margin also drops tiny forward
        // moves.
        if (preCenter != null && preIndex == currIndex && currIndex <= route.geoPoints.size() - 1) {
            LatLng latLng = NaviUtil.getLatLngFromGeoPoint(route.geoPoints.get(currIndex));
            float distance = (float) CoordinateConverter.calculateDistance(
                    currPos.latitude, currPos.longitude, latLng.latitude, latLng.longitude);

            float wholeDistance = (float) CoordinateConverter.calculateDistance(
                    preCenter.latitude, preCenter.longitude, latLng.latitude, latLng.longitude);

            if (wholeDistance + 0.1 > distance)// 仅在上次的点和当前ID在同一路段点之间，也就是说没有越过指定段点，则不执行了。
                return;
        }

        List<MapAutoCameraDescriptor> paramList = new ArrayList<>();

        float distance = 0;
        // Each route point after the last position, up to currIndex, becomes one step.
        int firstIndex = preIndex + 1;
        LatLng firstLatLng = preCenter;

        if (firstIndex <= currIndex) // 不同路段，计算上一次点到当前点所在路段途中整条路径的动画
        {
            LatLng preLatLng = firstLatLng;
            LatLng curLatLng = NaviUtil.getLatLngFromGeoPoint(route.geoPoints.get(firstIndex));

            distance = distance + (float) CoordinateConverter.calculateDistance(
                    preLatLng.latitude, preLatLng.longitude, curLatLng.latitude, curLatLng.longitude);

            // Example: preIndex 2 and currIndex 4 queue point 3 heading to point 4 and point 4
            // heading to point 5; distance sums preCenter→3 and 3→4, and 4→currPos is added below.
            // A point with no successor gets no step.
            for (int i = firstIndex; (i <= currIndex); i++) {
                if (i + 1 > route.geoPoints.size() - 1) {
                    break;
                }
                LatLng nextLatLng = NaviUtil.getLatLngFromGeoPoint(route.geoPoints.get(i + 1));

                MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
                descriptor.index = i;
                descriptor.center = curLatLng;
                descriptor.rotateAngle = HeadingUtil.computeHeading(curLatLng, nextLatLng);
                NavLog.i("animation update params.add i:" + i);
                paramList.add(descriptor);
                if (i == currIndex) {
                    break;
                }

                distance = distance + (float) CoordinateConverter.calculateDistance(
                        curLatLng.latitude, curLatLng.longitude, nextLatLng.latitude, nextLatLng.longitude);
                curLatLng = nextLatLng;
            }

            // The last route point reached is where the final leg to currPos starts.
            firstLatLng = curLatLng;
        }

        if (firstLatLng != null && currPos != null) {
            distance = distance + (float) CoordinateConverter.calculateDistance(
                    firstLatLng.latitude, firstLatLng.longitude, currPos.latitude, currPos.longitude);

            // Example: with the default 3 s, a path longer than 150 is not animated; the queue
            // gets a direct target instead, and animateTo updates the tracking state.
            if (distance > 50 * animationDurationSec) {
                paramList.clear();
                animateTo(currIndex, currPos, direction);
                return;
            } else {
                MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
                descriptor.index = currIndex;
                descriptor.center = currPos;
                descriptor.rotateAngle = direction;
                paramList.add(descriptor);
            }
        }

        // Duration is passed in milliseconds, e.g. 3 s becomes 3000.
        animator.insertPoints(paramList, animationDurationSec * 1000L);

        preIndex = currIndex;
        preCenter = currPos;
    }

    /**
     * 直接相机移动至当前点
     * @param currIndex 当前点所在路线索引
     * @param currPos 当前点坐标
     * @param direction 小车朝向
     */
    public void animateTo(int currIndex, LatLng currPos, float direction) {
        // Becomes the baseline for the next updateOnRoute; endTime is set to the current time.
        preIndex = currIndex;
        preCenter = currPos;
        MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
        descriptor.center = preCenter;
        descriptor.index = preIndex;
        descriptor.rotateAngle = direction;
        descriptor.endTime = System.currentTimeMillis();
        animator.setTarget(descriptor);
    }
}
