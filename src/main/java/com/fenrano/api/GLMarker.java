/*
 * Keeps a map marker's state (position, icon, anchor, scale, angle and behaviour flags) on the
 * Java side and mirrors it into a native element on the render target. onPreAttach creates that
 * element from the current fields and keeps its id in nativeId. Setters change the fields at once
 * and post GlRenderTask objects that push the change later, so getters show new values before the
 * render side has them. getInfoWindow, and getBounds when it can't answer from the cache, submit a
 * Callable and wait up to 800 ms. boundsCache is shared between refreshBounds and getBounds
 * callers and is guarded by its own monitor.
 */
package com.fenrano.api;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GLMarker extends SubOverlay {

    @NonNull
    private static final String TAG = "GLMarker";

    private boolean clockwise;
    private boolean flat;
    private boolean rotatable;
    private boolean touchable;
    private boolean billboard;
    private boolean sticky;

    private float angle;
    private float anchorX;
    private float anchorY;
    private float scaleX;
    private float scaleY;
    @Nullable
    private Texture icon;
    /**
     * Last known screen bounds, written by refreshBounds and getBounds and read by getBounds,
     * always under its own monitor.
     */
    private final RectF boundsCache = new RectF();
    /**
     * Scratch array that setElementMatrix fills with left, top, right and bottom, in the order
     * RectF's constructor takes them.
     */
    private final float[] boundsBuffer = new float[4];
    private final GlView.MutableLatLng position = new GlView.MutableLatLng();

    public GLMarker(@NonNull GlRoot parent, @NonNull GLMarkerOptions options) {
        super(parent, options);
        loadOptions(options);
    }

    @Override
    public void applyAlpha(float value) {
        // The alpha value is forwarded through setElementWidth for this element id.
        renderTarget.setElementWidth(nativeId, value);
    }

    /**
     * Converts the fractional anchorY into pixels of the icon's row count, measured from the other
     * edge when flipped. For example, anchorY 0.25 and 40 rows give 10, or 30 when flipped. With
     * no icon the result is 0.
     */
    public int getPixelAnchorY(boolean flipped) {
        if (icon == null) {
            return 0;
        }
        int height = icon.getRowCount();
        return flipped ? (int) ((1 - anchorY) * height) : (int) (anchorY * height);
    }

    public void setYInverted(boolean yInverted) {
        setAdded(yInverted);
    }

    public LatLng getPosition() {
        return position.toLatLng();
    }

    public float getAngle() {
        return angle;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    @SuppressWarnings("rawtypes")
    @Nullable
    public RouteBounds getInfoWindow() {
        // Runs getOverlay through submitTask and blocks the caller for at most 800 ms. A null
        // future, an interruption (the interrupt flag is restored), a failure or a timeout all end
        // in null.
        Future<RouteBounds> future = submitTask(new Callable<RouteBounds>() {

            @Override
            public RouteBounds call() throws Exception {
                return renderTarget.getOverlay(nativeId);
            }

        });
        if (future != null) {
            try {
                return future.get(800, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Nullable
    public RectF getBounds() {
        // While isAddedFlag is set, the answer comes from the cache without touching the render
        // target. A copy is returned so callers can't alter the cached rectangle.
        if (isAddedFlag()) {
            synchronized (boundsCache) {
                return new RectF(boundsCache);
            }
        } else {
            // Otherwise the render target is asked for the element's matrix, with a wait of up to
            // 800 ms, and the result is stored in the cache before it is returned. A failure or
            // timeout returns null and leaves the cache unchanged.
            Future<RectF> future = submitTask(new Callable<RectF>() {
                @Override
                public RectF call() throws Exception {
                    renderTarget.setElementMatrix(nativeId, boundsBuffer);
                    return new RectF(boundsBuffer[0], boundsBuffer[1], boundsBuffer[2], boundsBuffer[3]);
                }
            });
            if (future != null) {
                try {
                    RectF rectF = future.get(800, TimeUnit.MILLISECONDS);
                    synchronized (boundsCache) {
                        boundsCache.set(rectF);
                        return rectF;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }



    @Override
    protected void onPreAttach() {
        super.onPreAttach();
        // Creates the native element from the current fields. A missing icon is sent as an empty
        // key, and draw order comes from Overlay.computeIndex on host and zIndex.
        nativeId = renderTarget.addMarker(
                position.getLongitude(),
                position.getLatitude(),
                icon != null ? icon.getKey() : "",
                anchorX, anchorY, scaleX, scaleY,
                angle, clockwise, flat,
                rotatable, touchable,
                billboard, sticky,
                Overlay.computeIndex(host, zIndex),
                alpha,
                visible
        );
    }

    @Override
    protected void onPostDetach() {
        super.onPostDetach();
        // nativeId is set to -2 before removal. Posted tasks read nativeId when they run, so any
        // that run afterwards address -2 instead of the removed id.
        int previous = nativeId;
        nativeId = -2;
        renderTarget.removeElement(previous);
    }


    public boolean isClockwise() {
        return clockwise;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isRotatable() {
        return rotatable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public boolean isBillboard() {
        return billboard;
    }

    public boolean isSticky() {
        return sticky;
    }

    public Texture getIcon() {
        return icon;
    }

    public void setAnchor(final float anchorX, final float anchorY) {
        // Only a real change posts work. The icon key is captured at call time and sent along with
        // the anchors, because setElementIcon takes both.
        if (this.anchorX != anchorX || this.anchorY != anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            final String iconKey = icon != null ? icon.getKey() : "";
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setElementIcon(nativeId, iconKey, anchorX, anchorY);
                }
            });
        }
    }

    @Override
    public void refreshBounds(boolean deep) {
        // Reads the element's matrix directly rather than through submitTask, then publishes it
        // into the cache under its monitor so getBounds can serve it.
        renderTarget.setElementMatrix(nativeId, boundsBuffer);
        synchronized (boundsCache) {
            boundsCache.set(boundsBuffer[0], boundsBuffer[1], boundsBuffer[2], boundsBuffer[3]);
        }
    }

    @Override
    protected void applyVisible(boolean value) {
        renderTarget.setElementVisible(nativeId, value);
    }

    /**
     * Copies every marker-specific option field into the marker. The constructor and applyOptions
     * both use it, so both leave the same state.
     */
    private void loadOptions(@NonNull GLMarkerOptions options) {
        position.set(options.longitude, options.latitude);
        icon = options.icon;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
        scaleX = options.scaleX;
        scaleY = options.scaleY;
        angle = options.angle;
        clockwise = options.clockwise;
        flat = options.flat;
        rotatable = options.rotatable;
        touchable = options.touchable;
        billboard = options.billboard;
        sticky = options.sticky;
    }

    public void setScale2(final PointF scale) {
        // Both axes are compared, so a change on either posts an update. The task reads the
        // PointF's x and y when it runs and passes them to setElementAnchor.
        if (scaleY != scale.y || scaleX != scale.x) {
            scaleX = scale.x;
            scaleY = scale.y;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setElementAnchor(nativeId, scale.x, scale.y);
                }
            });
        }
    }

    public void setAngle(final float angle) {
        // An equal angle posts nothing; otherwise the new rotation reaches the element through
        // setElementRotation.
        if (this.angle != angle) {
            this.angle = angle;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setElementRotation(nativeId, angle);
                }
            });
        }
    }

    public void setPosition(final LatLng latLng) {
        // A null or unchanged position is ignored. The local position changes at once, so
        // getPosition reports the new value before the posted task moves the element.
        if (latLng != null && !position.equalsLatLng(latLng)) {
            boolean needBounds = rotatable;
            position.setFromLatLng(latLng);
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setElementLocation(nativeId, latLng);
                }
            });
        }
    }

    public void setIcon(Texture icon) {
        // Unlike the other setters, this posts even when the icon is the same. The key is captured
        // now, but anchorX and anchorY are read when the task runs, so a setAnchor made in between
        // is included.
        this.icon = icon;
        final String iconKey = icon != null ? icon.getKey() : "";
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setElementIcon(nativeId, iconKey, anchorX, anchorY);
            }
        });
    }

    @Override
    public void applyOptions(OverlayOptions overlayOptions) {
        super.applyOptions(overlayOptions);
        if (overlayOptions instanceof GLMarkerOptions) {
            final GLMarkerOptions options = (GLMarkerOptions) overlayOptions;
            // Local fields are replaced at once. The posted updateMarker then pushes the whole
            // marker state from the options object in one call, with draw order recomputed from
            // getZIndex2 and alpha taken from getAlpha.
            loadOptions(options);
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.updateMarker(nativeId,
                            options.longitude,
                            options.latitude,
                            options.icon != null ? options.icon.getKey() : "",
                            options.anchorX, options.anchorY,
                            options.scaleX, options.scaleY,
                            options.angle,
                            options.clockwise, options.flat, options.rotatable,
                            options.touchable, options.billboard,
                            options.sticky,
                            Overlay.computeIndex(host, options.getZIndex2()),
                            options.getAlpha()
                    );
                }
            });
        }
    }

    public void setPositionFromPoint(final Point point) {
        // A null point is ignored. Unlike setPosition, the local position is updated only inside
        // the task, from the LatLng the render target returns. getPosition keeps the old value
        // until then, and keeps it for good if null comes back.
        if (point != null) {
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    LatLng latLng = renderTarget.moveElementToScreenPoint(nativeId, point);
                    if (latLng != null) {
                        position.setFromLatLng(latLng);
                    }
                }
            });
        }
    }


    /**
     * Initial marker state. The defaults centre the anchor at 0.5, 0.5, use unit scale and make
     * the marker touchable, with every other flag false, angle 0 and no icon.
     */
    public static final class GLMarkerOptions extends OverlayOptions {

        private double latitude;
        private double longitude;
        private float anchorX = 0.5f;
        private float anchorY = 0.5f;
        private float scaleX = 1.0f;
        private float scaleY = 1.0f;
        private float angle;
        private boolean clockwise;
        private boolean flat;
        private boolean rotatable;
        private boolean touchable = true;
        private boolean billboard;
        private boolean sticky = false;

        @Nullable
        private Texture icon;

        public void setClockwise(boolean clockwise) {
            this.clockwise = clockwise;
        }

        public void setFlat(boolean flat) {
            this.flat = flat;
        }

        public void setRotatable(boolean rotatable) {
            this.rotatable = rotatable;
        }

        public void setTouchable(boolean touchable) {
            this.touchable = touchable;
        }

        public void setBillboard(boolean billboard) {
            this.billboard = billboard;
        }

        public void setSticky(boolean sticky) {
            this.sticky = sticky;
        }

        public void setAnchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }

        public void setScale(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        /**
         * Takes longitude first, the same order in which the marker stores its position.
         */
        public void setPosition(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public void setIcon(@Nullable Texture icon) {
            this.icon = icon;
        }
    }

}
