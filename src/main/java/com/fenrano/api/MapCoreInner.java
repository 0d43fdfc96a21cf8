/*
 * MapCoreInner is a thin front over one MapRenderEngine. Almost every method passes its arguments
 * straight on to the engine itself or to one of four parts of it: the map controller, the JNI
 * wrapper, the element manager or the controller's event loop. The class also keeps a small camera
 * cache of its own: a mode, a centre point and a skew angle. moveToPointWithRotate and
 * setSkewAngleValue fill that cache, and setMode reads it to pick a zoom level and recentre. For
 * that reason the centre should be set before switching to MODE_TRACK or MODE_NAV. Static helpers
 * test GeoPoints against boundaries from MapBoundaryFactory without needing an engine.
 */
package com.fenrano.api;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.didi.map.MapJNI;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.FrameCallback;
import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.core.base.OnMapStabledListener;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.MapBoundaryFactory;
import com.didi.map.core.base.impl.MapParam;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.core.gl.MapJNICallback;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance wraps the engine it is given. Two wrappers over one engine share every map change
 * but keep separate mode, centre and skew caches.
 */
public class MapCoreInner {
    public static final int MODE_LEVEL_0 = 0;
    public static final int MODE_LEVEL_1 = 1;
    public static final int MODE_LEVEL_2 = 2;
    public static final int MODE_LEVEL_3 = 3;
    public static final int MODE_LEVEL_4 = 4;
    public static final int MODE_LEVEL_5 = 5;
    public static final int MODE_LEVEL_11 = 11;
    public static final int MODE_LEVEL_16 = 16;

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_DARK = 1;
    public static final int STYLE_NAV = 2;
    public static final int MODE_INVALID = -1;

    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    /**
     * These four values are the cases setMode switches on and the values the cached mode holds.
     * MODE_NAV is also handed to the controller when setMode recentres the map.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_TRACK = 1;
    public static final int MODE_NAV = 2;
    public static final int MODE_OVERVIEW = 3;

    /**
     * This re-exposes MapParam's skew limit, so callers can read it without importing MapParam.
     */
    public static final float MAX_SKEW_ANGLE = MapParam.MAX_SKEW_ANGLE;

    /**
     * The engine is set once in the constructor and never reassigned. Every instance method in
     * this class reaches the map through it.
     */
    @NonNull
    private final MapRenderEngine mMapRenderEngine;

    /**
     * The arguments arrive latitude first, but contains receives longitude first. The boundary is
     * therefore tested as x = longitude, y = latitude, and callers must keep the lat, lng order of
     * this signature.
     */
    public static boolean isWithinBoundary( int lat, int lng)
    {
        return MapBoundaryFactory.getBoundary(2).contains(lng, lat);
     }

    public static boolean isPointWithinBoundary(GeoPoint point)
    {
        // A null point counts as outside, so setCenterIfValid ignores null instead of failing.
        if (point == null) return false;
        return isWithinBoundary(point.getLatitudeE6(), point.getLongitudeE6());
    }

    /**
     * No null check is made here: the point's getters are called directly, so callers must pass a
     * non-null point. This method also asks the factory for a different boundary than
     * isWithinBoundary does.
     */
    public static boolean isInDomesticBoundary(GeoPoint point)
    {
        return MapBoundaryFactory.getBoundary(1).contains(point.getLongitudeE6(), point.getLatitudeE6());
    }
    public MapCoreInner(@NonNull MapRenderEngine engine)
    {
        mMapRenderEngine = engine;
    }

    public void setScale(float scale)
    {
        mMapRenderEngine.getMapController().applyScale(scale);
    }

    public void setViewSize(int width, int height)
    {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.setSize(width, height);
    }


    /**
     * This is package-visible and set only by setMapExtListener. It stays null until then, and
     * releaseListener skips the callback in that case.
     */
    DidiMapExt.MapExtListener mapExtListener;
    /**
     * The listener is not cleared after onRelease, so calling this again notifies the same
     * listener again.
     */
    public void releaseListener() {
        if(mapExtListener != null) {
            mapExtListener.onRelease();
        }
    }

    public void setStyleData(byte[] rawData)
    {
        mMapRenderEngine.getJniWrapper().setExtendData(rawData);
    }

    public void setOverlookAngle(double angle)
    {
        mMapRenderEngine.getMapController().queueScale(angle);
    }

    public void setSkewAngle(double angle)
    {
        mMapRenderEngine.getMapController().animateRotateTo(angle);
    }

    public void setScaleLevelExact(double level)
    {
        mMapRenderEngine.getMapController().scaleBy(level);
    }

    public MapParam getMapParam()
    {
        return mMapRenderEngine.getMapParam();
    }

    public void clearLayers()
    {
        mMapRenderEngine.getJniWrapper().releaseDataInMemory();
    }

    public boolean isAnimating()
    {
        return mMapRenderEngine.getMapController().isEngineBusy();
    }

    public void releaseEngine()
    {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.releaseResources();
    }

    public void requestRedraw() {
        mMapRenderEngine.getMapController().requestRender();
    }

    public boolean isEngineReady() {
        return mMapRenderEngine.isCenterAddressMatched();
    }

    public boolean isSupported() {
        return true;
    }

    public float getPitch() {
        return mMapRenderEngine.getMapController().getGLScale();
    }

    public void resetCamera() {
        mMapRenderEngine.getMapController().notifyFrameListeners();
    }

    public boolean isRotating() {
        return mMapRenderEngine.getMapController().isRotatedOrSkewed();
    }

    public void startAnimation() {
        mMapRenderEngine.getMapController().resetNorthUp();
    }

