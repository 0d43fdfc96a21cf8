/*
 * Bridges a passenger-side navigation API onto a NavigationManager that computes the route and a
 * NaviRouteOverlay that draws it on a MapView. Most public calls check the thread and then forward
 * to the overlay, doing nothing or returning null, false or 0 while no overlay exists. The manager
 * is built in the constructor, but the overlay exists only after recreateNaviOverlay, and map
 * listeners exist only after setMapView; margins and car-marker config set before then are cached
 * and applied when the overlay is created. Dragging the map or tapping the compass turns camera
 * follow off, and a delayed main-thread task turns it back on. Location and GPS feeds may come
 * from any thread and are moved onto the main looper before reaching the manager.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MainThreadChecker;
import com.didi.util.NavLog;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.List;

/**
 * passenger app导航实现类
 *
 */
public class PassengerControlImpl implements PassengerControl {

    /**
     * Assigned only in the constructor, so it stays non-null for the object's lifetime. Route
     * setup, location feeds, start and stop commands, and arrival all go through it.
     */
    private NavigationManager naviManager = null;//导航管理器
    /**
     * Stays null until recreateNaviOverlay runs. Almost every public method tests it first, so
     * calls made before then are silently dropped or return defaults.
     */
    private NaviRouteOverlay naviOverlay = null; //包含导航业务的全部逻辑处理管理器
    private MapView mapView = null;
    /**
     * Stored by getCarMarker(NaviMarkerConfig) so that each overlay built later by
     * recreateNaviOverlay gets the same car-marker callback.
     */
    private NaviMarkerConfig carMarkerConfig;

    private RouteMatchCallback routeAttachCallback; //回调接口

    /**
     * Counts ACTION_MOVE events since the last ACTION_DOWN. It is reset only on ACTION_DOWN, so
     * after a long drag it stays above 2 through the ACTION_UP event as well.
     */
    private int touchMoveCount = 0;
    /**
     * Snapshot of isFollowingCar() taken when a drag or compass tap starts. resumeFollowTask turns
     * follow back on only if this is true, so a camera that was not following before the gesture
     * stays put.
     */
    private boolean followWasEnabled = false;

    /**
     * Bound to the main looper, so both the delayed follow-resume task and the location and GPS
     * feeds posted from other threads run on the UI thread.
     */
    private final Handler handlerUi = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds between the last qualifying drag event or compass tap and the attempt
     * to restore follow, so 5000 gives five seconds.
     */
    private int resumeDelayMs = 5000;

    /**
     * Passed for both the x and y proportion on arrival, which puts the screen center back in the
     * middle of the view.
     */
    final float fDefaultRate = 0.5f;
    /**
     * Set to true by startNavi (only when an overlay exists), beginNavigation and
     * beginSimulateNavi. Set back to false by stopNavi and onArrived. isNavigating reads it.
     */
    private boolean boIsNavigation = false;  //导航状态（手动模拟、采集或者真实导航）

    /**
     * Last map scale level seen by scaleChangedListener. It starts at 0, is seeded by bindDidiMap,
     * and is updated only when traffic markers exist and the level really changed.
     */
    private int lastScaleLevel = 0;

    private final OnMapScaleChangedListener scaleChangedListener = new OnMapScaleChangedListener() {
        @Override
        public void onScaleChanged(OnMapScaleChangedListener.ScaleChangedType type) {
            CarMarker didiMap = getDidiMap();
            if (didiMap != null) {
                int curScaleLevel = didiMap.getCurScaleLevel();
                if (type == OnMapScaleChangedListener.ScaleChangedType.SCALE_CHANGED) {
                    // A current level of 0 and a repeated level are both ignored, and so is any
                    // change while the overlay has no traffic markers. lastScaleLevel then keeps
                    // its old value.
                    if (naviOverlay != null && naviOverlay.hasTrafficMarkers() && curScaleLevel != 0 && lastScaleLevel != curScaleLevel) {
                        // Level 15 is the threshold, and markers change only when that boundary is
                        // crossed. For example, going from 16 to 13 clears them and going from 14
                        // to 16 adds them, while 16 to 18 or 12 to 10 only records the new level.
                        if (curScaleLevel < 15) {
                            if (lastScaleLevel >= 15) {
                                naviOverlay.clearTrafficMarkers();
                            }
                        } else {
                            if (lastScaleLevel < 15) {
                                naviOverlay.addTrafficMarkers();
                            }
                        }
                        lastScaleLevel = curScaleLevel;
                    }
                }
            }
        }
    };

