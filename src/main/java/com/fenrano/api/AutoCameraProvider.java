/*
 * Read-only view of the auto-camera state: the current and target camera descriptors, and whether
 * the camera is animating and enabled.
 */
package com.fenrano.api;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

public interface AutoCameraProvider {
    MapAutoCameraDescriptor getCurrentCamera();
    MapAutoCameraDescriptor getTargetCamera();
    boolean isAnimating();
    boolean isEnabled();
}