    public void stopAnimation() {
        mMapRenderEngine.getMapController().resetSkew();
    }

    public void startTracking() {
        mMapRenderEngine.getMapController().resetRotationSkewAnimated();
    }

    public void stopTracking() {
        mMapRenderEngine.getMapController().tiltToMaxSkew();
    }

    public void startRender() {
        mMapRenderEngine.onStart();
    }

    public void stopRender() {
        mMapRenderEngine.onStop();
    }

    public void onResumeEngine() {
        mMapRenderEngine.onLowMemory();
    }

    public void onPauseEngine() {
        mMapRenderEngine.cancelPendingSnapshots();
    }

    public void pauseFrames() {
        mMapRenderEngine.getMapController().eventLoop.pause();
    }

    public void resumeFrames() {
        mMapRenderEngine.getMapController().eventLoop.resume();
    }

    public float getOverlookAngle() {
        return mMapRenderEngine.getMapController().getSkewAngle();
    }

    /**
     * This returns the engine's own string form and adds nothing of this wrapper's state.
     */
    public String describe() {
        return mMapRenderEngine.toString();
    }

    public OnMapTransformer getTransformer()
    {
        return mMapRenderEngine.getMapTransformer();
    }

    /**
     * This builds a new RouteOverlayManager on every call, the same as getOverlayManager. Callers
     * holding an earlier instance do not get the new one.
     */
    @Deprecated
    public OnMapTransformer createTransformer()
    {
        return new RouteOverlayManager(mMapRenderEngine);
    }

    /**
     * No instance is cached. Each call returns a distinct manager over the same engine, so state
     * kept inside a manager is not shared between calls.
     */
    public RouteOverlayManager getOverlayManager()
    {
        return new RouteOverlayManager(mMapRenderEngine);
    }

    public void refreshMap() {
        mMapRenderEngine.reloadMap();
    }

    public void enableTraffic() {
        mMapRenderEngine.getMapController().pushMapParam();
    }

    public void disableTraffic() {
        mMapRenderEngine.getMapController().popMapParam();
    }

    /**
     * This returns the mode last passed to setMode, or MODE_NONE before any call. It may differ
     * from getMode, which asks the controller.
     */
    public int getCachedMode() {
        return mode;
    }

    /**
     * The value comes from the JNI wrapper's getCameraState call, not from a count kept in this
     * class.
     */
    public int getLayerCount() {
        return mMapRenderEngine.getJniWrapper().getCameraState();
    }

    public String[] getRouteNames() {
        return mMapRenderEngine.getRouteNameSegments();
    }

    public void clearCache() {
        mMapRenderEngine.getMapController().updateMapMode();
    }

    public void releaseSurface() {
        mMapRenderEngine.applyMapConfig();
    }

    public String getStyleName() {
        return mMapRenderEngine.getCenterAddress();
    }

    public String[] getStyleNames() {
        return mMapRenderEngine.getNearbyAddresses();
    }

    public Rect getBoundary() {
        return mMapRenderEngine.getMapController().getScreenBounds();
    }

    /**
     * This gives the same result as getScreenRect, since both read the controller's visible
     * bounds. getBoundary reads the controller's screen bounds instead.
     */
    public Rect getScreenBounds() {
        return mMapRenderEngine.getMapController().getVisibleBounds();
    }

    /**
     * Together with getTargetPoint, which asks for the bottom-right point, this yields two
     * opposite corners from the controller.
     */
    public GeoPoint getCenter() {
        return mMapRenderEngine.getMapController().getTopLeftGeoPoint();
    }

    public GeoPoint getTargetPoint() {
        return mMapRenderEngine.getMapController().getBottomRightGeoPoint();
    }

    public boolean isEngineActive() {
        return mMapRenderEngine.isRendering();
    }

    public boolean isLocked() {
        return mMapRenderEngine.getMapController().isAnimating();
    }

    public MapParam getParams() {
        return mMapRenderEngine.getMapController().copyMapParam();
    }

    public void updateMap() {
        mMapRenderEngine.getMapController().resetRotation();
    }

    public MapLineManager getOverlay() {
        return mMapRenderEngine.getMapOverlay();
    }

    public int getRenderMode() {
        return mMapRenderEngine.getMapLevel();
    }

    public boolean isInitialized() {
        return mMapRenderEngine.isMapLoaded();
    }

    public boolean isTrafficShown() {
        return mMapRenderEngine.isTraffic();
    }

    /**
     * x and y go straight through to moveCenter. setCenter and setCenterLatLng fill the same two
     * slots latitude first, then longitude.
     */
    public void setCenterE6(int x, int y) {
        mMapRenderEngine.getMapController().moveCenter(x, y);
    }

    /**
     * A null point short-circuits to 0 before the engine is asked, so callers cannot tell that
     * case apart from a real result of 0 without checking the point themselves.
     */
    public float calcScaleAtPoint(double x, GeoPoint point) {
        if (point == null) {
            return 0;
        }
        return mMapRenderEngine.distanceToPixels(x, point);
    }

    /**
     * The int returned is the id the engine gave the mask layer. Keep it, because removeMask needs
     * it to take the layer away again.
     */
    public int addOverlay(int w, int h, int x, int y, int flag, float densityScale) {
        return mMapRenderEngine.addMaskLayer(w, h, x, y, flag, densityScale);
    }

