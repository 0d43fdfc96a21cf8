/*
 * Connects a map view and its rendering engine to camera, projection and navigation-zoom requests.
 * The constructor creates a MapViewImpl and registers an event listener and a stable listener on
 * the engine; after that, every request reads or changes the engine's center, scale, rotation and
 * skew. Camera updates come in through animateCamera (animated) or moveCamera (immediate), and
 * both dispatch on the update type to private animate* helpers. Immediate changes call engine
 * setters directly, while animated ones build a type-10000 MapAnimation that reads live state
 * through animationCallback; mapEventListener applies the type-10000 MapAnimation commands it
 * receives. Zoom levels for bounds and navigation are worked out in a 2^28-wide Mercator pixel
 * space, and bounds requests made before layout are parked on the view until a
 * NaviSurfaceChangedListener replays them.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.map.alpha.adapt.PolylineAdapter;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.maps.internal.IMapControlDelegate;
import com.didi.map.alpha.maps.internal.IProjectionDelegate;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.common.ApolloHawaii;
import com.didi.map.core.base.OnMapStabledListener;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.core.element.MapLine;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 地图委托
 */
public final class MapViewDelegate
        implements IMapControlDelegate, IProjectionDelegate, ViewProvider, ScreenSizeListener {
    /**
     * Degrees-to-radians factor (pi / 180).
     */
    private static final double TRANSFORM_PARAM_LAT1 = 0.017453292519943295;
    /**
     * Half of TRANSFORM_PARAM_LAT1, so (90 + lat) * TRANSFORM_PARAM_LAT2 is the (90 + lat) * pi /
     * 360 angle inside tan() in the Mercator formulas of latLngToPixel20 and geoToPixel20, and the
     * angle that pixel20ToLatLng and pixel20ToGeo divide by to invert them.
     */
    private static final double TRANSFORM_PARAM_LAT2 = 0.008726646259971648;
    private static final double METERS_PER_DEGREE = 111319.49077777778;
    private static final double TWO_RADIANS_IN_DEGREES = 114.59155902616465;
    private static final int MAX_SCALE_LEVEL = 20;
    /**
     * Read once when the class loads. It gates the detailed "BestView" log lines in
     * calcNavZoomSpan3, so changing the setting later has no effect on a running process.
     */
    public static final boolean bestViewDebug = ApolloHawaii.isBestViewDebug();
    //地图视图
    MapViewImpl mapView = null;
    //上下文
    private Context mContext = null;
    //锚点
    float screenCenterProportionX;
    /**
     * Set by setMapScreenCenterProportion. calNaviLevelFull multiplies the view height by the Y
     * value, so while it is still 0 that method sees a zero height and returns 0.
     */
    float screenCenterProportionY;
    private final GeoPoint pendingPoint = null;
    private final GeoPoint pendingPoint2 = null;
    /**
     * Recorded by setMapPaddings and returned by the getters. The zoom calculations below take
     * their own padding arguments, which shadow these fields, so changing these fields does not
     * change those results.
     */
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    /**
     * While false, setTrafficEventData always sends null to the engine, whatever data it is given.
     */
    private boolean trafficEventEnabled = true;
    /**
     * Shared between calculateZoomToSpanLevel and the zoom callback it registers: the callback
     * writes it and the method reads it after waiting on this object's monitor.
     */
    private CameraPosition calculatedCameraPosition;
    /**
     * Two listener instances, for a parked bounds request to be replayed either at once (false) or
     * as an animation (true); animateToBounds and animateToBoundsSingle install one of them while
     * the view has no size.
     */
    private final NaviSurfaceChangedListener instantSurfaceListener =
            new NaviSurfaceChangedListener(false);
    private final NaviSurfaceChangedListener animatedSurfaceListener =
            new NaviSurfaceChangedListener(true);

    /**
     * Applies one animation frame to the engine. When an offset is set, the map is first scrolled
     * so that the offset point sits at the view center, then the center, scale, rotation and skew
     * are changed, and at the end the map is scrolled back by the opposite amount. This makes
     * those changes pivot around the offset point. Example: in a 1080x1920 view with offset (540,
     * 1400), the first scroll is (0, -440) and the last is (0, 440).
     */
    private MapController.CommandListener mapEventListener = new MapController.CommandListener() {
        @Override
        public void handleCommand(MapCommand mapTask) {
            // 只处理动画任务
            if (mapTask.type != 10000) {
                return;
            }
            // Type 10000 alone is not enough: a command of that type that is not a MapAnimation is
            // ignored too, so the cast below cannot fail.
            if (!(mapTask instanceof MapAnimation)) {
                return;
            }
            MapAnimation mapAnimation = (MapAnimation) mapTask;
            // Must stay before all the other steps and be matched by the reverse scroll at the
            // end; moving or dropping either scroll would shift the map by the offset on every
            // frame.
            if (mapAnimation.isOffsetSet()) {
                int x = mapAnimation.getOffsetX();
                int y = mapAnimation.getOffsetY();
                mapView.getMap().scrollBy(mapView.viewWidth / 2 - x, mapView.viewHeight / 2 - y);
            }
            if (mapAnimation.isScrolling()) {
                int scrollX = mapAnimation.getScrollX();
                int scrollY = mapAnimation.getScrollY();
                mapView.getMap().scrollBy(scrollX, scrollY);
            }
            if (mapAnimation.isScaling()) {
                float scale = mapAnimation.getScale();
                mapView.getMap().setScale(scale);
            }

            if (mapAnimation.isPositionSet()) {
                int latitude = mapAnimation.getLatitude();
                int longitude = mapAnimation.getLongitude();
                // Coordinates here are degrees times 1e6, so a value within 50 of zero is a
                // position within 0.00005 degrees of the equator or prime meridian; such frames
                // are only logged and then applied as usual.
                if (Math.abs(latitude) < 50 || Math.abs(longitude) <= 50) {
                    HWLog.f(1, "BestViewBug", "lat=" + latitude + ", lng=" + longitude);
                }

                // When the center is skipped, the zoom is skipped as well, because moveBy is only
                // called after setCenterE6. A zoom-only frame therefore needs isCenterSkipped() to
                // be false.
                if (!mapAnimation.isCenterSkipped()) {
                    mapView.getMap().setCenterE6(latitude, longitude);
                    if (mapAnimation.isZooming()) {
                        // The zoom is applied with getScreenCenterY() as its anchor, i.e. 0.5 plus
                        // the engine's vertical viewpoint offset, so the zoom keeps the shifted
                        // viewpoint in place rather than the geometric middle.
                        mapView.getMap().moveBy(mapAnimation.getZoom(),
                                MapViewDelegate.this.getScreenCenterY(), false);
                    }
                }
                // The navigation center is kept on the view separately from the engine center, and
                // it is updated even when the engine center was skipped.
                if (mapAnimation.isNavi()) {
                    mapView.setNaviCenterE6(latitude, longitude);
                }
            }
            if (mapAnimation.isRotating()) {
                float rotate = mapAnimation.getRotate();
                mapView.getMap().setRotateAngle(rotate);
            }

            if (mapAnimation.isSkewing()) {
                float skew = mapAnimation.getSkew();
                mapView.getMap().adjustView(skew);
            }

            // Undoes the first scroll of this frame: (x - w/2, y - h/2) is the exact negative of
            // (w/2 - x, h/2 - y), so with no other change the map ends where it started.
            if (mapAnimation.isOffsetSet()) {
                int x = mapAnimation.getOffsetX();
                int y = mapAnimation.getOffsetY();
                mapView.getMap().scrollBy(x - mapView.viewWidth / 2, y - mapView.viewHeight / 2);
            }
        }
    };

    //地图动画回调
    MapAnimation.AnimationCallback animationCallback = new MapAnimation.AnimationCallback() {
        // Supplies the live camera state that a MapAnimation reads. Each getter returns 0, 0.0f or
        // null instead of touching the engine while mapView is null, which is the case after
        // exit().
        @Override
        public float getZoomFactor() {//获取当前倍数
            if (mapView == null) {
                return 0.0f;
            }
            return mapView.getMap().getScale();
        }

        @Override
        public float getMinZoom() {//获取当前地图缩放级别
            if (mapView == null) {
                return 0.0f;
            }
            return getCurrentZoomLevel();
        }

        @Override
        public int getMaxZoom() {
            if (mapView == null) {
                return 0;
            }
            // The animation's upper zoom bound is the engine's maximum scale level passed through
            // ScaleUtil.decrementByTwo, the same cap that animateZoomTo and animateToPointWithZoom
            // use for instant moves.
            return ScaleUtil.decrementByTwo(mapView.getMap().getMaxScaleLevel());
        }

        @Override
        public GeoPoint getCenter() {//获取可视范围的中心点
            if (mapView == null) {
                return null;
            }
            return mapView.getMap().getCenter();
        }

        @Override
        public float getBaseScale() {
            if (mapView == null) {
                return 0.0f;
            }
            // Returns the engine's horizontal viewpoint offset, not a scale value; animations that
            // call getBaseScale get that offset.
            return mapView.getMap().getViewpointOffset().getOffsetX();
        }

        @Override
        public void post(Runnable runnable) {
            if (runnable == null) {
                return;
            }
            // Runnables go onto the view's handler with a fixed 100 ms delay; they are dropped
            // without a trace when the view or its handler is missing.
            if (mapView != null && mapView.handler != null) {
                mapView.handler.postDelayed(runnable, 100);
            }
        }

        @Override
        public GeoPoint getNaviCenter() {//获取导航模式下屏幕中心点
            if (mapView == null) {
                return null;
            }
            return mapView.getNaviCenter();
        }

        @Override
        public float getRotate() {
            if (mapView == null) {
                return 0.0f;
            }
            return mapView.getMap().getRotateAngle();
        }

        @Override
        public float getSkew() {
            if (mapView == null) {
                return 0.0f;
            }
            return mapView.getMap().getOverlookAngle();
        }
    };

    private boolean trafficStateFlag = false;

    /**
     * Fires the load callback only on the first stable event after it is set, because the callback
     * is cleared right after it runs; notifyMapStable runs on every stable event.
     */
    private OnMapStabledListener mapStableListener = new OnMapStabledListener() {
        @Override
        public void onStable() {
            // mapView is not checked here, so this listener relies on exit() removing it before
            // mapView is set to null.
            if (mapView.mapLoadedCallback != null) {
                mapView.mapLoadedCallback.onMapLoaded();
            }

            mapView.notifyMapStable();
            // Clearing happens after notifyMapStable, so a callback that installs a new load
            // callback from onMapLoaded will have it erased here.
            mapView.mapLoadedCallback = null;
        }
    };

    /**
     * @param container The root view group.
     * @param context   The context.
     */
    public MapViewDelegate(ViewGroup container, Context context) {
        // mContext has to be assigned before disableForSpecialApps runs, since that method returns
        // without doing anything while mContext is null.
        mContext = context;
        disableForSpecialApps(context);
        // mapView starts as null, so each new delegate builds and initialises its own MapViewImpl
        // here.
        if (mapView == null) {
            mapView = new MapViewImpl(mContext);
            mapView.init(this.mContext);
        }
        // The bitmap cache is static and shared by all delegates. Only the first delegate creates
        // it, and exit() clears it for everyone.
        if (MapUtil.bimMapCach == null) {
            MapUtil.bimMapCach = new BitmapCache();
        }
        // The view gets its delegate before the two listeners are registered with the engine, and
        // exit() later removes only the stable listener.
        mapView.setDelegate(this);
        //地图事件监听
        mapView.getMap().addMapEventListener(mapEventListener);
        //注册地图稳定监听
        mapView.getMap().addStableListener(mapStableListener);
    }

    /**
     * Projects a LatLng onto a 2^28-pixel Web Mercator square in which y grows southward: the
     * equator and prime meridian map to (2^27, 2^27), and longitude -180 maps to x = 0.
     * pixel20ToLatLng is its inverse. geoToPixel20 uses the opposite y direction, so points from
     * the two methods must not be mixed.
     */
    public static DoublePoint latLngToPixel20(LatLng latLng) {
        double y0 =
                Math.log(Math.tan(TRANSFORM_PARAM_LAT2 * (90.0D + latLng.latitude))) / TRANSFORM_PARAM_LAT1;
        DoublePoint doublePt = new DoublePoint();
        doublePt.x = (latLng.longitude + 180.0D) / 360.0D * 268435456.0D;
        doublePt.y = (180.0D - y0) / 360.0D * 268435456.0D;
        return doublePt;
    }

    /**
     * Turns the global feature flag off when the host application's package name is one of two
     * fixed names; any other package leaves the flag as it is.
     */
    private void disableForSpecialApps(Context context) {
        if(mContext != null) {
            String name = context.getPackageName();
            if(name.equals("com.sdu.didi.psnger") || name.equals("com.didi.es.psngr")) {
                BuildFlags.setFeatureEnabled(false);
            }
        }
    }

    /**
     * Chooses a navigation zoom level so that the route from the current position through the next
     * point reaches the top boundary iNaviBarHigh on screen. It extends the on-screen line from
     * current to target up to that y, and then compares ground distances in pixel20 space to scale
     * the present engine scale. It returns lastLavel unchanged when the line leaves the screen at
     * a steep sideways angle or when the target already lies on the boundary.
     */
    private float calcNavZoomSpan3(float rotateAngle, float skewAngle, int iNaviBarHigh,
                                             int iLowerBarHigh, @NonNull LatLng currentPos,
                                             @NonNull LatLng nextPos, float lastLavel) {
        int iScreenWidth;
        GeoPoint gCatPt;
        GeoPoint gTargetPt;
        if (bestViewDebug) {
            HWLog.d(1, "BestView", String.format(Locale.CHINA,
                    "calNavigationZoomToSpan3 top=%d, current=%s, target=%s, lastLevel=%f",
                    iNaviBarHigh, currentPos, nextPos, lastLavel));
        }
        iScreenWidth = mapView.viewWidth;

        gCatPt = MapUtil.getGeoPointFromLatLng(currentPos);
        gTargetPt = MapUtil.getGeoPointFromLatLng(nextPos);
        // Target in pixel20 space, used only as the denominator distance of the ratio below.
        // Screen coordinates cannot be used there because the current scale would cancel out.
        DoublePoint dCatPt2 = geoToPixel20(gTargetPt, null);

        // Screen projections use the engine's live transformer, so the result depends on the
        // camera's current center, rotation and skew at the time of the call.
        OnMapTransformer transport2 = mapView.getMap().getTransformer();
        DoublePoint dCatPt1 = transport2.toScreentLocation(gCatPt);
        //目标点
        DoublePoint targetPoint = transport2.toScreentLocation(gTargetPt);

        double targetY2 = iNaviBarHigh;//目标点在屏幕上的Y值
        // Similar triangles: moving from the target to y = iNaviBarHigh along the line through the
        // current point changes x by (targetY2 - target.y) times the slope dx/dy. Example: current
        // (500, 1500), target (600, 1000), boundary 200 gives an offset of -800 * 100 / -500 =
        // 160, so targetX2 = 760.
        double lineOffsetX = (targetY2 - targetPoint.y) * (targetPoint.x - dCatPt1.x) / (targetPoint.y - dCatPt1.y);
        double targetX2 = lineOffsetX + targetPoint.x;
        //在X轴的偏移距离
        double dLeftMoveDistance = Math.abs(dCatPt1.x - targetX2);
        //在Y轴的偏移距离
        double dTopMoveDistance = Math.abs(dCatPt1.y - targetY2);


        // Falls back to lastLavel only when both hold: the boundary crossing is off screen
        // horizontally, and the sideways distance exceeds the vertical one times tan 70°, about
        // 2.75 times. Either condition alone still lets a new level be computed.
        if (!(targetX2 < 0 || targetX2 > iScreenWidth) || !(dLeftMoveDistance > dTopMoveDistance * Math.tan(Math.toRadians(70)))) {
            DoublePoint targetPoint2 = new DoublePoint(targetX2, targetY2);
            // A crossing within 3 screen pixels of the target means the target already sits on the
            // boundary, so the zoom is left as it is.
            if (targetPoint2.distanceTo(targetPoint) < 3) {
                if (bestViewDebug) {
                    HWLog.d(1, "BestView", "2:Use lastScaleLevel " + lastLavel);
                }
                return lastLavel;
            }
            //经纬点
            GeoPoint gTargetPt2 = transport2.fromScreenLocation(targetPoint2);
            DoublePoint topDpoint = geoToPixel20(gTargetPt2, null);
            //当前位置
            DoublePoint catDPoint = geoToPixel20(gCatPt, null);
            //当前位置到达预测点的距离除以当前位置到达目标点的距离
            double ratio = topDpoint.distanceTo(catDPoint) / dCatPt2.distanceTo(catDPoint);
            // The level grows by exactly 1 each time the ratio doubles: a ratio of 2 gives one
            // level more than a ratio of 1 at the same engine scale, so a boundary point farther
            // away than the target leads to a closer zoom.
            float ret = (float) (Math.log(getMapView().getMap().getScale() * ratio / 1.52587890625e-05)
                    / Math.log(2.0D) + 4.0D);
            if (bestViewDebug) {
                HWLog.d(1, "BestView", String.format(Locale.CHINA,
                        "calNavigationZoomToSpan3 catPt=%s, targetPt=%s, targetPt2=%s, targetGeo2=%s, radios=%f, result=%f",
                        dCatPt1, targetPoint, targetPoint2, gTargetPt2, ratio, ret));
            }
            return ret;
        }
        if (bestViewDebug) {
            HWLog.d(1, "BestView", "1:Use lastScaleLevel " + lastLavel);
        }



        return lastLavel;
    }

    /**
     * Finds the zoom that fits the box between two corners into the view minus its paddings, as 20
     * minus the base-2 log of the larger pixel20-span-per-screen-pixel ratio. When geoCenter is
     * given, it is filled with the box center shifted to make up for uneven padding. Returns 0
     * when either screen dimension is 0 or a corner is null.
     */
    static float calcZoomToSpanStatic(int screenWidth, int screenHeight, int paddingLeft,
                                      int paddingRight, int paddingTop, int paddingBottom,
                                      LatLng llLeftDown, LatLng llRightUp,
                                      GeoPoint geoCenter) {
        // The corner order does not matter, because the spans below are made non-negative.
        if (screenWidth != 0 && screenHeight != 0 && llLeftDown != null && llRightUp != null) {
            GeoPoint gLeftDown = MapUtil.getGeoPointFromLatLng(llLeftDown);
            GeoPoint gRightUp = MapUtil.getGeoPointFromLatLng(llRightUp);
            DoublePoint leftDownPt = geoToPixel20(gLeftDown, null);
            DoublePoint rightUpPt = geoToPixel20(gRightUp, null);
            double dx = rightUpPt.x - leftDownPt.x;
            if (dx < 0) {
                dx = Math.abs(dx);
            }

            double dy = rightUpPt.y - leftDownPt.y;
            if (dy < 0) {
                dy = Math.abs(dy);
            }

            dx *= 1.0D;
            dy *= 1.0D;
            // A width or height of 0 or less after padding is replaced by 1 pixel, which avoids a
            // division by zero and gives a very low level instead.
            int iscreenWidth = screenWidth - paddingLeft - paddingRight;
            if (iscreenWidth <= 0) {
                iscreenWidth = 1;
            }

            int iScreenHigh = screenHeight - paddingTop - paddingBottom;
            if (iScreenHigh <= 0) {
                iScreenHigh = 1;
            }

            // Base-2 log of pixel20 units per screen pixel on each axis; the larger of the two
            // decides, so the tighter axis fits.
            double leftFixDistance = Math.log(dx / iscreenWidth) / Math.log(2.0D);
            double topFixDistance = Math.log(dy / iScreenHigh) / Math.log(2.0D);
            double maxFixDistance = Math.max(leftFixDistance, topFixDistance);
            // Example: a span of 4096 pixel20 units across 1024 usable pixels gives log2(4) = 2,
            // so the level is 18; at level 20 one pixel20 unit equals one screen pixel.
            float levelTopZoom = (float) (20 - maxFixDistance);
            if (geoCenter != null) {
                double centerLat = (llLeftDown.latitude + llRightUp.latitude) / 2.0D;
                double centerLng = (llLeftDown.longitude + llRightUp.longitude) / 2.0D;
                // 根据之前计算出来的偏移即时算偏移
                LatLng centerLatLng = new LatLng(centerLat, centerLng);
                // The padding difference is converted from screen pixels to pixel20 units by
                // multiplying it by 2^maxFixDistance. Example: right 0, left 200, maxFixDistance 2
                // gives ox = 4 * -200 / 2 = -400, moving the center 400 units west so the box sits
                // in the middle of the unpadded area.
                double ox = Math.pow(2.0D, maxFixDistance) * (paddingRight - paddingLeft) / 2.0D;
                double oy = Math.pow(2.0D, maxFixDistance) * (paddingTop - paddingBottom) / 2.0D;
                // 移动
                DoublePoint centerPt = geoToPixel20(MapUtil.getGeoPointFromLatLng(centerLatLng), null);
                // The shift is applied in geoToPixel20 space, where y grows northward, so a larger
                // top padding moves the center north; pixel20ToGeo then inverts that same
                // projection.
                centerPt.x += ox;
                centerPt.y += oy;
                GeoPoint centerGeo = pixel20ToGeo(centerPt, null);
                geoCenter.setLatitudeE6(centerGeo.getLatitudeE6());
                geoCenter.setLongitudeE6(centerGeo.getLongitudeE6());
            }

            return levelTopZoom;
        }
        return 0f;
    }

    /**
     * Instance wrapper around calcZoomToSpanStatic that uses the current view size. geoCenter must
     * not be null, because it is logged with toString() before and after the calculation.
     */
    private float calcNaviLevel(int ipadleft, int ipadright, int ipadtop, int ipadbom,
                                LatLng latlngLeftDown, LatLng latlngRightUp, GeoPoint geoCenter) {
        NavLog.d("temp_test",
                " ipadleft:" + ipadleft + " ipadright:" + ipadright + " ipadtop:" + ipadtop
                        + " ipadbom:" + ipadbom + " latlngLeftDown:" + latlngLeftDown.toString()
                        + " latlngRightUp:" + latlngRightUp.toString() + " geoCenter:" + geoCenter.toString());
        float fDestiLevel =
                calcZoomToSpanStatic(this.mapView.viewWidth, this.mapView.viewHeight, ipadleft, ipadright, ipadtop,
                        ipadbom, latlngLeftDown, latlngRightUp, geoCenter);
        NavLog.d("temp_test", "fDestiLevel:" + fDestiLevel + " geoCenter:" + geoCenter.toString());
        return fDestiLevel;
    }

    /**
     * Projects an E6 GeoPoint onto the 2^28-pixel Mercator square with y growing northward, so the
     * equator lands at y = 2^27. The result is written into screenPt when one is given, so a
     * caller can reuse an object instead of allocating one.
     */
    public static DoublePoint geoToPixel20(GeoPoint geoPt, DoublePoint screenPt) {
        geoPt.getLatitudeE6();
        //由经度计算x坐标, 2^28 / 360 = 745654.0444444445
        double x = (double) geoPt.getLongitudeE6() / 1000000.0D * 745654.0444444445D + 134217728.0D;
        //由纬度计算y坐标
        double y = 134217728.0D
                + Math.log(Math.tan(((double) geoPt.getLatitudeE6() / 1000000.0D + 90.0D) * TRANSFORM_PARAM_LAT2))
                / TRANSFORM_PARAM_LAT1 * 745654.0444444445D;
        // Only a null target makes a new point; a passed-in point is overwritten in place and also
        // returned.
        if (screenPt == null) {
            screenPt = new DoublePoint();
        }
        screenPt.set(x, y);
        return screenPt;
    }

    /**
     * Centers the map on a coordinate at a given zoom, clamped to the ScaleUtil.decrementByTwo cap
     * of the engine's maximum scale level. Instant moves set center and scale directly. Animated
     * moves use the engine's own animateToPoint when the target is already visible and
     * forceUseAnimation is off, and a queued MapAnimation otherwise.
     */
    private void animateToPointWithZoom(double lat, double lng, float zoom, boolean smooth, long duration, CarMarker.MapAnimationCallback callback, boolean forceUseAnimation) {
        if (mapView == null) {
            return;
        }

        final int iLat = (int) (lat * 1.0E6D);
        final int iLng = (int) (lng * 1.0E6D);
        MapAnimation animation = null;
        float maxZoomLevel = ScaleUtil.decrementByTwo(mapView.getMap().getMaxScaleLevel());
        if (zoom > maxZoomLevel) {
            zoom = maxZoomLevel;
        }
        // The zoom is turned into an engine scale of 2^(zoom - max). Example: a max of 20 and a
        // zoom of 18 give 1 / 2^2 = 0.25; a zoom above the cap was lowered to it, so the scale is
        // at most 1.
        double scale = 1 / Math.pow(2.0, maxZoomLevel - zoom);
        if (!smooth) {
            mapView.getMap().setCenterE6(iLat, iLng);
            mapView.getMap().setScale((float) scale);
        } else {
            final GeoPoint targetPoint = new GeoPoint(iLat, iLng);
            // forceUseAnimation sends even visible targets through the MapAnimation path, so the
            // caller's duration is honoured; the engine path below takes no duration.
            if (mapView.getMap().isPointVisible(targetPoint) && !forceUseAnimation) {
                AnimationListener listener = null;
                if (callback != null) {
                    listener = new AnimationListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinish() {
                            // The caller's callback runs through the view's handler, not on the
                            // thread that reports the engine animation's end.
                            mapView.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onFinish();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onCancel() {
                            mapView.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onCancel();
                                    }
                                }
                            });

                        }
                    };

                }
                mapView.getMap().animateToPoint(targetPoint, (float) scale, listener);
            } else {
                // Off-screen targets get a type-10000 MapAnimation with the caller's duration and
                // callback; execute(animationCallback) gives it access to the live camera state.
                animation = new MapAnimation(10000);
                animation.setPosition(iLat, iLng);
                animation.setZoomLevel(zoom);
                animation.execute(animationCallback);
                animation.setListener(callback);
                animation.setDuration(duration);
                mapView.getMap().addMapClickListener(animation);
            }
        }
    }

    /**
     * Same two-way choice as animateToPointWithZoom but keeps the current scale: the engine's
     * animateTo is used for visible targets, and a position-only MapAnimation otherwise.
     */
    private void animateToPoint(double lat, double lng, boolean smooth, long duration, CarMarker.MapAnimationCallback callback, boolean forceUseAnimation) {
        if (mapView == null) {
            return;
        }

        final int iLat = (int) (lat * 1.0E6D);
        final int iLng = (int) (lng * 1.0E6D);
        MapAnimation animation = null;
        if (!smooth) {
            mapView.getMap().setCenterE6(iLat, iLng);
        } else {
            final GeoPoint targetPoint = new GeoPoint(iLat, iLng);
            if (mapView.getMap().isPointVisible(targetPoint) && !forceUseAnimation) {
                AnimationListener listener = null;
                if (callback != null) {
                    listener = new AnimationListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            mapView.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onFinish();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onCancel() {
                            mapView.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onCancel();
                                    }
                                }
                            });

                        }
                    };

                }
                mapView.getMap().animateTo(new GeoPoint(iLat, iLng), listener);
            } else {
                animation = new MapAnimation(10000);
                animation.setPosition(iLat, iLng);
                animation.execute(animationCallback);
                animation.setListener(callback);
                animation.setDuration(duration);
                mapView.getMap().addMapClickListener(animation);
            }
        }
    }

    /**
     * Zooms by scale steps around screen point (x, y). Instant moves round to powers of two: a
     * negative step uses base 2 and a positive one base 0.5, so the new scale is 2^scale. Example:
     * 2 gives 4, -1 gives 0.5. A step of 0 does nothing.
     */
    private void animateScaleAt(float scale, float x, float y, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (mapView == null) {
            return;
        }

        if (scale == 0) {
            return;
        }

        if (!smooth) {// 无动画放大、缩小做到2的幂(如果走带动画就可以不用2的幂)
            double base;
            if (scale < 0) {// 缩小
                base = 2;
            } else {// 放大
                base = 0.5;
            }
            float newScale = (float) (1. / Math.pow(base, Math.abs(scale)));
            // The focus point is moved toward the view center while the new scale is applied, and
            // null means no listener, so an instant zoom never calls back.
            mapView.getMap().animateToRegion(x, y, (mapView.viewWidth) / 2, (mapView.viewHeight) / 2, newScale, null);
        } else {
            // 带动画
            MapAnimation animation = new MapAnimation(10000);
            // The focus point becomes the animation offset, which mapEventListener uses as the
            // pivot for the scale change.
            animation.setOffset((int) x, (int) y);
            animation.setScaleStep(scale);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Scrolls by a screen-pixel distance. Fractions are cut off by the int casts, so moves smaller
     * than one pixel on both axes end up as a zero scroll, while an exact (0, 0) request returns
     * early.
     */
    private void animateScrollBy(float dx, float dy, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (mapView == null) {
            return;
        }

        if (dx == 0 && dy == 0) {
            return;
        }
        MapAnimation animation = null;
        if (!smooth) {
            mapView.getMap().scrollBy((int) dx, (int) dy);
        } else {
            animation = new MapAnimation(10000);
            animation.setScroll((int) dx, (int) dy);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Sets an absolute zoom level. Only the instant path clamps to the ScaleUtil.decrementByTwo
     * cap; the animated path passes the level through unchanged.
     */
    private void animateZoomTo(float level, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (mapView == null) {
            return;
        }
        float tmpLevel = level;
        MapAnimation animation = null;
        if (!smooth) {
            float maxZoomLevel = ScaleUtil.decrementByTwo(mapView.getMap().getMaxScaleLevel());
            if (tmpLevel > maxZoomLevel) {
                tmpLevel = maxZoomLevel;
            }
            // Same conversion as in animateToPointWithZoom: example, max 20 and level 17 give
            // scale 1/8.
            double scale = 1 / Math.pow(2.0, maxZoomLevel - tmpLevel);
            mapView.getMap().setScale((float) scale);
        } else {
            animation = new MapAnimation(10000);
            animation.setZoomLevel(tmpLevel);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Applies a full camera position: target, zoom, bearing and, only when tilt is 0 or more,
     * tilt. A negative tilt keeps the current skew, and a target that converts to null keeps the
     * current center.
     */
    private void animateToCameraPosition(CameraPosition cameraPosition, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (mapView == null) {
            return;
        }

        if (cameraPosition == null) {
            return;
        }
        MapAnimation animation = null;
        GeoPoint geoPoint = MapUtil.getGeoPointFromLatLng(cameraPosition.target);
        if (!smooth) {
            float level = cameraPosition.zoom;
            float maxZoomLevel = ScaleUtil.decrementByTwo(mapView.getMap().getMaxScaleLevel());
            if (level > maxZoomLevel) {
                level = maxZoomLevel;
            }
            double scale = 1 / Math.pow(2.0, maxZoomLevel - level);
            if (null != geoPoint) {
                mapView.getMap().setCenterE6(geoPoint.getLatitudeE6(), geoPoint.getLongitudeE6());
            }
            mapView.getMap().setScale((float) scale);
            mapView.getMap().setRotateAngle(cameraPosition.bearing);
            if (cameraPosition.tilt >= 0) {
                mapView.getMap().adjustView(cameraPosition.tilt);
            }
        } else {
            animation = new MapAnimation(10000);
            if (null != geoPoint) {
                animation.setPosition(geoPoint.getLatitudeE6(), geoPoint.getLongitudeE6());
            }
            animation.setZoomLevel(cameraPosition.zoom);
            animation.setRotate(cameraPosition.bearing);
            if (cameraPosition.tilt >= 0) {
                animation.setSkew(cameraPosition.tilt);
            }
            animation.execute(animationCallback);
            animation.setDuration(duration);
            animation.setListener(callback);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Fits a southwest/northeast box into the view minus four paddings, resetting rotation and
     * skew to 0. The level is reduced by 0.15 so the corners do not land exactly on the edges. If
     * the view has no size yet, the request is parked instead of being computed from zero
     * dimensions.
     */
    private void animateToBounds(RouteBounds bounds, int targetRectLeft,
                                 int targetRectRight, int targetRectTop, int targetRectBottom, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (bounds == null) {
            return;
        }

        if (bounds.northeast == null || bounds.southwest == null) {
            return;
        }

        // Only bounds, paddings and callback are parked; the duration is not, so a replayed
        // animation runs with MapAnimation's own default length.
        if (mapView.viewWidth == 0 || mapView.viewHeight == 0) {
            // 视图尚未布局, 等尺寸变化后再处理
            mapView.pendingSouthwest = bounds.southwest;
            mapView.pendingNortheast = bounds.northeast;
            mapView.pendingPaddingLeft = targetRectLeft;
            mapView.pendingPaddingRight = targetRectRight;
            mapView.pendingPaddingTop = targetRectTop;
            mapView.pendingPaddingBottom = targetRectBottom;
            mapView.pendingCallback = callback;
            // The listener installed here decides how the parked request is replayed; a later call
            // replaces it and overwrites the parked fields.
            OnSurfaceChangedListener listener = smooth ? animatedSurfaceListener : instantSurfaceListener;
            mapView.setOnSurfaceChangedListener(listener);
            return;
        }
        // A request that can be served now cancels any parked replay, so an older request cannot
        // override this one after the next resize.
        mapView.setOnSurfaceChangedListener(null);

        GeoPoint geoCenter = new GeoPoint();
        float fDestiLevel = calcNaviLevel(targetRectLeft, targetRectRight, targetRectTop,
                targetRectBottom, bounds.southwest, bounds.northeast, geoCenter);
        //为了防止误差, 稍微收小一点, 免得两端的点正好碰到屏幕两侧
        fDestiLevel -= 0.15f;
        // Despite their names, these hold the center's latitude and longitude in E6 form, in the
        // argument order setCenterE6 and setPosition expect.
        int geoCenterX = geoCenter.getLatitudeE6();
        int geoCenterY = geoCenter.getLongitudeE6();
        if (!smooth) {
            mapView.getMap().setCenterE6(geoCenterX, geoCenterY);
            animateZoomTo(fDestiLevel, false, duration, null);
            mapView.getMap().setRotateAngle(0);
            mapView.getMap().adjustView(0);
        } else {
            // The animation resets rotation and skew together with moving and zooming, which
            // matches the three setter calls of the instant branch.
            MapAnimation animation = new MapAnimation(10000);
            animation.setRotate(0);
            animation.setSkew(0);
            animation.setPosition(geoCenterX, geoCenterY);
            animation.setZoomLevel(fDestiLevel);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Like animateToBounds but with one padding on all four sides and without the 0.15 reduction
     * of the level, so the box touches the padded edges.
     */
    private void animateToBoundsSingle(RouteBounds bounds,
                                       int delta, boolean smooth, long duration,
                                       CarMarker.MapAnimationCallback callback) {
        if (bounds == null) {
            return;
        }

        if (bounds.northeast == null || bounds.southwest == null) {
            return;
        }

        if (mapView.viewWidth == 0 || mapView.viewHeight == 0) {
            // 视图尚未布局, 等尺寸变化后再处理
            mapView.pendingSouthwest = bounds.southwest;
            mapView.pendingNortheast = bounds.northeast;
            // Besides the four per-side values, the single padding is also stored in
            // pendingPadding; the replay in NaviSurfaceChangedListener reads only the per-side
            // values.
            mapView.pendingPadding = delta;
            mapView.pendingPaddingLeft = delta;
            mapView.pendingPaddingRight = delta;
            mapView.pendingPaddingTop = delta;
            mapView.pendingPaddingBottom = delta;
            mapView.pendingCallback = callback;
            OnSurfaceChangedListener listener = smooth ? animatedSurfaceListener : instantSurfaceListener;
            mapView.setOnSurfaceChangedListener(listener);
            return;
        }
        mapView.setOnSurfaceChangedListener(null);

        GeoPoint geoCenter = new GeoPoint();
        // The same delta is used as left, right, top and bottom padding, so the computed center
        // offsets cancel and geoCenter is the box midpoint.
        float fDestiLevel = calcNaviLevel(delta, delta, delta, delta, bounds.southwest, bounds.northeast, geoCenter);
        int geoCenterX = geoCenter.getLatitudeE6();
        int geoCenterY = geoCenter.getLongitudeE6();
        if (!smooth) {
            mapView.getMap().setCenterE6(geoCenterX, geoCenterY);
            animateZoomTo(fDestiLevel, false, duration, null);
            mapView.getMap().setRotateAngle(0);
            mapView.getMap().adjustView(0);
        } else {
            MapAnimation animation = new MapAnimation(10000);
            animation.setRotate(0);
            animation.setSkew(0);
            animation.setPosition(geoCenterX, geoCenterY);
            animation.setZoomLevel(fDestiLevel);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }

    }

    /**
     * Fits route elements by asking the overlay manager to compute level and center
     * asynchronously; the camera only moves once the callback runs. Returns without effect when
     * there is no overlay manager or no element.
     */
    private void animateToRouteBounds(List<BoundedMapElement> elements,
                                      int targetRectLeft, int targetRectRight, int targetRectTop,
                                      int targetRectBottom, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {

        RouteOverlayManager routeOverlayManager = mapView.getMap().getOverlayManager();
        if (routeOverlayManager == null) {
            return;
        }
        if (elements == null || elements.isEmpty()) {
            return;
        }

        // Rect takes left, top, right, bottom, so the top and right arguments swap places compared
        // with this method's parameter order.
        routeOverlayManager.calculateZoom(elements, new Rect(targetRectLeft, targetRectTop, targetRectRight, targetRectBottom),
                new RouteOverlayManager.ZoomCallback() {
                    // The rotation the manager reports is not used: rotation and skew are always
                    // reset to 0 here, in both branches.
                    @Override
                    public void onZoomCalculated(float level, GeoPoint centerPt, double rotate) {
                        int centerGeoX = centerPt.getLatitudeE6();
                        int centerGeoY = centerPt.getLongitudeE6();
                        if (!smooth) {
                            mapView.getMap().setCenterE6(centerGeoX, centerGeoY);
                            animateZoomTo(level, false, duration, null);
                            mapView.getMap().setRotateAngle(0);
                            mapView.getMap().adjustView(0);
                        } else {
                            MapAnimation animation = new MapAnimation(10000);
                            animation.setRotate(0);
                            animation.setSkew(0);
                            animation.setPosition(centerGeoX, centerGeoY);
                            animation.setZoomLevel(level);
                            animation.execute(animationCallback);
                            animation.setListener(callback);
                            animation.setDuration(duration);
                            mapView.getMap().addMapClickListener(animation);
                        }
                    }
                });
    }

    /**
     * Instant zoom-in moves to the next whole engine scale level; the animated one uses a scale
     * step of 1, which doubles the scale by the same rule as animateZoomScale.
     */
    private void animateZoomIn(boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (!smooth) {
            //需要传入无动画需要的级别
            int level = mapView.getMap().getScaleLevel() + 1;
            mapView.getMap().setZoom(level);
        } else {
            MapAnimation animation = new MapAnimation(10000);
            //放大一级
            animation.setScaleStep(1);
            //回调
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Sets rotation and skew together; the center and zoom stay as they are.
     */
    private void animateRotateSkew(float rotate, float skew, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (smooth) {
            MapAnimation animation = new MapAnimation(10000);
            animation.setRotate(rotate);
            animation.setSkew(skew);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        } else {
            mapView.getMap().setRotateAngle(rotate);
            mapView.getMap().adjustView(skew);
        }
    }

    /**
     * Multiplies the current scale by a power of two. A positive step zooms in and a negative one
     * zooms out; example: current 0.25 and step 1 give 0.5, step -2 gives 0.0625. A step of 0
     * returns at once.
     */
    private void animateZoomScale(float scale, boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (mapView == null) {
            return;
        }
        MapAnimation animation = null;
        if (scale == 0) {
            return;
        }
        if (!smooth) {
            // 无动画缩放做到2的幂
            double base;
            if (scale < 0) {// 缩小
                base = 2;
            } else {// 放大
                base = 0.5;
            }
            scale = (float) (1. / Math.pow(base, Math.abs(scale)));
            // Unlike animateZoomTo, this path does not clamp to the maximum level; any limits come
            // from the engine's setScale.
            mapView.getMap().setScale(mapView.getMap().getScale() * scale);
        } else {
            animation = new MapAnimation(10000);
            animation.setScaleStep(scale);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Mirror of animateZoomIn: one whole engine level down without animation, or a scale step of
     * -1 with animation.
     */
    private void animateZoomOut(boolean smooth, long duration, CarMarker.MapAnimationCallback callback) {
        if (!smooth) {
            int level = mapView.getMap().getScaleLevel() - 1;
            mapView.getMap().setZoom(level);
        } else {
            MapAnimation animation = new MapAnimation(10000);
            animation.setScaleStep(-1);
            animation.execute(animationCallback);
            animation.setListener(callback);
            animation.setDuration(duration);
            mapView.getMap().addMapClickListener(animation);
        }
    }

    /**
     * Inverse of latLngToPixel20, with y growing southward. Example: (2^27, 2^27) gives latitude 0
     * and longitude 0, and x = 0 gives longitude -180.
     */
    public static LatLng pixel20ToLatLng(DoublePoint pt) {
        double dlat = 180.0D - pt.y * 360.0D / 268435456.0D;
        double dlon = pt.x * 360.0D / 268435456.0D - 180.0D;
        dlat = Math.atan(Math.exp(dlat * TRANSFORM_PARAM_LAT1)) / TRANSFORM_PARAM_LAT2 - 90.0D;
        return new LatLng(dlat, dlon);
    }

    /**
     * Inverse of geoToPixel20 with y growing northward. The value held in dlat is derived from x
     * and is stored as longitude, and the one in dlon from y is stored as latitude; the int cast
     * cuts off, rather than rounds, anything beyond 1e-6 degrees.
     */
    private static GeoPoint pixel20ToGeo(DoublePoint pt, GeoPoint geoPt) {
        double dlat = (pt.x - 1.34217728E8D) / 745654.04444444444444444444444444D;
        double dlon = Math.atan(Math.pow(Math.E, (pt.y - 1.34217728E8D)
                / 745654.04444444444444444444444444D * TRANSFORM_PARAM_LAT1))
                / TRANSFORM_PARAM_LAT2 - 90.0D;
        if (geoPt == null) {
            geoPt = new GeoPoint(0, 0);
        }

        geoPt.setLatitudeE6((int) (dlon * 1000000.0D));
        geoPt.setLongitudeE6((int) (dlat * 1000000.0D));
        return geoPt;
    }

    public void setViewOffset(int viewoffsetX, int viewoffsetY) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setTileOffset(viewoffsetX, viewoffsetY);
    }

    public void setStyleData(byte[] data) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setStyleData(data);
    }

    /**
     * Returns the engine's current scale through animationCallback; 1 / 65536 is returned only if
     * that field has been set to null.
     */
    public float getCurrentScale() {
        if (this.animationCallback != null) {
            return this.animationCallback.getZoomFactor();
        } else {
            return 1.0F / (1 << 16);
        }
    }

    public MapViewImpl getMapView() {
        return mapView;
    }

    //获取当前地图缩放级别
    public float getCurrentZoomLevel() {
        // Engine scale level plus the base-2 log of the engine's getPitch() value. Example: level
        // 16 and getPitch() 1.5 give about 16.585; getPitch() 1 leaves the whole level unchanged.
        float levelZoom = (float) (mapView.getMap().getScaleLevel()
                + Math.log(mapView.getMap().getPitch()) / Math.log(2.0D));
        return levelZoom;
    }

    public void refreshMap() {
        if (mapView == null) {
            return;
        }

        if (mapView.getMap() == null) {
            return;
        }

        mapView.getMap().refreshMap();
    }

    @Override
    public void onScreenSizeChanged(int w, int h) {
        if (w != 0 && h != 0 && pendingPoint != null && pendingPoint2 == null) {

        }
    }

    /**
     * Latitude and longitude are cut off to E6 integers before the engine computes the scale, and
     * a null coordinate gives 0.
     */
    public float getScaleAtPoint(double scale, LatLng coord) {
        if (coord == null) {
            return 0;
        }

        GeoPoint point = new GeoPoint((int) (coord.latitude * 1.0E6D), (int) (coord.longitude * 1.0E6D));
        return mapView.getMap().calcScaleAtPoint(scale, point);
    }

    /**
     * Same fit formula as calcZoomToSpanStatic, without computing a center: 20 minus log2 of the
     * larger span-per-pixel ratio. Returns 0 when the view has no size or a corner is null.
     */
    public float calcFitZoom(int paddingLeft, int paddingRight,
                             int paddingTop, int paddingBottom,
                             LatLng cornerA, LatLng cornerB) {
        int screenWidth = mapView.viewWidth;
        int screenHeight = mapView.viewHeight;
        if (screenWidth == 0 || screenHeight == 0) {
            return 0f;
        }
        if (cornerA == null || cornerB == null) {
            return 0f;
        }

        GeoPoint tmpGeo1 = MapUtil.getGeoPointFromLatLng(cornerA);
        GeoPoint tmpGeo2 = MapUtil.getGeoPointFromLatLng(cornerB);
        DoublePoint geoPt1 = geoToPixel20(tmpGeo1, null);
        DoublePoint geoPt2 = geoToPixel20(tmpGeo2, null);
        double dx = geoPt2.x - geoPt1.x;
        if (dx < 0.0D) {
            dx = Math.abs(dx);
        }

        double dy = geoPt2.y - geoPt1.y;
        if (dy < 0.0D) {
            dy = Math.abs(dy);
        }

        double picFec = 1.0f;
        dx *= picFec;
        dy *= picFec;
        // Paddings as large as the view are replaced by a 1-pixel area instead of dividing by zero
        // or by a negative width.
        int iscreenWidth = screenWidth - paddingLeft - paddingRight;
        if (iscreenWidth <= 0) {
            iscreenWidth = 1;
        }

        int iScreenHigh = screenHeight - paddingTop - paddingBottom;
        if (iScreenHigh <= 0) {
            iScreenHigh = 1;
        }

        double leftFixDistance = Math.log(dx / iscreenWidth) / Math.log(2.0D);
        double topFixDistance = Math.log(dy / iScreenHigh) / Math.log(2.0D);
        float levelTopZoom = (float) (20 - Math.max(leftFixDistance, topFixDistance));
        return levelTopZoom;
    }

    public void setSizeAnimation(float rotateAngle, float tilt, float zoom) {
        mapView.setSizeAnimation(rotateAngle, tilt, zoom);
    }

    public void setScreenPadding(float padding_Left, float padding_Top,
                                 float padding_Right, float padding_Bottom) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setViewpoint(padding_Left, padding_Top, padding_Right, padding_Bottom);
    }

    /**
     * 设置地图的内边距
     */
    public void setMapPaddings(int pLeft, int pTop, int pRight, int pBottom, boolean needAnimation) {
        // The fields are updated even though the engine call below may animate, so the getters
        // show the new paddings at once.
        paddingLeft = pLeft;
        paddingTop = pTop;
        paddingRight = pRight;
        paddingBottom = pBottom;
        mapView.getMap().setMapBounds(pLeft, pTop, pRight, pBottom, needAnimation);
    }

    public void setMapDelay(long time, int durationType, boolean isFullOrSmall) {
        if (mapView == null) {
            return;
        }

        if (mapView.getMap() == null) {
            return;
        }

        mapView.getMap().setTimeAnimation(time, durationType, isFullOrSmall);
    }

    public void setMapCenterZoom(GeoPoint cp, float zoom, float tilt, boolean animate) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().moveToPointWithRotate(cp, tilt, zoom, animate);
    }

    public void setRouteSections(List<RouteSectionWithName> routes, long delay) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setRouteSections(routes, delay);
    }

    public void setRouteSectionsWithPoints(List<RouteSectionWithName> routes, long delay,
                                           List<GeoPoint> tips, int startStyle,
                                           int endStyle, String highLevelBgImgUrl) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setRouteWithNameAndPoints(routes, delay, tips, startStyle, endStyle, highLevelBgImgUrl);
    }

    public void setRouteLines(List<RouteSectionWithName> paths, List<GeoPoint> tips,
                              int mapEndStyle, int startStyle) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setRouteWithPoints(paths, tips, mapEndStyle, startStyle);
    }

    public void setRouteLinesAnimated(List<RouteSectionWithName> paths, List<GeoPoint> tips,
                                      long duration, int delay) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setRouteSectionsWithTime(paths, tips, duration, delay);
    }

    public void setTrafficEvents(TrafficEventModel[] events) {
        if (mapView == null) {
            return;
        }

        if (mapView.getMap() == null) {
            return;
        }

        // A null array is replaced by an empty one, which the engine receives as "no events".
        if (events == null) {
            events = new TrafficEventModel[0];
        }
        mapView.getMap().setTrafficEvents(events);
    }

    @Override
    public void addMapAllGestureListener(GestureListener gestureListener) {
        if (mapView == null) {
            return;
        }

        mapView.addMapAllGestureListener(gestureListener);
    }

    @Override
    public void addMapGestureListener(MapGestureListener mapGestureListener) {
        if (mapView == null) {
            return;
        }

        mapView.addMapGestureListener(mapGestureListener);
    }

    @Override
    public void addModeListener(OnMapModeListener listener) {
        if (listener != null) {
            mapView.addModeListener(listener);

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void animateCamera(NaviCameraUpdate cu, long duration, CarMarker.MapAnimationCallback callback) {
        if (cu == null) {
            return;
        }

        CameraUpdateParams params = cu.getParams();
        if (params == null) {
            return;
        }

        // Dispatches on the update type with animation: 0 zoom in, 1 zoom out, 2 scroll, 3 zoom to
        // level, 4 zoom by steps, 5 zoom around a point, 6 camera position, 7 point, 8 point with
        // zoom, 9 bounds with one padding, 10 and 11 bounds with uniform or per-side padding, 12
        // rotate and skew, 13 route elements. Any other type does nothing.
        switch (params.type) {
            case 0:
                animateZoomIn(true, duration, callback);
                break;

            case 1:
                animateZoomOut(true, duration, callback);
                break;

            case 2:
                animateScrollBy(params.scrollX, params.scrollY, true, duration, callback);
                break;

            case 3:
                animateZoomTo(params.zoomLevel, true, duration, callback);
                break;

            case 4:
                animateZoomScale(params.zoomAmount, true, duration, callback);
                break;

            case 5:
                // focusPoint is dereferenced without a check, so type-5 updates must carry a focus
                // point.
                animateScaleAt(params.focusZoomAmount, params.focusPoint.x, params.focusPoint.y, true, duration, callback);
                break;

            case 6:
                animateToCameraPosition(params.cameraPosition, true, duration, callback);
                break;

            case 7:
                animateToPoint(params.latLng.latitude, params.latLng.longitude, true, duration, callback, params.forceAnimation);
                break;

            case 8:
                animateToPointWithZoom(params.zoomLatLng.latitude, params.zoomLatLng.longitude, params.zoomLatLngLevel, true, duration, callback, params.forceAnimation);
                break;

            case 9:
                // Type 9 goes to animateToBoundsSingle without the 0.15 reduction, while 10 and 11
                // go to animateToBounds, which applies it.
                animateToBoundsSingle(params.paddedBounds, params.boundsPadding, true, duration, callback);
                break;

            case 10:
                // Type 10 spreads one padding value over all four sides of animateToBounds, unlike
                // type 11, which reads the four per-side fields.
                animateToBounds(params.bounds, params.padding, params.padding, params.padding, params.padding, true, duration, callback);
                break;

            case 11:
                animateToBounds(params.bounds, params.paddingLeft, params.paddingRight, params.paddingTop, params.paddingBottom, true, duration, callback);
                break;

            case 12:
                animateRotateSkew(params.rotate, params.skew, true, duration, callback);
                break;

            case 13:
                animateToRouteBounds(params.routeSegments, params.paddingLeft, params.paddingRight, params.paddingTop, params.paddingBottom, true, duration, callback);
                break;

            default:
                break;
        }
    }

    /**
     * 导航时调用该接口定位到当前位置
     *
     * @param center
     */
    @Override
    public void animateToNaviPosition(LatLng center, float rotate, float skew, float zoomLevel, float screenCenterX, boolean smooth, boolean ignoreScreenChange) {
        // Moves the navigation camera over one second with the given position, zoom, rotation and
        // skew, flagged as navigation so that mapEventListener also updates the view's navigation
        // center.
        MapAnimation animation = new MapAnimation(10000);
        animation.setPosition((int) (center.latitude * 1.0E6D), (int) (center.longitude * 1.0E6D));
        animation.setZoomLevel(zoomLevel);
        animation.setRotate(rotate);
        animation.setSkew(skew);
        animation.execute(animationCallback);
        animation.setNavi(true);
        // This variant anchors zooming on the given horizontal screen proportion and passes the
        // smooth flag, and sets no screen offset.
        animation.setZoomTarget(screenCenterX);
        animation.setSmooth(smooth);
        animation.setDuration(1 * 1000);
        // Any running animation is stopped before the new one is queued, so successive navigation
        // updates replace each other instead of stacking.
        mapView.getMap().stopAnimation();
        mapView.getMap().addMapClickListener(animation);

    }

    @Override
    public void animateToNaviPosition(LatLng center, float rotate, float skew, float zoomLevel, boolean is3D) {
        // Same one-second navigation move, but pivoted on the view's fixed navigation point for 3D
        // or 2D mode, which mapEventListener uses as the scroll-around offset.
        MapAnimation animation = new MapAnimation(10000);
        animation.setPosition((int) (center.latitude * 1.0E6D), (int) (center.longitude * 1.0E6D));
        animation.setZoomLevel(zoomLevel);
        animation.setRotate(rotate);
        animation.setSkew(skew);
        animation.execute(animationCallback);
        animation.setNavi(true);
        animation.setDuration(1 * 1000);
        // The fixed points are pixel values set by setNaviFixingProportion and
        // setNaviFixingProportion2D from view size times ratio.
        int fixX =
                is3D ? mapView.getNaviFixX() : mapView.getNaviFixX2D();
        int fixY =
                is3D ? mapView.getNaviFixY() : mapView.getNaviFixY2D();

        animation.setOffset(fixX, fixY);
        mapView.getMap().stopAnimation();
        mapView.getMap().addMapClickListener(animation);
    }

    @Override
    public void animateToNaviPosition(LatLng center, float rotate, float skew, boolean is3D) {
        // Delegates with a zoom level of 0.0.
        this.animateToNaviPosition(center, rotate, skew, 0.0F, is3D);
    }

    /**
     * 导航时调用该接口定位到当前位置
     *
     * @param center
     * @param rotate
     * @param skew
     */
    @Override
    public void animateToNaviPosition2(LatLng center, float rotate, float skew, float zoom, boolean ignoreScreenChange) {
        // Same as the other navigation moves but without a screen offset or zoom anchor, so the
        // change pivots on the view's default point.
        MapAnimation animation = new MapAnimation(10000);
        animation.setPosition((int) (center.latitude * 1.0E6D), (int) (center.longitude * 1.0E6D));
        animation.setZoomLevel(zoom);
        animation.setRotate(rotate);
        animation.setSkew(skew);
        animation.execute(animationCallback);
        animation.setNavi(true);
        animation.setDuration(1000);
        mapView.getMap().stopAnimation();
        mapView.getMap().addMapClickListener(animation);
    }

    /**
     * Passed to the engine unchanged, in milliseconds as the parameter name says.
     */
    public void setNaviRefreshInterval(long millis) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setNaviRefreshInterval(millis);
    }

    /**
     * Estimates a navigation zoom that fits the current position and the next point into the
     * screen below the navigation bar. The segment between them is turned by the camera rotation,
     * and its projections then go against the view width and against the tilted usable height. The
     * result is capped at 20. Returns 0 when a point is missing or when the width or the height
     * times screenCenterProportionY is 0.
     */
    public float calNaviLevelFull(float rotateAngle, float skewAngle, int iNaviBarHigh,
                                   int iLowerBarHigh, LatLng currentPos, LatLng nextPos) {
        int iScreenWidth;// X axis
        int iScreenHigh;// Y axis
        int navigateBarScreenHeight;//navi
        iScreenWidth = mapView.viewWidth;
        // Only the part of the view height above the screen center proportion counts. Example:
        // 2000 pixels at 0.7 gives 1400.
        iScreenHigh=  (int)(mapView.viewHeight * screenCenterProportionY);

        navigateBarScreenHeight = iScreenHigh - iNaviBarHigh;
        // The compound assignment keeps an int: 1400 - 200 = 1200 becomes 1440 after the 1.2
        // factor, with any fraction cut off.
        navigateBarScreenHeight *=1.2;

        // Checked after the bar subtraction, so a zero width or proportion still returns 0 even
        // though the subtraction already ran.
        if (iScreenWidth == 0 || iScreenHigh == 0) {
            return 0f;
        }

        if (currentPos == null || nextPos == null) {
            return 0f;
        }

        GeoPoint gLeftDown = MapUtil.getGeoPointFromLatLng(currentPos);
        GeoPoint gRightUp = MapUtil.getGeoPointFromLatLng(nextPos);
        DoublePoint leftDownPt = geoToPixel20(gLeftDown, null);
        DoublePoint rightUpPt = geoToPixel20(gRightUp, null);

        // 做两点的地理上直线与屏幕上窄边的夹角
        double dx = rightUpPt.x - leftDownPt.x;
        double dy = rightUpPt.y - leftDownPt.y;
        double triangle = 0D;
        // A purely vertical segment takes ±90 degrees instead of dividing by zero in atan(dy /
        // dx).
        if (dx == 0) {
            triangle = dy > 0 ? (Math.PI / 2) : -(Math.PI / 2);
        } else {
            triangle = Math.atan(dy / dx);
        }
        // 用角度将两点变换到与屏幕框成正菱形(左右边界和屏幕的一样窄，上下边界和屏幕的一样高)
        double naviTopMargin = (double) navigateBarScreenHeight;
        // pi/2 - angle of the segment plus the camera rotation in radians. The sin and cos of this
        // angle give the segment's extent along the screen's horizontal and vertical axes, made
        // non-negative below.
        double changeAngle = Math.PI / 2 - triangle + (rotateAngle / 180f) * Math.PI;
        double hypotenuse = Math.sqrt(dx * dx + dy * dy);
        double targetDy = hypotenuse * Math.sin(changeAngle);
        if (targetDy < 0) {
            targetDy = Math.abs(targetDy);
        }
        double targetDx = hypotenuse * Math.cos(changeAngle);
        if (targetDx < 0) {
            targetDx = Math.abs(targetDx);
        }

        // The sine part is checked against the width and the cosine part against the height, as
        // the swapped names in the next lines show.
        double leftFixDistance = targetDy * 1;
        double topFixDistance = targetDx * 1;

        // A skew of exactly 90 degrees is treated as 89, because cos(90°) is 0 and the height
        // division below would give infinity.
        double offset = skewAngle == 90.00F ? 89.00F:skewAngle;
        double offsetAngle = offset * Math.PI / 180;
        int iScreenHigh2 = (int) (naviTopMargin / Math.cos(offsetAngle));
        if ( iScreenWidth <= 0 ) {
            iScreenWidth = 1;
        }
        if ( iScreenHigh2 <= 0 ) {
            iScreenHigh2 = 1;
        }
        // Example: a 3000-unit sideways extent on a 1080-pixel view gives log2(2.78), about 1.47,
        // so on its own that axis would give a level of about 18.5.
        leftFixDistance = Math.log( leftFixDistance / iScreenWidth ) / Math.log( 2.0D );
        topFixDistance = Math.log( topFixDistance / iScreenHigh2 ) / Math.log( 2.0D );
        // Negative values mean the segment already fits at level 20, so they are clamped to 0 and
        // the result never goes above 20.
        if(leftFixDistance < 0) {
            leftFixDistance = 0;
        }

        if(topFixDistance < 0) {
            topFixDistance = 0;
        }

        float fDestiLevel = (float) ( 20 - Math.max( leftFixDistance, topFixDistance ) );
        NavLog.d("temp_test", "calNavigationZoomToSpan " + targetDy + "："
                + targetDx + "  " + leftFixDistance + "：" + topFixDistance);
        NavLog.d("temp_test", "calNavigationZoomToSpan fDestiLevel:" + fDestiLevel + " iScreenHigh:" + iScreenHigh2);
        return  fDestiLevel;
    }

    /**
     * Returns the route-line points of a polyline overlay, or null when the view is gone, the id
     * is unknown, the element is not a PolylineAdapter or it has no route line.
     */
    public List<LatLng> getPolylinePoints(PointMarker polyline) {
        if (mapView == null) {
            return null;
        }
        MapElement mapElement = mapView.findOverlayById(polyline.getId());
        if(mapElement == null || (!(mapElement instanceof PolylineAdapter))) {
            return null;
        } else {
            PolylineAdapter line = (PolylineAdapter) mapElement;
            return line.getRouteLine() == null? null:line.getRouteLine().getPoints();

        }
    }

    public void setMapLayerVisible(boolean v) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setTrafficVisible(v);
    }


    /**
     * Only InfoWindowMarker overlays have a position here; any other element type or an unknown id
     * gives null.
     */
    public GeoPoint getElementGeoPoint(PointMarker carMarker) {
        MapElement mapElement = mapView.findOverlayById(carMarker.getId());
        if(mapElement != null && mapElement instanceof InfoWindowMarker) {
            InfoWindowMarker infoWindowMarker = (InfoWindowMarker) mapElement;
            return infoWindowMarker.getPosition();

        }
        return null;

    }

    public void setScreenOffset(float px, float py) {
        mapView.getMap().setRotation(px, py);
    }

    public void setRegionPadding(int postPx, int begPx, int endPx, int ratio) {
        mapView.getMap().setPadding(postPx, begPx, endPx, ratio);
    }

    /**
     * Navigation level for a whole bounds box with rotation 0, treating southwest as the current
     * position and northeast as the next point; in 2D mode the skew is forced to 0. Returns 0 for
     * null bounds.
     */
    @Override
    public float calNaviLevel(RouteBounds bounds,
                                     float skewAngle, int naviBarHeight, boolean is3D) {
        if (bounds == null) {
            return 0;
        }
        int naviSpanY = is3D ?
                                    mapView.getNaviFixY() : mapView.getNaviFixY2D();
        float CameraSkewAngle = is3D?skewAngle:0.0F;
        // A negative navigation fix Y is replaced by half the view width, and the lower bar height
        // passed on is the view height minus that value.
        if ( naviSpanY < 0 ) {
            naviSpanY = mapView.viewWidth / 2;
        }

        // calNaviLevelFull still bases its height on screenCenterProportionY, so this result is 0
        // until setMapScreenCenterProportion has been called.
        float result0 = calNaviLevelFull(0.0f, CameraSkewAngle, naviBarHeight,
                mapView.viewHeight - naviSpanY,
                bounds.southwest, bounds.northeast);
        return result0;
    }

    /**
     * Two-point form of calNaviLevelFull that keeps the caller's rotation and forces skew to 0 in
     * 2D mode. Returns 0 when either point is null.
     */
    @Override
    public float calNaviLevel2(LatLng currentPos, LatLng nextPos, float skewangle,
                                      float rotateangle, int iNaviBarHigh,int tBottom,boolean bo3d) {
        if (currentPos == null || nextPos == null) {
            return 0;
        }

        NavLog.d(
                "temp_test",
                "calNaviLevel2: currentPos:("
                        + currentPos.longitude + "," + currentPos.latitude
                        + "),nextPos:("
                        + nextPos.longitude + "," + nextPos.latitude
                        + "),skewangle:" + skewangle + " rotateangle:"
                        + rotateangle + " iNaviBarHigh:" + iNaviBarHigh + " bo3d:" + bo3d);
        float result1 = calNaviLevelFull(rotateangle, !bo3d ? 0.0F : skewangle, iNaviBarHigh, tBottom,
                currentPos, nextPos);
        return result1;
    }

    /**
     * Two-point navigation zoom through calcNavZoomSpan3; returns lastLevel for a null point, so a
     * caller can keep its previous zoom without a special case.
     */
    @Override
    public float calNaviLevel3(LatLng currentPos, LatLng nextPos,
                                      float skewangle, float rotateangle,
                                      int iNaviBarHigh,int tBottom,
                                      boolean bo3d, float lastLevel) {
        if (currentPos == null || nextPos == null) {
            return lastLevel;
        }

        NavLog.d(
                "BestView",
                "calNaviLevel3: currentPos:("
                        + currentPos.longitude + "," + currentPos.latitude
                        + "),nextPos:("
                        + nextPos.longitude + "," + nextPos.latitude
                        + "),skewangle:" + skewangle + " rotateangle:"
                        + rotateangle + " iNaviBarHigh:" + iNaviBarHigh + " bo3d:" + bo3d);
        return calcNavZoomSpan3(rotateangle, !bo3d ? 0.0F : skewangle, iNaviBarHigh, tBottom,
                currentPos, nextPos, lastLevel);
    }

    /**
     * Computes a camera that fits route elements or tip points into a target rectangle. With
     * elements, it asks the overlay manager asynchronously and blocks up to 200 ms. With one tip
     * point, it keeps the current zoom; with several, it fits their bounding box through
     * calcuteZoomToSpanLevel. Returns null without an overlay manager, without input, or when the
     * callback has not answered in time.
     */
    @Override
    public CameraPosition calculateZoomToSpanLevel(List<BoundedMapElement> elements, List<LatLng> tipPoints,
                                                   int targetRectLeft, int targetRectRight,
                                                   int targetRectTop, int targetRectBottom) {

        RouteOverlayManager routeOverlayManager = mapView.getMap().getOverlayManager();
        if (routeOverlayManager == null) {
            return null;
        }
        if (elements != null && !elements.isEmpty()) {
            Rect rect = new Rect(targetRectLeft, targetRectTop, targetRectRight, targetRectBottom);
            // Cleared first so that a result from an earlier call cannot be returned if this one's
            // callback never runs.
            calculatedCameraPosition = null;
            RouteOverlayManager.ZoomCallback callback = new RouteOverlayManager.ZoomCallback() {
                @Override
                public void onZoomCalculated(float level, GeoPoint centerPt, double rotate) {
                    LatLng centerLatLng = MapUtil.getLatLngFromGeoPoint(centerPt);
                    // Converts the manager's scale into a level: the truncated maximum level plus
                    // log2(scale) minus 2, clamped at 0. Example: a maximum of 22 and a scale of
                    // 0.25 give 22 - 2 - 2 = 18.
                    double zoomLevel = (int) MapViewDelegate.this.getMaxZoomLevel() - Math.log(1 / level) / Math.log(2) - 2;
                    if (zoomLevel < 0) {
                        zoomLevel = 0;
                    }
                    calculatedCameraPosition = new CameraPosition(centerLatLng, (float) zoomLevel, mapView.getMap().getOverlookAngle(),
                            mapView.getMap().getRotateAngle());
                    // Wakes the thread waiting below. If the callback runs before that thread
                    // reaches wait(), the notify is lost, but the result is already stored, so the
                    // wait only times out and the value is still returned.
                    synchronized (MapViewDelegate.this) {
                        MapViewDelegate.this.notifyAll();
                    }
                }
            };
            routeOverlayManager.calculateZoomWithPoints(elements, MapUtil.getGeoPointFromLatLng(tipPoints), rect, callback);
            // Waits on the same monitor the callback notifies, for at most 200 ms; an interrupt
            // sets the interrupt flag again and returns whatever has been stored so far.
            synchronized (this) {
                try {
                    this.wait(200L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    if(calculatedCameraPosition == null) {
                        HWLog.f(1, "MapManager", "calculate cameraPosition position callback no response,return null");
                    }

                    e.printStackTrace();
                }
            }

            return calculatedCameraPosition;
        } else if (tipPoints != null && !tipPoints.isEmpty()) {
            // The camera then uses the point itself as target, together with the current overlook
            // and rotation.
            if (tipPoints.size() == 1) {
                // With a single point the current zoom level is kept in the zoom field.
                return new CameraPosition(tipPoints.get(0), getCurrentZoomLevel(), mapView.getMap().getOverlookAngle(), mapView.getMap().getRotateAngle());
            } else {
                double maxLat = 0.0D;
                double minLat = 0.0D;
                double maxLng = 0.0D;
                double minLng = 0.0D;
                Iterator<LatLng> iterator = tipPoints.iterator();

                while (iterator.hasNext()) {
                    LatLng ll = iterator.next();
                    if (ll != null) {
                        // A bound of exactly 0.0 counts as not yet set, so the first non-null
                        // point seeds every bound and the comparisons below widen them; a
                        // coordinate of exactly 0 reseeds the bound from the next point.
                        if (minLat == 0.0D) {
                            minLat = ll.latitude;
                        }

                        if (minLng == 0.0D) {
                            minLng = ll.longitude;
                        }

                        if (maxLat == 0.0D) {
                            maxLat = ll.latitude;
                        }

                        if (maxLng == 0.0D) {
                            maxLng = ll.longitude;
                        }

                        if (ll.latitude < minLat) {
                            minLat = ll.latitude;
                        }

                        if (ll.latitude > maxLat) {
                            maxLat = ll.latitude;
                        }

                        if (ll.longitude < minLng) {
                            minLng = ll.longitude;
                        }

                        if (ll.longitude > maxLng) {
                            maxLng = ll.longitude;
                        }
                    }
                }

                LatLng southwest = new LatLng(minLat, minLng);
                LatLng northeast = new LatLng(maxLat, maxLng);
                // Starts at (0, 0) and is overwritten in place with the fitted center by
                // calcuteZoomToSpanLevel before it becomes the camera target.
                LatLng zero = new LatLng(0.0D, 0.0D);
                float zoom = this.calcuteZoomToSpanLevel(targetRectLeft, targetRectRight, targetRectTop, targetRectBottom, southwest, northeast, zero);
                return new CameraPosition(zero, zoom, mapView.getMap().getOverlookAngle(), mapView.getMap().getRotateAngle());
            }
        } else {
            return null;
        }
    }

    /**
     * Fits a box through calcNaviLevel and, when a center LatLng is given, writes the
     * padding-corrected center into it as degrees (E6 divided by 1e6); pass null to get only the
     * level.
     */
    @Override
    public float calcuteZoomToSpanLevel(int paddingLeft, int paddingRight, int paddingTop, int paddingBottom,
                                        LatLng leftDown, LatLng rightUp, LatLng center) {
        GeoPoint geoCenter = new GeoPoint();
        float level = this.calcNaviLevel(paddingLeft, paddingRight, paddingTop, paddingBottom, leftDown, rightUp, geoCenter);
        if (center != null) {
            center.latitude = (double) geoCenter.getLatitudeE6() / 1000000.0D;
            center.longitude = (double) geoCenter.getLongitudeE6() / 1000000.0D;
        }

        return level;
    }

    @Override
    public void clearRouteNameSegments() {
        if (mapView == null) {
            return;
        }

        mapView.getMap().clearRouteNameSegments();
    }

    /**
     * Detaches the stable listener before destroying the view, then drops the view and context.
     * Methods that check mapView for null return early afterwards.
     */
    public void exit() {
        if (mapView != null) {
            mapView.getMap().removeStableListener(mapStableListener);
            mapView.exit();
            mapView = null;
        }

        if (mContext != null) {
            mContext = null;
        }

        // Clears the shared static cache even if other delegates are still alive, as noted at its
        // creation in the constructor.
        if (MapUtil.bimMapCach != null) {
            MapUtil.bimMapCach.clear();
        }
    }

    /**
     * Maps a screen pixel back to a coordinate through the engine's current transformer; returns
     * null after exit().
     */
    @Override
    public LatLng fromScreenLocation(@NonNull Point point) {
        if (mapView == null) {
            return null;
        }

        DoublePoint dPoint = new DoublePoint(point.x, point.y);
        GeoPoint geoPoint = mapView.getMap().getTransformer().fromScreenLocation(dPoint);
        return MapUtil.getLatLngFromGeoPoint(geoPoint);
    }

    public void setMapFeatureEnabled(boolean b) {
        mapView.getMap().setRoadsVisible(b);
    }

    public void cancelMapAnimation() {
        mapView.getMap().stopAnimation();
    }

    @Override
    public CameraPosition getCameraPosition() {
        LatLng center = MapUtil.getLatLngFromGeoPoint(mapView.getMap().getCenter());
        float rotateAngle = mapView.getMap().getRotateAngle();
        // Negative bearings are shifted into the positive range. Example: -90 becomes 270;
        // positive values are returned as the engine reports them.
        if (rotateAngle < 0) {
            rotateAngle = rotateAngle % 360 + 360;
        }
        float skewAngle = mapView.getMap().getOverlookAngle();
        float zoomLevel = getCurrentZoomLevel();
        CameraPosition cameraPosition = new CameraPosition(center, zoomLevel, skewAngle, rotateAngle);
        return cameraPosition;
    }

    @Override
    public String getCityName(LatLng point) {
        if (point == null) {
            return null;
        }

        GeoPoint geoPt = MapUtil.getGeoPointFromLatLng(point);
        return mapView.getMap().getPointText(geoPt);
    }

    public Context getContext() {
        return mContext;
    }

    public int getCurScaleLevel() {
        if (mapView == null || mapView.getMap() == null) {
            return 0;
        }

        return mapView.getMap().getCurScaleLevel();
    }

    @Override
    public List<Rect> getElementScreenBound(List<String> ids) {
        // Returns screen rectangles only for ids that resolve to an InfoWindowMarker or to a
        // PolylineAdapter with a map line; other ids are skipped, so the list can be shorter than
        // the input and its positions may not match the ids. Null or empty input returns null.
        List<Rect> bounds = null;
        if (ids != null && !ids.isEmpty()) {
            if (mapView == null) {
                return null;
            }
            bounds = new ArrayList<>(ids.size());
            OnMapTransformer transformer = mapView.getMap().getTransformer();
            for (String id : ids) {
                MapElement mapElement = mapView.findOverlayById(id);
                if (mapElement == null) {
                    continue;
                }
                Rect screenBound;
                if (mapElement instanceof InfoWindowMarker) {
                    screenBound = ((InfoWindowMarker) mapElement).getScreenBound(transformer);
                } else {
                    if (!(mapElement instanceof PolylineAdapter)) {
                        continue;
                    }
                    MapLine line = ((PolylineAdapter) mapElement).getMapLine();
                    if (line == null) {
                        continue;
                    }
                    screenBound = line.getScreenBound(transformer);
                }
                bounds.add(screenBound);
            }
        }
        return bounds;
    }

    public int getLanguage() {
        return mapView.getLanguage();
    }

    @Override
    public int getMapType() {
        return mapView.getMap().getMode();
    }

    @Override
    public float getMaxZoomLevel() {
        return (float) mapView.getMap().getMaxScaleLevel();
    }

    @Override
    public float getMinZoomLevel() {
        return mapView.getMap().getMinScaleLevel();
    }

    @Override
    public LatLng getRouteArrowFurthestPoint() {
        return null;
    }

    /**
     * Horizontal screen center as a proportion: 0.5 plus the engine's viewpoint offset, or 0.5
     * when there is no view.
     */
    public float getScreenCenterX() {
        if (getMapView() == null) {
            return 0.5f;
        }
        return 0.5f + getMapView().getMap().getMapParam().getViewpointOffset().getOffsetX();
    }

    public float getScreenCenterY() {
        if (getMapView() == null) {
            return 0.5f;
        }
        com.didi.map.core.base.impl.MapParam.ViewpointOffset mp = getMapView().getMap().getMapParam().getViewpointOffset();
        return  0.5f + mp.getOffsetY();
    }

    @Override
    public void getScreenShot(Handler handler, Bitmap.Config config) {
        mapView.setCaptureTarget(handler, config);
    }

    @Override
    public String getVersion() {
        return "0.0.5";
    }

    @Override
    public View getView() {
        return mapView;
    }

    /**
     * Projects the four view corners: bottom-left and bottom-right become farLeft and farRight,
     * top-left and top-right become nearRight and nearLeft, and the bounds are built from all
     * four.
     */
    @Override
    public VisibleRegion getVisibleRegion() {
        Point leftDown = new Point(0, mapView.viewHeight);
        Point rightUp = new Point(mapView.viewWidth, mapView.viewHeight);
        Point leftUp = new Point(0, 0);
        Point rightDown = new Point(mapView.viewWidth, 0);
        LatLng farLeft = fromScreenLocation(leftDown);
        LatLng farRight = fromScreenLocation(rightUp);
        LatLng nearRight = fromScreenLocation(leftUp);
        LatLng nearLeft = fromScreenLocation(rightDown);
        RouteBounds route = RouteBounds.builder().include(farLeft).include(farRight).include(nearRight).include(nearLeft).build();
        return new VisibleRegion(farLeft, farRight, nearRight, nearLeft, route);
    }

    /**
     * Fits the two points with no padding and throws away the center.
     */
    @Override
    public float getZoomToSpanLevel(LatLng p1, LatLng p2) {
        return calcuteZoomToSpanLevel(0, 0, 0, 0, p1, p2, null);
    }

    public List<TrafficEventRoutePoint> getTrafficRoutePoints() {
        if (mapView == null || mapView.getMap() == null) {
            return null;
        }

        return mapView.getMap().getTrafficPoints();
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void resetMap() {
        if (mapView == null) {
            return;
        }

        mapView.getMap().resetView();
    }

    public float getCallbackZoomLevel() {
        if (this.animationCallback != null) {
            return this.animationCallback.getMinZoom();
        } else {
            return 0;
        }
    }

    public float getCallbackRotate() {
        if (this.animationCallback != null) {
            return this.animationCallback.getRotate();
        } else {
            return 0;
        }
    }

    public float getCallbackSkew() {
        if (this.animationCallback != null) {
            return this.animationCallback.getSkew();
        } else {
            return 0;
        }
    }

    public void setMapDuration(long duration) {
        if (mapView == null) {
            return;
        }

        mapView.getMap().setMapDuration(duration);
    }

    public void setMapLocked(boolean isLocked) {
        mapView.getMap().setLocked(isLocked);
    }

    public void setLabelVisible(boolean visible) {
        mapView.getMap().setLabelsVisible(visible);
    }

    public void setBuildingVisible(boolean v) {
        mapView.getMap().setBuildingsVisible(v);
    }

    public int[] latLngToScreenPixels(double dlat, double dlon) {
        if (mapView == null || mapView.getMap() == null) {
            return null;
        }
        int[] result = mapView.getMap().getTilePixels(dlat, dlon);
        return result;
    }

    @Override
    public double metersPerPixel(final double latitude) {
        return mapView == null ? 0.0D : mapView.getMap().getTransformer().metersPerPixel(latitude);
    }

    /**
     * Same type dispatch as animateCamera, but every case runs without animation, with a duration
     * of 0 and no callback. For types 7 and 8 forceAnimation has no effect, because the instant
     * path sets the center directly.
     */
    @Override
    public void moveCamera(NaviCameraUpdate cu) {
        if (cu == null) {
            return;
        }

        CameraUpdateParams params = cu.getParams();
        if (params == null) {
            return;
        }

        // Shared zero duration for the helpers that take one; the instant branches they run do not
        // use it.
        long duration = 0;
        switch (params.type) {
            case 0:
                animateZoomIn(false, 0, null);
                break;

            case 1:
                animateZoomOut(false, 0, null);
                break;

            case 2:
                animateScrollBy(params.scrollX, params.scrollY, false, duration, null);
                break;

            case 3:
                animateZoomTo(params.zoomLevel, false, duration, null);
                break;

            case 4:
                animateZoomScale(params.zoomAmount, false, duration, null);
                break;

            case 5:
                animateScaleAt(params.focusZoomAmount, params.focusPoint.x, params.focusPoint.y, false, duration, null);
                break;

            case 6:
                animateToCameraPosition(params.cameraPosition, false, duration, null);
                break;

            case 7:
                // params.latLng is dereferenced without a check, so type-7 updates must carry a
                // coordinate.
                animateToPoint(params.latLng.latitude, params.latLng.longitude, false, duration, null, params.forceAnimation);
                break;

            case 8:
                animateToPointWithZoom(params.zoomLatLng.latitude, params.zoomLatLng.longitude, params.zoomLatLngLevel, false, duration, null, params.forceAnimation);
                break;

            case 9:
                animateToBoundsSingle(params.paddedBounds, params.boundsPadding, false, duration, null);
                break;

            case 10:
                animateToBounds(params.bounds, params.padding, params.padding, params.padding, params.padding, false, duration, null);
                break;

            case 11:
                animateToBounds(params.bounds, params.paddingLeft, params.paddingRight, params.paddingTop, params.paddingBottom, false, duration, null);
                break;

            case 12:
                animateRotateSkew(params.rotate, params.skew, false, duration, null);
                break;

            case 13:
                animateToRouteBounds(params.routeSegments, params.paddingLeft, params.paddingRight, params.paddingTop, params.paddingBottom, false, duration, null);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public DoublePoint getElementScreenPoint(PointMarker carMarker) {
        MapElement mapElement = mapView.findOverlayById(carMarker.getId());
        if (mapElement != null && mapElement instanceof InfoWindowMarker) {
            InfoWindowMarker infoWindowMarker = (InfoWindowMarker) mapElement;
            return infoWindowMarker.getScreenPosition();
        }

        return null;
    }


    /**
     * Disabling also clears the engine's event data at once; enabling does not bring data back
     * until setTrafficEventData is called again.
     */
    public void setTrafficEventsEnabled(boolean enabled) {
        trafficEventEnabled = enabled;
        if (!trafficEventEnabled) {
            setTrafficEventData(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeMapAllGestureListener(GestureListener gestureListener) {
        if (mapView == null) {
            return;
        }

        mapView.removeMapAllGestureListener(gestureListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeMapGestureListener(MapGestureListener mapGestureListener) {
        if (mapView == null) {
            return;
        }

        mapView.removeMapGestureListener(mapGestureListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCompassExtraPadding(int p) {
        if (mapView == null) {
            return;
        }

        mapView.setCompassExtraPadding(p);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCompassExtraPadding(int paddingX, int paddingY) {
        if (mapView == null) {
            return;
        }

        mapView.setCompassExtraPadding(paddingX, paddingY);
    }

    public void setCompassMarkerHidden(boolean isHidden) {
        if (mapView == null) {
            return;
        }

        mapView.setCompassMarkerHidden(isHidden);
    }

    @Override
    public void setDisplayFishBoneGrayBubbleOnly(boolean grayBubbleOnly) {
        if (mapView == null || mapView.getMap() == null) {
            return;
        }

        mapView.getMap().setDisplayFishBoneGrayBubbleOnly(grayBubbleOnly);
    }

    @Override
    public void setFps(int fps) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setInfoWindowStillVisible(boolean isVisible) {
        if (mapView == null) {
            return;
        }
        mapView.setInfoWindowStill(isVisible);
    }

    public void setLanguage(int lanType) {
        mapView.setLanguage(lanType);
    }

    /**
     * The values are stored for calNaviLevelFull before being passed to the engine's animateRotate
     * with an angle of 0.
     */
    @Override
    public void setMapScreenCenterProportion(float x, float y, boolean skip3DMode) {
        if (mapView == null) {
            return;
        }

        this.screenCenterProportionX = x;
        this.screenCenterProportionY = y;
        mapView.getMap().animateRotate(x, y, 0, skip3DMode);
    }

    @Override
    public void setMapType() {
        mapView.getMap().refreshMap();
        MapUtil.initMapDomain(true);
    }

    @Override
    public void setNaviFixingProportion(float xValue, float yValue) {
        if (mapView == null) {
            return;
        }

        // Ratios are clamped to [0, 1] so the fixed point always lies within the view. Example: x
        // 1.3 becomes 1.0, giving the view's right edge.
        if (xValue < 0.0F) {
            xValue = 0.0F;
        } else if (xValue > 1.0F) {
            xValue = 1.0F;
        }

        if (yValue < 0.0F) {
            yValue = 0.0F;
        } else if (yValue > 1.0F) {
            yValue = 1.0F;
        }

        // Pixels are view size times ratio with the fraction cut off. Example: 1080 * 0.5 = 540. A
        // call made before layout gives (0, 0) while the ratios are still stored.
        mapView.setNaviFixXY((int) (mapView.viewWidth * xValue), (int) (mapView.viewHeight * yValue));
        mapView.naviRatioX = xValue;
        mapView.naviRatioY = yValue;
    }

    @Override
    public void setNaviFixingProportion2D(float xValue, float yValue) {
        if (mapView == null) {
            return;
        }

        if (xValue < 0.0F) {
            xValue = 0.0F;
        } else if (xValue > 1.0F) {
            xValue = 1.0F;
        }

        if (yValue < 0.0F) {
            yValue = 0.0F;
        } else if (yValue > 1.0F) {
            yValue = 1.0F;
        }

        mapView.setNaviFixXY2D((int) (mapView.viewWidth * xValue), (int) (mapView.viewHeight * yValue));
        mapView.naviRatioX2D = xValue;
        mapView.naviRatioY2D = yValue;
    }

    @Override
    public void setNaviOnMapClickListener(CarMarker.MapClickListener naviOnMapClickListener) {
        mapView.setNaviOnMapClickListener(naviOnMapClickListener);
    }

    @Override
    public void setNaviOnPolylineClickListener(CarMarker.PolylineClickListener onPolylineClickListener) {
        mapView.setNaviPolyLineListener(onPolylineClickListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnCameraChangeListener(CarMarker.CameraChangeListener listener) {
        // The listener is stored on the view, and the engine flag receives true exactly when the
        // listener is being removed.
        mapView.cameraListener = listener;
        mapView.setCamerChangeListener(listener == null);
    }

    @Override
    public void setOnCompassClickedListener(CarMarker.CompassClickListener listener) {
        if (mapView == null) {
            return;
        }

        mapView.compassClickListener = listener;
    }

    @Override
    public void setOnLableMarkerCallback(CarMarker.LabelMarkerListener listener) {
        mapView.labelMarkerCallback = listener;
    }

    @Override
    public void setOnMapClickListener(CarMarker.MapClickListener listener) {
        mapView.tapListener = listener;
    }

    @Override
    public void setOnMapLoadedCallback(CarMarker.MapLoadedListener callback) {
        mapView.mapLoadedCallback = callback;
    }

    @Override
    public void setOnMapLongClickListener(CarMarker.MapLongClickListener listener) {
        mapView.longPressListener = listener;
    }

    public void setOnTop(boolean isOnTop) {

        mapView.setZOrderMediaOverlay(isOnTop);
    }

    @Override
    public void setRouteNameVisible(boolean isVisible) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSatelliteEnabled(boolean enabled) {
        mapView.getMap();
    }


    /**
     * The state goes to the engine through both setTraffic and setTrafficEnabled, and the map is
     * refreshed so the change is shown without waiting for another redraw.
     */
    @Override
    public void setTrafficEnabled(boolean enabled) {
        MapCoreInner mapEngine = mapView.getMap();
        mapEngine.setTraffic(enabled);
        mapEngine.setTrafficEnabled(enabled);
        mapEngine.refreshMap();
    }

    /**
     * Data goes through only while traffic events are enabled; otherwise null is sent, which
     * clears what the engine holds.
     */
    public void setTrafficEventData(byte[] data) {
        if (mapView == null || mapView.getMap() == null) {
            return;
        }

        if (this.trafficEventEnabled) {
            mapView.getMap().setTrafficEventData(data);
        } else {
            mapView.getMap().setTrafficEventData(null);
        }
    }

    @Override
    public void stopAnimation() {
        mapView.getMap().stopAnimation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Point toScreenLocation(@NonNull LatLng latlng) {
        if (mapView == null) {
            return null;
        }

        GeoPoint geoPoint = MapUtil.getGeoPointFromLatLng(latlng);
        DoublePoint dPoint = mapView.getMap().getTransformer().toScreentLocation(geoPoint);
        //四舍五入
        Point screenPt = new Point();
        // Rounded to the nearest pixel rather than cut off, so 10.6 becomes 11.
        screenPt.x = (int) Math.round(dPoint.x);
        screenPt.y = (int) Math.round(dPoint.y);
        return screenPt;
    }

    /**
     * Unlike toScreenLocation, a missing view or point gives (0, 0) instead of null, so callers
     * cannot tell it apart from the top-left corner.
     */
    public DoublePoint toScreentLocation(GeoPoint p) {
        if (mapView == null || p == null) {
            return new DoublePoint(0, 0);
        }

        return mapView.getMap().getTransformer().toScreentLocation(p);
    }

    @Override
    public void zoomToSpan(LatLng northeast, LatLng southwest, float padding) {

    }

    /**
     * Called by the view when its surface changes; this delegate uses it to replay bounds requests
     * that arrived before layout.
     */
    public interface OnSurfaceChangedListener {
        void onSurfaceChanged();
    }

    /**
     * Replays the bounds request parked on the view once its surface has a size. With navi true it
     * queues a MapAnimation; otherwise it sets rotation, skew, center and zoom at once.
     */
    class NaviSurfaceChangedListener implements OnSurfaceChangedListener {

        private boolean navi = false;

        public NaviSurfaceChangedListener(boolean navi) {
            this.navi = navi;
        }
        @Override
        public void onSurfaceChanged() {
            // Still-zero sizes leave the listener installed so a later surface change can try
            // again.
            if (mapView.viewWidth == 0 || mapView.viewHeight == 0) {
                return;
            }
            // Unregisters itself before doing the work so that surface changes caused by the
            // camera update do not replay the request a second time.
            mapView.setOnSurfaceChangedListener(null);

            if (mapView.pendingSouthwest != null && mapView.pendingNortheast != null) {
                GeoPoint geoCenter = new GeoPoint();
                float result;
                // Both branches pass the parked per-side paddings; when all four are 0, the first
                // branch passes the same zeros explicitly.
                if(mapView.pendingPaddingLeft == 0 && mapView.pendingPaddingRight == 0 && mapView.pendingPaddingTop == 0 && mapView.pendingPaddingBottom == 0) {
                    result = calcNaviLevel(0, 0, 0, 0, mapView.pendingSouthwest, mapView.pendingNortheast, geoCenter);
                } else {
                    result = calcNaviLevel(mapView.pendingPaddingLeft, mapView.pendingPaddingRight, mapView.pendingPaddingTop, mapView.pendingPaddingBottom, mapView.pendingSouthwest, mapView.pendingNortheast, geoCenter);
                }

                CarMarker.MapAnimationCallback callback = mapView.pendingCallback;
                int x = geoCenter.getLatitudeE6();
                int y = geoCenter.getLongitudeE6();
                // The replayed animation gets no duration, because the parked request did not
                // store one, and unlike animateToBounds no 0.15 is subtracted from the level.
                if (this.navi) {
                    MapAnimation animation = new MapAnimation(10000);
                    animation.setRotate(0);
                    animation.setSkew(0);
                    animation.setPosition(x, y);
                    animation.setZoomLevel(result);
                    animation.execute(animationCallback);
                    animation.setListener(callback);
                    mapView.getMap().addMapClickListener(animation);
                } else {
                    mapView.getMap().setRotateAngle(0);
                    mapView.getMap().adjustView(0);
                    mapView.getMap().setCenterE6(x, y);
                    animateZoomTo(result, false, 0, null);
                }

                // Clears the parked request so that a later replay with no new request does
                // nothing.
                mapView.pendingSouthwest = null;
                mapView.pendingNortheast = null;
                mapView.pendingPaddingLeft = 0;
                mapView.pendingPaddingRight = 0;
                mapView.pendingPaddingTop = 0;
                mapView.pendingPaddingBottom = 0;
                mapView.pendingCallback = null;
            }


        }
    }

    /** The camera's skew and rotation (as NaviLevels sets them); the view angle is kept. */
    private float cameraViewAngle;

    /**
     * Stores the view angle on this delegate only; skew and rotation go to the engine.
     */
    public void setCameraAngles(float skew, float cameraRotate, float angle) {
        if (mapView == null) {
            return;
        }
        this.cameraViewAngle = angle;
        mapView.getMap().setSkewAngle(skew);
        mapView.getMap().setRotateAngle(cameraRotate);
    }

    /** A map that is not skewed is seen from straight above. */
    public void setSkewed(boolean isSkewed) {
        // Only the false case acts, setting skew to 0; passing true leaves the current skew as it
        // is.
        if (mapView != null && !isSkewed) {
            mapView.getMap().setSkewAngle(0);
        }
    }
}
