/*
 * Contract of a map element renderer. Add methods create markers, circles, polylines, polygons and
 * routes and return int handles. The setter, visibility and removal calls take that handle as
 * their first argument. Calls without a handle, such as setNightMode, setCenter and
 * setCameraTarget, act on the renderer as a whole. Coordinate helpers translate between screen
 * pixels and LatLng.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.map.outer.model.LatLng;

/**
 * Interface of the element renderer; add methods return an int handle that the other calls take to
 * address that element.
 */
public interface MapElementRenderer {

    /**
     * Nested callback type that registerBitmapProvider accepts; its one method builds a bitmap
     * from a cell size and a border width.
     */
    interface BitmapProvider {

        /**
         * Called with the size of one cell and a border width; the provider decides how they
         * combine into the returned bitmap.
         */
        Bitmap createBitmap(int singleWidth, int singleHeight, int borderWidth);
    }

    /**
     * Takes a width and height pair rather than a handle, so it applies to the renderer, not to
     * one element. setOffset is shaped the same way.
     */
    void setPivot(int width, int height);

    void setOffset(int width, int height);

    void setMargins(int handle, int priority);

    void setDebugOverlay(boolean enabled);

    void setElementZIndex(int handle, int zIndex);

    void setBuildingsVisible(boolean frozen);

    void setNightMode(boolean enabled);

    void setInteractive(boolean enabled);

    /**
     * Every marker property is fixed at creation. The returned handle is what updateMarker,
     * removeElement and the element setters take later.
     */
    int addMarker(double latitude, double longitude, @NonNull String iconName, float anchorX, float anchorY,
                   float rotation, float alpha, float scale, boolean flat, boolean clickable, boolean visible,
                   boolean avoidCollision, boolean avoidAnnotation, boolean fixed, int zIndex, float minScale,
                   boolean animated);

    /**
     * Returns the same kind of int handle as addMarker, usable with the shared element setters.
     */
    int addCircle(@NonNull LatLng center, float radius, int fillColor, int strokeColor, boolean visible,
                  boolean clickable, float strokeWidth);

    /**
     * Returns an int that identifies the registered provider.
     */
    int registerBitmapProvider(BitmapProvider provider);

    /**
     * zIndex is a float here, while addMarker and addRoute take an int.
     */
    int addPolyline(@NonNull LatLng[] points, int fillColor, float strokeWidth, int strokeColor, float zIndex,
                   boolean visible);

    int addPolygon(@NonNull LatLng[] points, int color, int style, float width, boolean visible);

    /**
     * indices and colors are parallel arrays; colors[i] applies from points index indices[i].
     */
    int addRoute(@NonNull LatLng[] points, @NonNull int[] indices, @NonNull int[] colors, @NonNull String texture,
                 float width, int zIndex, float alpha, boolean visible, boolean clickable, int style);

    /**
     * Returns null when no position on the element corresponds to the screen point.
     */
    @Nullable
    LatLng moveElementToScreenPoint(int handle, Point screenPoint);

    /**
     * Each flag selects whether that element kind is counted when the camera state is computed.
     */
    CameraState buildLayerConfig(boolean includeMarkers, boolean includeCircles, boolean includePolygons,
                                   boolean includeLines);

    /**
     * Takes the same field set as addElement except animated, and acts on an element that already
     * exists.
     */
    void updateMarker(int handle, double latitude, double longitude, @NonNull String iconName, float anchorX,
                       float anchorY, float rotation, float alpha, float scale, boolean flat, boolean clickable,
                       boolean visible, boolean avoidCollision, boolean avoidAnnotation, boolean fixed, int zIndex,
                       float minScale);

    void setElementRotation(int handle, float rotation);

    void setElementAnchor(int handle, float anchorX, float anchorY);

    /**
     * index picks one point of a multi-point element. animateElementPosition takes the same three
     * arguments plus a duration.
     */
    void setElementPosition(int handle, int index, LatLng position);

    /**
     * Moves one route vertex over durationMs milliseconds, unlike setRoutePoint, which sets it at
     * once.
     */
    void animateElementPosition(int handle, int index, LatLng position, long durationMs);

