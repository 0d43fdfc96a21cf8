/*
 * Connects the navigation view to a NavigationPresenterImpl engine. The constructor checks the
 * options and writes driver and order identity into the NavigationGlobalInfo singleton. initMap
 * builds the engine around the wrapped map and routes its callbacks to the outside
 * DMapNaviListener, and start/stop begin or tear down guidance. Calls must come in order: initMap
 * has to run first, because the other methods use or null-check navigationPresenter. topMargin,
 * bottomMargin and is3DMode are shared state: the margin handlers store padding that
 * zoomToBestView and changeToFullNav apply later, and is3DMode decides how a bottom margin change
 * is handled.
 */
package com.fenrano.api.nav;

import android.content.Context;
import android.view.KeyEvent;

import com.didi.nav.sdk.common.NavigationGlobalInfo;
import com.fenrano.api.CarMarker;
import com.fenrano.api.CollectionUtils;
import com.fenrano.api.DisplayUtil;
import com.fenrano.api.EventIds;
import com.fenrano.api.KeepRule;
import com.fenrano.api.MapGestureListener;
import com.fenrano.api.NaviRoute;
import com.fenrano.api.NaviRouteLineOptions;
import com.fenrano.api.MapRouterLog;
import com.fenrano.api.NavView;
import com.fenrano.api.NavigationPresenterImpl;
import com.fenrano.api.RouteRequester;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.maps.Converter;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.M;
import com.fenrano.api.maps.model.LatLng;
import com.fenrano.api.maps.model.Marker;
import com.fenrano.api.nav.model.DNaviDriverInfo;
import com.fenrano.api.nav.model.DNaviOrderInfo;
import com.fenrano.api.nav.model.DiDiTtsText;
import com.fenrano.api.nav.model.NavSpeedInfo;
import com.fenrano.api.nav.model.ParallelRoadInfo;
import com.fenrano.api.nav.route.IGetRoutesCallback;
import com.fenrano.api.nav.route.NaviRouteModel;
import com.fenrano.api.nav.setting.DNaviSettingManager;
import com.fenrano.api.nav.utils.Checker;

import java.util.ArrayList;
import java.util.List;

@KeepRule(className = "\\w*", methodModifiers = 1)
public class DNaviPresenter implements DNaviContract.INaviPresenter {

    private static final String TAG = "dnp ";

    /**
     * View that owns this presenter and supplies the Context, the container and the full/light
     * widgets. onStop sets it to null, so onStart and the view-switching branches of the mode
     * changes are skipped after a stop.
     */
    private DNaviContract.INaviView naviView;

    //提供给外部使用的Listener
    private DNaviContract.DMapNaviListener naviListener;
    /**
     * Engine created in initMap and null until then. Most public methods return early or a default
     * while it is null, but calculateRoutes calls it directly, so initMap must come first.
     */
    private NavView.NavPresenter navigationPresenter;
    //当前选择3D全览还是2D车头朝上(纯二维或对定态)
    private NavView.NavViewWidget navigationView;
    //当前是否是3D全览状态
    private boolean is3DMode;
    private final DNaviDriverInfo driverInfo;
    private final DNavType navType;
    /**
     * Set once in the constructor: taken from the order info for order navigation, or STAGE_PICKUP
     * for normal navigation. initMap passes its stage value into the route request info.
     */
    private final DNaviOrderInfo.OrderStage orderStage;
    private final DNavOptions navOptions;
    /**
     * Map wrapper from M.m, set in initMap. It holds mapGestureListener until onStop removes it.
     */
    private CarMarker didiMap;
    //保存上下margin信息
    private int topMargin;
    /**
     * Holds the caller's bottom margin plus DisplayUtil.dip(context, 10). For example, a new
     * margin of 200 with dip returning 30 stores 230. topMargin is stored unpadded.
     */
    private int bottomMargin;
    /**
     * While guidance is running, tells the engine whether the map is being touched. onDown sets
     * the flag and onMapStable clears it. Each gesture callback returns false.
     */
    private MapGestureListener mapGestureListener = new MapGestureListener() {
        @Override
        public boolean onDown(float x, float y) {
            if (navigationPresenter != null && navigationPresenter.isNavigating()) {
                navigationPresenter.setMapTouched(true);
            }
            return false;
        }

        @Override
        public boolean onUp(float x, float y) {
            return false;
        }

        @Override
        public boolean onSingleTap(float x, float y) {
            return false;
        }

        @Override
        public boolean onDoubleTap(float x, float y) {
            return false;
        }

        @Override
        public boolean onScroll(float x, float y) {
            return false;
        }

        @Override
        public boolean onFling(float x, float y) {
            return false;
        }

        @Override
        public boolean onLongPress(float x, float y) {
            return false;
        }

        @Override
        public void onMapStable() {
            if (navigationPresenter != null && navigationPresenter.isNavigating()) {
                navigationPresenter.setMapTouched(false);
            }
        }
    };

