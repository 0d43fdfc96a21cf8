/*
 * Keeps the map elements for one trip: pickup and destination icons with their name labels, an
 * older-style start marker and label, in-trip pass points, end-page pass points, and a group of
 * carpool elements (name label, circle-centre icon, real-end icon and dotted walk line). All of
 * them are created through the map object's addInternalMarker or addPolyline. Most show and add
 * methods remove the element already stored in a field before storing the new one, so repeated
 * calls replace markers rather than stack them. In-trip pass points are double-buffered: new
 * markers go into a temporary list, and a Runnable posted 200 ms later on the main looper either
 * promotes them and deletes the previous set or, after the trip stops, deletes them. The
 * get...ForBestView and getEndServicePageStartEndMarker methods hand stored elements to callers
 * that frame the map on them.
 */
package com.didi.map.synctrip.sdk.mapelements;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;
import com.didi.map.synctrip.sdk.R;
import com.didi.map.synctrip.sdk.bean.SyncTripCommonInitInfo;
import com.didi.map.synctrip.sdk.bean.SyncTripOdPoint;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.didi.map.synctrip.sdk.mapelements.utils.ZIndexUtil;
import com.didi.map.synctrip.sdk.mapelements.widget.AddressNameMarkerWrapper;
import com.didi.map.synctrip.sdk.triplog.SyncTripTraceLog;
import com.fenrano.api.CarMarker;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.CarMarkerIconFactory;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.PointMarker;
import com.fenrano.api.PointMarkerOptions;
import com.fenrano.api.NaviRouteLine;
import com.didi.map.outer.model.PolylineOptions;
import com.fenrano.api.maps.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理地图元素的添加和刷新
 * 1.经停点：订单在途会有新增，结束行程页不会新增
 * 2.其他点：起点、目的地UI和名称
 */
public class MapElementsProcessor {

    /**
     * Texture file name given to PolylineOptions.setColorTexture when addCheaperCarpoolWalkLine
     * draws the dotted walk line.
     */
    private static final String DOTTED_LINE_TEXTURE_NAME = "color_point_texture_didi.png";
    private CarMarker mMap;
    private Context mContext;

    /**
     * 订单起点
     */
    private PointMarker orderStartMarker = null;

    /**
     * 订单终点
     */
    private PointMarker orderEndMarker = null;

    /**
     * 订单起点名字
     */
    private AddressNameMarkerWrapper orderStartAddressNameMarkerWrapper = null;

    /**
     * 订单终点名字
     */
    private AddressNameMarkerWrapper orderEndAddressNameMarkerWrapper = null;

    /**
     * 旧版本底部显示点信息的起点loc,ex:已为您预约006通道
     */
    private PointMarker oldStationStartMarker = null;

    /**
     * 旧版本底部显示点信息的起点address文案
     */
    private AddressNameMarkerWrapper oldStationAddressNameMarkerWrapper = null;

    /**
     * 在途过程中的经停点列表
     */
    private List<PointMarker> passPointList = new ArrayList<>();

    /**
     * Markers created by the latest addPassPointMarkers call, waiting for fixBlinkRunnable to
     * promote them into passPointList or delete them; entries can be null when addPassPointMarker
     * returned null.
     */
    private List<PointMarker> tempPassPointList = new ArrayList<>();

    /**
     * 结束行程页的经停点列表
     */
    private List<BoundedMapElement> endPagePassPointMarkerList = new ArrayList<>();

    /**
     * 结束行程页的经停点地址列表
     */
    private List<BoundedMapElement> endPagePassPointAddNameMarkerList = new ArrayList<>();

    /**
     * 经停点闪烁问题修复的参数
     */
    private Handler delayHanlder = new Handler(Looper.getMainLooper());

    /**
     * 是否已经停止了sctx,停止后只删除临时经停点
     */
    private volatile boolean isSctxStoped = false;

    /**
     * Created lazily once and then reused, so delayHanlder.removeCallbacks with this same instance
     * cancels a pending run; at most one run is pending at a time.
     */
    private Runnable fixBlinkRunnable = null;


