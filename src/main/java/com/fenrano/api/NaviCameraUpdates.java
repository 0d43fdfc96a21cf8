package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * Factories for camera updates; each sets a type code that selects which params fields are read.
 */
public final class NaviCameraUpdates {

    private NaviCameraUpdates() {
    }


    public static CameraUpdate2 newLatLng(LatLng point) {
        CameraUpdateParams param = new CameraUpdateParams();
        // Type codes are fixed per factory; reusing one across factories would make a consumer
        // read the wrong fields.
        byte t = 7;
        param.type = t;
        param.latLng = point;
        return new CameraUpdate2(param);
    }


    public static CameraUpdate2 scrollBy(float xPixel, float yPixel) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 2;
        param.type = t;
        param.deltaX = xPixel;
        param.deltaY = yPixel;
        return new CameraUpdate2(param);
    }


    /**
     * Unlike scrollBy, this fills x and y rather than deltaX and deltaY, with its own type code.
     */
    public static CameraUpdate2 scrollTo(float shiftX, float shiftY) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 12;
        param.type = t;
        param.x = shiftX;
        param.y = shiftY;
        return new CameraUpdate2(param);
    }


    public static CameraUpdate2 zoomIn() {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 0;
        param.type = t;
        return new CameraUpdate2(param);
    }


    public static CameraUpdate2 zoomOut() {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 1;
        param.type = t;
        return new CameraUpdate2(param);
    }


    /**
     * Stores amount in delta with a focus point, separate from zoomBy's zoomDelta field.
     */
    public static CameraUpdate2 zoomByAt(float amount, Point focus) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 5;
        param.type = t;
        param.delta = amount;
        param.point = focus;
        return new CameraUpdate2(param);
    }


    public static CameraUpdate2 zoomTo(float zoom) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 3;
        param.type = t;
        param.zoom = zoom;
        return new CameraUpdate2(param);
    }


    public static CameraUpdate2 zoomBy(float amount) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 4;
        param.type = t;
        param.zoomDelta = amount;
        return new CameraUpdate2(param);
    }


    /**
     * Parameters land in left, top, right and bottom in argument order, whatever their names say;
     * callers must pass values in that slot order.
     */
    public static CameraUpdate2 newLatLngBoundsPoints(List<RouteSegment> segment, int padding, int direction, int absDirection, int width) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 13;
        param.type = t;
        param.points = segment;
        param.left = padding;
        param.top = direction;
        param.right = absDirection;
        param.bottom = width;

        return new CameraUpdate2(param);
    }


    public static CameraUpdate2 newCameraPosition(CameraPosition cameraPosition) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 6;
        param.type = t;
        param.cameraPosition = cameraPosition;
        return new CameraUpdate2(param);
    }


    /**
     * Writes zoomTarget and zoomLevel, not latLng and zoom, so it is kept apart from newLatLng and
     * zoomTo.
     */
    public static CameraUpdate2 newLatLngZoom(LatLng point, float zoom) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 8;
        param.type = t;
        param.zoomTarget = point;
        param.zoomLevel = zoom;
        return new CameraUpdate2(param);
    }


    public static CameraUpdate2 newLatLngBounds(RouteBounds bounds, int padding) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 9;
        param.type = t;
        param.bounds = bounds;
        param.padding = padding;
        return new CameraUpdate2(param);
    }


    /**
     * Same payload as newCameraPosition but a different type code, so the consumer can treat it
     * differently.
     */
    public static CameraUpdate2 newCameraPositionSet(CameraPosition position) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 14;
        param.type = t;
        param.cameraPosition = position;
        return new CameraUpdate2(param);
    }


    /**
     * Like newLatLngBoundsPoints, arguments fill left, top, right, bottom in order regardless of
     * their names.
     */
    public static CameraUpdate2 newLatLngBoundsPadded(RouteBounds bounds, int padding, int direction, int paddingLeft, int paddingRight) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 11;
        param.type = t;
        param.paddedBounds = bounds;
        param.left = padding;
        param.top = direction;
        param.right = paddingLeft;
        param.bottom = paddingRight;
        return new CameraUpdate2(param);
    }
}
