/*
 * Draws a compass on the map as two flat point markers, a needle and a background under it, which
 * are created once through the CarMarker passed to the constructor and then driven by
 * CompassDelegate calls. addOverlay() must run first. Until it does, both marker fields are null,
 * every setter does nothing and the getters return fallbacks such as null, -1 or an empty Rect.
 * After it, moveCenter() places both markers on one point and setMinZoom() turns the needle. Each
 * visibility setter and its getter act on a single marker, so pair them by marker, not by name.
 */
package com.fenrano.api;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.outer.model.CompassDescriptor;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public class CompassOverlayImpl implements CompassDelegate {
    @Nullable
    private PointMarker compassBackMarker;
    @Nullable
    private PointMarker compassMarker;
    @NonNull
    private final CarMarker didiMap;
    /**
     * Non-null once addOverlay() has run, and its null check is what stops a second call from
     * creating the markers again.
     */
    private LocationMarker overlay;

    public CompassOverlayImpl(@NonNull CarMarker carMarker) {
        this.didiMap = carMarker;
    }

    @Override
    public LocationMarker addOverlay(MapViewProvider overlayFactory) {
        // Later calls return the first LocationMarker and ignore the factory they are given.
        if (this.overlay == null) {
            this.overlay = new LocationMarker(overlayFactory);
            // Both markers start at 0,0 until moveCenter() moves them.
            LatLng latLng = new LatLng(0.0d, 0.0d);
            // The compass marker is drawn just above its background marker
            PointMarkerOptions options = new PointMarkerOptions();
            options.avoidCollision(false);
            options.setPosition(latLng);
            options.setInfoWindowEnabled(false);
            options.setFlat(true);
            options.setDraggable(false);
            // A centre anchor on both markers keeps needle and background concentric when
            // moveCenter() gives them the same LatLng.
            options.setAnchor(0.5f, 0.5f);
            options.rotatable(true);
            options.setAutoScale(false);
            options.setZIndex(99.0f);
            this.compassMarker = this.didiMap.addMarker(options);
            PointMarkerOptions backOptions = new PointMarkerOptions();
            backOptions.avoidCollision(false);
            backOptions.setPosition(latLng);
            backOptions.setInfoWindowEnabled(false);
            backOptions.setFlat(true);
            backOptions.setDraggable(false);
            backOptions.setAnchor(0.5f, 0.5f);
            backOptions.setZIndex(98.0f);
            // The background has no rotatable option, so only the needle turns with
            // setMinZoom().
            this.compassBackMarker = this.didiMap.addMarker(backOptions);
            // Only the background is made unclickable here; the needle's clickability is left as
            // the marker factory sets it.
            this.compassBackMarker.setClickable(false);
        }
        return this.overlay;
    }

    /**
     * Location, route, mode and indicator calls are no-ops; the compass follows only moveCenter()
     * and setMinZoom().
     */
    @Override
    public void animateCamera(boolean z, LatLng latLng, float f) {
    }

    @Override
    public void animateCameraWithTilt(boolean z, LatLng latLng, float f, float f2, float f3, float f4) {
    }

    @Override
    public void setMapType(int i) {
    }

    @Override
    public void moveCenter(LatLng latLng) {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            marker.setPosition(latLng);
        }
        PointMarker backMarker = this.compassBackMarker;
        if (backMarker != null) {
            backMarker.setPosition(latLng);
        }
    }

    @Override
    public void setCenterTarget(LatLng latLng) {
    }

    @Override
    public void setCameraListener(CarMarkerIcon carMarkerIcon) {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            marker.setIcon(carMarkerIcon);
        }
    }

    @Override
    public void setCompass(CompassDescriptor compassDescriptor) {
        PointMarker backMarker = this.compassBackMarker;
        if (backMarker != null) {
            backMarker.setIcon(compassDescriptor.getCompassBack());
        }
    }

    @Override
    public void setCompassBackZIndex(float f) {
        PointMarker backMarker = this.compassBackMarker;
        if (backMarker != null) {
            backMarker.setZIndex(f);
        }
    }

    @Override
    public void animateRoute(boolean z, float f, float f2, float f3, float f4, List<LatLng> list, int i, int i2, LatLng latLng) {
    }

    @Override
    public LatLng getTargetLatLng() {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            return marker.getPosition();
        }
        return null;
    }

    /**
     * Always 0, since setMapType() keeps nothing.
     */
    @Override
    public int getZoomLevel() {
        return 0;
    }

    @Override
    public Rect getPadding() {
        Rect rect = new Rect();
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            rect.union(marker.getBounds());
        }
        PointMarker backMarker = this.compassBackMarker;
        if (backMarker != null && backMarker.isVisible()) {
            rect.union(this.compassBackMarker.getBounds());
        }
        return rect;
    }

    @Override
    public Rect getVisibleRect() {
        Rect rect = new Rect();
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            rect.union(marker.getScreenRect());
        }
        PointMarker backMarker = this.compassBackMarker;
        if (backMarker != null && backMarker.isVisible()) {
            rect.union(this.compassBackMarker.getScreenRect());
        }
        return rect;
    }

    /**
     * -1 is returned before addOverlay() has run.
     */
    @Override
    public float getAngle() {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            return marker.getRotateAngle();
        }
        return -1.0f;
    }

    @Override
    public void setLocked(boolean z) {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            marker.setVisible(z);
        }
    }

    @Override
    public void setRotateEnabled(boolean z) {
        PointMarker backMarker = this.compassBackMarker;
        if (backMarker != null) {
            backMarker.setVisible(z);
        }
    }

    @Override
    public void setScrollEnabled(boolean z) {
    }

    @Override
    public void setMinZoom(float f) {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            marker.setRotateAngle(f);
        }
    }

    @Override
    public void setMaxZoom(float f) {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            marker.setZIndex(f);
        }
    }

    @Override
    public boolean isRotating() {
        PointMarker marker = this.compassMarker;
        if (marker != null) {
            return marker.isVisible();
        }
        return false;
    }

    @Override
    public boolean isScrolling() {
        PointMarker backMarker = this.compassBackMarker;
        if (backMarker != null) {
            return backMarker.isVisible();
        }
        return false;
    }
}
