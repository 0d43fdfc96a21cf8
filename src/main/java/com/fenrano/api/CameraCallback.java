/*
 * Callback pair that receives the target camera descriptor when a camera move starts and when it
 * ends.
 */
package com.fenrano.api;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

public interface CameraCallback {
    void onCameraEnd(MapAutoCameraDescriptor targetCamera);
    void onCameraStart(MapAutoCameraDescriptor targetCamera);
}
