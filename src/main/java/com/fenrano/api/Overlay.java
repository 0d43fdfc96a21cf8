/*
 * Base for overlays that cache visibility, alpha and z-index on the calling side and push each
 * change to the render thread as a posted task. Subclasses supply applyAlpha and applyVisible,
 * which run inside those tasks. The render z-index is the priority's value plus zIndex, recomputed
 * whenever either changes. OverlayOptions carries initial values into the constructor and bulk
 * updates into applyOptions.
 */
package com.fenrano.api;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

public abstract class Overlay extends GlView {
    protected static final int NO_INDEX = -1;
    protected static final int INVALID_INDEX = -2;

    /**
     * Handle read by the sendZIndex task when it runs; it stays -1 until a subclass sets it.
     */
    protected int nativeId = -1;

    protected boolean visible;
    protected float alpha;
    protected int zIndex;
    /**
     * Fixed at construction and exposed through isClickable2.
     */
    protected final boolean clickable;

    protected Overlay(@NonNull GlRoot controller, @NonNull OverlayOptions options,
                      OverlayPriority priority, boolean clickable) {
        super(controller, priority);
        this.visible = options.visible;
        this.alpha = options.alpha;
        this.zIndex = options.zIndex;
        this.clickable = clickable;
    }

    /**
     * Example: a zIndex of 3 yields the priority's value plus 3, and a negative zIndex lowers it.
     */
    protected static int computeIndex(OverlayPriority priority, int zIndex) {
        return OverlayPriority.toValue(priority) + zIndex;
    }

    public void setLevelAndIndex(OverlayPriority priority, int zIndex) {
        // host keeps the priority so that later setZIndex calls combine with it.
        this.host = priority;
        this.zIndex = zIndex;
        sendZIndex(computeIndex(priority, zIndex));
    }

    /**
     * Posts unconditionally; nativeId is read when the task runs, not when it is posted.
     */
    protected final void sendZIndex(final int index) {
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setElementZIndex(nativeId, index);
            }
        });
    }


    public void setLevel(OverlayPriority priority) {
        this.host = priority;
        sendZIndex(computeIndex(priority, zIndex));
    }

    public float getAlpha() {
        return alpha;
    }

    public int getZIndex() {
        return zIndex;
    }

    public final boolean isClickable2() {
        return clickable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAlpha(final float alpha) {
        // An unchanged value posts nothing. The subclass's applyAlpha runs on the render thread
        // with the captured value.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    applyAlpha(alpha);
                }
            });
        }
    }

    public void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    applyVisible(visible);
                }
            });
        }
    }

    public void setZIndex(int zIndex) {
        if (this.zIndex != zIndex) {
            this.zIndex = zIndex;
            sendZIndex(computeIndex(host, zIndex));
        }
    }

    public void updateOptions(OverlayOptions options) {
        // All three setters run between beginTransaction and commitTransaction, and each still
        // skips values that did not change.
        beginTransaction();
        applyOptions(options);
        commitTransaction();
    }

    @CallSuper
    @Override
    protected boolean onInterceptEvent(@NonNull GlEvent event) {
        // A hidden overlay intercepts events; overriding subclasses must call this.
        return !visible;
    }

    protected abstract void applyAlpha(float alpha);

    protected abstract void applyVisible(boolean visible);

    protected void applyOptions(OverlayOptions options) {
        setAlpha(options.alpha);
        setVisible(options.visible);
        setZIndex(options.zIndex);
    }

    public static class OverlayOptions implements GlMarkerTag {
        /**
         * Defaults: shown, fully opaque and zIndex 0.
         */
        protected boolean visible = true;
        protected float alpha = 1.0f;
        protected int zIndex = 0;

        protected OverlayOptions() {
        }

        /**
         * zIndex is unboxed, so it must not be null.
         */
        public void setZIndexValue(@NonNull Integer zIndex) {
            this.zIndex = zIndex;
        }

        public float getAlpha() {
            return alpha;
        }

        public int getZIndex2() {
            return zIndex;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void copyTo(OverlayOptions options) {
            options.setVisible(visible);
            options.setAlpha(alpha);
            options.setZIndexValue(zIndex);
        }
    }
}
