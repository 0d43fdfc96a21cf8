/*
 * Abstract passenger-side contract for a shared-trip map; DiFactory returns an instance of it
 * backed by DDShareTrackPassengerImpl. A caller sets the order state through a setOrderProperty
 * overload, feeds route bytes it got from push through setOrderRouteResponse, and then reads
 * driver position, ETA and distance while steering the car marker, the zoom and the visibility.
 * Abstract methods must be written by every subclass. The concrete methods have empty bodies or
 * fixed returns, so they do nothing unless a subclass overrides them. No call order is enforced at
 * this level.
 */
package com.didi.map.synctrip.core.common;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.core.common.callback.SctxPsgCarLocationCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgPassPointInfoCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgRouteChangeCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgRoutePersonalCallback;
import com.didi.map.synctrip.core.common.entity.PsgBusinessMsgType;
import com.didi.map.synctrip.core.common.entity.PsgOrderProperty;
import com.didi.map.synctrip.core.common.entity.PsgSyncTripType;
import com.didi.map.synctrip.core.common.listener.onAttachRouteListener;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.PointMarker;
import com.fenrano.api.NaviMarkerConfig;

import java.util.List;
import java.util.Map;

/**
 * DiFactory创建的实例类
 */
public abstract class ISyncTripPassenger {

    /**
     * 设置定位图标，
     *
     * @param bitmap 图标
     */
    public abstract void setCarMarkerBitmap(CarMarkerIcon bitmap);

    /**
     * 拉取路线时使用 post or get
     */
    public abstract void setGlobal(boolean global);

    /**
     * 地图退到后台，就不上报位置
     *
     * @param isOnPause true在后台；fasle 在前台
     */
    public void setOnPause(boolean isOnPause) {
    }

    /**
     * 设置panel的距离
     *
     * @param panelTop    panel的Top距离，单位像素
     * @param panelLeft   panel的Left距离，单位像素
     * @param panelRight  panel的Right距离，单位像素
     * @param panelBottom panel的Bottom距离，单位像素
     */
    public abstract void setNavigationLineMargin(int panelTop, int panelLeft
            , int panelRight, int panelBottom);

    /**
     * 路线数据回调(client端接收到Push的结果后向SDK提供数据）
     */
    public abstract void setOrderRouteResponse(byte[] response);

    /**
     * Overload that adds a compress flag; the empty default ignores both arguments and does not
     * forward to the one-argument abstract form, so it has no effect unless overridden.
     */
    public void setOrderRouteResponse(byte[] response, boolean compress) {
    }

    /**
     * 获取订单数据
     */
    public abstract byte[] getOrderRouteRequest();

    /**
     * 获取订单阶段
     */
    public abstract int getOrderStage();

    /**
     * 获取路线id
     */
    public abstract long getCurrentRouteId();

    /**
     * 获取司机位置
     */
    public abstract LatLng getCurrentDriverPosition();

    /**
     * 获取司机Eta
     */
    public abstract int getLeftEta();

    /**
     * 获取司机 EtaStr
     */
    public abstract String getLeftEtaStr();

    /**
     * 获取司机距离乘客
     */
    public abstract int getLeftDistance();

    /**
     * 设置小车动画时长
     */
    public abstract void setCarAnimateDuration(int tUint);

    /**
     * 将司机位置移动到乘客位置
     */
    public abstract void onDriverArrived();

    /**
     * 自动推近所有的点
     */
    public abstract void setAutoZoomToNaviRoute(boolean bAuto);

    /**
     * Read-side partner of setAutoZoomToNaviRoute; being abstract, where the flag is kept is up to
     * the subclass.
     */
    public abstract boolean isAutoZoomToNaviRoute();

    /**
     * 重置视野级别
     */
    public abstract void zoomToNaviRoute(List<LatLng> latLngList, List<BoundedMapElement> segmentList);

    /**
     * 设置定位图标
     */
    public void getCarMarker(NaviMarkerConfig config) {
    }

    /**
     * 获取定位图标
     */
    public abstract PointMarker getCarMarker();

    /**
     * The default yields an empty string, never null, so callers can use the result without a null
     * check when the subclass does not override it.
     */
    public String getSubBubbleInfo() {
        return "";
    }

