/*
 * Keeps one marker overlay on the map and drives it from a MapAnimation. setAnimation connects two
 * listeners to the animation. The property listener copies each animated scale, alpha, rotation
 * and position into fields, and pushes scale, alpha and position to the overlay. The start and
 * finish callbacks post runnables to the map handler, which call the user's AnimationListener. On
 * each frame, draw makes sure an overlay exists, advances the animation, asks for another render
 * while it runs, and hands the overlay's state to the map renderer. Bitmap fields are changed only
 * while holding bitmapLock.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.didi.map.core.animation.MapAnimation;
import com.didi.map.core.point.GeoPoint;

import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public class AnimatedOverlay extends MapElement {
    /**
     * Shared by all instances, so the key built in storeBitmap changes every time a bitmap is set,
     * even when it is the same bitmap again.
     */
    private static AtomicInteger bitmapKeySeq = new AtomicInteger(0);
    protected MarkerOverlay overlay;
    protected Bitmap bitmap = null;
    boolean bitmapDirty = false;
    /**
     * An empty array used only as a monitor; it guards the bitmap key, the size fields and the
     * dirty flag in storeBitmap and markBitmapDirty.
     */
    protected byte[] bitmapLock = new byte[0];
    protected float rotateAngle = 0.0F;
    protected boolean hasRotate = false;
    protected float rotatePivotX = 0.0F;
    protected float rotatePivotY = 0.0F;
    protected float rotatePivotZ = -1.0F;
    protected String bitmapKey = null;
    String label = null;
    public int bitmapWidth = 0;
    public int bitmapHeight = 0;
    private boolean pendingRefresh = false;
    protected GeoPoint position = null;
    protected GeoPoint animTarget = null;
    protected GeoPoint animEndPosition = null;
    protected float alpha = 1.0F;
    protected float scaleX = 1.0F;
    protected float scaleY = 1.0F;
    public boolean clickable = false;
    public boolean needsRedraw = false;
    public boolean tappable = true;
    protected MapViewImpl mapContext = null;
    public PointMarker markerHandle = null;
    public PointMarkerOptions options = null;
    protected InfoWindowAnimation.AnimationListener animationListener = null;
    protected MapAnimation animation = null;
    protected boolean fixedSize = false;
    protected int pixelX = 0;
    protected int pixelY = 0;
    protected float anchorU = (float)0.5D;
    protected float anchorV = (float)0.5D;
    public int tapOffsetX = 0;
    public int tapOffsetY = 0;
    /**
     * innerListener posts this through the map handler, so the user listener is called from that
     * handler and not directly from the animation callback.
     */
    private Runnable startRunnable = new Runnable() {
        public void run() {
            if (animationListener != null) {
                animationListener.onAnimationStart();
            }

        }
    };
    /**
     * Rotation is reset to 0 before the listener hears the end, so a finished rotation leaves no
     * angle on the element.
     */
    private Runnable endRunnable = new Runnable() {
        public void run() {
            rotateAngle = 0.0F;
            if (animationListener != null) {
                animationListener.onAnimationEnd();
            }

        }
    };
    private MapAnimation.InnerAnimationListener innerListener = new MapAnimation.InnerAnimationListener() {
        public void onAnimationStart() {
            mapContext.handler.post(startRunnable);
        }

        // The subclass hook onAnimationFinished runs at once; the end listener runs later, when
        // the handler processes the posted runnable.
        public void onAnimationFinish() {
            onAnimationFinished();
            mapContext.handler.post(endRunnable);
        }
    };
    /**
     * Receives every animated value from MapAnimation. Scale, alpha and position are applied to
     * the overlay only when one exists. Rotation is only recorded in fields, and setRatio ignores
     * its value.
     */
    private MapAnimation.SetAnimatePropertyListener propertyListener = new MapAnimation.SetAnimatePropertyListener() {
        public void setScale(float scaleX, float scaleY) {
            AnimatedOverlay.this.scaleX = scaleX;
            AnimatedOverlay.this.scaleY = scaleY;
            if (overlay != null) {
                overlay.setScale(scaleX, scaleY);
            }

        }

        public void setAlpha(float alpha) {
            AnimatedOverlay.this.alpha = alpha;
            if (overlay != null) {
                overlay.setAlpha(alpha);
            }

        }

        public void setRatio(float ratio) {
        }

        // Worked examples of the normalisation: fromDegree -90 gives ((-90 % 360) + 360) % 360 =
        // 270, and 450 gives 90. The other three arguments are stored as they arrive into the
        // pivot fields, and hasRotate records that a rotation was received.
        public void setRotate(float fromDegree, float toDegree, float elapsedTime, float totalTime) {
            // Normalize to the range [0, 360)
            rotateAngle = ((fromDegree % 360.0F) + 360.0F) % 360.0F;
            rotatePivotX = toDegree;
            rotatePivotY = elapsedTime;
            rotatePivotZ = totalTime;
            hasRotate = true;
        }

        // Changes the existing position in place using E6 microdegrees, so 39.9° arrives as
        // 39900000. No GeoPoint is created here, so nothing happens until a position has been
        // assigned.
        public void setPosition(int latitudeMicroDegree, int longitudeMicroDegree) {
            if (position != null) {
                position.setLatitudeE6(latitudeMicroDegree);
                position.setLongitudeE6(longitudeMicroDegree);
                if (overlay != null) {
                    overlay.setPosition(position);
                }
            }

        }
    };

    public AnimatedOverlay(MapViewImpl mapContext) {
        this.mapContext = mapContext;
        this.initOverlay();
    }

    /**
     * Run from the constructor so that an overlay with default MarkerOptions exists before any
     * PointMarkerOptions arrive.
     */
    private void initOverlay() {
        MarkerOptions options = new MarkerOptions();
        if (this.overlay == null) {
            this.overlay = new MarkerOverlay(options);
        } else {
            this.overlay.setOptions(options);
        }

    }

    /**
     * Used by draw. It builds an overlay only when none exists, so an existing overlay keeps its
     * options; applyOptions is the path that replaces them.
     */
    private void ensureOverlay(PointMarkerOptions opt) {
        if (opt != null) {
            if (this.overlay == null) {
                MarkerOptions options = this.buildOptions(opt);
                this.overlay = new MarkerOverlay(options);
            }

        }
    }

    private void applyOptions(PointMarkerOptions opt) {
        if (opt != null) {
            MarkerOptions options = this.buildOptions(opt);
            if (this.overlay == null) {
                this.overlay = new MarkerOverlay(options);
            } else {
                this.overlay.setOptions(options);
            }

        }
    }

    /**
     * Anchor and screen-fixed mode come from this instance's fields, not from opt. A change made
     * through setFixedSize therefore takes effect only when the options are next built.
     */
    @NonNull
    private MarkerOptions buildOptions(@NonNull PointMarkerOptions opt) {
        MarkerOptions markerOptions = (new MarkerOptions()).setAlpha(opt.getAlpha()).setAnchor(this.anchorU, this.anchorV).setFlat(false).setZIndex(opt.getZIndex()).setScreenFixed(this.fixedSize).setKeepAlive(true).setZIndex(Float.MAX_VALUE);
        markerOptions.setAnimated(opt.isTapHidden());
        return markerOptions;
    }

    /**
     * The overlay reference is kept after release, so ensureOverlay will not build a new one
     * later.
     */
    protected void releaseOverlay() {
        if (this.overlay != null) {
            this.overlay.release();
        }

    }

    /**
     * The flag is set only when an animation target exists.
     */
    public void markPendingRefresh() {
        if (this.animTarget != null) {
            this.pendingRefresh = true;
        }

    }

    /**
     * Returns false when no animation is set. Otherwise it runs the animation from position to
     * animEndPosition and returns that call's result.
     */
    public boolean startAnimation() {
        return this.animation == null ? false : this.animation.startAnimation(this.position, this.animEndPosition);
    }

    /**
     * Connects both listeners to the new animation, so its start, finish and property updates
     * reach this element. Passing null only clears the field.
     */
    public void setAnimation(MapAnimation animation) {
        this.animation = animation;
        if (animation != null) {
            animation.setAnimationListener(this.innerListener);
            this.animation.setAnimationProperty(this.propertyListener);
        }

    }

    /**
     * An invisible element releases its overlay instead of drawing. A visible one first makes sure
     * an overlay exists, so property callbacks during the frame can reach it. It then pushes the
     * overlay's position, sprite, flat flag, layer, path flags and z index (truncated to int) to
     * the renderer.
     */
    @Override
    public void draw(GL10 gl) {
        if (!this.isVisible()) {
            this.release();
        } else {
            this.ensureOverlay(this.options);
            this.drawAnimationFrame(gl);
            MapLineManager renderer = this.mapContext.getMap().getOverlay();
            if (renderer != null && this.overlay != null) {
                renderer.updateMarker(this.overlay.getPosition(), this.overlay.getSprite(), this.overlay.isFlat(), this.overlay.getLayer(), this.overlay.hasClosedPath(), this.overlay.isClockwise(), (int)this.overlay.getZIndex());
            }

        }
    }

    /**
     * The pixel values are passed as a GeoPoint with y in the latitude slot and x in the longitude
     * slot, and the element switches to fixed size. Before an overlay exists, the offsets are only
     * stored.
     */
    public void setPixelOffset(int pixelX, int pixelY) {
        this.pixelX = pixelX;
        this.pixelY = pixelY;
        if (this.overlay != null) {
            this.setFixedSize(true);
            GeoPoint point = new GeoPoint(this.pixelY, this.pixelX);
            this.overlay.setPosition(point);
        }

    }

    /**
     * A null argument changes nothing. Visibility, rotation and alpha are set in fields before the
     * overlay options are rebuilt from opt.
     */
    public void setOptions(PointMarkerOptions opt) {
        if (opt == null) {
            return;
        }
        this.options = opt;
        this.setVisible(opt.isVisible());
        this.setRotateAngle(opt.getRotateAngle());
        this.setAlpha(opt.getAlpha());
        this.applyOptions(opt);
    }

    public void setFixedSize(boolean fixed) {
        this.fixedSize = fixed;
    }

    protected void onAnimationFinished() {
    }

    @Override
    public void destroy() {
        if (this.mapContext != null) {
        	this.mapContext = null;
        }

        this.position = null;
        this.release();
    }

    /**
     * Returns whether an animation exists. While it is still running it requests another render,
     * so frames keep coming until it stops.
     */
    protected boolean drawAnimationFrame(GL10 gl) {
        if (this.animation != null) {
            this.animation.drawAnimation();
            if (this.animation.isRunning()) {
                this.mapContext.getMap().requestRender();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void release() {
        this.releaseOverlay();
    }

    /**
     * Sets the flag only when the held bitmap is present and not recycled, checked under
     * bitmapLock.
     */
    public void markBitmapDirty() {
        synchronized(this.bitmapLock) {
            if (this.bitmap != null && !this.bitmap.isRecycled()) {
                this.bitmapDirty = true;
            }

        }
    }

    @Override
    public void populate() {
    }

    /**
     * On a hit, the tap offset is the tap point relative to the overlay's screen bound. For
     * example, a tap at (120, 80) on a bound with left 100 and top 50 gives (20, 30). A miss, or a
     * missing bound, sets both offsets to -1. When the element is not tappable or has no overlay,
     * it returns false and leaves the old offsets unchanged.
     */
    @Override
    public boolean hitTest(float localX, float localY) {
        boolean result = false;
        if (this.tappable && this.overlay != null) {
            result = this.overlay.onTap(this.mapContext.getMap().getTransformer(), localX, localY);
            Rect bound = this.overlay.getScreenBound(this.mapContext.getMap().getTransformer());
            if (result && bound != null) {
                this.tapOffsetX = (int)localX - bound.left;
                this.tapOffsetY = (int)localY - bound.top;
            } else {
                this.tapOffsetX = this.tapOffsetY = -1;
            }
        }

        return result;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAnimationListener(InfoWindowAnimation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /**
     * A null bitmap is ignored.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.storeBitmap(bitmap);
            this.markBitmapDirty();
        }

    }

    public void setRotateAngle(float angle) {
        this.rotateAngle = angle;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The key is the decimal string of hashCode plus the shared sequence; hash 1000 with sequence
     * 5 gives "1005". The icon is registered under that key only when an overlay exists, but width
     * and height are always recorded.
     */
    protected void storeBitmap(Bitmap bitmap) {
        synchronized(this.bitmapLock) {
            this.bitmapKey = "" + (bitmap.hashCode() + bitmapKeySeq.getAndIncrement());
            if (this.overlay != null) {
                this.overlay.setIcon(this.bitmapKey, bitmap);
            }

            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
        }
    }
}