    /**
     * Carpool elements, each written by its add method and taken off the map by the matching
     * remove method; removeAllCheaperCarpoolElements clears all four.
     */
    private AddressNameMarkerWrapper mCheaperCarpoolNameMarker;
    private PointMarker mCircleCenterMarker;
    private NaviRouteLine mCheaperCarpoolWalkLine;
    private PointMarker mCheaperCarpoolRealEndMarker;

    /**
     * Only stores the context and map; no element is created until a show or add method is called.
     */
    public MapElementsProcessor(Context context, CarMarker map) {
        this.mMap = map;
        this.mContext = context;
    }

    private int getCheaperCarpoolRealEndMarkerResId() {
        return R.drawable.sync_trip_cheaper_carpool_real_dest_icon;
    }

    private int getCircleCenterMarkerResId() {
        return R.drawable.sync_trip_cheaper_carpool_order_dest_icon;
    }

    /**
     * Ignores a null point or resId 0. If a start marker already exists it is only moved, so on
     * reuse the resId argument does not change its icon; a new marker is centred on the point at z
     * level 5.
     */
    private synchronized void addStartMarker(LatLng point, int resId) {
        if (point == null || resId == 0) {
            return;
        }

        if (orderStartMarker != null) {
            orderStartMarker.setPosition(point);
            return;
        }

        PointMarkerOptions optionPic = new PointMarkerOptions();
        CarMarkerIcon bitmapDescriptor = CarMarkerIconFactory.fromResource(resId);
        optionPic.setPosition(point).setAnchor(0.5f, 0.5f).
                setDescriptor(bitmapDescriptor).
                setZIndex(ZIndexUtil.getZIndex(5));
        if (mMap != null) {
            orderStartMarker = mMap.addInternalMarker(optionPic);
        }
    }

    /**
     * Unlike addStartMarker, an existing end marker is removed and rebuilt each time, so a new
     * resId takes effect; changeEndMarker depends on this. A null point or resId 0 leaves the
     * current marker as it is.
     */
    private synchronized void addEndMarker(LatLng point, int resId) {
        if (point == null || resId == 0) {
            return;
        }

        if (orderEndMarker != null) {
            orderEndMarker.remove();
        }

        PointMarkerOptions optionOrderEnd = new PointMarkerOptions();
        CarMarkerIcon bitmapDescriptor = CarMarkerIconFactory.fromResource(resId);
        optionOrderEnd.setPosition(point).setAnchor(0.5f, 0.5f).
                setDescriptor(bitmapDescriptor).
                setInfoWindowEnabled(false).setZIndex(ZIndexUtil.getZIndex(5));
        if (mMap != null) {
            orderEndMarker = mMap.addInternalMarker(optionOrderEnd);
        }
    }

    /**
     * The old label wrapper is taken off the map before the new one is built and added, so only
     * one start label is shown.
     */
    private synchronized void addStartAddressNameMarker(LatLng point, String name) {
        if (orderStartAddressNameMarkerWrapper != null) {
            orderStartAddressNameMarkerWrapper.removeFromMap(mMap);
        }
        orderStartAddressNameMarkerWrapper = new AddressNameMarkerWrapper(mContext, point, name);
        orderStartAddressNameMarkerWrapper.addToMap(mMap);
    }

    private synchronized void addEndAddressNameMarker(LatLng point, String name) {
        if (orderEndAddressNameMarkerWrapper != null) {
            orderEndAddressNameMarkerWrapper.removeFromMap(mMap);
        }
        orderEndAddressNameMarkerWrapper = new AddressNameMarkerWrapper(mContext, point, name);
        orderEndAddressNameMarkerWrapper.addToMap(mMap);
    }

