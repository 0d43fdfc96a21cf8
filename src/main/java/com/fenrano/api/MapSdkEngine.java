/*
 * Forwards map-element and camera calls to MapNativeBridge for one native map handle, first
 * turning LatLng arrays, packed colors and offsets into the parallel arrays, channel values and
 * vectors the bridge takes. addRouteLabel builds the map from a DMapCreateData, stores the handle,
 * sets mapReady and installs a SwigMapCallback that hands native requests for text, images, files
 * and heat tiles to a LabelRenderer or the registered BitmapProvider. setConfigProvider does
 * nothing until flushFrame has created the JNI context, and addRouteLabel passes whatever context
 * exists at that moment to setMapCallback. Element calls gate on isValidId. Several getters fill
 * the reused centerBuffer, boundsBuffer, scaleRulerBuffer and screenPointBuffer arrays, and
 * latLngToMercator hands screenPointBuffer itself to the caller. destroy releases the map before
 * the JNI context.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.EngineDynamicConfigProvider;
import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.hawaii.mapsdkv2.jni.DDLocationCoordinate2D;
import com.didi.hawaii.mapsdkv2.jni.DDMapPoint;
import com.didi.hawaii.mapsdkv2.jni.DGLMapTappedElement;
import com.didi.hawaii.mapsdkv2.jni.DMapCreateData;
import com.didi.hawaii.mapsdkv2.jni.DMapMarkerLocatorInfo;
import com.didi.hawaii.mapsdkv2.jni.DMapRouteInfo;
import com.didi.hawaii.mapsdkv2.jni.DMapVector2d;
import com.didi.hawaii.mapsdkv2.jni.DMapVector2f;
import com.didi.hawaii.mapsdkv2.jni.MapMode;
import com.didi.hawaii.mapsdkv2.jni.RouteStyle;
import com.didi.hawaii.mapsdkv2.jni.SwigApolloCallback;
import com.didi.hawaii.mapsdkv2.jni.SwigMapCallback;
import com.didi.hawaii.mapsdkv2.jni.TapElementType;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one native map instance behind the MapElementRenderer and MapEngine interfaces. Every call that
 * touches the map first checks mapReady, so calls made before addRouteLabel succeeds, or after
 * destroy, do nothing and return -1, 0, null or a fixed LatLng.
 */
final class MapSdkEngine implements MapElementRenderer, MapEngine {

    /**
     * Native map handle as a long; 0 means no map, both before addRouteLabel succeeds and after
     * destroy resets it.
     */
    private long mapHandle = 0;
    /**
     * Context from flushFrame, 0 until then and after destroy; setMapCallback, setConfigProvider,
     * the guide-line calls, setCameraTarget and registerBitmapProvider pass it to the bridge.
     */
    private long jniContext;
    /**
     * Set by flushFrame and cleared by destroy.
     */
    private boolean jniReady = false;
    /**
     * True only after createMap returned a nonzero handle; destroy clears it before releasing the
     * handle, so no later call reaches the released map through the mapReady or isValidId gates.
     */
    private boolean mapReady = false;
    /**
     * Callback object built in addRouteLabel and given to setMapCallback; destroy drops this
     * reference.
     */
    @Nullable
    private SwigMapCallback mapCallback;
    /**
     * Four floats filled through setElementMatrix in getElement and read as two screen points,
     * indices 0 and 1 then 2 and 3.
     */
    private final float[] boundsBuffer = new float[4];
    /**
     * Two doubles shared by getTarget, pixelToLatLng and getCenter; index 0 is read as longitude
     * and index 1 as latitude, so each reader swaps them into the LatLng(latitude, longitude)
     * order.
     */
    private final double[] centerBuffer = new double[2];
    /**
     * Filled by CaculateScaleRuler in getAccuracy and read as two LatLng values: indices 0 and 1,
     * then 2 and 3.
     */
    private final double[] scaleRulerBuffer = new double[4];
    /**
     * Output of LatLng2Screen_Wrap; latLngToMercator returns this same array, so a caller that
     * keeps the result sees it change on the next call.
     */
    private final float[] screenPointBuffer = new float[2];
    /**
     * Thread recorded by setRenderThread or by addRouteLabel, which stores the thread it runs on.
     */
    @Nullable
    private Thread renderThread;

    /**
     * Provider asked for heat tiles in OnLoadHeatTile; set by registerBitmapProvider on a ready
     * map and cleared by sendElementToBack.
     */
    @Nullable
    private MapElementRenderer.BitmapProvider tileOverlay;

    private void checkThread() {
    }

    @Override
    public void setRenderThread(@NonNull Thread thread) {
        this.renderThread = thread;
    }

    /**
     * Maps an int to a MapMode: 0 gives MODE_0, 1 gives MODE_1, and any other value, such as 2, 5
     * or -1, gives MODE_2.
     */
    private static MapMode mapModeOf(int value) {
        return value == 0
            ? MapMode.MODE_0
            : value == 1
                ? MapMode.MODE_1
                : MapMode.MODE_2;
    }

    @Override
    public void setRouteData(byte[] bArr) {
    }

    @Override
    public void setTrafficEventData(@Nullable byte[] bArr) {
        checkThread();
        if (mapReady) {
            // A null array clears the native traffic data; otherwise the array is passed with its
            // full length as the byte count.
            if (bArr == null) {
                MapNativeBridge.DGLMapClearTrafficData(mapHandle);
            } else {
                MapNativeBridge.DGLMapSetTrafficEventData_Wrap(mapHandle, bArr, bArr.length);
            }
        }
    }

    @Override
    public void setLabelData(@Nullable byte[] bArr) {
        checkThread();
        if (mapReady) {
            // A null array clears the extend event data instead of setting it; a non-null array
            // goes across with its full length.
            if (bArr == null) {
                MapNativeBridge.DGLMapClearExtendEventData_Wrap(mapHandle);
            } else {
                MapNativeBridge.DGLMapSetExtendEventData_Wrap(mapHandle, bArr, bArr.length);
            }
        }
    }

    @Override
    public void setRouteNamesEnabled(boolean routeNamesEnabled) {
    }

    @Override
    public void setIndoorEnabled(boolean indoorEnabled) {
        checkThread();
        if (mapReady) {
            // The double negation leaves the flag as it is, so true is passed to the locator as
            // hidden and false as shown.
            MapNativeBridge.DMapMarkerLocatorSetHidden(mapHandle, !!indoorEnabled);
        }
    }

    @Override
    public void clearTraffic() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setFollowUser(boolean followUser) {
        checkThread();
        if (mapReady) {
            // The flag is handed unchanged to DGLMapSetTrafficEnabled.
            MapNativeBridge.DGLMapSetTrafficEnabled(mapHandle, followUser);
        }
    }

    @Override
    public void setTrafficVisible(boolean z) {
        checkThread();
        if (mapReady) {
            // The flag is inverted, so z = true passes hidden = false to the compass call.
            MapNativeBridge.DMapLocatorSetCompassHidden(mapHandle, !z);
        }
    }

    /**
     * Shared native path for addPolyline, addPolygon and addCircle: i is the point count, i2 the
     * style, f the width, i3 the color, f2 the alpha slot, z the flag and dArr3 the extra doubles.
     * It returns the native shape id on a ready map and -1 otherwise, which isValidId later
     * rejects.
     */
    private int addRouteCore(@NonNull double[] dArr, @NonNull double[] dArr2, int i, int i2, float f, int i3, float f2, boolean z, RouteType routeType, double[] dArr3) {
        checkThread();
        if (mapReady) {
            // The style int crosses the bridge as the short array MapDataConverter builds from it.
            short[] shortArray = MapDataConverter.toShortArray(i2);
            return MapNativeBridge.addShape(mapHandle, dArr, dArr2, i, f, shortArray, dArr3, i3, f2, z, routeType);
        }
        return -1;
    }