    /**
     * routeId is a long alongside the int handle. names and points are passed as separate arrays.
     */
    void setRouteNames(int handle, long routeId, RouteName[] names, LatLng[] points);

    void setElementCenter(int handle, LatLng position);

    void setElementIcon(int handle, String resourcePath, float width, float height);

    void setElementTransform(int handle, float[] values);

    /**
     * Either array may be null.
     */
    void setElementColors(int handle, @Nullable int[] indices, @Nullable int[] colors);

    void setElementPoints(int handle, LatLng[] points);

    /**
     * Takes the same points, indices, colors and texture as addRoute, but for an element that
     * already exists.
     */
    void setElementStyle(int handle, @NonNull LatLng[] points, @NonNull int[] indices, @NonNull int[] colors,
                     @NonNull String texture);

    void setCameraTarget(LatLng target, float zoom, float rotation, boolean animated, boolean resetPitch);

    /**
     * Takes no handle, like setTextStyle, so it acts on the renderer rather than on one element.
     */
    void setTextLabel(String iconName, float width, float height);

    /**
     * Five icon names share one anchor pair.
     */
    void setTextStyle(String mainIcon, String northIcon, String southIcon, String eastIcon,
                             String westIcon, float anchorX, float anchorY);

    /**
     * No handle is taken or returned, so the indicator is addressed only through the renderer
     * itself.
     */
    void setLocationIndicator(boolean visible, LatLng position);

    /**
     * Like getOverlay, this maps a handle to a RouteBounds.
     */
    RouteBounds getElement(int handle);

    void removeElement(int handle);

    RouteBounds getOverlay(int handle);

    void sendElementToBack(int handle);

    void showElement(int handle);

    void hideElement(int handle);

    void bringElementToFront(int handle);

    void clearElement(int handle);

    void disableElement(int handle);

    void enableElement(int handle);

    void setElementScale(int handle, float scale);

    void setElementLocation(int handle, LatLng position);

    void setElementMatrix(int handle, float[] offsets);

    void setElementStroke(int handle, float alpha);

    /**
     * Takes visibility as a boolean, while showElement and hideElement split it into two calls.
     */
    void setElementVisible(int handle, boolean visible);

    /**
     * Takes integer screen coordinates, while pixelToLatLng takes floats.
     */
    int findElement(int handle, int x, int y);

    void setElementWidth(int handle, float width);

    void setElementLabel(int handle, String texture);

    void setElementClickable(int handle, boolean clickable);

    void setElementElevation(int handle, float minScale);

    void setElementRect(int handle, int fillColor, int strokeColor, int highlightColor);

    void setElementImage(int handle, @NonNull String name);

    void setElementFlat(int handle, boolean flat);

    void setElementRadius(int handle, float depth);

    /**
     * start and end are point indices along the line; the color applies to the points between
     * them.
     */
    void setElementPadding(int handle, int start, int end, int color);

    void setElementSelectable(int handle, boolean smooth);

    void setElementOpacity(int handle, float width);

    void setElementOutlined(int handle, boolean dirty);

    void setElementTilt(int handle, float maxScale);

    void setElementFading(int handle, boolean collision);

    void setElementMaxZoom(int handle, float spacing);

    void setElementDraggable(int handle, boolean visible);

    /**
     * Count of elements currently held by this renderer.
     */
    int getElementCount();

    void setElementDash(int handle, float width);

    void setElementAnimated(int handle, boolean highlighted);

    /**
     * Never returns null, even for a point outside the map.
     */
    @NonNull
    LatLng pixelToLatLng(float x, float y);

    /**
     * Returns screen coordinates for the position, as an array of floats.
     */
    @NonNull
    float[] latLngToMercator(LatLng position);

    /**
     * Takes only a position, while setCameraTarget also sets zoom, rotation and animation.
     */
    void setCenter(LatLng center);

    /**
     * Takes a handle in the same way as removeElement.
     */
    void removeRoute(int handle);
}