    /**
     * 自动推近所有指定的点
     */
    public abstract void setZoomPointsElements(List<LatLng> points, List<BoundedMapElement> segments);


    /**
     * 生命周期管理
     */
    public abstract void destroy();

    /**
     * Abstract lifecycle hook, separate from setOnPause(boolean), whose default body is empty; a
     * subclass may act on either one or both.
     */
    public abstract void onPause();

    /**
     * Abstract counterpart of onPause, called when the host comes back to the foreground.
     */
    public abstract void onResume();

    /**
     * 设置业务类型
     */
    public abstract void setPsgBizType(int bizType);

    /**
     * 设置订单状态
     */
    public abstract void setOrderProperty(String orderId, int orderStage, int orderType
            , LatLng startPoint, LatLng endPoint, LatLng driverPoint, String token, long tripId);

    /**
     * Adds cityId and channel to the eight-argument form; both are abstract, so every subclass
     * must handle each overload on its own.
     */
    public abstract void setOrderProperty(String orderId, int orderStage, int orderType
            , LatLng startPoint, LatLng endPoint, LatLng driverPoint, String token, long tripId
            , String cityId, String channel);

    /**
     * Adds a PsgSyncTripType; its empty body does not delegate to the ten-argument form, so the
     * call is lost unless a subclass overrides it.
     */
    public void setOrderProperty(String orderId, int orderStage, int orderType
            , LatLng startPoint, LatLng endPoint, LatLng driverPoint, String token, long tripId
            , String cityId, String channel, PsgSyncTripType syncTripType) {

    }

    /**
     * Object-based variant; it is also an empty default and does not unpack the property into the
     * positional overloads.
     */
    public void setOrderProperty(final PsgOrderProperty property){

    }

    /**
     * Abstract; the meaning of the returned code is set by the subclass that parses the route
     * response.
     */
    public abstract int getOrderRouteParseRet();

    /**
     * 回调设置回调函数
     */
    public abstract void setRouteChangeCallback(SctxPsgRouteChangeCallback callback);

    /**
     * 再激活，准备绘图
     */
    public abstract void show();

    /**
     * 绘图失效
     */
    public abstract void hide();

    /**
     * Query partner of show() and hide(); the subclass decides what counts as shown.
     */
    public abstract boolean isShown();

    /**
     * 设置行程分享接口
     */
    public abstract void setRoutePersonalCallback(SctxPsgRoutePersonalCallback nvCallback);

    /**
     * 设置clientVersion到so端
     */
    public abstract void setClientVersion(final String version);

    /**
     * 设置业务id
     */
    public void setProductId(String productId) {

    }

    /**
     * 设置国家id
     */
    public void setCountryId(String countryId) {

    }

    /**
     * 切换压测url
     */
    public void setDebugUrls(boolean debug) {

    }

    /**
     * 显示路名等信息
     */
    public  void showRouteName(boolean showRoute){

    }

    /**
     * 是否开启DDPush测试模式
     */
    public  void setDebug(boolean debug){

    }

    /**
     * 处理业务变更消息
     */
    public  void handleBusinessMsg(PsgBusinessMsgType type){

    }

    /**
     * The poi ids of the old and the new carpool station, for the station change animation.
     */
    public void setOldAndNewEndPoiIdForAnimation(String oldPoiId, String newPoiId) {

    }

    /**
     * 回调司机当前的坐标
     */
    public  void setCarLocationCallback(SctxPsgCarLocationCallback carLocationCallback){

    }

    /**
     * 设置环境参数
     */
    public  void setGlobalOmegaHashMapParams(Map<String, Object> globalOmegaHashMapParams){

    }

    /**
     * Unlike setCarLocationCallback, which has an empty default, this callback setter is abstract,
     * so every subclass must accept it.
     */
    public abstract void setRoutePassPointInfoCallback(SctxPsgPassPointInfoCallback passPointInfoCallback);

    /**
     * Empty default; the flag is ignored unless overridden.
     */
    public void setEraseHistoryTrack(final boolean eraseHistoryTrack){}

    /**
     * Empty default; the listener is never stored or called unless a subclass overrides this.
     */
    public void setAttachRouteCallback(final onAttachRouteListener listener){}
}