    /**
     * The returned id comes from the engine. removePolygon takes the same Polygon2D object back,
     * not this id.
     */
    public int addPolygon(MapJNI.Polygon2D uuid) {
        return mMapRenderEngine.addPolygon(uuid);
    }
    public void animateToRegion(double centerX, double centerY, double paddingX, double paddingY, double scale, Runnable action) {
        mMapRenderEngine.getMapController().animateTransform(centerX, centerY, paddingX, paddingY, scale, action);
    }


    public void setViewpoint(float x, float y, float radiusX, float radiusY) {
        mMapRenderEngine.setMapBounds(x, y, radiusX, radiusY);
    }

    public void animateRotate(float deltaX, float deltaY, int unused, boolean smooth) {
        mMapRenderEngine.getMapController().setViewpointOffset(deltaX, deltaY, smooth);
    }

    public void animateOverlook(float deltaY, float overlook, boolean smooth) {
        mMapRenderEngine.getMapController().setViewpointOffset(deltaY, overlook, 0, smooth);
    }

    public void setMapBounds(int drawMode, int unk1, int unk2, int skew, boolean smooth) {
        mMapRenderEngine.getMapController().setMapPadding(drawMode, unk1, unk2, skew, smooth);
    }

    public void animateZoomAt(int duration, GeoPoint anchorPoint, Runnable onComplete, final AnimationListener listener) {
        mMapRenderEngine.getMapController().moveToPointWithLevel(anchorPoint, duration, onComplete);
    }

    public void setTimeAnimation(long durationMs, int courseUpdate, boolean enableOrientationChanges) {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.setItemVisibility(durationMs, courseUpdate, enableOrientationChanges);
    }


    /**
     * A null area falls back to getBoundary, the controller's screen bounds, so a null rect
     * snapshots the whole screen area.
     */
    public void moveToRect(Rect area, int width, int height, BitmapCallback callback) {
        mMapRenderEngine.snapshotRect(area == null ? getBoundary() : area, width, height, callback);
    }
    public void animateBounds(Rect bounds, Rect rect, Runnable onComplete, AnimationListener listener) {
        mMapRenderEngine.getMapController().fitBounds(bounds, rect, onComplete, listener);
    }

    public void addFrameCallback(FrameCallback callback) {
        mMapRenderEngine.setFrameCallback(callback);
    }

    public void addScaleListener(OnMapScaleChangedListener listener) {
        mMapRenderEngine.getMapController().addScaleListener(listener);
    }

    public void setModeListener(OnMapModeListener listener) {
        mMapRenderEngine.getMapController().removeModeListener(listener);
    }

    public void setDataCallback(MapJNICallback.ReleaseCallback callback) {
        mMapRenderEngine.setMapCallback(callback);
    }

    /**
     * center must be non-null, since its getters are called directly. Latitude is passed first, in
     * the same order as setCenterLatLng.
     */
    public void setCenter(GeoPoint center) {
        mMapRenderEngine.getMapController().moveCenter(center.getLatitudeE6(), center.getLongitudeE6());
    }

    public void animateToPoint(GeoPoint target, float zoom, AnimationListener onComplete) {
        mMapRenderEngine.getMapController().moveTo(target, zoom, onComplete);
    }

    public void animateToLevel(GeoPoint anchorId, int offsetId, Runnable onComplete) {
        mMapRenderEngine.getMapController().zoomToPointLevel(anchorId, offsetId, onComplete);
    }

    public void setCenterInRect(GeoPoint center, Rect offsetRect) {
        mMapRenderEngine.getMapController().keepPointVisible(center, offsetRect);
    }
    /**
     * Unlike most setters here, this one checks the engine and silently does nothing if it is
     * null.
     */
    public void fitRect(GeoPoint center, RectF rect, boolean searchInCity) {
        if (mMapRenderEngine != null) {
            mMapRenderEngine.setMapRegion(center, rect, searchInCity);
        }
    }

    public void animateTo(GeoPoint center, AnimationListener listener) {
        mMapRenderEngine.getMapController().moveToWithCallback(center, listener);
    }

    /**
     * This passes the current scale level, so the map moves to the point without changing zoom. A
     * null runnable is allowed, as moveToPointWithRotate shows.
     */
    public void animateToCenter(GeoPoint center, Runnable animation) {
        animateToLevel(center, getScaleLevel(), animation);
    }

    public void animateToCenterWithCallback(GeoPoint center, Runnable runnable, AnimationListener animationListener) {
        mMapRenderEngine.getMapController().zoomToPoint(center, runnable, animationListener);
    }

    public void setMapExtListener(DidiMapExt.MapExtListener listener) {
        this.mapExtListener = listener;
    }

    public void setCenterLatLng(LatLng latLng) {
        // Degrees are scaled to E6 and truncated by the int cast, not rounded. For example,
        // latitude 39.9087659 becomes 39908765.
        mMapRenderEngine.getMapController().moveCenter((int)(latLng.latitude * 1000000), (int)(latLng.longitude * 1000000));
    }

    public void addRouteListener(StateListener listener) {
        mMapRenderEngine.getMapController().addLevelListener(listener);
    }
    public void addMarkerListener(FlagListener listener) {
        mMapRenderEngine.getMapController().addMapStateListener(listener);
    }

    public void addTrafficListener(Refreshable listener) {
        mMapRenderEngine.getMapController().addDataListener(listener);
    }
    public void addCameraListener(ScaleListener listener) {
        mMapRenderEngine.getMapController().addRotateListener(listener);
    }
    public void addGestureListener(Callback listener) {
        mMapRenderEngine.getMapController().addFrameListener(listener);
    }
    public void addMapEventListener(MapController.CommandListener listener) {
        mMapRenderEngine.getMapController().setCommandListener(listener);
    }
    public void addTileLayer(MapParamListener listener) {
        mMapRenderEngine.getMapController().addParamListener(listener);
    }
    public void addPolylineLayer(DoubleValueListener listener) {
        mMapRenderEngine.getMapController().addSkewListener(listener);
    }
    public void addTextLayer(GestureConfig layer) {
        mMapRenderEngine.getMapController().addLayer(layer);
    }

