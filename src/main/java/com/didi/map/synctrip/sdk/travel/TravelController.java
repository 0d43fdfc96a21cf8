/*
 * Runs the passenger side of a synchronized trip on a map: it fetches the order's route data,
 * hands the bytes to an ISyncTripPassenger on the main thread, and keeps markers, the camera and
 * outside listeners in step with what comes back. Route bytes arrive three ways: from the
 * RouteDataProcessor's HTTP loop, from a one-off background thread, or from a push channel. All
 * three end up as MSG_HTTP_DATA messages that SyncTripHandler applies on the main looper, dropping
 * responses that are out of date. Route, pass-point and car-location callbacks from the passenger
 * object update markers through MapElementsProcessor and are then passed on to the registered
 * outside callbacks. startSyncTrip does nothing until setSyncTripOrderProperty has stored an order
 * property. The volatile isSctxStoped flag, set by stopSyncTrip, is checked on every background
 * and delayed path so that late work is thrown away.
 */
package com.didi.map.synctrip.sdk.travel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.proto.passenger.MapPassengeOrderRouteNotifyReq;
import com.didi.map.sdk.proto.passenger.MapPassengeOrderRouteRes;
import com.didi.map.synctrip.core.common.DiFactory;
import com.didi.map.synctrip.core.common.ISyncTripPassenger;
import com.didi.map.synctrip.core.common.callback.SctxPsgCarLocationCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgPassPointInfoCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgRouteChangeCallback;
import com.didi.map.synctrip.core.common.entity.PsgBusinessMsgType;
import com.didi.map.synctrip.core.common.entity.PsgOrderProperty;
import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;
import com.didi.map.synctrip.core.common.entity.PsgSyncTripOdPoint;
import com.didi.map.synctrip.core.common.entity.PsgSyncTripType;
import com.didi.map.synctrip.core.common.utils.NetUtils;
import com.didi.map.synctrip.sdk.SyncTripType;
import com.didi.map.synctrip.sdk.bean.Padding;
import com.didi.map.synctrip.sdk.bean.SyncTripCommonInitInfo;
import com.didi.map.synctrip.sdk.bean.SyncTripOdPoint;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.didi.map.synctrip.sdk.common.ITravelController;
import com.didi.map.synctrip.sdk.mapelements.MapElementsProcessor;
import com.didi.map.synctrip.sdk.mapelements.StationChangedAnimationTool;
import com.didi.map.synctrip.sdk.routedata.ICarInfoWindowViewProvider;
import com.didi.map.synctrip.sdk.routedata.IRouteInfoChangedListener;
import com.didi.map.synctrip.sdk.routedata.RouteDataForPsgMultiRoute;
import com.didi.map.synctrip.sdk.routedata.RouteDataProcessor;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripOrderStageDelayedCallback;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripRouteChangedCallback;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripRoutePassPointInfoCallback;
import com.didi.map.synctrip.sdk.routedata.net.SyncTripUrls;
import com.didi.map.synctrip.sdk.routedata.push.IPushAbilityProvider;
import com.didi.map.synctrip.sdk.routedata.push.SyncTripPushMessage;
import com.didi.map.synctrip.sdk.triplog.SyncTripTraceLog;
import com.didi.map.synctrip.sdk.utils.ApolloUtil;
import com.didi.map.synctrip.sdk.utils.CommonUtils;
import com.didi.map.synctrip.sdk.utils.SyncTripOmegaUtil;
import com.didi.map.synctrip.sdk.walknavigation.IWalkInfoProvider;
import com.fenrano.api.CarMarker;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.PointMarker;
import com.fenrano.api.NaviRouteLine;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenrano.api.NaviMarkerConfig;
import com.fenrano.api.maps.Converter;
import com.fenrano.api.maps.model.BitmapDescriptor;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Public entry point behind ITravelController. If the constructor is given a null context, map
 * view or trip type, every collaborator stays null and each method below quietly does nothing or
 * returns a default.
 */
public class TravelController implements ITravelController {
    Context mContext;
    /**
     * Taken from mapView.getMap(); used here only for map padding and as a guard in
     * handleCarpoolStationChangeAnimationEnd.
     */
    CarMarker mMap;
    private MapView mMapView;
    /**
     * Created on the main looper, so route bytes fetched on worker threads are always handed to
     * mSctxPassenger on the main thread.
     */
    SyncTripHandler mSyncTripHandler;
    /**
     * Set by stopSyncTrip and cleared by startSyncTrip. It is volatile because the HTTP threads,
     * the push loop and delayed runnables read it to abandon work after a stop.
     */
    volatile boolean isSctxStoped = false;
    private RouteDataProcessor mRouteDataProcessor;
    private ISyncTripPassenger mSctxPassenger;
    private SyncTripType mCurrentSyncTripType;
    /**
     * Outside listeners, each added at most once. They are only ever cleared in onDestory; there
     * is no way to remove a single listener.
     */
    private List<ISyncTripRouteChangedCallback> mOutRouteChangedCallbackList = new ArrayList<>();
    private List<ISyncTripRoutePassPointInfoCallback> mOutRoutePassPointInfoCallbackList = new ArrayList<>();
    private SyncTripCommonInitInfo mSyncTripCommonInitInfo;
    private NetUtils.OpenInfo mOpenInfo;
    /**
     * Extra points and elements kept by setZoomPointsElements and zoomToNaviRoute, so
     * assemblePointsAndZoom can include them again on every best-view pass.
     */
    private List<LatLng> mScanPoints;
    private List<BoundedMapElement> mMapElements;
    private ICarInfoWindowViewProvider mCarInfoWindowViewGetter;
    /**
     * Main-thread handler used only for the one-time delayed best-view adjustment after the first
     * route callback.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());
    private EtaEdaRefreshReceiver mEtaEdaRefreshControlReceiver;
    private IWalkInfoProvider mWalkInfoProvider;
    private IPushAbilityProvider mPushAbilityProvider;
    /**
     * Starts at 0 and is updated only at the end of setSyncTripOrderProperty. The transition
     * checks in that method therefore compare against the previous stage.
     */
    private int mCurrentOrderStage;
    private IRouteInfoChangedListener mRouteInfoChangedListener;
    MapElementsProcessor mMapElementsProcessor;
    private LatLng mCurrentRouteEndPoint;//当前路线数据的 终点
    private PsgPassPointInfo mLastPassPointInfo;
    private SyncTripOrderProperty mSyncTripOrderProperty;
    private ISyncTripOrderStageDelayedCallback mOrderStageDelayedCallback;//订单阶段延迟回调
    private String mOrderId = "";//普通顺风车/过点乘用/专车/净网专车订单号
    private String mTravelId = "";//行程 travel_id
    private String mLastOrderId = "";//连续单的上一程的单号
    /**
     * Counts consecutive push-loop ticks with no push connection. It is reset to 0 as soon as a
     * tick finds the connection up.
     */
    private int pushConnectedFailedCount = 0;                                               //连接推送失败的次数
    private boolean isFristTimeSendRouteInfo = true;                                        //是否第一次发送路线信息给回调
    /**
     * Time of the last 3-to-4 stage switch. Loop and push responses tied to requests sent at or
     * before this time are discarded as stale.
     */
    private long changToOnTripStageTime = 0L;                                               //切换到行程中stage的时间
    /**
     * Set by doPush. It is compared with changToOnTripStageTime when a push payload arrives.
     */
    private long lastPushRequestTime = 0L;                                                  //上一次请求push数据的时间
    private String mSubBubbleInfo = "";                                                     //小弹窗信息
    private RouteDataForPsgMultiRoute routeDataForPsgMultiRoute;                            //高频刷新ETA EDA 单独管理的请求器
    /**
     * Set by the confirm push or by the car coming close to the circle centre. Once it is true,
     * the cheaper-carpool extras are redrawn on every route change.
     */
    private volatile boolean isCheaperCarpoolRouteConfirmed = false;                        //是否已确认推荐线路
    /**
     * True between the start of the station-change animation in setSyncTripOrderProperty and
     * handleCarpoolStationChangeAnimationEnd. While it is set, best-view changes and route-info
     * callbacks are held back.
     */
    private volatile boolean isChangeStationAnimationRunning = false;                       //站点变更动画是否在播放中
    /**
     * Kept by setNavigationLineMargin in Padding's left, top, right, bottom order.
     */
    Padding mCurrentMapPadding;

