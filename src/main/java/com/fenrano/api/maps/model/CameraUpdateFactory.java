package com.fenrano.api.maps.model;

import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.BOUNDS;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.BOUNDS_RECT;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.CAMERA_POSITION;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.CENTER;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.CENTER_ZOOM;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.SCROLL_BY;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.ZOOM_BY;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.ZOOM_IN;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.ZOOM_OUT;
import static com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams.CameraUpdateType.ZOOM_TO;

import com.fenrano.api.maps.model.CameraUpdate.CameraUpdateParams;

import java.util.List;

/**
 * Defines different kinds of camera updates.
 */
public final class CameraUpdateFactory {

    /**
     * Default constructor.
     */
    public CameraUpdateFactory() {
    }

    /**
     * Creates a {@link CameraUpdate} to transform the camera to a specified map position.
     *
     * @param cameraPosition A cameraPosition that specifies the target to be centered at and the desired zoom level, bearing and the target location and tilt.
     */
    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        // cameraPosition must be non-null; its fields are read without a check.
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(CAMERA_POSITION);
        cameraUpdateParams.latLng = cameraPosition.target;
        cameraUpdateParams.level = cameraPosition.zoom;
        cameraUpdateParams.bearing = cameraPosition.bearing;
        cameraUpdateParams.tilt = cameraPosition.tilt;
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * Creates a {@link CameraUpdate} to transform the camera to a specified latitude/longitude target (centers the map to the specified latitude/longitude).
     *
     * @param latLng A latitude and longitude object specifying the desired center to move the map to.
     */
    public static CameraUpdate newLatLng(final LatLng latLng) {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(CENTER);
        cameraUpdateParams.latLng = latLng;
        // A level of -1 marks this as a move with no zoom change, unlike newLatLngZoom.
        cameraUpdateParams.level = -1;
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * 由点列表及边距创建更新镜头位置的更新，以包含列表中所有非空的点。
     *
     * @param listPos 点列表
     * @return CameraUpdate
     */
    public static CameraUpdate newLatLngBoundsRect(final List<LatLng> listPos, int marginLeft, int marginRight, int marginTop, int marginBom) {

        LatLngBounds.Builder builder = LatLngBounds.builder();
        // listPos must be non-null here; null entries are skipped, but an empty or all-null list
        // still reaches build().
        for (LatLng latLngTmp : listPos) {
            if (latLngTmp != null) {
                builder.include(latLngTmp);
            }
        }
        LatLngBounds latLngBounds = builder.build();
        return newLatLngBoundsRect(latLngBounds, marginLeft, marginRight, marginTop, marginBom);
    }

    /**
     * Creates a {@link CameraUpdate} to transform the camera to the specified LatLng and zoom.
     *
     * @param latLng The latitude and longitude of the location to move to.
     * @param zoom   The desired zoom level.
     */
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(CENTER_ZOOM);
        cameraUpdateParams.latLng = latLng;
        cameraUpdateParams.level = zoom;
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * Creates a {@link CameraUpdate} to transform the camera to the {@link LatLngBounds}.
     *
     * @param latLngBounds An object representing the LatLng bounds to fit in the map.
     * @param padding      The margin of padding in pixels between the bounds and the edge of the map.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds latLngBounds, final int padding) {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(BOUNDS);
        cameraUpdateParams.latlngbounds = latLngBounds;
        cameraUpdateParams.setPadding(padding);
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * Returns a {@link CameraUpdate} that scrolls the map by the given number of pixels.
     *
     * @param scrollbyX The number of pixels to scroll by horizontally.
     * @param scrollbyY The number of pixels to scroll by vertically.
     */
    public static CameraUpdate scrollBy(final float scrollbyX, final float scrollbyY) {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(SCROLL_BY);
        // Repeats the type already given to the constructor.
        cameraUpdateParams.type = SCROLL_BY;
        cameraUpdateParams.scrollbyX = scrollbyX;
        cameraUpdateParams.scrollbyY = scrollbyY;
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * 缩放的增量，可以是负数，大于零放大，小于零缩小
     *
     * @param amount 缩放值
     * @return CameraUpdate
     */
    public static CameraUpdate zoomBy(final float amount) {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(ZOOM_BY);
        // Level holds a relative step here, positive to zoom in and negative to zoom out, not an
        // absolute level.
        cameraUpdateParams.level = amount;
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * 放大一级的操作。
     *
     * @return CameraUpdate
     */
    public static CameraUpdate zoomIn() {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(ZOOM_IN);
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * 缩小一级的操作。
     *
     * @return CameraUpdate
     */
    public static CameraUpdate zoomOut() {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(ZOOM_OUT);
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * Returns a {@link CameraUpdate} that zooms to the camera to the desired value.
     *
     * @param level The desired zoom level.
     * @return CameraUpdate
     */
    public static CameraUpdate zoomTo(final float level) {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(ZOOM_TO);
        cameraUpdateParams.level = level;
        return new CameraUpdate(cameraUpdateParams);
    }

    /**
     * 由点列表、中心点及边距创建更新镜头位置的更新；列表为空时仅移动到中心点。
     *
     * @param listPos 点列表
     * @param latLng  中心点
     * @return CameraUpdate
     */
    public static CameraUpdate newLatLngBoundsRect(final List<LatLng> listPos, final LatLng latLng, int marginLeft, int marginRight,
                                                   int marginTop, int marginBom) {
        // A null or empty list falls back to centring on latLng only, and the margins are ignored.
        if (listPos == null || listPos.isEmpty()) {
            return newLatLng(latLng);
        }

        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Null points are skipped; if every point is null the builder gets no points at all.
        for (LatLng latLngTmp : listPos) {
            if (latLngTmp != null) {
                builder.include(latLngTmp);
            }
        }
        LatLngBounds latLngBounds = builder.build();
        CameraUpdateParams params = new CameraUpdateParams(BOUNDS_RECT);
        params.latlngbounds = latLngBounds;
        params.marginLeft = marginLeft;
        params.marginRight = marginRight;
        params.marginTop = marginTop;
        params.marginBom = marginBom;
        params.latLng = latLng;
        return new CameraUpdate(params);
    }

    /**
     * 由点列表、中心点、边距及缩放级别创建更新镜头位置的更新；列表为空时仅移动到中心点。
     *
     * @param listPos 点列表
     * @param latLng  中心点
     * @param zoom    缩放级别
     * @return CameraUpdate
     */
    public static CameraUpdate newLatLngBoundsRect(final List<LatLng> listPos, final LatLng latLng, int marginLeft, int marginRight,
                                                   int marginTop, int marginBom, float zoom) {
        if (listPos == null || listPos.isEmpty()) {
            // Only a positive zoom is applied on the fallback; zero or negative keeps the current
            // level.
            if (zoom > 0) {
                return newLatLngZoom(latLng, zoom);
            } else {
                return newLatLng(latLng);
            }
        }

        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLngTmp : listPos) {
            if (latLngTmp != null) {
                builder.include(latLngTmp);
            }
        }
        LatLngBounds latLngBounds = builder.build();
        CameraUpdateParams params = new CameraUpdateParams(BOUNDS_RECT);
        params.latlngbounds = latLngBounds;
        params.marginLeft = marginLeft;
        params.marginRight = marginRight;
        params.marginTop = marginTop;
        params.marginBom = marginBom;
        params.latLng = latLng;
        // The zoom is stored even when it is zero or negative; here the fallback rule does not
        // apply.
        params.level = zoom;
        return new CameraUpdate(params);
    }

    /**
     * Creates a {@link CameraUpdate} to transform the camera to the {@link LatLngBounds}.
     *
     * @param latLngBounds An object representing the LatLng bounds to fit in the map.
     * @param marginLeft   The left margin in pixels.
     * @param marginRight  The right margin in pixels.
     * @param marginTop    The top margin in pixels.
     * @param marginBom    The bottom margin in pixels.
     * @return CameraUpdate
     */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds latLngBounds, final int marginLeft, final int marginRight,
                                                   final int marginTop, final int marginBom) {
        CameraUpdateParams cameraUpdateParams = new CameraUpdateParams(BOUNDS_RECT);
        cameraUpdateParams.latlngbounds = latLngBounds;
        cameraUpdateParams.marginLeft = marginLeft;
        cameraUpdateParams.marginRight = marginRight;
        cameraUpdateParams.marginTop = marginTop;
        cameraUpdateParams.marginBom = marginBom;

        return new CameraUpdate(cameraUpdateParams);
    }

}
