/*
 * Callbacks carrying a camera descriptor when it changes or resets.
 */
package com.fenrano.api;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

public interface AutoCameraListener {
   void onCameraChanged(MapAutoCameraDescriptor car);

   void onCameraReset(MapAutoCameraDescriptor car);
}
