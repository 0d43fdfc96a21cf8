/*
 * Wraps one map marker drawn through a lazily created MarkerOverlay element, with an optional
 * InfoWindow child inherited from ElementData. setOptions and the individual setters store values
 * in fields and push each one to the element if it exists, while draw rebuilds the element from
 * the stored options when it is missing, follows the navigation centre, steps any animation and
 * hands the element's state to the map's overlay manager. A MapAnimation attached with
 * setAnimation reports back through two listeners built in the constructor: one writes animated
 * alpha, position, rotation and scale into the fields and element, the other tracks the animating
 * flag and posts start and end callbacks to the map view's UI handler. In pinned mode the position
 * holds screen pixels rather than coordinates. The bitmap, its id and the ready flag are guarded
 * by the lock array.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.maps.internal.BitmapFormater;
import com.fenrano.api.CarMarker.InfoWindowHandler;
import com.fenrano.api.CarMarker.MarkerClickCallback;
import com.didi.map.core.animation.MapAnimation;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

import javax.microedition.khronos.opengles.GL10;

/**
 * 地图marker，持有底层绘制元素，支持动画、点击及信息窗。
 */
public class InfoWindowMarker extends ElementData<InfoWindow> {

    /**
     * When true the element is screen-fixed and the position carries pixel coordinates, so
     * animation and child layout take the screen-point branches.
     */
    private boolean pinned;
    protected Bitmap bitmap = null;
    boolean needsBitmapUpdate = false;
    /**
     * Zero-length array used only as the monitor for bitmap, bitmapId and needsBitmapUpdate.
     */
    protected byte[] lock;
    /**
     * Anchor as a fraction of the bitmap size, kept in 0 to 1 by setAnchor; 0.5 centres the bitmap
     * on the position.
     */
    float anchorU;
    float anchorV;

    protected float rotateAngle;
    protected boolean hasRotation;

    protected float rotatePivotX;
    protected float rotatePivotY;
    protected float rotateDuration;

    protected PointMarkerOptions options;

    protected String bitmapId;
    String cacheKey;
    private boolean positionSet;
    protected GeoPoint position;

    protected GeoPoint originPosition;

    protected GeoPoint targetPosition;

    protected float alpha;

    protected float scaleX;

    protected float scaleY;

    public boolean fixedOnScreen;

    public boolean followNaviCenter;

    public boolean enabled;

    public boolean clickable;

    /**
     * Pixel position of a pinned marker, set by setScreenPosition and read when an animation
     * starts and when the info window is laid out.
     */
    private int screenX;

    private int screenY;

    private boolean animating;

    /**
     * Geographic point of the screen position at animation start, used to offset animated
     * positions in pinned mode; null when no pinned animation runs.
     */
    private GeoPoint animationStartPosition;

    protected MapViewImpl mapView;

    /**
     * Passed to the click callback and to the info window handler as this marker's public object;
     * may be null.
     */
    public PointMarker infoItem;

    private InfoWindowAnimation.AnimationListener animationCallback;

    /**
     * Null until createElement runs and again after release, so every setter checks it before
     * forwarding.
     */
    private MarkerOverlay element;

    private MapAnimation animation;

    private MarkerClickCallback clickListener;