    /**
     * Replaces the old-style start icon with a centred, tap-disabled marker at z level 5.
     */
    private synchronized void addOldStationStartMarker(LatLng point, int resId) {
        if (oldStationStartMarker != null) {
            oldStationStartMarker.remove();
        }

        PointMarkerOptions optionOldStation = new PointMarkerOptions();
        CarMarkerIcon bitmapDescriptor = CarMarkerIconFactory.fromResource(resId);
        optionOldStation.setPosition(point).setAnchor(0.5f, 0.5f).
                setDescriptor(bitmapDescriptor).
                setInfoWindowEnabled(false).setOnTapEnabled(false).setZIndex(ZIndexUtil.getZIndex(5));
        if (mMap != null) {
            oldStationStartMarker = mMap.addInternalMarker(optionOldStation);
        }
    }


    /**
     * Same replace-then-add pattern as the start label, for the old-style start label stored in
     * oldStationAddressNameMarkerWrapper.
     */
    private synchronized void addOldStationStartAddressNameMarker(LatLng point, String name) {
        if (oldStationAddressNameMarkerWrapper != null) {
            oldStationAddressNameMarkerWrapper.removeFromMap(mMap);
        }
        oldStationAddressNameMarkerWrapper = new AddressNameMarkerWrapper(mContext, point, name);
        oldStationAddressNameMarkerWrapper.addToMap(mMap);
    }

    /**
     * 添加一个经停点icon
     */
    private PointMarker addPassPointMarker(LatLng position, int icon) {
        // resId 0 means no icon, so null is returned and nothing is drawn.
        if (icon != 0) {
            return addPassPointMarker(position, icon, 0.5f, 0.5f);
        }

        return null;
    }

    /**
     * 按指定锚点添加一个经停点marker
     */
    private PointMarker addPassPointMarker(LatLng position, int icon, float anchorU, float anchorV) {
        // Returns null when the map, context or position is missing or icon is 0; otherwise adds a
        // tap-disabled marker with the given anchor and no explicit z index.
        if (mMap == null || mContext == null || position == null) {
            return null;
        }
        if (icon == 0) {
            return null;
        }

        CarMarkerIcon bitmapDescriptor = CarMarkerIconFactory.fromResource(icon);
        PointMarkerOptions markerOptions = new PointMarkerOptions();
        markerOptions.setAnchor(anchorU, anchorV);
        markerOptions.setPosition(position);
        markerOptions.setOnTapEnabled(false);
        markerOptions.setDescriptor(bitmapDescriptor);
        return mMap.addInternalMarker(markerOptions);


    }


    //-----------------------------------------public 方法-----------------------

    /**
     * 添加起点的Marker，点名称的label
     */
    public void showStartMarker(LatLng point, String sName, int resId) {
        // A null point returns early and leaves the current start marker and label on the map.
        if (point == null) {
            return;
        }
        // The old start marker and label are removed before the replacement is created and stored.
        removeStartMarker();
        removeStartAddressNameMarker();
        // The label is shown only for a non-empty name; the icon below is placed either way.
        if (!TextUtils.isEmpty(sName)) {
            orderStartAddressNameMarkerWrapper = new AddressNameMarkerWrapper(mContext, point, sName);
            orderStartAddressNameMarkerWrapper.addToMap(mMap);
        }
        PointMarkerOptions optionPic = new PointMarkerOptions();
        CarMarkerIcon bitmapDescriptor = CarMarkerIconFactory.fromResource(resId);
        optionPic.setPosition(point)
                .setAnchor(0.5f, 0.5f).setDescriptor(bitmapDescriptor)
                .setInfoWindowEnabled(false)
                .setZIndex(ZIndexUtil.getZIndex(5));
        optionPic.setOnTapEnabled(false);
        orderStartMarker = mMap.addInternalMarker(optionPic);

    }


    /**
     * Moving to the on-trip stage drops the pickup icon and label and shows the destination icon
     * built from property.orderDestPosition.
     */
    public void showOnTripStageMarkers(SyncTripCommonInitInfo initBusinessInfo, SyncTripOrderProperty property) {
        removeStartMarker();
        removeStartAddressNameMarker();
        addEndMarker(Converter.convertToDidiLatLng(property.orderDestPosition), initBusinessInfo.getEndMarkerResId());
    }