    public void addViewOverlay(ElementListener listener) {
        mMapRenderEngine.getElementManager().setClickListener(listener);
    }

    public void addMarker(MapGraphic overlay) {
        mMapRenderEngine.getElementManager().addElement(overlay);
    }

    public void moveMarker(MapGraphic overlay, int durationMs, int startDelayMs, BitmapCallback callback) {
        mMapRenderEngine.snapshotItem(overlay, durationMs, startDelayMs, callback);
    }

    /**
     * This is synchronized on this instance, like replaceMarker. The lock only orders these two
     * against each other, because addMarker, removeMarker and the other element calls take no
     * lock.
     */
    public synchronized void swapMarkers(MapGraphic firstOverlay, MapGraphic secondOverlay) {
        mMapRenderEngine.getElementManager().addElementBefore(firstOverlay, secondOverlay);
    }
    public void setMarkerClickListener(Refreshable2 listener) {
        mMapRenderEngine.getElementManager().setTrafficListener(listener);
    }

    public void addOverlayAnimator(MapPendingAction updater) {
        mMapRenderEngine.getMapController().addPendingAction(updater);
    }

    public void addMapClickListener(CarMarker.MapClickListener listener) {
        mMapRenderEngine.getElementManager().setOverlayListener(listener);
    }
    public void addMapClickListener(MapCommand listener) {
        mMapRenderEngine.getMapController().enqueueCommand(listener);
    }

    public void setRouteSections(List<RouteSectionWithName> sections, long durationMs) {
        mMapRenderEngine.getJniWrapper().updateSpecialBubble(sections, durationMs);
    }

    public void setRouteWithNameAndPoints(List<RouteSectionWithName> sections, long durationMs, List<GeoPoint> points, int trafficHintThreshold, int routeFocusRefinementThreshold, String routeId) {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.drawRouteSections(sections, durationMs, points, trafficHintThreshold, routeFocusRefinementThreshold, routeId);
    }

    public void setRouteWithPoints(List<RouteSectionWithName> sections, List<GeoPoint> points, int trafficHintThreshold, int routeFocusRefinementThreshold) {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.drawRoute(sections, points, trafficHintThreshold, routeFocusRefinementThreshold);
    }

    public void setRouteSectionsWithTime(List<RouteSectionWithName> sections, List<GeoPoint> points, long timestamp, int durationMs) {
        mMapRenderEngine.getJniWrapper().addSpecialBubble(sections, points, timestamp, durationMs);
    }
    public void setTrafficEvents(TrafficEventModel[] eventModels) {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.setTrafficEvents(eventModels);
    }
    public void setLayerIndex(int zoomLevel) {
        mMapRenderEngine.setZoomLevel(zoomLevel);
    }

    public void setOverlayIndex(int zoomLevel)
    {
        mMapRenderEngine.getJniWrapper().setLevelTilt(zoomLevel);
    }
    public void setZoomStep(int scaleLevel)
    {
        mMapRenderEngine.getMapController().applyScaleLevel(scaleLevel);
    }
    public void addModeListener(OnMapModeListener listener) {
        mMapRenderEngine.getMapController().addModeListener(listener);
    }

    /**
     * This is the cached skew angle. setSkewAngleValue and moveToPointWithRotate write it, and
     * setMode reads it when entering MODE_NAV.
     */
    private float skewAngle;
    public void setTimeAnimation(long startDelayMiilis)
    {
        mMapRenderEngine.getJniWrapper().removeSpecialBubble(startDelayMiilis);
    }

    public void setInteractive(boolean gestureEnabled)
    {
        if (mMapRenderEngine != null)
        {
            mMapRenderEngine.setGestureEnabled(gestureEnabled);
        }
    }

    public void setLocked(boolean gestureEnabled)
    {
        if (mMapRenderEngine != null)
        {
            mMapRenderEngine.setBuildingLayer(gestureEnabled);
        }
    }

    public void setTileSize(int scaleLevel, int zoomLevel)
    {
        mMapRenderEngine.setMaskAlpha(scaleLevel, zoomLevel);
    }
    public void setTileOffset(int centerX, int centerY)
    {
        mMapRenderEngine.setCenterOffset(centerX, centerY);
    }
    public void setTileLevel(int alpha, int unk)
    {
        mMapRenderEngine.setMarkerOffset(alpha, unk);
    }
    public void setTileRange(int zoomLevel, int overlayIndex)
    {
        mMapRenderEngine.setBearing(zoomLevel, overlayIndex);
    }
    /**
     * The angle is cached before the engine check, so it is kept even without an engine and a
     * later setMode(MODE_NAV) can still apply it.
     */
    public void setSkewAngleValue(float angle)
    {
        skewAngle = angle;
        if (mMapRenderEngine != null)
        {
            mMapRenderEngine.setScaleFactor(angle);
            // The angle is pushed to the controller immediately only while the cached mode is
            // MODE_NAV and no animation is running. Otherwise it waits in the cache for the next
            // setMode or moveToPointWithRotate.
            if (mode == MapCoreInner.MODE_NAV && !isAnimating())
            {
                setSkewAngle(skewAngle);
            }
        }
    }

