/*
 * Declares a positionable map overlay with visibility, plus a listener contract and a holder. The
 * holder binds at most one native Overlay to a GlRoot. Assigning a new overlay through the holder
 * removes the old one from the host and adds the new one, and the other holder calls act on
 * whichever overlay is current.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public interface GlOverlay {

    void setPosition(LatLng latLng);

    RouteBounds getInfoWindow();

    boolean isVisible();

    public interface GlOverlayListener {
        LatLng getPosition();

        void onVisibilityChanged(boolean visible);

        void onOverlayChanged(@Nullable GlOverlay overlay);

        boolean isTappable();

        GlOverlay getOverlay();
    }

    /**
     * Owns the overlay currently shown for one listener. target is only ever an Overlay that also
     * implements GlOverlay, or null.
     */
    public final static class GlOverlayHolder {

        @NonNull
        private final GlRoot host;
        @NonNull
        private final GlOverlayListener listener;
        private Overlay target;

        public GlOverlayHolder(@NonNull GlRoot host, @NonNull GlOverlayListener listener) {
            this.host = host;
            this.listener = listener;
        }

        /**
         * Returns null for anything that is not an Overlay, including null, so such values are
         * treated as clearing the holder.
         */
        private static Overlay asOverlayView(GlOverlay producer) {
            return producer instanceof Overlay ? (Overlay) producer : null;
        }

        public GlOverlay getOverlay() {
            return (GlOverlay) target;
        }

        /**
         * Removal is posted to the host's handler, and target is read when the runnable runs, not
         * when it is posted. A later setOverlay changes what gets removed. Nothing happens if the
         * target is null or no longer added by then.
         */
        public void removeLater() {
            host.getHandler().post(new Runnable() {
                public void run() {
                    if (target != null && target.isAdded()) {
                        host.removeOverlay(target);
                    }
                }
            });
        }

        public boolean isShow() {
            return target != null ? target.isVisible() : false;
        }

        public void show(boolean show) {
            if (target != null) {
                target.setVisible(show);
            }
        }

        /**
         * A new overlay evicts a different current one first. Passing the same overlay again still
         * calls addOverlay; GlRootViewImpl.attachView returns false for a view whose parent is
         * already set. Passing null or a non-Overlay removes and forgets the current one.
         */
        public void setOverlay(@Nullable GlOverlay overlay) {
            Overlay nativeOverlay = asOverlayView(overlay);
            if (nativeOverlay != null) {
                if (target != null && target != nativeOverlay) {
                    host.removeOverlay(target);
                }
                target = nativeOverlay;
                host.addOverlay(target);
            } else if (target != null) {
                host.removeOverlay(target);
                target = null;
            }
        }

        public void setPosition(LatLng latLng) {
            if (target != null) {
                ((GlOverlay) target).setPosition(latLng);
            }
        }
    }
}
