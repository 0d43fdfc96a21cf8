/*
 * Wraps a CarMarker map engine behind a public map API. Converter translates camera updates,
 * camera positions, coordinates and POI annotations in both directions, and engine callbacks
 * become this package's listener interfaces. Overlays are created by OverlayProxy, which receives
 * this instance and the Context. Markers also get click hooks that report back to listeners stored
 * on this object. Marker and info-window listeners sit in fields and are read at click time, while
 * camera, click, long-click, load and POI listeners go straight to the engine, and lifecycle calls
 * are package-private so MapView can drive them.
 */
package com.fenrano.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.MapAnnotation;
import com.fenrano.api.OverlayItem;
import com.fenrano.api.OnAnnotationClickListener;
import com.fenrano.api.CarMarker;
import com.fenrano.api.PointMarker;
import com.fenrano.api.MapGestureListenerWrapper;
import com.fenrano.api.maps.model.CameraPosition;
import com.fenrano.api.maps.model.CameraUpdate;
import com.fenrano.api.maps.model.Circle;
import com.fenrano.api.maps.model.CircleOptions;
import com.fenrano.api.maps.model.HeatOverlay;
import com.fenrano.api.maps.model.HeatOverlayOptions;
import com.fenrano.api.maps.model.Marker;
import com.fenrano.api.maps.model.MarkerOptions;
import com.fenrano.api.maps.model.OverlayProxy;
import com.fenrano.api.maps.model.Poi;
import com.fenrano.api.maps.model.Polygon;
import com.fenrano.api.maps.model.PolygonOptions;
import com.fenrano.api.maps.model.Polyline;
import com.fenrano.api.maps.model.PolylineOptions;

public final class DiMap {

    /**
     * Engine that every call delegates to; it is fixed at construction and exposed to the package
     * through m().
     */
    private final CarMarker map;
    private final Context context;
    /**
     * Created on the first getUiSettings call and reused afterwards, so every caller gets the same
     * wrapper.
     */
    private UiSettings uiSettings;
    /**
     * Read by every marker's info-window hook at the moment of a click, so replacing it also
     * affects markers added earlier; while null, those clicks are ignored.
     */
    private OnInfoWindowClickListener infoWindowClickListener;
    /**
     * Shared by all markers in the same way as the info-window listener; while null, marker clicks
     * report false back to the engine.
     */
    private OnMarkerClickListener markerClickListener;
    /**
     * Registered with the engine at most once; later gesture listeners only change what it
     * forwards to.
     */
    private MapGestureListenerWrapper gestureListenerWrap;

    /**
     * Package-private, so instances come from MapView.getMap once the nested engine view reports
     * that it is ready.
     */
    DiMap(CarMarker map, Context context) {
        this.map = map;
        this.context = context;
    }

    public Circle addCircle(CircleOptions options) {
        return OverlayProxy.addCircle(this, context, options);
    }

    public HeatOverlay addHeatOverlay(HeatOverlayOptions options) {
        return OverlayProxy.addHeatOverlay(this, context, options);
    }