    public void animateToLevelScale(int scaleLevel, float skewAngle)
    {
        // The boolean passed as true asks the controller to animate the change rather than jump to
        // it.
        mMapRenderEngine.getMapController().rotateToAngle(scaleLevel, skewAngle, true);
    }
    public int[] getTilePixels(double unk1, double unk2) {
        if (mMapRenderEngine == null) {
            return null;
        }
        return mMapRenderEngine.latLngToScreen(unk1, unk2);
    }
    public double calcRectDistance(Rect first, Rect second) {
        return mMapRenderEngine.getMapController().getScaleForBoundsWithPadding(first, second);
    }

    public int copyBytes(byte[] source, int sourceOffset, byte[] destination, int destinationOffset) {
        return mMapRenderEngine.getJniWrapper().setTrafficData(source, sourceOffset, destination, destinationOffset);
    }

    public void moveBy(float offsetX, float offsetY, boolean fullRotation) {
        mMapRenderEngine.getMapController().setViewpointOffset(offsetX, offsetY, fullRotation);
    }
    public void setLevelScale(int scaleLevel, float zoomLevel)
    {
        mMapRenderEngine.setLayerOpacity(scaleLevel, zoomLevel);
    }
    public void removePolygon(MapJNI.Polygon2D polygon) {
        mMapRenderEngine.removePolygon(polygon);
    }

    public void setGeoCenter(double x, double y) {
        mMapRenderEngine.getMapController().moveBy(x, y);
    }

    public void removeScaleListener(OnMapScaleChangedListener listener) {
        mMapRenderEngine.getMapController().removeScaleListener(listener);
    }

    public void addStableListener(OnMapStabledListener listener) {
        mMapRenderEngine.getMapController().addStableListener(listener);
    }

    public void moveToPointWithRotate(GeoPoint point, float skewAngle, float zoomLevel, boolean snapRotation)
    {
        // Both the angle and the centre are cached before the engine check, so setMode can use
        // them later even if this call reached no engine.
        this.skewAngle = skewAngle;
        // The coordinates are copied into the one centerPoint instance rather than keeping the
        // caller's GeoPoint. Later changes to the argument therefore do not move the cached
        // centre.
        this.centerPoint.setLatitudeE6(point.getLatitudeE6());
        this.centerPoint.setLongitudeE6(point.getLongitudeE6());
        if (mMapRenderEngine != null)
        {
            mMapRenderEngine.setCenterPoint(centerPoint, skewAngle, zoomLevel, snapRotation);

            // In MODE_TRACK and MODE_NAV the camera follows the new centre at the current zoom. In
            // MODE_NONE and MODE_OVERVIEW only the engine is told.
            if (this.mode == MODE_TRACK || this.mode == MODE_NAV)
            {
                animateToCenter(centerPoint, null);
            }
            // Skew is applied only in MODE_NAV, and only if the controller is not busy at this
            // point, for instance with the move just started above.
            if (this.mode == MODE_NAV && !isAnimating())
            {
                setSkewAngle(this.skewAngle);
            }
        }
    }

    public void moveToLevel(GeoPoint target, int zoomLevel, Runnable animation) {
        mMapRenderEngine.getMapController().zoomToLevelAt(target, zoomLevel, animation);
    }
    public void removeRouteListener(StateListener listener) {
        mMapRenderEngine.getMapController().removeLevelListener(listener);
    }

    public void removeMarkerListener(FlagListener listener) {
        mMapRenderEngine.getMapController().removeMapStateListener(listener);
    }
    public void removeTrafficListener(Refreshable listener) {
        mMapRenderEngine.getMapController().removeDataListener(listener);
    }
    public void removeCameraListener(ScaleListener listener) {
        mMapRenderEngine.getMapController().removeRotateListener(listener);
    }
    public void removeGestureListener(Callback listener) {
        mMapRenderEngine.getMapController().removeFrameListener(listener);
    }
    public void removePolylineLayer(DoubleValueListener listener) {
        mMapRenderEngine.getMapController().removeSkewListener(listener);
    }
    public void removeMarker(MapGraphic overlay) {
        mMapRenderEngine.getElementManager().removeElement(overlay);
    }

    public synchronized void replaceMarker(MapGraphic oldOverlay, MapGraphic newOverlay) {
        mMapRenderEngine.getElementManager().addElementAfter(oldOverlay, newOverlay);
    }
    /**
     * The argument is not compared to anything: whatever listener is set is cleared by passing
     * null.
     */
    public void clearMarkerClickListener(Refreshable2 listener) {
        mMapRenderEngine.getElementManager().setTrafficListener(null);
    }
    public void removeOverlayAnimator(MapPendingAction updater) {
        mMapRenderEngine.getMapController().removePendingAction(updater);
    }
    /**
     * As with clearMarkerClickListener, the argument is ignored and the current listener is
     * cleared unconditionally.
     */
    public void clearMapClickListener(CarMarker.MapClickListener listener) {
        mMapRenderEngine.getElementManager().setOverlayListener(null);
    }

    public void setCompassEnabled(boolean visibility)
    {
        mMapRenderEngine.setIndoorEnabled(visibility);
    }

    /**
     * true starts the engine's rendering and false stops it. No other state is touched.
     */
    public void setTrafficVisible(boolean enabled)
    {
        if (enabled)
        {
            mMapRenderEngine.startRendering();
        }
        else
        {
            mMapRenderEngine.stopRendering();
        }
    }

    public void setBuildingsVisible(boolean visibility)
    {
        mMapRenderEngine.getMapController().setEnabled(visibility);
    }

    public void setLabelsVisible(boolean enabled)
    {
        mMapRenderEngine.setTrafficLightVisible(enabled);
    }

