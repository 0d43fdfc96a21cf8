/* Stand-in for the map SDK's logo and scale view: keeps the margins, the logo/scale mode and the zoom
 * controls switch it is given; draws nothing. */
package com.fenrano.api;

public class LogoScaleView {
    private int logoBottomMargin;
    private int logoLeftMargin;
    private int scaleViewBottom;
    private int scaleViewLeft;
    /** One of UiSettings' SHOW_* modes; 0 until set. */
    private int scaleAndLogoMode;
    private boolean zoomControlsEnabled = true;

    /** The scale shows unless the mode is logo only (1) or neither (5). */
    public boolean isScaleViewVisible() {
        return scaleAndLogoMode != 1 && scaleAndLogoMode != 5;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public void setLogoLeftMargin(int margin) {
        logoLeftMargin = margin;
    }

    public void setScaleAndLogoMode(int mode) {
        scaleAndLogoMode = mode;
    }

    public void setScaleViewBottom(int margin) {
        scaleViewBottom = margin;
    }

    public void setScaleViewLeft(int margin) {
        scaleViewLeft = margin;
    }
}
