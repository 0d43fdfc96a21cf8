/*
 * Forwards circle calls, addressed by overlay id, to CircleOverlay objects kept in the overlay map
 * it shares with OverlayManager. addCircle builds the overlay first, then a CircleDelegate that
 * carries the overlay's id. It registers both under that id and hands the delegate back as the
 * caller's handle. Every later setter looks the id up again and changes only a CircleOverlay found
 * there. Options go through the shared converter on both creation and setOptions, with mapEngine
 * passed to each conversion.
 */
package com.fenrano.api;

import com.didi.map.outer.model.CircleOptions;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.alpha.maps.internal.CircleControl;
import com.didi.map.alpha.maps.internal.ICircleDelegate;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.outer.model.LatLng;

import java.util.Map;

/**
 * Circle operations addressed by overlay id; ids that are unknown or map to a non-circle overlay
 * are ignored silently.
 */
public final class CircleOverlayDelegate extends OverlayManager implements ICircleDelegate {

    /**
     * One converter instance serves every delegate object, so conversion must not depend on
     * per-delegate state.
     */
    private static final CircleConverter CONVERTER = new CircleConverter();

    /**
     * The overlays map is passed to OverlayManager; findCircle reads each entry's second element
     * as the overlay.
     */
    public CircleOverlayDelegate(@NonNull GlRoot mapEngine, @NonNull Map<String, Pair<?, Overlay>> overlays) {
        super(mapEngine, overlays);
    }

    /**
     * Returns null both for a missing id and for an id bound to another overlay type.
     */
    @Nullable
    private CircleOverlay findCircle(String id) {
        Pair<?, Overlay> pair = getEntry(id);
        // The instanceof test also rejects an entry whose overlay is null, so callers only need
        // the null check.
        if (pair != null && pair.second instanceof CircleOverlay) {
            return (CircleOverlay) pair.second;
        }
        return null;
    }

    @Override
    public CircleDelegate addCircle(CircleOptions circleInfo, CircleControl control) {
        // The delegate takes the overlay's id, so later calls with circleDelegate's id reach this
        // circle.
        CircleOverlay circle = new CircleOverlay(mapEngine, CONVERTER.convert(circleInfo, mapEngine));
        CircleDelegate circleDelegate = new CircleDelegate(circleInfo, control, circle.getId());
        addOverlay(circle.getId(), circleDelegate, circle);
        return circleDelegate;
    }

    @Override
    public void circle_remove(String id) {
        // Unlike the setters, this passes the id straight to remove without the findCircle type
        // check.
        remove(id);
    }

    @Override
    public void circle_setCenter(String id, @NonNull LatLng center) {
        // Each setter repeats the lookup instead of keeping a reference, so calls after
        // circle_remove find nothing and do nothing.
        CircleOverlay circle = findCircle(id);
        if (circle != null) {
            circle.setCenter(center);
        }
    }

    @Override
    public void circle_setFillColor(String id, int fillColor) {
        CircleOverlay circle = findCircle(id);
        if (circle != null) {
            circle.setFillColor(fillColor);
        }
    }

    @Override
    public void circle_setRadius(String id, double radius) {
        CircleOverlay circle = findCircle(id);
        if (circle != null) {
            // Radius is narrowed to float, losing precision for very large or very finely
            // specified values.
            circle.setRadius((float) radius);
        }
    }

    @Override
    public void circle_setStrokeColor(String id, int strokeColor) {
        CircleOverlay circle = findCircle(id);
        if (circle != null) {
            circle.setBorderColor(strokeColor);
        }
    }

    @Override
    public void circle_setStrokeWidth(String id, float strokeWidth) {
        CircleOverlay circle = findCircle(id);
        if (circle != null) {
            // Stroke width arrives in pixels and is divided by screen density; for example 6 px at
            // density 3 becomes 2.
            circle.setBorderWidth(strokeWidth / SystemUtil.getDensity(mapEngine.getEglProvider().getContext()));
        }
    }

    @Override
    public void circle_setVisible(String id, boolean visible) {
        CircleOverlay circle = findCircle(id);
        if (circle != null) {
            circle.setVisible(visible);
        }
    }

    @Override
    public void circle_setZIndex(String id, float zIndex) {
        CircleOverlay circle = findCircle(id);
        if (circle != null) {
            // The z-index is truncated toward zero, so 1.9 and 1.0 both become 1.
            circle.setZIndex((int) zIndex);
        }
    }

    @Override
    public RouteBounds getBounds(LatLng center, double radius) {
        // Always returns null; callers must handle a missing bounds result.
        return null;
    }

    @Override
    public void clearCircles() {
        // Removes only circle overlays and leaves other overlay types in the shared map.
        removeOverlaysByType(CircleOverlay.class);
    }

    @Override
    public void setOptions(String iD, CircleOptions circleInfo) {
        Overlay circle = findCircle(iD);
        if (circle != null) {
            // Reapplies the whole converted option set, not just the changed fields.
            circle.applyOptions(CONVERTER.convert(circleInfo, mapEngine));
        }
    }
}