    /**
     * syncTripCommonInitInfo is dereferenced at once, so it must be non-null even though the other
     * three arguments are checked.
     */
    public TravelController(Context context, MapView mapView, SyncTripType tripType, @NonNull SyncTripCommonInitInfo syncTripCommonInitInfo) {
        if (context != null && mapView != null && tripType != null) {
            mSyncTripCommonInitInfo = syncTripCommonInitInfo;
            mOpenInfo = mSyncTripCommonInitInfo.getOpenInfo();
            mCurrentSyncTripType = tripType;
            // Only the application context is kept; broadcasts and receiver registration below go
            // through it.
            mContext = context.getApplicationContext();
            mMapView = mapView;
            mMap = mapView.getMap();
            mSctxPassenger = DiFactory.getSyncTripPassenger(context, mMapView, mSyncTripCommonInitInfo.getPassengerPhoneNum());
            // The two runnables are field initializers, so they already exist when the constructor
            // body hands them to the processor. The processor runs httpLoopTask for polling and
            // pushLoopTask for push mode.
            mRouteDataProcessor = new RouteDataProcessor(httpLoopTask, pushLoopTask);
            // The marker processor receives the caller's context, not the application context kept
            // above.
            mMapElementsProcessor = new MapElementsProcessor(context, mMap);
            mSyncTripCommonInitInfo = syncTripCommonInitInfo;

            if (mSctxPassenger != null) {
                //同步 client version
                mSctxPassenger.setClientVersion(CommonUtils.getVersionName(mContext));
            }
            mSyncTripHandler = new SyncTripHandler(Looper.getMainLooper());
            //设置同步行程外部回调
            if (mSctxPassenger != null) {
                // These three listeners carry every route, pass-point and car-position update back
                // into this controller, which handles each one before passing it outward.
                mSctxPassenger.setRoutePassPointInfoCallback(new PassPointInfoListener());
                mSctxPassenger.setRouteChangeCallback(new RouteChangeListener());
                mSctxPassenger.setCarLocationCallback(new CarLocationListener());
                mSctxPassenger.showRouteName(mSyncTripCommonInitInfo.isChinese()); // 控制是否显示路名

                mSctxPassenger.setDebug(false);
            }
            // NetUtils keeps a process-wide initialized flag, so only the first controller
            // initializes it. Later controllers update the open info through setOpenInfo.
            if (!NetUtils.isIsInited()) {
                NetUtils.init(mContext, mOpenInfo);
            }
            SyncTripTraceLog.i("TravelController init finish : SyncTripType=" + mCurrentSyncTripType + " | pn=" + mSyncTripCommonInitInfo.getPassengerPhoneNum());
        } else {
            SyncTripTraceLog.i("error:required param is null ( ctx=" + (context == null) + "map=" + (mMap == null) +
                    "tripType=" + (tripType == null) + "");
        }
    }

    /**
     * Collects everything the camera must show and asks the passenger object to fit it. The points
     * are the scan points, plus walk-line points in stage 3 only. The elements are the external
     * map elements, the processor's common elements for the current stage, and the cheaper-carpool
     * elements for that trip type. Lists may be empty but are never null. Nothing is zoomed while
     * the passenger object is hidden.
     */
    private void assemblePointsAndZoom() {
        List<LatLng> pointsList = new ArrayList<>();
        List<BoundedMapElement> elementsList = new ArrayList<>();
        /*--------------------add elements-------------------*/
        // default points and elements
        if (mScanPoints != null && mScanPoints.size() > 0) {
            pointsList.addAll(mScanPoints);
        }
        //walkline 步行线only show in wait pick up stage
        if (mCurrentOrderStage == 3) {
            if (mWalkInfoProvider != null) {
                List<LatLng> walkLinePoints = mWalkInfoProvider.getPointsRelateToWalkLine();
                if (walkLinePoints != null && walkLinePoints.size() > 0) {
                    pointsList.addAll(walkLinePoints);
                }
            }
        }
        // default map elements
        if (mMapElements != null && mMapElements.size() > 0) {
            elementsList.addAll(mMapElements);
        }
        if (mMapElementsProcessor != null) {
            elementsList.addAll(mMapElementsProcessor.getCommonElementsForBestView(mCurrentOrderStage));
        }
        //拼车推荐线路
        if (mCurrentSyncTripType == SyncTripType.CHEAPER_CARPOOL_SYNC_TRIP && mMapElementsProcessor != null) {
            elementsList.addAll(mMapElementsProcessor.getCheaperCarpoolElementsForBestView(mCurrentOrderStage));
        }
        if (mSctxPassenger != null && mSctxPassenger.isShown()) {
            mSctxPassenger.zoomToNaviRoute(pointsList, elementsList);
        }
    }

    /**
     * Redraws the end-of-route marker for the current stage. In stage 4 the configured end icon
     * goes to the route end. In stage 3 the wait-pick markers are placed at the route end with the
     * start icon and the start address name. In any other stage no marker changes, but the
     * route-info listener is still told.
     */
    private void changeEndMarker(LatLng routeEndPoint) {
        if (isSctxStoped) {
            return;
        }
        if (routeEndPoint != null && mMapElementsProcessor != null) {
            final int startMarkerResId = mSyncTripCommonInitInfo.getStartMarkerResId();
            if (mCurrentOrderStage == 4) {
                int endMarkerResId = mSyncTripCommonInitInfo.getEndMarkerResId();
                mMapElementsProcessor.changeEndMarker(routeEndPoint, endMarkerResId);
            } else if (mCurrentOrderStage == 3) {
                mMapElementsProcessor.showWaitPickStageMarkers(routeEndPoint, startMarkerResId, mSyncTripCommonInitInfo.getOrderStartAddressName());
            }

            if (mRouteInfoChangedListener != null) {
                mRouteInfoChangedListener.onRouteInfoChanged();
            }
        }
    }

    private boolean isPosition1LeftSide(LatLng one, LatLng two) {
        if (one != null && two != null) {
            double distance = one.longitude - two.longitude;
            return distance < 0;
        }
        return false;
    }

    /**
     * Pauses rather than stops the loops, so onResume can restart them. The push loop is touched
     * only while it is running.
     */
    @Override
    public void onPause() {
        if (mSctxPassenger != null) {
            mSctxPassenger.onPause();
        }
        if (mRouteDataProcessor != null) {
            mRouteDataProcessor.setPauseHttpLoop(true);
            SyncTripTraceLog.i("TravelController-onPause() is called, pause http loop");
            if (mRouteDataProcessor.isPushLoopRunning()) {
                mRouteDataProcessor.setPausePushLoop(true);
            }
        }
    }

    /**
     * 初始化方法如果没成功，这些方法里都需要判断再使用
     */
    @Override
    public void onResume() {
        // Resumes the passenger view, re-fits the camera for the net-car platform type only, then
        // requests fresh route data right away instead of waiting for the next loop tick.
        if (mSctxPassenger != null) {
            mSctxPassenger.onResume();
        }
        if (mCurrentSyncTripType == SyncTripType.NET_CAR_PLATFORM_SYNC_TRIP) {
            modifyBestView();
        }
        // This one-off fetch is skipped unless the passenger object is shown and the trip is not
        // stopped.
        getRouteDataByHttpInNewThread();
        if (mRouteDataProcessor != null) {
            mRouteDataProcessor.setPauseHttpLoop(false);
            if (mRouteDataProcessor.isPushLoopRunning()) {
                mRouteDataProcessor.setPausePushLoop(false);
            }
            SyncTripTraceLog.i("TravelController-onResume() is called, reStart http loop");
        }
    }

    @Override
    public void onDestory() {
        // Stops both loops, drops route messages still queued on the handler (ETA messages are
        // left alone), removes the markers this controller drew, and forgets every outside
        // callback. It does not set isSctxStoped and does not unregister the ETA control receiver;
        // stopSyncTrip does those.
        if (mRouteDataProcessor != null) {
            mRouteDataProcessor.stopHttpLoopEngine();
            if (mRouteDataProcessor.isPushLoopRunning()) {
                mRouteDataProcessor.stopPushLoopEngine();
            }
        }
        if (mSyncTripHandler != null) {
            // Removing pending MSG_HTTP_DATA keeps route bytes that were already fetched from
            // being applied after teardown.
            mSyncTripHandler.removeMessages(SyncTripHandler.MSG_HTTP_DATA);
        }
        if (mMapElementsProcessor != null) {
            mMapElementsProcessor.removeAllPassPoints();
            mMapElementsProcessor.removeAllCheaperCarpoolElements();
            mMapElementsProcessor.removeStartAndEndMarkers();
        }
        if (mOutRouteChangedCallbackList != null) {
            mOutRouteChangedCallbackList.clear();
        }
        if (mOutRoutePassPointInfoCallbackList != null) {
            mOutRoutePassPointInfoCallbackList.clear();
        }

        SyncTripTraceLog.i("TravelController-onDestory() is called");
    }

    @Override
    public void modifyBestView() {
        // handleCarpoolStationChangeAnimationEnd clears this flag and then calls this method
        // itself, so the view is fitted once the animation is over.
        if (isChangeStationAnimationRunning) {
            //站点变更的动画过程中 不再重新调整最佳视野
            return;
        }
        if (mSctxPassenger != null) {
            assemblePointsAndZoom();
            SyncTripTraceLog.i("modifyBestView() is called");
            // After the one-off fit, auto-zoom is switched back on so later route updates keep the
            // route in view.
            setAutoZoomToNaviRoute(true);
        }
    }

    @Override
    public void setAutoZoomToNaviRoute(boolean isAutoZoomToNaviRoute) {
        if (mSctxPassenger != null) {
            mSctxPassenger.setAutoZoomToNaviRoute(isAutoZoomToNaviRoute);
        }
    }

    @Override
    public boolean isAutoZoomToNaviRoute() {
        if (mSctxPassenger != null) {
            return mSctxPassenger.isAutoZoomToNaviRoute();
        }
        return false;
    }