    public void setRoadsVisible(boolean enabled)
    {
        mMapRenderEngine.getMapController().setOptionEnabled(enabled);
    }

    public void setPoisVisible(boolean visibility)
    {
        mMapRenderEngine.setSatelliteMode(visibility);
    }

    public void setTrafficEnabled(final boolean isTraffic) {
        mMapRenderEngine.getMapController().setTraffic(isTraffic);
    }

    public void setIndoorEnabled(final boolean isIndoor) {
        mMapRenderEngine.getMapController().setZoomOutAtFocusEnabled(isIndoor);
    }

    public void setSatelliteEnabled(final boolean isSatellite) {
        mMapRenderEngine.getMapController().setZoomInAtFocusEnabled(isSatellite);
    }

    public void removeStableListener(OnMapStabledListener listener) {
        mMapRenderEngine.getMapController().removeStableListener(listener);
    }

    public void updateMarker(MapGraphic overlay) {
        mMapRenderEngine.getElementManager().addTopElement(overlay);
    }
    public void setRotation(float deltaX, float deltaY) {
        if (mMapRenderEngine != null)
        {
            mMapRenderEngine.getMapController().setFocusRatio(deltaX, deltaY);
        }
    }

    public int writeBytes(int offset, byte[] data) {
        return mMapRenderEngine.getJniWrapper().queryTraffic(offset, data);
    }
    /**
     * The engine takes the sides in top, right, bottom, left order. For example, setPadding(10,
     * 20, 30, 40) reaches it as (20, 30, 40, 10).
     */
    public void setPadding(int left, int top, int right, int bottom) {
        if (mMapRenderEngine != null)
        {
            mMapRenderEngine.setViewportPadding(top, right, bottom, left);
        }
    }


    public boolean isStyleLoaded(String name) {
        return mMapRenderEngine.isResourceLoaded(name);
    }

    public void setStyleName(String styleName) {
        mMapRenderEngine.setMapStyle(styleName);
    }

    public void setStyleKey(String styleKey) {
        mMapRenderEngine.getJniWrapper().setTrafficText(styleKey);
    }

    public void setDarkMode(boolean dark) {
        mMapRenderEngine.getMapController().setDark(dark);
    }

    public void clearRouteNameSegments() {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.clearRouteNameSegments();
    }

    public void setTileBounds(int left, int top, int right, int bottom, int top2) {
        mMapRenderEngine.getJniWrapper().setDisplayRange(left, top, right, bottom, top2);
    }
    /**
     * This starts as MODE_NONE and changes only at the end of setMode. It is read by setMode,
     * setSkewAngleValue and moveToPointWithRotate.
     */
    private int mode = MODE_NONE;
    /**
     * This one instance is reused for the whole life of the wrapper and mutated in place by
     * moveToPointWithRotate. setMode animates to it in MODE_TRACK and recentres on it in MODE_NAV.
     */
    private final GeoPoint centerPoint = new GeoPoint();

    public void setScreenRect(Rect rect) {
        mMapRenderEngine.getMapController().setMapMargin(rect);
    }

    public void hideMarker(MapGraphic marker) {
        mMapRenderEngine.getElementManager().addBottomElement(marker);
    }
    public void zoomIn(Runnable action) {
        mMapRenderEngine.getMapController().zoomInAtCenter(action);
    }
    public void zoomOut(Runnable action) {
        mMapRenderEngine.getMapController().zoomOutAtCenter(action);
    }

    public GeoPoint getCenterPoint() {
        return mMapRenderEngine.getMapController().getCenterGeoPoint();
    }

    public void setMapType(int trafficStyle)
    {
        mMapRenderEngine.setTrafficStyle(trafficStyle);
    }

    public float getScaleFromLevel(int level)
    {
        return mMapRenderEngine.getMapController().getMapParam().getScaleFromScaleLevel(level);
    }
    public void setMarkerStyle(int markerStyle)
    {
        mMapRenderEngine.setMarkerStyle(markerStyle);
    }

    public void setZoomLevel(int zoomLevel)
    {
        mMapRenderEngine.getMapController().rotateToNorth(zoomLevel);
    }
    public void setStyleLevel(int styleLevel)
    {
        mMapRenderEngine.setRouteWidth(styleLevel);
    }

    public void setNavigationMode(boolean navMode)
    {
        mMapRenderEngine.getMapController().setNav(navMode);
    }

    public boolean loadStyleData(String path, byte[] rawData)
    {
        // Without a session nothing is written and false is returned. Otherwise the result is
        // whatever saveIconToFile reports.
        MapInitCallback callback = mMapRenderEngine.getMapSession();
        if (callback == null)
        {
            return false;
        }
        return callback.saveIconToFile(path, rawData);
    }

    public boolean storeData(String path, byte[] rawData)
    {
        // This is the same guard as loadStyleData, but the bytes go to saveIconToCache instead of
        // a file.
        MapInitCallback callback = mMapRenderEngine.getMapSession();
        if (callback == null)
        {
            return false;
        }
        return callback.saveIconToCache(path, rawData);
    }

