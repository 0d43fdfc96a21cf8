/* Stand-in for the map engine's map-control delegate interface: the camera, zoom-level, listener and
 * lifecycle calls MapControlProxy forwards (MapViewDelegate has each of them). */
package com.didi.map.alpha.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.NaviCameraUpdate;
import com.fenrano.api.CarMarker;
import com.fenrano.api.GestureListener;
import com.fenrano.api.MapGestureListener;
import com.fenrano.api.RouteBounds;
import com.fenrano.api.BoundedMapElement;

import java.util.List;

public interface IMapControlDelegate {
    void addMapAllGestureListener(GestureListener listener);

    void addMapGestureListener(MapGestureListener listener);

    void addModeListener(OnMapModeListener listener);

    void animateCamera(NaviCameraUpdate update, long duration, CarMarker.MapAnimationCallback callback);

    void animateToNaviPosition(LatLng center, float rotate, float skew, float zoomLevel, float screenCenterX, boolean smooth, boolean ignoreScreenChange);

    void animateToNaviPosition(LatLng center, float rotate, float skew, float zoomLevel, boolean smooth);

    void animateToNaviPosition(LatLng center, float rotate, float skew, boolean smooth);

    void animateToNaviPosition2(LatLng center, float rotate, float skew, float zoom, boolean ignoreScreenChange);

    float calNaviLevel(RouteBounds bounds, float skew, int distance, boolean inNavi);

    float calNaviLevel2(LatLng currentPos, LatLng nextPos, float skew, float rotate, int width, int height, boolean inNavi);

    float calNaviLevel3(LatLng currentPos, LatLng nextPos, float skew, float rotate, int width, int height, boolean inNavi, float minLevel);

    CameraPosition calculateZoomToSpanLevel(List<BoundedMapElement> segments, List<LatLng> points, int left, int right, int top, int bottom);

    float calcuteZoomToSpanLevel(int left, int right, int top, int bottom, LatLng p1, LatLng p2, LatLng p3);

    CameraPosition getCameraPosition();

    String getCityName(LatLng point);

    List<Rect> getElementScreenBound(List<String> ids);

    int getMapType();

    float getMaxZoomLevel();

    float getMinZoomLevel();

    void getScreenShot(Handler handler, Bitmap.Config config);

    String getVersion();

    float getZoomToSpanLevel(LatLng p1, LatLng p2);

    void moveCamera(NaviCameraUpdate update);

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onStart();

    void onStop();

    void removeMapAllGestureListener(GestureListener listener);

    void removeMapGestureListener(MapGestureListener listener);

    void setCompassExtraPadding(int padding);

    void setCompassExtraPadding(int paddingX, int paddingY);

    void setInfoWindowStillVisible(boolean visible);

    void setMapScreenCenterProportion(float x, float y, boolean skip3DMode);

    void setNaviFixingProportion(float x, float y);

    void setNaviFixingProportion2D(float x, float y);

    void setNaviOnMapClickListener(CarMarker.MapClickListener listener);

    void setNaviOnPolylineClickListener(CarMarker.PolylineClickListener listener);

    void setOnCameraChangeListener(CarMarker.CameraChangeListener listener);

    void setOnCompassClickedListener(CarMarker.CompassClickListener listener);

    void setOnLableMarkerCallback(CarMarker.LabelMarkerListener listener);

    void setOnMapClickListener(CarMarker.MapClickListener listener);

    void setOnMapLoadedCallback(CarMarker.MapLoadedListener callback);

    void setOnMapLongClickListener(CarMarker.MapLongClickListener listener);

    void setSatelliteEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    void stopAnimation();

    void clearRouteNameSegments();

    LatLng getRouteArrowFurthestPoint();

    void setDisplayFishBoneGrayBubbleOnly(boolean grayBubbleOnly);

    void setFps(int fps);

    void setMapType();

    void setRouteNameVisible(boolean isVisible);

    void zoomToSpan(LatLng northeast, LatLng southwest, float padding);
}
