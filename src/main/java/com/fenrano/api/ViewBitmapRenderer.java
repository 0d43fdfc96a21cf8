/*
 * Draws a view into a bitmap by first attaching it, invisible and wrap-content sized, to the map
 * view, then converting it with BitmapUtil. The view stays attached after the call and is removed
 * at the start of the next render.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.outer.map.MapView;

/**
 * Renders a {@link android.view.View} into a {@link android.graphics.Bitmap}
 */
final class ViewBitmapRenderer {
  ViewBitmapRenderer(@NonNull MapView glView) {
    this.mapView = glView;
  }

  @NonNull
  private final MapView mapView;
  private View currentView;

  Bitmap renderToBitmap(View view) {
    // The previous view is removed only while it is still attached and sits above child index 0;
    // at index 0 it stays in the map view.
    if (currentView != null && currentView.getParent() != null) {
      if (mapView.indexOfChild(currentView) > 0) {
        mapView.removeView(currentView);
      }
    }
    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // addView throws IllegalStateException if the view already has a parent, so a view may be
    // passed again only when the step above has just detached it.
    mapView.addView(view, param);
    // INVISIBLE, unlike GONE, keeps the view in layout, so it is still measured and sized while
    // not drawn over the map.
    view.setVisibility(View.INVISIBLE);
    currentView = view;
    return BitmapUtil.convertViewToBitmap(view);
  }
}