    /**
     * Same pair as below, for a caller that already has a map LatLng, resource id and address
     * text.
     */
    public void showWaitPickStageMarkers(LatLng point, int resrouceId, String address) {
        addStartMarker(point, resrouceId);
        addStartAddressNameMarker(point, address);
    }

    /**
     * The pickup label is always placed at orderGetOnPosition; the pickup icon is added only for a
     * standard order.
     */
    public void showWaitPickStageMarkers(SyncTripCommonInitInfo initBusinessInfo, SyncTripOrderProperty property, boolean isStandardOrder) {
        if (isStandardOrder) {
            //标准单才显示上车点
            addStartMarker(Converter.convertToDidiLatLng(property.orderGetOnPosition), initBusinessInfo.getStartMarkerResId());
        }
        addStartAddressNameMarker(Converter.convertToDidiLatLng(property.orderGetOnPosition), initBusinessInfo.getOrderStartAddressName());
    }

    /**
     * 显示旧版本的点和文案信息
     */
    public void showOldStationStartMarkers(LatLng point, int resId, String orderStartAddress) {
        // Replaces both the old-style start icon and its address label at the same point.
        addOldStationStartMarker(point, resId);
        addOldStationStartAddressNameMarker(point, orderStartAddress);
    }


    /**
     * 单独显示终点
     */
    public void showEndMarker(LatLng point, String name, int endMarkerResId) {
        // A null point returns early and keeps the current end marker and label.
        if (point == null) {
            return;
        }
        removeEndMarker();
        removeEndAddressNameMarker();
        if (!TextUtils.isEmpty(name)) {
            orderEndAddressNameMarkerWrapper = new AddressNameMarkerWrapper(mContext, point, name);
            orderEndAddressNameMarkerWrapper.addToMap(mMap);
        }
        // A point of exactly 0,0 counts as no coordinate: the label, if any, stays shown but no
        // icon is added, and because the old marker was already removed, orderEndMarker is left
        // null.
        if (point.latitude == 0 && point.longitude == 0) {
            return;
        }
        PointMarkerOptions optionPic = new PointMarkerOptions();
        optionPic.setPosition(point)
                .setAnchor(0.5f, 0.5f).setDescriptor(CarMarkerIconFactory.fromResource(endMarkerResId))
                .setInfoWindowEnabled(false)
                .setZIndex(ZIndexUtil.getZIndex(5));
        orderEndMarker = mMap.addInternalMarker(optionPic);

    }

    /**
     * Goes through addEndMarker, so the marker is rebuilt with the new icon; a null point or resId
     * 0 changes nothing.
     */
    public void changeEndMarker(LatLng point, int endMarkerResId) {
        addEndMarker(point, endMarkerResId);
    }

    /**
     * 显示结束页的经停点
     */
    public synchronized void addEndPagePassPointMarkers(List<SyncTripOdPoint> passPoints) {
        // A null list returns without touching existing markers; an empty list clears both
        // end-page lists and adds nothing.
        if (passPoints == null) {
            return;
        }
        addEndPagePassPointMarkersInner(passPoints);
        addEndPagePassPointAddNameMarkersInner(passPoints);
    }

    private synchronized void addEndPagePassPointMarkersInner(List<SyncTripOdPoint> passPoints) {
        // The previous end-page icons are removed first so repeated calls do not stack them.
        removeMarkersAndClearList(endPagePassPointMarkerList);
        for (int index = 0; index < passPoints.size(); index++) {
            SyncTripOdPoint passPoint = passPoints.get(index);
            if (passPoint != null && passPoint.pointLatLng != null) {
                PointMarker marker = addPassPointMarker(Converter.convertToDidiLatLng(passPoint.pointLatLng), passPoint.resId, 0.5f, 0.5f);
                // marker can be null when resId is 0; the null entry is kept, and
                // removeMarkersAndClearList skips it later.
                endPagePassPointMarkerList.add(marker);
            }
        }
    }

