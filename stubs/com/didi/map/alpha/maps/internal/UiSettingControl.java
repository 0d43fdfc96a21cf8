/* Stand-in for the map SDK's UI setting control: the map's UI settings, gestures on the gesture handler,
 * logo and scale anchors and margins kept here. */
package com.didi.map.alpha.maps.internal;

import android.util.SparseArray;

import com.fenrano.api.GestureHandler;

public class UiSettingControl implements IUiSettingDelegate {
    private GestureHandler handler;
    private final SparseArray<Float> logoMarginRates = new SparseArray<>();
    private int logoAnchor;
    private int[] logoMargins = new int[4];
    private int scaleAnchor;
    private int[] scaleMargins = new int[4];
    private boolean scaleShownWithMask = true;

    public UiSettingControl(GestureHandler handler) {
        this.handler = handler;
    }

    public void exit() {
        handler = null;
    }

    @Override public boolean isCompassEnabled() { return handler != null && handler.isCompassEnabled(); }
    @Override public boolean isMyLocationButtonEnabled() { return handler != null && handler.isMyLocationButtonEnabled(); }
    @Override public boolean isRotateGesturesEnabled() { return handler != null && handler.isRotateGesturesEnabled(); }
    @Override public boolean isScaleVisable() { return handler != null && handler.isScaleViewVisible(); }
    @Override public boolean isScrollGesturesEnabled() { return handler != null && handler.isScrollGesturesEnabled(); }
    @Override public boolean isTiltGesturesEnabled() { return handler != null && handler.isTiltGesturesEnabled(); }
    @Override public boolean isZoomControlsEnabled() { return handler != null && handler.isZoomControlsEnabled(); }
    @Override public boolean isZoomGesturesEnabled() { return handler != null && handler.isZoomGesturesEnabled(); }
    @Override public void setAllGesturesEnabled(boolean enabled) { if (handler != null) handler.setAllGesturesEnabled(enabled); }
    @Override public void setCompassEnabled(boolean enabled) { if (handler != null) handler.setCompassEnabled(enabled); }
    @Override public void setLogoBottomMargin(int bottomMargin) { if (handler != null) handler.setLogoBottom(bottomMargin); }
    @Override public void setLogoLeftMargin(int leftMargin) { if (handler != null) handler.setLogoLeft(leftMargin); }
    @Override public void setMyLocationButtonEnabled(boolean enabled) { if (handler != null) handler.setMyLocationButtonEnabled(enabled); }
    @Override public void setRotateGesturesEnabled(boolean enabled) { if (handler != null) handler.setRotateGesturesEnabled(enabled); }
    @Override public void setScaleAndLogoMode(int mode) { if (handler != null) handler.setScaleAndLogoMode(mode); }
    @Override public void setScaleViewBottom(int bottom) { if (handler != null) handler.setScaleViewBottom(bottom); }
    @Override public void setScaleViewLeft(int left) { if (handler != null) handler.setScaleViewLeft(left); }
    @Override public void setScrollGesturesEnabled(boolean enabled) { if (handler != null) handler.setScrollGesturesEnabled(enabled); }
    @Override public void setTiltGesturesEnabled(boolean enabled) { if (handler != null) handler.setTiltGesturesEnabled(enabled); }
    @Override public void setZoomControlsEnabled(boolean enabled) { if (handler != null) handler.setZoomControlsEnabled(enabled); }
    @Override public void setZoomGesturesEnabled(boolean enabled) { if (handler != null) handler.setZoomGesturesEnabled(enabled); }

    @Override
    public float getLogoMarginRate(int direction) {
        Float rate = logoMarginRates.get(direction);
        return rate == null ? 0f : rate;
    }

    @Override
    public void setLogoMarginRate(int direction, float rate) {
        logoMarginRates.put(direction, rate);
    }

    @Override
    public void setLogoAnchor(int anchor) {
        logoAnchor = anchor;
    }

    @Override
    public void setLogoAnchorWithMargin(int anchor, int x, int y, int b, int a) {
        logoAnchor = anchor;
        logoMargins = new int[]{x, y, b, a};
    }

    @Override
    public void setScaleAnchor(int anchor) {
        scaleAnchor = anchor;
    }

    @Override
    public void setScaleAnchorWithMargin(int anchor, int x, int y, int b, int a) {
        scaleAnchor = anchor;
        scaleMargins = new int[]{x, y, b, a};
    }

    /** Whether the scale shows while a mask layer covers the map. */
    @Override
    public void showScaleWithMaskLayer(boolean enabled) {
        scaleShownWithMask = enabled;
    }
}