    @Override
    public void setCarInfoWindowViewProvider(ICarInfoWindowViewProvider carInfoWindowViewGetter) {
        mCarInfoWindowViewGetter = carInfoWindowViewGetter;
    }

    /**
     * Forwards the marker config to the passenger object; with no passenger object the call is
     * ignored.
     */
    @Override
    public void getCarMarker(NaviMarkerConfig config) {
        if (mSctxPassenger != null) {
            mSctxPassenger.getCarMarker(config);
        }
    }

    /**
     * Returns null when construction failed, so callers must handle a missing marker.
     */
    @Override
    public PointMarker getCarMarker() {
        if (mSctxPassenger != null) {
            SyncTripTraceLog.i("getCarMarker() is called");
            return mSctxPassenger.getCarMarker();
        }
        return null;
    }

    /**
     * The start marker is owned by MapElementsProcessor; this returns null when the processor was
     * never created.
     */
    @Override
    public PointMarker getOrderStartMarker() {
        if (mMapElementsProcessor != null) {
            return mMapElementsProcessor.getOrderStartMarker();
        }
        return null;
    }

    @Override
    public void setCarMarkerBitmap(BitmapDescriptor bmp) {
        if (mSctxPassenger != null) {
            // Converts the public BitmapDescriptor into the map library's own type before handing
            // it on.
            mSctxPassenger.setCarMarkerBitmap(Converter.convertToDidiBitmapDescriptor(bmp));
            SyncTripTraceLog.i("setCarMarkerBitmap() is called");
        }
    }

    @Override
    public void setPushAbilityProvider(IPushAbilityProvider pushAbilityProvider) {
        mPushAbilityProvider = pushAbilityProvider;
    }

    @Override
    @Deprecated
    public void onPushMsgReceived(byte[] allData) {
        // Raw-byte push entry point. The bytes are queued as route data tagged SOURCE_PUSH and go
        // through the same staleness check and parsing as HTTP data. isRelease() is true when no
        // processor exists, so nothing is queued after a failed construction.
        if (isRelease() || isSctxStoped) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = SyncTripHandler.MSG_HTTP_DATA;
        msg.arg1 = SyncTripHandler.SOURCE_PUSH;
        msg.obj = allData;
        if (mSyncTripHandler != null) {
            mSyncTripHandler.sendMessage(msg);
        }
    }

    @Override
    public void onPushMsgReceived(SyncTripPushMessage pushMessage) {
        // Typed push entry point. Only a new-route notice and a cheaper-carpool confirm are
        // handled; other types are ignored.
        if (pushMessage == null || pushMessage.getPushMsgType() == null || isSctxStoped) {
            return;
        }
        switch (pushMessage.getPushMsgType()) {
            case PUSH_MSG_TYPE_GET_NEW_ROUTE_DATA:
                handlePushRouteData(pushMessage);

                break;
            case PUSH_MSG_TYPE_CHEAPER_CARPOOL_ROUTE_CONFIRM:
                handleCheaperCarpoolRouteConfirm();
                break;
            default:
                break;
        }

    }

    /**
     * Marks the cheaper-carpool route as confirmed and tells the passenger object to switch to it.
     * The extra markers are drawn only once both the route end point and a pass-point info have
     * arrived through innerRouteChangedHandle. If they have not, innerRouteChangedHandle draws
     * them on the next route change because the flag stays set. This is reached from the confirm
     * push or from CarLocationListener.
     */
    private void handleCheaperCarpoolRouteConfirm() {
        if (mCurrentSyncTripType != null && mCurrentSyncTripType == SyncTripType.CHEAPER_CARPOOL_SYNC_TRIP) {
            isCheaperCarpoolRouteConfirmed = true;
            if (mSctxPassenger != null) {
                //从sdk内路线数据中筛选出拼成 推荐路线
                mSctxPassenger.handleBusinessMsg(PsgBusinessMsgType.MSG_TYPE_CHEAPER_CARPOOL_LINE_CONFIRM);
            }
            if (mMapElementsProcessor != null && mCurrentRouteEndPoint != null && mLastPassPointInfo != null) {
                mMapElementsProcessor.addCheaperCarpoolWalkLine(mCurrentRouteEndPoint, Converter.convertToDidiLatLng(mLastPassPointInfo.getCircleCenter()));
                mMapElementsProcessor.addCheaperCarpoolRealEndMarker(mCurrentRouteEndPoint);
                mMapElementsProcessor.addCircleCenterMarker(Converter.convertToDidiLatLng(mLastPassPointInfo.getCircleCenter()));
                // The old name marker is removed before showCheaperCarpoolAddressNameMarker adds a
                // new one, so two labels never show at once.
                mMapElementsProcessor.removeCheaperCarpoolNameMarker();
                showCheaperCarpoolAddressNameMarker();
            }
        }
    }

    /**
     * Picks the label for the real end point. The last pass-point's address name wins. Failing
     * that, the order's end address with "附近" appended is used, so an end name "A" gives "A附近". If
     * both are empty, no label is added.
     */
    private void showCheaperCarpoolAddressNameMarker() {
        String originCarpoolEndPoiName = "";
        if (mSyncTripCommonInitInfo != null && !TextUtils.isEmpty(mSyncTripCommonInitInfo.getOrderEndAddressName())) {
            originCarpoolEndPoiName = mSyncTripCommonInitInfo.getOrderEndAddressName();
        }
        String realEndPoiName = "";
        if (mLastPassPointInfo != null && !TextUtils.isEmpty(mLastPassPointInfo.getPointAddressName())) {
            realEndPoiName = mLastPassPointInfo.getPointAddressName();
        } else if (!TextUtils.isEmpty(originCarpoolEndPoiName)) {
            realEndPoiName = originCarpoolEndPoiName + "附近";
        }
        if (!TextUtils.isEmpty(realEndPoiName)) {
            mMapElementsProcessor.addCheaperCarpoolNameMarker(mCurrentRouteEndPoint, realEndPoiName, false);
        }
    }

    /**
     * Parses a push payload as MapPassengeOrderRouteNotifyReq with Wire and acts only when
     * notifyType is 1. If the pushed routeId differs from the route the passenger object shows
     * (for example 7 against 5), route data is fetched again. If it matches, nothing happens. If
     * routeId is absent, the data is fetched anyway. Parse errors are logged and dropped.
     */
    private void handlePushRouteData(SyncTripPushMessage pushMessage) {
        if (pushMessage != null) {
            byte[] allBytes = pushMessage.getData();
            if (allBytes != null && allBytes.length > 0) {
                Wire wire = new Wire();
                try {
                    MapPassengeOrderRouteNotifyReq pushObject = wire.parseFrom(allBytes, MapPassengeOrderRouteNotifyReq.class);
                    if (pushObject != null) {
                        Integer notifyType = pushObject.notifyType;
                        Long routeId = pushObject.routeId;
                        if (notifyType != null && notifyType == 1) {
                            long currentRouteId = mSctxPassenger.getCurrentRouteId();
                            if (routeId != null) {
                                // routeId is unboxed here because it is compared with a primitive
                                // long, so the comparison is by value.
                                if (routeId != currentRouteId) {
                                    SyncTripTraceLog.i("handlePushRouteData()1--receive push msg, NewRouteId= " + routeId + " | CurrentRouteId=" + currentRouteId
                                            + " get new route data by http request now");
                                    getRouteDataByHttpInNewThread();
                                } else {
                                    SyncTripTraceLog.i("handlePushRouteData()2--receive push msg, NewRouteId= " + routeId + " | CurrentRouteId=" + currentRouteId
                                            + " but routeId is same as current route ,do nothing");
                                }
                                return;
                            }
                            SyncTripTraceLog.i("handlePushRouteData()3--receive push msg, NewRouteId= " + routeId + " | CurrentRouteId=" + currentRouteId
                                    + " but routeId is same as current route ,do nothing");
                            // With no routeId in the push there is nothing to compare against, so
                            // fresh data is always requested.
                            getRouteDataByHttpInNewThread();
                        }
                    }
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    SyncTripTraceLog.i("handlePushRouteData()3--exception !");
                }
            } else {
                SyncTripTraceLog.i("handlePushRouteData()4-- pushMessage.getData() is null !");
            }
            return;
        }
        SyncTripTraceLog.i("handlePushRouteData()5-- pushMessage is null !");
    }

