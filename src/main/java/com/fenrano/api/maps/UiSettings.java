package com.fenrano.api.maps;

import androidx.annotation.NonNull;

import com.fenrano.api.CarMarker;
import com.fenrano.api.UiSettingsDelegate;

/**
 * UI控制器. Gives you control of various UI settings available in a map.
 */
public final class UiSettings {

    /**
     * Modes for setScaleAndLogoMode; the value is passed through unchecked, so a number outside 1
     * to 5 reaches the delegate as is.
     */
    public static final int SHOW_LOGO_ONLY = 1;
    public static final int SHOW_SCALE_ONLY = 2;
    public static final int SHOW_BOTH_LOGO_SCALE = 3;
    public static final int SHOW_LOGO_SCALE_EXCLUSIVE = 4;
    public static final int SHOW_NO_LOGO_SCALE = 5;

    private final CarMarker map;
    @NonNull
    private final UiSettingsDelegate uiSettings;

    /**
     * Package-private; instances come only from within this package, and the delegate must be
     * non-null since every method forwards to it.
     */
    UiSettings(@NonNull final UiSettingsDelegate uiSettings, CarMarker map) {
        this.uiSettings = uiSettings;
        // The my-location button is always switched off when the settings object is built, so any
        // earlier state on the delegate is overridden here.
        this.uiSettings.setMyLocationButtonEnabled(false);
        this.map = map;
    }

    /**
     * Gets whether rotate gestures are enabled.
     */
    public boolean isRotateGesturesEnabled() {
        return uiSettings.isRotateGesturesEnabled();
    }

    /**
     * Returns whether the scale view is currently visible.
     */
    public boolean isScaleViewVisible() {
        return uiSettings.isScaleViewVisible();
    }

    /**
     * Gets whether scrolling is enabled.
     *
     * @return true if scrolling is enabled.
     */
    public boolean isScrollEnabled() {
        return uiSettings.isScrollGesturesEnabled();
    }

    /**
     * Gets whether tilt gestures are enabled.
     *
     * @return true if the tilt gestures are enabled.
     */
    public boolean isTiltEnabled() {
        return uiSettings.isTiltGesturesEnabled();
    }

    /**
     * Gets whether zoom controls are enabled.
     *
     * @return true if the zoom controls are enabled.
     */
    public boolean isZoomControlsEnabled() {
        return uiSettings.isZoomControlsEnabled();
    }

    /**
     * Gets whether zooming is enabled.
     *
     * @return true if zooming is enabled.
     */
    public boolean isZoomEnabled() {
        // This reads the zoom gesture flag that setZoomEnabled writes.
        return uiSettings.isZoomGesturesEnabled();
    }

    /**
     * Sets whether of all gesture are enabled or disabled using a boolean - <code>true</code> enables all - <code>false</code> disables
     * scroll, zoom, tilt, rotate.
     *
     * @param enabled true -> enable gestures; false -> disable gestures
     * @see #setScrollEnabled(boolean)
     * @see #setZoomEnabled(boolean)
     * @see #setTiltEnabled(boolean)
     * @see #setRotateGesturesEnabled(boolean)
     */
    public void setAllGesturesEnabled(final boolean enabled) {
        // One call covers scroll, zoom, tilt and rotate; the per-gesture setters can change them
        // afterwards.
        uiSettings.setAllGesturesEnabled(enabled);
    }

    /**
     * Sets whether the compass in the map UI should be shown or hidden.
     *
     * @param enabled true -> the compass is enabled
     */
    public void setCompassEnabled(final boolean enabled) {
        uiSettings.setCompassEnabled(enabled);
    }

    /**
     * Sets the position of the watermark logo on the map.
     */
    public void setLogoBottom(int margin) {
        uiSettings.setLogoBottom(margin);
    }

    /**
     * Sets the position of the watermark logo on the map.
     */
    public void setLogoLeft(int margin) {
        uiSettings.setLogoLeft(margin);
    }

    /**
     * Sets whether rotate gestures are enabled means that a rotation gesture may cause the camera to rotate.
     *
     * @param enabled true -> rotate gestures are enabled
     */
    public void setRotateGesturesEnabled(final boolean enabled) {
        uiSettings.setRotateGesturesEnabled(enabled);
    }

    /**
     * Sets the show logo and scale mode on the map.
     */
    public void setScaleAndLogoMode(int mode) {
        // Takes one of the SHOW_ constants above; no range check is made here.
        uiSettings.setScaleAndLogoMode(mode);
    }


    /**
     * Sets the position of the scale view on the map.
     */
    public void setScaleViewBottom(int margin) {
        uiSettings.setScaleViewBottom(margin);
    }

    /**
     * Sets the position of the scale view on the map.
     */
    public void setScaleViewLeft(int margin) {
        uiSettings.setScaleViewLeft(margin);
    }

    /**
     * Sets whether scroll (pan) gestures are enabled.
     *
     * @param enabled true -> enable scroll gestures.
     */
    public void setScrollEnabled(final boolean enabled) {
        uiSettings.setScrollGesturesEnabled(enabled);
    }

    /**
     * Sets whether tilt gestures are enabled means that a tilt gesture may cause the camera to tilt.
     *
     * @param enabled true -> tilt gestures are enabled
     */
    public void setTiltEnabled(final boolean enabled) {
        uiSettings.setTiltGesturesEnabled(enabled);
    }

    /**
     * Sets whether zoom controls are enabled.
     *
     * @param enabled true -> the controls are enabled
     */
    public void setZoomControlsEnabled(final boolean enabled) {
        uiSettings.setZoomControlsEnabled(enabled);
    }

    /**
     * Sets whether zoom gestures are enabled.
     *
     * @param enabled true -> the gestures are enabled
     */
    public void setZoomEnabled(final boolean enabled) {
        uiSettings.setZoomGesturesEnabled(enabled);
    }

    /**
     * 双击或双指点击放大或缩小地图时是否以拖动点为地图中心放大/缩小
     */
    public void setZoomInTapCenterSwitch(final boolean enabled) {
        // Unlike the other setters, this goes to the map object rather than the settings delegate,
        // so a null map makes this call throw.
        map.setZoomInTapCenterSwitch(enabled);
    }

}