    /**
     * Route and arrow textures are set through static calls before any checks, so they are not
     * scoped to this instance. Options, driver info and a non-empty uid are then checked with
     * Checker before any field is assigned.
     */
    DNaviPresenter(DNaviContract.INaviView naviView, DNavOptions navOptions) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, "dnp init");
        NaviRouteLineOptions.setRouteTexture("color_texture_driver_dark_didi.png");
        NaviRouteLineOptions.setArrowTexture("color_arrow_texture_didi.png");
        Checker.checkNotNull(navOptions, "NaviOption can't be null!");
        Checker.checkNotNull(navOptions.getDriverInfo(), "DNaviDriverInfo in NaviOption can't be null!");
        Checker.checkStringNotEmpty(navOptions.getDriverInfo().getUid(), "Uid can't be empty or null");

        this.naviView = naviView;
        this.navOptions = navOptions;
        //司机信息
        this.driverInfo = this.navOptions.getDriverInfo();
        this.navType = this.navOptions.getNavType();
        // Driver identity goes into the process-wide NavigationGlobalInfo singleton, so building
        // another presenter overwrites these values.
        NavigationGlobalInfo.getInstance().setUserId(driverInfo.getUid());
        NavigationGlobalInfo.getInstance().setUserPhoneNumber(driverInfo.getDriverPhoneNum());


        // 导航(行程单)需要关注的信息
        DNaviOrderInfo orderInfo = this.navOptions.getOrderInfo();
        // Order navigation needs orderInfo. A DIDI source also needs an open oid and a THIRD_PARTY
        // source needs a third-party oid; any other source gets no id check.
        if (DNavType.TYPE_ORDER_NAV.equals(this.navType)) {
            Checker.checkNotNull(orderInfo, "Please set orderInfo");
            if (orderInfo.getOrderSource() == DNaviOrderInfo.OrderSource.DIDI) {
                Checker.checkNotNull(orderInfo.getOpenOid(), "OpenOid can't be empty or null while " +
                        "navType=TYPE_ORDER_NAV and orderSource=DIDI");
            } else if (orderInfo.getOrderSource() == DNaviOrderInfo.OrderSource.THIRD_PARTY) {
                Checker.checkNotNull(orderInfo.getThirdPartyOid(), "ThirdPartyOid can't be empty or " +
                        "null while navType=TYPE_ORDER_NAV and orderSource=THIRD_PARTY");
            }

            orderStage = orderInfo.getOrderStage();
            NavigationGlobalInfo.getInstance().setThirdPartyOid(orderInfo.getThirdPartyOid());
            NavigationGlobalInfo.getInstance().setThirdPartyUid(driverInfo.getUid());
            NavigationGlobalInfo.getInstance().setOpenOid(orderInfo.getOpenOid());
            NavigationGlobalInfo.getInstance().setOpenUid("unknown");
            NavigationGlobalInfo.getInstance().setOrderSource(orderInfo.getOrderSource().code);
        } else if (DNavType.TYPE_NORMAL_NAV.equals(this.navType)) {
            NavigationGlobalInfo.getInstance().setThirdPartyOid("unknown");
            NavigationGlobalInfo.getInstance().setThirdPartyUid(driverInfo.getUid());
            NavigationGlobalInfo.getInstance().setOpenOid("unknown");
            NavigationGlobalInfo.getInstance().setOpenUid("unknown");
            NavigationGlobalInfo.getInstance().setOrderSource(DNaviOrderInfo.OrderSource.THIRD_PARTY.code);
            orderStage = DNaviOrderInfo.OrderStage.STAGE_PICKUP;
        } else {
            // Any other navType, null included since equals on a constant returns false for it,
            // ends construction here.
            throw new IllegalArgumentException("Do not support naviType " + this.navType);
        }
    }

    /**
     * 设置一些初始状态
     */
    private void initNavigationParams() {
        // Applies a fixed 10dp bottom margin. This replaces any stored bottomMargin until
        // bottomMarginChange or changeToFullNav pushes a margin again.
        if (navigationPresenter != null) {
            navigationPresenter.setNavBottomMargin(DisplayUtil.dip(naviView.getContext(), 10.0F));
        }
    }

    /**
     * 开启导航
     *
     * @param dNavRoute dNavRoute
     */
    private void onStart(DNavRoute dNavRoute) {
        // A null route is ignored. A missing engine or view only logs, which means start after
        // stop does nothing on the same instance. Otherwise it reports the start event and hands
        // the route's TTS text to the listener before guidance begins.
        MapRouterLog.logInfo(DNaviPresenter.TAG, "onStart");
        if (dNavRoute == null) {
            return;
        }
        NaviRoute naviRoute = dNavRoute.getRoute();
        if (navigationPresenter != null && naviView != null) {
            MapRouterLog.logInfo(DNaviPresenter.TAG, "onStart routeId:" + naviRoute.getRouteId());
            EventIds.instance.reportStart();
            // Tts播报
            if (naviRoute.hasTtsText()) {
                DiDiTtsText ttsText = new DiDiTtsText(naviRoute.getTtsText());
                if (this.naviListener != null) {
                    this.naviListener.onTtsCallback(ttsText);
                }
            }

            // Bottom margin, full 3D mode and voice are set around startNavigation. is3DMode
            // itself only changes through changeToFullNav/changeToLightNav.
            initNavigationParams();
            //默认3D
            navigationPresenter.setFullNavMode(true, false);
            navigationPresenter.startNavigation(naviRoute);
            navigationPresenter.setNavVoiceOpen(true);
        } else {
            MapRouterLog.logInfo(DNaviPresenter.TAG, "onStart but navpresenter is null, routeId:" + naviRoute.getRouteId());
        }
    }

    /**
     * 关闭导航UI，各种清楚状态
     */
    private void onStop() {
        //移除手势监听
        if (didiMap != null) {
            // Nulling the listener after removing it means a later initMap on this instance
            // registers null.
            didiMap.removeMapGestureListener(mapGestureListener);
            mapGestureListener = null;
        }

        if (navigationPresenter != null) {
            navigationPresenter.stopNavigation();
        }
        // Once the view references and naviListener are cleared, engine callbacks find
        // naviListener null and are dropped.
        if (naviView != null) {
            NavView.NavViewWidget fullView = naviView.getFullNavigationView();
            if (fullView != null) {
                fullView.onDestroy();
            }
            navigationView = null;
            naviView = null;
        }

        naviListener = null;
        EventIds.instance.reportStop();
        MapRouterLog.logInfo(DNaviPresenter.TAG, "onStop ok");
    }

    /**
     * 底单边变化
     *
     * @param newBottomMargin newBottomMargin
     */
    @Override
    public void bottomMarginChange(int newBottomMargin, List<Marker> markers) {
        if (navigationPresenter == null) {
            MapRouterLog.logInfo(DNaviPresenter.TAG, "bottomMarginChange navigationPresenter == null");
            return;
        }
        MapRouterLog.logInfo(DNaviPresenter.TAG, "bottomMarginChange");
        // Reads naviView without a null check, so this runs only while the view is still attached.
        bottomMargin = DisplayUtil.dip(naviView.getContext(), 10.0F) + newBottomMargin;
        // In 3D mode the raw new margin goes straight to the engine. In light mode the camera is
        // refit over the markers, with no unselected points and route index -1.
        if (is3DMode) {
            if (navigationPresenter != null) {
                navigationPresenter.setNavBottomMargin(newBottomMargin);
            }
        } else {
            zoomToBestView(markers, null, -1);
        }
    }

    /**
     * 计算路线
     *
     * @param start    起点
     * @param end      终点
     * @param pass     途经点
     * @param callback 回调
     */
    @Override
    public void calculateRoutes(LatLng start, LatLng end, List<LatLng> pass, final IGetRoutesCallback callback) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, "calculateRoutes");
        // Each NaviRoute is wrapped in a DNavRoute in the same order. A null or empty result is
        // reported as onSuccess(null), not as an empty list. With a null callback the results are
        // discarded, and onComplete is ignored.
        NaviRouteModel naviRouteModel = new NaviRouteModel(navigationPresenter.getRouteEngine());
        naviRouteModel.getRoutes(start, end, pass, new RouteRequester.RouteListCallback() {
            @Override
            public void onSuccess(List<NaviRoute> naviRoutes) {
                if (callback != null) {
                    if (!CollectionUtils.isEmpty(naviRoutes)) {
                        List<DNavRoute> dNavRoutes = new ArrayList<>(naviRoutes.size());
                        for (NaviRoute next : naviRoutes) {
                            dNavRoutes.add(new DNavRoute(next));
                        }
                        MapRouterLog.logInfo(DNaviPresenter.TAG, "calculateRoutes sucess has route");
                        callback.onSuccess(dNavRoutes);
                    } else {
                        MapRouterLog.logInfo(DNaviPresenter.TAG, "calculateRoutes sucess no route");
                        callback.onSuccess(null);
                    }
                }
            }

            @Override
            public void onFail(String s) {
                if (callback != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "calculateRoutes fail: " + s);
                    callback.onFail(s);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 切换到全览3D模式
     */
    @Override
    public void changeToFullNav() {
        if (navigationPresenter == null) {
            MapRouterLog.logInfo(DNaviPresenter.TAG, "changeToFullNav navigationPresenter == null");
            return;
        }
        MapRouterLog.logInfo(DNaviPresenter.TAG, "changeToFullNav");
        is3DMode = true;
        if (naviView != null) {
            // A direction setting of 2 selects north-up, and any other value keeps heading-up. The
            // choice picks between FULL_3D_NORTH and FULL_3D below.
            boolean isNorth = DNaviSettingManager.getInstance(naviView.getContext()).getNavigationDirection() == 2 ? true : false;
            navigationPresenter.setNorthUp(isNorth);
            navigationPresenter.setFullNavMode(true, false);
            // Detaches from the container before attaching the full widget, the same sequence
            // changeToLightNav uses with the light widget. The newly attached widget becomes
            // navigationView, which then receives key events.
            navigationPresenter.detachNavView(naviView.getNavView());
            navigationView = naviView.getFullNavigationView();
            navigationPresenter.attachNavView(naviView.getNavView(), navigationView);
            if (isNorth) {
                navigationPresenter.setNavMode(NavView.NavMode.FULL_3D_NORTH);
            } else {
                navigationPresenter.setNavMode(NavView.NavMode.FULL_3D);
            }
        }
        // Applied even when naviView is gone, using the padded value stored by bottomMarginChange
        // (0 if it never ran).
        navigationPresenter.setNavBottomMargin(bottomMargin);
    }

    /**
     * 切换到轻量导航模式
     */
    @Override
    public void changeToLightNav() {
        if (navigationPresenter == null) {
            MapRouterLog.logInfo(DNaviPresenter.TAG, "changeToLightView navigationPresenter == null");
            return;
        }
        MapRouterLog.logInfo(DNaviPresenter.TAG, "changeToLightView");
        // With is3DMode false, later bottom margin changes refit the camera instead of setting
        // engine padding.
        is3DMode = false;
        if (naviView != null) {
            navigationPresenter.detachNavView(naviView.getNavView());
            navigationView = naviView.getLightNavigationView();
            navigationPresenter.attachNavView(naviView.getNavView(), navigationView);
        }
        navigationPresenter.setFullNavMode(false, false);
        navigationPresenter.setNavMode(NavView.NavMode.LIGHT);
        navigationPresenter.setNavVoiceOpen(true);
    }

    @Override
    public void fullScreen(int visibility) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, "fullScreen: " + visibility);
        if (navigationPresenter != null) {
            navigationPresenter.fullScreen(visibility);
        }
    }

    /**
     * 获取routeId路线的剩余距离
     *
     * @param routeId routeId
     * @return 剩余距离
     */
    @Override
    public int getRemainingDistance(int routeId) {
        if (navigationPresenter != null) {
            return navigationPresenter.getRemainingDistance(routeId);
        }
        // Returns 0 before initMap, which callers cannot tell apart from a route with nothing
        // left.
        return 0;
    }

    /**
     * 获取routeId路线的剩余时间
     *
     * @param routeId routeId
     * @return 剩余时间
     */
    @Override
    public int getRemainingTime(int routeId) {
        if (navigationPresenter != null) {
            return navigationPresenter.getRemainingTime(routeId);
        }
        return 0;
    }

    @Override
    public void initMap(DiMap didiMap) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, "initMap");
        // naviView must still be set, so this must run before stop. context is final so the close
        // callback below can load the finish text.
        final Context context = naviView.getContext();
        this.didiMap = M.m(didiMap);
        this.didiMap.addMapGestureListener(mapGestureListener);
        //用不到地图缩放按钮
        this.didiMap.getUiSettings().setZoomControlsEnabled(false);
        //用不到指南针
        this.didiMap.getUiSettings().setCompassEnabled(false);
        //设置orderinfo
        String openOid = "";
        String thirdId = "";
        // Normal navigation sends code 9 and an empty third-party id. Order navigation sends 2 and
        // the order's third-party oid. openOid is empty in both cases.
        int orderSource = 9;
        if (DNavType.TYPE_NORMAL_NAV.equals(navType)) {
            orderSource = 9;
        } else if (DNavType.TYPE_ORDER_NAV.equals(navType)) {
            orderSource = 2;
            thirdId = navOptions.getOrderInfo().getThirdPartyOid();
        }
        RouteRequester.OrderInfo info = new RouteRequester.OrderInfo(false, openOid,
                thirdId, this.orderStage.stage, "",
                "", "", orderSource, 0, false);
        // Each call builds a fresh engine and replaces navigationPresenter.
        navigationPresenter = new NavigationPresenterImpl(context, this.didiMap, info);
        //设置导航回调
        navigationPresenter.setNavViewListener(new NavView.NavViewListener() {

            @Override
            public void onArriveDestination() {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onArriveDestination");
                    naviListener.onArriveDestination();
                }
            }

            @Override
            public void onDayNightChange(boolean isNight) {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onDayNightChange isNight: " + isNight);
                    naviListener.onDayNightChange(isNight);
                }
            }

            @Override
            public void onHideCrossingEnlargement() {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onHideCrossingEnlargement");
                    naviListener.onHideCrossingEnlargement();
                }
            }

            @Override
            public void onLeftDistanceAndTime(int remainDistance, int remainTime) {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onLeftDistanceAndTime");
                    naviListener.onLeftDistanceAndTime(remainDistance, remainTime);
                }
            }

            @Override
            public void onNaviViewClose() {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onNaviViewClose");
                    // On close, the listener first gets the finish TTS text from resources and
                    // then onNaviViewClose.
                    DiDiTtsText ttsText = new DiDiTtsText(context.getResources().getString(R.string.nav_finish_text));
                    naviListener.onTtsCallback(ttsText);
                    naviListener.onNaviViewClose();
                }
            }

            @Override
            public void onParallelRoad(ParallelRoadInfo parallelRoadInfo) {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onParallelRoad: " + parallelRoadInfo);
                    naviListener.onParallelRoad(parallelRoadInfo);
                }
            }

            @Override
            public void onShowCrossingEnlargement() {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onShowCrossingEnlargement");
                    naviListener.onShowCrossingEnlargement();
                }
            }

            @Override
            public void onSpeedChange(NavSpeedInfo navSpeedInfo) {
                if (naviListener != null) {
                    naviListener.onSpeedChange(navSpeedInfo);
                }
            }

            @Override
            public void onTtsCallback(DiDiTtsText text) {
                if (naviListener != null) {
                    naviListener.onTtsCallback(text);
                }
            }

            @Override
            public void onZoomStatusChange(boolean isCorner, int now) {
                if (naviListener != null) {
                    MapRouterLog.logInfo(DNaviPresenter.TAG, "onZoomStatusChange show: " + isCorner + ", type: " + now);
                    naviListener.onZoomStatusChange(isCorner, now);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (navigationPresenter == null) {
            return false;
        }
        // Key events go to the widget last attached by changeToFullNav/changeToLightNav. Before
        // any mode switch, or after stop, navigationView is null and the key is reported as not
        // handled.
        if (navigationView != null) {
            return navigationView.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    @Override
    public void onMapVisibility(boolean visibility) {
        if (navigationPresenter != null) {
            MapRouterLog.logInfo(DNaviPresenter.TAG, "onMapVisibility");
            navigationPresenter.onMapVisibility(visibility);
        }
    }

    @Override
    public void setDMapNavListener(DNaviContract.DMapNaviListener naviListener) {
        // Can be replaced or cleared at any time. stop also clears it.
        this.naviListener = naviListener;
    }

    /**
     * 开启导航
     *
     * @param route route
     */
    @Override
    public void start(DNavRoute route) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, this + " onStart");
        onStart(route);
    }

    /**
     * 关闭导航
     */
    @Override
    public void stop() {
        MapRouterLog.logInfo(DNaviPresenter.TAG, this + " onStop");
        onStop();
    }

    /**
     * 切换桥上桥下
     *
     * @param direction 方向
     */
    @Override
    public void switchBridge(int direction) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, "switchBridge: " + direction);
        if (navigationPresenter != null) {
            navigationPresenter.switchBridge(direction);
        }
    }

    /**
     * 切换主辅道
     *
     * @param direction 方向
     */
    @Override
    public void switchMainRoad(int direction) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, "switchMainRoad: " + direction);
        if (navigationPresenter != null) {
            navigationPresenter.switchMainRoad(direction);
        }
    }

    /**
     * 上边距变化
     *
     * @param newTopMargin newTopMargin
     */
    @Override
    public void topMarginChange(int newTopMargin, List<Marker> markers) {
        MapRouterLog.logInfo(DNaviPresenter.TAG, "topMarginChange");
        // Stored unpadded, unlike bottomMargin, and applied right away through a refit with no
        // unselected points.
        topMargin = newTopMargin;
        zoomToBestView(markers, null, -1);
    }

    /**
     * 缩放到最佳视野
     *
     * @param resultRouteIndex resultRouteIndex
     */
    @Override
    public void zoomToBestView(List<Marker> markers, List<LatLng> unselectedLatLngs, int resultRouteIndex) {
        if (navigationPresenter == null) {
            return;
        }
        // Markers are wrapped as bounded elements. A null or empty list gives an empty segment
        // list, so the fit then depends only on the unselected points.
        List<BoundedMapElement> routeSegments = new ArrayList<>();
        if (!CollectionUtils.isEmpty(markers)) {
            for (Marker marker : markers) {
                routeSegments.add(com.fenrano.api.maps.model.M.m(marker));
            }
        }
        // Left and right padding are fixed at 100. Top and bottom come from the stored margins, so
        // bottom includes the 10dp pad.
        navigationPresenter.setZoomPadding(100, 100, topMargin, bottomMargin);
        //转换为地图内部使用的LatLng
        navigationPresenter.zoomToLeftRoute(routeSegments, Converter.convertToDidiLatLngs(unselectedLatLngs), resultRouteIndex);
    }
}