    @Override
    public int addPolyline(@NonNull LatLng[] points, int style, float width, int color, float alpha, boolean dotted) {
        // Splits the points into parallel latitude and longitude arrays of the same length; an
        // empty array gives a count of 0 and two empty arrays.
        int count = points.length;
        double[] lats = new double[count];
        double[] lngs = new double[count];
        for (int i = 0; i < count; i++) {
            LatLng point = points[i];
            lats[i] = point.latitude;
            lngs[i] = point.longitude;
        }
        // A zero-filled two-element array goes in the extra-doubles slot; addCircle fills that
        // slot with computed values instead.
        double[] bounds = new double[2];
        return addRouteCore(lats, lngs, count, style, width, color, alpha, dotted, RouteType.LINE, bounds);
    }

    @Override
    public void setElementPoints(int id, @NonNull LatLng[] points) {
        checkThread();
        // Runs only for a positive id on a ready map, then rebuilds the same parallel arrays that
        // addPolyline builds before replacing the shape's points.
        if (isValidId(id)) {
            int count = points.length;
            double[] lats = new double[count];
            double[] lngs = new double[count];
            for (int i = 0; i < count; i++) {
                LatLng point = points[i];
                lats[i] = point.latitude;
                lngs[i] = point.longitude;
            }
            MapNativeBridge.DMapPolylineModifyPoints_Wrap(mapHandle, id, lats, lngs, count);
        }
    }

    @Override
    public int addPolygon(@NonNull LatLng[] points, int style, int fillColor, float strokeWidth, boolean closed) {
        // Uses the same conversion as addPolyline; the width slot is fixed at 0.0f, fillColor
        // takes the color slot, strokeWidth the alpha slot and closed the flag slot.
        int count = points.length;
        double[] lats = new double[count];
        double[] lngs = new double[count];
        for (int i = 0; i < count; i++) {
            LatLng point = points[i];
            lats[i] = point.latitude;
            lngs[i] = point.longitude;
        }
        double[] bounds = new double[2];
        return addRouteCore(lats, lngs, count, style, 0.0f, fillColor, strokeWidth, closed, RouteType.POLYGON, bounds);
    }

    @Override
    public int addCircle(@NonNull LatLng center, float radius, int style, int fillColor, boolean visible, boolean filled, float strokeWidth) {
        // Checks mapReady itself because the bounds are computed before addRouteCore would check
        // it.
        checkThread();
        if (mapReady) {
            // The values from BoundsCalculator for the center and radius go to the native call as
            // the extra doubles.
            double[] bounds = BoundsCalculator.offsetLongitudeByMeters(center.longitude, center.latitude, radius);
            double[] lats = new double[1];
            double[] lngs = new double[1];
            lats[0] = center.latitude;
            lngs[0] = center.longitude;
            // Alpha comes from the top byte of style: for 0x80FF0000 it is 128 / 255, about 0.502;
            // an opaque style gives 1.0.
            float alpha = Color.alpha(style) / 255.0f;
            // filled selects FILLED_CIRCLE, otherwise CIRCLE.
            RouteType routeType = filled ? RouteType.FILLED_CIRCLE : RouteType.CIRCLE;
            return addRouteCore(lats, lngs, 128, style, strokeWidth, fillColor, alpha, visible, routeType, bounds);
        }
        return -1;
    }

