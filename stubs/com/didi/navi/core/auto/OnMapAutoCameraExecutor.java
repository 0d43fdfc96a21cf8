package com.didi.navi.core.auto;

import com.fenrano.api.InfoWindowAnimation;

/**
 * Stand-in for the navigation engine's auto-camera executor: applies one camera step and reports
 * the camera it started from.
 */
public interface OnMapAutoCameraExecutor {
    void executeAction(MapAutoCameraDescriptor descriptor, InfoWindowAnimation.AnimationListener listener);

    MapAutoCameraDescriptor getContextParam();

    void checkParam(MapAutoCameraDescriptor descriptor);
}
