/* Stand-in for the map engine's map-mode listener: told the new mode when the map's mode changes. */
package com.didi.map.core.base.impl;

public interface OnMapModeListener {
    void onModeChanged(int mode);
}
