/* Stand-in for the map SDK's UI settings delegate: what the map's UI settings (gestures, compass,
 * logo and scale) are read and set through. */
package com.didi.map.alpha.maps.internal;

public interface IUiSettingDelegate {
    boolean isCompassEnabled();

    boolean isMyLocationButtonEnabled();

    boolean isRotateGesturesEnabled();

    boolean isScaleVisable();

    boolean isScrollGesturesEnabled();

    boolean isTiltGesturesEnabled();

    boolean isZoomControlsEnabled();

    boolean isZoomGesturesEnabled();

    void setAllGesturesEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setLogoBottomMargin(int bottomMargin);

    void setLogoLeftMargin(int leftMargin);

    void setMyLocationButtonEnabled(boolean enabled);

    void setRotateGesturesEnabled(boolean enabled);

    void setScaleAndLogoMode(int mode);

    void setScaleViewBottom(int bottom);

    void setScaleViewLeft(int left);

    void setScrollGesturesEnabled(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void setZoomControlsEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);

    float getLogoMarginRate(int direction);

    void setLogoAnchor(int anchor);

    void setLogoAnchorWithMargin(int anchor, int x, int y, int b, int a);

    void setLogoMarginRate(int direction, float rate);

    void setScaleAnchor(int anchor);

    void setScaleAnchorWithMargin(int anchor, int x, int y, int b, int a);

    void showScaleWithMaskLayer(boolean enabled);
}
