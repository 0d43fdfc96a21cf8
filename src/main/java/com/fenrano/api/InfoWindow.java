/*
 * Draws a map overlay above a geographic point that shows either a normal bitmap (pendingBitmap)
 * or an active one, with a vertical anchor chosen to match. Refreshes and visibility switches play
 * the map context's zoom-in, rotate and zoom-out animations in turn. refreshAnimation moves
 * animState one step and starts an animation, and onAnimationFinished calls it again until the
 * Appear step. lock guards the mode flag and sizes, and bitmapLock guards the bitmaps.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class InfoWindow extends AnimatedOverlay {

    /**
     * Steps of the refresh cycle, taken in the order None, DisAppear, MarkerChanged, Appear.
     */
    enum AnimState {
        None, Appear, DisAppear, MarkerChanged
    }

    private float minX = 0, maxX = 0;
    private float minY = 0, maxY = 0;
    private int animWidth = 0, animHeight = 0;
    int width = 0, height = 0;
    /**
     * Set by refreshAnimation unless both visible and resize are true; the next setAnchorBounds
     * then copies the new size into animWidth and animHeight and clears it.
     */
    private boolean pendingUpdate = false;
    private Bitmap overlayBitmap = null, activeBitmap, shadowBitmap, pendingBitmap;
    private boolean pendingState = false;
    private volatile boolean showing = true;
    private boolean firstShow = true;
    private AnimState animState = AnimState.None;
    private boolean needsRedraw2 = false;
    private boolean animateEnabled = true;
    private boolean useMarkerAnim = false;
    private PointMarkerOptions renderer = null;
    private final byte[] lock = new byte[0];
    /**
     * Value of the last setVisibleAnimated call, used to drop repeated calls after the first.
     */
    private boolean lastShowFlag = false;
    private boolean useActiveBitmap = false;
    int offsetX = 0, offsetY = 0;
    boolean visible = isVisible();

    public InfoWindow(MapViewImpl mapView) {
        super(mapView);
        clickable = true;

    }

    public MarkerOverlay getBitmapOverlay() {
        return overlay;
    }

    /**
     * Returns null without a map context and an empty list when the bound is null. Otherwise it
     * returns four corners in the order left-top, left-bottom, right-top, right-bottom. The rect
     * holds degrees times one million, so top = 39915000 becomes latitude 39.915.
     */
    public List<LatLng> getBoundLatLngs() {
        if (mapContext == null) {
            return null;
        }
        Rect rect = getBound(mapContext.getMap().getTransformer());
        List<LatLng> latlngs = new ArrayList<LatLng>();
        if (rect != null) {
            LatLng pointLeftTop = new LatLng(rect.top / 1e6, rect.left / 1e6);
            LatLng pointLeftBottom = new LatLng(rect.bottom / 1e6,
                    rect.left / 1e6);
            LatLng pointRightTop = new LatLng(rect.top / 1e6, rect.right / 1e6);
            LatLng pointRightBottom = new LatLng(rect.bottom / 1e6,
                    rect.right / 1e6);
            latlngs.add(pointLeftTop);
            latlngs.add(pointLeftBottom);
            latlngs.add(pointRightTop);
            latlngs.add(pointRightBottom);
        }
        return latlngs;
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        updateAnchor(false);
    }

    /**
     * Switches anchor and bitmap to active mode, measures, then restores the mode named by
     * useActiveBitmap, all under lock so the mode cannot change between these steps.
     */
    public Rect getActiveBound(OnMapTransformer transformer) {
        synchronized (lock) {
            if (overlay != null) {

                updateAnchorAndOverlay(true);
                updateBitmapState(true);
                Rect rect = overlay.getBound(transformer);
                updateAnchorAndOverlay(useActiveBitmap);
                updateBitmapState(useActiveBitmap);

                return rect;
            } else {
                return new Rect(0, 0, 0, 0);
            }
        }
    }

    public void setAnimateEnabled(boolean enable) {
        animateEnabled = enable;
    }

    /**
     * Unlike updateBitmapState, this also records the mode and sets animWidth and animHeight to
     * the current size, then starts the zoom-out animation. If the chosen mode's bitmap was never
     * set, the bitmap already stored stays.
     */
    private void applyBitmapState(boolean showActive) {
        synchronized (lock) {
            useActiveBitmap = showActive;
            syncSizes();
        }
        synchronized (bitmapLock) {
            if (showActive && activeBitmap != null) {
                storeBitmap(activeBitmap);
            } else if (!showActive && pendingBitmap != null) {
                storeBitmap(pendingBitmap);
            }
            if (needsRedraw2) {
                markBitmapDirty();
            }
        }
        setAnimation(mapContext.zoomOutAnimation);
        startAnimation();
    }

    private void updateBitmapState(boolean showActive) {
        synchronized (bitmapLock) {
            if (showActive) {
                if (activeBitmap == null) {
                    return;
                }
                storeBitmap(activeBitmap);
            } else {
                if (pendingBitmap == null) {
                    return;
                }
                storeBitmap(pendingBitmap);
            }
        }
    }

    /**
     * The first call always proceeds because firstShow is true; after that, a call repeating the
     * last value returns at once.
     */
    public void setVisibleAnimated(boolean visible) {

        synchronized (lock) {
            if (!firstShow && lastShowFlag == visible) {
                return;
            }
            lastShowFlag = visible;
        }
        // With an overlay and a zoom-in animation, the switch waits until that animation ends and
        // the listener removes itself; otherwise anchor and bitmap change at once.
        if (overlay != null && mapContext.zoomInAnimation != null && !firstShow) {
            setAnimationListener(new InfoWindowAnimation.AnimationListener() {
                @Override
                public void onAnimationEnd() {
                    setAnimationListener(null);
                    firstShow = false;
                    updateAnchorAndOverlay(visible);
                    applyBitmapState(visible);

                }

                @Override
                public void onAnimationStart() {
                }
            });
            setAnimation(mapContext.zoomInAnimation);
            startAnimation();
        } else {
            firstShow = false;
            updateAnchorAndOverlay(visible);
            applyBitmapState(visible);
        }

    }

    /**
     * Active mode gives a negative fraction, normal mode one above 1. With offsetY 10 and a 100 px
     * bitmap, active gives -(10+5)/100 = -0.15 and normal gives (10+5+100)/100 = 1.15. The height
     * comes from the active bitmap whenever one is set, even in normal mode, and a zero height
     * becomes 1.
     */
    private void updateAnchor(boolean showActive) {
        float anchorV;

        int bmpH = this.bitmapHeight;
        bmpH = activeBitmap != null ? activeBitmap.getHeight() : bmpH;
        bmpH = bmpH == 0 ? 1 : bmpH;
        // vertical anchor as a fraction of the bitmap height, shifted by the offset plus a 5px gap
        if (showActive) {
            anchorV = -(offsetY + 5f) / bmpH;
        } else {
            anchorV = (offsetY + 5f + bmpH) / bmpH;
        }
        this.anchorV = anchorV;
    }

    private void syncSizes() {
        animWidth = width;
        animHeight = height;
    }

    public void setUseMarkerAnim(boolean use) {
        useMarkerAnim = use;
    }

    @Override
    public void setOptions(PointMarkerOptions option) {
        super.setOptions(option);
        renderer = option;
    }

    /**
     * Each call moves animState one step, starts that step's animation and returns, and
     * onAnimationFinished calls back for the next step; a step whose animation is null falls
     * through within the same call. With all animations set and useMarkerAnim true, a visible call
     * goes from None to DisAppear with zoom-in, then MarkerChanged with rotate, then Appear with
     * zoom-out, and ends with a render request.
     */
    public synchronized void refreshAnimation(boolean visible, boolean resize) {
        setShowingFlag(true);
        if (!visible || !resize) {
            pendingUpdate = true;
        } else {
            pendingUpdate = false;
        }

        // With animation off, the bitmap is marked dirty and a render is requested at once, and
        // animState is left unchanged.
        if (!animateEnabled) {
            markBitmapDirty();
            markPendingRefresh();
            needsRedraw2 = true;
            mapContext.getMap().requestRender();
            return;
        }

        if (visible) {
            animState = AnimState.None;
        }

        // Without marker animation the cycle jumps to MarkerChanged, so only the zoom-out step
        // plays.
        if (!useMarkerAnim) {
            animState = AnimState.MarkerChanged;
        }

        // Stopping a running animation also runs its end listener, so a visibility switch pending
        // from setVisibleAnimated completes first.
        if (visible && animation != null && animation.isRunning()) {
            animation.stopAnimation();
            if (animationListener != null) {
                animationListener.onAnimationEnd();
            }
        }
        if (animState == AnimState.None) {
            animState = AnimState.DisAppear;
            if (mapContext.zoomInAnimation != null) {
                setAnimation(mapContext.zoomInAnimation);
                startAnimation();
                return;
            }

        }
        if (animState == AnimState.DisAppear) {
            animState = AnimState.MarkerChanged;
            if (mapContext.rotateAnimation != null) {
                setAnimation(mapContext.rotateAnimation);
                startAnimation();
                return;
            } else {
                markBitmapDirty();
                markPendingRefresh();
                needsRedraw2 = true;
                mapContext.getMap().requestRender();
            }
        }
        if (animState == AnimState.MarkerChanged) {
            animState = AnimState.Appear;
            if (mapContext.zoomOutAnimation != null) {
                setAnimation(mapContext.zoomOutAnimation);
                startAnimation();
                return;
            }
        }
    }

    public void setNeedsRedraw(boolean flag) {
        this.needsRedraw2 = flag;
    }

    /**
     * Returns whether enable differs from the previous value; that comparison comes before the
     * check that forces pendingState back to false while needsRedraw2 is off.
     */
    public boolean setPendingState(boolean enable) {
        boolean change = this.pendingState == enable;
        this.pendingState = enable;
        if (this.pendingState && !needsRedraw2) {
            this.pendingState = false;
        }
        return !change;
    }

    public void setShowingFlag(boolean value) {
        showing = value;
    }

    public void updateAnchorAndOverlay(boolean showActive) {
        updateAnchor(showActive);
        if (overlay != null) {
            overlay.setAnchor(anchorU, anchorV);
        }
    }

    /**
     * Width and height are truncated absolute spans, so minX 10.7 and maxX 130.2 give width 119 in
     * either order.
     */
    public synchronized void setAnchorBounds(float minX, float maxX, float minY, float maxY) {
        synchronized (lock) {
            this.minX = minX;
            this.maxX = maxX;
            this.minY = minY;
            this.maxY = maxY;
            width = (int) Math.abs(this.maxX - this.minX);
            height = (int) Math.abs(this.maxY - this.minY);
            synchronized (this) {
                if (pendingUpdate) {
                    animWidth = width;
                    animHeight = height;
                    pendingUpdate = false;
                }
            }
        }
    }

    @Override
    protected void onAnimationFinished() {
        // In MarkerChanged, as after the rotate step, the bitmap is marked dirty and animWidth and
        // animHeight catch up with the current size.
        if (animState == AnimState.MarkerChanged) {
            markBitmapDirty();
            markPendingRefresh();
            mapContext.getMap().requestRender();
            syncSizes();
        }
        // Any state but Appear continues the cycle; Appear ends it by turning needsRedraw2 on and
        // requesting a render.
        if (animState != AnimState.Appear) {
            refreshAnimation(false, false);
        } else {
            needsRedraw2 = true;
            mapContext.getMap().requestRender();
        }
    }

    /**
     * Copies the coordinates into animTarget instead of keeping point, so later changes to the
     * caller's object do not move the window.
     */
    public void setAnchorPoint(GeoPoint point) {
        if (point == null) {
            return;
        }
        if (animTarget == null) {
            animTarget = new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
        } else {
            this.animTarget.setLatitudeE6(point.getLatitudeE6());
            this.animTarget.setLongitudeE6(point.getLongitudeE6());
        }
        if (overlay != null) {
            overlay.setPosition(animTarget);
        }
        if (needsRedraw2) {
            markPendingRefresh();
        }
    }

    /**
     * Same measuring pattern as getActiveBound, but in normal mode.
     */
    public Rect getBound(OnMapTransformer transformer) {
        synchronized (lock) {
            if (overlay != null) {
                updateAnchorAndOverlay(false);
                updateBitmapState(false);
                Rect rect = overlay.getBound(transformer);
                updateAnchorAndOverlay(useActiveBitmap);
                updateBitmapState(useActiveBitmap);
                return rect;
            } else {
                return new Rect(0, 0, 0, 0);
            }
        }
    }

    public Rect getScreenBound(OnMapTransformer transformer) {
        if (overlay == null) {
            return null;
        }
        return overlay.getScreenBound(transformer);
    }

    public void setAnchorGeoPoint(GeoPoint renderAdapter) {
        this.animEndPosition = renderAdapter;
    }



    public boolean isShowing() {
        return showing;
    }

    /**
     * The flag is set only when a normal bitmap exists and is not recycled, even while the active
     * bitmap is shown.
     */
    @Override
    public void markBitmapDirty() {
        synchronized (bitmapLock) {
            if (pendingBitmap != null && !pendingBitmap.isRecycled()) {
                bitmapDirty = true;
            }
        }
    }

    /**
     * Stores the bitmap as the normal one and shows it at once only in normal mode; null is
     * ignored.
     */
    @Override
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        synchronized (bitmapLock) {
            pendingBitmap = bitmap;
        }
        synchronized (lock) {
            if (!useActiveBitmap) {
                storeBitmap(bitmap);
            }
        }
        synchronized (bitmapLock) {
            if (needsRedraw2) {
                markBitmapDirty();
            }
        }
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        overlayBitmap = bitmap;
    }

    /**
     * Mirrors setBitmap for the active bitmap, which is shown at once only while active mode is
     * on.
     */
    public void setActiveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        synchronized (bitmapLock) {
            activeBitmap = bitmap;
        }
        synchronized (lock) {
            if (useActiveBitmap) {
                storeBitmap(bitmap);
            }
        }
        synchronized (bitmapLock) {
            if (needsRedraw2) {
                markBitmapDirty();
            }
        }
    }

    public void setShadowBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        shadowBitmap = bitmap;
    }

    private boolean closeable = false;
    private boolean tapDismissible = false;

    /** Whether the window may be closed; set when it opens with no other marker tapped. */
    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    /** Whether a tap on the map dismisses the window; set when another marker was tapped before. */
    public void setTapDismissible(boolean tapDismissible) {
        this.tapDismissible = tapDismissible;
    }
}
