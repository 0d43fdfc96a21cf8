/*
 * Read access to current and target camera descriptors, plus lock and rotation flags.
 */
package com.fenrano.api;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

public interface CameraStateProvider {
   MapAutoCameraDescriptor getCameraDescriptor();

   MapAutoCameraDescriptor getTargetDescriptor();

   boolean isCameraLocked();

   boolean isMapRotating();
}