    /**
     * DIDIMAP获取
     */
    private CarMarker getDidiMap() {
        // Returns the map of the current mapView, or null when there is no view or the view has no
        // map yet. Callers must handle null because setMapView can set mapView to null.
        if (mapView != null && mapView.getMap() != null) {
            return mapView.getMap();
        }
        return null;
    }

    /**
     * 删除溢出的Navigation图层
     */
    private void removeNavigationOverlay() {
        // Lets setMapView detach the overlay before it swaps views, and does nothing when no
        // overlay was ever created.
        if (naviOverlay == null)
            return;
        naviOverlay.removeFromMap();
    }

    public PassengerControlImpl(Context context) {
        // Field initializers run before the constructor body, whatever their position in the
        // source. So naviEventListener, which is declared further down, is already built when it
        // is registered here.
        naviManager = new NavigationManager(context);
        naviManager.setSecondaryListener(naviEventListener);
    }

    /**
     * 导航事件监听
     */
    private NaviEventListener naviEventListener = new NaviEventListener() {

        @Override
        public void onTipMessage(String msgID, String msg) {

        }

        @Override
        public void onTargetChanged(NaviUpdate naviUpdate) {

        }

        @Override
        public void onRouteEvent(NaviGuideInfo guideinfo) {
        }

        @Override
        public void onStatusText(int status, String msg) {
        }

        @Override
        public void onHideCrossingEnlargement() {
        }

        @Override
        public void onTrafficEvent(TrafficEvent evt) {
        }

        @Override
        public void onSpeedUpdate(NavSpeedInfo speedInfo) {
        }

        @Override
        public void onTrafficJam() {
        }

        @Override
        public void onZoomIn() {
        }

        @Override
        public void setBroadcastEnabled(boolean enabled) {
        }

        @Override
        public void onPositionChanged(LatLng latLng) {
        }

        // Forwards only the route data. The route id and attach result are dropped, and nothing
        // happens when no callback is set.
        @Override
        public void onPlanEvent(String routeId, RouteData routeData, RouteAttachResult routeAttachResult) {
            if(routeAttachCallback != null) {
                routeAttachCallback.onAttach(routeData);
            }
        }

        @Override
        public int getCameraType(MapLayerConfig evt) {
            // Returns 0 for every layer config.
            return 0;
        }

        @Override
        public void setSpeedLimit(int speedLimit) {

        }

        @Override
        public void setRemainDistance(int distance) {
        }

        @Override
        public void setSpeakText(String text) {
        }

        @Override
        public void onParallelRoad(ParallelRoadInfo parallelRoadInfo) {

        }

        @Override
        public void setTipText(String text) {
        }

        @Override
        public void onNavStart() {
        }

        @Override
        public void onNavStop() {
        }

        @Override
        public void setRouteShape(ArrayList<Integer> index, ArrayList<LatLng> latLngs) {

        }

        @Override
        public void onMarkerAdded(String from, LaneMarkerInfo moduleInfo) {
        }

        @Override
        public void setCameraVisible(boolean visible) {
        }

        @Override
        public void setFooterText(String text) {
        }

        @Override
        public void onSignImage(String eventId, Drawable drawable) {
        }

        @Override
        public void setSignDrawable(String eventId, Drawable drawable) {
        }

        @Override
        public void setSubTitle(String text) {
        }

        @Override
        public void onGuideUpdate(boolean success, int errorCode, List<TrafficSegment> trafficSegments) {
        }

        @Override
        public void onTrafficResult(NavigationTrafficResult navigationTrafficResult) {

        }

        @Override
        public void onRouteBlocks(String eventId, int evtType, long[] duration) {

        }

        @Override
        public void onSignIndex(String eventId, int status) {

        }

        // On arrival the screen center goes back to the default 0.5/0.5 proportion unless
        // NaviState.mapMode is 2. Navigation is then marked finished and the route line is
        // removed.
        @Override
        public void onArrived(final NavArrivedEventBackInfo param) {
            CarMarker map = getDidiMap();
            if (map != null) {
                if (NaviState.mapMode != 2) {
                    map.setMapScreenCenterProportion(fDefaultRate, fDefaultRate);
                }
            }
            boIsNavigation = false;
            // arriveDestination and removeLineFromMap both check the calling thread, so this
            // arrival callback has to be delivered on the main thread.
            arriveDestination();
            removeLineFromMap();
        }

        @Override
        public void onGuideList(String eventId, ArrayList<TrafficSegment> segments) {

        }

        @Override
        public void onSignCount(String eventId, int isConnected) {
        }

        @Override
        public void onZoomOut() {
        }

        @Override
        public void onCameraHide() {
        }

        @Override
        public void onCameraShow() {
        }

        @Override
        public void onRerouteStart() {
        }

        @Override
        public void onRerouteEnd() {
        }

        @Override
        public void onLaneHide() {
        }

        @Override
        public void onNightOn() {
        }

        @Override
        public void onNightOff() {
        }

        @Override
        public void onLaneShow() {
        }

        @Override
        public void onBroadcastStart() {
        }

        @Override
        public void onBroadcastEnd() {
        }

        @Override
        public void onArrivedWithId(String routeId, NavArrivedEventBackInfo param) {
        }

        @Override
        public void onRouteIdsChanged(List<Long> evt) {
        }

        @Override
        public void addGuideItem(TrafficSegment evt) {
        }

        @Override
        public void onTrafficSection(int action, NavTrafficSection section) {

        }

        @Override
        public void setCrossingVisible(boolean visible) {
        }

        @Override
        public void setLaneVisible(boolean visible) {
        }

        @Override
        public void setNightMode(boolean nightMode) {
        }

        @Override
        public void setTrafficVisible(boolean visible) {
        }

        @Override
        public void setZoomEnabled(boolean enabled) {

        }

        @Override
        public void setVoiceEnabledFlag(boolean enabled) {
        }
    };