    private synchronized void addEndPagePassPointAddNameMarkersInner(List<SyncTripOdPoint> passPoints) {
        // Labels go only to points with a position and a non-empty POI name.
        removeMarkersAndClearList(endPagePassPointAddNameMarkerList);
        for (SyncTripOdPoint passPoint : passPoints) {
            if (passPoint != null && passPoint.pointLatLng != null && !TextUtils.isEmpty(passPoint.pointPoiName)) {
                AddressNameMarkerWrapper nameMarkerWrapper = new AddressNameMarkerWrapper(mContext,
                        Converter.convertToDidiLatLng(passPoint.pointLatLng), passPoint.pointPoiName);
                nameMarkerWrapper.addToMap(mMap);
                // Only the wrapper's map elements are kept, not the wrapper, so these labels are
                // removed through removeMarkersAndClearList.
                endPagePassPointAddNameMarkerList.addAll(nameMarkerWrapper.getMapElements());
            }
        }
    }


    /**
     * 当在途过程中有经停点添加
     * 仅保留正在拼仍然活跃中的经停点
     */
    public synchronized void addPassPointMarkers(List<PsgPassPointInfo> passpointList, SyncTripOrderProperty syncTripOrderProperty) {
        // A null list returns at once; any pending fixBlinkRunnable run is left to finish.
        if (passpointList == null) {
            return;
        }

        // A run from the previous call is still pending, so it is cancelled and its unpromoted
        // markers are deleted; the set already shown in passPointList stays on the map.
        if (null != fixBlinkRunnable) {
            //清除上次未删除的临时经停点
            delayHanlder.removeCallbacks(fixBlinkRunnable);
            removeTempPassPoints();
        }
        //新增的点添加到临时列表中
        for (int index = 0; index < passpointList.size(); index++) {
            PsgPassPointInfo psgPassPointInfo = passpointList.get(index);
            if (psgPassPointInfo == null) {
                continue;
            }
            int odType = psgPassPointInfo.getOdType();
            // -1 means no icon was found, and the point is skipped.
            int resrouceId = -1;
            // With an order property, icons come only from orderApproachPoints; odType is
            // consulted only when the property is null.
            if (syncTripOrderProperty != null) {
                if (syncTripOrderProperty.orderApproachPoints != null && syncTripOrderProperty.orderApproachPoints.size() > 0) {
                    //passpointList 对应 orderApproachPoints 中后面的部分
                    int newPointSize = passpointList.size();
                    int oldPointSize = syncTripOrderProperty.orderApproachPoints.size();
                    if (newPointSize <= oldPointSize) {
                        // passpointList is aligned with the tail of orderApproachPoints. With 2
                        // new points and 5 approach points, index 0 maps to 3 and index 1 to 4. If
                        // the new list is longer, no icon is found and every point is skipped.
                        int rawIndex = index + oldPointSize - newPointSize;
                        if (rawIndex < syncTripOrderProperty.orderApproachPoints.size()) {
                            SyncTripOdPoint syncTripOdPoint = syncTripOrderProperty.orderApproachPoints.get(rawIndex);
                            if (syncTripOdPoint != null && syncTripOdPoint.resId != 0) {
                                resrouceId = syncTripOdPoint.resId;
                            }
                        }
                    }
                }
            } else {
                if (odType == 0) {
                    resrouceId = R.drawable.sync_trip_common_icon_map_node_green;
                } else if (odType == 1) {
                    resrouceId = R.drawable.sync_trip_map_nav_orange;
                }
            }
            // Markers go only to the temporary list, so old and new points are on the map together
            // until the delayed run.
            if (resrouceId != -1) {
                LatLng psgPassPoint = new LatLng(psgPassPointInfo.getLat(), psgPassPointInfo.getLng());
                PointMarker marker = addPassPointMarker(psgPassPoint, resrouceId);
                addMarkerToTempList(marker);
                SyncTripTraceLog.i("MapElementsProcessor-addPassPointMarkers()-addOneMarker:LatLng=[" + psgPassPoint.latitude + "," + psgPassPoint.longitude + "]");
            }
        }
        // The runnable is built once and reused, so later calls can cancel it by reference.
        if (null == fixBlinkRunnable) {
            //延时200ms, 移除上次调用的经停点
            fixBlinkRunnable = new Runnable() {
                @Override
                public void run() {
                    // Reads the volatile flag at run time: after the trip stops the new markers
                    // are deleted instead of promoted.
                    if (isSctxStoped) {
                        removeTempPassPoints();
                    } else {
                        removeOldPassPoints();
                    }
                }
            };
        }
        // After 200 ms on the main looper the previous points are removed; when the calls come
        // closer together, each call cancels and reposts the run.
        delayHanlder.postDelayed(fixBlinkRunnable, 200L);

    }