    /**
     * Any int is accepted. A value matching none of the four cases changes no layers but is still
     * stored as the cached mode.
     */
    public void setMode(int mode)
    {
        int scaleLevel;
        // A null engine returns before the cached mode is written, so the mode stays as it was.
        if(mMapRenderEngine == null) {
            return;
        }
        switch (mode)
        {
            case MODE_OVERVIEW:
                // Only MODE_OVERVIEW turns on the last of the four layer flags. Each of the other
                // three modes turns all four off.
                mMapRenderEngine.setLayerVisibility(false, false, false, true);
                break;
            case MODE_NONE:
                mMapRenderEngine.setLayerVisibility(false, false, false, false);
                break;
            case MODE_TRACK:
                mMapRenderEngine.setLayerVisibility(false, false, false, false);
                // The base level depends on the controller's mode (getMode), not on the cached
                // one. It is 17 when the controller reports MODE_NAV and 18 otherwise, and this
                // branch then uses one less.
                scaleLevel = getMode() == MODE_NAV ? 17 : 18;
                final int scaleLevel1 = scaleLevel - 1;
                // When the cached mode was MODE_NAV, the lowered base level goes to setZoomLevel,
                // which forwards it to the controller's rotateToNorth. In every other case the
                // camera is animated instead.
                if(this.mode == MODE_NAV) {
                    setZoomLevel(scaleLevel1);
                }
                else {
                    int scalelvl2 = getScaleLevel();
                    // The larger of the current level and the lowered base wins. For example, with
                    // base 18 the target is 17, so a current level of 15 animates to 17 and a
                    // current level of 19 stays at 19.
                    if(scalelvl2 > scaleLevel1) {
                        scaleLevel = scalelvl2;
                    }
                    else {
                        scaleLevel = scaleLevel1;
                    }
                    animateToLevel(centerPoint, scaleLevel, null);
                }
                break;
            case MODE_NAV:
                mMapRenderEngine.setLayerVisibility(false, false, false, false);
                // Unlike MODE_TRACK, the base level is used as is, with no minus one. The result is
                // again the larger of the current level and the base, so a current level of 16
                // with a base of 18 moves to 18.
                scaleLevel = getMode() == MODE_NAV ? 17 : 18;
                final int scalelvl3 = getScaleLevel();
                int newScaleLevel;
                if(scalelvl3 > scaleLevel) {
                    newScaleLevel = scalelvl3;
                } else {
                    newScaleLevel = scaleLevel;
                }
                // A zero latitude in the cached centre skips the recentring. The zoom and skew
                // animation below still runs.
                if(centerPoint.getLatitudeE6() != 0)
                    mMapRenderEngine.getMapController().setCenterInternal(centerPoint.getLatitudeE6(), centerPoint.getLongitudeE6(), MapCoreInner.MODE_NAV);
                // This uses the cached skew angle from setSkewAngleValue or moveToPointWithRotate,
                // so those should run before entering MODE_NAV.
                animateToLevelScale(newScaleLevel, skewAngle);
                break;
        }
        // The cached mode must be written only after the switch. MODE_TRACK reads this.mode to
        // tell whether the map was in MODE_NAV before this call, and assigning earlier would
        // always make it look like it had just entered MODE_TRACK.
        this.mode = mode;
    }

    /**
     * The event loop is one shared controller field. This, pauseFrames, resumeFrames and
     * getFrameDelay all act on that same loop.
     */
    public void setFrameRate(int frameRate)
    {
        mMapRenderEngine.getMapController().eventLoop.setFrameRate(frameRate);
    }

    public void setLayerOrder(int layerIndex)
    {
        mMapRenderEngine.getJniWrapper().setFlowLayer(layerIndex);
    }

    public void resetView()
    {
        mMapRenderEngine.getMapController().cancelAnimation();
    }

    public void setRotationLevel(int fontSize)
    {
        mMapRenderEngine.setFontSize(fontSize);
    }

    public void setDisplayLevel(int level)
    {
        mMapRenderEngine.setLogoVisible(level);
    }

    /**
     * This gives the same result as getScaleLevel, since both read the controller's scale level.
     */
    public int getCurScaleLevel()
    {
        return mMapRenderEngine.getMapController().getScaleLevel();
    }

    public long getFrameDelay()
    {
        return mMapRenderEngine.getMapController().eventLoop.getFrameDelay();
    }

    public Rect getMapPadding()
    {
        return mMapRenderEngine.getMapController().getMapPadding();
    }

    public int getMaxScaleLevel()
    {
        return mMapRenderEngine.getMapParam().getMaxScaleLevel();
    }
    public int getMinScaleLevel()
    {
        return mMapRenderEngine.getMapParam().getMinScaleLevel();
    }

    /**
     * The controller's mode can differ from the value getCachedMode returns, and setMode reads
     * both.
     */
    public int getMode()
    {
        return mMapRenderEngine.getMapController().getMapMode();
    }
    public float getRotateAngle()
    {
        return mMapRenderEngine.getMapController().getRotateAngle();
    }

    public LatLng getRouteArrowFurthestPoint()
    {
        return mMapRenderEngine.getRouteArrowFurthestPoint();
    }

    public float getScale()
    {
        return mMapRenderEngine.getMapController().getScale();
    }

    public int getScaleLevel()
    {
        return mMapRenderEngine.getMapController().getScaleLevel();
    }

    public Rect getScreenRect()
    {
        return mMapRenderEngine.getMapController().getVisibleBounds();
    }

    public MapParam.ViewpointOffset getViewpointOffset()
    {
        return mMapRenderEngine.getMapController().getViewpointOffset();
    }

    public int getWorldPixels()
    {
        return mMapRenderEngine.getMapController().getMapParam().getWorldPixels();
    }

    public void setTrafficLevel(int thumbSize)
    {
        mMapRenderEngine.setCompassStyle(thumbSize);
    }

