/*
 * Keeps an Android view positioned over the map at a geographic point. renderTarget converts the
 * point, and the view is moved, shown, added or removed through Runnables posted to the owner's
 * Handler. Two copies of the point exist: center, changed at once by setCenter and read by
 * getCenter, and geoPosition, changed only inside a render task and read when positioning. Alpha
 * and visibility go straight to the view, and visibility also toggles the added flag.
 */
package com.fenrano.api;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

/**
 * Marker drawn by placing an Android view over the map.
 */
public class ViewMarker extends Overlay {
    @NonNull
    private final Handler handler;
    @NonNull
    private final View view;
    @NonNull
    private final FrameLayout parentLayout;
    /**
     * Caller-side copy of the point, updated immediately by setCenter.
     */
    private final LatLng center;
    /**
     * Render-side copy, updated through postRenderEvent and read by onPreAttach and refreshBounds.
     */
    private final LatLng geoPosition;
    private float anchorX;
    private float anchorY;

    public ViewMarker(@NonNull GlRoot owner, @NonNull ViewMarkerOptions option, @NonNull FrameLayout parentLayout) {
        super(owner, option, OverlayPriority.MIDDLE, false);
        handler = owner.getHandler();
        // Both points are new objects, so later changes to option.latLng or to a LatLng passed to
        // setCenter do not move the marker.
        this.center = new LatLng(option.latLng.latitude, option.latLng.longitude);
        this.geoPosition = new LatLng(this.center.latitude, this.center.longitude);
        this.anchorX = option.anchorX;
        this.anchorY = option.anchorY;
        this.view = option.view;
        // Kept hidden until positioned, and detached from any earlier parent so addView in onPreAttach
        // does not throw.
        this.view.setVisibility(View.INVISIBLE);
        this.parentLayout = parentLayout;
        if (this.parentLayout.indexOfChild(this.view) != -1) {
            this.parentLayout.removeView(this.view);
        }
        // Marked as added from the start; setVisible later clears or sets this flag.
        setAdded(true);
    }

    public LatLng getCenter() {
        return new LatLng(center.latitude, center.longitude);
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    @Override
    protected void onPreAttach() {
        // transform to screen Coordinate
        final float[] location = renderTarget.latLngToMercator(geoPosition);
        final float screenX = location[0];
        final float screenY = location[1];

        // The view is moved and added on the handler's thread; the anchor is read when the
        // Runnable runs, so a setAnchor made before then still applies.
        handler.post(new Runnable() {
            @Override
            public void run() {
                int height = view.getHeight();
                int width = view.getWidth();
                // Places the view's anchor point on the map point: with width 100, anchorX 0.5 and
                // screenX 300, the view's left edge lands at 250.
                view.setX(screenX - width * anchorX);
                view.setY(screenY - height * anchorY);
                view.setVisibility(View.VISIBLE);
                parentLayout.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    @Override
    protected void onPostDetach() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Removal is also posted, so it runs after an add that was posted earlier to the
                // same handler.
                parentLayout.removeView(view);
            }
        });
    }

    /**
     * Empty because setAlpha sets the alpha on the view itself.
     */
    @Override
    protected void applyAlpha(float alpha) {
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        view.setAlpha(alpha);
    }

    /**
     * Takes effect the next time a positioning Runnable runs; the view is not moved here.
     */
    public void setAnchor(float anchorU, float anchorV) {
        this.anchorX = anchorU;
        this.anchorY = anchorV;
    }

    /**
     * Empty because setVisible changes the view's visibility itself.
     */
    @Override
    protected void applyVisible(boolean visible) {
    }

    @Override
    public void setVisible(boolean isVisible) {
        super.setVisible(isVisible);
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        // Hiding also marks the marker as not added, and showing marks it as added again.
        if (!isVisible) {
            setAdded(false);
        } else {
            setAdded(true);
        }
    }

    @Override
    public void refreshBounds(boolean visible) {
        // With visible false nothing is posted and the view keeps its last position.
        if (visible) {
            // transform to screen Coordinate
            final float[] location = renderTarget.latLngToMercator(geoPosition);
            final float screenX = location[0];
            final float screenY = location[1];

            handler.post(new Runnable() {
                @Override
                public void run() {
                    int height = view.getHeight();
                    int width = view.getWidth();
                    view.setX(screenX - width * anchorX);
                    view.setY(screenY - height * anchorY);
                }
            });
        }
    }

    public void setCenter(LatLng center) {
        // An equal point does nothing; otherwise center changes now, and geoPosition changes later
        // inside a render task, so the positioning code reads a point that only the render side
        // updates.
        if (!this.center.equals(center)) {
            final double latitude = center.latitude;
            final double longitude = center.longitude;
            this.center.latitude = latitude;
            this.center.longitude = longitude;
            postRenderEvent(new GlRenderTask() {

                @Override
                public void run() {
                    geoPosition.longitude = longitude;
                    geoPosition.latitude = latitude;
                }
            });
        }
    }

    public static class ViewMarkerOptions extends OverlayOptions {
        public View view;
        public LatLng latLng;
        /**
         * The defaults put the anchor at the view's middle.
         */
        public float anchorX = 0.5f;
        public float anchorY = 0.5f;
    }
}