    //----------------------------------Marker和participateMarker的清理关闭------------------------

    /**
     * 清除结束页面的所有marker
     */
    public synchronized void removeEndPageAllMarkers() {
        // Removes end-page icons and labels and empties both lists; passPointList and the start
        // and end markers are not touched.
        removeMarkersAndClearList(endPagePassPointMarkerList);
        removeMarkersAndClearList(endPagePassPointAddNameMarkerList);
    }

    /**
     * Clears pickup, destination, their labels and the old-style start elements; pass points and
     * carpool elements stay on the map.
     */
    public void removeStartAndEndMarkers() {
        removeStartMarker();
        removeStartAddressNameMarker();
        removeEndMarker();
        removeEndAddressNameMarker();
        removeOldStationMarkers();


    }


    /**
     * 上车点图标marker
     */
    private synchronized void removeStartMarker() {
        if (orderStartMarker != null) {
            orderStartMarker.remove();
            orderStartMarker = null;
        }
    }

    /**
     * 上车点位置label
     */
    private synchronized void removeStartAddressNameMarker() {
        if (orderStartAddressNameMarkerWrapper != null) {
            orderStartAddressNameMarkerWrapper.removeFromMap(mMap);
            orderStartAddressNameMarkerWrapper = null;
        }
    }

    private synchronized void removeEndMarker() {
        if (orderEndMarker != null) {
            orderEndMarker.remove();
            orderEndMarker = null;
        }
    }

    private synchronized void removeEndAddressNameMarker() {
        if (orderEndAddressNameMarkerWrapper != null) {
            orderEndAddressNameMarkerWrapper.removeFromMap(mMap);
            orderEndAddressNameMarkerWrapper = null;
        }
    }

    /**
     * 清除一个marker list里的所有元素
     *
     * @param markers 清除后，list也随即会被置空
     */
    private synchronized void removeMarkersAndClearList(List<? extends BoundedMapElement> markers) {
        // Null or empty lists are left as they are.
        if (markers != null && markers.size() > 0) {

            // Each element is checked with instanceof before remove is called on it.
            for (BoundedMapElement marker : markers) {
                // Null entries fail this instanceof check and are skipped. Only PointMarker elements
                // receive remove.
                if (marker instanceof PointMarker) {
                    ((PointMarker) marker).remove();
                }
            }
            // The caller's list is emptied in place, so fields that hold it stay valid for the
            // next fill.
            markers.clear();

        }
    }

    /**
     * 添加经停点marker，直到所有点添加成功，再一次性删除旧点，
     * 可以保证地图上始终有点在显示
     */
    private synchronized void removeOldPassPoints() {
        // Deletes the current set first, then the temporary markers become the current set and the
        // buffer is emptied for the next call.
        removeAllPassPoints();
        passPointList.addAll(tempPassPointList);
        tempPassPointList.clear();
    }

    /**
     * 兜底删除任何状态残留的临时经停点
     */
    private synchronized void removeTempPassPoints() {
        // Deletes markers not yet promoted; null entries from failed adds are skipped.
        if (tempPassPointList != null && tempPassPointList.size() > 0) {
            for (PointMarker marker : tempPassPointList) {
                if (marker != null) {
                    marker.remove();
                }
            }

            tempPassPointList.clear();
        }
    }

    /**
     * 移除所有在途经停点
     */
    public void removeAllPassPoints() {
        // Not synchronized itself; from fixBlinkRunnable it runs inside the synchronized
        // removeOldPassPoints. The log line is written only when there was something to remove.
        if (passPointList != null && passPointList.size() != 0) {
            for (PointMarker passPoint : passPointList) {
                if (passPoint != null) {
                    passPoint.remove();
                }
            }
            passPointList.clear();
            SyncTripTraceLog.i("MapElementsProcessor-removeAllPassPoints() is called");
        }
    }