    public Marker addMarker(MarkerOptions options) {
        // The hooks below are attached after OverlayProxy has created the marker, and they hand
        // this returned Marker, not the engine's PointMarker argument, to the listeners.
        Marker marker = OverlayProxy.addMarker(this, context, options);
        // Forward clicks on the underlying marker to the listeners registered on this map
        PointMarker pointMarker = com.fenrano.api.maps.model.M.m(marker);
        pointMarker.setMapListener(new CarMarker.InfoWindowCallback() {
            @Override
            public void onInfoWindowClick(PointMarker marker2) {
                // The field is read here at click time rather than captured when the marker is
                // added, so a listener set after addMarker still receives the clicks.
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            }

            @Override
            public void onPaddingChanged(int left, int top, int right, int bottom) {

            }
        });
        pointMarker.setOnClickListener(new CarMarker.MarkerClickCallback() {
            @Override
            public boolean onMarkerClick(PointMarker marker2) {
                if (markerClickListener != null) {
                    // The listener's boolean goes back to the engine unchanged.
                    return markerClickListener.onMarkerClick(marker);
                }
                return false;
            }
        });
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        return OverlayProxy.addPolygon(this, context, options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return OverlayProxy.addPolyline(this, context, options);
    }

    /**
     * Converter maps the public CameraUpdate to the engine's type; the overloads below add a
     * completion callback and then a duration.
     */
    public void animateCamera(CameraUpdate update) {
        map.animateCamera(Converter.convertToDidiCameraUpdate(update));
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        // The engine callback is adapted one-to-one, with cancel and finish each forwarded to the
        // caller's callback when the engine fires that event.
        map.animateCamera(Converter.convertToDidiCameraUpdate(update), new CarMarker.MapAnimationCallback() {
            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        // The duration is passed to the engine as given, with the same callback adaptation as the
        // overload above.
        map.animateCamera(Converter.convertToDidiCameraUpdate(update), duration, new CarMarker.MapAnimationCallback() {
            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    public void clear() {
        map.clear();
    }

    public CameraPosition getCameraPosition() {
        // Each call converts the engine's current position into the public CameraPosition type.
        return Converter.convertFromDidiCameraPosition(map.getCameraPosition());
    }

    public int getHeight() {
        return map.getHeight();
    }

    public Rect getMapPadding() {
        return map.getMapPadding();
    }

    public float getMaxZoomLevel() {
        return map.getMaxZoomLevel();
    }

    public float getMinZoomLevel() {
        return map.getMinZoomLevel();
    }

    public Projection getProjection() {
        // A new Projection wrapper is built on every call around what the engine returns at that
        // moment.
        return new Projection(map.getProjection());
    }

    public float getScreenCenterX() {
        return map.getScreenCenterX();
    }

    public float getScreenCenterY() {
        return map.getScreenCenterY();
    }

    public void getScreenShot(Handler handler, Bitmap.Config config) {
        map.getScreenShot(handler, config);
    }

    public UiSettings getUiSettings() {
        // Built from both the engine's settings object and the engine itself, then cached in
        // uiSettings for later calls.
        if (uiSettings == null) {
            uiSettings = new UiSettings(map.getUiSettings(), map);
        }
        return uiSettings;
    }

    public String getVersion() {
        // Returns a fixed constant rather than asking the engine.
        return "1.2.1.31";
    }

    public int getWidth() {
        return map.getWidth();
    }

    public boolean isDestroyed() {
        return map.isDestroyed();
    }

    /**
     * Package-private accessor for the engine, read by M.m(DiMap).
     */
    CarMarker m() {
        return map;
    }

    public void moveCamera(CameraUpdate update) {
        map.moveCamera(Converter.convertToDidiCameraUpdate(update));
    }

    /**
     * MapView forwards its own lifecycle calls to these methods while it holds this instance.
     */
    void onDestroy() {
        map.onDestroy();
    }

    void onPause() {
        map.onPause();
    }

    void onRestart() {
        map.onRestart();
    }

    void onResume() {
        map.onResume();
    }

    void onStart() {
        map.onStart();
    }

    void onStop() {
        map.onStop();
    }

    public void setCompassExtraPadding(int x) {
        map.setCompassExtraPadding(x);
    }

    public void setCompassExtraPadding(int x, int y) {
        map.setCompassExtraPadding(x, y);
    }

    public void setMapPadding(int left, int top, int right, int bottom) {
        map.setMapPadding(left, top, right, bottom);
    }

    public void setMapScreenCenterProportion(float xProportion, float yProportion) {
        map.setMapScreenCenterProportion(xProportion, yProportion);
    }

    public void setOnCameraChangeListener(final OnCameraChangeListener cameraChangeListener) {
        // The engine gets a new adapter on each call; if a null listener is passed, camera changes
        // still arrive at the adapter but are dropped.
        map.setOnCameraChangeListener(new CarMarker.CameraChangeListener() {
            @Override
            public void onCameraChange(com.didi.map.outer.model.CameraPosition cameraPosition) {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onChange(Converter.convertFromDidiCameraPosition(cameraPosition));
                }
            }
        });
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        // Only stores the listener; the hooks installed by addMarker read it on each click.
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(final OnMapClickListener listener) {
        map.setOnMapClickListener(new CarMarker.MapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Each engine LatLng is converted to the public LatLng before the listener sees
                // it.
                listener.onMapClick(Converter.convertFromDidiLatLng(latLng));
            }
        });
    }

    public void setOnMapGestureListener(OnMapGestureListener listener) {
        // The first call creates the wrapper and registers it with the engine, and later calls
        // only swap its target, so the engine holds at most one wrapper from this object.
        if (gestureListenerWrap == null) {
            gestureListenerWrap = new MapGestureListenerWrapper();
            gestureListenerWrap.setGestureListener(listener);
            map.addMapGestureListener(gestureListenerWrap);
        } else {
            gestureListenerWrap.setGestureListener(listener);
        }
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        map.setOnMapLoadedCallback(new CarMarker.MapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Forwards the engine's load notification with no arguments.
                callback.onMapLoaded();
            }
        });
    }

    public void setOnMapLongClickListener(final OnMapLongClickListener listener) {
        map.setOnMapLongClickListener(new CarMarker.MapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                listener.onMapLongClick(Converter.convertFromDidiLatLng(latLng));
            }
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        // Stored like the info-window listener, so both existing and future markers consult it
        // when clicked.
        markerClickListener = listener;
    }

    public void setOnPOIClickListener(final OnPOIClickListener listener) {
        map.setOnAnnotationClickListener(new OnAnnotationClickListener() {
            @Override
            public void onAnnotationClick(MapAnnotation annotation) {
                // Annotation clicks are converted into Poi objects before reaching the listener.
                listener.onPOIClicked(Converter.convertFromDidiAnnotation(annotation));
            }

            @Override
            public void onOverlayClick(OverlayItem overlay) {

            }
        });
    }

    public void setTrafficEnabled(boolean enabled) {
        map.setTrafficEnabled(enabled);
    }

    public void stopAnimation() {
        map.stopAnimation();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }

    /**
     * Receives the outcome of an animateCamera call: onCancel when the engine reports the
     * animation cancelled, onFinish when it completes.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface OnCameraChangeListener {
        void onChange(CameraPosition cameraPosition);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        /**
         * Its return value is handed straight back to the engine as the result of the marker
         * click.
         */
        boolean onMarkerClick(Marker marker);
    }

    /**
     * Installed through setOnMapGestureListener, which routes engine gestures to it through
     * MapGestureListenerWrapper.
     */
    public interface OnMapGestureListener {
        boolean onDoubleTap(float x, float y);

        boolean onDown(float x, float y);

        boolean onFling(float velocityX, float velocityY);

        boolean onLongPress(float x, float y);

        void onMapStable();

        boolean onScroll(float distanceX, float distanceY);

        boolean onSingleTap(float x, float y);

        boolean onUp(float x, float y);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        /**
         * Receives coordinates already converted to the public LatLng type.
         */
        void onMapLongClick(com.fenrano.api.maps.model.LatLng latLng);
    }

    public interface OnMapClickListener {
        void onMapClick(com.fenrano.api.maps.model.LatLng latLng);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline, com.fenrano.api.maps.model.LatLng latLng);
    }

    public interface OnPOIClickListener {
        void onPOIClicked(Poi poi);
    }
}