    @Override
    public void setElementRotation(int id, float degree) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapMarkerModifyAngle(mapHandle, id, degree);
        }
    }

    @Override
    public void setTextLabel(String label, float x, float y) {
        checkThread();
        if (mapReady) {
            // The two coordinates are packed into a DMapVector2f and passed with the label to
            // modifyLocatorImage.
            DMapVector2f vector = MapDataConverter.vectorOf(x, y);
            MapNativeBridge.modifyLocatorImage(mapHandle, label, vector);
        }
    }

    @Override
    public void setTextStyle(String labelId, String textColor, String backgroundColor, String arrowColor, String pinColor, float offsetX, float offsetY) {
        checkThread();
        if (mapReady) {
            // The offset vector goes with labelId to modifyLocatorCompassImage before the four
            // colors are set.
            DMapVector2f vector = MapDataConverter.vectorOf(offsetX, offsetY);
            MapNativeBridge.modifyLocatorCompassImage(mapHandle, labelId, vector);
            // The native call takes the pin color before the arrow color, the reverse of this
            // method's parameter order.
            MapNativeBridge.DMapLocatorModifyCompassNSWEImage(mapHandle, textColor, backgroundColor, pinColor, arrowColor);
        }
    }

    @Override
    public void setCenter(LatLng latLng) {
        checkThread();
        if (mapReady) {
            // Longitude goes before latitude, along with the JNI context.
            MapNativeBridge.SetGuideLineDestination(mapHandle, jniContext, latLng.longitude, latLng.latitude);
        }
    }

    @Override
    public void setTarget(LatLng latLng) {
        checkThread();
        if (mapReady) {
            // The native center call takes longitude first.
            MapNativeBridge.DGLMapSetCenterMapPoint_Wrap(mapHandle, latLng.longitude, latLng.latitude);
        }
    }

    @Override
    public RouteBounds getElement(int id) {
        // Fills boundsBuffer through setElementTransform; for an invalid id nothing is written, so
        // the buffer keeps its last contents (zeros on first use) and those are converted instead.
        setElementTransform(id, boundsBuffer);
        // pixelToLatLng reuses centerBuffer, but each result is copied into a new LatLng before
        // the next conversion overwrites it.
        LatLng southWest = pixelToLatLng(boundsBuffer[0], boundsBuffer[1]);
        LatLng northEast = pixelToLatLng(boundsBuffer[2], boundsBuffer[3]);
        return new RouteBounds(southWest, northEast);
    }

    @Override
    public void destroy() {
        if (mapReady) {
            // mapReady is cleared before the native destroy so every gated method stops reaching
            // the handle.
            mapReady = false;
            MapNativeBridge.DGLMapDestroy(mapHandle);
            mapHandle = 0;
        }
        MapNativeBridge.destroyJNIContext(jniContext);
        jniContext = 0;
        jniReady = false;
        mapCallback = null;
    }

    @Override
    public void setBearing(double bearing) {
        checkThread();
        if (mapReady) {
            // The value is passed to DGLMapSetScale with false; zoomToSpan restores its saved
            // scale through this method.
            MapNativeBridge.DGLMapSetScale(mapHandle, bearing, false);
        }
    }

    @Override
    public void setPadding(float top, float left, float bottom, float right) {
        checkThread();
        if (mapReady) {
            // The native call takes left, top, right, bottom, so the parameters are reordered from
            // top, left, bottom, right.
            MapNativeBridge.DGLMapSetEdgePaddingOffset(mapHandle, left, top, right, bottom);
        }
    }

    @Override
    public void setScreenCenterOffset(float offsetX, float offsetY) {
        checkThread();
        if (mapReady) {
            MapNativeBridge.DMapSetScreenCenterOffset_Wrap(mapHandle, offsetX, offsetY);
        }
    }

    /**
     * The native call fills a char buffer of capacity 100 with the name; the unused slots stay
     * '\0' and are trimmed off. It returns null when the map is not ready.
     */
    @Override
    public String getCityName(LatLng latLng) {
        checkThread();
        if (mapReady) {
            // The longitude and latitude become a coordinate and then a map point whose x and y
            // the city lookup takes.
            DDMapPoint point = MapNativeBridge.coordinateToMapPoint(MapNativeBridge.createCoordinate(latLng.longitude, latLng.latitude));
            char[] cityName = new char[100];
            MapNativeBridge.DGLMapGetCityName(mapHandle, point.getX(), point.getY(), cityName, 100);
            return new String(cityName).trim();
        }
        return null;
    }

    @Override
    public void setConfigProvider(EngineDynamicConfigProvider engineDynamicConfigProvider) {
        // Without a JNI context from flushFrame the provider is never registered.
        if (jniContext == 0) {
            return;
        }
        // Each callback forwards its two strings to the captured provider and returns its result,
        // or null when the provider was null.
        MapNativeBridge.setApolloCallback(new SwigApolloCallback() {
            @Override
            public Object OnGetApolloInt(String str, String str2) {
                if (engineDynamicConfigProvider == null) {
                    return null;
                }
                return engineDynamicConfigProvider.getInt(str, str2);
            }

            @Override
            public Object OnGetApolloString(String str, String str2) {
                if (engineDynamicConfigProvider == null) {
                    return null;
                }
                return engineDynamicConfigProvider.getString(str, str2);
            }

            @Override
            public Object OnGetApolloStringLength(String str, String str2) {
                if (engineDynamicConfigProvider == null) {
                    return null;
                }
                return engineDynamicConfigProvider.getStringLength(str, str2);
            }
        }, jniContext);
    }

    @Override
    public void setCompassVisible(boolean z) {
        checkThread();
        if (mapReady) {
            // The flag is handed unchanged to DGLMapSetDisplayFishBoneGrayBubbleOnly.
            MapNativeBridge.DGLMapSetDisplayFishBoneGrayBubbleOnly(mapHandle, z);
        }
    }

    @Override
    public LatLng getTarget() {
        checkThread();
        if (mapReady) {
            // The native call writes longitude to index 0 and latitude to index 1 of centerBuffer;
            // the LatLng below swaps them into latitude-first order.
            MapNativeBridge.DGLMapGetRouteArrowFurthestPt_Wrap(mapHandle, centerBuffer);
            double[] dArr = centerBuffer;
            return new LatLng(dArr[1], dArr[0]);
        }
        return new LatLng(-1, -1);
    }

    @Override
    public float distanceTo(@NonNull LatLng latLng) {
        checkThread();
        if (mapReady) {
            // The native call takes latitude then longitude; the scale is read afterwards through
            // getDistance and converted by BoundsCalculator.scaleToZoom.
            MapNativeBridge.DMapZoomForNavigation_Wrap(mapHandle, latLng.latitude, latLng.longitude);
            return (float) BoundsCalculator.scaleToZoom(this.getDistance());
        }
        // A map that is not ready gives 0 rather than a converted scale.
        return 0;
    }

    @Override
    public void removeRoute(int id) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapRouteDelete(mapHandle, id);
        }
    }

    @Override
    public RouteBounds getOverlay(int id) {
        // Same as getElement: the element's screen area converted to two LatLng corners.
        return getElement(id);
    }

    @Override
    public void removeLayer(int layerId) {
        checkThread();
        if (mapReady) {
            // layerId is handed to DGLMapSetMapMode as the mode value.
            MapNativeBridge.DGLMapSetMapMode(mapHandle, layerId);
        }
    }

    @Override
    public void sendElementToBack(int id) {
        if (isValidId(id)) {
            // The provider is dropped before the overlay is removed, so later heat-tile requests
            // fall back to the default OnLoadHeatTile; the redraw request then refreshes the view.
            tileOverlay = null;
            MapNativeBridge.DGLMapRemoveTileOverlay(mapHandle, id);
            MapNativeBridge.DGLMapSetNeedsDisplay(mapHandle, true);
        }
    }

    @Override
    public void showElement(int id) {
        removeMarker(id);
    }

    @Override
    public void hideElement(int id) {
        removeMarker(id);
    }

    @Override
    public void setElementScale(int overlayId, float degree) {
        checkThread();
        isValidId(overlayId);
    }

    @Override
    public void setInteractive(boolean enabled) {
        checkThread();
        if (mapReady) {
            // enabled is inverted into the compass hidden flag.
            MapNativeBridge.DMapCompassSetHidden(mapHandle, !enabled);
        }
    }

    @Override
    public void setTileOffset(int offsetX, int offsetY) {
        checkThread();
        if (mapReady) {
            // The offsets go to DGLMapUpdateCongestRoadBubble.
            MapNativeBridge.DGLMapUpdateCongestRoadBubble(mapHandle, offsetX, offsetY);
        }
    }

    @Override
    public void setRotate(float degree) {
        checkThread();
    }

    @Override
    public void setSkew(float angle) {
        checkThread();
        if (mapReady) {
            // The angle goes to DGLMapSetRotate_Wrap, the value getRotate reads back; zoomToSpan
            // relies on this to clear and restore rotation.
            MapNativeBridge.DGLMapSetRotate_Wrap(mapHandle, angle);
        }
    }

    @Override
    public void setMinScale(float level) {
        checkThread();
        if (mapReady) {
            // Values below 0.2 become 0 before DGLMapSetSkew_Wrap: 0.15 and -1 give 0, while 0.2
            // and 30 pass through.
            float minLevel = level < 0.2f ? 0.0f : level;
            MapNativeBridge.DGLMapSetSkew_Wrap(mapHandle, minLevel);
        }
    }

    @Override
    public void setElementFading(int id, boolean fadeNavi) {
        checkThread();
        if (isValidId(id)) {
            // The flag turns arrow drawing on or off for the route id.
            MapNativeBridge.DMapRouteSetDrawArrow(mapHandle, id, fadeNavi);
        }
    }

    @Override
    public void setElementTilt(int id, float angle) {
        checkThread();
        if (isValidId(id)) {
            // Read-modify-write: the route's current info is fetched into a fresh DMapRouteInfo,
            // only its width is changed to angle, and the whole record is written back so the
            // other fields keep their values.
            DMapRouteInfo routeInfo = new DMapRouteInfo();
            MapNativeBridge.getRouteInfo(mapHandle, id, routeInfo);
            routeInfo.setWidth(angle);
            MapNativeBridge.modifyRouteInfo(mapHandle, id, routeInfo);
        }
    }

    @Override
    public void setElementStroke(int id, float strokeWidth) {
        // Routed through applyMarkerAlpha, so strokeWidth becomes the marker alpha.
        applyMarkerAlpha(id, strokeWidth);
    }

    @Override
    public void setElementMatrix(int id, float[] matrixArray) {
        checkThread();
        if (isValidId(id)) {
            // The native call writes the marker's screen area into the caller's array; getElement
            // passes the four-float boundsBuffer.
            MapNativeBridge.DMapMarkerGetScreenArea_Wrap(mapHandle, id, matrixArray);
        }
    }

    @Override
    public float getRotate() {
        checkThread();
        if (mapReady) {
            // The rotation that setSkew writes; 0 when there is no map.
            return MapNativeBridge.DGLMapGetRotate(mapHandle);
        }
        return 0;
    }

    @Override
    public void clearOverlays() {
        checkThread();
        if (mapReady) {
            // Deletes the congested-road bubble on a ready map.
            MapNativeBridge.DGLMapDeleteCongestRoadBubble(mapHandle);
        }
    }

    @Override
    public void setElementFlat(int id, boolean flat) {
        // Routed through applyMarkerVisible, so flat = false hides the marker.
        applyMarkerVisible(id, flat);
    }

    @Override
    public void setMargins(int id, int margins) {
        if (isValidId(id)) {
            // The int is turned into a two-float vector by MapDataConverter.vectorFromInt and
            // applied with modifyMarkerVector.
            DMapVector2f vector = MapDataConverter.vectorFromInt(margins);
            MapNativeBridge.modifyMarkerVector(mapHandle, id, vector);
        }
    }

    @Override
    public void removeElement(int id) {
        checkThread();
        if (isValidId(id)) {
            // The native delete takes an id array and a count, so one id is wrapped in a
            // one-element array with count 1.
            MapNativeBridge.DMapMarkerDelete(mapHandle, new int[]{id}, 1);
        }
    }

    @Override
    public void setBounds(int i, int i2, int i3, int i4) {
        checkThread();
        if (mapReady) {
            // The native traffic-color call receives the third argument first, then the first,
            // second and fourth; addRouteLabel passes its four colors in index order.
            MapNativeBridge.DGLMapSetTrafficColor_Wrap(mapHandle, i3, i, i2, i4);
        }
    }

    @Override
    public void setPivot(int id, int intColor) {
        checkThread();
        if (isValidId(id)) {
            // Same conversion as setMargins: the int becomes a two-float vector for
            // modifyMarkerVector.
            DMapVector2f vector = MapDataConverter.vectorFromInt(intColor);
            MapNativeBridge.modifyMarkerVector(mapHandle, id, vector);
        }
    }

    @Override
    public boolean hasIcon(String genericType) {
        checkThread();
        return false;
    }

    @Override
    public void setElementLabel(int id, String label) {
        checkThread();
        if (isValidId(id)) {
            // label is set as the route's arrow texture name.
            MapNativeBridge.DMapRouteSetArrowTextureName(mapHandle, id, label);
        }
    }

    @Override
    public void setElementSelectable(int id, boolean visible) {
        // Routed through applyMarkerVisible.
        applyMarkerVisible(id, visible);
    }

    @Override
    public void setElementElevation(int id, float value) {
        // Routed through applyMarkerAlpha.
        applyMarkerAlpha(id, value);
    }

    @Override
    public int addRoute(@NonNull LatLng[] points, @NonNull int[] speeds, @NonNull int[] colors, @NonNull String style, float alpha, int width, float mapBias, boolean congestionAware, boolean isTransit, int animationFlags) {
        checkThread();
        if (mapReady) {
            // The native call takes colors before speeds, the reverse of the parameter order; it
            // returns the new route id, or -1 here when there is no map.
            return MapNativeBridge.AddRoute_Wrap(mapHandle, points, colors, speeds, style, alpha, width, mapBias, congestionAware, isTransit, animationFlags);
        }
        return -1;
    }

    @Override
    public void setElementMaxZoom(int id, float alpha) {
        checkThread();
        if (isValidId(id)) {
            // alpha is applied as the route's alpha.
            MapNativeBridge.DMapRouteSetAlpha(mapHandle, id, alpha);
        }
    }

    @Override
    public void setElementDash(int id, float dash) {
        checkThread();
        if (isValidId(id)) {
            // The single dash value fills both vector components, so dash 2.5 gives (2.5, 2.5).
            DMapVector2f vector = MapDataConverter.vectorOf(dash, dash);
            MapNativeBridge.modifyMarkerVector(mapHandle, id, vector);
        }
    }

    @Override
    public void resume() {
        // Requests a redraw when the map exists.
        if (mapReady) {
            MapNativeBridge.DGLMapSetNeedsDisplay(mapHandle, true);
        }
    }

    @Override
    public boolean applyFlag(boolean flag) {
        checkThread();
        return false;
    }

    @Override
    public void setElementDraggable(int id, boolean draggable) {
        checkThread();
        if (isValidId(id)) {
            // draggable is inverted into the hidden flag, so false hides the marker.
            MapNativeBridge.DMapMarkerSetHidden(mapHandle, new int[]{id}, 1, !draggable);
        }
    }

    @Override
    public float getSkew() {
        checkThread();
        if (mapReady) {
            return MapNativeBridge.DGLMapGetSkew(mapHandle);
        }
        return 0;
    }

    @Override
    public void setElementAnimated(int id, boolean animated) {
        checkThread();
        if (isValidId(id)) {
            // The flag turns the route cap on or off.
            MapNativeBridge.DMapRouteSetDrawCap(mapHandle, id, animated);
        }
    }

    @Override
    public void enableLayer(int layerId) {
        checkThread();
        if (mapReady) {
            // layerId is passed as the maximum scale level.
            MapNativeBridge.DGLMapSetMaxScaleLevel(mapHandle, layerId);
        }
    }

    @Override
    public void disableLayer(int layerId) {
        checkThread();
        if (mapReady) {
            // layerId is passed as the minimum scale level.
            MapNativeBridge.DGLMapSetMinScaleLevel(mapHandle, layerId);
        }
    }

    @Override
    public void resetLayer(int layerId) {
        checkThread();
    }

    @Override
    public void bringElementToFront(int id) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapMarkerDelete(mapHandle, new int[]{id}, 1);
        }
    }

    @Override
    public void clearElement(int id) {
        checkThread();
        if (mapReady) {
            // Gated only on mapReady, so an id of 0 or below still reaches the reload call.
            MapNativeBridge.DGLMapReloadTileOverlay(mapHandle, id);
        }
    }

    @Override
    public void disableElement(int id) {
        checkThread();
        if (isValidId(id)) {
            // The int id selects the route-name segments to delete; setDuration reaches the same
            // native name with a long.
            MapNativeBridge.DGLMapDeleteRouteNameSegments(mapHandle, id);
        }
    }

    @Override
    public void clearRouteNameSegments() {
        checkThread();
        if (mapReady) {
            // Clears all route-name segments on a ready map.
            MapNativeBridge.DGLMapClearRouteNameSegments(mapHandle);
        }
    }

    @Override
    public void setRouteNameVisible(boolean visible) {
        checkThread();
        if (mapReady) {
            // The visibility flag goes straight to the native route-name call.
            MapNativeBridge.DGLMapSetRouteNameVisiable(mapHandle, visible);
        }

    }

    @Override
    public void setElementWidth(int id, float width) {
        checkThread();
        if (isValidId(id)) {
            // width is applied as the marker alpha.
            MapNativeBridge.DMapMarkerModifyAlpha_Wrap(mapHandle, id, width);
        }
    }

    @Override
    public boolean hasStyle(String style) {
        checkThread();
        return false;
    }

    @Override
    public void flushFrame() {
        // Creates a new JNI context and marks it ready; setConfigProvider and addRouteLabel read
        // jniContext, so they only get a nonzero context once this has run.
        jniContext = MapNativeBridge.createJNIContext();
        jniReady = true;
    }

    @Override
    public void setElementRect(int id, int i2, int i3, int i4) {
        checkThread();
        if (isValidId(id)) {
            // i4 is converted with RouteStyle.fromValue and applied together with i2 and i3.
            RouteStyle routeStyle = RouteStyle.fromValue(i4);
            MapNativeBridge.applyRouteStyle(mapHandle, i2, i3, routeStyle);
        }
    }

    @Override
    public int getElementCount() {
        checkThread();
        if (mapReady) {
            // A fresh info record is filled by the native call, and its marker id is what this
            // method returns.
            DMapMarkerLocatorInfo locatorInfo = new DMapMarkerLocatorInfo();
            MapNativeBridge.getLocatorInfo(mapHandle, locatorInfo);
            return locatorInfo.getMarkerID();
        }
        return -1;
    }

    @NonNull
    @Override
    public LatLng pixelToLatLng(float osx, float osy) {
        checkThread();
        // The native conversion runs only on a ready map; when it runs and returns true,
        // centerBuffer holds longitude then latitude.
        if (mapReady && MapNativeBridge.Screen2LatLng_Wrap(mapHandle, osx, osy, centerBuffer)) {
            double[] dArr = centerBuffer;
            return new LatLng(dArr[1], dArr[0]);
        }
        // Not ready or a failed conversion gives (0, 0), which callers such as
        // moveElementToScreenPoint use as is.
        return new LatLng(0, 0);
    }

    @Override
    public void setElementImage(int id, @NonNull String url) {
        checkThread();
        if (isValidId(id)) {
            // The texture call takes the id before the handle.
            MapNativeBridge.SetRouteTexture_Wrap(id, mapHandle, url);
        }
    }

    @Override
    public void setCameraTarget(LatLng latLng, float left, float top, boolean right, boolean bottom) {
        checkThread();
        if (mapReady) {
            // The native call takes the JNI context and longitude before latitude, then the
            // remaining four values in parameter order.
            MapNativeBridge.DGLMapSetLocationInfo_Wrap(mapHandle, jniContext, latLng.longitude, latLng.latitude, left, top, right, bottom);
        }
    }

    /**
     * Ids must be positive, so 0, negatives and the -1 that the add methods return without a map
     * are all rejected, as is every id once the map is gone.
     */
    private boolean isValidId(int id) {
        return mapReady && id > 0;
    }

    @Override
    public void swapBuffers() {
        checkThread();
        if (mapReady) {
            // Marks the map as needing display; no buffers are swapped here.
            MapNativeBridge.DGLMapSetNeedsDisplay(mapHandle, true);
        }
    }

    @Override
    public boolean isReady() {
        // Renders one native frame and returns the bridge's result; without a map nothing is
        // rendered and the result is false.
        if (mapReady) {
            return MapNativeBridge.DGLMapRenderFrame_Wrap(mapHandle);
        }
        return false;
    }

    @Override
    public boolean isAnimating() {
        // Short-circuit: texture generation runs only on a ready map, and its result is returned.
        return mapReady && MapNativeBridge.DGLMapGenerateTextures(mapHandle);
    }

    @Override
    public CameraState getViewport() {
        checkThread();
        // getCenter is null whenever the map is not ready, so either check yields null.
        LatLng center = getCenter();
        if (mapReady && center != null) {
            // The state holds the center, the native scale as a float, the rotation and the skew.
            return new CameraState(center, (float) getDistance(), getRotate(), getSkew());
        }
        return null;
    }

    @Override
    public TrafficEventRoutePoint[] getTrafficPoints() {
        // Calls the bridge without the mapReady gate and casts its result; a result of another
        // array type would throw ClassCastException.
        return (TrafficEventRoutePoint[]) MapNativeBridge.DGLGetTrafficEventRoutePointInfo_Wrap(mapHandle);
    }

    @Override
    public CameraState buildLayerConfig(boolean zoom, boolean tilt, boolean heading, boolean useAccuracyRing) {
        checkThread();
        if (mapReady) {
            // The four follow flags are set and a redraw requested before the camera is read, so
            // the returned state is read after the flags are applied.
            MapNativeBridge.DGLMapSetLocationFollow(mapHandle, zoom, tilt, heading, useAccuracyRing);
            MapNativeBridge.DGLMapSetNeedsDisplay(mapHandle, true);
            return getViewport();
        }
        return null;
    }

    @Override
    public boolean addRouteLabel(float density, @NonNull String mapDir, @NonNull String ttfPath, @NonNull String opensansPath, @Nullable ArrayList<String> abTestJsonList, @NonNull int[] trafficColors, float lightenScale, int debugFlags, int mapMode, @NonNull LabelRenderer labelRenderer, @NonNull LogConfig logConfig) {
        // The calling thread becomes the render thread even when creation later fails.
        this.renderThread = Thread.currentThread();
        // The length is checked before any native work; three or five colors throw and leave the
        // map uncreated.
        if (trafficColors.length != 4) {
            throw new IllegalArgumentException("Traffic color must have 4 elements!");
        }
        DMapCreateData mapCreateData = new DMapCreateData();
        mapCreateData.setRenderEnabled(true);
        mapCreateData.setDensity(density);
        mapCreateData.setOffscreen(false);
        // The creation record asks for rendering on screen with a buffer size of 256 and an engine
        // flag of 1.
        mapCreateData.setBufferSize(256);
        mapCreateData.setLightenScale(lightenScale);
        mapCreateData.setEngineFlag(MapDataConverter.fromLong(1L));
        int shareCtx;
        // The share-context flag is 1 when ShareContextSupport reports support, otherwise 0.
        if (ShareContextSupport.isSupported()) {
            shareCtx = 1;
        } else {
            shareCtx = 0;
        }
        mapCreateData.setShareContext(MapDataConverter.fromLong((long) shareCtx));
        MapMode mode = mapModeOf(mapMode);
        mapCreateData.setMapMode(mode);
        mapCreateData.setTtfPath(ttfPath);
        mapCreateData.setMapDir(mapDir);
        mapCreateData.setOpensansPath(opensansPath);
        mapCreateData.setDebugFlags(debugFlags);
        // createMap's result is converted to a long handle; 0 means creation failed, so the method
        // returns false and mapReady stays false.
        this.mapHandle = MapDataConverter.handleValue(MapNativeBridge.createMap(mapCreateData));
        if (this.mapHandle != 0) {
            this.mapReady = true;
            // With logging on, DGLMapSetLogOutputType receives logConfig.bufferSize and the
            // enabled level comes from logConfig.level; otherwise logging is only switched off.
            if (logConfig.enabled) {
                MapNativeBridge.DGLMapSetLogEnable(true);
                MapNativeBridge.DGLMapSetLogOutputType(logConfig.bufferSize);
                MapNativeBridge.DGLMapSetLogEnableLevel(logConfig.level);
            } else {
                MapNativeBridge.DGLMapSetLogEnable(false);
            }
            if (abTestJsonList != null) {
                // Null and empty entries are skipped; each other string is passed with its char
                // count as the length.
                for (String json : abTestJsonList) {
                    if (!TextUtils.isEmpty(json)) {
                        MapNativeBridge.DGLMapSetABTestMode4Json(mapHandle, json, json.length());
                    }
                }
            }
            // Each native request is answered by the LabelRenderer, except heat tiles, which go to
            // tileOverlay.
            mapCallback = new SwigMapCallback() {

                @Override
                public void OnDownload(String str) {
                    labelRenderer.setRouteLabel(str);
                }

                @Override
                @NonNull
                public Object OnGetImage(int index, String str) {
                    return labelRenderer.loadLabelImage(index, str);
                }

                @Override
                @NonNull
                public Object OnGetText(String str, float variableTextSizeScale, int i2, int i3, int roadWidth, int i5, boolean z) {
                    // The text size is scaled and truncated to an int: size 30 with scale 1.25
                    // gives 37.
                    return labelRenderer.renderLabel(str, (int) (i2 * variableTextSizeScale), i3, roadWidth, i5, z);
                }

                @Override
                @NonNull
                public Object OnGetTextSize(String str, int i2, boolean z) {
                    return labelRenderer.measureLabel(str, i2, z);
                }

                @Override
                public void OnLabelOnRouteList(Object invisibleBubbles) {
                    // The native object is cast to a raw List before being handed on.
                    labelRenderer.setRouteLabels((List) invisibleBubbles);
                }

                @Override
                public Object OnLoadHeatTile(int i2, int i3, int i4) {
                    // Tile coordinates go to the registered provider; with none registered, the
                    // superclass's default result is returned.
                    if (MapSdkEngine.this.tileOverlay != null) {
                        return MapSdkEngine.this.tileOverlay.createBitmap(i2, i3, i4);
                    }
                    return super.OnLoadHeatTile(i2, i3, i4);
                }

                @Override
                public void OnWriteFile(String str, byte[] bArr) {
                    labelRenderer.putLabelData(str, bArr);
                }
            };
            // The callback is installed with the current JNI context, which is 0 unless flushFrame
            // ran first.
            MapNativeBridge.setMapCallback(mapHandle, jniContext, mapCallback);
            // mapDir is joined directly with "map.pak", so it must end with a separator:
            // "/data/maps/" gives "/data/maps/map.pak", while "/data/maps" gives
            // "/data/mapsmap.pak".
            MapNativeBridge.DGLMapSetResPackPath(mapHandle, mapDir + "map.pak", mapDir);
            // The four traffic colors go in index order 0 to 3.
            MapNativeBridge.DGLMapSetTrafficColor_Wrap(mapHandle, trafficColors[0], trafficColors[1], trafficColors[2], trafficColors[3]);
            return true;
        }
        return false;
    }

    @Override
    public void setTexture(String name, @NonNull byte[] data) {
        checkThread();
        if (mapReady) {
            // The data goes across with its full length as the byte count.
            MapNativeBridge.DGLMapWriteDownloadData_Wrap(mapHandle, name, data, data.length);
        }
    }

    @Override
    public void updateLocalTrafficIcons(@NonNull TrafficEventModel[] models) {
        checkThread();
        if (mapReady) {
            // The model array is passed as a whole on a ready map.
            MapNativeBridge.DGLMapUpdateLocalTrafficIcon_Wrap(mapHandle, models);
        }
    }

    @Override
    public void setRouteInfo(int mapMode, @NonNull String triggerRoutes, @NonNull String spAll, @NonNull String dismissRouteName) {
        checkThread();
        if (mapReady) {
            // The int mode is mapped through mapModeOf, and spAll goes before triggerRoutes in the
            // native call.
            MapNativeBridge.setMapModeConfig(mapHandle, mapModeOf(mapMode), spAll, triggerRoutes, dismissRouteName);
        }
    }

    @Override
    public void setElementLocation(int id, LatLng latLng) {
        checkThread();
        if (isValidId(id)) {
            // Longitude and latitude become a coordinate, then a map point, whose x and y form the
            // DMapVector2d the marker is moved to.
            DDMapPoint mapPoint = MapNativeBridge.coordinateToMapPoint(MapNativeBridge.createCoordinate(latLng.longitude, latLng.latitude));
            DMapVector2d vector = MapNativeBridge.createVector2d(mapPoint.getX(), mapPoint.getY());
            MapNativeBridge.modifyMarkerPosition(mapHandle, id, vector);
        }
    }

    @Override
    public LatLng moveElementToScreenPoint(int id, Point point) {
        checkThread();
        if (isValidId(id)) {
            // The screen point is converted first; if conversion fails the marker is moved to (0,
            // 0) and that LatLng is returned.
            LatLng latLng = pixelToLatLng((float) point.x, (float) point.y);
            setElementLocation(id, latLng);
            return latLng;
        }
        // An invalid id or a missing map gives null and moves nothing.
        return null;
    }

    @Override
    public void setElementVisible(int id, boolean visible) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapMarkerSetHidden(mapHandle, new int[]{id}, 1, !visible);
        }
    }

    @Override
    public int findElement(int i, int i2, int i3) {
        checkThread();
        if (mapReady) {
            // The packed ARGB int is split into channels: 0x80FF0000 gives red 255, green 0, blue
            // 0, alpha 128. The native result is returned, or 0 without a map.
            return MapNativeBridge.AddMaskLayer_Wrap(mapHandle, Color.red(i), Color.green(i), Color.blue(i), Color.alpha(i), i2, i3);
        }
        return 0;
    }

    @Override
    public void enableElement(int i) {
        if (isValidId(i)) {
            removeMarker(i);
        }
    }

    @Override
    public void setRouteSegments(@NonNull RouteName[] specialBubbles, @NonNull LatLng[] ignoredPoints, long id, int routeId) {
        checkThread();
        if (mapReady) {
            // The bubble and point arrays go across as given, with the long id and the route id.
            MapNativeBridge.AddSpecialBubble_Wrap(mapHandle,  specialBubbles, ignoredPoints, id, routeId);
        }
    }

    @Override
    public boolean hitTest(int x, int y, @NonNull TapItem item) {
        // Stays false without a map, so item is left untouched in that case.
        boolean result = false;
        checkThread();
        if (mapReady) {
            DGLMapTappedElement t = new DGLMapTappedElement();
            MapNativeBridge.getTappedElement(mapHandle, x, y, t);
            // No marker pointer gives itemId -1; otherwise the native marker id is narrowed to an
            // int.
            if (t.getMarkerPointer() == null) {
                item.itemId = -1;
            } else {
                item.itemId = (int) MapDataConverter.markerIdValue(t.getMarkerPointer());
            }
            // The element name arrives as an int array and is turned into a String.
            item.name = MapStringUtil.intArrayToString(t.getName());
            // Only positive ids get selected reset and a priority index; otherwise those fields
            // keep whatever the caller left in item.
            if (item.itemId > 0) {
                item.selected = false;
                item.index = MapNativeBridge.DMapMarkerGetPriority(mapHandle, item.itemId);
            }
            // The product is 0 when either coordinate is 0, for example (0, 5230), and the
            // fallback check below then uses the tapped screen point instead.
            int tilex = t.getX();
            int tiley = t.getY();
            DDMapPoint tile;
            // fall back to the tapped screen point when the element has no map point
            if (tilex * tiley == 0) {
                tile = MapNativeBridge.screenToMapPoint(mapHandle, x, y);
            } else {
                tile = new DDMapPoint();
                tile.setX(tilex);
                tile.setY(tiley);
            }
            // Whichever map point was chosen is converted back to longitude and latitude and
            // written into item.geo even when nothing was tapped.
            DDLocationCoordinate2D coordinate = MapNativeBridge.mapPointToCoordinate(tile);
            item.geo.longitude = coordinate.getLongitude();
            item.geo.latitude = coordinate.getLatitude();
            // NONE gives type 0 and false; TYPE_1 to TYPE_6 give 1 to 6, ITEM gives 7 plus level,
            // item type and timestamp, and any other type gives 99, all returning true.
            TapElementType func = t.getType();
            if (func.equals(TapElementType.NONE)) {
                item.type = 0;
                return false;
            }
            result = true;
            if (func.equals(TapElementType.TYPE_1)) {
                item.type = 1;
            } else if (func.equals(TapElementType.TYPE_2)) {
                item.type = 2;
            } else  if (func.equals(TapElementType.TYPE_3)) {
                item.type = 3;
            } else if (func.equals(TapElementType.TYPE_4)) {
                item.type = 4;
            } else if (func.equals(TapElementType.TYPE_5)) {
                item.type = 5;
            } else if (func.equals(TapElementType.TYPE_6)) {
                item.type = 6;
            } else if (func.equals(TapElementType.ITEM)) {
                item.type = 7;
                item.level = t.getLevel();
                item.itemType = t.getItemType();
                item.timestamp = t.getTimestamp().longValue();
            } else {
                item.type = 99;
            }
        }
        return result;
    }

    @Override
    public void setElementZIndex(int id, int priority) {
        // Routed through applyMarkerPriority.
        applyMarkerPriority(id, priority);
    }

    @Override
    public void setRouteIds(RouteName[] routeNameArr, long j) {
        checkThread();
        if (mapReady) {
            // The bubbles are updated for the given long key.
            MapNativeBridge.UpdateSpecialBubble_Wrap(mapHandle, routeNameArr, j);
        }
    }

    @Override
    public void setRouteNames(int id, long trafficLight, @NonNull RouteName[] routeNames, @NonNull LatLng[] latLngs) {
        checkThread();
        if (isValidId(id)) {
            // Route names and their points are attached to a valid route id with the long value.
            MapNativeBridge.AddRouteNames_Wrap(mapHandle, id, trafficLight, routeNames, latLngs);
        }
    }

    @Override
    public CameraState zoomToSpan(@NonNull RectF rectF, @NonNull Rect rect) {
        checkThread();
        if (mapReady) {
            // Scale, center, rotation and skew are saved before the span zoom so they can be
            // written back afterwards.
            float scale = (float) getDistance();
            LatLng center = getCenter();
            float rotate = getRotate();
            float skew = getSkew();
            // measure the span without rotation and skew, then restore the camera
            setSkew(0.0f);
            // setMinScale(0) writes a skew of 0, as setSkew(0) above writes a rotation of 0.
            setMinScale(0.0f);
            MapNativeBridge.DMapZoomToSpan_Wrap(mapHandle, rectF.left, rectF.top, rectF.right, rectF.bottom, rect.left, rect.top, rect.right, rect.bottom);
            // The scale and center are read after the span zoom, so they describe the fitted view
            // rather than the restored one.
            float spanScale = (float) getDistance();
            LatLng spanCenter = getCenter();
            if (spanCenter != null) {
                // Restores the scale through setBearing, the center through setTarget, the
                // rotation through setSkew and the skew through setMinScale; a saved skew below
                // 0.2, such as 0.1, comes back as 0.
                setBearing(scale);
                setTarget(center);
                setSkew(rotate);
                setMinScale(skew);
                // The fitted state reports zero rotation and skew because the span was measured
                // flat.
                return new CameraState(spanCenter, spanScale, 0.0f, 0.0f);
            }
        }
        return null;
    }

    @Override
    public void setZoomToSpanForLocation(@NonNull Rect rect) {
        checkThread();
        if (mapReady) {
            // The native call takes top, left, bottom, right, followed by the fixed values 15 and
            // 21.
            MapNativeBridge.DGLMapSetFlagOfZoomToSpanForLocation_Wrap(mapHandle, rect.top, rect.left, rect.bottom, rect.right, 15, 21);
        }
    }

    @Override
    public void setDebugOverlay(boolean enabled) {
        checkThread();
        if (mapReady) {
            // enabled is inverted into the indicator hidden flag.
            MapNativeBridge.DMapLocatorSetIndicatorHidden(mapHandle, !enabled);
        }
    }

    @Override
    public void setElementOutlined(int id, boolean outlined) {
        checkThread();
        if (isValidId(id)) {
            // outlined is inverted into the hidden flag, so false hides the marker.
            MapNativeBridge.DMapMarkerSetHidden(mapHandle, new int[]{id}, 1, !outlined);
        }
    }

    @Override
    public void setElementTransform(int id, float[] dstRectf) {
        // Delegates to setElementMatrix, which writes the marker's screen area into dstRectf.
        setElementMatrix(id, dstRectf);
    }

    @Override
    public void setOffset(int id, int intColor) {
        checkThread();
        if (isValidId(id)) {
            // Same conversion as setMargins and setPivot.
            DMapVector2f vector = MapDataConverter.vectorFromInt(intColor);
            MapNativeBridge.modifyMarkerVector(mapHandle, id, vector);
        }
    }

    @Override
    public float getAccuracy() {
        checkThread();
        if (mapReady) {
            // The native call fills four doubles read as two LatLng values, each latitude first;
            // their distance from CoordinateConverter is returned as a float.
            MapNativeBridge.CaculateScaleRuler(mapHandle, scaleRulerBuffer);
            LatLng latLng0 = new LatLng(scaleRulerBuffer[0], scaleRulerBuffer[1]);
            LatLng latLng1 = new LatLng(scaleRulerBuffer[2], scaleRulerBuffer[3]);
            return (float) CoordinateConverter.distanceBetween(latLng0, latLng1);
        }
        return 0;
    }

    @Override
    public void setElementClickable(int id, boolean clickable) {
        applyMarkerVisible(id, clickable);
    }

    @Override
    public void setSize(float width, float height) {
        checkThread();
        if (mapReady) {
            // The two values are passed to DGLMapMoveBy_Wrap as the move amounts.
            MapNativeBridge.DGLMapMoveBy_Wrap(mapHandle, width, height);
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        checkThread();
        if (mapReady) {
            // The timestamp selects the special bubble to remove.
            MapNativeBridge.RemoveSpecialBubble_Wrap(mapHandle, timestamp);
        }
    }

    @Override
    public void setMaxScale(float scale) {
        checkThread();
    }

    @Override
    public void setViewportRect(int l, int t, int r, int b) {
        checkThread();
        if (mapReady) {
            // The viewport is set in left, top, right, bottom order.
            MapNativeBridge.DMapSetViewport(mapHandle, l, t, r, b);
        }
    }

    @Override
    public Bitmap renderTile(int width, int height) {
        checkThread();
        if (mapReady) {
            // Four bytes per pixel in a direct buffer in native byte order: 256 by 256 needs
            // 262144 bytes.
            ByteBuffer order = ByteBuffer.allocateDirect(width * height * 4);
            order.order(ByteOrder.nativeOrder());
            // glReadPixels reads from the GL context current on the calling thread, starting at
            // the lower-left corner.
            GLES20.glReadPixels(0, 0, width, height, 6408, 5121, order);
            int[] intBackingArray = new int[width * height];
            order.asIntBuffer().get(intBackingArray);
            // swap the red and blue channels of each pixel
            for (int i4 = 0; i4 < intBackingArray.length; i4++) {
                // The mask keeps the alpha and green bytes while the low byte and the third byte
                // trade places: 0xFF3366CC becomes 0xFFCC6633.
                intBackingArray[i4] = (intBackingArray[i4] & -16711936) | ((intBackingArray[i4] & 255) << 16) | ((intBackingArray[i4] & 16711680) >> 16);
            }
            Bitmap renderedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // GL rows start at the bottom, so copy them flipped
            renderedBitmap.setPixels(intBackingArray, (width * height) - width, -width, 0, 0, width, height);
            return renderedBitmap;
        }
        return null;
    }

    @Override
    public void setBuildingsVisible(boolean visible) {
        checkThread();
        if (mapReady) {
            // visible is inverted into the accuracy-area hidden flag.
            MapNativeBridge.DMapLocatorSetAccuracyAreaHidden(mapHandle, !visible);
        }
    }

    @Override
    public void setNightMode(boolean nightMode) {
        checkThread();
        if (mapReady) {
            // nightMode is inverted into the 3D building effect flag, so night mode switches that
            // effect off.
            MapNativeBridge.DMapBuildingSetEffect3D(mapHandle, !nightMode);
        }
    }

    @Override
    public void setElementPosition(int id, int index, LatLng latLng) {
        checkThread();
        if (isValidId(id)) {
            // The native call takes latitude before longitude.
            MapNativeBridge.DMapRouteSetClearPoint_Wrap(mapHandle, id, index, latLng.latitude, latLng.longitude);
        }
    }

    @Override
    public void setRouteAnchors(@NonNull RouteName[] routeNames, @NonNull LatLng[] latLngs, int maxWidth, int fromZoom) {
        checkThread();
        if (mapReady) {
            // Names, points, the maximum width and the starting zoom go across as given.
            MapNativeBridge.AddBlockBubbleName_Wrap(mapHandle, routeNames, latLngs, maxWidth, fromZoom);
        }
    }

    @Override
    public void addRoute(long j, @NonNull RouteName[] routeNameArr, @NonNull LatLng[] latLngArr, int i, int i2, String str) {
        checkThread();
        if (mapReady) {
            // A fixed 0 is inserted before the long value; the other arguments follow in parameter
            // order.
            MapNativeBridge.AddMultipleRouteNames_Wrap(mapHandle, 0, j, routeNameArr, latLngArr, i, i2, str);
        }
    }

    @Override
    public void setElementStyle(int id, @NonNull LatLng[] latLngs, @NonNull int[] speeds, @NonNull int[] colors, @NonNull String texture) {
        checkThread();
        if (isValidId(id)) {
            // The id comes before the handle, and colors before speeds.
            MapNativeBridge.SetRoutePoints_Wrap(id, mapHandle, latLngs, colors, speeds, texture);
        }
    }

    @Override
    public void animateElementPosition(int i, int i2, LatLng latLng, long j) {
        checkThread();
        if (isValidId(i)) {
            // The passed point is set first; a nonzero j also moves the route-name clear point to
            // the same index, while j = 0 skips that step.
            MapNativeBridge.DMapRouteSetPassedPoint_Wrap(mapHandle, i, i2, latLng.latitude, latLng.longitude);
            if (j != 0) {
                MapNativeBridge.DGLMapSetRouteNameClearPoint(mapHandle, j, i2);
            }
        }
    }

    @Override
    public void setElementColors(int id, @Nullable int[] indices, @Nullable int[] heights) {
        checkThread();
        isValidId(id);
    }

    @Override
    public int addMarker(double latitude, double longitude, @NonNull String name, float collisionRankScale, float anchorX, float anchorY, float offsetX, float offsetY, boolean labelVisible, boolean labelVisible2, boolean zindex, boolean level, boolean hasLabels, boolean hasLabels2, int w, float x, boolean z) {
        checkThread();
        if (mapReady) {
            // Returns the new marker id, or -1 without a map, which isValidId rejects.
            return MapNativeBridge.AddMarker_Wrap(mapHandle, latitude, longitude, name, collisionRankScale, anchorX, anchorY, offsetX, offsetY, labelVisible, labelVisible2, zindex, level, hasLabels, hasLabels2, w, x, z);
        }
        return -1;
    }

    @Override
    public void updateMarker(int i, double d2, double d3, @NonNull String str, float f, float f2, float f3, float f4, float f5, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, int i3, float f6) {
        checkThread();
        if (mapReady) {
            // The id and every field go across as given; only mapReady is checked, not the id.
            MapNativeBridge.DMapMarkerIconModifyInfo_Wrap(mapHandle, i, d2, d3, str, f, f2, f3, f4, f5, z, z2, z3, z4, z5, z6, i3, f6);
        }
    }

    @Override
    public void setDensity(double density) {
        checkThread();
    }

    @Override
    public void setDuration(long duration) {
        checkThread();
        if (mapReady) {
            // The long value picks which route-name segments to delete.
            MapNativeBridge.DGLMapDeleteRouteNameSegments(mapHandle, duration);
        }
    }

    @Override
    public double computeArea(Rect rect) {
        checkThread();
        return 0;
    }

    @Override
    public void setLocationIndicator(boolean show, LatLng latLng) {
        checkThread();
        if (mapReady) {
            // The show flag and the point, longitude first, go across with the JNI context.
            MapNativeBridge.ShowGuideLine(mapHandle, jniContext, show, latLng.longitude, latLng.latitude);
        }
    }

    @Override
    @Nullable
    public LatLng getCenter() {
        checkThread();
        if (mapReady) {
            // The native center arrives longitude first and is swapped into a LatLng.
            MapNativeBridge.DGLMapGetCenterMapPoint_Wrap(mapHandle, centerBuffer);
            return new LatLng(centerBuffer[1], centerBuffer[0]);
        }
        return null;
    }

    @Override
    public void refresh() {
        checkThread();
        if (mapReady) {
            // Removes every local traffic icon.
            MapNativeBridge.DGLRemoveAllLocalTrafficIcon(mapHandle);
        }
    }

    @Override
    public double getDistance() {
        checkThread();
        if (mapReady) {
            // The native scale value read by getViewport, distanceTo and zoomToSpan.
            return MapNativeBridge.DGLMapGetScale(mapHandle);
        }
        return 0;
    }

    @Override
    public void setElementRadius(int id, float radius) {
        checkThread();
        if (isValidId(id)) {
            // radius is applied as the marker alpha, like setElementWidth.
            MapNativeBridge.DMapMarkerModifyAlpha_Wrap(mapHandle, id, radius);
        }
    }

    @Override
    public int getScaleLevel() {
        checkThread();
        if (mapReady) {
            return MapNativeBridge.DGLMapGetScaleLevel(mapHandle);
        }
        return 0;
    }

    @Override
    public void setElementPadding(int id, int color, int unselectedColor, int type) {
        checkThread();
        if (isValidId(id)) {
            // The mask color is split into channels as in findElement; unselectedColor and type
            // follow unchanged.
            MapNativeBridge.SetMaskLayerWidthHeightColor_Wrap(mapHandle, id, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color), unselectedColor, type);
        }
    }

    @Override
    @NonNull
    public float[] latLngToMercator(LatLng latLng) {
        checkThread();
        // The native call takes latitude first; on success the shared screenPointBuffer itself is
        // returned.
        if (mapReady && MapNativeBridge.LatLng2Screen_Wrap(mapHandle, latLng.latitude, latLng.longitude, this.screenPointBuffer)) {
            return this.screenPointBuffer;
        }
        // Without a map or on a failed conversion a new {0, 0} array is returned.
        return new float[]{0, 0};
    }

    @Override
    public void setElementOpacity(int id, float opacity) {
    }

    @Override
    public void setElementCenter(int id, LatLng latLng) {
    }

    @Override
    public void setElementIcon(int overlay, String icon, float originX, float originY) {
        checkThread();
        if (isValidId(overlay)) {
            DMapVector2f vector = MapNativeBridge.createVector2f(originX, originY);
            // The origin is packed into a vector and applied with the icon name.
            MapNativeBridge.modifyMarkerImage(mapHandle, overlay, icon, vector);
        }
    }

    @Override
    public void writeId(@NonNull BigInteger overlay, short id, boolean visibility) {
        checkThread();
        if (mapReady) {
            // The BigInteger key, short id and visibility go to DGLUpdateItemShowState unchanged.
            MapNativeBridge.DGLUpdateItemShowState(mapHandle, overlay, id, visibility);
        }
    }

    @Override
    public int encodeBlock(byte[] index, int data, byte[] tile, int length) {
        checkThread();
        if (mapReady) {
            // The arrays and counts go across in parameter order and the native result is
            // returned, or 0 without a map.
            return MapNativeBridge.DGLMapSetTrafficData_Wrap(mapHandle, index, data, tile, length);
        }
        return 0;
    }

    @Override
    public int decodeImage(byte[] data, int type, int zoom, int x, int y, int length) {
        checkThread();
        if (mapReady) {
            // The buffer and tile coordinates go across in parameter order; the native result is
            // returned, or 0 without a map.
            return MapNativeBridge.DGLMapFetchTrafficBlockData_Wrap(mapHandle, data, type, zoom, x, y, length);
        }
        return 0;
    }

    @Override
    public void setElementAnchor(int overlay, float originX, float originY) {
        checkThread();
        if (isValidId(overlay)) {
            DMapVector2f vector = MapNativeBridge.createVector2f(originX, originY);
            // The origin becomes a two-float vector applied with modifyMarkerVector.
            MapNativeBridge.modifyMarkerVector(mapHandle, overlay, vector);
        }
    }

    /**
     * Shared by setElementFlat, setElementSelectable and setElementClickable; visible is inverted
     * into the hidden flag of a one-id delete-style array call.
     */
    private void applyMarkerVisible(int id, boolean visible) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapMarkerSetHidden(mapHandle, new int[]{id}, 1, !visible);
        }
    }

    /**
     * Shared by setElementStroke and setElementElevation; the float goes to the marker alpha call.
     */
    private void applyMarkerAlpha(int id, float alpha) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapMarkerModifyAlpha_Wrap(mapHandle, id, alpha);
        }
    }

    /**
     * Backs setElementZIndex; the priority goes to the native marker priority.
     */
    private void applyMarkerPriority(int id, int priority) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapMarkerSetPriority(mapHandle, id, priority);
        }
    }

    /**
     * Deletes one marker through a one-element id array; showElement, hideElement and
     * enableElement all call it.
     */
    private void removeMarker(int id) {
        checkThread();
        if (isValidId(id)) {
            MapNativeBridge.DMapMarkerDelete(mapHandle, new int[]{id}, 1);
        }
    }

    @Override
    public int registerBitmapProvider(BitmapProvider provider) {
        checkThread();
        if (mapReady) {
            // The provider is stored before the native overlay is added, so heat-tile requests
            // after the add find it; the overlay id is returned, or 0 without a map, leaving any
            // earlier provider in place.
            tileOverlay = provider;
            return MapNativeBridge.DGLMapAddTileOverlay_Wrap(mapHandle, jniContext);
        }
        return 0;
    }
}