    /**
     * Synchronized to share the instance lock with the promotion and removal methods.
     */
    private synchronized void addMarkerToTempList(PointMarker marker) {
        tempPassPointList.add(marker);
    }

    /**
     * Takes the old-style start label and icon off the map.
     */
    public synchronized void removeOldStationMarkers() {
        if (oldStationAddressNameMarkerWrapper != null) {
            oldStationAddressNameMarkerWrapper.removeFromMap(mMap);
            oldStationAddressNameMarkerWrapper = null;
        }
        if (oldStationStartMarker != null) {
            oldStationStartMarker.remove();
        }
    }

    /**
     * @param isLeftOrNot label是否需要显示在默认位置的左侧
     */
    public synchronized void addCheaperCarpoolNameMarker(LatLng adsorptionCarpoolPoint, String cheaperCarpoolName, boolean isLeftOrNot) {
        // The label side is chosen by the flag: left when true, right otherwise.
        mCheaperCarpoolNameMarker = new AddressNameMarkerWrapper(mContext, adsorptionCarpoolPoint, cheaperCarpoolName);
        if (isLeftOrNot) {
            mCheaperCarpoolNameMarker.addToMap(mMap, AddressNameMarkerWrapper.TextSideType.TEXT_SIDE_TYPE_LEFT);
        } else {
            mCheaperCarpoolNameMarker.addToMap(mMap, AddressNameMarkerWrapper.TextSideType.TEXT_SIDE_TYPE_RIGHT);
        }
    }

    /**
     * Replaces any previous circle-centre icon; z level 3 places it below the markers added at
     * level 5.
     */
    public synchronized void addCircleCenterMarker(LatLng orderEndLatLng) {
        removeCircleCenterMarker();
        PointMarkerOptions optionPic = new PointMarkerOptions();
        CarMarkerIcon bitmapDescriptor = CarMarkerIconFactory.fromResource(getCircleCenterMarkerResId());
        optionPic.setPosition(orderEndLatLng).
                setAnchor(0.5f, 0.5f).setDescriptor(bitmapDescriptor)
                .setInfoWindowEnabled(false).setZIndex(ZIndexUtil.getZIndex(3));
        if (mMap != null) {
            mCircleCenterMarker = mMap.addInternalMarker(optionPic);
        }
    }

    /**
     * The old marker is removed before the null check, so passing null only clears it.
     */
    public void addCheaperCarpoolRealEndMarker(LatLng position) {
        removeCheaperCarpoolRealEndMarker();
        if (position == null) {
            return;
        }
        PointMarkerOptions optionPic = new PointMarkerOptions();
        CarMarkerIcon bitmapDescriptor = CarMarkerIconFactory.fromResource(getCheaperCarpoolRealEndMarkerResId());
        optionPic.setPosition(position).setAnchor(0.5f, 0.5f).
                setDescriptor(bitmapDescriptor).
                setInfoWindowEnabled(false).setZIndex(ZIndexUtil.getZIndex(5));
        if (mMap != null) {
            mCheaperCarpoolRealEndMarker = mMap.addInternalMarker(optionPic);
        }
    }

    /**
     * A null endpoint returns before the old line is removed, so the existing line stays.
     */
    public synchronized void addCheaperCarpoolWalkLine(LatLng realEndPoint, LatLng adsorptionCarpoolPoint) {
        if (realEndPoint == null || adsorptionCarpoolPoint == null) {
            return;
        }
        removeCheaperCarpoolWalkLine();

        PolylineOptions routeLineOptions = new PolylineOptions();
        routeLineOptions.lineType(2);
        routeLineOptions.setColorTexture(DOTTED_LINE_TEXTURE_NAME, "", 1);
        routeLineOptions.add(realEndPoint, adsorptionCarpoolPoint);
        routeLineOptions.width(30.0f);
        if (mMap != null) {
            mCheaperCarpoolWalkLine = mMap.addPolyline(routeLineOptions);
        }
    }

