/*
 * Declares the contract a host app uses to drive the synced driver-passenger trip map, on top of
 * the resume, pause and onDestory lifecycle from IController. The host starts and stops the trip,
 * supplies a push provider and forwards received push messages, either parsed or as raw bytes. It
 * also sets up the car marker, info window, view margins and zoom elements. It reads back markers,
 * remaining ETA in seconds, distance in metres, order stage and route id, and registers route,
 * stage-delay, pass-point and route-info callbacks. getCarMarker is overloaded: the void form
 * takes a NaviMarkerConfig, and the other returns the current PointMarker.
 */
package com.didi.map.synctrip.sdk.common;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.core.common.utils.NetUtils;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.didi.map.synctrip.sdk.routedata.ICarInfoWindowViewProvider;
import com.didi.map.synctrip.sdk.routedata.IRouteInfoChangedListener;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripOrderStageDelayedCallback;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripRouteChangedCallback;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripRoutePassPointInfoCallback;
import com.didi.map.synctrip.sdk.routedata.push.IPushAbilityProvider;
import com.didi.map.synctrip.sdk.routedata.push.SyncTripPushMessage;
import com.didi.map.synctrip.sdk.walknavigation.IWalkInfoProvider;
import com.fenrano.api.PointMarker;
import com.fenrano.api.NaviMarkerConfig;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.maps.model.BitmapDescriptor;

import java.util.List;

/**
 * 顺风车SDK对外提供的接口
 */

public interface ITravelController extends IController {

    /**
     * 开启顺风车相关功能
     */
    void startSyncTrip();

    /**
     * 关闭司乘同显
     */
    void stopSyncTrip();

    /**
     * 顺风车是否正在运行中
     */
    boolean isSyncTripRunning();

    /**
     * 接入方调用
     * 设置推送能力提供者
     */
    void setPushAbilityProvider(IPushAbilityProvider pushAbilityProvider);

    /**
     * 接入方调用
     * 业务端接入方接收到透传的司乘同显消息后调用此方法
     */
    void onPushMsgReceived(SyncTripPushMessage message);

    /**
     * 接入方调用
     * 业务端接入方接收到透传的司乘同显原始字节消息后调用此方法
     */
    void onPushMsgReceived(byte[] message);

    /**
     * 接入方调用
     * 待顺风车主的车辆Marker标点加载完
     */
    void getCarMarker(NaviMarkerConfig markerConfig);

    /**
     * 接入方调用
     * 不调用此方法，则使用默认的车辆图标
     */
    void setCarMarkerBitmap(BitmapDescriptor bitmapDescriptor);

    /**
     * 接入方调用
     * 不调用此方法，则使用默认的司乘同显调整最佳视野的边距值
     * left top right bottom
     */
    void setNavigationLineMargin(int left, int top, int right, int bottom);

    /**
     * Paired with isAutoZoomToNaviRoute, which reads back the flag set here.
     */
    void setAutoZoomToNaviRoute(boolean autoZoomToNaviRoute);

    /**
     * The points list uses com.didi.map.outer.model.LatLng, a different type from the com.fenrano
     * LatLng in IMapElementsUpdateListener, so lists from that listener cannot be passed in
     * directly.
     */
    void setZoomPointsElements(List<LatLng> zoomPointsElements, List<BoundedMapElement> zoomRouteSegmentsElement);

    /**
     * 获取当前车辆标点的marker
     */
    PointMarker getCarMarker();

    /**
     * 获取当前订单行程开始地点的marker
     */
    PointMarker getOrderStartMarker();

    void setCarInfoWindowViewProvider(ICarInfoWindowViewProvider provider);


    /**
     * 接入方调用
     * 调整最佳视野
     */
    void modifyBestView();

    /**
     * 接入方调用
     * 设置是否清除车辆在地图上的轨迹
     */
    void setEraseHistoryTrack(boolean clearHistoryTrack);

    /**
     * 接入方调用
     * 获取当前车辆距离终点的时间，秒
     */
    int getLeftEta();

    /**
     * 获取目的地还剩多少分钟
     *
     * @return 格式化好的时间字符串
     */
    String getLeftEtaStr();

    /**
     * 接入方调用
     * 获取司乘同显子气泡上的文案信息，eg，1分钟
     */
    String getSubBubbleInfo();

    /**
     * 接入方调用
     * 获取当前车辆距离终点的距离，米
     */
    int getLeftDistance();

    /**
     * 接入方调用
     * 获取订单阶段
     */
    int getOrderStage();

    /**
     * Returned as long, unlike the int-valued ETA, distance and stage getters.
     */
    long getCurrentRouteId();

    /**
     * 拼车订单去程的路线解析结果
     */
    int getOrderRouteParseRet();

    void setRouteChangeCallback(ISyncTripRouteChangedCallback cb);

    /**
     * 设置拼车去程阶段延迟的回调
     */
    void setOrderStageDelayedCallback(ISyncTripOrderStageDelayedCallback cb);


    /**
     * OpenInfo is nested in the core NetUtils class, so callers of this SDK interface also depend
     * on that core class.
     */
    void setOpenInfo(NetUtils.OpenInfo openInfo);

    /**
     * 是否自动缩放到导航路线
     */
    boolean isAutoZoomToNaviRoute();

    /**
     * Country and product ids are plain strings, and this interface puts no constraint on their
     * format.
     */
    void setCountryId(String countryId);

    void setProductId(String productId);

    void setRoutePassPointInfoCallback(ISyncTripRoutePassPointInfoCallback callback);
    /**
     * 拼车订单信息
     */
    void setSyncTripOrderProperty(SyncTripOrderProperty property);


    /**
     * 设置路线信息变化的回调监听
     */
    void setRouteInfoChangedListener(IRouteInfoChangedListener callback);

    /**
     * 设置步行导航信息提供者
     */
    void setWalkInfoProvider(IWalkInfoProvider provider);

}
