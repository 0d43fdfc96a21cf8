/* Stand-in for the map engine's scale listener: told whether a scale change crossed a whole scale
 * level or stayed within one. */
package com.didi.map.core.base;

public interface OnMapScaleChangedListener {
    void onScaleChanged(ScaleChangedType type);

    enum ScaleChangedType {
        NO_CHANGED, SCALE_CHANGED, SCALE_LEVEL_CHANGED
    }
}