    public List<TrafficEventRoutePoint> getTrafficPointsFiltered()
    {
        // Here a null engine yields null, but a missing list from an engine yields an empty list,
        // so callers must handle both.
        if(mMapRenderEngine == null) {
            return null;
        }
        List<TrafficEventRoutePoint> checkList = mMapRenderEngine.getTrafficEventPoints();
        // A fresh list is built, so the engine's list is left unmodified. Removing items from the
        // result does not affect it.
        List<TrafficEventRoutePoint> newList = new ArrayList<TrafficEventRoutePoint>();
        if (checkList != null)
        {
            for (TrafficEventRoutePoint trafficEventRoutePointInfo : checkList)
            {
                // Only points whose accessType equals 1 are kept. For example, a list of three
                // points with access types 1, 0 and 1 returns the first and third.
                if(trafficEventRoutePointInfo.accessType == 1) {
                    newList.add(trafficEventRoutePointInfo);
                }
            }
        }
        return newList;
    }

    public List<TrafficEventRoutePoint> getTrafficPoints()
    {
        if(mMapRenderEngine == null) {
            return null;
        }
        // The engine's list is returned as is, with no filtering or copy made here.
        return mMapRenderEngine.getTrafficEventPoints();
    }

    public void clearTraffic()
    {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.refreshTraffic();
    }

    public LatLng getRouteArrowPoint() {
        return mMapRenderEngine.getMapCenter();
    }
    public void setMapId(long mapId)
    {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.setMapId(mapId);
    }

    public String getPointText(GeoPoint point) {
        return mMapRenderEngine.formatAddress(point);
    }

    // Only moves when the point lies inside the supported boundary.
    public void setCenterIfValid(GeoPoint point) {
        // A null point fails the boundary test, so it leaves the map where it is instead of
        // throwing.
        if (isPointWithinBoundary(point)) {
            mMapRenderEngine.getMapController().centerOn(point);
        }
    }

    public String getPointInfo(GeoPoint point) {
        return mMapRenderEngine.getStreetName(point);
    }

    public void requestRender() {
        mMapRenderEngine.requestRender();
    }

    public boolean isPointVisible(GeoPoint point) {
        // The controller's off-screen test is negated, so any point the controller does not call
        // off-screen counts as visible.
        return !mMapRenderEngine.getMapController().isPointOffScreen(point);
    }

    public void scrollBy(int x, int y) {
        mMapRenderEngine.getMapController().scrollBy(x, y);
    }

    public void setBoundary(Rect rect) {
        mMapRenderEngine.getMapController().setBoundary(rect);
    }

    public void setBounds(Rect first, Rect second) {
        mMapRenderEngine.getMapController().setBounds(first, second);
    }

    public void setCompassEnable(boolean enabled) {
        mMapRenderEngine.setCompassEnable(enabled);
    }

    public void setCompassMarkerHidden(boolean hidden) {
        mMapRenderEngine.setCompassMarkerHidden(hidden);
    }

    public void setDisplayFishBoneGrayBubbleOnly(boolean grayOnly) {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.setDisplayFishBoneGrayBubbleOnly(grayOnly);
    }

    public void setHeatTileLoadCallback(MapJNICallback.HeatTileLoadCallback callback) {
        mMapRenderEngine.setHeatTileLoadCallback(callback);
    }

    public void setRotateAngle(float angle) {
        mMapRenderEngine.getMapController().setRotateAngle(angle);
    }

    public void setTraffic(boolean traffic) {
        mMapRenderEngine.setTraffic(traffic);
    }

    public void setTrafficEventData(byte[] data) {
        if(mMapRenderEngine == null) {
            return;
        }
        mMapRenderEngine.setTrafficEventData(data);
    }

    /**
     * This has the same effect as setZoomStep, since both call applyScaleLevel on the controller.
     */
    public void setZoom(int scaleLevel) {
        mMapRenderEngine.getMapController().applyScaleLevel(scaleLevel);
    }

    public void adjustView(float value) {
        mMapRenderEngine.getMapController().setSkewAngle(value);
    }

    /** One frame per navigation refresh interval (ms); an interval of 0 or less leaves the rate. */
    public void setNaviRefreshInterval(long millis) {
        if (millis <= 0) {
            return;
        }
        // Integer division sets the rate. 250 ms gives 1000 / 250 = 4, and 40 ms gives 25. An
        // interval above 1000 ms, such as 2000, divides to 0 and is raised to 1 by max.
        setFrameRate((int) Math.max(1, 1000 / millis));
    }

    /** The map's animation duration (ms) the navigation map asks for; kept, no engine call takes it. */
    private long mapDuration;

    public void setMapDuration(long duration) {
        this.mapDuration = duration;
    }

    /** Removes the mask layer addOverlay added. */
    public void removeMask(int maskId) {
        // Pass the id that addOverlay returned. The id is handed to the JNI wrapper unchecked.
        mMapRenderEngine.getJniWrapper().removeMaskLayer(maskId);
    }

    // The navigation map's switches kept for the engine: the listeners it tells, the see-through base map,
    // zooming in about the tapped point or the centre, and the car's speed.
    private DidiMapExt.DisClickListener disClickListener;
    private MapListener mapListener;
    private boolean transEnabled;
    private boolean zoomInTapCenter;
    private float speed;

    public void setDisClickListener(DidiMapExt.DisClickListener listener) {
        this.disClickListener = listener;
    }

    public void setMapListener(MapListener listener) {
        this.mapListener = listener;
    }

    public void setTransEnabled(boolean enabled) {
        this.transEnabled = enabled;
    }

    public void setZoomInTapCenterSwitch(boolean onOff) {
        this.zoomInTapCenter = onOff;
    }

    /**
     * The value is only stored in this wrapper. It is not sent to the engine here.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
