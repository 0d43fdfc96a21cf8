/*
 * Mutable holder for one camera update. The type field selects one of the STATE codes, and the
 * other public fields carry that update's touch, camera, position, bounds and padding values,
 * without any validation.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public final class CameraUpdateParams {
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;
    public static final int STATE_9 = 9;
    public static final int STATE_10 = 10;
    public static final int STATE_11 = 11;
    public static final int STATE_12 = 12;
    public static final int STATE_13 = 13;
    public static final int STATE_14 = 14;
    /**
     * -1 means no type has been chosen; the defined codes run from STATE_0 to STATE_14.
     */
    public int type = -1;
    /**
     * The fields from here to isDragging have explicit defaults. The fields below start at Java's
     * defaults of zero, false or null.
     */
    public float touchStartX = 0.0F;
    public float touchStartY = 0.0F;
    public float lastTouchX = 0.0F;
    public float lastTouchY = 0.0F;
    public float pivotDistance = 0.0F;
    public Point touchPoint = null;
    public CameraPosition cameraPosition = null;
    public LatLng startLatLng = null;
    public LatLng endLatLng = null;
    public float scaleFactor = 0.0F;
    public RouteBounds fromElement = null;
    public int fromIndex = 0;
    public RouteBounds toElement = null;
    public int toIndex = 0;
    public int pointerCount = 0;
    public int pendingEvents = 0;
    public int flagO = 0;
    public int flagP = 0;
    public int flagQ = 0;
    public int flagR = 0;
    /**
     * No initializer, so this list stays null until a caller assigns one.
     */
    public List<BoundedMapElement> overlayItems;
    public float velocityX = 0.0F;
    public float velocityY = 0.0F;
    public boolean isDragging = false;

    public CameraUpdateParams() {
    }

    // What the camera-update factories (NaviCameraUpdates) write for each type code and the map
    // view reads back.
    public float scrollX;
    public float scrollY;
    public float rotate;
    public float skew;
    public float zoomLevel;
    public float zoomAmount;
    public Point focusPoint;
    public float focusZoomAmount;
    public LatLng latLng;
    public boolean forceAnimation;
    public LatLng zoomLatLng;
    public float zoomLatLngLevel;
    public RouteBounds bounds;
    public int padding;
    public RouteBounds paddedBounds;
    public int boundsPadding;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public List<BoundedMapElement> routeSegments;
}
