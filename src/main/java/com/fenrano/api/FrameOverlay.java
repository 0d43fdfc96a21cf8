/*
 * View-backed marker that is also a GL overlay. Setting its position moves its center, and it
 * reports no info window by returning null.
 */
package com.fenrano.api;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

public class FrameOverlay extends ViewMarker implements GlOverlay {
  public FrameOverlay(@NonNull GlRoot root, @NonNull ViewMarkerOptions options, @NonNull FrameLayout frameLayout) {
    super(root, options, frameLayout);
  }

  /**
   * 设置锚点
   */
  @Override
  public void setPosition(LatLng latLng) {
    setCenter(latLng);
  }

  @Override
  public RouteBounds getInfoWindow() {
    return null;
  }
}