    public InfoWindowMarker(MapViewImpl mapView) {
        this.pinned = false;
        this.lock = new byte[0];
        this.anchorU = 0.5F;
        this.anchorV = 0.5F;
        this.rotateAngle = 0.0F;
        this.hasRotation = false;
        this.rotatePivotX = 0.0F;
        this.rotatePivotY = 0.0F;
        this.rotateDuration = -1.0F;
        this.options = null;
        this.bitmapId = null;
        this.cacheKey = null;
        this.positionSet = false;
        this.position = null;
        this.originPosition = null;
        this.targetPosition = null;
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.fixedOnScreen = false;
        this.followNaviCenter = false;
        this.enabled = true;
        this.clickable = true;
        this.screenX = 0;
        this.screenY = 0;
        this.animating = false;
        this.animationStartPosition = null;
        this.mapView = null;
        this.infoItem = null;
        this.animationCallback = null;
        this.element = null;
        this.animation = null;
        this.animationStartTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // The callback is checked again when the posted task runs, since it can be
                    // replaced or cleared between posting and running.
                    if (InfoWindowMarker.this.animationCallback != null) {
                        InfoWindowMarker.this.animationCallback.onAnimationStart();
                    }
                } catch (NullPointerException ignored) {
                    ;
                }

            }
        };
        this.animationEndTask = new Runnable() {
            @Override
            public void run() {
                try {
                    if (InfoWindowMarker.this.animationCallback != null) {
                        InfoWindowMarker.this.animationCallback.onAnimationEnd();
                    }
                } catch (NullPointerException ignored) {
                    ;
                }

            }
        };
        this.animationListener = new MapAnimation.InnerAnimationListener() {
            @Override
            public void onAnimationFinish() {
                // Subclass hook runs before the flag is cleared, so isAnimating is still true
                // inside it.
                InfoWindowMarker.this.onAnimationEnd();
                InfoWindowMarker.this.animationStartPosition = null;
                // mapView is null after destroy; the end callback is then dropped but the flag is
                // still reset.
                if (InfoWindowMarker.this.mapView != null) {
                    InfoWindowMarker.this.mapView.uiHandler.post(InfoWindowMarker.this.animationEndTask);
                }

                InfoWindowMarker.this.animating = false;
            }

            @Override
            public void onAnimationStart() {
                InfoWindowMarker.this.animating = true;
                // Listener callbacks are posted to the UI handler instead of being called on the
                // animation's thread.
                InfoWindowMarker.this.mapView.uiHandler.post(InfoWindowMarker.this.animationStartTask);
            }
        };
        this.propertyListener = new MapAnimation.SetAnimatePropertyListener() {
            @Override
            public void setAlpha(float value) {
                InfoWindowMarker.this.alpha = value;
                if (InfoWindowMarker.this.element != null) {
                    InfoWindowMarker.this.element.setAlpha(InfoWindowMarker.this.alpha);
                }

            }

            @Override
            public void setPosition(int newLat, int newLon) {
                if (InfoWindowMarker.this.position != null) {
                    GeoPoint newPos = new GeoPoint();
                    // In pinned mode the animated coordinate is shifted by how far the map moved
                    // under the fixed pixel since the start. Example: start latitude 39900000, map
                    // panned so the pixel now maps to 39900100, offset 100; an animated 39905000
                    // becomes 39905100 before conversion back to screen pixels.
                    if (InfoWindowMarker.this.animating && InfoWindowMarker.this.animationStartPosition != null) {
                        GeoPoint curr = InfoWindowMarker.this.mapView.getMap().getTransformer().fromScreenLocation(new DoublePoint((double) InfoWindowMarker.this.screenX, (double) InfoWindowMarker.this.screenY));
                        int offsetLat = curr.getLatitudeE6() - InfoWindowMarker.this.animationStartPosition.getLatitudeE6();
                        int offsetLon = curr.getLongitudeE6() - InfoWindowMarker.this.animationStartPosition.getLongitudeE6();
                        newPos.setLatitudeE6(newLat + offsetLat);
                        newPos.setLongitudeE6(newLon + offsetLon);
                        DoublePoint screenPos = InfoWindowMarker.this.mapView.getMap().getTransformer().toScreentLocation(newPos);
                        // 固定在屏幕时，position 存放屏幕坐标（y 作纬度，x 作经度）
                        InfoWindowMarker.this.position.setLatitudeE6((int) screenPos.y);
                        InfoWindowMarker.this.position.setLongitudeE6((int) screenPos.x);
                    } else {
                        // Outside pinned mode the animated coordinate is copied unchanged into the
                        // existing position object.
                        InfoWindowMarker.this.position.setLatitudeE6(newLat + 0);
                        InfoWindowMarker.this.position.setLongitudeE6(newLon + 0);
                    }

                    if (InfoWindowMarker.this.element != null) {
                        InfoWindowMarker.this.element.setPosition(InfoWindowMarker.this.position);
                        // The info window follows every animated step, so it stays on the marker.
                        InfoWindow child = InfoWindowMarker.this.getChild();
                        if (child != null) {
                            child.setAnchorPoint(InfoWindowMarker.this.position);
                        }
                    }
                }

            }

            @Override
            public void setRotate(float value, float pivotX, float pivotY, float duration) {
                InfoWindowMarker.this.rotateAngle = value;
                InfoWindowMarker.this.rotatePivotX = pivotX;
                InfoWindowMarker.this.rotatePivotY = pivotY;
                InfoWindowMarker.this.rotateDuration = duration;
                InfoWindowMarker.this.hasRotation = true;
                if (InfoWindowMarker.this.element != null) {
                    // The angle, truncated to an int, is passed to the element's setLayer, the
                    // same call setRotateAngle makes.
                    InfoWindowMarker.this.element.setLayer((int) InfoWindowMarker.this.rotateAngle);
                }

            }

            @Override
            public void setRatio(float ratio) {
            }

            @Override
            public void setScale(float scaleX, float scaleY) {
                InfoWindowMarker.this.scaleX = scaleX;
                InfoWindowMarker.this.scaleY = scaleY;
                if (InfoWindowMarker.this.element != null) {
                    InfoWindowMarker.this.element.setScale(InfoWindowMarker.this.scaleX, InfoWindowMarker.this.scaleY);
                }

            }
        };
        this.mapView = mapView;
    }

    private void setBitmapId(String id) {
        synchronized (this.lock) {
            this.bitmapId = id;
        }
    }

    /**
     * Does nothing once an element exists, so draw can call it every frame cheaply. Values are
     * read from the options, not from the fields, so changes made through setAlpha or setAnchor
     * after setOptions are not in an element recreated after release.
     */
    private void createElement(PointMarkerOptions options) {
        if (options != null && this.element == null) {
            MarkerOptions build = new MarkerOptions()
                    .setPosition(MapUtil.getGeoPointFromLatLng(options.getPosition()))
                    .setAlpha(options.getAlpha())
                    .setAnchor(options.getAnchorU(),options.getAnchorV());
            // Random fallback id, used only if the formatter lookup throws NullPointerException.
            String bitmapId = "" + Math.random();

            try {
                bitmapId = options.getDescriptor().getFormatter().getBitmapId();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            build.setIcons(bitmapId, options.getDescriptor().getBitmap(this.mapView.getContext()));
            // Carries the current pinned state into a newly built element.
            build.setLayer((int) options.getRotateAngle()).setFlat(options.isFlat()).setZIndex(options.getZIndex())
                    .setScreenFixed(this.pinned)
                    .setSelectable(options.isHighlight())
                    .setClockwise(options.isClockwise())
                    .setKeepAlive(true);
            build.setAnimated(options.isTapHidden());
            if (this.element == null) {
                this.element = new MarkerOverlay(build);
            } else {
                this.element.setOptions(build);
            }
        }

    }

    /**
     * Frees the element's resources; the next visible draw rebuilds it from the options.
     */
    protected void releaseElement() {
        if (this.element != null) {
            this.element.release();
            this.element = null;
        }

    }

    public boolean isPinned() {
        return this.pinned;
    }

    public PointMarkerOptions getOptions() {
        return this.options;
    }

    protected void updateFollowCenter() {
        // Runs on each draw, so a following marker is moved to the current navigation centre every
        // frame.
        if (this.followNaviCenter) {
            this.setPosition2(this.mapView.getNaviCenter());
        }
    }

    public GeoPoint getPosition() {
        return this.position;
    }

    /**
     * Clearing the reference makes isTouchable false and makes drawChild skip the window.
     */
    public void closeInfoWindow() {
        if (this.child != null) {
            this.child.setShowingFlag(false);
            this.child.detach();
            this.child = null;
        }

    }

    public float getElementRotation() {
        return this.element != null ? this.element.getRotation() : 0.0F;
    }

    public float getElementAlpha() {
        // Reads the field rather than the element, but still reports 0 when no element exists,
        // like the other getters.
        return this.element != null ? this.alpha : 0.0F;
    }

    public float getElementScaleX() {
        return this.element != null ? this.element.getScaleX() : 0.0F;
    }

    public float getElementScaleY() {
        return this.element != null ? this.element.getScaleY() : 0.0F;
    }

    /**
     * Returns false without an attached animation; otherwise returns what the animation's start
     * call returns.
     */
    public boolean startAnimation() {
        if (this.animation == null) {
            return false;
        } else {
            GeoPoint from = this.position;
            // A pinned marker's position holds pixels, so the start point is converted from the
            // screen point and kept for the offset step in setPosition.
            if (this.pinned) {
                from = this.mapView.getMap().getTransformer().fromScreenLocation(new DoublePoint((double) this.screenX, (double) this.screenY));
                this.animationStartPosition = new GeoPoint(from);
            }

            return this.animation.startAnimation(from, this.targetPosition);
        }
    }

    public Point getScreenPoint() {
        return new Point(this.screenX, this.screenY);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    public boolean isAnimating() {
        return this.animating;
    }

    public MarkerClickCallback getClickListener() {
        return this.clickListener;
    }

    public DoublePoint getScreenPosition() {
        return this.mapView.getMap().getTransformer().toScreentLocation(this.getPosition());
    }

    /**
     * Wires both constructor listeners into the new animation; passing null just detaches it from
     * this marker.
     */
    public void setAnimation(MapAnimation ani) {
        this.animation = ani;
        if (ani != null) {
            ani.setAnimationListener(this.animationListener);
            this.animation.setAnimationProperty(this.propertyListener);
        }

    }

    public void setClickListener(MarkerClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void draw(GL10 gl) {
        // An invisible marker gives up its element every frame; making it visible again recreates
        // it on the next draw.
        if (!this.isVisible()) {
            this.release();
        } else {
            // The element is created before following and animation so their updates reach it, and
            // the overlay manager then receives the final state.
            this.createElement(this.options);
            this.updateFollowCenter();
            this.drawAnimation(gl);
            MapLineManager lineManager = this.mapView.getMap().getOverlay();
            if (lineManager != null && this.element != null) {
                lineManager.updateMarker(this.element.getPosition(),this.element.getSprite(), this.element.isFlat(),
                        this.element.getLayer(), this.element.hasClosedPath(), this.element.isClockwise(), (int)this.element.getZIndex());
            }
        }

    }

    /**
     * The pixels are always stored, but pinning and moving the element happen only when an element
     * exists. Example: x 200, y 500 gives GeoPoint(500, 200), y in the latitude slot and x in the
     * longitude slot.
     */
    public void setScreenPosition(int x, int y) {
        this.screenX = x;
        this.screenY = y;
        if (this.element != null) {
            this.setPinned(true);
            GeoPoint geoPoint = new GeoPoint(this.screenY, this.screenX);
            this.element.setPosition(geoPoint);
        }
    }

    /**
     * Each value goes through its setter so the fields are filled before createElement builds the
     * element; null options are ignored.
     */
    public void setOptions(PointMarkerOptions options) {
        if (options != null) {
            this.options = options;
            this.setPosition2(MapUtil.getGeoPointFromLatLng(options.getPosition()));
            this.setAnchor(options.getAnchorU(), options.getAnchorV());
            this.setVisible(options.isVisible());
            this.setRotateAngle(options.getRotateAngle());
            this.setBitmapSource(options.getDescriptor());
            this.setAlpha(options.getAlpha());
            this.setZIndex(options.getZIndex());
            this.createElement(options);
        }
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        if (this.element != null) {
            this.element.setScreenFixed(pinned);
        }

    }

    /**
     * Pixel distance from the anchor to the bitmap's bottom edge when isIntersection is true, else
     * to its top edge, using the element's anchor. Example: height 100, anchor 0.2 gives 80 or 20;
     * 0 without a bitmap or element.
     */
    public int getBitmapHeightOffset(boolean isIntersection) {
        if (this.bitmap != null && this.element != null) {
            float offset = 0.0F;
            if (isIntersection) {
                offset = (1.0F - this.element.getAnchorY()) * (float) this.bitmap.getHeight();
            } else {
                offset = this.element.getAnchorY() * (float) this.bitmap.getHeight();
            }

            return (int) offset;
        } else {
            return 0;
        }
    }

    /**
     * Sets the id before the bitmap so setBitmapInternal keeps the formatter's id instead of
     * falling back to the bitmap's string form.
     */
    public void setBitmapSource(CarMarkerIcon icon) {
        if (icon != null) {
            BitmapFormater formater = icon.getFormatter();
            if (formater != null) {
                Bitmap bitmap = formater.getBitmap(this.mapView.getContext());
                this.setBitmapId(formater.getBitmapId());
                this.setBitmap(bitmap);
            }
        }
    }

    public GeoPoint toGeoPoint(DoublePoint screenPosition) {
        if (screenPosition == null) {
            return null;
        } else {
            return this.mapView.getMap().getTransformer().fromScreenLocation(screenPosition);
        }
    }

    protected void onAnimationEnd() {
    }

    /**
     * Clears the map view and position before releasing the element, then lets the base class tear
     * down.
     */
    @Override
    public void destroy() {
        this.mapView = null;
        this.position = null;
        this.release();
        super.destroy();
    }

    /**
     * Copies the coordinates into its own GeoPoint, so later changes to the argument do not move
     * the marker; null is ignored.
     */
    public void setPosition2(GeoPoint position) {
        if (position != null) {
            if (this.position == null) {
                this.position = new GeoPoint(position.getLatitudeE6(), position.getLongitudeE6());
            } else {
                this.position.setLatitudeE6(position.getLatitudeE6());
                this.position.setLongitudeE6(position.getLongitudeE6());
            }

            this.positionSet = true;
            if (this.element != null) {
                this.element.setPosition(this.position);
            }

            InfoWindow infoWindow = this.getChild();
            if (infoWindow != null) {
                // The info window is anchored to the argument object, not to the marker's copy.
                infoWindow.setAnchorPoint(position);
            }
        }

    }

    @Override
    public void drawChild(GL10 gl) {
        // In pinned mode at rest the window is offset by the marker's pixel point; during an
        // animation setPosition keeps its anchor current instead.
        if (this.child != null && this.child.isShowing()) {
            if (this.isPinned() && !this.isAnimating()) {
                Point point = this.getScreenPoint();
                this.child.setPixelOffset(point.x, point.y);
            }

            super.drawChild(gl);
        }
    }

    public Rect getBound() {
        return this.element != null ? this.element.getBound(this.mapView.getMap().getTransformer()) : null;
    }

    public float getRotateAngle() {
        return this.rotateAngle;
    }

    /**
     * Union of the element's and the info window's screen rectangles. Example: (10,10,50,50) and
     * (30,0,80,40) give (10,0,80,50); if only one is non-null it is returned; null without an
     * element.
     */
    public Rect getScreenBound(OnMapTransformer transformer) {
        if (this.element == null) {
            return null;
        } else {
            Rect rect = this.element.getScreenBound(transformer);
            Rect rect2 = null;
            if (this.child != null) {
                rect2 = this.child.getScreenBound(transformer);
            }

            if (rect == null) {
                return rect2;
            } else if (rect2 == null) {
                return rect;
            } else {
                int left = Math.min(rect.left, rect2.left);
                int right = Math.max(rect.right, rect2.right);
                int top = Math.min(rect.top, rect2.top);
                int bottom = Math.max(rect.bottom, rect2.bottom);
                return new Rect(left, top, right, bottom);
            }
        }
    }

    protected boolean drawAnimation(GL10 gl) {
        if (this.animation != null) {
            this.animation.drawAnimation();
            // Asks for another frame while the animation runs, so animation keeps stepping even
            // without other map changes.
            if (this.animation.isRunning()) {
                this.mapView.getMap().requestRender();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void release() {
        this.releaseElement();
    }

    /**
     * The ready flag is set only for a live bitmap; a null or recycled one leaves it unchanged.
     */
    public void markBitmapReady() {
        synchronized (this.lock) {
            if (this.bitmap != null && !this.bitmap.isRecycled()) {
                this.needsBitmapUpdate = true;
            }

        }
    }

    @Override
    public boolean isReady() {
        // Ready only with a child window, an info item and a handler; then the handler is bound to
        // the item and given the window's size and offsets.
        if (this.child != null && this.infoItem != null) {
            InfoWindowHandler handler = this.infoItem.getMapListener();
            if (handler != null) {
                handler.bindMarker(this.infoItem);
                InfoWindow window = this.child;
                if (window == null) {
                    return true;
                } else {
                    handler.onInfoWindowLayout(window.width, window.height, window.offsetX, window.offsetY);
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void populate() {
    }

    @Override
    public boolean isTouchable() {
        return this.child != null && this.child.isVisible() && this.child.isShowing();
    }

    @Override
    public boolean hitTest(float x, float y) {
        // A non-clickable marker reports no hit and fires no callback.
        if (!this.clickable) {
            return false;
        } else {
            boolean hit = false;
            if (this.element != null) {
                hit = this.element.onTap(this.mapView.getMap().getTransformer(), x, y);
            }

            // The hit is returned whether or not a listener is set; the listener receives
            // infoItem, not this marker.
            if (hit && this.clickListener != null) {
                this.clickListener.onMarkerClick(this.infoItem);
            }

            return hit;
        }
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        if (this.element != null) {
            this.element.setAlpha(alpha);
        }

    }

    public void setAnchor(float u, float v) {
        // Both values are clamped to 0 to 1. Example: u 1.3 becomes 1.0 and v -0.2 becomes 0.0.
        if (u > 1.0F) {
            u = 1.0F;
        } else if (u < 0.0F) {
            u = 0.0F;
        }

        if (v > 1.0F) {
            v = 1.0F;
        } else if (v < 0.0F) {
            v = 0.0F;
        }

        this.anchorU = u;
        this.anchorV = v;
        if (this.element != null) {
            this.element.setAnchor(u, v);
        }

    }

    public void setAnimationListener(InfoWindowAnimation.AnimationListener callback) {
        this.animationCallback = callback;
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, leaving the current bitmap and ready flag as they were.
        if (bitmap != null) {
            this.setBitmapInternal(bitmap);
            this.markBitmapReady();
        }

    }

    public void setClickable(boolean enableClick) {
        this.clickable = enableClick;
    }

    public void setRotateAngle(float angle) {
        this.rotateAngle = angle;
        if (this.element != null) {
            this.element.setLayer((int) this.rotateAngle);
        }

    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (this.element != null) {
            this.element.setVisible(visible);
        }

    }

    @Override
    public void setZIndex(float zIndex) {
        // Writes the zIndex field inherited from the base class.
        this.zIndex = zIndex;
        if (this.element != null) {
            this.element.setZIndex(this.zIndex);
        }

    }

    protected void setBitmapInternal(Bitmap bitmap) {
        synchronized (this.lock) {
            this.bitmap = bitmap;
            // An id already set, for example by setBitmapSource, is kept; only a missing one falls
            // back to the bitmap's string form.
            if (this.bitmapId == null) {
                this.bitmapId = bitmap.toString();
            }

            if (this.element != null) {
                this.element.setIcon(this.bitmapId, this.bitmap);
            }

        }
    }

    private Runnable animationStartTask;
    private Runnable animationEndTask;
    private MapAnimation.InnerAnimationListener animationListener;
    private MapAnimation.SetAnimatePropertyListener propertyListener;

    /** The bitmap's left edge relative to the anchor, in pixels (0 or less); 0 without a bitmap. */
    public int getOffsetLeft() {
        // Example: anchorU 0.5 and width 64 give -32.
        return this.bitmap != null ? (int) (-this.anchorU * this.bitmap.getWidth()) : 0;
    }

    /** The bitmap's top edge relative to the anchor, in pixels (0 or less); 0 without a bitmap. */
    public int getOffsetTop() {
        return this.bitmap != null ? (int) (-this.anchorV * this.bitmap.getHeight()) : 0;
    }

    /** The bitmap's right edge relative to the anchor, in pixels; 0 without a bitmap. */
    public int getOffsetRight() {
        return this.bitmap != null ? (int) ((1.0F - this.anchorU) * this.bitmap.getWidth()) : 0;
    }

    /** The bitmap's bottom edge relative to the anchor, in pixels; 0 without a bitmap. */
    public int getOffsetBottom() {
        return this.bitmap != null ? (int) ((1.0F - this.anchorV) * this.bitmap.getHeight()) : 0;
    }
}
