/*
 * A circle overlay that is created natively on attach, with its current center, radius, color and
 * alpha, ring flag and width, and removed on detach. After attach each setter updates its
 * Java-side value at once and queues a render task that changes the native circle through
 * nativeId. The radius is sent as a scale against the first radius. Setters return early when the
 * value is unchanged, so repeated calls queue nothing.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

/**
 * 圆形Overlay
 */
public class GLCircle extends SubOverlay {
  /**
   * Only RING makes a ring, because addCircle gets type == RING; FILL or any other value draws a
   * filled circle, and setWidth ignores it.
   */
  public static final int FILL = 1;
  public static final int RING = 2;

  private final LatLng center;
  /**
   * The native circle keeps its first radius; later radii are sent as a scale against it, so
   * initialRadius must not change.
   */
  private final float initialRadius;
  private final int type;

  private float radius;
  private float width;
  private int color;

  public GLCircle(@NonNull GlRoot root, @NonNull GLCircleOptions options) {
    super(root, options);

    // All values are copied from the options, and the center goes into a new LatLng, so later
    // changes to the options object do not move this circle.
    initialRadius = radius = options.radius;
    type = options.type;
    color = options.color;
    center = new LatLng(options.center.latitude, options.center.longitude);
    width = options.width;
  }

  @Override
  protected void applyAlpha(float curAlpha) {
    // Sends the color with the current alpha merged in through setPivot, the same call that
    // setColor queues.
    renderTarget.setPivot(nativeId, BoundsCalculator.withAlpha(curAlpha, color));
  }

  public int getColor() {
    return color;
  }

  public float getRadius() {
    return radius;
  }

  public float getWidth() {
    return width;
  }

  public LatLng getCenter() {
    return center;
  }

  @Override
  protected void onPreAttach() {
    super.onPreAttach();
    // Every later render task addresses the id returned here; the z order comes from computeIndex
    // over the host and zIndex.
    nativeId = renderTarget.addCircle(center,
        radius,
        BoundsCalculator.withAlpha(alpha, color),
        computeIndex(host, zIndex),
        visible,
        type == RING,
        width);
  }

  @Override
  protected void onPostDetach() {
    super.onPostDetach();
    int nativePtr = nativeId;
    // The id is set to -2 before the removal call, so render tasks that run later do not address
    // the removed circle.
    nativeId = -2;
    renderTarget.removeRoute(nativePtr);
  }

  public void setColor(final int newColor) {
    if (color == newColor) {
      return;
    }
    color = newColor;
    // The alpha is captured now, so the queued task uses the alpha from when the color changed.
    final float currentAlpha = alpha;
    postRenderEvent(new GlRenderTask() {
      @Override
      public void run() {
        renderTarget.setPivot(nativeId, BoundsCalculator.withAlpha(currentAlpha, newColor));
      }
    });
  }

  /**
   * 设置半径
   */
  public void setRadius(float newRadius) {
    // The comparison is exact, so a value that differs only by rounding still queues a new scale.
    if (radius == newRadius) {
      return;
    }
    // calculate scale factor.
    radius = newRadius;
    // For example, going from an initial 100 to 150 sends a scale of 1.5; an initial radius of 0
    // gives an infinite or NaN scale.
    final float scale = newRadius / initialRadius;
    postRenderEvent(new GlRenderTask() {
      @Override
      public void run() {
        renderTarget.setElementScale(nativeId, scale);
      }
    });
  }

  public void setWidth(float newWidth) {
    // The width only has effect on a ring; a fill circle ignores this call.
    if (width == newWidth || type != RING) {
      return;
    }
    width = newWidth;
    postRenderEvent(new GlRenderTask() {
      @Override
      public void run() {
        renderTarget.setElementTilt(nativeId, newWidth);
      }
    });
  }

  @Override
  protected void applyVisible(boolean curVisible) {
    // Visibility is sent through setElementFlat with the value as given.
    renderTarget.setElementFlat(nativeId, curVisible);
  }

  public void setCenter(final LatLng newCenter) {
    if (this.center.equals(newCenter)) {
      return;
    }
    // The stored center is updated in place. The render task keeps a reference to the caller's
    // object, not a copy.
    this.center.longitude = newCenter.longitude;
    this.center.latitude = newCenter.latitude;

    postRenderEvent(new GlRenderTask() {
      @Override
      public void run() {
        renderTarget.setElementCenter(nativeId, newCenter);
      }
    });
  }

  @Override
  protected void applyOptions(OverlayOptions options) {
    super.applyOptions(options);
    if (options instanceof GLCircleOptions) {
      GLCircleOptions circleOptions = (GLCircleOptions) options;
      // Only the color is applied again; the radius, center and width in the options are ignored
      // here.
      setColor(circleOptions.color);
    }
  }

  /**
   * Both methods return false, so the circle never takes clicks or long clicks.
   */
  @Override
  public boolean isClickable() {
    return false;
  }

  @Override
  public boolean isLongClickable() {
    return false;
  }

  public static class GLCircleOptions extends OverlayOptions {
    /**
     * Starts at 0,0; setCenter copies coordinates into this object rather than keeping the
     * caller's LatLng.
     */
    @NonNull
    private final LatLng center = new LatLng(0.0, 0.0);
    /**
     * Stays 0 until setRadius is called, and the circle takes this value as its fixed initial
     * radius.
     */
    private float radius;
    private int color;
    /**
     * Defaults to FILL, so a circle is filled unless setType(RING) is called.
     */
    private int type = FILL;
    private float width;

    public int getColor() {
      return color;
    }

    public float getWidth() {
      return width;
    }

    public void setColor(int color) {
      this.color = color;
    }

    public void setRadius(float r) {
      radius = r;
    }

    public void setType(int type) {
      this.type = type;
    }

    public void setWidth(float width) {
      this.width = width;
    }

    public void setCenter(@NonNull LatLng point) {
      this.center.longitude = point.longitude;
      this.center.latitude = point.latitude;
    }
  }

}
