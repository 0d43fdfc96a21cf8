/* Stand-in for the map engine's extended map interface: the map-update listener a map that
 * implements it calls after each update of its view. */
package com.didi.map.outer.map;

import com.didi.map.core.base.OnMapScaleChangedListener;

public interface DidiMapExt {
    void setOnMapUpdateListener(OnMapUpdateListener listener);

    interface OnMapUpdateListener {
        void onMapUpdate();
    }

    void addScaleChangedListener(OnMapScaleChangedListener l);

    void removeScaleChangedListener(OnMapScaleChangedListener l);

    /** Told when the map is released. */
    interface MapExtListener {
        void onRelease();
    }

    /** Told the time one frame took to draw, in milliseconds. */
    interface RenderPerformance {
        void onFrameFinish(long millis);
    }

    /** Whether the map shows only the grey fishbone bubbles (while the car is followed in navigation). */
    void setDisplayFishBoneGrayBubbleOnly(boolean show);
}
