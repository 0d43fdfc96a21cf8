package com.fenrano.api;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.IPolygonDelegate;
import com.didi.map.alpha.maps.internal.PolygonControl;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.outer.model.LatLng;

import java.util.List;
import java.util.Map;

/**
 * Each Polygon seen by callers is paired with a GLPolygon in the engine. Setters look up the
 * GLPolygon by the frontend id and ignore ids that are unknown or belong to another type.
 */
public class PolygonDelegate extends OverlayManager implements IPolygonDelegate {

    public PolygonDelegate(
            @NonNull final GlRoot mapEngine,
            @NonNull final Map<String, Pair<?, Overlay>> entries) {

        super(mapEngine, entries);
    }

    /**
     * Add polygon.
     *
     * @param polygonOptions the options of this polygon.
     * @param delegate        a {@link PolygonControl} will be used to deal with methods of Polygon
     * @return the polygon added.
     */
    @Override
    public Polygon addPolygon(final PolygonInfo polygonOptions, final @NonNull PolygonControl delegate) {
        final GLPolygon.GLPolygonOptions backendOptions = polygonConverter.convert(polygonOptions, mapEngine);
        final GLPolygon backend = new GLPolygon(mapEngine, backendOptions);

        // The frontend is given the backend's id. Its getId() then becomes the key in entries that
        // the setters use to find it.
        final Polygon frontend = new Polygon(polygonOptions, delegate, backend.getId());

        addOverlay(frontend.getId(), frontend, backend);
        return frontend;
    }

    @Override
    public void clearPolygons() {
        // Only entries whose backend class is exactly GLPolygon are removed; other overlays in the
        // shared map stay.
        removeOverlaysByType(GLPolygon.class);
    }

    private static final PolygonConverter polygonConverter = new PolygonConverter();

    /**
     * Remove polygon.
     *
     * @param id unique id of polygon
     */
    @Override
    public void polygon_remove(final String id) {
        remove(id);
    }

    /**
     * Set the fill color of Polygon.
     *
     * @param color fill color
     */
    @Override
    public void polygon_setFillColor(final String id, final int color) {
        final Pair<?, Overlay> entry = getEntry(id);
        if (entry != null && entry.second instanceof GLPolygon) {
            final GLPolygon polygon = (GLPolygon) entry.second;
            polygon.setColor(color);
        }
    }

    /**
     * Set whether polygon should be a geodesic or not.
     *
     * @param isGeodesic if polygon should be geodesic.
     */
    @Override
    public void polygon_setGeodesic(final String id, boolean isGeodesic) {

    }

    /**
     * Set the stroke color of polygon.
     *
     * @param color stroke color
     */
    @Override
    public void polygon_setStrokeColor(final String id, final int color) {
        final Pair<?, Overlay> entry = getEntry(id);
        if (entry != null && entry.second instanceof GLPolygon) {
            final GLPolygon polygon = (GLPolygon) entry.second;
            polygon.setBorderColor(color);
        }
    }

    /**
     * Set the stroke width of polygon.
     *
     * @param width stroke width
     */
    @Override
    public void polygon_setStrokeWidth(final String id, final float width) {
        final Pair<?, Overlay> entry = getEntry(id);
        if (entry != null && entry.second instanceof GLPolygon) {
            final GLPolygon polygon = (GLPolygon) entry.second;
            // Width is divided by screen density before it reaches the engine. For example, 6 at
            // density 3.0 becomes 2.
            polygon.setBorderWidth(width / SystemUtil.getDensity(mapEngine.getEglProvider().getContext()));
        }
    }

    /**
     * Set whether the polygon should be visible.
     *
     * @param visible if the polygon is visible.
     */
    @Override
    public void polygon_setVisible(final String id, final boolean visible) {
        final Pair<?, Overlay> entry = getEntry(id);
        if (entry != null && entry.second instanceof GLPolygon) {
            final GLPolygon polygon = (GLPolygon) entry.second;
            polygon.setVisible(visible);
        }
    }

    /**
     * Change the polygon's position on the map in relation to other polygons.
     *
     * @param zIndex index
     */
    @Override
    public void polygon_setZIndex(final String id, final float zIndex) {
        final Pair<?, Overlay> entry = getEntry(id);
        if (entry != null && entry.second instanceof GLPolygon) {
            final GLPolygon polygon = (GLPolygon) entry.second;
            // A fractional zIndex is cut toward zero by the cast. For example, 2.9 becomes 2 and
            // -1.5 becomes -1.
            polygon.setZIndex((int) zIndex);
        }
    }

    /**
     * Set the latitude and longitude contour points of polygon.
     *
     * @param points positions of polygon.
     */
    @Override
    public void polygon_setPoints(final String id, List<LatLng> points) {

    }

    @Override
    public void setOptions(final String id, final PolygonInfo options) {
        final Pair<?, Overlay> entry = getEntry(id);
        if (entry != null && entry.second instanceof GLPolygon) {
            final GLPolygon polygon = (GLPolygon) entry.second;
        }
    }
}
