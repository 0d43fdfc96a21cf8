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
public interface MapRenderer2 {

    interface BitmapProvider {

        /**
         * Called with the size of one cell and a border width; the provider decides how they
         * combine into the returned bitmap.
         */
        Bitmap createBitmap(int singleWidth, int singleHeight, int borderWidth);
    }

    void setScreenSize(int width, int height);

    void setViewport(int width, int height);

    void setElementPriority(int handle, int priority);

    void setEnabled(boolean enabled);

    void setElementZIndex(int handle, int zIndex);

    void setFrozen(boolean frozen);

    void setAnimationEnabled(boolean enabled);

    void setCollisionEnabled(boolean enabled);

    int addElement(double latitude, double longitude, @NonNull String iconName, float anchorX, float anchorY,
                   float rotation, float alpha, float scale, boolean flat, boolean clickable, boolean visible,
                   boolean avoidCollision, boolean avoidAnnotation, boolean fixed, int zIndex, float minScale,
                   boolean animated);

    int addCircle(@NonNull LatLng center, float radius, int fillColor, int strokeColor, boolean visible,
                  boolean clickable, float strokeWidth);

    /**
     * Returns an int that identifies the registered provider.
     */
    int registerBitmapProvider(BitmapProvider provider);

    int addPolygon(@NonNull LatLng[] points, int fillColor, float strokeWidth, int strokeColor, float zIndex,
                   boolean visible);

    int addLine(@NonNull LatLng[] points, int color, int style, float width, boolean visible);

    /**
     * indices and colors are parallel arrays; colors[i] applies from points index indices[i].
     */
    int addRoute(@NonNull LatLng[] points, @NonNull int[] indices, @NonNull int[] colors, @NonNull String texture,
                 float width, int zIndex, float alpha, boolean visible, boolean clickable, int style);

    /**
     * Returns null when no position on the element corresponds to the screen point.
     */
    @Nullable
    LatLng getLatLngOnElement(int handle, Point screenPoint);

    /**
     * Each flag selects whether that element kind is counted when the camera state is computed.
     */
    CameraState computeCameraState(boolean includeMarkers, boolean includeCircles, boolean includePolygons,
                                   boolean includeLines);

    /**
     * Takes the same field set as addElement except animated, and acts on an element that already
     * exists.
     */
    void updateElement(int handle, double latitude, double longitude, @NonNull String iconName, float anchorX,
                       float anchorY, float rotation, float alpha, float scale, boolean flat, boolean clickable,
                       boolean visible, boolean avoidCollision, boolean avoidAnnotation, boolean fixed, int zIndex,
                       float minScale);

    void setElementRotation(int handle, float rotation);

    void setElementAnchor(int handle, float anchorX, float anchorY);

    void setRoutePoint(int handle, int index, LatLng position);

    /**
     * Moves one route vertex over durationMs milliseconds, unlike setRoutePoint, which sets it at
     * once.
     */
    void animateRoutePoint(int handle, int index, LatLng position, long durationMs);

    void addRouteInfo(int handle, long routeId, RouteName[] names, LatLng[] points);

    void setElementPosition(int handle, LatLng position);

    void setElementIcon(int handle, String resourcePath, float width, float height);

    void setElementTransform(int handle, float[] values);

    /**
     * Either array may be null.
     */
    void setElementColors(int handle, @Nullable int[] indices, @Nullable int[] colors);

    void setElementPoints(int handle, LatLng[] points);

    void updateRoute(int handle, @NonNull LatLng[] points, @NonNull int[] indices, @NonNull int[] colors,
                     @NonNull String texture);

    void setCameraTarget(LatLng target, float zoom, float rotation, boolean animated, boolean resetPitch);

    void preloadIcon(String iconName, float width, float height);

    void setLocatorResources(String mainIcon, String northIcon, String southIcon, String eastIcon,
                             String westIcon, float anchorX, float anchorY);

    void setLocation(boolean visible, LatLng position);

    MapElement getElement(int handle);

    void removeElement(int handle);

    MapElement getLineElement(int handle);

    void removeCircle(int handle);

    void removePolygon(int handle);

    void removeLine(int handle);

    void removeOverlay(int handle);

    void focus(int handle);

    void bringToTop(int handle);

    void stopAnimation(int handle);

    void setElementScale(int handle, float scale);

    void setElementLocation(int handle, LatLng position);

    void setElementOffsets(int handle, float[] offsets);

    void setElementAlpha(int handle, float alpha);

    void setElementVisible(int handle, boolean visible);

    int hitTest(int handle, int x, int y);

    void setElementWidth(int handle, float width);

    void setElementTexture(int handle, String texture);

    void setElementClickable(int handle, boolean clickable);

    void setElementMinScale(int handle, float minScale);

    void setElementColorSet(int handle, int fillColor, int strokeColor, int highlightColor);

    void setElementName(int handle, @NonNull String name);

    void setElementFlat(int handle, boolean flat);

    void setElementDepth(int handle, float depth);

    /**
     * start and end are point indices along the line; the color applies to the points between
     * them.
     */
    void setSegmentColor(int handle, int start, int end, int color);

    void setElementSmooth(int handle, boolean smooth);

    void setElementStrokeWidth(int handle, float width);

    void setElementDirty(int handle, boolean dirty);

    void setElementMaxScale(int handle, float maxScale);

    void setElementCollision(int handle, boolean collision);

    void setElementSpacing(int handle, float spacing);

    void setElementArrowVisible(int handle, boolean visible);

    /**
     * Count of elements currently held by this renderer.
     */
    int getElementCount();

    void setElementBorderWidth(int handle, float width);

    void setElementHighlighted(int handle, boolean highlighted);

    /**
     * Never returns null, even for a point outside the map.
     */
    @NonNull
    LatLng screenToLatLng(float x, float y);

    /**
     * Returns screen coordinates for the position, as an array of floats.
     */
    @NonNull
    float[] latLngToScreen(LatLng position);

    void setCenter(LatLng center);

    void removeRoute(int handle);
}