    @Override
    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        // Padding takes left, top, right, bottom, while the passenger call below takes left,
        // right, top, bottom. Keep the orders apart when editing.
        mCurrentMapPadding = new Padding(left, top, right, bottom);
        if (mSctxPassenger != null) {
            mSctxPassenger.setNavigationLineMargin(left, right, top, bottom);
            // Map padding is applied only when the passenger object exists, although the Padding
            // value above is always kept.
            if (mMap != null) {
                //地图四周边距
                mMap.setMapPadding(left, top, right, bottom);
            }
        }
        SyncTripTraceLog.i("setNavigationLineMargin() is called:" +
                "left=" + left +
                ",right=" + right +
                ",top=" + top +
                ",bottom=" + bottom);
    }

    @Override
    public void setZoomPointsElements(List<LatLng> scanPoints, List<BoundedMapElement> mapElements) {
        mScanPoints = scanPoints;
        mMapElements = mapElements;
        if (mSctxPassenger != null) {
            mSctxPassenger.setZoomPointsElements(scanPoints, mapElements);
        }
    }

    /**
     * Same storage as setZoomPointsElements, but the passenger object zooms to them immediately.
     */
    public void zoomToNaviRoute(List<LatLng> scanPoints, List<BoundedMapElement> mapElements) {
        mScanPoints = scanPoints;
        mMapElements = mapElements;
        if (mSctxPassenger != null) {
            mSctxPassenger.zoomToNaviRoute(scanPoints, mapElements);
        }
    }

    @Override
    public void setProductId(String productId) {
        //暂不使用
    }

    @Override
    public void setCountryId(String productId) {
        //暂不使用
    }

    @Override
    public void setOpenInfo(NetUtils.OpenInfo openInfo) {
        mOpenInfo = openInfo;
        if (mSyncTripCommonInitInfo != null) {
            mSyncTripCommonInitInfo.setOpenInfo(openInfo);
        }
        NetUtils.updateOpenInfo(openInfo);
    }

    @Override
    public void setRouteChangeCallback(ISyncTripRouteChangedCallback callback) {
        // contains() uses equals, so adding the same callback twice registers it once. A null
        // callback can be added once, and dispatch skips it.
        if (mOutRouteChangedCallbackList != null && !mOutRouteChangedCallbackList.contains(callback)) {
            mOutRouteChangedCallbackList.add(callback);
        }
    }


    @Override
    public void setRoutePassPointInfoCallback(ISyncTripRoutePassPointInfoCallback callback) {
        // Same single-registration rule as the route-change list.
        if (mOutRoutePassPointInfoCallbackList != null && !mOutRoutePassPointInfoCallbackList.contains(callback)) {
            mOutRoutePassPointInfoCallbackList.add(callback);
        }
    }

    @Override
    public String getSubBubbleInfo() {
        return mSubBubbleInfo;
    }

    @Override
    public void setEraseHistoryTrack(boolean isEraseHistoryTrack) {
        if (mSctxPassenger != null) {
            mSctxPassenger.setEraseHistoryTrack(isEraseHistoryTrack);
            SyncTripTraceLog.i("setEraseHistoryTrack() is called : isEraseHistoryTrack=" + isEraseHistoryTrack);
        }
    }

    @Override
    public void setOrderStageDelayedCallback(ISyncTripOrderStageDelayedCallback orderStageDelayedCallback) {
        // Fired from SyncTripHandler when the passenger object reports parse result 30051.
        mOrderStageDelayedCallback = orderStageDelayedCallback;
    }

    @Override
    public void setWalkInfoProvider(IWalkInfoProvider walkInfoProvider) {
        mWalkInfoProvider = walkInfoProvider;
    }

    @Override
    public void setRouteInfoChangedListener(IRouteInfoChangedListener listener) {
        mRouteInfoChangedListener = listener;
    }

    @Override
    public void setSyncTripOrderProperty(@NonNull SyncTripOrderProperty syncTripOrderProperty) {
        mSyncTripOrderProperty = syncTripOrderProperty;
        //司机已到达时 主动通知sdk车主到达起点
        if (syncTripOrderProperty.orderStage == 3 && syncTripOrderProperty.isDriverArrived) {
            if (mSctxPassenger != null) {
                mSctxPassenger.onDriverArrived();
            }
        }
        //等接驾阶段 需要从具体的属性中 添加站点marker 并集成walkline
        if (mCurrentOrderStage != 3 && syncTripOrderProperty.orderStage == 3) {

            boolean isNotStationChange = true;//换乘点变更 logic
            // A station-type trip that carries an old station point means the pickup station
            // moved. Auto-zoom is then turned off and the animation flag is raised, so nothing
            // moves the camera while the animation plays.
            if ((mCurrentSyncTripType == SyncTripType.STATION_CARPOOL_SYNC_TRIP || mCurrentSyncTripType == SyncTripType.CARPOOL_SYNC_TRIP) &&
                    syncTripOrderProperty.oldCarpoolStationPoint != null) {
                isNotStationChange = false;
                if (mSctxPassenger != null) {
                    isChangeStationAnimationRunning = true;
                    mSctxPassenger.setAutoZoomToNaviRoute(false);
                }

                if (mMapElementsProcessor != null) {
                    // The old station markers are shown first so the animation has something to
                    // move from. removeOldStationMarkers in handleCarpoolStationChangeAnimationEnd
                    // takes them away.
                    mMapElementsProcessor.showOldStationStartMarkers(Converter.convertToDidiLatLng(syncTripOrderProperty.oldCarpoolStationPoint.pointLatLng), mSyncTripCommonInitInfo.getStartMarkerResId(), syncTripOrderProperty.oldCarpoolStationPoint.pointPoiName);
                }
                // After 700 ms the old and new station POI ids are handed to the passenger object,
                // which runs the segmented animation. If the trip was stopped during the wait, the
                // runnable does nothing.
                mSyncTripHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isSctxStoped) {
                            return;
                        }
                        if (mSctxPassenger != null && syncTripOrderProperty != null) {
                            mSctxPassenger.setOldAndNewEndPoiIdForAnimation(syncTripOrderProperty.oldCarpoolStationPoint.pointPoiId, syncTripOrderProperty.carpoolStationPoint.pointPoiId);
                            //交由地图 来做换乘点的 分段动画
                            mSctxPassenger.handleBusinessMsg(PsgBusinessMsgType.MSG_TYPE_STATION_CARPOOL_STAGE_FROM_3_TO_6);
                        }
                    }
                }, 700);
            }//分段动画end
            if (mMapElementsProcessor != null) {
                // isNotStationChange is false only in the station-change case above, so the
                // processor knows the old markers are still on screen.
                mMapElementsProcessor.showWaitPickStageMarkers(mSyncTripCommonInitInfo, mSyncTripOrderProperty, isNotStationChange);
            }
            if (mRouteDataProcessor != null) {
                // The stage is set together with the current push availability, which decides
                // whether the processor polls over HTTP or uses the push loop for this stage.
                mRouteDataProcessor.setOrderStage(3, isUsePush());
            }
        }
        //行程中阶段 需要更新 起终点marker
        if (mCurrentOrderStage != 4 && syncTripOrderProperty.orderStage == 4) {
            //start marker 和 end marker
            if (mMapElementsProcessor != null) {
                mMapElementsProcessor.showOnTripStageMarkers(mSyncTripCommonInitInfo, mSyncTripOrderProperty);
            }
            if (mSctxPassenger != null) {
                mSctxPassenger.setAutoZoomToNaviRoute(true);
            }
            if (mRouteDataProcessor != null) {
                mRouteDataProcessor.setOrderStage(4, isUsePush());
            }
        }

        if (mSctxPassenger != null) {
            if (mSyncTripOrderProperty != null) {
                //构造PsgPassengerOrderProperty 并保存
                mTravelId = mSyncTripOrderProperty.travelId;
                mOrderId = mSyncTripOrderProperty.orderId;
                mLastOrderId = mSyncTripOrderProperty.lastOrderId;
                //普通顺风车/网约车 清空组装到PsgOrderProperty中的travelId
                //非连续单或行程中阶段 清空组装到PsgOrderProperty中的"lastOrderId"
                SyncTripType tripType = mCurrentSyncTripType;
                String sctxTravelId = mTravelId;
                // The normal and net-car platform types never send a travel id; for example a
                // normal trip with travelId "t1" sends null.
                if (tripType == SyncTripType.NORMAL_SYNC_TRIP || tripType == SyncTripType.NET_CAR_PLATFORM_SYNC_TRIP) {
                    sctxTravelId = null;
                }
                SyncTripOrderProperty odp = mSyncTripOrderProperty;
                String sctxLastOrderId = mLastOrderId;
                // lastOrderId is sent only for the continuous-order type outside stage 4. A
                // continuous order in stage 3 sends it; the same order in stage 4, or any other
                // type, sends null.
                if (!(mCurrentSyncTripType == SyncTripType.CONTINUOUS_ORDER_SYNC_TRIP && odp.orderStage != 4)) {
                    sctxLastOrderId = null;
                }

                // Only the cheaper-carpool and net-car platform types map to a PsgSyncTripType;
                // every other type sends null.
                PsgSyncTripType tmpPsgOrderType = null;
                if (mCurrentSyncTripType == SyncTripType.CHEAPER_CARPOOL_SYNC_TRIP) {
                    tmpPsgOrderType = PsgSyncTripType.CHEAPER_CARPOOL_SYNC_TRIP;
                } else if (mCurrentSyncTripType == SyncTripType.NET_CAR_PLATFORM_SYNC_TRIP) {
                    tmpPsgOrderType = PsgSyncTripType.NET_CAR_PLATFORM_SYNC_TRIP;
                }
                PsgOrderProperty.Builder psgOrderPropertyBuilder =
                        new PsgOrderProperty.Builder()
                                .orderId(mSyncTripOrderProperty.orderId)
                                .bizType(mSyncTripOrderProperty.bizType)
                                .orderStage(mSyncTripOrderProperty.orderStage)
                                .orderStartPosition(mSyncTripOrderProperty.orderStartPosition)
                                .orderGetOnPosition(mSyncTripOrderProperty.orderGetOnPosition)
                                .orderDestPosition(mSyncTripOrderProperty.orderDestPosition)
                                .token(mSyncTripOrderProperty.token)
                                .driverId(mSyncTripOrderProperty.driverId)
                                .travelId(sctxTravelId)
                                .lastOrderId(sctxLastOrderId)
                                .psgSyncTripType(tmpPsgOrderType);

                // Each point is copied field by field into the passenger-side type; a null source
                // point just leaves that builder field unset.
                if (mSyncTripOrderProperty.orderStartPoint != null) {
                    PsgSyncTripOdPoint psgSyncTripOdPoint = new PsgSyncTripOdPoint();
                    psgSyncTripOdPoint.pointLatLng = mSyncTripOrderProperty.orderStartPoint.pointLatLng;
                    psgSyncTripOdPoint.pointChooseFlag = mSyncTripOrderProperty.orderStartPoint.pointChooseFlag;
                    psgSyncTripOdPoint.pointPoiId = mSyncTripOrderProperty.orderStartPoint.pointPoiId;
                    psgSyncTripOdPoint.pointPoiName = mSyncTripOrderProperty.orderStartPoint.pointPoiName;
                    psgOrderPropertyBuilder = psgOrderPropertyBuilder.orderStartPoint(psgSyncTripOdPoint);
                }
                if (mSyncTripOrderProperty.orderGetOnPoint != null) {
                    PsgSyncTripOdPoint psgSyncTripOdPoint = new PsgSyncTripOdPoint();
                    psgSyncTripOdPoint.pointLatLng = mSyncTripOrderProperty.orderGetOnPoint.pointLatLng;
                    psgSyncTripOdPoint.pointChooseFlag = mSyncTripOrderProperty.orderGetOnPoint.pointChooseFlag;
                    psgSyncTripOdPoint.pointPoiId = mSyncTripOrderProperty.orderGetOnPoint.pointPoiId;
                    psgSyncTripOdPoint.pointPoiName = mSyncTripOrderProperty.orderGetOnPoint.pointPoiName;
                    psgOrderPropertyBuilder = psgOrderPropertyBuilder.orderGetOnPoint(psgSyncTripOdPoint);
                }
                if (mSyncTripOrderProperty.orderDestPoint != null) {
                    PsgSyncTripOdPoint psgSyncTripOdPoint = new PsgSyncTripOdPoint();
                    psgSyncTripOdPoint.pointLatLng = mSyncTripOrderProperty.orderDestPoint.pointLatLng;
                    psgSyncTripOdPoint.pointChooseFlag = mSyncTripOrderProperty.orderDestPoint.pointChooseFlag;
                    psgSyncTripOdPoint.pointPoiId = mSyncTripOrderProperty.orderDestPoint.pointPoiId;
                    psgSyncTripOdPoint.pointPoiName = mSyncTripOrderProperty.orderDestPoint.pointPoiName;
                    psgOrderPropertyBuilder = psgOrderPropertyBuilder.orderDestPoint(psgSyncTripOdPoint);
                }
                if (mSyncTripOrderProperty.orderApproachPoints != null) {
                    List<PsgSyncTripOdPoint> psgSyncTripOdPointList = new ArrayList<>();
                    // Null entries in the approach list are skipped, so the copied list can be
                    // shorter than the source list.
                    for (SyncTripOdPoint syncTripOdPoint : mSyncTripOrderProperty.orderApproachPoints) {
                        if (syncTripOdPoint != null) {
                            PsgSyncTripOdPoint psgSyncTripOdPoint = new PsgSyncTripOdPoint();
                            psgSyncTripOdPoint.pointPoiName = syncTripOdPoint.pointPoiName;
                            psgSyncTripOdPoint.pointPoiId = syncTripOdPoint.pointPoiId;
                            psgSyncTripOdPoint.pointChooseFlag = syncTripOdPoint.pointChooseFlag;
                            psgSyncTripOdPoint.pointLatLng = syncTripOdPoint.pointLatLng;
                            psgSyncTripOdPointList.add(psgSyncTripOdPoint);
                        }
                    }
                    psgOrderPropertyBuilder = psgOrderPropertyBuilder.orderApproachPoints(psgSyncTripOdPointList);
                }
                //调用同步行程方法
                mSctxPassenger.setOrderProperty(psgOrderPropertyBuilder.build());

                // On a 3-to-4 switch the switch time is recorded, so loop and push responses to
                // older requests are dropped, and a fresh fetch starts at once.
                if (mCurrentOrderStage == 3 && mSyncTripOrderProperty.orderStage == 4) {
                    //等级车要切换行程阶段，这里需要立即发起一次数据请求
                    changToOnTripStageTime = System.currentTimeMillis();
                    getRouteDataByHttpInNewThread();
                }
                // Updated last so every transition check above saw the previous stage.
                mCurrentOrderStage = mSyncTripOrderProperty.orderStage;

                SyncTripTraceLog.i("setSyncTripOrderProperty() is called: SyncTripOrderProperty =" + mSyncTripOrderProperty.toString());
            }
        }
    }

    @Override
    public void stopSyncTrip() {
        SyncTripTraceLog.i("stopSyncTrip() is called -> start");
        isSctxStoped = true;

        if (mSctxPassenger != null) {
            mSctxPassenger.hide();
            mSctxPassenger.destroy();
        }

        if (mRouteDataProcessor != null) {
            mRouteDataProcessor.stopHttpLoopEngine();
            if (mRouteDataProcessor.isPushLoopRunning()) {
                mRouteDataProcessor.stopPushLoopEngine();
            }
        }

        if (mMapElementsProcessor != null) {
            // The marker processor gets its own copy of the stop flag so it can ignore later draw
            // requests.
            mMapElementsProcessor.setSctxStoped(isSctxStoped);
            mMapElementsProcessor.removeAllPassPoints();
            mMapElementsProcessor.removeStartAndEndMarkers();
        }
        unRegisterControlEtaEdaRefreshReceiver();
        SyncTripTraceLog.i("stopSyncTrip() is called -> end");
    }

    @Override
    public void startSyncTrip() {
        if (mSctxPassenger != null) {
            if (mSyncTripOrderProperty != null) {
                SyncTripTraceLog.i("startSyncTrip() is called －> start");
                mSctxPassenger.show();
                isSctxStoped = false;

                mRouteDataProcessor.startHttpLoopEngine();
                // The push loop starts only if the processor's last setOrderStage call enabled
                // push.
                if (mRouteDataProcessor.isUsePushLoop()) {
                    mRouteDataProcessor.startPushLoopEngine();
                }
                // Each successful start registers the ETA control receiver; stopSyncTrip
                // unregisters it.
                registerControlEtaEdaRefreshReceiver();
                SyncTripTraceLog.i("startSyncTrip() is called －> end");
            }
        }
    }

    @Override
    public boolean isSyncTripRunning() {
        if (mSctxPassenger != null) {
            return mSctxPassenger.isShown();
        }
        return false;
    }

    @Override
    public long getCurrentRouteId() {
        if (mSctxPassenger != null) {
            return mSctxPassenger.getCurrentRouteId();
        }
        return 0;
    }

    @Override
    public int getOrderStage() {
        if (mSctxPassenger != null) {
            return mSctxPassenger.getOrderStage();
        }
        return -1;
    }

    @Override
    public String getLeftEtaStr() {
        if (mSctxPassenger != null) {
            String etaStr = mSctxPassenger.getLeftEtaStr();
            SyncTripTraceLog.i("getLeftEtaStr() is called: etaStr = " + etaStr);
            return etaStr;
        }
        return "";
    }

    @Override
    public int getLeftEta() {
        if (mSctxPassenger != null) {
            int eta = mSctxPassenger.getLeftEta();
            SyncTripTraceLog.i("getLeftEta() is called: eta = " + eta);
            return eta;
        }
        return -1;
    }

    @Override
    public int getLeftDistance() {
        if (mSctxPassenger != null) {
            int distance = mSctxPassenger.getLeftDistance();
            SyncTripTraceLog.i("getLeftDistance() is called: distance = " + distance);
            return distance;
        }
        return 0;
    }

    @Override
    public int getOrderRouteParseRet() {
        if (mSctxPassenger != null) {
            return mSctxPassenger.getOrderRouteParseRet();
        }
        return -1;
    }//end getOrderRouteParseRet

    private boolean isPushConnected() {
        if (mPushAbilityProvider == null) {
            return false;
        }
        return mPushAbilityProvider.isPushConnected();
    }

    private boolean isUsePush() {
        // Push is used only when ApolloUtil allows the push loop and the provider reports a live
        // connection; a missing provider counts as not connected.
        return ApolloUtil.isAllowPushLoop() && isPushConnected();
    }

    /**
     * Wakes the HTTP loop so it polls at once instead of waiting out its interval; used when
     * falling back from push.
     */
    private void connectimmediate() {
        if (mRouteDataProcessor != null) {
            mRouteDataProcessor.wakeUpHttpLoop();
        }
    }

    /**
     * Run by the processor's HTTP loop; passing true tags the response SOURCE_HTTP_LOOP so it goes
     * through the staleness check.
     */
    private Runnable httpLoopTask = new Runnable() {
        @Override
        public void run() {
            doHttp(true);
        }
    };

    /**
     * One push-loop tick. While connected it resets the failure count and sends a request over
     * push. Ticks 1 to 3 without a connection are tolerated. On the 4th the push loop stops, the
     * stage is set again with push off, and the HTTP loop is woken so data keeps flowing.
     */
    private Runnable pushLoopTask = new Runnable() {
        @Override
        public void run() {
            if (!isPushConnected()) {
                pushConnectedFailedCount++;
                if (pushConnectedFailedCount > 3) {//>3次推送连接失败 connectimmediate
                    // http loop engine start run
                    mRouteDataProcessor.stopPushLoopEngine();
                    mRouteDataProcessor.setOrderStage(mCurrentOrderStage, false);
                    connectimmediate();                                                         //立即唤醒http轮询
                }
            } else {
                pushConnectedFailedCount = 0;
                doPush();
            }
        }
    };

    /**
     * Decides whether this trip type has the id a route request needs. Order-based types need
     * mOrderId. The carpool and cheaper-carpool types need mTravelId. Continuous orders need
     * mLastOrderId only in stage 3, so an empty lastOrderId passes in stage 4 but fails in stage
     * 3. A null or unknown type always fails.
     */
    private boolean isRequiredParamAvailable() {
        if (mCurrentSyncTripType != null) {
            boolean isAvailable = false;
            switch (mCurrentSyncTripType) {
                case NORMAL_SYNC_TRIP:       //普通顺风车
                case NET_CAR_PLATFORM_SYNC_TRIP:       //网约车 走的OS单据 oid 非admin sctx
                case WITH_PASS_POINT_SYNC_TRIP://过点乘用
                case DO_NOT_HAVE_END_POINT_SYNC_TRIP:      //无终点
                    if (!TextUtils.isEmpty(mOrderId)) {
                        isAvailable = true;
                    } else {
                        SyncTripTraceLog.i("TravelController-isRequiredParamAvailable(): normal sctx orderId is empty , error");
                    }
                    break;
                case CHEAPER_CARPOOL_SYNC_TRIP:    //拼车推荐线路
                    if (!TextUtils.isEmpty(mTravelId)) {
                        isAvailable = true;
                    } else {
                        SyncTripTraceLog.i("TravelController-isRequiredParamAvailable(): cheaper carpool sctx travelId is empty , error");
                    }
                    break;
                case STATION_CARPOOL_SYNC_TRIP:    //顺风车站点拼车
                case CARPOOL_SYNC_TRIP:            //带站点的顺风车
                    if (!TextUtils.isEmpty(mTravelId)) {
                        isAvailable = true;
                    } else {
                        SyncTripTraceLog.i("TravelController-isRequiredParamAvailable(): carpool sctx travelId is empty , error");
                    }
                    break;
                case CONTINUOUS_ORDER_SYNC_TRIP:       //连续单 只有在等待接驾的阶段才校验lasOrderId
                    if (!TextUtils.isEmpty(mLastOrderId)) {
                        isAvailable = true;
                    } else {
                        if (mCurrentOrderStage != 3) {
                            isAvailable = true;
                        } else {
                            SyncTripTraceLog.i("TravelController-isRequiredParamAvailable(): continuous order sctx lastOrderId is empty in wait pick stage , error");
                        }

                    }
                    break;
                default:
                    SyncTripTraceLog.i("TravelController-isRequiredParamAvailable(): unknown sctx type , error");
                    isAvailable = false;
                    break;
            }
            return isAvailable;
        } else {
            return false;
        }
    }

    /**
     * Separate ETA/EDA poller, run only by routeDataForPsgMultiRoute when EtaEdaRefreshReceiver
     * starts it. It sends the same request body as the route loop, then publishes the eta and
     * distance through the handler instead of applying the route.
     */
    private Runnable psgRunnable = new Runnable() {
        // Missing or negative eta and distance fields are published as 0, so a response with eta
        // -1 and distance 500 becomes arg1 0 and arg2 500. An empty or unparsable response
        // publishes nothing.
        private void handleEtaAndEdaResponse(byte[] resBytes) {
            if (resBytes == null || resBytes.length == 0) {
                return;
            }
            Wire wire = new Wire();
            MapPassengeOrderRouteRes orderRouteRes = null;
            try {
                orderRouteRes = wire.parseFrom(resBytes, MapPassengeOrderRouteRes.class);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            int eta = 0;
            if (orderRouteRes.eta != null) {
                if (orderRouteRes.eta >= 0) {
                    eta = orderRouteRes.eta;
                }
            }
            int edaDis = 0;
            if (orderRouteRes.distance != null) {
                if (orderRouteRes.distance >= 0) {
                    edaDis = orderRouteRes.distance;
                }
            }
            SyncTripTraceLog.i("TravelController-psgRunnable－getEtaAndEda(): " +
                    "eta=" + eta + "分" + " | " +
                    "distance=" + edaDis + "米");
            Message message = Message.obtain();
            message.what = SyncTripHandler.MSG_ETA_EDA_PUBLISH;
            message.arg1 = eta;
            message.arg2 = edaDis;
            if (mSyncTripHandler != null) {
                mSyncTripHandler.sendMessage(message);
            }
        }

        // Uses the same required-id check and stop flag as doHttp. Any failure in the blocking
        // post is logged and swallowed, so the poller keeps running.
        private void requestEtaAndEda() {
            if (mSctxPassenger == null) {
                return;
            }
            if (!isRequiredParamAvailable()) {
                return;
            }
            try {
                if (isSctxStoped) {
                    return;
                }
                byte[] body = mSctxPassenger.getOrderRouteRequest();
                byte[] result = NetUtils.doPost(SyncTripUrls.getPassengerRouterOraUrl(), body);
                handleEtaAndEdaResponse(result);
            } catch (Exception e) {
                e.printStackTrace();
                SyncTripTraceLog.i("TravelController-psgRunnable－getEtaAndEda(): exception catch");
            }
        }

        @Override
        public void run() {
            requestEtaAndEda();
        }
    };

    /**
     * Starts a fresh thread for each call, so several can overlap. Their responses are tagged
     * SOURCE_HTTP_NEW_THREAD, which the handler never treats as stale.
     */
    private void getRouteDataByHttpInNewThread() {
        if (mSctxPassenger != null && mSctxPassenger.isShown() && !isSctxStoped) {
            new Thread() {
                @Override
                public void run() {
                    doHttp(false);
                }
            }.start();
        }
    }

    /**
     * Blocking request on the caller's thread; it is only ever run from the loop or from a one-off
     * thread. The start time is taken before anything else and travels with the response, so the
     * handler can tell whether the request was sent before a stage switch.
     */
    private void doHttp(boolean isFromLoop) {
        long currentTimeMillis = System.currentTimeMillis();
        if (mSctxPassenger == null) {
            return;
        }
        //当当前类型没有必须参数 不进行sctx网络请求
        if (!isRequiredParamAvailable()) {
            SyncTripTraceLog.i("TravelController-doHttp():isRequiredParamAvailable() return false, no need request server");
            return;
        }
        try {
            //同步行程已停止时 在此处拦截请求
            if (isSctxStoped) {
                SyncTripTraceLog.i("******[ sync trip has stopped!!!!!! do not send this request, just return!!!!!! ] ******");
                return;
            }
            byte[] body = mSctxPassenger.getOrderRouteRequest();
            final String url = SyncTripUrls.getPassengerRouterOraUrl();
            // Both analytics events are sent before the post, whether or not it later succeeds.
            SyncTripOmegaUtil.com_home_carpool_sctx_passenger_request(mSyncTripOrderProperty);
            SyncTripOmegaUtil.com_map_PassengerRequestRoute_sw(mSyncTripOrderProperty);
            byte[] result = NetUtils.doPost(url, body);
            // A null response sends no message, so the passenger object keeps its previous route
            // data.
            if (result != null && mSctxPassenger != null) {
                if (isSctxStoped) {
                    SyncTripTraceLog.i("******[ sync trip has stopped!!!!!! do not set route data, just return!!!!!! ] ******");
                    return;
                }
                SyncTripTraceLog.i("TravelController-doHttp(): response ok, dataLength = " + result.length);
                Message msg = Message.obtain();
                msg.what = SyncTripHandler.MSG_HTTP_DATA;
                if (isFromLoop) {
                    msg.arg1 = SyncTripHandler.SOURCE_HTTP_LOOP;
                } else {
                    msg.arg1 = SyncTripHandler.SOURCE_HTTP_NEW_THREAD;
                }
                msg.obj = result;
                Bundle bundle = new Bundle();
                bundle.putLong(SyncTripHandler.HTTP_REQ_START_TIME_KEY, currentTimeMillis);
                msg.setData(bundle);
                if (mSyncTripHandler != null) {
                    mSyncTripHandler.sendMessage(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SyncTripTraceLog.i("TravelController-doHttp(): exception catch");
        }
    }

    /**
     * Sends the route request body over the push channel; the answer comes back later through
     * onPushMsgReceived. lastPushRequestTime is stamped first so that answer can be checked
     * against a stage switch.
     */
    private void doPush() {
        if (mPushAbilityProvider == null || mSctxPassenger == null || mRouteDataProcessor == null) {
            return;
        }
        if (isSctxStoped) {
            return;
        }
        lastPushRequestTime = System.currentTimeMillis();
        SyncTripOmegaUtil.com_home_carpool_sctx_passenger_request(mSyncTripOrderProperty);
        SyncTripOmegaUtil.com_map_PassengerRequestRoute_sw(mSyncTripOrderProperty);
        byte[] body = mSctxPassenger.getOrderRouteRequest();
        mPushAbilityProvider.doPush(mContext, body);
    }

    /**
     * Main-thread consumer for route bytes and ETA values. Every message is dropped once the trip
     * is stopped.
     */
    class SyncTripHandler extends Handler {
        /**
         * The two message kinds; arg1 carries the SOURCE_* tag for route data or the eta for
         * MSG_ETA_EDA_PUBLISH.
         */
        private static final int MSG_HTTP_DATA = 101;                                           //拉到行程数据的Message what标志
        private static final int MSG_ETA_EDA_PUBLISH = 201;                                     //发布ETA EDA数据的Message what标志
        private static final int SOURCE_HTTP_LOOP = 1;                                          //行程数据来源http－loop
        private static final int SOURCE_PUSH = 2;                                               //行程数据来源push
        private static final int SOURCE_HTTP_NEW_THREAD = 3;                                    //新线程http获取
        private static final String HTTP_REQ_START_TIME_KEY = "http_req_start_time";            //http请求发出时间 key

        SyncTripHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null || isSctxStoped) {
                return;
            }
            // The ETA/EDA broadcast is limited to this app's package through setPackage.
            if (message.what == MSG_ETA_EDA_PUBLISH) {
                //发送广播
                Intent intent = new Intent();
                intent.setAction("intent_sync_trip_publish_eta_eda_data");
                intent.putExtra("sync_trip_publish_eta_name", message.arg1);
                intent.putExtra("sync_trip_publish_distance_name", message.arg2);
                if (mContext != null) {
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                }
            }
            if (message.what == MSG_HTTP_DATA) {
                // Example: a loop request sent at 1000 whose reply lands after a 3-to-4 switch at
                // 1500 is dropped, since 1000 <= 1500. A message without a Bundle is never
                // dropped.
                if (message.arg1 == SOURCE_HTTP_LOOP) {
                    SyncTripTraceLog.i("SyncTripHandler : data loop from http -> loop task");
                    //to get old http put time,such http request just return ,as delay message
                    Bundle bundle = message.getData();
                    if (bundle != null) {
                        long startTime = bundle.getLong(HTTP_REQ_START_TIME_KEY);
                        if (startTime <= changToOnTripStageTime) {
                            SyncTripTraceLog.i("SyncTripHandler : 过期的http请求,丢弃");
                            return;
                        }
                    }
                } else if (message.arg1 == SOURCE_PUSH) {
                    SyncTripTraceLog.i("SyncTripHandler : data loop from push");
                    //to get push msg put time ,such push request just return ,as delay message
                    if (lastPushRequestTime <= changToOnTripStageTime) {
                        SyncTripTraceLog.i("SyncTripHandler : 过期的push请求,丢弃");
                        return;
                    }
                } else if (message.arg1 == SOURCE_HTTP_NEW_THREAD) {
                    SyncTripTraceLog.i("SyncTripHandler : data loop from http -> getRouteDataByHttpInNewThread()");
                }
                byte[] allData = (byte[]) message.obj;
                if (mSctxPassenger != null && allData != null && !isSctxStoped) {
                    //把网络请求数据 set到sctx中 并拿到最新行程数据mLastParseRet
                    mSctxPassenger.setOrderRouteResponse(allData);
                    //检查订单阶段是否延迟
                    if (mSctxPassenger.getOrderRouteParseRet() == 30051 && mOrderStageDelayedCallback != null) {
                        mOrderStageDelayedCallback.onOrderStageDelayed();
                    }

                    // Cached so getSubBubbleInfo can answer without touching the passenger object.
                    mSubBubbleInfo = mSctxPassenger.getSubBubbleInfo();
                    //设置自定义弹窗
                    if (mCarInfoWindowViewGetter != null) {
                        // The provider is asked for a view on each response, using the freshly
                        // parsed eta and distance. A null view leaves any earlier info window in
                        // place.
                        View inComingView = mCarInfoWindowViewGetter.onProvideInfoWindowView(mSctxPassenger.getLeftEta(), mSctxPassenger.getLeftDistance());
                        if (inComingView != null) {
                            // The same single view serves as both the window and the content; the
                            // per-marker window is null, so the marker uses the global views.
                            CarMarker.InfoWindow infoWindow = new CarMarker.InfoWindow() {
                                @Override
                                public View[] getInfoWindowViews(PointMarker marker) {
                                    //全局弹窗代理
                                    return new View[]{inComingView};
                                }

                                @Override
                                public View[] getInfoContentViews(PointMarker marker) {
                                    //全局弹窗代理
                                    return getInfoWindowViews(marker);
                                }

                                @Override
                                public View getInfoWindowView(PointMarker marker) {
                                    //局部弹窗代理
                                    return null;
                                }
                            };
                            PointMarker carMarker = mSctxPassenger.getCarMarker();

                            if (carMarker != null && !isSctxStoped) {
                                carMarker.setInfoWindowAdapter(infoWindow);
                                carMarker.showInfoWindow();
                            }
                        }
                    }//end showing user defined info window for car marker

                    //分段的动画
                    boolean isRideStation = mCurrentSyncTripType == SyncTripType.STATION_CARPOOL_SYNC_TRIP ||
                            mCurrentSyncTripType == SyncTripType.CARPOOL_SYNC_TRIP;//站点顺风车
                    // mSyncTripOrderProperty is read without a null check, so route data must not
                    // be applied before setSyncTripOrderProperty has run.
                    boolean isOldCarpoolStationPointExit = mSyncTripOrderProperty.oldCarpoolStationPoint != null;//oldCarpoolStationPoint
                    // While a station-change animation runs on a station-type trip, the route-info
                    // listener and the first-time best-view step are held back;
                    // handleCarpoolStationChangeAnimationEnd notifies the listener once the
                    // animation ends.
                    boolean isWaitFacingAnimationFinish = isRideStation && isOldCarpoolStationPointExit && isChangeStationAnimationRunning;
                    //站点变更动画播放中 不回调路线变化
                    if (isWaitFacingAnimationFinish) {
                        return;
                    }
                    if (mRouteInfoChangedListener != null) {
                        mRouteInfoChangedListener.onRouteInfoChanged();
                        //首次回调路线信息后 延迟调整最佳视野
                        if (isFristTimeSendRouteInfo) {
                            isFristTimeSendRouteInfo = false;
                            if (delayHandler != null && !isSctxStoped) {
                                delayHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isSctxStoped) {
                                            return;
                                        }
                                        modifyBestView();
                                    }
                                }, 800);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws pass-point markers only while the passenger view is shown. Continuous orders keep only
     * points of type 2. The with-pass-point type passes the order property along. Every other type
     * passes null.
     */
    private void innerPassPointInfoHandle(List<PsgPassPointInfo> list) {
        if (mSctxPassenger == null || !mSctxPassenger.isShown() || list == null) {
            return;
        }
        if (mMapElementsProcessor != null) {
            if (mCurrentSyncTripType == SyncTripType.CONTINUOUS_ORDER_SYNC_TRIP) {
                List<PsgPassPointInfo> tmpList = new ArrayList<>();
                for (PsgPassPointInfo psgPassPointInfo : list) {
                    if (psgPassPointInfo.getPointType() == 2) {
                        tmpList.add(psgPassPointInfo);
                    }
                }
                mMapElementsProcessor.addPassPointMarkers(tmpList, null);
            } else if (mCurrentSyncTripType == SyncTripType.WITH_PASS_POINT_SYNC_TRIP) {
                mMapElementsProcessor.addPassPointMarkers(list, mSyncTripOrderProperty);
            } else {
                mMapElementsProcessor.addPassPointMarkers(list, null);
            }
        }
    }

    /**
     * Keeps the latest route end and pass-point info first, because
     * handleCheaperCarpoolRouteConfirm and CarLocationListener read them later. The end marker
     * then follows the route end, except in stage 3 of a station-type trip with an old station
     * point, where handleCarpoolStationChangeAnimationEnd redraws it instead. That early return
     * also skips the cheaper-carpool block, which only runs in stage 4 for a different type
     * anyway.
     */
    private void innerRouteChangedHandle(LatLng startPoiPoint, LatLng endPoiPoint, LatLng routeEndPoint, PsgPassPointInfo passPointInfo) {
        mCurrentRouteEndPoint = routeEndPoint;
        mLastPassPointInfo = passPointInfo;
        if (routeEndPoint != null && mMapElementsProcessor != null) {
            boolean hasOldCarpoolStationPoint = mCurrentSyncTripType == SyncTripType.STATION_CARPOOL_SYNC_TRIP
                    || mCurrentSyncTripType == SyncTripType.CARPOOL_SYNC_TRIP;
            boolean isDoOldCarpoolStationPointExit = hasOldCarpoolStationPoint
                    && mSyncTripOrderProperty.oldCarpoolStationPoint != null;//当前阶段oldCarpoolStationPoint
            boolean isChangeStationAnimationFinish = mCurrentOrderStage == 3 && isDoOldCarpoolStationPointExit;
            // 等接驾阶段站点变更时 不在这里更新终点marker
            if (isChangeStationAnimationFinish) {
                return;
            }

            changeEndMarker(routeEndPoint);
        }
        // In stage 4 of a cheaper-carpool trip, a confirmed route redraws the walk line, the real
        // end, the circle centre and the name label at the new end. Before confirmation only the
        // circle centre is shown.
        if (mCurrentOrderStage == 4 && mCurrentSyncTripType == SyncTripType.CHEAPER_CARPOOL_SYNC_TRIP && mMapElementsProcessor != null) {
            if (isCheaperCarpoolRouteConfirmed && mLastPassPointInfo != null) {
                mMapElementsProcessor.addCheaperCarpoolWalkLine(routeEndPoint, Converter.convertToDidiLatLng(mLastPassPointInfo.getCircleCenter()));
                mMapElementsProcessor.addCheaperCarpoolRealEndMarker(routeEndPoint);
                mMapElementsProcessor.addCircleCenterMarker(Converter.convertToDidiLatLng(mLastPassPointInfo.getCircleCenter()));
                mMapElementsProcessor.removeCheaperCarpoolNameMarker();
                showCheaperCarpoolAddressNameMarker();
            } else if (mLastPassPointInfo != null) {
                mMapElementsProcessor.addCircleCenterMarker(Converter.convertToDidiLatLng(mLastPassPointInfo.getCircleCenter()));
            }
        }
    }

    /**
     * Reports released when there is no processor at all, so the raw push path drops data after a
     * failed construction.
     */
    private boolean isRelease() {
        boolean result = true;
        if (mRouteDataProcessor != null) {
            result = mRouteDataProcessor.isHttpLoopRelease();
        }
        return result;
    }

    /**
     * Ends the station-change animation. The flag is cleared before modifyBestView, which would
     * otherwise return early. The animation walk line is removed, the walk line is refreshed from
     * the order property, the camera is re-fitted, the old station markers are replaced by
     * wait-pick markers at the current route end, and the held-back route-info callback is finally
     * fired.
     */
    final void handleCarpoolStationChangeAnimationEnd(StationChangedAnimationTool stationChangedAnimationTool) {
        if (isSctxStoped || mMap == null) {
            return;
        }
        isChangeStationAnimationRunning = false;
        mSctxPassenger.setAutoZoomToNaviRoute(true);
        if (stationChangedAnimationTool != null) {
            NaviRouteLine animationWalkLine = stationChangedAnimationTool.getAnimationWalkLine();
            if (animationWalkLine != null) {
                animationWalkLine.remove();
            }
        }

        if (mWalkInfoProvider != null) {
            mWalkInfoProvider.refreshWalkLine(mSyncTripOrderProperty);
        }
        //用于刷新当前视野 视野算2次
        modifyBestView();
        if (mMapElementsProcessor != null) {
            mMapElementsProcessor.removeOldStationMarkers();
            mMapElementsProcessor.showWaitPickStageMarkers(mCurrentRouteEndPoint, mSyncTripCommonInitInfo.getStartMarkerResId(), mSyncTripCommonInitInfo.getOrderStartAddressName());
        }
        if (mRouteInfoChangedListener != null) {
            mRouteInfoChangedListener.onRouteInfoChanged();
        }
    }

    class CarLocationListener implements SctxPsgCarLocationCallback {
        private CarLocationListener() {
        }

        /**
         * Checks car positions only for an unconfirmed cheaper-carpool trip in stage 4 with a
         * known circle centre. A position less than 300 away by CommonUtils.getLocDistance
         * confirms the route. After that the flag blocks further checks.
         */
        @Override
        public void onCarLocationUpdate(LatLng location) {
            if (location == null) {
                return;
            }
            if (mCurrentSyncTripType != null && mCurrentSyncTripType == SyncTripType.CHEAPER_CARPOOL_SYNC_TRIP) {
                //只有拼车推荐才有必要判断地图轨迹点离追车最后的圆心点的距离
                if (!isCheaperCarpoolRouteConfirmed && mCurrentOrderStage == 4 && mLastPassPointInfo != null) {
                    //校验下轨迹地图打点的距离
                    if (mLastPassPointInfo.getCircleCenter() != null) {
                        double locDistance = CommonUtils.getLocDistance(location, Converter.convertToDidiLatLng(mLastPassPointInfo.getCircleCenter()));
                        if (locDistance < 300) {
                            handleCheaperCarpoolRouteConfirm();
                        }
                    }
                }

            }
        }
    }

    class RouteChangeListener implements SctxPsgRouteChangeCallback {
        private RouteChangeListener() {
        }

        @Override
        public void onRouteComing(LatLng startPoiPoint, LatLng endPoiPoint, LatLng realEndPoint, PsgPassPointInfo passPointInfo) {
            if (isSctxStoped) {
                return;
            }
            innerRouteChangedHandle(startPoiPoint, endPoiPoint, realEndPoint, passPointInfo);
            if (mSctxPassenger != null && mSctxPassenger.isShown() && mOutRouteChangedCallbackList != null) {
                for (ISyncTripRouteChangedCallback callback : mOutRouteChangedCallbackList) {
                    if (callback != null) {
                        callback.onRouteComing(Converter.convertFromDidiLatLng(startPoiPoint), Converter.convertFromDidiLatLng(endPoiPoint),
                                Converter.convertFromDidiLatLng(realEndPoint));
                    }
                }
            }
        }
    }

    class PassPointInfoListener implements SctxPsgPassPointInfoCallback {
        private PassPointInfoListener() {
        }

        @Override
        public void onPassPointInfoUpdate(List<PsgPassPointInfo> passPointInfos) {
            if (isSctxStoped) {
                return;
            }
            innerPassPointInfoHandle(passPointInfos);
            if (mSctxPassenger != null) {
                if (mSctxPassenger.isShown() && mOutRoutePassPointInfoCallbackList != null) {
                    for (ISyncTripRoutePassPointInfoCallback callback : mOutRoutePassPointInfoCallbackList) {
                        if (callback != null) {
                            callback.onPassPointInfoUpdate(passPointInfos);
                        }
                    }
                }
            }
        }
    }//end passPointInfoListener

    /**
     * Lets other parts of the app drive the separate ETA/EDA poller by broadcast. Code 1 creates
     * the poller if needed and starts it, 2 pauses it, 3 resumes it, and 4 stops it and drops it,
     * so a later 1 builds a new one. A missing extra (-1) or any other code does nothing.
     */
    class EtaEdaRefreshReceiver extends BroadcastReceiver {
        private EtaEdaRefreshReceiver() {
        }

        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent != null && "intent_sync_trip_control_refresh_eta_eda".equals(intent.getAction())) {
                int controlCode = intent.getIntExtra("sync_trip_refresh_control_code_name", -1);
                SyncTripTraceLog.i("TravelController-MEtaEdaRefreshControlReceiver-onReceive()-controlCode=" + controlCode);
                switch (controlCode) {
                    default:
                    // The default label sits before case -1 and falls into the same break, so
                    // unknown codes are ignored.
                    case -1:
                        break;
                    case 1://new http request
                        if (routeDataForPsgMultiRoute == null) {
                            routeDataForPsgMultiRoute = new RouteDataForPsgMultiRoute(psgRunnable);
                        }
                        routeDataForPsgMultiRoute.startHttpLoopEngine();
                        break;
                    case 2://pause http request
                        if (routeDataForPsgMultiRoute != null) {
                            routeDataForPsgMultiRoute.setPauseHttpLoop(true);
                        }
                        break;
                    case 3://reStart http request
                        if (routeDataForPsgMultiRoute != null) {
                            routeDataForPsgMultiRoute.setPauseHttpLoop(false);
                        }
                        break;
                    case 4://stop  http request
                        if (routeDataForPsgMultiRoute != null) {
                            routeDataForPsgMultiRoute.stopHttpLoopEngine();
                            routeDataForPsgMultiRoute = null;
                        }
                        break;
                }
            }
        }
    }//end MetaEdaRefreshControlReceiver

    /**
     * One receiver instance is reused across registrations. On API 33 and up it is registered as
     * not exported, so only broadcasts from within this app reach it.
     */
    private void registerControlEtaEdaRefreshReceiver() {
        if (mContext != null) {
            if (mEtaEdaRefreshControlReceiver == null) {
                mEtaEdaRefreshControlReceiver = new EtaEdaRefreshReceiver();
            }
            IntentFilter filter = new IntentFilter();
            //如果很多广播 addAction几次即可
            filter.addAction("intent_sync_trip_control_refresh_eta_eda");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(mEtaEdaRefreshControlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mEtaEdaRefreshControlReceiver, filter);
            }
        }
    }

    /**
     * unregisterReceiver throws when the receiver is not registered; that is caught, and the field
     * is cleared only after a successful unregister.
     */
    private void unRegisterControlEtaEdaRefreshReceiver() {
        if (mContext != null && mEtaEdaRefreshControlReceiver != null) {
            try {
                mContext.unregisterReceiver(mEtaEdaRefreshControlReceiver);
                mEtaEdaRefreshControlReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
