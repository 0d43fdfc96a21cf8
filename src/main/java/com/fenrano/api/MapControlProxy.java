/*
 * Wraps an IMapControlDelegate so callers can keep calling map-control methods after exit()
 * without their own checks. Each method reads the delegate once into a local, and if it is null it
 * either does nothing or returns a fixed fallback. The fallbacks differ: null for objects and
 * lists, 0 for the calNaviLevel and calcuteZoomToSpanLevel results, -1 for map type, zoom limits
 * and getZoomToSpanLevel, and an empty string for getVersion(). exit() only drops the reference
 * and tells the delegate nothing, so onDestroy() and any other call meant to reach it must come
 * before exit().
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

import com.didi.map.alpha.maps.internal.IMapControlDelegate;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public class MapControlProxy {
    /**
     * Null after exit(), or from the start if the constructor got null. Every method checks it
     * before use.
     */
    private IMapControlDelegate mapControl = null;

    /**
     * A null delegate is accepted and simply makes the proxy inert.
     */
    public MapControlProxy(IMapControlDelegate delegate) {
        this.mapControl = delegate;
    }

    public final void addMapAllGestureListener(GestureListener gestureListener) {
        // Reading the field once into a local means a concurrent exit() between the check and the
        // call cannot turn the call into a null dereference.
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.addMapAllGestureListener(gestureListener);
    }

    public final void addMapGestureListener(MapGestureListener mapGestureListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.addMapGestureListener(mapGestureListener);
    }

    public void addModeListener(OnMapModeListener onMapModeListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        // Unlike the gesture adders, this one drops a null listener here before it can reach the
        // delegate.
        if (onMapModeListener != null && iMapControlDelegate != null) {
            iMapControlDelegate.addModeListener(onMapModeListener);
        }
    }

    public final void animateCamera(NaviCameraUpdate cameraUpdate, long j, CarMarker.MapAnimationCallback mapAnimationCallback) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        // When the proxy is inert this returns early and the callback is never invoked, so callers
        // waiting on it get no completion.
        iMapControlDelegate.animateCamera(cameraUpdate, j, mapAnimationCallback);
    }

    public final void animateToNaviPosition(LatLng center, float rotate, float skew, float zoomLevel, float screenCenterX, boolean smooth, boolean ignoreScreenChange) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        // Each of the three overloads passes its arguments to the delegate overload of the same
        // shape. None of them fills in defaults here.
        iMapControlDelegate.animateToNaviPosition(center, rotate, skew, zoomLevel, screenCenterX, smooth, ignoreScreenChange);
    }

    public final void animateToNaviPosition(LatLng center, float rotate, float skew, float zoomLevel, boolean is3D) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.animateToNaviPosition(center, rotate, skew, zoomLevel, is3D);
    }

    public final void animateToNaviPosition(LatLng center, float rotate, float skew, boolean is3D) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.animateToNaviPosition(center, rotate, skew, is3D);
    }

    public final void animateToNaviPosition2(LatLng center, float rotate, float skew, float zoom, boolean ignoreScreenChange) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        // This variant forwards to the delegate's animateToNaviPosition2 with the zoom and flag
        // unchanged.
        iMapControlDelegate.animateToNaviPosition2(center, rotate, skew, zoom, ignoreScreenChange);
    }

    public float calNaviLevel(RouteBounds bounds, float skewAngle, int naviBarHeight, boolean is3D) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            // When inert this returns 0, which cannot be told apart from a real level of 0.
            // getZoomToSpanLevel() uses -1 instead.
            return 0.0f;
        }
        return iMapControlDelegate.calNaviLevel(bounds, skewAngle, naviBarHeight, is3D);
    }

    public float calNaviLevel2(LatLng currentPos, LatLng nextPos, float skew, float rotate, int naviBarHeight, int bottom, boolean is3D) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return 0.0f;
        }
        // Returns 0 when inert, like calNaviLevel().
        return iMapControlDelegate.calNaviLevel2(currentPos, nextPos, skew, rotate, naviBarHeight, bottom, is3D);
    }

    public float calNaviLevel3(LatLng currentPos, LatLng nextPos, float skew, float rotate, int naviBarHeight, int bottom, boolean is3D, float lastLevel) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return 0.0f;
        }
        // lastLevel is only forwarded. When inert the result is 0, not lastLevel.
        return iMapControlDelegate.calNaviLevel3(currentPos, nextPos, skew, rotate, naviBarHeight, bottom, is3D, lastLevel);
    }

    public CameraPosition calculateZoomToSpanLevel(List<BoundedMapElement> elements, List<LatLng> tipPoints, int left, int right, int top, int bottom) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            // When inert this returns null, so the result needs a null check before it is used as
            // a camera position.
            return null;
        }
        return iMapControlDelegate.calculateZoomToSpanLevel(elements, tipPoints, left, right, top, bottom);
    }

    public float calcuteZoomToSpanLevel(int left, int right, int top, int bottom, LatLng leftDown, LatLng rightUp, LatLng center) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return 0.0f;
        }
        // Returns a level for the given margins and corner points, or 0 when inert.
        return iMapControlDelegate.calcuteZoomToSpanLevel(left, right, top, bottom, leftDown, rightUp, center);
    }

    public void exit() {
        // Only clears the reference, so calling it twice does no harm and nothing further reaches
        // the delegate.
        if (this.mapControl != null) {
            this.mapControl = null;
        }
    }

    public CameraPosition getCameraPosition() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return null;
        }
        // Returns null when inert.
        return iMapControlDelegate.getCameraPosition();
    }

    public final String getCityName(LatLng latLng) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return null;
        }
        // Returns null when inert, unlike getVersion(), which falls back to an empty string.
        return iMapControlDelegate.getCityName(latLng);
    }

    public List<Rect> getElementScreenBound(List<String> list) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate != null) {
            // Returns null rather than an empty list when inert.
            return iMapControlDelegate.getElementScreenBound(list);
        }
        return null;
    }

    public final int getMapType() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            // Returns -1 when inert.
            return -1;
        }
        return iMapControlDelegate.getMapType();
    }

    public final float getMaxZoomLevel() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            // Returns -1 when inert. Both zoom limits read -1 in that case, which means no map
            // rather than a real range.
            return -1.0f;
        }
        return iMapControlDelegate.getMaxZoomLevel();
    }

    public final float getMinZoomLevel() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return -1.0f;
        }
        return iMapControlDelegate.getMinZoomLevel();
    }

    public void getScreenShot(Handler handler, Bitmap.Config config) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        // When inert the handler is never passed on, so this call delivers nothing to it.
        iMapControlDelegate.getScreenShot(handler, config);
    }

    public String getVersion() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        // Returns an empty string rather than null when inert.
        return iMapControlDelegate == null ? "" : iMapControlDelegate.getVersion();
    }

    public final float getZoomToSpanLevel(LatLng latLng, LatLng latLng2) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            // Returns -1 when inert, so it can be told apart from any real level.
            return -1.0f;
        }
        return iMapControlDelegate.getZoomToSpanLevel(latLng, latLng2);
    }

    public final void moveCamera(NaviCameraUpdate cameraUpdate) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.moveCamera(cameraUpdate);
    }

    /**
     * onDestroy, onPause, onRestart, onResume, onStart and onStop are forwarded only while a
     * delegate is held, and are dropped silently after exit().
     */
    public void onDestroy() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.onDestroy();
    }

    public void onPause() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.onPause();
    }

    public void onRestart() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.onRestart();
    }

    public void onResume() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.onResume();
    }

    public void onStart() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.onStart();
    }

    public void onStop() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.onStop();
    }

    public final void removeMapAllGestureListener(GestureListener gestureListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        // Forwards only while a delegate is held, so after exit() the delegate keeps whatever
        // listener it already has.
        iMapControlDelegate.removeMapAllGestureListener(gestureListener);
    }

    public final void removeMapGestureListener(MapGestureListener mapGestureListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.removeMapGestureListener(mapGestureListener);
    }

    public void setCompassExtraPadding(int padding) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setCompassExtraPadding(padding);
    }

    /**
     * The two-value overload sets separate x and y padding, while the one-value overload passes a
     * single amount.
     */
    public void setCompassExtraPadding(int paddingX, int paddingY) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setCompassExtraPadding(paddingX, paddingY);
    }

    public final void setInfoWindowStillVisible(boolean visible) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setInfoWindowStillVisible(visible);
    }

    /**
     * The proportions and the skip3DMode flag go to the delegate unchanged.
     */
    public void setMapScreenCenterProportion(float x, float y, boolean skip3DMode) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setMapScreenCenterProportion(x, y, skip3DMode);
    }

    public void setNaviFixingProportion(float x, float y) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setNaviFixingProportion(x, y);
    }

    /**
     * Separate from setNaviFixingProportion(), which the delegate receives through its own method.
     */
    public void setNaviFixingProportion2D(float x, float y) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setNaviFixingProportion2D(x, y);
    }

    /**
     * Also takes a MapClickListener, but reaches the delegate's navi-specific setter rather than
     * setOnMapClickListener().
     */
    public final void setNaviOnMapClickListener(CarMarker.MapClickListener mapClickListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setNaviOnMapClickListener(mapClickListener);
    }

    public final void setNaviOnPolylineClickListener(CarMarker.PolylineClickListener polylineClickListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setNaviOnPolylineClickListener(polylineClickListener);
    }

    public final void setOnCameraChangeListener(CarMarker.CameraChangeListener cameraChangeListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setOnCameraChangeListener(cameraChangeListener);
    }

    public final void setOnCompassClickedListener(CarMarker.CompassClickListener compassClickListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        // Uses a positive check instead of an early return, with the same effect.
        if (iMapControlDelegate != null) {
            iMapControlDelegate.setOnCompassClickedListener(compassClickListener);
        }
    }

    public final void setOnLableMarkerCallback(CarMarker.LabelMarkerListener labelMarkerListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setOnLableMarkerCallback(labelMarkerListener);
    }

    public final void setOnMapClickListener(CarMarker.MapClickListener mapClickListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setOnMapClickListener(mapClickListener);
    }

    public void setOnMapLoadedCallback(CarMarker.MapLoadedListener mapLoadedListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate != null) {
            // A null listener is forwarded as is, because only the delegate is checked.
            iMapControlDelegate.setOnMapLoadedCallback(mapLoadedListener);
        }
    }

    public final void setOnMapLongClickListener(CarMarker.MapLongClickListener mapLongClickListener) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setOnMapLongClickListener(mapLongClickListener);
    }

    public final void setSatelliteEnabled(boolean enabled) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        // The flag is forwarded without any local state, so the current value has to be read from
        // the delegate.
        iMapControlDelegate.setSatelliteEnabled(enabled);
    }

    public final void setTrafficEnabled(boolean enabled) {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        iMapControlDelegate.setTrafficEnabled(enabled);
    }

    public final void stopAnimation() {
        IMapControlDelegate iMapControlDelegate = this.mapControl;
        if (iMapControlDelegate == null) {
            return;
        }
        // When inert this does nothing, and any animation started earlier is left to the delegate
        // that ran it.
        iMapControlDelegate.stopAnimation();
    }
}
