/*
 * Static factory for camera changes. Each method fills a fresh CameraUpdateParams with a numeric
 * type code and only the fields tied to that change, then wraps it in a NaviCameraUpdate. The
 * codes used are 0 to 9 and 11 to 14, one per method, so two updates with identical values stay
 * apart through the code alone. Any field a method does not set keeps its CameraUpdateParams
 * default.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public final class NaviCameraUpdates {

    /**
     * The private constructor means only the static methods are used.
     */
    private NaviCameraUpdates() {
    }


    public static NaviCameraUpdate newLatLng(LatLng point) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 7;
        param.type = t;
        param.latLng = point;
        return new NaviCameraUpdate(param);
    }


    /**
     * Both pixel offsets are stored exactly as given, with no sign change or scaling.
     */
    public static NaviCameraUpdate scrollBy(float xPixel, float yPixel) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 2;
        param.type = t;
        param.scrollX = xPixel;
        param.scrollY = yPixel;
        return new NaviCameraUpdate(param);
    }


    /**
     * Rotation and skew travel together in one update with code 12; neither can be set alone here.
     */
    public static NaviCameraUpdate rotateTo(float rotate, float skew) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 12;
        param.type = t;
        param.rotate = rotate;
        param.skew = skew;
        return new NaviCameraUpdate(param);
    }


    /**
     * Carries no value, only code 0; zoomOut differs solely by code 1.
     */
    public static NaviCameraUpdate zoomIn() {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 0;
        param.type = t;
        return new NaviCameraUpdate(param);
    }


    public static NaviCameraUpdate zoomOut() {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 1;
        param.type = t;
        return new NaviCameraUpdate(param);
    }


    /**
     * Stores amount in focusZoomAmount with a focus point, separate from zoomBy's zoomAmount field.
     */
    public static NaviCameraUpdate zoomByAt(float amount, Point focus) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 5;
        param.type = t;
        param.focusZoomAmount = amount;
        param.focusPoint = focus;
        return new NaviCameraUpdate(param);
    }


    /**
     * Stores an absolute level in zoomLevel, whereas zoomBy stores a relative step in zoomAmount
     * under code 4.
     */
    public static NaviCameraUpdate zoomTo(float zoom) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 3;
        param.type = t;
        param.zoomLevel = zoom;
        return new NaviCameraUpdate(param);
    }


    public static NaviCameraUpdate zoomBy(float amount) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 4;
        param.type = t;
        param.zoomAmount = amount;
        return new NaviCameraUpdate(param);
    }


    /**
     * The arguments land in the padding fields by position rather than by name: padding to
     * paddingLeft, direction to paddingTop, absDirection to paddingRight and width to
     * paddingBottom.
     */
    public static NaviCameraUpdate newLatLngBoundsPoints(List<BoundedMapElement> segment, int padding, int direction, int absDirection, int width) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 13;
        param.type = t;
        param.routeSegments = segment;
        param.paddingLeft = padding;
        param.paddingTop = direction;
        param.paddingRight = absDirection;
        param.paddingBottom = width;

        return new NaviCameraUpdate(param);
    }


    /**
     * Fills the same cameraPosition field as newCameraPositionSet; only the code differs, 6 here
     * and 14 there.
     */
    public static NaviCameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 6;
        param.type = t;
        param.cameraPosition = cameraPosition;
        return new NaviCameraUpdate(param);
    }


    /**
     * Writes zoomLatLng and zoomLatLngLevel, not latLng and zoomLevel, so it is kept apart from
     * newLatLng and zoomTo.
     */
    public static NaviCameraUpdate newLatLngZoom(LatLng point, float zoom) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 8;
        param.type = t;
        param.zoomLatLng = point;
        param.zoomLatLngLevel = zoom;
        return new NaviCameraUpdate(param);
    }


    /**
     * Uses paddedBounds and a single boundsPadding, separate from the bounds field and the four
     * side paddings that newLatLngBoundsRect fills.
     */
    public static NaviCameraUpdate newLatLngBounds(RouteBounds bounds, int padding) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 9;
        param.type = t;
        param.paddedBounds = bounds;
        param.boundsPadding = padding;
        return new NaviCameraUpdate(param);
    }


    public static NaviCameraUpdate newCameraPositionSet(CameraPosition position) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 14;
        param.type = t;
        param.cameraPosition = position;
        return new NaviCameraUpdate(param);
    }


    /**
     * Mapping by position: padding goes to paddingLeft, direction to paddingTop, the paddingLeft
     * argument to paddingRight and the paddingRight argument to paddingBottom.
     */
    public static NaviCameraUpdate newLatLngBoundsRect(RouteBounds bounds, int padding, int direction, int paddingLeft, int paddingRight) {
        CameraUpdateParams param = new CameraUpdateParams();
        byte t = 11;
        param.type = t;
        param.bounds = bounds;
        param.paddingLeft = padding;
        param.paddingTop = direction;
        param.paddingRight = paddingLeft;
        param.paddingBottom = paddingRight;
        return new NaviCameraUpdate(param);
    }
}
