/*
 * Single access point from which map components fetch shared collaborators: map parameters,
 * coordinate transformer, renderer, element manager, native wrapper and screen rectangle.
 */
package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.MapParam;

public interface MapContext extends MapParam.Host {
    MapParam getMapParam();
    OnMapTransformer getMapTransformer();
    MapController getMapRenderer();
    RouteLabelListener getOverlayManager();
    MapElementManager getElementManager();
    MapJniWrapper getJniWrapper();
    Rect getScreenRect();
}