    public void removeCheaperCarpoolWalkLine() {
        if (mCheaperCarpoolWalkLine != null) {
            mCheaperCarpoolWalkLine.remove();
        }
    }

    public void removeCheaperCarpoolNameMarker() {
        if (mCheaperCarpoolNameMarker != null) {
            mCheaperCarpoolNameMarker.removeFromMap(mMap);
        }
    }

    /**
     * Takes all four carpool elements off the map; the removals do not depend on one another, so
     * their order does not matter.
     */
    public void removeAllCheaperCarpoolElements() {
        removeCheaperCarpoolNameMarker();
        removeCircleCenterMarker();
        removeCheaperCarpoolWalkLine();
        removeCheaperCarpoolRealEndMarker();
    }

    public void removeCircleCenterMarker() {
        if (mCircleCenterMarker != null) {
            mCircleCenterMarker.remove();
        }
    }

    public void removeCheaperCarpoolRealEndMarker() {
        if (mCheaperCarpoolRealEndMarker != null) {
            mCheaperCarpoolRealEndMarker.remove();
        }
    }

    /**
     * Only tab 4 returns the carpool label's elements; any other tab gets an empty list.
     */
    public List<BoundedMapElement> getCheaperCarpoolElementsForBestView(int tab) {
        List<BoundedMapElement> cheaperCarpoolElementsForBestView = new ArrayList<>();
        if (tab == 4) {
            if (mCheaperCarpoolNameMarker != null) {
                cheaperCarpoolElementsForBestView.addAll(mCheaperCarpoolNameMarker.getMapElements());
            }
        }
        return cheaperCarpoolElementsForBestView;
    }

    /**
     * Tab 3 returns the start and end markers, tab 4 only the end marker, and any other tab or a
     * null map gives an empty list.
     */
    public List<BoundedMapElement> getCommonElementsForBestView(int tab) {
        List<BoundedMapElement> commonElementsForBestView = new ArrayList<>();
        if (tab == 3) {
            if (mMap != null) {
                if (orderStartMarker != null) {
                    commonElementsForBestView.add(orderStartMarker);
                }
                if (orderEndMarker != null) {
                    commonElementsForBestView.add(orderEndMarker);
                }
            }
        } else if (tab == 4) {
            if (mMap != null) {
                if (orderEndMarker != null) {
                    commonElementsForBestView.add(orderEndMarker);
                }
            }
        }
        return commonElementsForBestView;
    }

    /**
     * 行程结束页-起点终点marker
     *
     * @return 起点终点marker
     */
    public ArrayList<BoundedMapElement> getEndServicePageStartEndMarker() {
        // Start comes before end in the list, and a missing marker is left out, so the list has
        // zero to two entries.
        ArrayList<BoundedMapElement> routeSegmentList = new ArrayList<>();
        if (orderStartMarker != null) {
            routeSegmentList.add(orderStartMarker);
        }
        if (orderEndMarker != null) {
            routeSegmentList.add(orderEndMarker);
        }
        return routeSegmentList;
    }

    public AddressNameMarkerWrapper getOrderStartAddressNameMarkerWrapper() {
        return orderStartAddressNameMarkerWrapper;
    }

    public AddressNameMarkerWrapper getOrderEndAddressNameMarkerWrapper() {
        return orderEndAddressNameMarkerWrapper;
    }

    public PointMarker getOrderStartMarker() {
        return orderStartMarker;
    }

    public PointMarker getOldStationStartMarker() {
        return oldStationStartMarker;
    }

    public AddressNameMarkerWrapper getOldStationAddressNameMarkerWrapper() {
        return oldStationAddressNameMarkerWrapper;
    }

    /**
     * 记录Sctx是否停止
     */
    public void setSctxStoped(boolean sctxStoped) {
        // Read by fixBlinkRunnable when it runs on the main looper; the field is volatile so a
        // value set on another thread is seen there.
        isSctxStoped = sctxStoped;
    }
}
