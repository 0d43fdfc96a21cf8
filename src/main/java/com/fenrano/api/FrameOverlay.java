package com.fenrano.api;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

public class FrameOverlay extends ViewOverlay implements GlOverlay {
  public FrameOverlay(@NonNull GlRoot root, @NonNull Options options, @NonNull FrameLayout frameLayout) {
    super(root, options, frameLayout);
  }

  /**
   * 设置锚点
   */
  @Override
  public void setPosition(LatLng latLng) {
    // Setting the position moves the anchor; this overlay has no info window.
    setAnchor(latLng);
  }

  @Override
  public RouteBounds getInfoWindow() {
    return null;
  }
}