    // 拖动地图时暂停自动跟随，延时后恢复
    private View.OnTouchListener mapTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // For example, DOWN, MOVE, MOVE leaves the count at 2 and changes nothing, while a
            // third MOVE makes it 3 and starts the follow pause. A short tap or a tiny drag
            // therefore never disables follow.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchMoveCount = 0;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                touchMoveCount++;
            }

            if (touchMoveCount > 2) {
                if (hasNaviOverlay()) {
                    // The follow state is snapshotted only once per gesture, on the third move.
                    // Later events in the same drag see follow already off and must not overwrite
                    // the snapshot.
                    if (touchMoveCount == 3 && event.getAction() == MotionEvent.ACTION_MOVE) {
                        followWasEnabled = isFollowingCar();
                    }
                    setAutoFollow(false);
                    // Removing the pending task before posting it again means each qualifying
                    // event pushes the restore back. Follow therefore returns resumeDelayMs after
                    // the last event, not the first one.
                    handlerUi.removeCallbacks(resumeFollowTask);
                    handlerUi.postDelayed(resumeFollowTask, resumeDelayMs);
                }
            }
            // Returning false leaves the event unconsumed, so the map view still pans and zooms
            // normally.
            return false;
        }
    };

    private Runnable resumeFollowTask = new Runnable() {
        @Override
        public void run() {
            // The overlay may have been removed during the delay, and in that case there is
            // nothing to restore.
            if (!hasNaviOverlay()) {
                return;
            }
            if (!followWasEnabled) {
                return;
            }
            // Only the overlay's camera follow is changed here; followWasEnabled is left as it is
            // until the next gesture takes a new snapshot.
            setAutoFollow(true);
        }
    };

    // 回正点击事件callback
    private CarMarker.CompassClickListener compassClickListener
            = new CarMarker.CompassClickListener() {
        @Override
        public void onCompassClicked() {
            if (hasNaviOverlay()) {
                // Works like a drag: the follow state is snapshotted, follow is turned off, and
                // the restore is rescheduled for resumeDelayMs later.
                followWasEnabled = isFollowingCar();
                setAutoFollow(false);
                handlerUi.removeCallbacks(resumeFollowTask);
                handlerUi.postDelayed(resumeFollowTask, resumeDelayMs);
            }
        }
    };

    @Override
    @MainThread
    public void setRouteIds(List<String> ids) {
        // Checks that the caller is on the main thread under the "nav_sdk" tag before touching the
        // overlay. Most public methods in this class begin with the same check.
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.removeAlternativeRoutes(ids);
        }
    }

    @Override
    @MainThread
    public boolean hasNaviOverlay() {
        MainThreadChecker.checkMainThread("nav_sdk");
        return naviOverlay != null;
    }

    @Override
    @MainThread
    public void recreateNaviOverlay() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.removeFromMap();
        }
        // A new overlay starts from defaults, so the cached marker config and the event source are
        // applied to it again. It is not attached to any map until bindDidiMap is called.
        naviOverlay = new NaviRouteOverlay();
        if (carMarkerConfig != null) {
            naviOverlay.setCarMarkerCallback(carMarkerConfig);
        }
        naviOverlay.setNaviEventSource(naviManager);
        // Only margins cached while no overlay existed are replayed here. The flag is never
        // cleared, so every later recreate applies the same cached values again.
        if (hasPendingMargins) {
            naviOverlay.setNavigationLineMargin(left, right, top, bottom);
        }
    }

    @Override
    @MainThread
    public boolean isNavigating() {
        MainThreadChecker.checkMainThread("nav_sdk");
        return boIsNavigation;
    }

    @Override
    @MainThread
    public void setViewportPadding(int topPadding, int bottomPadding) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setNaviBarSize(topPadding, bottomPadding);
        }
    }

    @Override
    public boolean hasRouteFor(String routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            // Returns whatever refreshRoute reports for the id, and returns false when there is no
            // overlay.
            return naviOverlay.refreshRoute(routeId);
        }
        return false;
    }

    @Override
    @MainThread
    public void setLineVisible(boolean isVisible) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setCarFollowLock(isVisible);
        }
    }

    @Override
    @MainThread
    public void setCarVisible(boolean isVisible) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setCompassVisible(isVisible);
        }
    }

    @MainThread
    @Override
    public void setTrafficVisible(boolean isVisible) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setFollowCarEnabled(isVisible);
        }
    }


    /**
     * Has no thread check of its own. It is called from the touch listener, the compass listener
     * and the handler task, all of which run on the UI thread.
     */
    public void setAutoFollow(boolean isAutoFollow) {
        if (naviOverlay != null) {
            naviOverlay.setCameraFollow(isAutoFollow);
        }
    }

    @MainThread
    @Override
    public void setOverviewMode(boolean isOverViewMode) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setLineErase(isOverViewMode);
        }
    }

    @MainThread
    @Override
    public void arriveDestination() {
        MainThreadChecker.checkMainThread("nav_sdk");
        naviManager.arriveDestination();
    }

    @MainThread
    @Override
    public void startNavi(String routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.clearAlternativeRoutes(routeId);
            // Without an overlay this call changes nothing, including the navigation flag.
            boIsNavigation = true;
        }
    }

    @MainThread
    @Override
    public void setNaviSource(String source) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviManager != null) {
            naviManager.setSessionId(source);
        }
    }

    @MainThread
    @Override
    public void clearRoute() {
        MainThreadChecker.checkMainThread("nav_sdk");
        naviManager.clearRoute();
    }

    @MainThread
    @Override
    public PointMarker getCarMarker() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.getCarMarker();
        }
        return null;
    }

    @Override
    public LatLng getCarPosition() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.getCarPosition();
        }
        return null;
    }

    @Override
    @MainThread
    public long getCurrentRouteId() {
        MainThreadChecker.checkMainThread("nav_sdk");
        return naviManager.getCurrentRouteId();
    }

    @Override
    @MainThread
    public int getNaviBarHight() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.getNaviBarHight();
        }
        return 0;
    }

    public String getVersion() {
        return naviManager.getVersion();
    }

    @MainThread
    @Override
    public void beginNavigation() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviManager != null) {
            // The overlay's follow is reset only when an overlay exists, but the navigation flag
            // below is set to true either way.
            naviManager.startSimulate();
            if (naviOverlay != null) {
                naviOverlay.resetFollow();
            }
        }
        boIsNavigation = true;
    }

    @Override
    @MainThread
    public void beginSimulateNavi() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviManager != null) {
            naviManager.startNavi();
            if (naviOverlay != null) {
                naviOverlay.resetFollow();
            } else {
                // A missing overlay or a missing manager is reported as a start failure with a
                // message naming which object was null. The flag is still set to true afterwards.
                NavEventLogger.reportNavStartFail("PassengerController:naviOverlay == null");
            }
        } else {
            NavEventLogger.reportNavStartFail("PassengerController:naviManager == null");
        }
        boIsNavigation = true;
    }

    @MainThread
    @Override
    public void resetNaviState() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviManager != null) {
            naviManager.recordNavStart();
        }
    }

    @MainThread
    @Override
    public void refreshOverlay() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.resetCarMarkerIcon();
        }
    }

    @MainThread
    @Override
    public boolean isFollowingCar() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.isFollowCarEnabled();
        }
        return false;
    }

    @MainThread
    @Override
    public boolean isAutoZoomEnabled() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.isRouteNull();
        }
        // Returns true when no overlay exists; otherwise it returns the overlay's isRouteNull
        // result.
        return true;
    }

    @MainThread
    @Override
    public boolean isLineVisible() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.isCarMarkerOnScreenEdge();
        }
        return false;
    }

    @Override
    public List<DoublePoint> getRoutePoints() {
        if (naviOverlay != null) {
            return naviOverlay.getCarAndRouteScreenPoints();
        } else {
            // Returns null rather than an empty list when there is no overlay, so callers must
            // check for null.
            return null;
        }
    }

    @Override
    @MainThread
    public void onResume() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.onResume();
        }
    }

    @Override
    public void onStatusUpdate(String cmd, int errno, String errmsg) {
        // Has no thread check; the status is handed to the manager on whatever thread calls this.
        naviManager.onStatusUpdate(cmd, errno, errmsg);
    }

    @MainThread
    @Override
    public boolean isInsideRoute(LatLng latLng) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.isPointOffScreen(latLng);
        }
        return false;
    }

    @MainThread
    @Override
    public void removeFromMap() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.removeFromMap();
        }
    }

    @MainThread
    @Override
    public void removeLineFromMap() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.removeLineFromMap();
        }
    }

    @MainThread
    @Override
    public void set3D(boolean is3D) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.set3D(is3D);
        }
    }

    @MainThread
    @Override
    public void setCarAnimateDuration(int duration) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setCarAnimateDuration(duration);
        }
    }

    @MainThread
    @Override
    public void setCarMarkerBitmap(CarMarkerIcon markerBitmaps) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setCarMarkerBitmap(markerBitmaps);
        }
    }

    @MainThread
    @Override
    public void setMapView(MapView mapView) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // The overlay is detached first, so it is not left drawing on the old map while the views
        // are swapped.
        removeNavigationOverlay();

        // 1.清理老地图
        View gLView = null;
        if (this.mapView != null) {
            // Finds the first SurfaceView child, which is the view that receives touches, and
            // removes the listener from it. If no child is a SurfaceView, gLView ends as null and
            // nothing is cleared.
            int childCount = this.mapView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                gLView = this.mapView.getChildAt(i);
                if (gLView != null) {
                    if (gLView instanceof SurfaceView) {
                        break;
                    } else {
                        gLView = null;
                    }
                }
            }
            if (gLView != null) {
                gLView.setOnTouchListener(null);
            }
        }
        // 清理曾经的地图
        CarMarker didiMap = getDidiMap();
        // Still refers to the old map here, because mapView has not been replaced yet.
        if (didiMap != null) {
            didiMap.setOnCompassClickedListener(null);
        }

        // 2.清理之前地图可能残留的图层
        if (this.mapView != null && hasNaviOverlay()) {
            // Removes the overlay from the old view before the reference to that view is dropped.
            bindMapView(this.mapView);
            this.mapView = null;
        }

        // 3.添加新的mapview
        this.mapView = mapView;

        // Passing null only tears down the old view; no listeners are attached to anything.
        if (mapView == null) {
            return;
        }

        // 4.为新版本地图添加事件listener
        gLView = null;
        // Uses the same first-SurfaceView search on the new view. Touch, compass and scale
        // listeners are attached only if a SurfaceView child is found.
        int childCount = mapView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            gLView = mapView.getChildAt(i);
            if (gLView != null) {
                if (gLView instanceof SurfaceView) {
                    break;
                } else {
                    gLView = null;
                }
            }
        }
        if (gLView != null) {
            gLView.setOnTouchListener(mapTouchListener);
            // 设置地图变化事件,用来修改traffic图层的图片
            CarMarker tmpDidiMap = getDidiMap();
            if (tmpDidiMap != null) {
                // The map must also implement the extension interface, or the cast on the next
                // line throws ClassCastException.
                tmpDidiMap.setOnCompassClickedListener(compassClickListener);
                ((DidiMapExt) tmpDidiMap).addScaleChangedListener(scaleChangedListener);
            }
        }
    }

    @MainThread
    @Override
    public void setMarkerOvelayVisible(boolean isShow) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setMarkerOvelayVisible(isShow);
        }
    }

    @Override
    public void setNavigationLineColor(@ColorInt int color) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setNavigationLineColor(color);
        }
    }

    /**
     * Holds margins given while no overlay existed, so that recreateNaviOverlay can apply them
     * later.
     */
    private boolean hasPendingMargins = false;
    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;

    @MainThread
    @Override

    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setNavigationLineMargin(left, right, top, bottom);
        } else {
            // With no overlay yet, the four values are stored and applied when the overlay is
            // created.
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
            this.hasPendingMargins = true;
        }
    }

    @MainThread
    @Override
    public void setNavigationLineWidth(int width) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Widths of zero or less are ignored; for example, 0 and -3 leave the current width
        // unchanged.
        if (naviOverlay != null && width > 0) {
            naviOverlay.setNavigationLineWidth(width);
        }
    }

    @MainThread
    @Override
    public void setRouteAttachCallback(RouteMatchCallback callback) {
        MainThreadChecker.checkMainThread("nav_sdk");
        this.routeAttachCallback = callback;
    }

    @Override
    public void setTrafficEventData(byte[] data) {
        // Has no thread check, and the bytes are dropped when no map is bound.
        CarMarker map = getDidiMap();
        if (map != null) {
            map.setTrafficEventData(data);
        }
    }

    @MainThread
    @Override
    public void setTrafficData(TrafficEvent trafficEvent) {
        // A null event is ignored. Waypoints are always applied, but traffic event bytes are
        // pushed to the map only when the event carries bytes (its data); the log reports their
        // size.
        MainThreadChecker.checkMainThread("nav_sdk");
        if (trafficEvent == null) {
            return;
        }
        applyTrafficData(trafficEvent);
        if (trafficEvent.data != null) {
            if (trafficEvent.data == null) {
                NavLog.log("keepnv", "PassengerController_V2 TrafficEvent setTrafficData 调用 size = 0");
            } else {
                NavLog.log("keepnv", "PassengerController_V2 TrafficEvent setTrafficData 调用 size = " + trafficEvent.data.length);
            }
            setTrafficEventData(trafficEvent.data);
        }
    }

    @MainThread
    @Override
    public void setUseDefaultRes(boolean useDefaultRes) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setUseDefaultRes(useDefaultRes);
        }
    }

    @MainThread
    @Override
    public void stopNavi() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviManager != null) {
            naviManager.stopNavi();
            if (naviOverlay != null) {
                naviOverlay.stopNavi();
            }
        }
        boIsNavigation = false;
    }

    @MainThread
    @Override
    public void stopSimulateNavi() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviManager != null) {
            naviManager.stopSimulateNavi();
        }
    }

    @MainThread
    @Override
    public void updateDefaultPosition(LatLng latLng, float direction) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            // The third argument is fixed at 10000 here, while animateCameraTo forwards the
            // caller's duration in that position.
            naviOverlay.moveCarMarker(latLng, direction, 10000);
        }
    }

    @MainThread
    @Override
    public float getRouteLength(List<LatLng> routePoints) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            return naviOverlay.calcRouteZoomLevel(routePoints);
        }
        return 0.0f;
    }

    @MainThread
    @Override
    public void zoomToLeftRoute(List<LatLng> routePoints, List<BoundedMapElement> trafficSegments) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.zoomToRouteWithSections(routePoints, false, trafficSegments);
        }
    }

    @MainThread
    @Override
    public void zoomToNaviRoute() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.zoomToNaviRoute();
        }
    }

    private void applyTrafficData(@NonNull TrafficEvent trafficEvent) {
        if (naviManager != null && trafficEvent != null) {
            naviManager.setWaypoints(trafficEvent.waypoints);
        }
    }

    @MainThread
    @Override
    public void setRoutePoints(List<LatLng> routePoints) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.zoomToRouteBounds(routePoints);
        }
    }

    @MainThread
    @Override
    public void setGuidePoints(List<LatLng> guidePoints) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.zoomToRouteBoundsSafe(guidePoints);
        }
    }

    @Override
    public void getCarMarker(NaviMarkerConfig params) {
        MainThreadChecker.checkMainThread("nav_sdk");
        this.carMarkerConfig = params;
        if (naviOverlay != null) {
            naviOverlay.setCarMarkerCallback(params);
        }
    }

    public void setNaviSetting(NaviSetting setting) {
        naviManager.setVoicePlayer(setting);
    }

    @MainThread
    @Override
    public void addNaviObserver(NaviObserver observer) {
        MainThreadChecker.checkMainThread("nav_sdk");
        naviManager.setNavCallback(observer);
    }

    @MainThread
    @Override
    public void onMapBound(CarMarker map, boolean hasChinesePassed) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // do nothing
    }

    @MainThread
    @Override
    public RouteOverlayItem createRouteOverlay(RouteOptions routeOptions) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Uses a static builder, so it does not depend on this instance's manager or overlay.
        return NavigationManager.buildRoute(routeOptions);
    }

    @MainThread
    @Override
    public void updateCarMarkerIcon(CarMarkerIcon markerBitmaps) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setCarMarkerIcon(markerBitmaps);
        }
    }

    @MainThread
    @Override
    public void addRouteOverlay(RouteOverlayItem item, boolean useTrafficColor) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // The item must be a NaviRouteItem, such as one from createRouteOverlay, or the cast
        // throws ClassCastException.
        naviManager.setRoute((NaviRouteItem) item, useTrafficColor);
    }

    @Override
    public void dispatchNaviEvent(final NaviLocation navState, final int navErrCode, final String extraInfo) {
        if (naviManager != null) {
            // When already on the main thread, the location is fed at once. Otherwise it is posted
            // to handlerUi, so the manager only ever sees it on the UI thread.
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                naviManager.feedLocation(navState, navErrCode, extraInfo);
            } else {
                // The posted task runs later, so it captures the final parameters rather than
                // reading any shared state.
                handlerUi.post(new Runnable() {
                    @Override
                    public void run() {
                        naviManager.feedLocation(navState, navErrCode, extraInfo);
                    }
                });
            }
        }
    }

    @MainThread
    @Override
    public float measureRoute(List<LatLng> points, List<BoundedMapElement> segments) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Returns 0.0f when there is no overlay.
        return naviOverlay != null ? naviOverlay.calcZoomLevel(points, segments) : 0.0f;
    }

    @Override
    public void updateCarPosition(final LatLng latLng, final int bizType, final int errno, final float speed) {
        if (naviManager != null) {
            // GPS fixes are handled the same way as dispatchNaviEvent: fed directly on the main
            // thread, posted to the main looper from any other thread.
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                naviManager.feedGps(latLng, bizType, errno, speed);
            } else {
                handlerUi.post(new Runnable() {
                    @Override
                    public void run() {
                        naviManager.feedGps(latLng, bizType, errno, speed);
                    }
                });
            }
        }
    }

    @MainThread
    @Override
    public void bindMapView(MapView mapView) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.removeFromMapView(mapView);
        }
    }

    @MainThread
    @Override
    public void bindDidiMap(CarMarker map, boolean isClearLayer) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.addToMap(map, isClearLayer);
            // Seeds lastScaleLevel with the level of the newly bound map, so that
            // scaleChangedListener's boundary-15 check compares against this map rather than a
            // stale value.
            lastScaleLevel = map.getCurScaleLevel();
        }
    }

    @MainThread
    @Override
    public void moveMapCenter(CarMarker didiMap, LatLng position, float mapZoom) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.addCarMarker(didiMap, position, mapZoom);
        }
    }

    @MainThread
    @Override
    public void animateCameraTo(LatLng position, float zoom, int duration) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.moveCarMarker(position, zoom, duration);
        }
    }

    @MainThread
    @Override
    public void addRouteOverlayGroup(RouteOverlayItem primaryOverlay, List<RouteOverlayItem> groupOverlay) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setAlternativeRoutes(primaryOverlay, groupOverlay);
        }
    }

    @MainThread
    @Override
    public void setMapListener(CarMarker.PolylineClickListener mapListener) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setRouteLineListener(mapListener);
        }
    }

    @MainThread
    @Override
    public void setNaviViewConfig(MapDisplayConfig config) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (naviOverlay != null) {
            naviOverlay.setNaviStatusCallback(config);
        }
    }
}
